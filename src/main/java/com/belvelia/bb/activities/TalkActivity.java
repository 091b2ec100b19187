/*
 * Runs the dialer screen: a two-page pager for call history and contacts, switched by a radio
 * group, plus a sliding T9 keypad and a list of search results. onCreate sets up the views, then
 * the pages, then the listeners, and then adds layout observers on the keypad views.
 * toggleT9Keypad moves the keypad using the heights t9FullHeight and t9TopHeight, and isT9Hidden
 * reads its state from the visibility of showT9KeypadLayout. The back key, forceUpdate and
 * showMultiSelectBar all go through that check. ContactSearchTask searches the parent
 * MainTabActivity's pendingItems and fills searchAdapter, showing searchList only when there are
 * results.
 */
package com.belvelia.bb.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.InputType;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvelia.resources.Apps;
import com.belvelia.resources.BaseActivity;
import com.belvelia.resources.R;
import com.belvelia.bb.model.Contact;
import com.belvelia.bb.model.NameKey;
import com.belvelia.bb.search.ContactMatcher;
import com.belvelia.bb.search.KeyConverter;
import com.belvelia.bb.ui.CallStatus;
import com.belvelia.bb.ui.ContactSearchAdapter;
import com.belvelia.bb.ui.FragmentListPagerAdapter;
import com.belvelia.talk.util.AppTools;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.SlideAnimator;
import com.belvelia.talk.util.StringUtils;
import com.belvelia.bb.widget.T9KeypadView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class TalkActivity extends BaseActivity {
	
	private static final String TAG = "Main";
	
	ViewPager pager;
	
	RadioGroup topSwitch;
	RadioButton historyRadio;
	RadioButton contactRadio;
	
	private List<Fragment> fragments;
	LinearLayout t9RootLayout;
	T9KeypadView t9Keypad;
	LinearLayout showT9KeypadLayout;
	
	/**
	 * Keypad root height and showT9KeypadLayout height. Their difference is how far toggleT9Keypad
	 * moves the keypad, and toggleT9Keypad measures them from the views when either is not
	 * positive.
	 */
	int t9FullHeight;
	int t9TopHeight;
	
	ListView searchList;
	ContactSearchTask searchTask;
	ContactSearchAdapter searchAdapter;
	RelativeLayout multiTopBar;
	private Button multiCancelBtn;
	private Button multiCheckAllBtn;
	private TextView multiChoiceTipText;
	LinearLayout multiBottomBar;
	private View multiDelBtn;
	VisibilityListener visibilityListener;
	CallStatus historyAdapter;
	ImageButton trashBtn;
	private ImageButton colorRingBtn;
	
	private RelativeLayout rootLayout;
	
	/**
	 * Read by onKeyDown: while true and the history page (index 0) is shown, back cancels
	 * multi-choice by clicking multiCancelBtn.
	 */
	public boolean multiChoiceMode = false;
	
	/**
	 * Keeps the system keyboard from opening for the keypad's input field. From API 16 it calls
	 * setShowSoftInputOnFocus(false) by reflection, on API 14 and 15 it calls
	 * setSoftInputShownOnFocus, and below 14 it sets input type TYPE_NULL.
	 */
	public void disableSoftInput(EditText edittext) {
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN); 
		String setShowSoftInputOnFocus = null;
		int sdkVersion = Build.VERSION.SDK_INT;
		
		if(sdkVersion >= 16) {  
	       setShowSoftInputOnFocus = "setShowSoftInputOnFocus";
		} else if(sdkVersion >= 14) {
			setShowSoftInputOnFocus = "setSoftInputShownOnFocus";
		}
		 
		if(setShowSoftInputOnFocus == null) {
			edittext.setInputType(InputType.TYPE_NULL);
		} else {
			try {
				Method method = EditText.class.getMethod(setShowSoftInputOnFocus, Boolean.TYPE);
				method.setAccessible(true);
				method.invoke(edittext, false);
			} catch (NoSuchMethodException e) {
				edittext.setInputType(InputType.TYPE_NULL);
				LogUtil.logDebug("hideSoftInputMethod异常1：");
				LogUtil.reportError(this, e.getMessage(), e);
			} catch (Exception e) {
				LogUtil.logDebug("hideSoftInputMethod异常2：");
				LogUtil.reportError(this, e.getMessage(), e);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_talk);
		// initViews must run first because initPagers and bindListeners use the fields it assigns.
		// An exception part way through is reported and leaves the screen only partly wired.
		try {
			initViews();
			initPagers();
			bindListeners();
			// Starting INVISIBLE makes isT9Hidden return true, so the first back press or
			// forceUpdate call runs toggleT9Keypad.
			showT9KeypadLayout.setVisibility(View.INVISIBLE);
			t9RootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
			showT9KeypadLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewHeightLayoutListener(this));
		} catch (Exception e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}
	}
	
	/**
	 * Handles the back key in order: toggle the keypad if isT9Hidden is true; otherwise cancel
	 * multi-choice on the history page; otherwise use default behaviour for the "iflytek_ime"
	 * channel; otherwise clear the keypad and start the home screen, so the activity goes to the
	 * background rather than finishing. Back is consumed in every path except the channel one.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			if(isT9Hidden()) {//如果拨号盘是隐藏的，则显示
				toggleT9Keypad();
			} else {
				if(multiChoiceMode && pager.getCurrentItem() == 0) {//多选模式下返回按钮，隐藏多选模式
					multiCancelBtn.performClick();
				} else {
					if("iflytek_ime".equalsIgnoreCase(AppTools.getChannelId(this))) {
						return super.onKeyDown(keyCode, event);
					} else {
						//非多选和非讯飞输入法模式下，返回键退到后台
						t9Keypad.clearInput();
						Intent intent= new Intent(Intent.ACTION_MAIN);
				        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				        intent.addCategory(Intent.CATEGORY_HOME);
				        this.startActivity(intent);
					}
				}
			}
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}
	
	@Override
	protected void onPause() {
		t9Keypad.clearFocus();
		super.onPause();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		LogUtil.logVerbose("t9_full_h:" + t9FullHeight + ",t9_top_h:" + t9TopHeight);
		super.onWindowFocusChanged(hasFocus);
	}

	private void initViews() {
		pager = (ViewPager) findViewById(R.id.talk_pager);
		
		topSwitch = (RadioGroup) findViewById(R.id.top_switch_rdogp);
		historyRadio = (RadioButton) findViewById(R.id.talk_history_rdo);
		contactRadio = (RadioButton) findViewById(R.id.talk_contact_rdo);
		
		t9RootLayout = (LinearLayout) findViewById(R.id.t9_root_layout);
		rootLayout = (RelativeLayout) findViewById(R.id.root_layout);
		showT9KeypadLayout = (LinearLayout) findViewById(R.id.show_t9_keypad_layout);
		t9Keypad = (T9KeypadView) findViewById(R.id.t9_keypad);
		// Publishes the keypad on the shared Apps instance so code outside this activity can reach
		// it.
		Apps.getInstance().keypadView = t9Keypad;
		// The keypad's input field is typed into only through the keypad's own keys.
		disableSoftInput(t9Keypad.getInputView());
		t9Keypad.setVolumeControlStream(this);
		
		searchAdapter = new ContactSearchAdapter(this);
		searchList = (ListView) findViewById(R.id.talk_search_list);
		searchList.setAdapter(searchAdapter);
		
		multiTopBar = (RelativeLayout) findViewById(R.id.history_multi_top_bar_layout);
		multiCancelBtn = (Button) findViewById(R.id.history_multi_cancel_btn);
		multiCheckAllBtn = (Button) findViewById(R.id.history_multi_check_all_btn);
		multiChoiceTipText = (TextView) findViewById(R.id.history_multi_choice_tip_txt);
		multiBottomBar = (LinearLayout) findViewById(R.id.history_multi_bottom_bar_layout);
		multiDelBtn = findViewById(R.id.history_multi_del_btn);
		
		// Created here so getHistoryAdapter returns a value from onCreate on; setHistoryAdapter
		// can replace it.
		historyAdapter = new CallStatus(this, null);
		
		trashBtn = (ImageButton) findViewById(R.id.history_trash_btn);
		colorRingBtn = (ImageButton) findViewById(R.id.btn_colorring);
	}

	/**
	 * Page order matters: index 0 is history and index 1 is contacts, and onKeyDown checks index 0
	 * for multi-choice.
	 */
	private void initPagers() {
		fragments = new ArrayList<Fragment>();
		
		TalkHistoryFragment historyFragment = new TalkHistoryFragment();
		ContactsFragment contactsFragment = new ContactsFragment();
		
		fragments.add(historyFragment);
		fragments.add(contactsFragment);
		
		FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
		pager.setAdapter(adapter);
		pager.setCurrentItem(0);
	}
	
	private void bindListeners() {
		pager.setOnPageChangeListener(new TalkPageChangeListener(this));
		
		topSwitch.setOnCheckedChangeListener(new TalkTabCheckedListener(this));
		
		t9Keypad.setOnPhoneChangedListener(new T9SearchListener(this));
		t9Keypad.setOnWhatClickListener(new T9CallButtonListener(this));
		showT9KeypadLayout.setOnClickListener(new TalkRefreshClickListener(this));
		
		searchList.setOnTouchListener(new TalkTouchListener(this));
		searchList.setOnItemClickListener(new TalkSearchClickListener(this));
		searchList.setOnItemLongClickListener(new ContactLongClickListener(this));
		
		trashBtn.setOnClickListener(new ClearHistoryClickListener(this));
		
		multiCancelBtn.setOnClickListener(new TalkResetClickListener(this));
		multiCheckAllBtn.setOnClickListener(new SelectAllHistoryClickListener(this));
		multiDelBtn.setOnClickListener(new DeleteHistoryClickListener(this));
		
		colorRingBtn.setOnClickListener(new ColorRingClickListener(this));
	}
	
	/**
	 * Toggles only when isT9Hidden is true, so calling this twice in a row toggles at most once.
	 */
	public void forceUpdate() {
		if(isT9Hidden()) {
			toggleT9Keypad();
		}
	}

	private boolean isT9Hidden() {
		return showT9KeypadLayout.getVisibility() != View.VISIBLE;
	}

	/**
	 * Picks a direction from the keypad's position against the root layout. In the first branch it
	 * shifts the top margin by -(t9FullHeight - t9TopHeight), may show the parent's call button,
	 * and hides showT9KeypadLayout. Otherwise it hides the call button, slides the keypad down by
	 * the same distance over 300 ms and shows showT9KeypadLayout.
	 */
	final void toggleT9Keypad() {
		// Stops any running slide before positions are read.
		t9RootLayout.clearAnimation();
		int max = rootLayout.getHeight();
		// Example: root 1000, top 950, t9TopHeight 100: 950 + 100 + 10 = 1060 > 1000, so the first
		// branch runs; the 10-pixel margin also catches positions just short of the edge.
		if(t9RootLayout.getTop() + t9TopHeight + 10 > max) {//达到最上面
			Activity parent = getParent();
			// A parent exists only when this activity is hosted inside another. Its
			// bottom_call_btn appears only when the keypad holds a non-blank number.
			if(parent != null) {
				View callBtnView = parent.findViewById(R.id.bottom_call_btn);
				if(callBtnView != null) {
					String phone = t9Keypad.getPhone();
					if(!StringUtils.isBlank(phone)) {
						callBtnView.setVisibility(View.VISIBLE);
					}
				}
			}
			int fromYDelta = 0;
			// With full height 600 and top height 100, the top margin drops by 500.
			int toYDelta = -(t9FullHeight - t9TopHeight);//隐藏掉
			ViewGroup.MarginLayoutParams parems= (ViewGroup.MarginLayoutParams) t9RootLayout.getLayoutParams();
			parems.leftMargin = parems.leftMargin;
			parems.topMargin = toYDelta - fromYDelta + parems.topMargin;
			t9RootLayout.setLayoutParams(parems);
			showT9KeypadLayout.setVisibility(View.INVISIBLE);
		} else {
			// Measures lazily when a height is still zero, so the slide distance is never computed
			// from unset values.
			if(t9FullHeight <= 0 || t9TopHeight <= 0) {
				t9FullHeight = t9RootLayout.getHeight();
				t9TopHeight = showT9KeypadLayout.getHeight();
			}
			Activity parent = getParent();
			if(parent != null) {
				View callBtnView = parent.findViewById(R.id.bottom_call_btn);
				if(callBtnView != null) {
					callBtnView.setVisibility(View.GONE);
				}
			}
			int height = t9FullHeight - t9TopHeight;
			SlideAnimator.slideY(t9RootLayout, 0, height, 300, 0);
			showT9KeypadLayout.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Runs forceUpdate, then writes count into the multi-choice tip and colours the number.
	 * Example: for tip "Selected %s items" and count 3, pos is 9 and characters 9 to 10 are
	 * coloured. pos comes from the unformatted text, so the resource must contain "%s".
	 */
	public void showMultiSelectBar(int count) {
		forceUpdate();
		LogUtil.logInfo("count["+count+"] > 0，显示多选操作菜单");
		String ticountStr = count+"";
		String tip = getResources().getString(R.string.history_multi_choice_tip_txt);
		int pos = tip.indexOf("%s");
		tip = String.format(tip, ticountStr);
		multiChoiceTipText.setText(tip, TextView.BufferType.SPANNABLE);
		Spannable builder = (Spannable) multiChoiceTipText.getText();
		builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color_1)), pos, pos+ticountStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	}
	
	public CallStatus getHistoryAdapter() {
		return historyAdapter;
	}

	public void setHistoryAdapter(CallStatus historyAdapter) {
		this.historyAdapter = historyAdapter;
	}

	/**
	 * Takes its parameters as a String array and uses only the first entry as the search key.
	 */
	class ContactSearchTask extends AsyncTask {
			@Override
	        protected Object doInBackground(Object... params) {
				return searchContacts((String[]) params);
	         }
		 	
	        @Override
	        protected void onPreExecute() {
	            
	        }
	         
	        @Override
	        protected void onProgressUpdate(Object... values) {
	        	// Applies an intermediate result list the same way showResults applies the final
	        	// one: a non-empty list is shown from the top, and an empty list or null clears
	        	// and hides it.
	        	if(values == null || values.length == 0) {
					LogUtil.logWarn("values为空（或null），不更新搜索结果.");
					return;
				}
	        	try {
					List<NameKey> list = (List<NameKey>) values[0];
					if(list != null && list.size() != 0) {
						ContactSearchAdapter adapter = searchAdapter;
						adapter.setData(list);
						adapter.notifyDataSetChanged();
						searchList.setSelection(0);
						searchList.setVisibility(View.VISIBLE);
						LogUtil.logWarn("更新搜索结果，" + list.size() + " 条结果...");
					} else {//list为null或0时，置空，隐藏列表
						ContactSearchAdapter adapter = searchAdapter;
						adapter.setData(null);
						adapter.notifyDataSetChanged();
						searchList.setVisibility(View.GONE);
						LogUtil.logWarn("[更新]没有搜索到结果");
					}
				} catch (Exception e) {
					LogUtil.logDebug("更新搜索结果异常：");
					LogUtil.reportError(TalkActivity.this, e.getMessage(), e);
				}
	        }
	        
			/**
			 * Searches in two passes over a copy of the pending contacts. No filters cancels the
			 * task and returns null, and a blank key or no contacts returns an empty list. The
			 * name pass adds each phone of a matching contact with weight 0. The number pass adds
			 * each phone that contains the key, with weight 1 and the match range, so one contact
			 * can appear twice. A cancel check before each contact and each phone returns the
			 * partial list.
			 */
			protected List<NameKey> searchContacts(String... filters) {
	        	if (filters == null || filters.length == 0) {
	    			cancel(true);
	    			return null;
	    		}
	    		List<NameKey> list = new ArrayList<NameKey>();
	    		try {
	    			List<Contact> contacts = null;
	    			// Assumes the parent is a MainTabActivity. A failed cast or a missing parent
	    			// is caught below, and the empty list is returned.
	    			List<Contact> pendingItems = ((MainTabActivity)getParent()).pendingItems;
	    			if(pendingItems == null || pendingItems.size() == 0) {
	    				return list;
	    			} else {
	    				contacts = new ArrayList<Contact>(pendingItems.size());
	    				for (Contact contact : pendingItems) {
	    					contacts.add(contact);
						}
	    			}
	    			LogUtil.logWarn("搜索关键字："+filters[0]+", 联系人数量："+(contacts==null?0:contacts.size()));
	    			if(StringUtils.isBlank(filters[0]) || contacts == null || contacts.size() == 0) {//搜索条件为空 或联系人列表为空（或null）
	    				LogUtil.logInfo("搜索条件["+filters[0]+"]为空，或联系人列表为空（或null）");
	    				return list;
	    			}
	    			String key = filters[0];
	    			// 在名字中搜索（关键字不含0、1、+时）
					if (key.indexOf("0") < 0 && key.indexOf("1") < 0
							&& key.indexOf("+") < 0) {
						key = KeyConverter.convert(key);
						for (Contact contact : contacts) {
							if (isCancelled()) {
								return list;
							}
							if (ContactMatcher.matches(contact, key)
									&& contact.getPhones() != null && contact.getPhones().size() > 0) {
								for (String phone : contact.getPhones()) {
									if (isCancelled()) {
										return list;
									}
									NameKey nk = new NameKey();
									nk.setSurname(contact.getName());
									nk.setGivenName(phone);
									nk.setWeight(0);
									list.add(nk);
									LogUtil.logWarn("联系人搜索："+ nk);
								}
							}
						}

					}

					// 在号码中搜索
	    			for (Contact contact : contacts) {
						if (isCancelled()) {
							return list;
						}
						LogUtil.logInfo("号码匹配联系人："+contact);
						if(contact.getPhones() != null && contact.getPhones().size() > 0) {
							for (String phone : contact.getPhones()) {
								if (isCancelled()) {
									return list;
								}
								// Example: for phone "13800138000" and key "800", loc is 2, so the
								// match spans 2 to 5.
								int loc = phone.indexOf(filters[0]);
								boolean isMatch = loc >= 0;
								LogUtil.logInfo("匹配结果（号码["+phone+"]）："+isMatch);
								if (isMatch) {// 找到在号码中搜索
									NameKey nk = new NameKey();
									nk.setSurname(contact.getName());
									nk.setGivenName(phone);
									nk.setSecondStart(loc);
									nk.setSecondEnd(loc + filters[0].length());
									nk.setWeight(1);
									list.add(nk);
									LogUtil.logWarn("联系人搜索："+ nk);
								}
	    					} 
						}
					}
	    		} catch (Exception e) {
	    			LogUtil.reportError(getBaseContext(), e.getMessage(), e);
	    		}
				return list;
	    	}
	        
	        protected void logCancelled(List<NameKey> result) {
	        	LogUtil.logWarn("搜索任务已取消<C>");
	    	}

	        @Override
	        protected void onCancelled(Object result) {
	        	logCancelled((List<NameKey>) result);
	        }
	 
	        @Override
	        protected void onPostExecute(Object result) {
	        	showResults((List<NameKey>) result);
	        }
	         
	        /**
	         * Does nothing if the task was cancelled. Otherwise a non-empty result fills the
	         * adapter and shows the list from the top, and null or empty clears the adapter and
	         * hides the list.
	         */
	        protected void showResults(List<NameKey> result) {
	        	if(isCancelled()) {
	        		LogUtil.logWarn("搜索任务已取消<Result>");
	        		return;
	        	}
	        	if (result != null && result.size() != 0) {
					ContactSearchAdapter adapter = searchAdapter;
					adapter.setData(result);
					adapter.notifyDataSetChanged();
					searchList.setSelection(0);
					searchList.setVisibility(View.VISIBLE);
					LogUtil.logWarn("搜索完成，" + result.size() + " 条结果");
				} else {
					ContactSearchAdapter adapter = searchAdapter;
					adapter.setData(null);
					adapter.notifyDataSetChanged();
					searchList.setVisibility(View.GONE);
					LogUtil.logWarn("没有搜索到结果");
				}
	        }
	 
	        @Override
	        protected void onCancelled() {
	        	LogUtil.logWarn("搜索任务已取消");
	    	}
	
	}
	
	public interface VisibilityListener {
		
		void onShow();
		
		void onHide();
	}

	public void setVisibilityListener(VisibilityListener visibilityListener) {
		this.visibilityListener = visibilityListener;
	}
	
	
}
