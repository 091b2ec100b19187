/*
 * Plays one audio source at a time through a single MediaPlayer, owned by one shared instance and
 * created on first use. play resets the player, prepares the new source asynchronously and reports
 * progress to the caller's PlaybackListener; onPrepared then starts playback. stop, completion and
 * errors each schedule a release after releaseDelay, and play cancels that pending release. When
 * the message arrives, PlayerHandler releases the player if nothing is playing. play, stop and
 * release are synchronized on the instance; the MediaPlayer callbacks are not.
 */
package com.belvelia.bb.ui;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;

import com.belvelia.resources.Apps;
import com.belvelia.talk.util.LogUtil;

import java.lang.ref.WeakReference;

public class AudioPlayer implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {

	/** The handler message type is fade volume up. */
	private final static int MSG_FADE_VOLUME = 1;
	/** The handler message type is auto release. */
	private final static int MSG_AUTO_RELEASE = 2;

	private static volatile AudioPlayer instance;
	private Context context;
	private MediaPlayer player;
	private float volume;
	/**
	 * Idle time in milliseconds before the player is released: 5 * 60 * 1000 = 300000, which is
	 * five minutes.
	 */
	private long releaseDelay;
	/**
	 * Listener for the current source; each play replaces it and release clears it.
	 */
	private PlaybackListener listener;
	private Handler handler;

	/**
	 * Returns the shared player, creating it on first use.
	 */
	public static AudioPlayer getInstance() {
		try {
			// Double-checked creation; because instance is volatile, other threads cannot see a
			// half-built object.
			if (instance == null) {
				synchronized (AudioPlayer.class) {
					if (instance == null) {
						instance = new AudioPlayer();
					}
				}
			}
		} catch (Exception ex) {
			LogUtil.reportError(Apps.getInstance(), ex.getMessage(), ex);
		}
		
		return instance;
	}

	private AudioPlayer() {
		volume = 0.0f;
		releaseDelay = 5 * 60 * 1000;
		context = Apps.getInstance();
		handler = new PlayerHandler();
	}

	public boolean isPlaying() {
		boolean playing = false;
		try {
			if (this.player != null) {
				playing = this.player.isPlaying();
			}
		} catch (Exception e) {
			LogUtil.reportError(context, e.getMessage(), e);
		}
		return playing;
	}

	public synchronized void play(String albumPath) {
		play(albumPath, null);
	}

	/**
	 * 播放.
	 */
	public synchronized void play(String albumPath, PlaybackListener playbackListener) {
		// The player is created again after release has set it to null.
		if (player == null) {
			player = new MediaPlayer();
			player.setAudioStreamType(AudioManager.STREAM_MUSIC);
		}

		try {
			// The previous listener gets onStopped before the new one replaces it, so each caller
			// hears about the end of its own playback.
			if (player.isPlaying()) {
				this.player.stop();
				try {
					if (listener != null) {
						listener.onStopped();
					}
				} catch (Exception e) {
					LogUtil.reportError(context, e.getMessage(), e);
				}
			}

			listener = playbackListener;
		} catch (Exception e) {
			LogUtil.logError("selteza", e.getMessage(), e);
		}

		try {
			player.setOnCompletionListener(this);
			player.setOnErrorListener(this);
			player.setOnPreparedListener(this);

			LogUtil.logInfo("MediaPlayer play. path:" + albumPath);
			
			this.volume = 1.0f;
			// reset is needed before setDataSource because the player may still hold an earlier
			// source or be in an error state.
			player.reset();
			player.setDataSource(albumPath);
			
			player.setVolume(this.volume, this.volume);
			
			// prepareAsync returns at once; playback begins in onPrepared.
			this.player.prepareAsync();

			try {
				if (listener != null) {
					listener.onPreparing();
				}
			} catch (Exception e) {
				LogUtil.reportError(context, e.getMessage(), e);
			}

			if (handler != null) {
				// Without this, a release message arriving during preparation would find isPlaying
				// false and free the player.
				handler.removeMessages(MSG_AUTO_RELEASE);
			}
		} catch (Exception e) {
			LogUtil.reportError(context, "MediaPlayer error play. " + e.getMessage(), e);

			try {
				if (listener != null) {
					listener.onStopped();
				}
			} catch (Exception ex) {
				LogUtil.reportError(context, ex.getMessage(), ex);
			}
		}
	}

	public synchronized void stop() {
		try {
			LogUtil.logInfo("MediaPlayer stop.");
			
			// onStopped fires only if something was actually playing, but the release timer starts
			// either way.
			if (player != null && player.isPlaying()) {
				player.stop();

				if (listener != null) {
					listener.onStopped();
				}
			}

			if (handler != null) {
				handler.removeMessages(MSG_AUTO_RELEASE);
				Message msg = handler.obtainMessage(MSG_AUTO_RELEASE);
				handler.sendMessageDelayed(msg, releaseDelay);
			}
		} catch (Exception e) {
			LogUtil.logError("selteza", e.getMessage(), e);
		}
	}

