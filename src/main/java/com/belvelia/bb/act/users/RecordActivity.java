/*
 * Records a microphone clip into a temporary 3GP/AMR file while switching between three layouts:
 * prepare, recording and recorded. During recording, a ticker refreshes the elapsed time each
 * second and stops the recording at 60 seconds; clips shorter than 1 second are deleted and the
 * screen returns to prepare. A finished clip can be played back, re-recorded or submitted.
 * Submitting runs RecordLoadRunnable when extra_type is 1 and RecordSaveRunnable otherwise, on a
 * background thread behind a loading dialog. finish returns voiceUrl and voiceTime as extras only
 * when saved is true.
 */
package com.belvelia.bb.act.users;

import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.selteza.common.widget.LoadingDialog;
import com.belvelia.resources.AbstractGoBackActivity;
import com.belvelia.resources.R;
import com.belvelia.bb.act.users.vo.UserDynamicInfo;
import com.belvelia.bb.ui.BackgroundThread;
import com.belvelia.bb.widget.AlertDialogs;
import com.belvelia.talk.util.FileUtil;
import com.belvelia.talk.util.LogUtil;

import java.io.File;

/**
 * 录音：extra_type 为 1 时录制声音签名并上传，否则发布语音动态。签名保存成功后以 RESULT_OK 返回
 * ACK_VOICEURL 与 ACK_VOICETIME。
 */
public class RecordActivity extends AbstractGoBackActivity implements View.OnClickListener {

	public static final String EXTRA_TYPE = "extra_type";
	public static final String ACK_VOICEURL = "ACK_VOICEURL";
	public static final String ACK_VOICETIME = "ACK_VOICETIME";

	/** 最长录音秒数 */
	private static final int MAX_SECONDS = 60;
	/** 最短录音秒数 */
	private static final int MIN_SECONDS = 1;

	/**
	 * Runs the once-per-second ticker on the main thread.
	 */
	Handler handler;
	/**
	 * The current clip; it is deleted on re-record and when a recording turns out too short.
	 */
	File voiceFile;
	/**
	 * Whole seconds recorded, set in stopRecord and returned as ACK_VOICETIME.
	 */
	int voiceTime;
	String voiceUrl;
	boolean saved;
	UserDynamicInfo dynamicInfo;

	/**
	 * 1 means voice signature; any other value, including a missing extra, means voice dynamic.
	 */
	private int type;
	/**
	 * Non-null only between a successful start and stopRecord; onGoBackHandler uses this to tell
	 * that recording is in progress.
	 */
	private MediaRecorder recorder;
	/**
	 * Non-null only while playing; the audition button starts or stops playback depending on this.
	 */
	private MediaPlayer player;
	private long startTime;
	private View prepareLayout, recordingLayout, recordedLayout;
	private TextView timeText;
	private Button auditionButton;
	private final Runnable ticker = new Runnable() {
		@Override
		public void run() {
			showTime();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_record);
		try {
			handler = new Handler();
			type = getIntent().getIntExtra(EXTRA_TYPE, 0);
			((TextView) findViewById(R.id.title_txt)).setText(type == 1 ? R.string.record_title_sign
					: R.string.record_title_dynamic);
			prepareLayout = findViewById(R.id.prepare_layout);
			recordingLayout = findViewById(R.id.recording_layout);
			recordedLayout = findViewById(R.id.recorded_layout);
			timeText = (TextView) findViewById(R.id.time_txt);
			auditionButton = (Button) findViewById(R.id.audition_btn);
			findViewById(R.id.start_btn).setOnClickListener(this);
			findViewById(R.id.stop_btn).setOnClickListener(this);
			findViewById(R.id.rerecording_btn).setOnClickListener(this);
			findViewById(R.id.submit_btn).setOnClickListener(this);
			auditionButton.setOnClickListener(this);
			showState(prepareLayout);
		} catch (Exception e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}
	}

