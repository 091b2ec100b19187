/*
 * Dial-waiting screen that shows the contact and the user's own number and then waits for an
 * incoming call. onCreate binds the views and loads the Intent extras, finishing the screen if
 * they are missing. It then registers a CallStateListener and starts a daemon animation thread and
 * a background loader thread. While callEnded is false, a ringing call may be auto-answered,
 * stamps the call time on the current call-link record and closes the screen. onDestroy
 * unregisters the listener and interrupts the threads.
 */
package com.belvelia.bb.activities;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.selteza.session.UserState;
import com.belvelia.resources.Apps;
import com.belvelia.resources.BaseActivity;
import com.belvelia.resources.R;
import com.belvelia.bb.data.vo.AutoAnswerConfig;
import com.belvelia.bb.model.AppCallLink;
import com.belvelia.bb.ui.AppCallLogDao;
import com.belvelia.bb.ui.BackgroundThread;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.StringUtils;
import com.belvelia.talk.util.TelephonyHelper;
import com.belvelia.bb.widget.FreeCallAlertDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 拨号等待界面 
 */
public class CallOutActivity extends BaseActivity{
	/**
	 * Set in initTelephony. onDestroy unregisters it and clears it, along with telephonyManager,
	 * so a repeat pass skips the unlisten.
	 */
	private CallStateListener callStateListener;
	 private TelephonyManager telephonyManager;

	private TextView usernameText;
	private TextView tipPhoneText;
	ImageView progressImage;
	
	private String userPhone;
    
	String viceNumber;
	String contactName;
	String contactPhones;
	/**
	 * A ringing state triggers auto-answer, the call-time update and finish only while this is
	 * false.
	 */
	boolean callEnded =false;
	
	private Thread animationThread;
	private Thread loaderThread;
	Thread waitThread ;

	public static final String FROM_VICE_NUMBER = "FROM_VICE_NUMBER";
	
