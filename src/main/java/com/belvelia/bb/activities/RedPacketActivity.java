/*
 * Screen for sending a red packet by sharing. It configures the share platforms on a UMeng social
 * service and wires the share button to RedPacketShareListener. onActivityResult passes results to
 * the service's SSO handler for the request code, so an authorization started from the share flow
 * can finish.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.os.Bundle;

import com.belvelia.resources.AbstractGoBackActivity;
import com.belvelia.resources.R;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.ShareHelper;
import com.belvelia.bb.widget.LineButton;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.UMSsoHandler;

/**
 * <p>发红包</p>
 *
 */
public class RedPacketActivity extends AbstractGoBackActivity {

    private LineButton shareButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_packet);
        try {
            // initViews must run before setListeners, because the listener is attached to
            // shareButton.
            initViews();
            initShare();
            setListeners();
        } catch (Exception e) {
            LogUtil.reportError(this, e.getMessage(), e);
        }
    }

    @Override
    public String getKey() {
        return "RedPacket-发红包";
    }

    //友盟服务
    final UMSocialService socialService = UMServiceFactory.getUMSocialService("滴滴红包");

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A request code with no SSO handler is ignored.
        UMSsoHandler ssoHandler = this.socialService.getConfig().getSsoHandler(requestCode);
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    private void initViews() {
        this.shareButton = (LineButton) this.findViewById(R.id.share_to_wxcircle_lbtn);
    }

    private void initShare() {
        ShareHelper.configurePlatforms(this, this.socialService);
    }

    private void setListeners() {
        RedPacketShareListener shareListener = new RedPacketShareListener(this);
        this.shareButton.setOnClickListener(shareListener);
    }
}
