/*
 * Builds the settings screen: it finds the logout, about, agreement, update-check and Q&A buttons
 * and the auto-answer checkbox, wires each to its listener, then fills in state from the user
 * session, the app version and the stored user settings. The order matters: listeners are bound
 * before loadSettings, so the initial checkbox state is applied with its listeners already
 * attached.
 */
package com.belvelia.bb.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selteza.session.UserState;
import com.belvelia.resources.AbstractGoBackActivity;
import com.belvelia.resources.Apps;
import com.belvelia.resources.R;
import com.belvelia.bb.data.vo.AutoAnswerConfig;
import com.belvelia.talk.util.AppTools;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.bb.widget.LineButton;

/**
 * 设置
 * 
 */
public class SettingsActivity extends AbstractGoBackActivity {
	
	private Button exitLoginButton;
	private TextView debugFlagText;
	private RelativeLayout exitLoginLayout;
	private LineButton aboutButton;
	private LineButton agreementButton;
	private LineButton checkUpdateButton;
	private LineButton qaButton;
	
	CheckBox autoAnswerCheckBox;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);

		try{

			this.initViews();
			this.bindListeners();
			this.loadSettings();

		} catch (Exception e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}

	}
	
	@Override
	public String getKey() {
		return "Settings-设置";
	}

	private void initViews() {

		exitLoginButton = (Button)findViewById(R.id.exit_login_btn);
		debugFlagText = (TextView)findViewById(R.id.app_debug_flag_txt);
		exitLoginLayout = (RelativeLayout)findViewById(R.id.exit_login_layout);
		aboutButton = (LineButton)findViewById(R.id.product_about_lbtn);
		agreementButton = (LineButton)findViewById(R.id.product_agreement_lbtn);
		checkUpdateButton = (LineButton)findViewById(R.id.check_update_lbtn);
		qaButton = (LineButton)findViewById(R.id.product_qa_lbtn);
		autoAnswerCheckBox = (CheckBox)findViewById(R.id.settings_autoanswer_on_off);

	}

	private void bindListeners() {

		exitLoginButton.setOnClickListener(new SettingsLogoutListener(this));

		aboutButton.setOnClickListener(new SettingsAboutListener(this));

		agreementButton.setOnClickListener(new SettingsUserAgreementListener(this));

		checkUpdateButton.setOnClickListener(new SettingsClickListener(this));

		qaButton.setOnClickListener(new SettingsQaListener(this));

		autoAnswerCheckBox.setOnTouchListener(new AutoAnswerTouchListener(this));
		autoAnswerCheckBox.setOnCheckedChangeListener(new SwitchChangeListener(this));
	}

	private void loadSettings(){

		// The logout row is shown only while a user is logged in.
		if(UserState.getInstance().isLoggedIn()){
			exitLoginLayout.setVisibility(View.VISIBLE);
		} else {
			exitLoginLayout.setVisibility(View.GONE);
		}

		// The current version name is placed into a formatted resource string shown on the update
		// button.
		String chkUpdate = String.format(getString(R.string.current_version_value) ,AppTools.getVersionName(this));
		checkUpdateButton.setValue(chkUpdate);

		AutoAnswerConfig config = Apps.getInstance().dataStore.getUserSettings();
		// This setChecked runs after SwitchChangeListener is attached, so if it changes the state
		// that listener is called; with no stored settings the checkbox keeps its layout default.
		if(config != null){
			autoAnswerCheckBox.setChecked(config.getAutoAnswer());
		}
		

		// Release builds hide the debug label with INVISIBLE, keeping its space in the layout;
		// other builds make it clickable.
		if(AppTools.isRelease()){
			debugFlagText.setVisibility(View.INVISIBLE);
		} else {
			View.OnClickListener listener = new ShowAppListClickListener(this);
			debugFlagText.setOnClickListener(listener);
		}

	}
	
}
