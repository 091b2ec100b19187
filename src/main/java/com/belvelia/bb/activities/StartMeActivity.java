/*
 * Entry screen offering registration or login, with an optional skip link that closes it. A user
 * already logged in with loaded user info triggers initNineshowLogin and the screen finishes at
 * once.
 */
package com.belvelia.bb.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.selteza.api.model.UserInfo;
import com.selteza.session.UserState;
import com.belvelia.resources.Apps;
import com.belvelia.resources.BasePlainActivity;
import com.belvelia.resources.R;
import com.belvelia.talk.util.LogUtil;

public class StartMeActivity extends BasePlainActivity {

    /**指定参数名称，是否显示跳过链接*/
    public static final String SKIP_EXTRA = "params_show_skip";
    
	private Button registerButton;
	private Button loginButton;

	private TextView skipLink;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start_me);

		try {

			this.initViews();
			this.bindListeners();
			this.configureSkip();

		} catch (Exception e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}
	}

	@Override
	public String getKey() {
		return "StartMe-注册或登录";
	}

	private void initViews() {
	    
	    UserState userState = UserState.getInstance();
	    UserInfo userInfo = userState.getUserInfo();
	    // finish only schedules closing, so the views below are still looked up and the listeners
	    // still bound for this instance.
	    if (userState.isLoggedIn() && userInfo != null) {// 用户已登录
            Apps.getInstance().initNineshowLogin();
            
            // 如果已经登录了，关闭自己
            this.finish();
        }
	    
		registerButton = (Button) findViewById(R.id.btn_register);

		loginButton = (Button) findViewById(R.id.btn_login);

		skipLink = (TextView) findViewById(R.id.skip_link);

	}

	/**
	 * 绑定监听
	 */
	private void bindListeners() {

		registerButton.setOnClickListener(new RegisterClickListener(this));
		loginButton.setOnClickListener(new LoginClickListener(this));

		skipLink.setOnClickListener(new CloseClickListener(this));

	}

	/**
	 * 设置跳过
	 */
	private void configureSkip() {
		// The skip link starts hidden and is shown only when the launching intent carries
		// SKIP_EXTRA set to true; missing extras keep it hidden.
		skipLink.setVisibility(View.GONE);
        
        Bundle extras = this.getIntent().getExtras();
        
        if(extras != null) {
            boolean showSkip = extras.getBoolean(SKIP_EXTRA, false);
            if(showSkip) {
                skipLink.setVisibility(View.VISIBLE);
            }
        }
   
	}

}