	public synchronized void release() {
		LogUtil.logInfo("MediaPlayer release.");
		
		try {
			if (player != null) {
				if (player.isPlaying()) {
					player.stop();
				}
            
				try {
					if (listener != null) {
						listener.onStopped();
					}
				} catch (Exception e) {
					LogUtil.reportError(context, e.getMessage(), e);
				}
            
				// After release the field is set to null, so the next play builds a new player.
				player.release();
				player = null;
			}
		} catch (Exception e) {
			LogUtil.reportError(context, e.getMessage(), e);
		} finally {
			// The listener is dropped even if stopping or releasing failed.
			listener = null;
		}

		try {
			if (handler != null) {
				// Removes every pending message, both release and fade.
				handler.removeCallbacksAndMessages(null);
			}
		} catch (Exception e) {
			LogUtil.reportError(context, e.getMessage(), e);
		}
	}

	@Override
	public void onPrepared(MediaPlayer mediaPlayer) {
		try {
			LogUtil.logInfo("MediaPlayer playing.");
			mediaPlayer.start();

			try {
				if (listener != null) {
					listener.onStarted();
				}
			} catch (Exception ex) {
				LogUtil.reportError(context, ex.getMessage(), ex);
			}
		} catch (Exception e) {
			LogUtil.reportError(context, "MediaPlayer error start. " + e.getMessage(), e);
			
			try {
				if (listener != null) {
					listener.onStopped();
				}
			} catch (Exception ex) {
				LogUtil.reportError(context, ex.getMessage(), ex);
			}
		}
	}

	@Override
	public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
		LogUtil.reportError(context,"MediaPlayer error. what:" + what + ", extra:" + extra + ".");
		
        try {
        	if (handler != null) {
        		handler.removeMessages(MSG_AUTO_RELEASE);
        		Message msg = handler.obtainMessage(MSG_AUTO_RELEASE);
        		handler.sendMessageDelayed(msg, releaseDelay);
        	}

        	if (listener != null) {
        		listener.onStopped();
            }
        } catch (Exception e) {
        	LogUtil.reportError(context, e.getMessage(), e);
        }
        
		// Returning false makes MediaPlayer also call onCompletion, which restarts the release
		// timer and calls onStopped a second time.
		return false;
	}
	
	@Override
	public void onCompletion(MediaPlayer mediaPlayer) {		
		LogUtil.logInfo("MediaPlayer played.");
		
		try {
			if (handler != null) {
				handler.removeMessages(MSG_AUTO_RELEASE);
				Message msg = handler.obtainMessage(MSG_AUTO_RELEASE);
				handler.sendMessageDelayed(msg, releaseDelay);
			}
			
			if (listener != null) {
				listener.onStopped();
			}
        } catch (Exception e) {
        	LogUtil.reportError(context, e.getMessage(), e);
        }
	}
	
	/**
	 * Delivers delayed messages to the shared player. It uses the no-argument Handler constructor,
	 * so it runs on the looper of the thread that first creates the AudioPlayer.
	 */
	static class PlayerHandler extends Handler {

		private WeakReference<AudioPlayer> audioPlayer;

		@Override
		public void handleMessage(Message msg) {
			// The weak reference is filled from getInstance on the first message, and again if it
			// has been cleared.
			if (audioPlayer == null || audioPlayer.get() == null) {						
				audioPlayer = new WeakReference<AudioPlayer>(AudioPlayer.getInstance());
				if (audioPlayer == null || audioPlayer.get() == null) {
					return;
				}
			}
			
			AudioPlayer audio = audioPlayer.get();
			
			try {
				switch (msg.what) {
				case MSG_FADE_VOLUME:
					// Raises the volume step by step.
					while (audio.player != null && audio.volume < 1.0f) {
						float old = audio.volume;
						audio.volume += 0.1f;
						LogUtil.logInfo("auto changed volume " + old + " to " + audio.volume + ".");
						audio.player.setVolume(audio.volume, audio.volume);
						this.sendMessageDelayed(this.obtainMessage(MSG_FADE_VOLUME), 200);
					}
					break;
				case MSG_AUTO_RELEASE:
					// Releases only while idle, so a stream started after the message was sent
					// keeps playing.
					if (audio.player != null && !audio.player.isPlaying()) {
						LogUtil.logInfo("auto release MediaPlayer.");
						audio.release();
					}
					break;
				}
			} catch (Exception e) {
				LogUtil.reportError(audio.context, e.getMessage(), e);
			} finally {
				try {super.handleMessage(msg);} catch (Exception ex) {}
			}
		}
	}

	/**
	 * onPreparing follows prepareAsync and onStarted follows start. onStopped comes when playback
	 * is stopped, ends, fails or is released.
	 */
	public interface PlaybackListener {
		void onPreparing();
		void onStarted();
		void onStopped();
	}
	
	/**
	 * Implements all three callbacks as empty, for callers that want a listener that does nothing.
	 */
	public static class NoOpPlaybackListener implements AudioPlayer.PlaybackListener {
		@Override
        public void onPreparing() {
        }
		@Override
		public void onStarted() {
		}
        @Override
        public void onStopped() {
        }
	}
}
