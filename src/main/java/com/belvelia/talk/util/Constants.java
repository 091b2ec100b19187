/*
 * Holds application-wide constants: charset and preference names, page names, image sizes, tab
 * resources and timing values. A few values are mutable statics whose literal defaults a static
 * block replaces with entries from AppConfig when the class is first loaded, so loading it needs
 * Apps.getInstance() to be available. The four TabConfig arrays are read together by index, so
 * they must keep the same order and length.
 */
package com.belvelia.talk.util;

import com.belvelia.resources.Apps;
import com.belvelia.resources.R;
import com.belvelia.bb.activities.DiscoverActivity;
import com.belvelia.bb.activities.MeActivity;
import com.belvelia.bb.activities.ShowActivity;
import com.belvelia.bb.activities.TalkActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Properties;

public class Constants {
    public static final String CHARSET_UTF8 = "UTF-8";
    public static final String APP_PREFS_NAME = "selteza";
    public static final String SORT_KEY = "sort_key";
    /**
     * The leading '#' plus 26 letters gives 27 index entries.
     */
    public static final String INDEX_LETTERS = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    public static final class BitFlags {

        public static final long NONE_FLAG = 0L;
        public static final long ONE_FLAG = 0x01L;
        public static final long TWO_FLAG = 0x02L;
        public static final long FOUR_FLAG = 0x04L;
        /**
         * ANDed with a long, this keeps its low 48 bits.
         */
        public static final long MASK_48_BITS = 0xFFFFFFFFFFFFL;

    };

    public static final class PageNames {
        public static final String MAIN_PAGE = "Main";
        public static final String CONTACT_DETAILS_PAGE = "ContactDetails";
        public static final String CONTACT_SEARCH_PAGE = "ContactSearch";
        public static final String SHARE_APP_PAGE = "ShareApp";
        public static final String EVENTS_PAGE = "Events";
        public static final String CALL_HISTORY_DETAILS_PAGE = "CallHistoryDetails";
        public static final String MYSTERYLINE_PAGE = "Mysteryline";
        public static final String REVIEW_USER_PAGE = "ReviewUser";
        public static final String ASK_CHAT_PAGE = "AskChat";
        public static final String ATTENTION_LIST_PAGE = "AttentionList";
    }
    

    public static final class SizeConstants {
        public static final int largeWidth = 600;
        public static final int largeHeight = 600;
        public static final int smallWidth = 120;
        public static final int smallHeight = 120;
    }

    public static final class TabConfig {
        /**
         * Entry i of each of the four TabConfig arrays describes the same tab, so all four must
         * change together.
         */
        public static int[] tabNormalIcons = {
                R.drawable.listen_normal, R.drawable.heartbeat_normal,
                R.drawable.talk_normal, R.drawable.me_normal};

        public static int[] tabPressedIcons = {
                R.drawable.listen_pressed, R.drawable.heartbeat_pressed,
                R.drawable.talk_pressed, R.drawable.me_pressed};

        public static int[] tabTitleIds = {
                R.string.title_activity_listen, R.string.title_activity_heartbeat,
                R.string.title_activity_talk, R.string.title_activity_me};
        @SuppressWarnings("rawtypes")
        public static Class[] tabActivityClasses = {
                DiscoverActivity.class, ShowActivity.class, TalkActivity.class,
                MeActivity.class};
    }

    public static final class SmsConstants {
        public static final String SMS_RECEIVED_ACTION = "android.provider.Telephony.SMS_RECEIVED";
    }
    
    public static final String IME_PREFS_NAME = "iflytek_ime";
    
    /**
     * 默认呼叫等待时间
     */
    public static int callWaitLimit = 30000;
    public static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN, Locale.CHINA);
    
    //默认通话记录查询限制
    public static int contactHistoryLimit = 60;
    /**
     * Overridden by the contact.history.miss property when the class loads.
     */
    public static int contactHistoryMissMs = 5000;

    public static final int DEFAULT_INTERVAL = 30;//默认循环周期
    /**
     * RETRY_LIMIT is not final, so other code can change it at run time.
     */
    public static int RETRY_LIMIT = 10;
    
    public static final int REQUEST_DELAY_MS = 2000;

    static {
        // Runs after the field initializers above, so each configurable value starts at its
        // literal default and is then replaced by the property. The defaults given to getProperty
        // and in the catch blocks equal the field initializers, so a missing key and a non-numeric
        // value end the same way. For example, call.wait.limit set to "abc" makes Integer.valueOf
        // throw and leaves 30000.
        Properties appConfig = AppConfig.getProperties(Apps.getInstance());
        String strCalCallWaitLimit = appConfig.getProperty("call.wait.limit", "30000");
        try {
            callWaitLimit = Integer.valueOf(strCalCallWaitLimit);
        } catch(Exception e) {
            callWaitLimit = 30000;
        }
        // contact.history.limit overrides the call-history query limit and defaults to 60.
        String strContactHistoryLimit = appConfig.getProperty("contact.history.limit", "60");
        try {
            contactHistoryLimit = Integer.valueOf(strContactHistoryLimit);
        } catch(Exception e) {
            contactHistoryLimit = 60;
        }
        String strContactHistoryMissMs = appConfig.getProperty("contact.history.miss", "5000");
        try {
            contactHistoryMissMs = Integer.valueOf(strContactHistoryMissMs);
        } catch(Exception e) {
            contactHistoryMissMs = 5000;
        }
    }
    
}
