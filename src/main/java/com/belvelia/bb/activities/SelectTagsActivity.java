/*
 * Shows a list of tags the user can select and, on leaving, returns the chosen tag names as one
 * string to the caller class given in PARAMS_CLASSNAME. loadTags uses the tag list cached in
 * ProfileUtils.tags when present, marking the codes passed in PARAMS_TAGS as selected; otherwise
 * it requires a logged-in user and starts a background load behind a cancelable loading dialog.
 * onGoBackHandler reads the selection back from the adapter, so the result depends on tagAdapter
 * having been built.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.selteza.api.model.Tag;
import com.selteza.common.widget.LoadingDialog;
import com.selteza.session.UserState;
import com.belvelia.resources.AbstractGoBackActivity;
import com.belvelia.resources.R;
import com.belvelia.bb.ui.BackgroundThread;
import com.belvelia.bb.ui.TagSelectAdapter;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.ProfileUtils;

import java.util.Collections;
import java.util.List;

/**
 * 选择特异功能
 *
 */
public class SelectTagsActivity extends AbstractGoBackActivity {
	
	TagSelectAdapter tagAdapter;
	
	ListView tagList;
	
	String tags;
	
	/** 点击选中*/
	public static final String ACK_TAGS = "ack_tags";
	
    /**要返回的类*/
    public static final String PARAMS_CLASSNAME = "params_classname";
    
    private String className;

    /** 指定要关联的tag编码*/
    public static final String PARAMS_TAGS = "params_tags";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_tags);
		
		try {
			this.initViews();
			this.loadTags();
			this.reserved();
		} catch (Exception e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}
	}
	

    @Override
	public String getKey() {
		return "SelectTags-选择特异功能";
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    
	    if (keyCode == KeyEvent.KEYCODE_BACK){
			
			this.onGoBackHandler(null);
			return true;
		}
	    return super.onKeyDown(keyCode, event);
	}

    @SuppressWarnings("rawtypes")
    @Override
    public void onGoBackHandler(View view){
        
        try {

	        // With a non-null selection the result is RESULT_OK even when the list is empty,
	        // giving an empty string; a null adapter or selection yields RESULT_CANCELED.
	        if(tagAdapter != null && tagAdapter.getSelectedTags() != null) {

	        	List<Tag> tags = tagAdapter.getSelectedTags();
	    	    Collections.sort(tags);

	        	// Each name is prefixed with two spaces and the leading ones are trimmed
	        	// afterwards, so sorted tags A and B give "A  B".
	        	String tagStr = "";
    	        for(Tag tag : tags) {
    	        	tagStr += "  " + tag.getTagname();
    	        }

    	        tagStr = tagStr.trim();
    	        
    	        Intent intent = new Intent(this, Class.forName(className));
    	        intent.putExtra(ACK_TAGS, tagStr);
                setResult(RESULT_OK, intent);
	        } else {
	            setResult(RESULT_CANCELED, new Intent(this, Class.forName(className)));
	        }
        } catch (ClassNotFoundException | NullPointerException e) {
            LogUtil.reportError(this, e.getMessage(), e);
        }   
        
        super.onGoBackHandler(view);

    }
    
	private void initViews() {
		tagList = (ListView)findViewById(R.id.select_tags_list);
	}
	
	private void loadTags() {
		
		Bundle extras = this.getIntent().getExtras();

		className = extras.getString(PARAMS_CLASSNAME);
		
		tags = extras.getString(PARAMS_TAGS);
		
		if(ProfileUtils.tags != null) {
			ProfileUtils.selectTags(this, tags);
			// The shared cached list is sorted in place before the adapter wraps it.
			Collections.sort(ProfileUtils.tags);
			tagAdapter = new TagSelectAdapter(this, ProfileUtils.tags);
			tagList.setAdapter(tagAdapter);
		} else {
			try{
				
				UserState userState = UserState.getInstance();
				// Without a logged-in user the screen shows a tip and closes instead of loading.
				if(userState.isLoggedIn() == false){
					LogUtil.logError("用户未登录");
					showTipRes(R.string.dlg_nologin);
					finish();
					return;
				}
				
				LoadingDialog loadingDialog = new LoadingDialog(this, R.string.comm_dlg_load_tip);
				loadingDialog.setCancelable(true);
				loadingDialog.setOnCancelListener(new SelectTagsCancelListener(this));
				// The dialog can be dismissed with back, which reaches SelectTagsCancelListener,
				// but not by touching outside it.
				loadingDialog.setCanceledOnTouchOutside(false);
				loadingDialog.show();
				new BackgroundThread(new SelectTagsLoadTask(this, userState, loadingDialog)).start();
			}catch (Exception e) {
				LogUtil.reportError(this, e.getMessage(), e);
			}
		}
	}

	private void reserved() {
	}
}
