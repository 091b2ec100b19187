/*
 * Navigation handler for the listen activity's player controls. Direction 0 pauses, 1 resumes or
 * replays, 2 goes back and 3 goes forward. It sets the current group's level so the list shows the
 * play state, and moves the activity's playIndex before calling playNext. Back and forward show a
 * toast when the playlist is empty or the end is reached, and any exception is reported instead of
 * thrown.
 */
package com.belvelia.bb.activities;

import android.widget.Toast;

import com.belvelia.resources.R;
import com.belvelia.bb.model.ItemConfig;
import com.belvelia.bb.ui.ChannelAdapter;
import com.belvelia.talk.util.LogUtil;

class PlayNavListener implements ChannelAdapter.OnNavigateListener {
    final ListenActivity activity;

    PlayNavListener(final ListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNavigate(int direction) {
        if (activity.currentIndex >= 0 && activity.adapter != null) {
            try {
                ItemConfig config = activity.adapter.getItemConfig(activity.currentIndex);
                switch (direction) {
                    // Pause applies only once playback has a position and the playlist has tags.
                    // It uses level 2, the same level PlayControlListener sets when it pauses.
                    case 0:
                        if (activity.mediaPlayer.getCurrentPosition() > 0 && activity.playlist != null && activity.playlist.size() > 0) {
                            config.setLevel(2);
                            activity.listView.invalidateViews();
                            activity.pausePlayback();
                        }
                        break;
                    // If playback already has a position, it resumes through startVolumeThread at
                    // level 1. Otherwise playIndex steps back one and playNext loads from there.
                    case 1:
                        if (activity.mediaPlayer.getCurrentPosition() > 0 && activity.playlist != null && activity.playlist.size() > 0) {
                            config.setLevel(1);
                            activity.listView.invalidateViews();
                            activity.startVolumeThread();
                        } else {
                            // For example, playIndex 0 drops to -1 and is clamped back to 0.
                            activity.playIndex--;
                            if (activity.playIndex < 0) {
                                activity.playIndex = 0;
                            }
                            activity.playNext(false);
                        }
                        break;
                    case 2:
                        if (activity.playlist != null && activity.playlist.size() != 0) {
                            // Subtracts 2 before playNext. For example, playIndex 3 becomes 1. At
                            // 0 or 1 the first-item toast shows instead.
                            if (activity.playIndex > 1) {
                                activity.playIndex = activity.playIndex - 2;
                                activity.playNext(false);
                            } else {
                                Toast.makeText(activity, activity.getResources().getString(R.string.play_already_first), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(activity, activity.getResources().getString(R.string.play_no_res), Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 3:
                        if (activity.playlist != null && activity.playlist.size() != 0) {
                            // playNext is called only while playIndex is below the playlist size.
                            // For example, with 5 tags, playIndex 5 shows the last-item toast.
                            if (activity.playIndex < activity.playlist.size()) {
                                activity.playNext(false);
                            } else {
                                Toast.makeText(activity, activity.getResources().getString(R.string.play_already_last), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(activity, activity.getResources().getString(R.string.play_no_res), Toast.LENGTH_SHORT).show();
                        }
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                LogUtil.reportError(activity, "player nav error. " + e.getMessage(), e);
            }
        }
    }
}
