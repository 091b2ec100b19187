/*
 * Error listener that reports the MediaPlayer what and extra codes, then calls playNext(true) so
 * that playback continues.
 */
package com.belvelia.bb.activities;

import android.media.MediaPlayer;

import com.belvelia.talk.util.LogUtil;

class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    final ListenActivity activity;

    PlayerErrorListener(final ListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        LogUtil.reportError(activity, "MediaPlayer error. what:" + what + ", extra:" + extra + ".");
        // Returning true marks the error as handled, so MediaPlayer does not also invoke the
        // completion listener.
        activity.playNext(true);
        return true;    // 已经处理了错误。避免弹出不必要的dialog
    }
}
