/*
 * Shows a one-channel radio list and plays sound files from the app's assets through a single
 * MediaPlayer. setupViews builds the channel data and the views, and bindListeners wires the list,
 * player and page-change callbacks. Playback runs off the UI thread: playNext starts a daemon
 * worker, performPlayNext picks the next non-blank path and prepares the player, and
 * startVolumeThread starts a second worker. Row state changes are posted back to the main looper.
 * A phone-state listener pauses playback during calls and resumes it afterwards, and onDestroy
 * unregisters that listener, releases the player and interrupts both workers.
 */
package com.belvelia.bb.activities;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvelia.resources.AbstractGoBackActivity;
import com.belvelia.resources.Apps;
import com.belvelia.resources.R;
import com.belvelia.bb.model.ItemConfig;
import com.belvelia.bb.ui.ChannelAdapter;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ListenActivity extends AbstractGoBackActivity {

	ExpandableListView listView;
	ChannelAdapter adapter;
	List<String> playlist;
	/** 当前播放的模型组seq */
	int currentIndex = -1;
	/**
	 * Created with the activity and shared by the worker threads and the call listener; onDestroy
	 * releases it and sets it to null.
	 */
	MediaPlayer mediaPlayer = new MediaPlayer();
	int playMode = 1;
	/** play的正在播放的歌曲索引 */
	int playIndex = 0;
	private Thread playThread;

	/**
	 * Set only when a call interrupts active playback, so that only those calls resume playback
	 * when the phone goes idle.
	 */
	private boolean resumeAfterCall = false;
	private PhoneCallListener phoneListener;
	private TelephonyManager telephonyManager;
	boolean autoPlay = false;
	private RelativeLayout contentLayout;
	private RelativeLayout emptyLayout;
	private Apps app;
	private TextView publicityText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.activity_listen);

		try {
			startUpdateCheck();
			setupViews();
			bindListeners();
			listenPhoneState();
		} catch (Exception e) {
			LogUtil.reportError(ListenActivity.this, e.getMessage(), e);
		}
	}

	@Override
	public String getKey() {
		return "Listen-电台";
	}

	@Override
	protected void onDestroy() {
		// Unregisters the call listener first so a late call-state event cannot touch a released
		// player.
		try {
			app.setPageChangeListener(null);
			if (telephonyManager != null && phoneListener != null) {
				telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
				phoneListener = null;
				telephonyManager = null;
			}
			// The player gets its own try so a failing release still lets the threads below be
			// interrupted.
			try {
				if (mediaPlayer != null) {
					mediaPlayer.release();
					mediaPlayer = null;
				}
			} catch (Exception e) {
				LogUtil.logDebug(e.getMessage(), e);
			}
			if (playThread != null) {
				playThread.interrupt();
				playThread = null;
			}
			if (volumeThread != null) {
				volumeThread.interrupt();
				volumeThread = null;
			}
		} catch (Exception e) {
			LogUtil.logDebug(e.getMessage(), e);
		}
		super.onDestroy();
	}

	/**
	 * Only looks up the views and the application object; setupViews and bindListeners depend on
	 * these fields, so this must run first.
	 */
	private void startUpdateCheck() {
		app = (Apps) getApplication();
		contentLayout = (RelativeLayout) findViewById(R.id.listen_content_layout);
		emptyLayout = (RelativeLayout) findViewById(R.id.load_listen_empty_layout);
		publicityText = (TextView) findViewById(R.id.top_publicity_txt);
		listView = (ExpandableListView) findViewById(R.id.expandableListView1);
		listView.setGroupIndicator(null);
	}

	private void setupViews() {
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

		List<ItemConfig> channels = buildPlaylist();
		adapter = new ChannelAdapter(this, channels);
		listView.setAdapter(adapter);

		// A null or empty channel list shows the empty layout instead of the list.
		if (channels != null && channels.size() > 0) {
			contentLayout.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
		} else {
			contentLayout.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
		}

		SpannableString str = new SpannableString(getResources().getString(R.string.listen_top_publicity_link));
		// One span covers the whole string, and LinkMovementMethod makes that span respond to
		// taps.
		str.setSpan(new OpenMeRadioSpan(ListenActivity.this), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		publicityText.append(str);
		publicityText.setMovementMethod(LinkMovementMethod.getInstance());
	}

	private void bindListeners() {
		app.setPageChangeListener(new PlayControlListener(ListenActivity.this));

		adapter.setNavListener(new PlayNavListener(ListenActivity.this));
		listView.setOnGroupExpandListener(new GroupExpandListener(ListenActivity.this));
		mediaPlayer.setOnErrorListener(new PlayerErrorListener(ListenActivity.this));
		mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(ListenActivity.this));
	}

	private void listenPhoneState() {
		phoneListener = new PhoneCallListener();
		telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
		telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
	}

	/**
	 * Interrupts any running play worker before starting a new one; performPlayNext checks the
	 * interrupt flag on entry, so a replaced worker that has not yet started does nothing.
	 */
	final void playNext(boolean mode) {
		try {
			if (playThread != null) {
				playThread.interrupt();
				playThread = null;
			}

			playThread = new Thread(new AutoPlayRunnable(this, mode));
			playThread.setDaemon(true);
			playThread.start();
		} catch (Exception e) {
			LogUtil.reportError(ListenActivity.this, "Play线程异常:" + e.getMessage(), e);
		}
	}

	/**
	 * Builds a Handler on the main looper so that calls from the worker threads update list rows
	 * on the UI thread.
	 */
	private void postPlayState(int groupPosition, int status) {
		Handler mainHanlder = new Handler(ListenActivity.this.getMainLooper());
		mainHanlder.post(new SetChildStateRunnable(ListenActivity.this, groupPosition, status));
	}

	/**
	 * Runs on the play worker, where mode true means the call came after a failure. An empty or
	 * null playlist shows a tip and, when mode is false, posts status 0. Otherwise it skips blank
	 * entries, prepares the asset and hands start-up to the volume worker.
	 */
	final void performPlayNext(boolean mode) {
		if (!Thread.currentThread().isInterrupted()) {
			int plen = playlist == null ? 0 : playlist.size();
			if (playIndex < 0)
				playIndex = 0;

			LogUtil.logWarn("selteza", "play list size:" + plen + ", index:" + playIndex);
			String res = null;
			if (plen == 0) {
				showTipRes(R.string.play_no_res);
				if (!mode)
					postPlayState(currentIndex, 0);// 停止
				return;
			}

			// skip blank entries until a playable resource is found
			while (playIndex < playlist.size()) {
				// For example, with entries "" and "sound/s1.wav" and playIndex 0, this reads both
				// and leaves playIndex at 2, pointing past the chosen file.
				res = playlist.get(playIndex++);
				if (!StringUtils.isBlank(res)) {
					break;
				}
			}
			// Reached when every remaining entry was blank or the index was already past the end.
			if (StringUtils.isBlank(res)) {
				if (mode) {
					postPlayState(currentIndex, 3);
				} else {
					postPlayState(currentIndex, 0);// 停止
					try {
						if (mediaPlayer.isPlaying()) {
							mediaPlayer.stop();
						}
					} catch (Exception ex) {
					}
				}
			} else {
				postPlayState(currentIndex, 1);// 播放中

				LogUtil.logWarn("selteza", "play index: " + playIndex + "/" + playlist.size());
				try {
					AssetFileDescriptor afd = ListenActivity.this.getApplication().getAssets().openFd(res);

					try {
						mediaPlayer.reset();
						mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
					} finally {
						// The descriptor is closed right after setDataSource, so it is closed even
						// if reset or setDataSource throws.
						afd.close();
					}

					mediaPlayer.prepare();
					startVolumeThread();
				} catch (Exception e) {
					// A failed file posts status 3 and retries with mode true; playIndex has
					// already moved past the bad entry, so the retry tries the next one.
					LogUtil.reportError(ListenActivity.this, "MediaPlayer error play. " + e.getMessage(), e);
					postPlayState(currentIndex, 3);
					playNext(true);
				}
			}
		}
	}

	private Thread volumeThread;

	/**
	 * Same replace-by-interrupt pattern as playNext, but for the volume worker.
	 */
	final void startVolumeThread() {
		try {
			if (volumeThread != null) {
				volumeThread.interrupt();
				volumeThread = null;
			}

			volumeThread = new Thread(new StartPlaybackRunnable(ListenActivity.this));
			volumeThread.setDaemon(true);
			volumeThread.start();
		} catch (Exception e) {
			LogUtil.reportError(ListenActivity.this, "volume线程异常:" + e.getMessage(), e);
		}
	}

	final void pausePlayback() {
		if (mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
		}
	}

	/**
	 * Raises the volume by 0.1 every 200 ms, so it reaches full volume in about ten steps, or
	 * about two seconds. The null check covers onDestroy clearing the player while this loop runs,
	 * and restoring the interrupt flag ends the loop.
	 */
	final void fadeInVolume() {
		float vol = 0.0f;
		while (vol < 1.0f && !Thread.currentThread().isInterrupted()) {
			vol += 0.10f;
			try {
				if (mediaPlayer != null) {
					mediaPlayer.setVolume(vol, vol);
				}
				Thread.sleep(200);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	/**
	 * Builds one fixed channel whose tags hold the two asset paths of its sound files.
	 */
	private List<ItemConfig> buildPlaylist() {
		List<ItemConfig> result = new ArrayList<ItemConfig>();
		ItemConfig item = new ItemConfig();
		item.setTitle("1");
		item.setSummary("推荐电台");
		item.setLink("1253043277384");
		item.setKind(0);
		item.setEnabled(false);
		ArrayList<String> array = new ArrayList<String>();
		array.add("sound/s1.wav");
		array.add("sound/s2.wav");
		item.setTags(array);
		result.add(item);

		return result;
	}

	class PhoneCallListener extends PhoneStateListener {
		@Override
		public void onCallStateChanged(int state, String incomingNumber) {
			// Ignores call events while nothing is selected or the playlist is empty.
			if (currentIndex < 0 || adapter == null || playlist == null || playlist.size() == 0)
				return;

			ItemConfig item = adapter.getItemConfig(currentIndex);
			if (item == null)
				return;

			switch (state) {
			case TelephonyManager.CALL_STATE_IDLE: {
				if (resumeAfterCall) {
					item.setLevel(1);
					listView.invalidateViews();
					resumeAfterCall = false;
					startVolumeThread();
				}
				break;
			}
			// Ringing and off-hook are handled the same way: playback pauses only if it is
			// running, and the row is redrawn with level 2.
			case TelephonyManager.CALL_STATE_RINGING:
			case TelephonyManager.CALL_STATE_OFFHOOK: {
				if (mediaPlayer.isPlaying()) {
					// pause the media player
					resumeAfterCall = true;
					item.setLevel(2);
					listView.invalidateViews();
					pausePlayback();
				}
				break;
			}
			default:
				break;
			}
			super.onCallStateChanged(state, incomingNumber);
		}
	}
}
