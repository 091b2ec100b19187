package com.belvelia.resources;

import android.os.Handler;

import com.selteza.api.ApiService;
import com.selteza.api.model.ScoreResponse;
import com.selteza.session.UserState;

/**
 * Runs off the main thread. Fills the session fields on Apps from the score call, then hands the
 * callback notice to the main looper.
 */
class AppInitRunnable implements Runnable {

    final Apps app;

    AppInitRunnable(Apps apps) {
        this.app = apps;
    }

    @Override public void run() {
        ScoreResponse result = new ApiService().getScoreInfo();
        if ("000000".equals(result.getReturncode()) && result.getScoreInfo() != null) {
            // The free time left, which the Me screens read as the session start.
            this.app.setSessionStart(result.getScoreInfo().getSessionStart());
            this.app.setSessionEnd(result.getScoreInfo().getSessionEnd());
            this.app.setLastUpdate(result.getScoreInfo().getLastUpdate());

            Handler handler = new Handler(this.app.getMainLooper());
            // Callbacks are notified only on this success path; the fallback branch below never
            // notifies them.
            handler.post(new AppInitDoneRunnable(this));
        } else {
            UserState cache = UserState.getInstance();
            // On a failed call or missing score info, session start and end are filled from the
            // UserState cache instead.
            this.app.sessionStart = cache.getScoreTimeUsable();
            this.app.sessionEnd = cache.getScoreTimeUsed();
        }
    }
}
