/*
 * Page-change listener that pauses or resumes playback of the listen activity's current group as
 * the user leaves particular pages. It acts only when a group is selected, the adapter exists and
 * the playlist is non-empty. It uses the activity's autoPlay flag to remember that playback was
 * paused by a page change, and reports any exception instead of throwing it.
 */
package com.belvelia.bb.activities;

import com.belvelia.resources.Apps;
import com.belvelia.bb.model.ItemConfig;
import com.belvelia.talk.util.LogUtil;

class PlayControlListener implements Apps.OnPageChangeListener {
    final ListenActivity activity;

    PlayControlListener(final ListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageChange(int currentIndex, int previousIndex) {
        if (activity.currentIndex >= 0 && activity.adapter != null && activity.playlist != null && activity.playlist.size() != 0) {
            // A change onto the page whose index equals playMode is ignored.
            if (currentIndex == activity.playMode) {
                return;
            }
            try {
                ItemConfig config = activity.adapter.getItemConfig(activity.currentIndex);
                switch (previousIndex) {
                    // Leaving page 0 while audio plays sets the group to level 2, pauses, and sets
                    // autoPlay so that a later change can resume.
                    case 0:
                        if (activity.mediaPlayer.isPlaying()) {
                            activity.autoPlay = true;
                            config.setLevel(2);
                            activity.listView.invalidateViews();
                            activity.pausePlayback();
                        }
                        break;
                    // Leaving page 1 resumes only after the pause in case 0. For example, a player
                    // paused some other way keeps autoPlay false and stays paused. Resuming sets
                    // level 1 and runs startVolumeThread.
                    case 1:
                        if (activity.autoPlay) {
                            activity.autoPlay = false;
                            config.setLevel(1);
                            activity.listView.invalidateViews();
                            activity.startVolumeThread();
                        }
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                LogUtil.reportError(activity, "player control error. " + e.getMessage(), e);
            }
        }
    }
}