	@Override
	public String getKey() {
		return "Record-录音";
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.start_btn:
				startRecord();
				break;
			case R.id.stop_btn:
				stopRecord();
				break;
			case R.id.rerecording_btn:
				stopPlay();
				// Re-recording discards the current clip before going back to the prepare layout.
				FileUtil.deleteFile(voiceFile);
				showState(prepareLayout);
				break;
			case R.id.audition_btn:
				if (player != null) {
					stopPlay();
				} else {
					startPlay();
				}
				break;
			case R.id.submit_btn:
				submit();
				break;
		}
	}

	private void showState(View layout) {
		// Exactly one layout is visible; passing any other view hides all three.
		prepareLayout.setVisibility(layout == prepareLayout ? View.VISIBLE : View.GONE);
		recordingLayout.setVisibility(layout == recordingLayout ? View.VISIBLE : View.GONE);
		recordedLayout.setVisibility(layout == recordedLayout ? View.VISIBLE : View.GONE);
	}

	private void startRecord() {
		try {
			voiceFile = FileUtil.createTempVoiceFile();
			// A null file means no storage is available to record into.
			if (voiceFile == null) {
				showTip("未找到存储卡，无法录音！");
				return;
			}
			recorder = new MediaRecorder();
			// MediaRecorder needs this order: source, output format, encoder, output file,
			// prepare, then start. Calling them out of order throws.
			recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
			recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			recorder.setOutputFile(voiceFile.getAbsolutePath());
			recorder.prepare();
			recorder.start();
		} catch (Exception e) {
			// Any failure, including a denied microphone, releases the half-built recorder, so
			// recorder is null again and the prepare layout stays.
			LogUtil.logInfo("record failed", e);
			releaseRecorder();
			showAlertRes(R.string.dlg_record_auth_error);
			return;
		}
		// The start time is taken only after recording has really begun, so setup time is not
		// counted.
		startTime = SystemClock.elapsedRealtime();
		showState(recordingLayout);
		showTime();
	}

	private void showTime() {
		// Integer division truncates: 59,999 ms counts as 59 and keeps ticking, while 60,000 ms
		// reaches MAX_SECONDS and stops.
		int seconds = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
		timeText.setText(String.format(getString(R.string.record_time), seconds));
		if (seconds >= MAX_SECONDS) {
			stopRecord();
		} else {
			// Re-arms itself; the chain ends only when stopRecord or onDestroy removes the
			// callback.
			handler.postDelayed(ticker, 1000);
		}
	}

	private void stopRecord() {
		// Removing the ticker first stops a later tick from calling stopRecord again; the null
		// check covers a second call after the recorder is gone.
		handler.removeCallbacks(ticker);
		if (recorder == null) {
			return;
		}
		// Measured before stopping: 800 ms gives 0 seconds, below MIN_SECONDS, so that clip is
		// discarded.
		voiceTime = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
		// MediaRecorder.stop throws when no valid audio was captured, as with a very short clip;
		// it is caught so the recorder is still released.
		try {
			recorder.stop();
		} catch (Exception e) {
			LogUtil.logInfo("stop failed", e);
		}
		releaseRecorder();
		if (voiceTime < MIN_SECONDS) {
			showTipRes(R.string.record_time_invalid);
			FileUtil.deleteFile(voiceFile);
			showState(prepareLayout);
		} else {
			auditionButton.setText(R.string.record_audition_play);
			showState(recordedLayout);
		}
	}

	private void releaseRecorder() {
		if (recorder != null) {
			recorder.release();
			recorder = null;
		}
	}

	private void startPlay() {
		try {
			player = new MediaPlayer();
			player.setDataSource(voiceFile.getAbsolutePath());
			// On completion the player is released and the button text reset, so the next tap on
			// audition plays from the start.
			player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					stopPlay();
				}
			});
			player.prepare();
			player.start();
			auditionButton.setText(R.string.record_audition_stop);
		} catch (Exception e) {
			LogUtil.logInfo("play failed", e);
			// Releases a partly set-up player, so player is null and the next tap tries again.
			stopPlay();
		}
	}

	private void stopPlay() {
		if (player != null) {
			player.release();
			player = null;
		}
		// Guarded for the case where onCreate failed before the button was found.
		if (auditionButton != null) {
			auditionButton.setText(R.string.record_audition_play);
		}
	}

	private void submit() {
		// Playback is stopped before the upload starts.
		stopPlay();
		LoadingDialog dialog = new LoadingDialog(this, R.string.comm_dlg_submit_tip);
		dialog.show();
		if (type == 1) {
			new BackgroundThread(new RecordLoadRunnable(this, dialog)).start();
		} else {
			new BackgroundThread(new RecordSaveRunnable(this, dialog)).start();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			onGoBackHandler(null);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onGoBackHandler(View v) {
		// 录音中或已录未提交时先询问
		if (recorder != null || recordedLayout.getVisibility() == View.VISIBLE) {
			// The message differs for stopping a recording in progress and for dropping a finished
			// clip. The negative button keeps the screen as it is; giving up goes to
			// RecordFinishClickListener.
			new AlertDialogs.AlertDialogBuilder(this).setTitle(R.string.dlg_title_tip)
					.setMessage(recorder != null ? R.string.dlg_record_exit_recording : R.string.dlg_record_exit_recorded)
					.setNegativeButton(R.string.dlg_go_on_record, null)
					.setPositiveButton(R.string.dlg_giveup, new RecordFinishClickListener(this)).show();
		} else {
			super.onGoBackHandler(v);
		}
	}

	@Override
	public void finish() {
		// Without a successful save, no extras are set and the caller gets RESULT_CANCELED.
		if (saved) {
			Intent data = new Intent();
			data.putExtra(ACK_VOICEURL, voiceUrl);
			data.putExtra(ACK_VOICETIME, voiceTime);
			setResult(RESULT_OK, data);
		}
		super.finish();
	}

	@Override
	protected void onDestroy() {
		// Drops the pending tick and releases the recorder and player, so none keep running after
		// the activity is destroyed.
		handler.removeCallbacks(ticker);
		releaseRecorder();
		stopPlay();
		super.onDestroy();
	}
}
