/*
 * Shows the discover menu. It has LineButtons that open other screens, a summed share figure on
 * one button, the newest message with its month and day, and dots for unread messages and new
 * followers. onCreate binds the views, fills them from Apps.getInstance().dataStore, then
 * registers a MessageChangeListener with that store and attaches click listeners. onDestroy
 * removes the store listener. doButtonHandler picks its target screen by view id, and the message
 * and banner handlers each start one activity.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.belvelia.resources.Apps;
import com.belvelia.resources.BasePlainActivity;
import com.belvelia.resources.R;
import com.belvelia.bb.act.hearts.AttentionListActivity;
import com.belvelia.talk.util.AppTools;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.bb.widget.LineButton;
import com.belvelia.bb.data.DataCenter;
import com.belvelia.bb.data.DataListenerAdapter;
import com.belvelia.bb.data.vo.CallRecord;
import com.belvelia.bb.data.vo.ShareStats;

import java.util.Calendar;
import java.util.Locale;

public class DiscoverActivity extends BasePlainActivity {
    private static final String TAG = "Main";

    private LineButton mysteryLineButton;

    private LineButton viceButton;

    private LineButton songButton;

    private LineButton ideaButton;

    private LineButton makeButton;

    private LineButton gameCenterButton;
    private LineButton appRecommendButton;

    private LineButton attentionToMeButton;

    private View messageDot;

    private TextView messageTime;
    private TextView messageValue;

    /**
     * Registered in setupListeners and removed in onDestroy. It stays null if onCreate threw
     * before setupListeners ran, which is why onDestroy checks for null.
     */
    private DataListenerAdapter messageListener;

    ShareStats shareStats = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discover);
        try {
            startUpdateCheck();

            // 加载数据
            loadData();

            // 绑定监听
            setupListeners();
        } catch (Exception e) {
            LogUtil.reportError(this, e.getMessage(), e);
        }
    }

    @Override
    public String getKey() {
        return "Discover-发现";
    }

    @Override
    protected void onDestroy() {
        if (messageListener != null) {
            Apps.getInstance().dataStore.removeListener(messageListener);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = false;
        // 这里处理，点击时返回主界面
        if (keyCode == KeyEvent.KEYCODE_BACK
                && !"iflytek_ime".equalsIgnoreCase(AppTools.getChannelId(this))) {
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            flag = true;
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    private void startUpdateCheck() {
        mysteryLineButton = (LineButton) findViewById(R.id.discover_nav_mysteryline_lbtn);
        viceButton = (LineButton) findViewById(R.id.discover_nav_vice_lbtn);
        songButton = (LineButton) findViewById(R.id.discover_nav_song_lbtn);
        ideaButton = (LineButton) findViewById(R.id.discover_nav_idea_lbtn);
        makeButton = (LineButton) findViewById(R.id.discover_nav_make_lbtn);
        gameCenterButton = (LineButton) findViewById(R.id.discover_nav_gamecenter_lbtn);
        appRecommendButton = (LineButton) findViewById(R.id.discover_nav_apprecommend_lbtn);
        attentionToMeButton = (LineButton) findViewById(R.id.discover_nav_attentiontome_lbtn);
        
        messageDot  = findViewById(R.id.message_dot_v);
        messageTime = (TextView) findViewById(R.id.message_content_time_txt);
        messageValue = (TextView) findViewById(R.id.message_content_value_txt);

    }

    private void loadData() {
    	// Reads the share stats once at creation. The message and dot readings come straight from
    	// the data store each time their update methods run.
    	shareStats = Apps.getInstance().dataStore.getShareTimeInfo();
        
    	// 分享时长
        updateShareCount(shareStats);
        
		// 消息中心
		updateMessage();
		updateDot();
    }

    private void setupListeners() {
    	messageListener = new MessageChangeListener(this);
        Apps.getInstance().dataStore.addListener(messageListener);
        
        mysteryLineButton.setOnClickListener(new MysteryLineClickListener(this));
        songButton.setOnClickListener(new SongClickListener(this));
        viceButton.setOnClickListener(new OpenViceClickListener(this));
        makeButton.setOnClickListener(new OpenChargeMakeClickListener(this));
        ideaButton.setOnClickListener(new DiscoverIdeaClickListener(this));
        gameCenterButton.setOnClickListener(new DiscoverGameCenterClickListener(this));
        appRecommendButton.setOnClickListener(new DiscoverEmptyClickListener(this));

    }

    public void onShowMessageClick(View v) {
        Intent intent = new Intent(this, MessageActivity.class);
        this.startActivity(intent);
    }
    
    /**
     * Returns without change if the button is not bound. Null stats clear the value.
     */
    final void updateShareCount(ShareStats shareStats) {
		// 更新分享时长
		if(makeButton == null) return;

		if(shareStats == null) {
			makeButton.setValue("");
			return;
		}

		// Only positive counts are added, so a negative value never lowers the total. Example:
		// first 3, second -1 and third 5 give 8, which is formatted with share_increase_format. A
		// total of 0 clears the text.
		long shareInt = 0;

		if(shareStats.getFirstCount() > 0) {
			shareInt += shareStats.getFirstCount();
		}

		if(shareStats.getSecondCount() > 0) {
			shareInt += shareStats.getSecondCount();
		}

		if(shareStats.getThirdCount() > 0) {
			shareInt += shareStats.getThirdCount();
		}

		if (shareInt > 0) {
			String format = this.getString(R.string.share_increase_format);
			String desc = String.format(format, shareInt);
			makeButton.setValue(desc);
		} else {
			makeButton.setValue("");
		}
		
	}
    
    /**
     * Shows the label of the newest message and its date as month and day. A missing message, or
     * any exception, blanks both text views.
     */
    final void updateMessage() {
		String label = "";
		String update = "";
		try {
			Apps app = (Apps) getApplication();
			CallRecord cr = app.dataStore.getLatestMessage();
			if (cr != null) {
				label = cr.getLabel();
				messageValue.setText(label);
				if (cr.getStartDate() != null) {
					String f = getString(R.string.discover_message_time_txt);
					Calendar calendar = Calendar.getInstance(Locale.CHINA);
					calendar.setTime(cr.getStartDate());
					int month = calendar.get(Calendar.MONTH);
					// Calendar.MONTH counts from zero, so a date of March 5 reads as 2 and is
					// shown as month 3, day 5.
					month += 1;
					int day = calendar.get(Calendar.DAY_OF_MONTH);
					update = String.format(f, month, day);
					messageTime.setText(update);
				} else {
					messageTime.setText("");
				}
			} else {
				messageTime.setText("");
				messageValue.setText("");
			}
		} catch (Exception ex) {
			messageTime.setText("");
			messageValue.setText("");
			LogUtil.reportError(this, ex.getMessage(), ex);
		}
	}

	/**
	 * GONE removes the message dot from the layout instead of leaving blank space. On an exception
	 * the message dot is hidden, while the follower dot keeps whatever state it had.
	 */
	final void updateDot() {
		try {
			Apps app = (Apps) getApplication();
			DataCenter dataCenter = app.dataStore;
			messageDot.setVisibility(dataCenter.hasMessages() ? View.VISIBLE : View.GONE);
			attentionToMeButton.setDot(dataCenter.hasNewAttention());
		} catch (Exception ex) {
			messageDot.setVisibility(View.GONE);
			LogUtil.reportError(this, ex.getMessage(), ex);
		}
	}
	
	
	public void doEventBannerHandler(View v) {
        Intent intent = new Intent(this, EventBannerActivity.class);
        this.startActivity(intent);
    }

	
	/**
	 * 按钮点击事件
	 */
	public void doButtonHandler(View v) {
		Intent intent = null;
		switch (v.getId()) {
		// 关注
		case R.id.discover_nav_attentiontoother_lbtn:
			intent = new Intent(this, AttentionListActivity.class);
			// extra_type tells AttentionListActivity which list to show: 0 for the following
			// button, 1 for followers and 2 for friends.
			intent.putExtra("extra_type", 0);
			this.startActivity(intent);
			break;

		// 粉丝
		case R.id.discover_nav_attentiontome_lbtn:
			intent = new Intent(this, AttentionListActivity.class);
			intent.putExtra("extra_type", 1);
			this.startActivity(intent);

			// 清除红点提示
			Apps.getInstance().dataStore.setAttentionNew(0L);
			// The stored flag is reset here, but this screen's follower dot is only redrawn when
			// updateDot runs again.
			break;

		// 好友
		case R.id.discover_nav_attentiontoboth_lbtn:
			intent = new Intent(this, AttentionListActivity.class);
			intent.putExtra("extra_type", 2);
			this.startActivity(intent);
			break;

		// 跳转到WebBrowserActivity
		case R.id.discover_nav_12530_lbtn:
			// Opens an external page in WebBrowserActivity, passing its title and address as
			// extras.
			intent = new Intent(this, WebBrowserActivity.class);
			intent.putExtra("extra_title", getString(R.string.discover_nav_12530_title));
			intent.putExtra("extra_url", "http://ivr.12530.com/html5Extensive/index");
			this.startActivity(intent);
			break;

		}
	}
	
}
