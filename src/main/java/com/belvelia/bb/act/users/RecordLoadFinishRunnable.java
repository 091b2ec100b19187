/*
 * Applies a successful voice signature upload: marks the activity saved, writes its voice URL and
 * duration into the cached session user, then finishes the activity.
 */
package com.belvelia.bb.act.users;

import com.selteza.session.UserState;
import com.selteza.api.model.UserInfo;

class RecordLoadFinishRunnable implements Runnable {
    final RecordLoadRunnable loadRunnable;

    RecordLoadFinishRunnable(RecordLoadRunnable loadRunnable) {
            this.loadRunnable = loadRunnable;
    }

    @Override
    public void run() {
            loadRunnable.activity.saved = true;
            UserState shareInfo = UserState.getInstance();
            UserInfo user = shareInfo.getUserInfo();
            // With no cached user, only the flag is set and the activity finishes. Otherwise the
            // signature is cleared and the changed user is stored back.
            if(user != null) {
                    user.setVoiceUrl(loadRunnable.activity.voiceUrl);
                    user.setVoiceTime(loadRunnable.activity.voiceTime);
                    user.setSignature(null);
                    shareInfo.setUserInfo(user);
            }

            loadRunnable.activity.finish();
    }
}
