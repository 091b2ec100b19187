/*
 * Second registration step, which verifies the SMS code for the phone number passed as REG_PHONE.
 * onCreate reads the number, registers an SMS observer whose callback fills in the code, wires the
 * buttons and requests a code at once. Requesting and verifying each show a LoadingDialog and then
 * run a task on a new thread. startCountDown disables the resend button while a countdown thread
 * runs. onDestroy unregisters the observer and interrupts the countdown.
 */
package com.belvelia.bb.activities;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.selteza.common.widget.LoadingDialog;
import com.belvelia.resources.AbstractGoBackActivity;
import com.belvelia.resources.R;
import com.belvelia.bb.ui.BackgroundThread;
import com.belvelia.bb.ui.SmsContentObserver;
import com.belvelia.talk.util.LogUtil;

/**
 * <p>注册页面</p>
 *
 */
public class RegStep2Activity extends AbstractGoBackActivity {

    private TextView numberTip;
    Button getCodeButton;

    /**
     * Null if the intent has no extras; the tip text then shows "null".
     */
    String phone;

    /**
     * While this is true, requestCode does nothing. None of the three flags is set in this class.
     */
    boolean registering = false;

    boolean codeVerified = false;

    boolean countingDown = false;

    private Button nextButton;
    EditText codeEdit;
    private Thread countDownThread;
    private SmsContentObserver smsObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg_step2);
        try {
            initViews();
            initData();
            setListeners();
            requestCode();
        } catch (Exception e) {
            LogUtil.reportError(this, e.getMessage(), e);
        }
    }

    @Override
    public String getKey() {
        return "RegStep2-注册2";
    }

    @Override
    protected void onDestroy() {
        // 注销监听器
        try {
            if (smsObserver != null) {
                getContentResolver().unregisterContentObserver(smsObserver);
                // The listener and activity references are cleared, so the observer no longer
                // holds this activity.
                smsObserver.setListener((SmsContentObserver.SmsCodeListener) null);
                smsObserver.setActivity((Activity) null);
                smsObserver = null;
            }

            if (countDownThread != null) {
                countDownThread.interrupt();
                countDownThread = null;
            }
        } catch (Exception e) {
            LogUtil.logDebug(e.getMessage(), e);
        }
        super.onDestroy();
    }


    private void initViews() {
        nextButton = (Button) this.findViewById(R.id.btn_next_step);
        numberTip = (TextView) this.findViewById(R.id.reg_num_tip);
        getCodeButton = (Button) this.findViewById(R.id.try_get_code_btn);
        codeEdit = (EditText) this.findViewById(R.id.reg_code_edit);
    }

    private void setListeners() {
        nextButton.setOnClickListener(new RegStep2SubmitListener(this));
        getCodeButton.setOnClickListener(new RegStep2ActionListener(this));
    }

    private void initData() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            phone = bundle.getString("REG_PHONE");
        }
        numberTip.setText(String.format(getResources().getString(R.string.reg_num_tip), phone));

        // 读取短信验证码
        smsObserver = new SmsContentObserver(new Handler(), this);
        smsObserver.setListener(new RegStep2CodeFillCallbackImpl(this));
        getContentResolver().registerContentObserver(Uri.parse("content://sms/"), true, smsObserver);
    }

    final void requestCode() {
        if (registering) {
            return;
        }

        // The dialog is shown on the calling thread and passed to the task.
        LoadingDialog dialog = new LoadingDialog(this, R.string.comm_dlg_load_tip);
        dialog.show();

        // A plain Thread here, while submitCode uses BackgroundThread.
        Thread t = new Thread(new RegStep2CodeRequestTask(this, dialog));
        t.start();
    }

    final void submitCode(String code) {
        LoadingDialog dialog = new LoadingDialog(this, R.string.comm_dlg_load_tip);
        dialog.show();

        Thread t = new BackgroundThread(new RegStep2VerifyTask(this, code, dialog));
        t.start();
    }

    final void startCountDown() {

        // The countdown label is the base text followed by "(%s)". The task gets both strings, so
        // it can show the count and later return to the base text.
        String baseStr = getResources().getString(R.string.try_get_code);
        String countStr = baseStr + "(%s)";

        // The button is disabled and greyed out before the thread starts, so it cannot be tapped
        // again during the countdown.
        getCodeButton.setEnabled(false);
        getCodeButton.setTextColor(getResources().getColor(R.color.disabled_text));
        try {
            // 即使前面有其他线程在执行，也不用等待，直接杀掉即可
            if (countDownThread != null) {
                countDownThread.interrupt();
                countDownThread = null;
            }

            // 创建并开启倒计时线程
            countDownThread = new Thread(new RegStep2CountdownTask(this, countStr, baseStr));
            // As a daemon thread, the countdown does not keep the process alive.
            countDownThread.setDaemon(true);
            countDownThread.start();
        } catch (Exception e) {
            LogUtil.reportError(this, "BeginCountDown线程异常:" + e.getMessage(), e);
        }
    }
}
