/*
 * Hosts the app's main screen: a TabHost with one tab activity per entry in the tab config,
 * switched by a bottom radio bar of four buttons. onCreate runs one-time setup in order:
 * statistics, update check, login, a splash on a fresh launch, user state, views, listeners, and
 * the first tab selection. TabIconProvider supplies normal or pressed icons and puts a red dot on
 * the first tab while the data store reports messages; selectTab, holdTab and releaseTab keep each
 * button's text style and icon in step. On every start a pending PROFILE_CALL action is resolved
 * to a contact on an AsyncTask, then a call is placed on the UI thread. The static
 * bottomCallButton and Apps.mainTabActivity point at this instance and are cleared in onDestroy
 * only if they still do.
 */
package com.belvelia.bb.activities;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.util.SparseArray;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.Toast;

import com.selteza.common.widget.LoadingDialog;
import com.selteza.session.UserState;
import com.belvelia.resources.Apps;
import com.belvelia.resources.R;
import com.belvelia.bb.activities.MainTabActivity.TabIconProvider.TabIndex;
import com.belvelia.bb.data.DataCenter;
import com.belvelia.bb.data.DataListenerAdapter;
import com.belvelia.bb.data.vo.ActionData;
import com.belvelia.bb.data.vo.AppConfig;
import com.belvelia.bb.data.vo.Splash;
import com.belvelia.bb.model.Contact;
import com.belvelia.bb.model.TextTriple;
import com.belvelia.bb.ui.BackgroundThread;
import com.belvelia.talk.util.AccountUtils;
import com.belvelia.talk.util.ActivityUtils;
import com.belvelia.talk.util.Constants;
import com.belvelia.talk.util.DensityUtils;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.MobileUtil;
import com.belvelia.bb.widget.AlertDialogs.AlertDialogBuilder;
import com.iflytek.sunflower.FlowerCollector;
import com.umeng.update.UmengUpdateAgent;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 首页的Activity
 */
public class MainTabActivity extends TabActivity {

	/**
	 * Bundle key written by onSaveInstanceState; when it is present on recreation, the splash step
	 * is skipped, so a rotation or process restore does not show the splash again.
	 */
	private static final String launchedKey = "KEY_LAUNCHED";
	TabHost tabHost;
	RadioGroup radioGroup;
	RadioButton tabButton0;
	RadioButton tabButton3;
	private RadioButton tabButton2;
	private RadioButton tabButton1;
	TabIconProvider tabIconProvider;
	private DataListenerAdapter dataObserver;

	private Apps.OnCallbackListener callObserver;
	
	private LoadingDialog progressDialog;
	
	public List<Contact> pendingItems;
	
	float touchX = 0;
    float touchY = 0;
    boolean pressed = false;
	

