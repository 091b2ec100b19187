/*
 * Shows the device's phone contacts as a letter-indexed, pull-to-refresh list with a side alphabet
 * bar and a search entry. onActivityCreated binds the views, attaches listeners and loads data. A
 * fresh start first shows CallHistoryCache's cached contacts if it has any, then runs
 * LoadContactsTask, which reads phone rows from the contacts provider, merges them by contact id
 * and replaces the list. A restored start reuses the saved list instead. Every load path ends in
 * refreshUi, which rebuilds the section index, switches between the loaded and empty layouts and
 * updates the search hint.
 */
package com.belvelia.bb.activities;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selteza.common.widget.pulltorefresh.PullToRefreshListView;
import com.belvelia.resources.BaseFragment;
import com.belvelia.resources.CallHistoryCache;
import com.belvelia.resources.R;
import com.belvelia.bb.model.CallRecord;
import com.belvelia.bb.model.Contact;
import com.belvelia.bb.pinyin.PinyinConverter;
import com.belvelia.bb.ui.ContactAdapter;
import com.belvelia.bb.ui.ContactIndexer;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.MobileUtil;
import com.belvelia.talk.util.StringUtils;
import com.belvelia.bb.widget.SideBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ContactsFragment extends BaseFragment implements CallHistoryCache.CallHistoryListener {
    /**
     * Shown instead of loadSuccessLayout when the list is empty; it also gets the shared touch
     * listener.
     */
    private View emptyLayout;
    private View loadSuccessLayout;
    /**
     * Its hint carries the contact count, written by updateHint.
     */
    private TextView searchText;// 搜索
    TextView titleView;
    LinearLayout titleLayout;
    private View searchLayout;
    PullToRefreshListView contactsListView;
    private RelativeLayout sectionToastLayout;
    private TextView sectionToastText;
    private SideBar alphabetBar;
    /**
     * Set in onAttach and nulled in onDetach; while it is null, loadFromCache does nothing and
     * returns false.
     */
    private CallHistoryCache contactManager;
    /**
     * The one list instance given to the adapter and to the parent MainTabActivity, so every load
     * clears and refills it in place and never reassigns it; saved into the state bundle only when
     * non-empty.
     */
    public ArrayList<Contact> contacts = new ArrayList<>();
    ContactAdapter adapter;
    ContactIndexer sectionIndexer;// 列表分组建立索引
    /**
     * Package-private like the views above; refreshUi sets it back to -1 on every refresh.
     */
    int selectedPosition = -1;
    /**
     * Same key for writing in onSaveInstanceState and reading in loadData.
     */
    private static final String CONTACTS_KEY = "KEY_CONTACTS"; //联系人key

    /**
     * Passing false returns the inflated layout unattached; the fragment framework adds it to the
     * container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_talk_contact, container,
                false);
    }

    /**
     * Order matters: findViews creates the adapter and looks up the views that setListeners and
     * loadData then use. An exception from any of the three is logged and reported, and the screen
     * stays as far as it got.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            findViews();
            setListeners();
            loadData(savedInstanceState);

        } catch (Exception e) {
            LogUtil.logDebug("onActivityCreated ->");
            LogUtil.reportError(getActivity(), e.getMessage(), e);
        }
    }
    
    /**
     * 返回此页面的名称
     */
    @Override
    public String getKey() {
        return "TalkContact-通讯录";
    }
    
    /**
     * 保存联系人列表
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        LogUtil.logError("TalkContactFragment -> outState == null ? "
                + (outState == null));
        if (outState != null && contacts != null && contacts.size() > 0) {
            outState.putSerializable(CONTACTS_KEY, contacts);
        }
    }    

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        contactManager = CallHistoryCache.getInstance(activity);
        contactManager.addListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Nulling the reference after removal makes any later loadFromCache call a no-op.
        if (contactManager != null) {
            contactManager.removeListener(this);
            contactManager = null;
        }
    }

    /**
     * Call records are ignored here; only contact updates are handled.
     */
    @Override
    public void onCallsLoaded(List<CallRecord> calls) {
    }

    @Override
    public void onContactsLoaded(List<Contact> newContacts) {
        if (loadFromCache()) {
            LogUtil.logError("Contact 缓存已加载2");
        }
    }

    /**
     * The adapter wraps the shared contacts list, so it shows whatever loadData puts there once
     * refreshUi runs.
     */
    private void findViews() {
        adapter = new ContactAdapter(getActivity(), R.layout.item_contact,
                contacts);
        titleLayout = (LinearLayout) getView().findViewById(R.id.title_layout);
        titleView = (TextView) getView().findViewById(R.id.title);
        contactsListView = (PullToRefreshListView) getView().findViewById(
                R.id.contacts_list_view);
        sectionToastLayout = (RelativeLayout) getView().findViewById(
                R.id.section_toast_layout);
        alphabetBar = (SideBar) getView().findViewById(R.id.alphabetButton);
        sectionToastText = (TextView) getView().findViewById(
                R.id.section_toast_text);
        loadSuccessLayout = getView().findViewById(R.id.load_success_layout);
        emptyLayout = getView().findViewById(R.id.load_contact_empty_layout);
        // This indexer has no list and is not given to the adapter; refreshUi builds the one the
        // adapter uses. "#" is the bucket getSortLetter returns for any name without an A–Z
        // initial.
        sectionIndexer = new ContactIndexer(null, "#ABCDEFGHIJKLMNOPQRSTUVWXYZ");

        searchLayout = getView().findViewById(R.id.talk_contact_search_layout);
        searchText = (TextView) getView().findViewById(R.id.contact_search_txt);

    }

    /**
     * Three paths. With no saved state, cached contacts are shown first if present and
     * LoadContactsTask then replaces them. With a saved list, that list is copied in and no query
     * runs. With state but no saved list, the fresh-start path is repeated.
     */
    private void loadData(Bundle savedInstanceState) {
        // Runs before any load, so the hint first shows the current size: 0 for a new fragment.
        updateHint();
        if (savedInstanceState == null) {
            LogUtil.logError("TalkContactFragment -> savedInstanceState == null ? "
                + (savedInstanceState == null) + ", load data.");
            if (loadFromCache()) {
                LogUtil.logError("Contact 缓存已加载1");
            }
            LoadContactsTask task = new LoadContactsTask();
            task.execute();
        } else {
            LogUtil.logError("TalkContactFragment -> savedInstanceState == null ? "
                + (savedInstanceState == null) + ", restored state.");
            Serializable obj = savedInstanceState.getSerializable(CONTACTS_KEY);
            if (obj != null) {
                // Only onSaveInstanceState writes this key, and it stores the ArrayList<Contact>
                // field.
                List<Contact> contactList = (ArrayList<Contact>) obj;
                // Copies entries into the existing list instead of assigning it, so the adapter
                // keeps the same reference.
                contacts.clear();
                for (Contact g : contactList) {
                    contacts.add(g);
                }
                refreshUi();
            } else {
                LogUtil.logError("TalkContactFragment -> restored state error, load data.");
                if (loadFromCache()) {
                    LogUtil.logError("Contact 缓存已加载1");
                }
                LoadContactsTask task = new LoadContactsTask();
                task.execute();
            }
        }
        
    }
    
    /**
     * 更新搜索框提示
     */
    private void updateHint() {
        String hint = String.format(getString(R.string.contact_size), contacts
                != null ? contacts.size() : 0);
        searchText.setHint(hint);
    }    

    /**
     * One ContactsTouchListener instance is shared by the list, the empty layout and the alphabet
     * bar.
     */
    private void setListeners() {
        contactsListView.getRefreshableView().setOnItemClickListener(
                new ContactItemClickListener(this));

        ContactsTouchListener onTouch = new ContactsTouchListener(this);
        contactsListView.getRefreshableView().setOnTouchListener(onTouch);
        emptyLayout.setOnTouchListener(onTouch);
        alphabetBar.setOnTouchListener(onTouch);
        contactsListView.setOnPullEventListener(new PullStateListener(this));
        contactsListView.setOnRefreshListener(new RefreshListener(this));

        searchLayout.setOnClickListener(new SearchClickListener(this));
    }

    /**
     * Called on every non-empty refresh and sets the same alphabet as the indexer in refreshUi
     * each time.
     */
    private void setupAlphabetBar() {
        alphabetBar.setAlphabet("#ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        alphabetBar.setSectionToastLayout(sectionToastLayout);
        alphabetBar.setSectionToastText(sectionToastText);
        alphabetBar
                .setOnTouchingLetterChangedListener(new SideBarListener(this));
    }

    /**
     * Re-binds the adapter and scroll listener on every non-empty refresh.
     */
    private void setupListView() {
        contactsListView.getRefreshableView().setAdapter(adapter);
        contactsListView.getRefreshableView().setOnScrollListener(new SectionScrollListener(this));
    }

    /**
     * Returns one of "A"–"Z" or "#". A blank key gives "#". Otherwise the key's first character is
     * upper-cased and kept if it is A–Z: "  li si" trims to "li si" and gives "L". If not, the key
     * is converted to pinyin initials with spaces removed, and that result's first letter is used
     * if it is A–Z; otherwise the result is "#".
     */
    private String getSortLetter(String sortKey) {
        String letter = "#";

        if (StringUtils.isBlank(sortKey) || sortKey.length() == 0) {
            LogUtil.logError("未获取到联系人sort_key，可能不兼容。");
            return letter;
        }
        // Locale.US keeps upper-casing independent of the device language, for example the Turkish
        // dotless i.
        letter = sortKey.trim().substring(0, 1).toUpperCase(Locale.US);// 取第一个字
        boolean mathces = letter.matches("[A-Z]");//是否以A-Z开头
        if (!mathces) {
            LogUtil.logInfo(String.format("联系人不支持sort_key[%s]，转码...", sortKey));
            // Reached when the sort key does not start with a Latin letter, such as a key in
            // Chinese characters.
            String initials = PinyinConverter.toInitials(sortKey, PinyinConverter.PinyinMode.Contact).replaceAll(" ", "");
            // An empty conversion result also falls back to "#".
            if (initials.length() > 0) {
                letter = initials.trim().substring(0, 1).toUpperCase(Locale.US);
                mathces = letter.matches("[A-Z]");//是否以A-Z开头
                if (!mathces) {// # 号
                    letter = "#";
                }
            } else {// # 号
                letter = "#";
            }
        }
        return letter;
    }
    
    /**
     * Returns false and changes nothing when the views are not built (adapter null), the fragment
     * is detached (contactManager null) or the cache holds null. A non-null but empty cached list
     * still counts as loaded: it clears the list and shows the empty layout.
     */
    private boolean loadFromCache() {
        if (adapter != null && contacts != null && contactManager != null) {
            List<Contact> loaded = contactManager.getCachedContacts();
            if (loaded != null) {
                this.contacts.clear();
                for (Contact contact : loaded) {
                    this.contacts.add(contact);
                }
                refreshUi();
                return true;
            }
        }
        return false;
    }    
    
    /**
     * Requires the hosting activity's parent to be a MainTabActivity, which receives the shared
     * list as pendingItems on every refresh.
     */
    private void refreshUi() {
        MainTabActivity father = (MainTabActivity)getActivity().getParent();
        father.pendingItems = contacts;
        // A new indexer over the current list, so the sections match the entries just loaded.
        sectionIndexer = new ContactIndexer(contacts, "#ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        adapter.setIndexer(sectionIndexer);
        // The next scroll callback rewrites the floating title for the new list's first row.
        selectedPosition = -1;
        // A non-empty list shows the bar and list and re-binds both; an empty one hides them and
        // shows the empty layout.
        if (contacts.size() > 0) {
            alphabetBar.setVisibility(View.VISIBLE);
            setupListView();
            setupAlphabetBar();
            loadSuccessLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {// 无联系人
            alphabetBar.setVisibility(View.GONE);
            loadSuccessLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }

        // Ends any pull-to-refresh indicator on both paths, so a pull that loads nothing still
        // finishes.
        contactsListView.onRefreshComplete();
        titleLayout.setVisibility(View.VISIBLE);
        updateHint();
    }    
    
    
    /**
     * Reads the provider on a background thread and applies the result on the UI thread in
     * onPostExecute.
     */
    class LoadContactsTask extends AsyncTask<Void, Integer, List<Contact>> {

        @Override
        protected List<Contact> doInBackground(Void... params) {
            return queryContacts();
        }

        @Override
        protected void onPostExecute(List<Contact> result) {
            applyContacts(result);
        }

        /**
         * Provider rows come sorted by SORT_KEY_PRIMARY, one row per phone number. Rows sharing a
         * CONTACT_ID merge into one Contact, with contactIds mapping each id to its index in
         * result. For example, rows (7, A), (7, B), (9, C) give two contacts: id 7 with phones [A,
         * B] and id 9 with [C], and a map {7→0, 9→1}. An exception before the list exists returns
         * null; one part-way through returns the contacts read so far.
         */
        protected List<Contact> queryContacts() {
            Cursor cursor = null;
            List<Contact> result = null;
            try {
                LogUtil.logWarn("正在通讯录刷新数据...");
                Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
                cursor = getActivity().getContentResolver().query(uri,
                    new String[] { ContactsContract.CommonDataKinds.Phone.CONTACT_ID, // 序号
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, // 联系人姓名
                        ContactsContract.CommonDataKinds.Phone.NUMBER, // 电话号码
                        ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY // 获取到联系人sort_key
                                                                                // primary
                    }, null, null, ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY);
                // Sized to the row count, which is an upper bound because contacts with several
                // numbers take several rows.
                result = new ArrayList<>(cursor.getCount());
                /** 根据联系人的id缓存电话号码 */
                SparseIntArray contactIds = new SparseIntArray(cursor.getCount());
                if (cursor.moveToFirst()) {
                    do {
                        Contact c = null;
                        int contactId = cursor
                                .getInt(cursor
                                        .getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
                        String name = cursor
                                .getString(cursor
                                        .getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                        String phoneNum = cursor
                                .getString(cursor
                                        .getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        String sortKey = cursor
                                .getString(cursor
                                        .getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY));
                        // 获取字母索引
                        String index = getSortLetter(sortKey);
                        String normalized = MobileUtil
                                .normalizePhone(phoneNum);
                        // -1 means this contact id has not been seen yet.
                        int pos = contactIds.get(contactId, -1);
                        if (pos == -1) {// 新的联系人
                            c = new Contact();
                            c.setId(contactId);
                            c.setName(name);
                            c.setSortKey(index);
                            // Initials and full pinyin of the first row's display name, both
                            // without spaces.
                            String initial = PinyinConverter.toInitials(name, PinyinConverter.PinyinMode.Contact).replaceAll(" ", "");
                            String full = PinyinConverter.toPinyin(name, PinyinConverter.PinyinMode.Contact).replaceAll(" ", "");
                            c.setInitial(initial);
                            c.setFull(full);
                            List<String> phones = new ArrayList<>();
                            phones.add(normalized);
                            c.setPhones(phones);
                            // A contact becomes free if any of its numbers passes isCmccNumber;
                            // later numbers never clear the flag.
                            if (MobileUtil.isCmccNumber(normalized)) {
                                c.setFree(true);
                            }
                            result.add(c);
                            contactIds.put(contactId, result.size() - 1);
                        } else {// 多个联系人，一个联系人有多个手机号
                            c = result.get(pos);
                            // A normalized number already on the contact is skipped, so the same
                            // number listed twice appears once.
                            if (!c.getPhones().contains(normalized)) {
                                c.getPhones().add(normalized);
                                if (MobileUtil.isCmccNumber(normalized)) {
                                    c.setFree(true);
                                }
                            }
                        }
                        LogUtil.logInfo("读取联系人：" + c);

                    } while (cursor.moveToNext());
                } else {
                    LogUtil.logError("selteza", "read contact num is 0.");
                }
                contactIds.clear();
            } catch (SecurityException e) {
                LogUtil.logDebug(e.getMessage(), e);
            } catch (Exception e) {
                LogUtil.reportError(getActivity(), e.getMessage(), e);
            } finally {
                // The cursor is closed on every path, including after exceptions.
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Exception e) {
                        LogUtil.reportError(getActivity(), e.getMessage(), e);
                    }
                }
            }
            return result;

        }

        /**
         * A null or empty result clears the list and shows the empty layout; otherwise it replaces
         * any cached contacts shown earlier.
         */
        protected void applyContacts(List<Contact> result) {
            try {
                contacts.clear();
                if (result != null && result.size() > 0) {
                    for (Contact c : result) {
                        contacts.add(c);
                    }
                }
                refreshUi();
                LogUtil.logWarn("通讯录刷新完毕...");
            } catch (Exception e) {
                LogUtil.reportError(getActivity(), e.getMessage(), e);
            }
        }
    }
    
}
