/*
 * Shows the about layout on a screen with a back action. The view, content and listener steps run
 * in one try block, so any exception is reported and logged instead of escaping onCreate.
 */
package com.belvelia.bb.activities;

import android.os.Bundle;

import com.belvelia.resources.AbstractGoBackActivity;
import com.belvelia.resources.R;
import com.belvelia.talk.util.LogUtil;

public class AboutActivity extends AbstractGoBackActivity  {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		try{
			initViews();
			loadContent();
			setupListeners();
		}catch(Exception e){
		     LogUtil.reportError(this, e.getMessage(), e);
		}    
	}

	/**
	 * Fixed key that identifies this screen to the base activity.
	 */
	@Override
	public String getKey(){
		return "About-关于我们";
	}
	private void initViews() {
	}
	
	private void loadContent() {
	}
	
	private void setupListeners() {
	}
}