    /**
     * Static, so it can be reached without an activity reference; onDestroy clears it only when
     * its context is this instance, so a newer activity's button is kept.
     */
    public static Button bottomCallButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because window features cannot be requested once
		// content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main_tab);
		try{
			initStatistics();
			
			//检查更新
            checkUpdate();
			
			initPlaceholder();
			
			//登陆
            Apps.getInstance().initNineshowLogin();
			
			reserved();
			
			AccountUtils.removeAllAccounts(getApplication());
			
			// Stays false on a cold start, where savedInstanceState is null; only a bundle written
			// by onSaveInstanceState makes it true.
			boolean launched = false;
			if (savedInstanceState != null) {
				launched = savedInstanceState.getBoolean(launchedKey, false);
			}
			if (!launched) {
				// Missing online params or a missing splash both fall back to a default Splash, so
				// splash is never null when getOnOff is read.
				AppConfig appConfig = Apps.getInstance().dataStore.getOnlineParams();
				Splash splash =  null;
				if (appConfig != null) {
					if (appConfig.getSplash() != null) {
						splash = appConfig.getSplash();
					} else {
						splash = new Splash();
					}
				} else {
					splash = new Splash();
				}
				// The splash activity opens on top, and setup here carries on underneath it.
				if (splash.getOnOff()) {
					Intent intent = new Intent(this,SplashActivity.class);
					intent.putExtra("EXTRA_DATA", splash);
					startActivity(intent);				
				}
				LogUtil.logInfo("Splash: " + splash);
			}
			LogUtil.logInfo("launched: " + launched);
			
			initUserState();
			
			// Order matters: bindViews creates the buttons and radioGroup, bindListeners needs
			// those buttons, and initApp checks the first tab through the listener it sets.
			bindViews();
			bindListeners();
			
			initApp();
		} catch(Exception ex){
			LogUtil.reportError(this, ex.getMessage(), ex);
		}
	}

	@Override
	protected void onStart() {
		// Runs on every start, so a view action stored while the activity was in the background is
		// handled when it comes back.
		handleAction();
		Apps.getInstance().dataStore.syncOnlineIfDue();
		super.onStart();
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		// Back logged in (a login clears the share figures), they are queried as a tab check does.
		if(UserState.getInstance().isLoggedIn() && Apps.getInstance().dataStore.isRefreshDue()){
			queryShare();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		try{
			// Leaving the fourth tab while logged out means checking the radio group's first
			// child, and that check fires the group's OnCheckedChangeListener.
			if(tabButton3.isChecked()){
				if(!UserState.getInstance().isLoggedIn()){
					RadioButton rb0 = (RadioButton)radioGroup.getChildAt(0);
					rb0.setChecked(true);
				}
			}			
		}catch (Exception e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}
	}
	
	@Override
	protected void onDestroy() {
		// The null checks cover an onCreate that failed before bindListeners ran; the same
		// observer instances that were registered are removed here.
		if (callObserver != null) {
			Apps.getInstance().removeCallback(callObserver);
		}
		if (dataObserver != null) {
			Apps.getInstance().dataStore.removeListener(dataObserver);
		}
		if (Apps.getInstance().mainTabActivity == this) {
			Apps.getInstance().mainTabActivity = null;
		}
		if (bottomCallButton != null && bottomCallButton.getContext() == this) {
			bottomCallButton = null;
		}
		super.onDestroy();
	}
	

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (outState != null) {
			// Lets a recreated instance skip the splash; see launchedKey.
			outState.putBoolean(launchedKey, true);
		}
	}

	private void bindViews() {	
		bottomCallButton = (Button) findViewById(R.id.bottom_call_btn);
		
		tabButton0 = (RadioButton) findViewById(R.id.RadioButton0);
		tabButton1 = (RadioButton) findViewById(R.id.RadioButton1);
		tabButton2 = (RadioButton) findViewById(R.id.RadioButton2);
		tabButton3 = (RadioButton) findViewById(R.id.RadioButton3);
		
		this.tabHost = getTabHost();
	
		TabHost.TabSpec spec;
		Intent intent; 
		// One tab is added per entry of tabActivityClasses, and tabTitleIds is read with the same
		// index, so it must be at least as long. The title string is both the tab tag and its
		// indicator.
		int length = Constants.TabConfig.tabActivityClasses.length;
		for (int i = 0; i < length; i++) {
			intent = createTabIntent(i);
			spec = tabHost.newTabSpec(getResources().getString(Constants.TabConfig.tabTitleIds[i]))
					.setIndicator(getResources().getString(Constants.TabConfig.tabTitleIds[i]))
					.setContent(intent);
			tabHost.addTab(spec);
		}
		radioGroup = (RadioGroup) findViewById(R.id.main_radiogroup);
		this.tabIconProvider = new TabIconProvider(this);	
	}
	
	private void initApp() {
		
		// The listener is attached before setChecked, so the first selection also goes through it.
		radioGroup.setOnCheckedChangeListener(new TabCheckListener(this));
		// The tab.first property picks the starting button by child position in the radio group
		// and defaults to 0; "2" checks the third child. A non-numeric value throws
		// NumberFormatException, which the try in onCreate catches.
		int first = Integer.parseInt(com.belvelia.talk.util.AppConfig.getProperties(this.getApplication()).getProperty("tab.first", "0"));
		RadioButton rb = (RadioButton) radioGroup.getChildAt(first);
		rb.setChecked(true);
		
		Apps.getInstance().refreshUserInfo();
		Apps.getInstance().reportUserInfo();
		// Registers this instance globally; onDestroy clears it only if it still points here.
		Apps.getInstance().mainTabActivity = this;
		DataCenter store = Apps.getInstance().dataStore;
		
		store.startHistorySync();
		store.startDeviceReport();
		
		store.setLong("CUR_ONLINE_TIME", 0L);
	}
		
	private Intent createTabIntent(int tabIndex) {
		Intent intent = new Intent(this, Constants.TabConfig.tabActivityClasses[tabIndex]);
		return intent;
	}
	
	/**
	 * Every button whose id differs gets the normal style and unpressed icon, then the button with
	 * this id gets the pressed ones. tab starts as ONE and is overwritten by the matching button:
	 * an id of tabButton2 leaves buttons 0, 1 and 3 normal and sets tab to THREE, so the pressed
	 * icon at index 2 is drawn.
	 */
	final void selectTab(int id, int tabIndex) {
		RadioButton rb = (RadioButton) findViewById(id);
		TabIndex tab = TabIndex.ONE;
		if (tabButton0.getId() != id) {
			tabButton0.setTextAppearance(this, R.style.bottom_bar_btn_normal);
			Drawable drawable = tabIconProvider.getIcon(TabIndex.ONE, false);
			tabButton0.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
		} else {
			tab = TabIndex.ONE;
		}
		if (tabButton1.getId() != id) {
			tabButton1.setTextAppearance(this, R.style.bottom_bar_btn_normal);
			Drawable drawable = tabIconProvider.getIcon(TabIndex.TWO, false);
			tabButton1.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
		} else {
			tab = TabIndex.TWO;
		}
		if (tabButton2.getId() != id) {
			tabButton2.setTextAppearance(this, R.style.bottom_bar_btn_normal);
			Drawable drawable = tabIconProvider.getIcon(TabIndex.THREE, false);
			tabButton2.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
		} else {
			tab = TabIndex.THREE;
		}
		if (tabButton3.getId() != id) {
			tabButton3.setTextAppearance(this, R.style.bottom_bar_btn_normal);
			Drawable drawable = tabIconProvider.getIcon(TabIndex.FOUR, false);
			tabButton3.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
		} else {
			tab = TabIndex.FOUR;
		}
		rb.setTextAppearance(this, R.style.bottom_bar_btn_pressed);
		Drawable drawable = tabIconProvider.getIcon(tab, true);
		rb.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
	}
	
	
	/**
	 * The observers are kept in fields so onDestroy can unregister the same instances.
	 */
	private void bindListeners() {
		
		//监听数据源变化事件
		dataObserver = new TabIconUpdater(this);
		//监听电话状态
		callObserver = new AppCallback(this);
		
		Apps.getInstance().dataStore.addListener(dataObserver);
		
		Apps.getInstance().addCallback(callObserver);
		
		// A single touch listener instance is shared by all four bar buttons.
		TabTouchListener mTouchListener = new TabTouchListener(this);
		this.tabButton0.setOnTouchListener(mTouchListener);
		this.tabButton1.setOnTouchListener(mTouchListener);
		this.tabButton2.setOnTouchListener(mTouchListener);
		this.tabButton3.setOnTouchListener(mTouchListener);

		bottomCallButton.setOnClickListener(new CallClick(this));
		bottomCallButton.setOnLongClickListener(new CallLongClick(this));
	}
	
	/**
	 * Gives only the matching button the pressed style and icon, without touching the others or
	 * the checked tab; an id that matches no button changes nothing.
	 */
	final void holdTab(int id){
		if (tabButton0.getId() == id) {
			tabButton0.setTextAppearance(this, R.style.bottom_bar_btn_pressed);
			Drawable drawable = tabIconProvider.getIcon(TabIndex.ONE, true);
			tabButton0.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
			
		} else if (tabButton1.getId() == id) {
			tabButton1.setTextAppearance(this, R.style.bottom_bar_btn_pressed);
			Drawable drawable = tabIconProvider.getIcon(TabIndex.TWO, true);
			tabButton1.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
		
		} else if (tabButton2.getId() == id) {
			tabButton2.setTextAppearance(this, R.style.bottom_bar_btn_pressed);
			Drawable drawable = tabIconProvider.getIcon(TabIndex.THREE, true);
			tabButton2.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
		
		} else if (tabButton3.getId() == id) {
			tabButton3.setTextAppearance(this, R.style.bottom_bar_btn_pressed);
			Drawable drawable = tabIconProvider.getIcon(TabIndex.FOUR, true);
			tabButton3.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
		}		
	}
	
	/**
	 * Counterpart of holdTab: gives only the matching button the normal style and icon, whether or
	 * not it is the checked tab.
	 */
	final void releaseTab(int id){
		if (tabButton0.getId() == id) {
			tabButton0.setTextAppearance(this, R.style.bottom_bar_btn_normal);
			Drawable drawable = tabIconProvider.getIcon(TabIndex.ONE, false);
			tabButton0.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
			
		} else if (tabButton1.getId() == id) {
			tabButton1.setTextAppearance(this, R.style.bottom_bar_btn_normal);
			Drawable drawable = tabIconProvider.getIcon(TabIndex.TWO, false);
			tabButton1.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
		
		} else if (tabButton2.getId() == id) {
			tabButton2.setTextAppearance(this, R.style.bottom_bar_btn_normal);
			Drawable drawable = tabIconProvider.getIcon(TabIndex.THREE, false);
			tabButton2.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
		
		} else if (tabButton3.getId() == id) {
			tabButton3.setTextAppearance(this, R.style.bottom_bar_btn_normal);
			Drawable drawable = tabIconProvider.getIcon(TabIndex.FOUR, false);
			tabButton3.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
		}			
	}
	
	/**
	 * 刷新用户信息.
	 */
	final void refreshUserInfo() {
        // Acts only for a logged-in user, and only once the current time is past the stored
        // next-refresh time; after the report and refresh, scheduleNextRefresh sets a new time, so
        // calls made before that time do nothing.
        UserState userState = UserState.getInstance();
        if (userState.isLoggedIn()) {
        	Date nextRefreshTime = userState.getNextRefreshTime();
            // The locale has no effect on getTime, which is the current instant, so the comparison
            // uses absolute time.
            Calendar calendar = Calendar.getInstance(Locale.CHINA);
            if (calendar.getTime().after(nextRefreshTime)) {
            	LogUtil.logInfo("[我的]刷新用户信息");
            	Apps.getInstance().reportUserInfo();
        		Apps.getInstance().refreshUserInfo();
        		userState.scheduleNextRefresh();
            } else {
            	LogUtil.logInfo("[我的]未到刷新时间，不刷新用户信息");
            }
        }
	}
	
	/**
	 * 查询分享信息.
	 */
	final void queryShare() {
		try {
			// The work runs on a BackgroundThread rather than the UI thread; a failure to start it
			// is logged and reported, not thrown.
			new BackgroundThread(new RefreshUserInfoTask(this)).start();
		} catch (Exception e) {
			LogUtil.logDebug("MainTabActivity.queryShare异常：");
			LogUtil.reportError(this, e.getMessage(), e);
		}
	}
	
	/**
	 * 显示提示信息.
	 */
	final void showMessage(String message) {			
		// Has one button only, whose listener handles the dismissal.
		new AlertDialogBuilder(this)
			.setTitle(R.string.dlg_title_tip)
			.setMessage(message)
			.setNegativeButton(R.string.dlg_ok, new CancelDialogClickListener(this))
			.show();
			
	}
	
	/**
	 * 显示未登录的提示框.
	 */
	final void showNotLoginDialog() {
		// Offers two choices: a cancel button and a button that goes to login.
		new AlertDialogBuilder(this)
				.setTitle(R.string.dlg_title_tip)
				.setMessage(R.string.dlg_api_notlogin)
				.setNegativeButton(R.string.dlg_api_notlogin_cancel, new EmptyDialogClickListener(this))
				.setPositiveButton(R.string.dlg_api_notlogin_tologin, new StartMeDialogListener(this))
				.show();
	}
	
	/**
	 * 初始化用户状态
	 */
	private void initUserState() {
		// Only the value "1" asks UserState to clear; a missing property defaults to "0", which
		// does not clear.
		String clearVal = com.belvelia.talk.util.AppConfig.getProperties(Apps.getInstance()).getProperty("install.clear", "0");
		boolean isNeedClear = "1".equals(clearVal);
		UserState userState = UserState.getInstance(isNeedClear);
		if(!userState.isLoggedIn())  {			
			LogUtil.logWarn("用户未登录");
		}
		
		// 首次安装显示引导页
		if (userState.isNewInstall()) {
			startActivity(new Intent(this, GuideActivity.class));
		}
	}
	
	/**
	 * Only PROFILE_CALL is acted on; any other action is only logged. A dialog still showing from
	 * an earlier action is dismissed first, so progressDialog tracks one dialog. The dialog can be
	 * cancelled, but cancelling it does not stop the task, and placeCall still runs.
	 */
	public void handleAction() {
		try {
			ActionData data = Apps.getInstance().dataStore.getViewAction();
			
			LogUtil.logWarn("handleAction:"+data);
			if (data != null) {
				if ("PROFILE_CALL".equals(data.getAction())) {
					if (progressDialog != null && progressDialog.isShowing()) {
						progressDialog.dismiss();
						progressDialog = null;
					}
					progressDialog = new LoadingDialog(this,R.string.contact_start_calling);
					progressDialog.setCancelable(true);
					progressDialog.setCanceledOnTouchOutside(true);
					progressDialog.show();
					new CallActionTask().execute(new ActionData[] {data});
				}
			}
		} catch (Exception ex) {
			LogUtil.reportError(this, ex.getMessage(), ex);
		}		
	}
	
	private class CallActionTask extends AsyncTask<Object, Void, Object> {

		@Override
		protected Object doInBackground(Object... params) {
			// The cast succeeds because execute received an ActionData[] directly, and Java passes
			// that array itself as the varargs array; passing the data any other way would make
			// this cast throw ClassCastException.
			return queryCallInfo((ActionData[])params);
		}
		
		@Override
		protected void onPostExecute(Object result) {
			placeCall((TextTriple)result);
		}
		
		/**
		 * Resolves the action's data URI to a contact id, then reads that contact's display name
		 * and phone number. Returns null when there are no actions, the URI gives no row, the id
		 * is not positive, the contact has no phone rows, or any exception occurs.
		 */
		protected TextTriple queryCallInfo(ActionData... actions) {	
			Cursor cursor = null;
			TextTriple result = null;
			try {
				if (actions != null && actions.length != 0) {
					ActionData action = actions[0];
					Uri uri = Uri.parse(action.getData());
					LogUtil.logInfo("CallActionTask -> Uri:"+uri);
					String[] projection = null;
					String selection = null;
					String[] selectionArgs = null;
					String sortOrder = null;
					cursor = getContentResolver().query(uri, projection, selection, selectionArgs, sortOrder);
					if (cursor != null && cursor.moveToFirst()) {
						long contactId = cursor.getLong(cursor.getColumnIndex(ContactsContract.Data.CONTACT_ID));
						LogUtil.logInfo("CallActionTask -> contact_id:"+contactId);
						if (contactId <= 0) {
							LogUtil.logError("CallActionTask -> contact_id小于0,"+contactId);
						} else {
							String dataSelection = ContactsContract.CommonDataKinds.Phone.CONTACT_ID+" = ?";
							// The contact id is bound as a selection argument string, not
							// concatenated into the selection.
							String[] selectionArgsData = new String[] {""+contactId};
							Cursor mobileCursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[] {ContactsContract.Contacts.DISPLAY_NAME,ContactsContract.CommonDataKinds.Phone.NUMBER}, dataSelection, selectionArgsData, null);
							if (mobileCursor != null && mobileCursor.moveToFirst()) {
								String name = "";
								String phone = "";
								// Columns are matched by name, not position. Only the first row is
								// read, so a contact with several numbers yields whichever row the
								// provider returns first, with its phone normalized.
								for (int i = 0; i < mobileCursor.getColumnCount(); i++) {
									if (ContactsContract.Contacts.DISPLAY_NAME.equals(mobileCursor.getColumnName(i))) {
										name = mobileCursor.getString(i);
									} else if (ContactsContract.CommonDataKinds.Phone.NUMBER.equals(mobileCursor.getColumnName(i)))  {
										phone = MobileUtil.normalizePhone(mobileCursor.getString(i));
									}
								}
								LogUtil.logWarn("CallActionTask -> name:"+name+",phone:"+phone);
								result = new TextTriple();
								result.setFirst(name);
								result.setSecond(phone);
								result.setThird("");
							}
							if (mobileCursor != null) {
								mobileCursor.close();
							}
						}
					}
				} 
			} catch (Exception e) {
				LogUtil.reportError(MainTabActivity.this, e.getMessage(), e);
			} finally {
				try {
					if (cursor != null) {
						cursor.close();
					}
				} catch (Exception ex) {
					LogUtil.reportError(MainTabActivity.this, ex.getMessage(), ex);
				}
			}
			return result;
		}
		
		/**
		 * Runs on the UI thread and dismisses the dialog in every case, even when info is null. A
		 * call starts only if isCmccNumber accepts the phone, the user is logged in, and the
		 * number is not the user's authorized phone; otherwise the user sees the not-login dialog
		 * or the self-call message, or the case is only logged.
		 */
		protected void placeCall(TextTriple info) {  
			if ( progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
				progressDialog = null;
			}
			if(info==null){
				LogUtil.logError("CallOutInfo为空，呼叫失败。");
			}else{
				LogUtil.logInfo(info.toString());
				if(MobileUtil.isCmccNumber(info.getSecond())){
					
		    		UserState userState = UserState.getInstance();
		    		
		            if (!userState.isLoggedIn()) {
		            	showNotLoginDialog();
		            } else {
						if (userState.isAuthorizedPhone(info.getSecond())) {					
							showMessage(getResources().getString(R.string.dlg_call_self));
			    		} else {			    			
			    			ActivityUtils.startCallOut(MainTabActivity.this, info.getFirst(), info.getSecond());  
			    		}
		            }
				}else{
					LogUtil.logError("不是免费电话号码");
				}
			}
		}
	}

	public static class TabIconProvider {
		
		/**
		 * value is the position in the TabConfig icon arrays; fromValue falls back to ONE for an
		 * unknown value, so 7 maps to ONE.
		 */
		public enum TabIndex {
			ONE(0),
			TWO(1),
			THREE(2),
			FOUR(3);
			
			private int value;
			
			static TabIndex getDefault() {
				return ONE;
			}
			
			static TabIndex fromValue(int value) {
				TabIndex defaultTab = getDefault();
				for (TabIndex tab : values()) {
					if (value == tab.getValue()) {
						return tab;
					}
				}
				return defaultTab;
			}
			
			private TabIndex(int value) {
				this.value = value;
			}
			
			int getValue() {
				return this.value;
			}
		}
		
		
		private Context context;
		/**
		 * Keyed by drawable resource id; holds badged icons only, built once and reused for the
		 * life of the provider.
		 */
		private SparseArray<Drawable> iconCache;
		
		public TabIconProvider(Context context) {
			this.context = context;
			this.iconCache = new SparseArray<Drawable>();
		}
		
		/**
		 * Maps the tab to an index into the pressed or normal icon array. A negative resource id
		 * there returns null, which leaves the button without a top drawable. Badged icons come
		 * from iconCache, while plain icons are loaded fresh on each call; for example, ONE
		 * pressed while messages exist gives tabPressedIcons[0] with a red dot, cached under that
		 * id.
		 */
		public Drawable getIcon(TabIndex tab, boolean isPressed) {
			int tabIndex = 0;
			switch (tab) {
			case ONE:
				tabIndex = 0;
				break;
			case TWO:
				tabIndex = 1;
				break;
			case THREE:
				tabIndex = 2;
				break;
			case FOUR:
				tabIndex = 3;
				break;
			default :
				tabIndex = 0;
			}
			int icon = -1;
			if (isPressed) {
				icon = Constants.TabConfig.tabPressedIcons[tabIndex];
			} else {
				icon = Constants.TabConfig.tabNormalIcons[tabIndex];
			}
			Drawable result = null;
			if (icon < 0) {
				result = null;
			} else {
				if (hasBadge(tab)) {
					result = iconCache.get(icon);
					if (result == null) {
						result = makeBadgeIcon(icon);
						iconCache.put(icon, result);
					}
				} else {
					result = context.getResources().getDrawable(icon);
				}
			}
			
			return result;
		}
		
		private Drawable makeBadgeIcon(int icon) {
			// The decoded resource is copied to a mutable ARGB_8888 bitmap, because a Canvas can
			// draw only onto a mutable bitmap.
			Bitmap iconBitmap = BitmapFactory.decodeResource(context.getResources(), icon).copy(Bitmap.Config.ARGB_8888, true);
			// Badge diameter is 10dp; if dpToPx returns 30, mr is 15 and the circle at (15,15)
			// with radius 15 fills the 30px square.
			int bitmapSize = DensityUtils.dpToPx(context, 10.0F);
			float mr = (float)bitmapSize/ 2.0F;
			Bitmap badgeBitmap = null;
			badgeBitmap = Bitmap.createBitmap(bitmapSize, bitmapSize, Bitmap.Config.ARGB_8888);
			Canvas badgeCanvas = new Canvas(badgeBitmap);
			
			badgeCanvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                    Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG));
			
			Paint paint = new Paint();
			//设置边缘光滑，去掉锯齿    
			paint.setAntiAlias(true); 
			paint.setColor(context.getResources().getColor(R.color.red));
			//画badge圆点
			paint.setStyle(Paint.Style.FILL);
			badgeCanvas.drawCircle(mr, mr, mr, paint);
			
			Canvas iconCanvas = new Canvas(iconBitmap);
		    // Puts the badge in the icon's top-right corner: x is the icon width minus the badge
		    // size and y is 0, so a 96px-wide icon with a 30px badge gets x = 66.
		    iconCanvas.drawBitmap(badgeBitmap, iconBitmap.getWidth()-bitmapSize, 0, null);
			
		    return new BitmapDrawable(context.getResources(), iconBitmap);
		}


		
		
		/**
		 * Only tab ONE can show a badge, and only while the data store reports messages; an
		 * exception is reported and treated as no badge.
		 */
		private boolean hasBadge(TabIndex tab) {
			boolean result = false;
			try {
				switch(tab) {
				case ONE:
					result = Apps.getInstance().dataStore.hasMessages();
					break;
				default:
					break;
				}
			} catch (Exception ex) {
				LogUtil.reportError(Apps.getInstance(), ex.getMessage(), ex);
			}
			return result;
		}
	}

	/**
	 * The user id goes to the collector only when someone is logged in at creation time.
	 */
	private void initStatistics() {
		FlowerCollector.setDebugMode(false);
		FlowerCollector.openPageMode(true); 
		FlowerCollector.setAutoLocation(true);//开启自动定位
		FlowerCollector.setCaptureUncaughtException(true);//拦截crash异常
		UserState us = UserState.getInstance();
		
		if (us.isLoggedIn()) {
			FlowerCollector.setUserID(this, us.getPhoneNumber());
		}
	}

	//检查更新
    private void checkUpdate() {    	
		// The configuration calls come before update(this), so the check runs with them already
		// set.
		UmengUpdateAgent.setUpdateCheckConfig(false);
		UmengUpdateAgent.setDeltaUpdate(false);
		UmengUpdateAgent.update(this);
    }
	
	
	private void initPlaceholder() {
	}

	final void reserved() {

	}

	/**
	 * 通话记录变更后刷新（Apps.syncCallLog）.
	 */
	public void refresh() {
		Apps.getInstance().notifyRefreshListeners();
	}
	
	protected void showTip(int resId) {
		showTip(getString(resId));
	}
	
	/**
	 * A Toast must be shown on the main thread, so a call from another thread posts a
	 * ShowMessageRunnable to the main looper instead; any exception is only logged.
	 */
	protected void showTip(String tip) {
		
		try {
			if (Looper.myLooper() != Looper.getMainLooper()) {
				LogUtil.logError("tip不在主线程上,将消息投递给主线程.");
				new Handler(this.getMainLooper()).post(new ShowMessageRunnable(this, tip));
			} else {
				LogUtil.logError("tip在主线程上.");
				displayMessage(tip);
			}
			
		} catch (Exception e) {
			LogUtil.logError("phoneapp", e.getMessage(), e);
		}

	}
	/**
	 * Must run on the main thread; showTip makes sure of that before calling it.
	 */
	final void displayMessage(String tip) {
		Toast.makeText(this, tip, Toast.LENGTH_SHORT).show();
	}

}
