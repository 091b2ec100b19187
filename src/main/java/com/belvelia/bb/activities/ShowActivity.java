/*
 * Hosts the live hall fragment, starts a silent download through NineshowConfig, and reports page
 * start and end to FlowerCollector in onResume and onPause.
 */
package com.belvelia.bb.activities;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.belvelia.resources.BaseActivity;
import com.belvelia.resources.R;
import com.belvelia.talk.util.LogUtil;
import com.iflytek.sunflower.FlowerCollector;
import com.bravevex.live.NineshowConfig;
import com.bravevex.live.fragment.LiveHallFragment;

/**
 * 秀场
 * 
 */
public class ShowActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show);
        try {

            this.forceUpdate();

            this.reserved();

        } catch (Exception e) {
            LogUtil.reportError(this, e.getMessage(), e);
        }
    }
    
    @Override
    protected void onResume() {
        super.onResume();

        try {
            // Analytics failures are only logged at debug level so they cannot stop resuming.
            FlowerCollector.onPageStart("Show-秀场");
        } catch (Exception e) {
            LogUtil.logDebug(e.getMessage(), e);
        }
    }

    @Override
    protected void onPause() {
        try {
            // The page end is recorded before super.onPause so it pairs with the start recorded in
            // onResume.
            FlowerCollector.onPageEnd("Show-秀场");
        } catch (Exception e) {
            LogUtil.logDebug(e.getMessage(), e);
        }

        super.onPause();
    }

    /**加载直播大厅并静默下载直播组件*/
    private void forceUpdate() {
        
        // The add is staged on a new transaction but committed only when the container holds no
        // fragment, so a fragment restored with the activity state is not added a second time.
        FragmentManager fm = this.getSupportFragmentManager();  
        // 开启事务  
        FragmentTransaction ft = fm.beginTransaction();

        LiveHallFragment liveHallFragment = new LiveHallFragment();
        ft.add(R.id.live_fragment, liveHallFragment);      

        if (fm.findFragmentById(R.id.live_fragment) == null) {
            ft.commit();//提交
        }
        
        NineshowConfig.getInstance(this.getApplicationContext()).silentDownload();

    }
    
    private void reserved() {
        
        
        
    }

}
