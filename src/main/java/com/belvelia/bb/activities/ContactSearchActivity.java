/*
 * Searches a contact list held in memory as the user types, and shows the matching phone numbers
 * in a list. onCreate binds the views. setupAdapter then takes the list from
 * Apps.getInstance().entries, sizes the search hint from it and attaches a ContactSearchAdapter,
 * and setupListeners wires the input, the clear button and the result list to listener objects.
 * SearchTask runs doSearch off the main thread and can publish one partial list through
 * onProgressUpdate before showResults gets the final list. Both paths update the same adapter with
 * setResults and notifyDataSetChanged. onDestroy sets the shared entries to null, so a later
 * launch finds no contacts unless the list is set again.
 */
package com.belvelia.bb.activities;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import com.belvelia.resources.AbstractGoBackActivity;
import com.belvelia.resources.Apps;
import com.belvelia.resources.R;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.StringUtils;
import com.belvelia.bb.model.Contact;
import com.belvelia.bb.model.NameKey;
import com.belvelia.bb.ui.ContactSearchAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ContactSearchActivity extends AbstractGoBackActivity {
    private static final String TAG = "ContactSearch";

    /**
     * Holds the reference taken from Apps.getInstance().entries in setupAdapter, and the
     * background search reads it. It may be null, and every use checks for that.
     */
    private List<Contact> contacts;
    EditText searchInput;
    ImageButton clearButton;
    private ListView resultList;

    SearchTask searchTask;
    ContactSearchAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_search);
        // The order matters: startUpdateCheck binds the views that setupAdapter and setupListeners
        // use. If any step throws, the exception is reported and the screen is left partly wired
        // instead of crashing.
        try {
            startUpdateCheck();
            setupAdapter();
            setupListeners();
            // Puts the cursor in the search box at once, so the user can type without tapping
            // first.
            searchInput.requestFocus();
            searchInput.requestFocusFromTouch();
        } catch (Exception e) {
            LogUtil.reportError(this, e.getMessage(), e);
        }
    }

    @Override
    public String getKey() {
        return "ContactSearch-搜索联系人";
    }

    @Override
    public void finish() {
        // The transition override comes right after super.finish(), so this close plays no
        // animation.
        super.finish();
        // 取消切换动画
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = false;
        // Back always calls this class's finish, so the screen closes without animation. Other
        // keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            flag = true;
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    @Override
    protected void onDestroy() {
        // Drops the application-wide contact list that setupAdapter read, so the application no
        // longer holds it once the search screen is destroyed.
        Apps.getInstance().entries = null;
        super.onDestroy();
    }

    /**
     * Only looks up the three views the class uses. It must run before setupAdapter and
     * setupListeners, which use them.
     */
    private void startUpdateCheck() {
        searchInput = (EditText) findViewById(R.id.contact_search_txt);
        clearButton = (ImageButton) findViewById(R.id.contact_search_clear_btn);
        resultList = (ListView) findViewById(R.id.contact_search_result_list);
    }

    private void setupAdapter() {
        adapter = new ContactSearchAdapter(this);
        resultList.setAdapter(adapter);

        contacts = Apps.getInstance().entries;

        // With empty input the clear button shows no image.
        if (searchInput.getText().length() == 0) {
            clearButton.setImageDrawable(null);
        }

        /* 联系人总数 */
        String fmt = getString(R.string.contact_size);
        // Example: with 250 contacts, the contact_size format is filled with 250 to build the
        // hint. A null list gives 0.
        int size = (contacts != null ? contacts.size() : 0);
        String txt = String.format(fmt, size);
        searchInput.setHint(txt);
    }

    /**
     * Each listener is given the activity itself, so it can reach package-visible fields such as
     * searchInput, searchTask and adapter.
     */
    private void setupListeners() {
        clearButton.setOnClickListener(new ClearSearchClickListener(this));
        searchInput.addTextChangedListener(new SearchTextWatcher(this));
        resultList.setOnTouchListener(new HideKeyboardTouchListener(this));
        resultList.setOnItemClickListener(new SearchResultClickListener(this));
        resultList.setOnItemLongClickListener(new ResultItemLongClickListener(this));
    }

    /**
     * A raw AsyncTask. doInBackground casts its varargs to String[] and uses the first element as
     * the key. The callbacks cast the result to List<NameKey>.
     */
    class SearchTask extends AsyncTask {
        @Override
        protected Object doInBackground(Object... params) {
            return doSearch((String[]) params);
        }

        @Override
        protected void onCancelled(Object result) {
            // Gets whatever doSearch returned, but only logs it; the adapter keeps its current
            // rows.
            handleCancelled((List<NameKey>) result);
        }

        @Override
        protected void onPostExecute(Object result) {
            showResults((List<NameKey>) result);
        }

        @Override
        protected void onPreExecute() {
        }

        /**
         * Runs on the main thread with the snapshot that doSearch published. A non-empty list
         * replaces the adapter rows and scrolls to the top. An empty or null list clears the rows.
         */
        @Override
        protected void onProgressUpdate(Object... values) {
            if (values != null && values.length != 0) {
                try {
                    // values[0] is the whole list passed to publishProgress, not a single entry.
                    List<NameKey> results = (List<NameKey>) values[0];

                    if (results != null && results.size() != 0) {
                        adapter.setResults(results);
                        adapter.notifyDataSetChanged();
                        resultList.setSelection(0);

                        LogUtil.logWarn("更新搜索结果，" + results.size() + " 条结果...");
                    } else {
                        adapter.setResults(null);
                        adapter.notifyDataSetChanged();

                        LogUtil.logWarn("[更新]没有搜索到结果");
                    }
                } catch (Exception e) {
                    LogUtil.logDebug("更新搜索结果异常：");
                    LogUtil.reportError(ContactSearchActivity.this, e.getMessage(), e);
                }
            } else {
                LogUtil.logWarn("values为空（或null），不更新搜索结果.");
            }
        }

        /**
         * Called from onPostExecute. If the task was cancelled, the adapter is left unchanged.
         * Otherwise it does the same update as onProgressUpdate: a non-empty list is shown from
         * the top, and an empty or null one clears the rows.
         */
        protected void showResults(List<NameKey> result) {
            if (isCancelled()) {
                LogUtil.logWarn("搜索任务已取消<Result>");
            } else if (result != null && result.size() != 0) {
                adapter.setResults(result);
                adapter.notifyDataSetChanged();
                resultList.setSelection(0);

                LogUtil.logWarn("搜索完成，" + result.size() + " 条结果");
            } else {
                adapter.setResults(null);
                adapter.notifyDataSetChanged();

                LogUtil.logWarn("没有搜索到结果");
            }
        }

        protected void handleCancelled(List<NameKey> result) {
            LogUtil.logWarn("搜索任务已取消<C>");
        }

        @Override
        protected void onCancelled() {
            LogUtil.logWarn("搜索任务已取消");
        }

        /**
         * Picks one of three match modes from the key. An all-digit key matches inside phone
         * numbers. An all-letter key matches the contact's initial or full string. Any other key
         * matches the name, ignoring case. Each matching phone, or each phone of a matching
         * contact, becomes one NameKey, so one contact can add several rows.
         */
        protected List<NameKey> doSearch(String... params) {
            List<NameKey> nameKeyList = null;

            // With no key, the task cancels itself and returns null. AsyncTask then calls
            // onCancelled instead of onPostExecute, so the list on screen is not touched.
            if (params == null || params.length == 0) {
                cancel(true);
            } else {
                LogUtil.logWarn("搜索关键字：" + params[0] + ", 联系人数量："
                        + (contacts == null ? 0 : contacts.size()));

                // From here the result is never null. A blank key or an empty contact list returns
                // this empty list, and showResults turns that into a cleared adapter.
                nameKeyList = new ArrayList<NameKey>();

                if (!StringUtils.isBlank(params[0]) && contacts != null
                        && contacts.size() != 0) {
                    try {
                        NameKey nameKey;
                        // multy and step drive progressive display. The first time the list
                        // reaches 10 entries, a copy is published and multy turns false, so each
                        // search makes at most one partial update.
                        boolean multy = true;
                        int step = 10;
                        int index;
                        // Upper-cased with Locale.US so that letter and name matching do not
                        // depend on the device locale.
                        String upperKey = params[0].toUpperCase(Locale.US);

                        if (StringUtils.isDigits(params[0])) {
                            for (Contact contact : contacts) {
                                if (isCancelled()) {
                                    break;
                                }

                                LogUtil.logInfo("号码匹配联系人：" + contact);

                                if (contact.getPhones() != null
                                        && contact.getPhones().size() > 0) {
                                    for (String phone : contact.getPhones()) {
                                        // This break leaves only the phone loop. The outer contact
                                        // loop checks cancellation again before the next contact.
                                        if (isCancelled()) {
                                            break;
                                        }

                                        // Example: key 138 and phone 13812345678 give index 0, so
                                        // the first range is 0 to 3 and the row has weight 1. Only
                                        // the matching phones are added, not every phone of the
                                        // contact.
                                        index = phone.indexOf(params[0]);
                                        if (index >= 0) {
                                            LogUtil.logInfo("匹配结果（号码[" + phone + "]）：true");

                                            nameKey = new NameKey();
                                            nameKey.setSurname(contact.getName());
                                            nameKey.setGivenName(phone);
                                            nameKey.setFirstStart(index);
                                            nameKey
                                                    .setFirstEnd(index + params[0].length());
                                            nameKey.setWeight(1);
                                            nameKeyList.add(nameKey);

                                            LogUtil.logWarn("联系人搜索：" + nameKey);

                                            // 渐进式更新匹配的结果
                                            if (multy && nameKeyList.size() % step == 0) {
                                                // The copy keeps the published snapshot apart from
                                                // nameKeyList, which this thread keeps adding to
                                                // while the main thread shows the snapshot.
                                                List<NameKey> values = new ArrayList<NameKey>();
                                                values.addAll(nameKeyList);
                                                publishProgress(values);

                                                step *= 2;
                                                multy = false;
                                            }
                                        } else {
                                            LogUtil.logInfo("匹配结果（号码[" + phone + "]）：false");
                                        }
                                    }
                                }
                            }
                        } else if (StringUtils.isLetters(params[0])) {
                            for (Contact contact : contacts) {
                                if (isCancelled()) {
                                    break;
                                }

                                LogUtil.logInfo("首字母/全音匹配联系人：" + contact);

                                index = -1;

                                // 匹配首字母/、全音短码
                                if (contact.getInitial() != null) {
                                    // The initial string is checked first. The full string is
                                    // tried only when the initial gives no match, so a match in
                                    // either one is enough.
                                    index = contact.getInitial().indexOf(upperKey);

                                    if (index >= 0) {
                                        LogUtil.logInfo("匹配结果（首字母["
                                                + contact.getInitial() + "]）：true");
                                    }
                                }

                                if (index < 0) {
                                    // 匹配全拼
                                    if (contact.getFull() != null) {
                                        index = contact.getFull().indexOf(upperKey);

                                        if (index >= 0) {
                                            LogUtil.logInfo("匹配结果（全拼["
                                                    + contact.getFull() + "]）：true");
                                        }
                                    }
                                }

                                if (index >= 0) {
                                    // 匹配后显示联系人的所有号码
                                    if (contact.getPhones() != null
                                            && contact.getPhones().size() > 0) {
                                        for (String phone : contact.getPhones()) {
                                            if (isCancelled()) {
                                                break;
                                            }

                                            // A letter match adds every phone of the contact with
                                            // weight 0 and sets no range.
                                            nameKey = new NameKey();
                                            nameKey.setSurname(contact.getName());
                                            nameKey.setGivenName(phone);
                                            nameKey.setWeight(0);
                                            nameKeyList.add(nameKey);

                                            LogUtil.logWarn("联系人搜索：" + nameKey);

                                            // 渐进式更新匹配的结果
                                            if (multy && nameKeyList.size() % step == 0) {
                                                List<NameKey> values = new ArrayList<NameKey>();
                                                values.addAll(nameKeyList);
                                                publishProgress(values);

                                                step *= 2;
                                                multy = false;
                                            }
                                        }
                                    }
                                } else {
                                    LogUtil.logInfo("匹配结果（首字母["
                                            + contact.getInitial() + "]）：false");
                                    LogUtil.logInfo("匹配结果（全拼["
                                            + contact.getFull() + "]）：false");
                                }
                            }
                        } else {
                            for (Contact contact : contacts) {
                                if (isCancelled()) {
                                    break;
                                }

                                LogUtil.logInfo("姓名匹配联系人：" + contact);

                                index = -1;

                                if (contact.getName() != null) {
                                    // The name is upper-cased with the same locale as the key, so
                                    // case is ignored. Example: a two-character key found at index
                                    // 3 gives a surname range of 3 to 5.
                                    index = contact.getName().toUpperCase(Locale.US)
                                            .indexOf(upperKey);
                                }

                                if (index >= 0) {
                                    LogUtil.logInfo("匹配结果（姓名[" + contact.getName()
                                            + "]）：true");

                                    if (contact.getPhones() != null
                                            && contact.getPhones().size() > 0) {
                                        for (String phone : contact.getPhones()) {
                                            if (isCancelled()) {
                                                break;
                                            }

                                            nameKey = new NameKey();
                                            nameKey.setSurname(contact.getName());
                                            nameKey.setGivenName(phone);

                                            nameKey.setSurnameStart(index);
                                            nameKey
                                                    .setSurnameEnd(index + params[0].length());

                                            nameKey.setWeight(0);
                                            nameKeyList.add(nameKey);

                                            LogUtil.logWarn("联系人搜索：" + nameKey);

                                            // 渐进式更新匹配的结果
                                            if (multy && nameKeyList.size() % step == 0) {
                                                List<NameKey> values = new ArrayList<NameKey>();
                                                values.addAll(nameKeyList);
                                                publishProgress(values);

                                                step *= 2;
                                                multy = false;
                                            }
                                        }
                                    }
                                } else {
                                    LogUtil
                                            .logInfo("匹配结果（姓名[" + contact.getName() + "]）：false");
                                }
                            }
                        }
                    } catch (Exception e) {
                        // An exception stops matching early, but the entries collected so far are
                        // still returned below.
                        LogUtil.reportError(getApplication(), e.getMessage(), e);
                    }
                } else {
                    LogUtil.logInfo("搜索条件[" + params[0] + "]为空，或联系人列表为空（或null）");
                }
            }

            return nameKeyList;
        }
    }
}