	/**
	 * Drawable ids for the three dialling progress frames, shared by every instance.
	 */
	static List<Integer> iconResIds = new ArrayList<Integer>();
	static {
		iconResIds.add(R.drawable.ic_call_proc_1);
		iconResIds.add(R.drawable.ic_call_proc_2);
		iconResIds.add(R.drawable.ic_call_proc_3);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_call_out);
		// Order matters, because views must be bound before loadIntentData writes text into them.
		// finish() does not stop onCreate, so the listener and threads still start even when
		// loadIntentData has closed the screen.
		try{
			bindViews();
			loadIntentData();
			initTelephony();
			startRingWatcher();
			startLoader();
		}catch(Exception e){
		     LogUtil.reportError(this, e.getMessage(), e);
		}    
	}

	public String getPageName(){
		return "CallOut-呼叫等待";
	}
	
	@Override
	protected void onDestroy() {
		try{
			// LISTEN_NONE stops call-state callbacks, so the listener cannot call finish() on this
			// activity after it is destroyed.
			if(telephonyManager != null && callStateListener != null){
				telephonyManager.listen(callStateListener,PhoneStateListener.LISTEN_NONE);
				callStateListener = null;
				telephonyManager = null;
			}
			if(animationThread != null){
				animationThread.interrupt();
				animationThread = null;
			}
			if(loaderThread != null){
				loaderThread.interrupt();
				loaderThread = null;
			}
			if(waitThread != null){
				waitThread.interrupt();
				waitThread = null;
			}
		}catch(Exception e){
			LogUtil.logDebug(e.getMessage(), e);
		}
		LogUtil.logWarn("CallOutActivity.onDestroy()");
		super.onDestroy();
	}

	private void bindViews(){
		usernameText = (TextView) findViewById(R.id.callout_username_text);
		tipPhoneText = (TextView) findViewById(R.id.callout_tip_phone);
		// 拨号图标
		progressImage = (ImageView) findViewById(R.id.callout_progress_iv);		
	}
	private void loadIntentData(){
		Intent intent = getIntent();
		Bundle args = intent.getExtras();
		// An Intent with no extras, or with an empty Bundle, closes the screen.
		if(args != null && args.size() != 0){
			contactName = args.getString("CONTACT_NAME");
			contactPhones = args.getString("CONTACT_PHONES");
			viceNumber = args.getString(FROM_VICE_NUMBER);
			userPhone = "";
			UserState userState = UserState.getInstance();
			if(userState.isLoggedIn()){
				userPhone = userState.getPhoneNumber();
			}
			// The user's number comes from the logged-in session. A blank user number or blank
			// contact phones finishes the screen, and the same not-logged-in message is logged in
			// both cases.
			if(StringUtils.isBlank(userPhone) ||
					StringUtils.isBlank(contactPhones)){
				LogUtil.logError("[callout] user not login.");
				finish();
			}else{
				// 用户名为空，则显示电话号码
				if(StringUtils.isBlank(contactName)){
					usernameText.setText(contactPhones);
				}else{
					usernameText.setText(contactName);
				}
				tipPhoneText.setText(userPhone);
			}
		}else{
			LogUtil.logError("[callout] not give Intent.Bundle");
			finish();
		}
	}
	
	/**
	 * Registers only for call-state changes. If this fails, the error is reported and the screen
	 * has no listener.
	 */
	private void initTelephony(){
		try{
			// 注册来电监听
			callStateListener = new CallStateListener();
			// 系统电话管理服务
			telephonyManager = (TelephonyManager)getSystemService(Service.TELEPHONY_SERVICE);
			telephonyManager.listen(callStateListener,PhoneStateListener.LISTEN_CALL_STATE);

		}catch(Exception e){
		     LogUtil.reportError(this, e.getMessage(), e);
		}    
	}
	
	private void startRingWatcher() {
		try{
			animationThread = new Thread(new AnimationRunnable(this));
			animationThread .setDaemon(true);
			animationThread.start();
		}catch(Exception e){
			LogUtil.logDebug(e.getMessage(), e);
		}
	}

	/**
	 * Runs CallOutLoadRunnable on a BackgroundThread and then notifies the shared data store that
	 * a call-out happened.
	 */
	final void startLoader(){
		loaderThread = new BackgroundThread(new CallOutLoadRunnable(this));
		loaderThread.start();
		
		Apps.getInstance().dataStore.onCallOut();
	}
	
	/**
	 * 显示警告提示
	 */
	final void showToast(final String toastMessage){
		// The dialog has to be built on the main thread, so a call from any other thread reposts
		// itself to the main looper and returns.
		if(Looper.myLooper() != Looper.getMainLooper()){
			new Handler(getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					showToast(toastMessage);
				}
			});
			return;
		}
		try{
			// If the activity is already destroyed, no dialog is shown.
			if(!this.isActivityDestroyed()){
				FreeCallAlertDialog.AlertDialogBuilder builder = new FreeCallAlertDialog.AlertDialogBuilder(this);
				builder
				.setTitle(R.string.dlg_title_tip)
				.setMessage(toastMessage)
				.setCancelable(true)
				.setOnCancelListener(new CallOutCancelListener(this))
				.setPositiveButton(R.string.dlg_api_call_tosys,new CallOutConfirmListener(this))
				.setNegativeButton(R.string.dlg_api_call_try,new CallOutRetryListener(this))
				.show();
			}
		}catch(Exception e){
			LogUtil.logError("applog",e.getMessage(),e);
		}
	}
	
	/**
	 * Unlike showToast, this method does not switch threads, so it has to be called on the main
	 * thread.
	 */
	final void showInvalidDialog(){
		try{
			if(!this.isActivityDestroyed()){
				FreeCallAlertDialog.AlertDialogBuilder builder = new FreeCallAlertDialog.AlertDialogBuilder(this);
				builder
				.setTitle(R.string.dlg_title_tip)
				.setMessage(R.string.dlg_call_invalid)
				.setCancelable(true)
				.setOnCancelListener(new CallOutCancelListener2(this))
				.setPositiveButton(R.string.dlg_api_call_tosys,new CallOutConfirmListener3(this))
				.show();
			}
		}catch(Exception e){
			LogUtil.logError(e.getMessage(),e);
		}
	}
	
    /**
     * 来电监听
     *
     */
    class CallStateListener extends PhoneStateListener {

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            // Only RINGING triggers any action; IDLE and OFFHOOK are just logged.
            switch (state) {
            case TelephonyManager.CALL_STATE_IDLE:
            	LogUtil.logWarn("CALL_STATE_IDLE");
                break;
            case TelephonyManager.CALL_STATE_RINGING:
                if (!callEnded) {
					LogUtil.logWarn("CALL_STATE_RINGING:"+incomingNumber);
					try{
						 // 自动接听开关，来电开启后自动接听来电
		                 AutoAnswerConfig autoAnswerConfig = Apps.getInstance().dataStore.getUserSettings();
		                 if(autoAnswerConfig != null && autoAnswerConfig.getAutoAnswer()){
		                	LogUtil.logInfo("自动接听开关开启");
		                	// The match is a suffix test, so an incoming "+10012345" is
		                	// auto-answered when contactPhones is "12345". A blank incoming number
		                	// is never answered.
		                	if(!StringUtils.isBlank(incomingNumber) && incomingNumber.trim().endsWith(contactPhones)){
		                		LogUtil.logWarn("自动接听 "+incomingNumber +" 来电");
		                		TelephonyHelper.answerCall();
		                	}
		                 }else{
		                	LogUtil.logInfo("自动接听开关关闭");
		                 }
					}catch(Exception e){
						LogUtil.reportError(CallOutActivity.this, e.getMessage(), e);
					}
					// Kept in its own try block so that a failed auto-answer still lets the call
					// time be recorded. The current time is stored on the latest call-link record,
					// if one exists.
					try{
						AppCallLogDao dao = AppCallLogDao.getInstance(getApplication());
						AppCallLink entity = dao.getCallLink();
						if(entity != null){
							dao.updateCallTime(entity.getId(), new Date().getTime());
						}
					}catch(Exception e){
						LogUtil.reportError(CallOutActivity.this, e.getMessage(), e);
					}
	    			
					// Closes the screen once the ring has been handled, whether or not the call
					// was answered.
					finish();
				}
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
            	LogUtil.logWarn("CALL_STATE_OFFHOOK");
                break;

            default:
                break;
            }
            super.onCallStateChanged(state, incomingNumber);
        }

    }
}
