/*
 * Turns a server return code into localized error text. A static initializer fills many maps from
 * code strings to string-resource ids, one per family of calls, each listing that family's
 * specific codes on top of a shared tail of general codes. A caller passes getErrorMessage the map
 * that fits its call plus the parsed BaseResponse, and the method looks the return code up there.
 * Unknown codes, or a null map or response, yield the api_code_xxxx text, and code "9998" is
 * formatted with a number computed from the status code. The maps are shared class-level state,
 * filled once during class initialization before any lookup can read them.
 */
package com.selteza.api;

import android.content.Context;

import com.belvelia.resources.R;
import com.selteza.api.model.BaseResponse;

import java.util.HashMap;

/**
 * All members are static, so nothing here depends on an instance. The resource ids come from the
 * imported com.belvelia.resources R class, and a Context is needed only at lookup time to turn an
 * id into text. The JVM finishes the static initializer before any other code can touch the class,
 * so every reader sees the maps fully filled.
 */
public class ApiErrorMessages {

    /**
     * Keys are compared as whole strings, so a return code must match exactly, leading zeros
     * included. The final modifier fixes only the reference: the HashMap itself stays mutable and
     * is shared by every caller, so a put or remove made anywhere changes the text every other
     * screen gets from this map. Values are resource ids rather than text, so the maps hold
     * nothing locale-specific until getString runs.
     */
    public static final HashMap<String, Integer> basicApiMessages = new HashMap<>();
    /**
     * Holds every entry of basicApiMessages with the same resources, plus "200007" mapped to
     * api_code_2007.
     */
    public static final HashMap<String, Integer> extendedApiMessages = new HashMap<>();
    /**
     * Keeps 200001, 200002 and the shared tail of basicApiMessages, drops 200004, 200005, 200006
     * and 200013, and adds 300001 and 300002, each with a login-prefixed resource.
     */
    public static final HashMap<String, Integer> loginApiMessages = new HashMap<>();

    /**
     * Narrowest map that pairs "9998" with api_code_9998_1: only 200001 and 200013 beyond the
     * shared tail, so 200002, 200004, 200005 and 200006 passed with this map fall back to
     * api_code_xxxx.
     */
    public static final HashMap<String, Integer> reducedApiMessages = new HashMap<>();
    /**
     * Beyond 200001 and 200013 it lists only 200006 and 200007, so the 200002, 200004 and 200005
     * codes known to basicApiMessages get the api_code_xxxx fallback with this map.
     */
    public static final HashMap<String, Integer> variantApiMessages = new HashMap<>();
    /**
     * Keys "200003" rather than "200002" yet points it at the same api_code_2002_2003 resource, so
     * a 200002 response passed with this map gets the api_code_xxxx fallback.
     */
    public static final HashMap<String, Integer> loginVariantApiMessages = new HashMap<>();

    /**
     * Superset of loginVariantApiMessages: adds 200006 and 200007 with the plain resources and
     * 500002 with api_code_5002_2, a reading of 500002 that no other map uses.
     */
    public static final HashMap<String, Integer> mixedApiMessages = new HashMap<>();
    /**
     * The resources for 300001 and 300003 are call-specific, and 300003 appears in no other map.
     */
    public static final HashMap<String, Integer> callApiMessages = new HashMap<>();

    /**
     * Its one specific code, 800006, maps to api_code_8006, the same resource verifyApiMessages
     * and identityApiMessages use for it.
     */
    public static final HashMap<String, Integer> cardApiMessages = new HashMap<>();
    /**
     * Holds only the shared tail. systemApiMessages, defaultApiMessages, minimalApiMessages and
     * the list, profile, bind, auth, shop, search, report, favorite, history, comment, like,
     * share, reply, upload, download, export, import, unsubscribe, push, alert, log, location,
     * map, area, region, contact and friend maps hold these same five entries, so at lookup time
     * any of them gives the same text.
     */
    public static final HashMap<String, Integer> commonApiMessages = new HashMap<>();
    /**
     * 500002 here reads as api_code_5002, the resource serviceApiMessages and accountApiMessages
     * also use; couponApiMessages and giftApiMessages use api_code_5002_1 instead.
     */
    public static final HashMap<String, Integer> transferApiMessages = new HashMap<>();
    /**
     * Entry for entry the same as accountApiMessages: 500002 on top of the shared tail.
     */
    public static final HashMap<String, Integer> serviceApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> accountApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> systemApiMessages = new HashMap<>();

    /**
     * Matches refundApiMessages resource for resource; editing one without the other makes the two
     * flows show different text for the same code.
     */
    public static final HashMap<String, Integer> orderApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> defaultApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> paymentApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> minimalApiMessages = new HashMap<>();
    /**
     * Adds 200001 and 600002 to the shared tail; no other map lists 600002.
     */
    public static final HashMap<String, Integer> vipApiMessages = new HashMap<>();
    /**
     * Same entries as messageApiMessages and noticeApiMessages: 200001 with api_code_2001 plus the
     * shared tail.
     */
    public static final HashMap<String, Integer> walletApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> rechargeApiMessages = new HashMap<>();

    public static final HashMap<String, Integer> messageApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> noticeApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> listApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> profileApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> settingsApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> bindApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> authApiMessages = new HashMap<>();
    /**
     * 500002 maps to api_code_5002_1 and 500007 to api_code_5007_1; giftApiMessages shares the
     * first, the order and refund maps the second.
     */
    public static final HashMap<String, Integer> couponApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> refundApiMessages = new HashMap<>();
    /**
     * Of the maps filled from cardApiMessages onward, the only one that pairs "9998" with
     * api_code_9998_1, and the only one reading 500011 as api_code_5011_1 rather than
     * api_code_5011.
     */
    public static final HashMap<String, Integer> giftApiMessages = new HashMap<>();
    /**
     * 300001 here, as in the store, ride, trade, task, invite, reward and score maps, resolves to
     * plain api_code_3001 rather than a login or call resource.
     */
    public static final HashMap<String, Integer> cityApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> shopApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> storeApiMessages = new HashMap<>();
    /**
     * Same entries as storeApiMessages: 300001 plus the shared tail.
     */
    public static final HashMap<String, Integer> rideApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> tradeApiMessages = new HashMap<>();
    /**
     * The task, invite, reward and score maps all list 300001 and 700001; they differ in the
     * resource for 700001 and in the 2000xx codes each adds.
     */
    public static final HashMap<String, Integer> taskApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> inviteApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> rewardApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> scoreApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> searchApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> reportApiMessages = new HashMap<>();
    /**
     * 800002 and 800004 share one resource here, api_code_8002x4s, while ticketApiMessages pairs
     * the same two codes with api_code_8002x4c.
     */
    public static final HashMap<String, Integer> deviceApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> ticketApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> favoriteApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> historyApiMessages = new HashMap<>();
    /**
     * Identical to reservationApiMessages resource for resource, so the two can be passed
     * interchangeably; keep them in step when either changes.
     */
    public static final HashMap<String, Integer> bookingApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> reservationApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> commentApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> likeApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> shareApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> feedbackApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> cancelApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> replyApiMessages = new HashMap<>();
    /**
     * Holds every entry of identityApiMessages plus 800005.
     */
    public static final HashMap<String, Integer> verifyApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> identityApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> uploadApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> downloadApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> exportApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> importApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> subscribeApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> unsubscribeApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> pushApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> alertApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> logApiMessages = new HashMap<>();
    /**
     * Same entries as phoneApiMessages; 200015 is known only to these two maps.
     */
    public static final HashMap<String, Integer> passwordApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> phoneApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> emailApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> mapApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> routeApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> areaApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> regionApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> addressApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> locationApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> contactApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> friendApiMessages = new HashMap<>();
    public static final HashMap<String, Integer> groupApiMessages = new HashMap<>();

    static {

        // api: 200001, 200002, 200004, 200005, 200006, 200013, 000005, 000013, 500001, 9998, 9999
        basicApiMessages.put("200001", R.string.api_code_2001);
        // The resource name covers both 200002 and 200003, and loginVariantApiMessages and
        // mixedApiMessages key it under "200003"; this map has no "200003" entry, so that code
        // falls back to api_code_xxxx here.
        basicApiMessages.put("200002", R.string.api_code_2002_2003);
        basicApiMessages.put("200004", R.string.api_code_2004);
        basicApiMessages.put("200005", R.string.api_code_2005);
        basicApiMessages.put("200006", R.string.api_code_2006);
        basicApiMessages.put("200013", R.string.api_code_2013);
        // The key keeps its leading zeros, so a return code of "5" or "00005" would not match and
        // would fall back to api_code_xxxx.
        basicApiMessages.put("000005", R.string.api_code_0005);
        basicApiMessages.put("000013", R.string.api_code_0013);
        // 500001 sits in every map and always points at api_code_5001, unlike 500002 or 500007,
        // whose text depends on which map the caller passes.
        basicApiMessages.put("500001", R.string.api_code_5001);
        // Every map in the initializer holds a "9998" entry, which getErrorMessage formats instead
        // of reading plainly. The maps filled in this first group use the api_code_9998_1 variant
        // of that resource.
        basicApiMessages.put("9998", R.string.api_code_9998_1);
        // 9999 maps to api_code_9999 in every map, with no per-map variant.
        basicApiMessages.put("9999", R.string.api_code_9999);

        // api: 200001, 200002, 200004, 200005, 200006, 200007, 200013, 000005, 000013, 500001, 9998, 9999
        extendedApiMessages.put("200001", R.string.api_code_2001);
        extendedApiMessages.put("200002", R.string.api_code_2002_2003);
        extendedApiMessages.put("200004", R.string.api_code_2004);
        extendedApiMessages.put("200005", R.string.api_code_2005);
        extendedApiMessages.put("200006", R.string.api_code_2006);
        extendedApiMessages.put("200007", R.string.api_code_2007);
        extendedApiMessages.put("200013", R.string.api_code_2013);
        extendedApiMessages.put("000005", R.string.api_code_0005);
        extendedApiMessages.put("000013", R.string.api_code_0013);
        extendedApiMessages.put("500001", R.string.api_code_5001);
        extendedApiMessages.put("9998", R.string.api_code_9998_1);
        extendedApiMessages.put("9999", R.string.api_code_9999);

        // api: 200001, 200002, 300001, 300002, 000005, 000013, 500001, 9998, 9999
        loginApiMessages.put("200001", R.string.api_code_2001);
        loginApiMessages.put("200002", R.string.api_code_2002_2003);
        // 300001 has four readings across the maps: api_code_login_3001 here,
        // api_code_login_3001_1 in the loginVariant and mixed maps, api_code_call_3001 in
        // callApiMessages, and api_code_3001 in the remaining maps that list it.
        loginApiMessages.put("300001", R.string.api_code_login_3001);
        loginApiMessages.put("300002", R.string.api_code_login_3002);
        loginApiMessages.put("000005", R.string.api_code_0005);
        loginApiMessages.put("000013", R.string.api_code_0013);
        loginApiMessages.put("500001", R.string.api_code_5001);
        loginApiMessages.put("9998", R.string.api_code_9998_1);
        loginApiMessages.put("9999", R.string.api_code_9999);

        // api: 200001, 200013, 000005, 000013, 500001, 9998, 9999
        reducedApiMessages.put("200001", R.string.api_code_2001);
        reducedApiMessages.put("200013", R.string.api_code_2013);
        reducedApiMessages.put("000005", R.string.api_code_0005);
        reducedApiMessages.put("000013", R.string.api_code_0013);
        reducedApiMessages.put("500001", R.string.api_code_5001);
        reducedApiMessages.put("9998", R.string.api_code_9998_1);
        reducedApiMessages.put("9999", R.string.api_code_9999);

        // api: 200001, 200006, 200007, 200013, 000005, 000013, 500001, 9998, 9999
        variantApiMessages.put("200001", R.string.api_code_2001);
        // 200006 reads as api_code_2006_1 only in this map; the basic, extended and mixed maps use
        // api_code_2006.
        variantApiMessages.put("200006", R.string.api_code_2006_1);
        // Likewise 200007 reads as api_code_2007_1 only here, against api_code_2007 in the
        // extended and mixed maps.
        variantApiMessages.put("200007", R.string.api_code_2007_1);
        variantApiMessages.put("200013", R.string.api_code_2013);
        variantApiMessages.put("000005", R.string.api_code_0005);
        variantApiMessages.put("000013", R.string.api_code_0013);
        variantApiMessages.put("500001", R.string.api_code_5001);
        variantApiMessages.put("9998", R.string.api_code_9998_1);
        variantApiMessages.put("9999", R.string.api_code_9999);

        // api: 200001, 200003, 200013, 300001, 000005, 000013, 500001, 9998, 9999
        loginVariantApiMessages.put("200001", R.string.api_code_2001);
        loginVariantApiMessages.put("200003", R.string.api_code_2002_2003);
        loginVariantApiMessages.put("200013", R.string.api_code_2013);
        loginVariantApiMessages.put("300001", R.string.api_code_login_3001_1);
        loginVariantApiMessages.put("000005", R.string.api_code_0005);
        loginVariantApiMessages.put("000013", R.string.api_code_0013);
        loginVariantApiMessages.put("500001", R.string.api_code_5001);
        loginVariantApiMessages.put("9998", R.string.api_code_9998_1);
        loginVariantApiMessages.put("9999", R.string.api_code_9999);

        // api: 200001, 200003, 200006, 200007, 200013, 300001, 500002, 000005, 000013, 500001, 9998, 9999
        mixedApiMessages.put("200001", R.string.api_code_2001);
        mixedApiMessages.put("200003", R.string.api_code_2002_2003);
        mixedApiMessages.put("200006", R.string.api_code_2006);
        mixedApiMessages.put("200007", R.string.api_code_2007);
        mixedApiMessages.put("200013", R.string.api_code_2013);
        mixedApiMessages.put("300001", R.string.api_code_login_3001_1);
        mixedApiMessages.put("500002", R.string.api_code_5002_2);
        mixedApiMessages.put("000005", R.string.api_code_0005);
        mixedApiMessages.put("000013", R.string.api_code_0013);
        mixedApiMessages.put("500001", R.string.api_code_5001);
        mixedApiMessages.put("9998", R.string.api_code_9998_1);
        mixedApiMessages.put("9999", R.string.api_code_9999);

        // api: 300001, 300003, 400010, 500007, 500008, 000005, 000013, 500001, 9998, 9999
        callApiMessages.put("300001", R.string.api_code_call_3001);
        callApiMessages.put("300003", R.string.api_code_call_3003);
        // 400010 and 500008 appear only in this map, and 500007 here reads as api_code_5007,
        // whereas the order, refund and coupon maps use api_code_5007_1.
        callApiMessages.put("400010", R.string.api_code_4010);
        callApiMessages.put("500007", R.string.api_code_5007);
        callApiMessages.put("500008", R.string.api_code_5008);
        callApiMessages.put("000005", R.string.api_code_0005);
        callApiMessages.put("000013", R.string.api_code_0013);
        callApiMessages.put("500001", R.string.api_code_5001);
        callApiMessages.put("9998", R.string.api_code_9998_1);
        callApiMessages.put("9999", R.string.api_code_9999);

        // api: 800006, 000005, 000013, 500001, 9998, 9999
        cardApiMessages.put("800006", R.string.api_code_8006);
        cardApiMessages.put("000005", R.string.api_code_0005);
        cardApiMessages.put("000013", R.string.api_code_0013);
        cardApiMessages.put("500001", R.string.api_code_5001);
        // From this map on, "9998" points at api_code_9998 instead of the _1 variant. Both
        // resources go through String.format with the computed number, so a format specifier in
        // either must take a number; a string without a specifier is shown unchanged.
        cardApiMessages.put("9998", R.string.api_code_9998);
        cardApiMessages.put("9999", R.string.api_code_9999);

        // api: 000005, 000013, 500001, 9998, 9999
        commonApiMessages.put("000005", R.string.api_code_0005);
        commonApiMessages.put("000013", R.string.api_code_0013);
        commonApiMessages.put("500001", R.string.api_code_5001);
        commonApiMessages.put("9998", R.string.api_code_9998);
        commonApiMessages.put("9999", R.string.api_code_9999);

        // api: 500002, 500003, 500009, 000005, 000013, 500001, 9998, 9999
        transferApiMessages.put("500002", R.string.api_code_5002);
        transferApiMessages.put("500003", R.string.api_code_5003);
        transferApiMessages.put("500009", R.string.api_code_5009);
        transferApiMessages.put("000005", R.string.api_code_0005);
        transferApiMessages.put("000013", R.string.api_code_0013);
        transferApiMessages.put("500001", R.string.api_code_5001);
        transferApiMessages.put("9998", R.string.api_code_9998);
        transferApiMessages.put("9999", R.string.api_code_9999);

        // api: 500002, 000005, 000013, 500001, 9998, 9999
        serviceApiMessages.put("500002", R.string.api_code_5002);
        serviceApiMessages.put("000005", R.string.api_code_0005);
        serviceApiMessages.put("000013", R.string.api_code_0013);
        serviceApiMessages.put("500001", R.string.api_code_5001);
        serviceApiMessages.put("9998", R.string.api_code_9998);
        serviceApiMessages.put("9999", R.string.api_code_9999);

        // api: 500002, 000005, 000013, 500001, 9998, 9999
        accountApiMessages.put("500002", R.string.api_code_5002);
        accountApiMessages.put("000005", R.string.api_code_0005);
        accountApiMessages.put("000013", R.string.api_code_0013);
        accountApiMessages.put("500001", R.string.api_code_5001);
        accountApiMessages.put("9998", R.string.api_code_9998);
        accountApiMessages.put("9999", R.string.api_code_9999);

        // api: 000005, 000013, 500001, 9998, 9999
        systemApiMessages.put("000005", R.string.api_code_0005);
        systemApiMessages.put("000013", R.string.api_code_0013);
        systemApiMessages.put("500001", R.string.api_code_5001);
        systemApiMessages.put("9998", R.string.api_code_9998);
        systemApiMessages.put("9999", R.string.api_code_9999);

        // api: 500004, 500006, 500007, 500010, 500011, 000005, 000013, 500001, 9998, 9999
        orderApiMessages.put("500004", R.string.api_code_5004);
        orderApiMessages.put("500006", R.string.api_code_5006);
        orderApiMessages.put("500007", R.string.api_code_5007_1);
        orderApiMessages.put("500010", R.string.api_code_5010);
        orderApiMessages.put("500011", R.string.api_code_5011);
        orderApiMessages.put("000005", R.string.api_code_0005);
        orderApiMessages.put("000013", R.string.api_code_0013);
        orderApiMessages.put("500001", R.string.api_code_5001);
        orderApiMessages.put("9998", R.string.api_code_9998);
        orderApiMessages.put("9999", R.string.api_code_9999);

        // api: 000005, 000013, 500001, 9998, 9999
        defaultApiMessages.put("000005", R.string.api_code_0005);
        defaultApiMessages.put("000013", R.string.api_code_0013);
        defaultApiMessages.put("500001", R.string.api_code_5001);
        defaultApiMessages.put("9998", R.string.api_code_9998);
        defaultApiMessages.put("9999", R.string.api_code_9999);

        // api: 500005, 000005, 000013, 500001, 9998, 9999
        paymentApiMessages.put("500005", R.string.api_code_xxxx);
        paymentApiMessages.put("000005", R.string.api_code_0005);
        paymentApiMessages.put("000013", R.string.api_code_0013);
        paymentApiMessages.put("500001", R.string.api_code_5001);
        paymentApiMessages.put("9998", R.string.api_code_9998);
        paymentApiMessages.put("9999", R.string.api_code_9999);

        // api: 000005, 000013, 500001, 9998, 9999
        minimalApiMessages.put("000005", R.string.api_code_0005);
        minimalApiMessages.put("000013", R.string.api_code_0013);
        minimalApiMessages.put("500001", R.string.api_code_5001);
        minimalApiMessages.put("9998", R.string.api_code_9998);
        minimalApiMessages.put("9999", R.string.api_code_9999);

        // api: 200001, 600002, 000005, 000013, 500001, 9998, 9999
        vipApiMessages.put("200001", R.string.api_code_2001);
        vipApiMessages.put("600002", R.string.api_code_6002);
        vipApiMessages.put("000005", R.string.api_code_0005);
        vipApiMessages.put("000013", R.string.api_code_0013);
        vipApiMessages.put("500001", R.string.api_code_5001);
        vipApiMessages.put("9998", R.string.api_code_9998);
        vipApiMessages.put("9999", R.string.api_code_9999);

        // api: 200001, 000005, 000013, 500001, 9998, 9999
        walletApiMessages.put("200001", R.string.api_code_2001);
        walletApiMessages.put("000005", R.string.api_code_0005);
        walletApiMessages.put("000013", R.string.api_code_0013);
        walletApiMessages.put("500001", R.string.api_code_5001);
        walletApiMessages.put("9998", R.string.api_code_9998);
        walletApiMessages.put("9999", R.string.api_code_9999);

        // api: 600003, 600004, 600005, 200001, 500002, 000005, 000013, 500001, 9998, 9999
        rechargeApiMessages.put("600003", R.string.api_code_6003);
        rechargeApiMessages.put("600004", R.string.api_code_6004);
        rechargeApiMessages.put("600005", R.string.api_code_6005);
        rechargeApiMessages.put("200001", R.string.api_code_2001);
        // 500002 maps to the fallback resource here, while the transfer, service, account, coupon,
        // gift and mixed maps give it specific text, so a 500002 response passed with this map
        // reads like an unknown code.
        rechargeApiMessages.put("500002", R.string.api_code_xxxx);
        rechargeApiMessages.put("000005", R.string.api_code_0005);
        rechargeApiMessages.put("000013", R.string.api_code_0013);
        rechargeApiMessages.put("500001", R.string.api_code_5001);
        rechargeApiMessages.put("9998", R.string.api_code_9998);
        rechargeApiMessages.put("9999", R.string.api_code_9999);

        // api: 200001, 000005, 000013, 500001, 9998, 9999
        messageApiMessages.put("200001", R.string.api_code_2001);
        messageApiMessages.put("000005", R.string.api_code_0005);
        messageApiMessages.put("000013", R.string.api_code_0013);
        messageApiMessages.put("500001", R.string.api_code_5001);
        messageApiMessages.put("9998", R.string.api_code_9998);
        messageApiMessages.put("9999", R.string.api_code_9999);

        // api: 200001, 000005, 000013, 500001, 9998, 9999
        noticeApiMessages.put("200001", R.string.api_code_2001);
        noticeApiMessages.put("000005", R.string.api_code_0005);
        noticeApiMessages.put("000013", R.string.api_code_0013);
        noticeApiMessages.put("500001", R.string.api_code_5001);
        noticeApiMessages.put("9998", R.string.api_code_9998);
        noticeApiMessages.put("9999", R.string.api_code_9999);

        // api: 000005, 000013, 500001, 9998, 9999
        listApiMessages.put("000005", R.string.api_code_0005);
        listApiMessages.put("000013", R.string.api_code_0013);
        listApiMessages.put("500001", R.string.api_code_5001);
        listApiMessages.put("9998", R.string.api_code_9998);
        listApiMessages.put("9999", R.string.api_code_9999);

        // api: 000005, 000013, 500001, 9998, 9999
        profileApiMessages.put("000005", R.string.api_code_0005);
        profileApiMessages.put("000013", R.string.api_code_0013);
        profileApiMessages.put("500001", R.string.api_code_5001);
        profileApiMessages.put("9998", R.string.api_code_9998);
        profileApiMessages.put("9999", R.string.api_code_9999);

        // api: 200010, 000005, 000013, 500001, 9998, 9999
        settingsApiMessages.put("200010", R.string.api_code_xxxx);
        settingsApiMessages.put("000005", R.string.api_code_0005);
        settingsApiMessages.put("000013", R.string.api_code_0013);
        settingsApiMessages.put("500001", R.string.api_code_5001);
        settingsApiMessages.put("9998", R.string.api_code_9998);
        settingsApiMessages.put("9999", R.string.api_code_9999);

        // api: 000005, 000013, 500001, 9998, 9999
        bindApiMessages.put("000005", R.string.api_code_0005);
        bindApiMessages.put("000013", R.string.api_code_0013);
        bindApiMessages.put("500001", R.string.api_code_5001);
        bindApiMessages.put("9998", R.string.api_code_9998);
        bindApiMessages.put("9999", R.string.api_code_9999);

        // api: 000005, 000013, 500001, 9998, 9999
        authApiMessages.put("000005", R.string.api_code_0005);
        authApiMessages.put("000013", R.string.api_code_0013);
        authApiMessages.put("500001", R.string.api_code_5001);
        authApiMessages.put("9998", R.string.api_code_9998);
        authApiMessages.put("9999", R.string.api_code_9999);

        // api: 500002, 500007, 000005, 000013, 500001, 9998, 9999
        couponApiMessages.put("500002", R.string.api_code_5002_1);
        couponApiMessages.put("500007", R.string.api_code_5007_1);
        couponApiMessages.put("000005", R.string.api_code_0005);
        couponApiMessages.put("000013", R.string.api_code_0013);
        couponApiMessages.put("500001", R.string.api_code_5001);
        couponApiMessages.put("9998", R.string.api_code_9998);
        couponApiMessages.put("9999", R.string.api_code_9999);

        // api: 500004, 500006, 500007, 500010, 500011, 000005, 000013, 500001, 9998, 9999
        refundApiMessages.put("500004", R.string.api_code_5004);
        refundApiMessages.put("500006", R.string.api_code_5006);
        refundApiMessages.put("500007", R.string.api_code_5007_1);
        refundApiMessages.put("500010", R.string.api_code_5010);
        refundApiMessages.put("500011", R.string.api_code_5011);
        refundApiMessages.put("000005", R.string.api_code_0005);
        refundApiMessages.put("000013", R.string.api_code_0013);
        refundApiMessages.put("500001", R.string.api_code_5001);
        refundApiMessages.put("9998", R.string.api_code_9998);
        refundApiMessages.put("9999", R.string.api_code_9999);

        // api: 500002, 500011, 000005, 000013, 500001, 9998, 9999
        giftApiMessages.put("500002", R.string.api_code_5002_1);
        giftApiMessages.put("500011", R.string.api_code_5011_1);
        giftApiMessages.put("000005", R.string.api_code_0005);
        giftApiMessages.put("000013", R.string.api_code_0013);
        giftApiMessages.put("500001", R.string.api_code_5001);
        giftApiMessages.put("9998", R.string.api_code_9998_1);
        giftApiMessages.put("9999", R.string.api_code_9999);

        // api: 200008, 200010, 200012, 300001, 000005, 000013, 500001, 9998, 9999
        cityApiMessages.put("200008", R.string.api_code_2008_1);
        cityApiMessages.put("200010", R.string.api_code_2010);
        // 200012 shares api_code_2012 with tradeApiMessages, while scoreApiMessages maps it to
        // api_code_2012_1.
        cityApiMessages.put("200012", R.string.api_code_2012);
        cityApiMessages.put("300001", R.string.api_code_3001);
        cityApiMessages.put("000005", R.string.api_code_0005);
        cityApiMessages.put("000013", R.string.api_code_0013);
        cityApiMessages.put("500001", R.string.api_code_5001);
        cityApiMessages.put("9998", R.string.api_code_9998);
        cityApiMessages.put("9999", R.string.api_code_9999);

        // api: 000005, 000013, 500001, 9998, 9999
        shopApiMessages.put("000005", R.string.api_code_0005);
        shopApiMessages.put("000013", R.string.api_code_0013);
        shopApiMessages.put("500001", R.string.api_code_5001);
        shopApiMessages.put("9998", R.string.api_code_9998);
        shopApiMessages.put("9999", R.string.api_code_9999);

        // api: 300001, 000005, 000013, 500001, 9998, 9999
        storeApiMessages.put("300001", R.string.api_code_3001);
        storeApiMessages.put("000005", R.string.api_code_0005);
        storeApiMessages.put("000013", R.string.api_code_0013);
        storeApiMessages.put("500001", R.string.api_code_5001);
        storeApiMessages.put("9998", R.string.api_code_9998);
        storeApiMessages.put("9999", R.string.api_code_9999);

        // api: 300001, 000005, 000013, 500001, 9998, 9999
        rideApiMessages.put("300001", R.string.api_code_3001);
        rideApiMessages.put("000005", R.string.api_code_0005);
        rideApiMessages.put("000013", R.string.api_code_0013);
        rideApiMessages.put("500001", R.string.api_code_5001);
        rideApiMessages.put("9998", R.string.api_code_9998);
        rideApiMessages.put("9999", R.string.api_code_9999);

        // api: 200010, 200012, 300001, 000005, 000013, 500001, 9998, 9999
        tradeApiMessages.put("200010", R.string.api_code_2010_1);
        tradeApiMessages.put("200012", R.string.api_code_2012);
        tradeApiMessages.put("300001", R.string.api_code_3001);
        tradeApiMessages.put("000005", R.string.api_code_0005);
        tradeApiMessages.put("000013", R.string.api_code_0013);
        tradeApiMessages.put("500001", R.string.api_code_5001);
        tradeApiMessages.put("9998", R.string.api_code_9998);
        tradeApiMessages.put("9999", R.string.api_code_9999);

        // api: 300001, 700001, 000005, 000013, 500001, 9998, 9999
        taskApiMessages.put("300001", R.string.api_code_3001);
        // Only map that sends 700001 to api_code_7001; the invite, reward, score, password and
        // phone maps use api_code_7001_1.
        taskApiMessages.put("700001", R.string.api_code_7001);
        taskApiMessages.put("000005", R.string.api_code_0005);
        taskApiMessages.put("000013", R.string.api_code_0013);
        taskApiMessages.put("500001", R.string.api_code_5001);
        taskApiMessages.put("9998", R.string.api_code_9998);
        taskApiMessages.put("9999", R.string.api_code_9999);

        // api: 200008, 200010, 300001, 700001, 000005, 000013, 500001, 9998, 9999
        inviteApiMessages.put("200008", R.string.api_code_2008_2);
        inviteApiMessages.put("200010", R.string.api_code_2010_2);
        inviteApiMessages.put("300001", R.string.api_code_3001);
        inviteApiMessages.put("700001", R.string.api_code_7001_1);
        inviteApiMessages.put("000005", R.string.api_code_0005);
        inviteApiMessages.put("000013", R.string.api_code_0013);
        inviteApiMessages.put("500001", R.string.api_code_5001);
        inviteApiMessages.put("9998", R.string.api_code_9998);
        inviteApiMessages.put("9999", R.string.api_code_9999);

        // api: 300001, 700001, 000005, 000013, 500001, 9998, 9999
        rewardApiMessages.put("300001", R.string.api_code_3001);
        rewardApiMessages.put("700001", R.string.api_code_7001_1);
        rewardApiMessages.put("000005", R.string.api_code_0005);
        rewardApiMessages.put("000013", R.string.api_code_0013);
        rewardApiMessages.put("500001", R.string.api_code_5001);
        rewardApiMessages.put("9998", R.string.api_code_9998);
        rewardApiMessages.put("9999", R.string.api_code_9999);

        // api: 200012, 300001, 700001, 000005, 000013, 500001, 9998, 9999
        scoreApiMessages.put("200012", R.string.api_code_2012_1);
        scoreApiMessages.put("300001", R.string.api_code_3001);
        scoreApiMessages.put("700001", R.string.api_code_7001_1);
        scoreApiMessages.put("000005", R.string.api_code_0005);
        scoreApiMessages.put("000013", R.string.api_code_0013);
        scoreApiMessages.put("500001", R.string.api_code_5001);
        scoreApiMessages.put("9998", R.string.api_code_9998);
        scoreApiMessages.put("9999", R.string.api_code_9999);

        // api: 000005, 000013, 500001, 9998, 9999
        searchApiMessages.put("000005", R.string.api_code_0005);
        searchApiMessages.put("000013", R.string.api_code_0013);
        searchApiMessages.put("500001", R.string.api_code_5001);
        searchApiMessages.put("9998", R.string.api_code_9998);
        searchApiMessages.put("9999", R.string.api_code_9999);

        // api: 000005, 000013, 500001, 9998, 9999
        reportApiMessages.put("000005", R.string.api_code_0005);
        reportApiMessages.put("000013", R.string.api_code_0013);
        reportApiMessages.put("500001", R.string.api_code_5001);
        reportApiMessages.put("9998", R.string.api_code_9998);
        reportApiMessages.put("9999", R.string.api_code_9999);

        // api: 800002, 800004, 800008, 800009, 000005, 000013, 500001, 9998, 9999
        deviceApiMessages.put("800002", R.string.api_code_8002x4s);
        deviceApiMessages.put("800004", R.string.api_code_8002x4s);
        // 800008 has four readings: api_code_8008_1 here, api_code_8008_2 in feedbackApiMessages,
        // api_code_8008_3 in cancelApiMessages and api_code_8008_4 in the verify and identity
        // maps.
        deviceApiMessages.put("800008", R.string.api_code_8008_1);
        // 800009 appears in no other map.
        deviceApiMessages.put("800009", R.string.api_code_8009);
        deviceApiMessages.put("000005", R.string.api_code_0005);
        deviceApiMessages.put("000013", R.string.api_code_0013);
        deviceApiMessages.put("500001", R.string.api_code_5001);
        deviceApiMessages.put("9998", R.string.api_code_9998);
        deviceApiMessages.put("9999", R.string.api_code_9999);

        // api: 800002, 800003, 800004, 000005, 000013, 500001, 9998, 9999
        ticketApiMessages.put("800002", R.string.api_code_8002x4c);
        ticketApiMessages.put("800003", R.string.api_code_8003);
        ticketApiMessages.put("800004", R.string.api_code_8002x4c);
        ticketApiMessages.put("000005", R.string.api_code_0005);
        ticketApiMessages.put("000013", R.string.api_code_0013);
        ticketApiMessages.put("500001", R.string.api_code_5001);
        ticketApiMessages.put("9998", R.string.api_code_9998);
        ticketApiMessages.put("9999", R.string.api_code_9999);

        // api: 000005, 000013, 500001, 9998, 9999
        favoriteApiMessages.put("000005", R.string.api_code_0005);
        favoriteApiMessages.put("000013", R.string.api_code_0013);
        favoriteApiMessages.put("500001", R.string.api_code_5001);
        favoriteApiMessages.put("9998", R.string.api_code_9998);
        favoriteApiMessages.put("9999", R.string.api_code_9999);

        // api: 000005, 000013, 500001, 9998, 9999
        historyApiMessages.put("000005", R.string.api_code_0005);
        historyApiMessages.put("000013", R.string.api_code_0013);
        historyApiMessages.put("500001", R.string.api_code_5001);
        historyApiMessages.put("9998", R.string.api_code_9998);
        historyApiMessages.put("9999", R.string.api_code_9999);

        // api: 200008, 200009, 800010, 000005, 000013, 500001, 9998, 9999
        bookingApiMessages.put("200008", R.string.api_code_2008_2);
        // 200009 and 800010 appear only in this map and reservationApiMessages.
        bookingApiMessages.put("200009", R.string.api_code_2009);
        bookingApiMessages.put("800010", R.string.api_code_8010);
        bookingApiMessages.put("000005", R.string.api_code_0005);
        bookingApiMessages.put("000013", R.string.api_code_0013);
        bookingApiMessages.put("500001", R.string.api_code_5001);
        bookingApiMessages.put("9998", R.string.api_code_9998);
        bookingApiMessages.put("9999", R.string.api_code_9999);

        // api: 200008, 200009, 800010, 000005, 000013, 500001, 9998, 9999
        reservationApiMessages.put("200008", R.string.api_code_2008_2);
        reservationApiMessages.put("200009", R.string.api_code_2009);
        reservationApiMessages.put("800010", R.string.api_code_8010);
        reservationApiMessages.put("000005", R.string.api_code_0005);
        reservationApiMessages.put("000013", R.string.api_code_0013);
        reservationApiMessages.put("500001", R.string.api_code_5001);
        reservationApiMessages.put("9998", R.string.api_code_9998);
        reservationApiMessages.put("9999", R.string.api_code_9999);

        // api: 000005, 000013, 500001, 9998, 9999
        commentApiMessages.put("000005", R.string.api_code_0005);
        commentApiMessages.put("000013", R.string.api_code_0013);
        commentApiMessages.put("500001", R.string.api_code_5001);
        commentApiMessages.put("9998", R.string.api_code_9998);
        commentApiMessages.put("9999", R.string.api_code_9999);

        // api: 000005, 000013, 500001, 9998, 9999
        likeApiMessages.put("000005", R.string.api_code_0005);
        likeApiMessages.put("000013", R.string.api_code_0013);
        likeApiMessages.put("500001", R.string.api_code_5001);
        likeApiMessages.put("9998", R.string.api_code_9998);
        likeApiMessages.put("9999", R.string.api_code_9999);

        // api: 000005, 000013, 500001, 9998, 9999
        shareApiMessages.put("000005", R.string.api_code_0005);
        shareApiMessages.put("000013", R.string.api_code_0013);
        shareApiMessages.put("500001", R.string.api_code_5001);
        shareApiMessages.put("9998", R.string.api_code_9998);
        shareApiMessages.put("9999", R.string.api_code_9999);

        // api: 800008, 000005, 000013, 500001, 9998, 9999
        feedbackApiMessages.put("800008", R.string.api_code_8008_2);
        feedbackApiMessages.put("000005", R.string.api_code_0005);
        feedbackApiMessages.put("000013", R.string.api_code_0013);
        feedbackApiMessages.put("500001", R.string.api_code_5001);
        feedbackApiMessages.put("9998", R.string.api_code_9998);
        feedbackApiMessages.put("9999", R.string.api_code_9999);

        // api: 800008, 000005, 000013, 500001, 9998, 9999
        cancelApiMessages.put("800008", R.string.api_code_8008_3);
        cancelApiMessages.put("000005", R.string.api_code_0005);
        cancelApiMessages.put("000013", R.string.api_code_0013);
        cancelApiMessages.put("500001", R.string.api_code_5001);
        cancelApiMessages.put("9998", R.string.api_code_9998);
        cancelApiMessages.put("9999", R.string.api_code_9999);

        // api: 000005, 000013, 500001, 9998, 9999
        replyApiMessages.put("000005", R.string.api_code_0005);
        replyApiMessages.put("000013", R.string.api_code_0013);
        replyApiMessages.put("500001", R.string.api_code_5001);
        replyApiMessages.put("9998", R.string.api_code_9998);
        replyApiMessages.put("9999", R.string.api_code_9999);

        // api: 500013, 800005, 800006, 800007, 800008, 000005, 000013, 500001, 9998, 9999
        verifyApiMessages.put("500013", R.string.api_code_5013);
        // 800005 points at the api_code_xxxx fallback resource, so with this map it reads like an
        // unmatched code; identityApiMessages has no 800005 entry and ends up with the same text
        // through the fallback.
        verifyApiMessages.put("800005", R.string.api_code_xxxx);
        verifyApiMessages.put("800006", R.string.api_code_8006);
        verifyApiMessages.put("800007", R.string.api_code_8007);
        verifyApiMessages.put("800008", R.string.api_code_8008_4);
        verifyApiMessages.put("000005", R.string.api_code_0005);
        verifyApiMessages.put("000013", R.string.api_code_0013);
        verifyApiMessages.put("500001", R.string.api_code_5001);
        verifyApiMessages.put("9998", R.string.api_code_9998);
        verifyApiMessages.put("9999", R.string.api_code_9999);

        // api: 500013, 800006, 800007, 800008, 000005, 000013, 500001, 9998, 9999
        identityApiMessages.put("500013", R.string.api_code_5013);
        identityApiMessages.put("800006", R.string.api_code_8006);
        identityApiMessages.put("800007", R.string.api_code_8007);
        identityApiMessages.put("800008", R.string.api_code_8008_4);
        identityApiMessages.put("000005", R.string.api_code_0005);
        identityApiMessages.put("000013", R.string.api_code_0013);
        identityApiMessages.put("500001", R.string.api_code_5001);
        identityApiMessages.put("9998", R.string.api_code_9998);
        identityApiMessages.put("9999", R.string.api_code_9999);

        // api: 000005, 000013, 500001, 9998, 9999
        uploadApiMessages.put("000005", R.string.api_code_0005);
        uploadApiMessages.put("000013", R.string.api_code_0013);
        uploadApiMessages.put("500001", R.string.api_code_5001);
        uploadApiMessages.put("9998", R.string.api_code_9998);
        uploadApiMessages.put("9999", R.string.api_code_9999);

        // api: 000005, 000013, 500001, 9998, 9999
        downloadApiMessages.put("000005", R.string.api_code_0005);
        downloadApiMessages.put("000013", R.string.api_code_0013);
        downloadApiMessages.put("500001", R.string.api_code_5001);
        downloadApiMessages.put("9998", R.string.api_code_9998);
        downloadApiMessages.put("9999", R.string.api_code_9999);

        // api: 000005, 000013, 500001, 9998, 9999
        exportApiMessages.put("000005", R.string.api_code_0005);
        exportApiMessages.put("000013", R.string.api_code_0013);
        exportApiMessages.put("500001", R.string.api_code_5001);
        exportApiMessages.put("9998", R.string.api_code_9998);
        exportApiMessages.put("9999", R.string.api_code_9999);

        // api: 000005, 000013, 500001, 9998, 9999
        importApiMessages.put("000005", R.string.api_code_0005);
        importApiMessages.put("000013", R.string.api_code_0013);
        importApiMessages.put("500001", R.string.api_code_5001);
        importApiMessages.put("9998", R.string.api_code_9998);
        importApiMessages.put("9999", R.string.api_code_9999);

        // api: 500012, 500014, 000005, 000013, 500001, 9998, 9999
        subscribeApiMessages.put("500012", R.string.api_code_5012);
        subscribeApiMessages.put("500014", R.string.api_code_5014);
        subscribeApiMessages.put("000005", R.string.api_code_0005);
        subscribeApiMessages.put("000013", R.string.api_code_0013);
        subscribeApiMessages.put("500001", R.string.api_code_5001);
        subscribeApiMessages.put("9998", R.string.api_code_9998);
        subscribeApiMessages.put("9999", R.string.api_code_9999);

        // api: 000005, 000013, 500001, 9998, 9999
        unsubscribeApiMessages.put("000005", R.string.api_code_0005);
        unsubscribeApiMessages.put("000013", R.string.api_code_0013);
        unsubscribeApiMessages.put("500001", R.string.api_code_5001);
        unsubscribeApiMessages.put("9998", R.string.api_code_9998);
        unsubscribeApiMessages.put("9999", R.string.api_code_9999);

        // api: 000005, 000013, 500001, 9998, 9999
        pushApiMessages.put("000005", R.string.api_code_0005);
        pushApiMessages.put("000013", R.string.api_code_0013);
        pushApiMessages.put("500001", R.string.api_code_5001);
        pushApiMessages.put("9998", R.string.api_code_9998);
        pushApiMessages.put("9999", R.string.api_code_9999);

        // api: 000005, 000013, 500001, 9998, 9999
        alertApiMessages.put("000005", R.string.api_code_0005);
        alertApiMessages.put("000013", R.string.api_code_0013);
        alertApiMessages.put("500001", R.string.api_code_5001);
        alertApiMessages.put("9998", R.string.api_code_9998);
        alertApiMessages.put("9999", R.string.api_code_9999);

        // api: 000005, 000013, 500001, 9998, 9999
        logApiMessages.put("000005", R.string.api_code_0005);
        logApiMessages.put("000013", R.string.api_code_0013);
        logApiMessages.put("500001", R.string.api_code_5001);
        logApiMessages.put("9998", R.string.api_code_9998);
        logApiMessages.put("9999", R.string.api_code_9999);

        // api: 200015, 700001, 000005, 000013, 500001, 9998, 9999
        passwordApiMessages.put("200015", R.string.api_code_2015);
        passwordApiMessages.put("700001", R.string.api_code_7001_1);
        passwordApiMessages.put("000005", R.string.api_code_0005);
        passwordApiMessages.put("000013", R.string.api_code_0013);
        passwordApiMessages.put("500001", R.string.api_code_5001);
        passwordApiMessages.put("9998", R.string.api_code_9998);
        passwordApiMessages.put("9999", R.string.api_code_9999);

        // api: 200015, 700001, 000005, 000013, 500001, 9998, 9999
        phoneApiMessages.put("200015", R.string.api_code_2015);
        phoneApiMessages.put("700001", R.string.api_code_7001_1);
        phoneApiMessages.put("000005", R.string.api_code_0005);
        phoneApiMessages.put("000013", R.string.api_code_0013);
        phoneApiMessages.put("500001", R.string.api_code_5001);
        phoneApiMessages.put("9998", R.string.api_code_9998);
        phoneApiMessages.put("9999", R.string.api_code_9999);

        // api: 200014, 000005, 000013, 500001, 9998, 9999
        emailApiMessages.put("200014", R.string.api_code_2014);
        emailApiMessages.put("000005", R.string.api_code_0005);
        emailApiMessages.put("000013", R.string.api_code_0013);
        emailApiMessages.put("500001", R.string.api_code_5001);
        emailApiMessages.put("9998", R.string.api_code_9998);
        emailApiMessages.put("9999", R.string.api_code_9999);

        // api: 500013, 000005, 000013, 500001, 9998, 9999
        addressApiMessages.put("500013", R.string.api_code_5013);
        addressApiMessages.put("000005", R.string.api_code_0005);
        addressApiMessages.put("000013", R.string.api_code_0013);
        addressApiMessages.put("500001", R.string.api_code_5001);
        addressApiMessages.put("9998", R.string.api_code_9998);
        addressApiMessages.put("9999", R.string.api_code_9999);

        // api: 000005, 000013, 500001, 9998, 9999
        locationApiMessages.put("000005", R.string.api_code_0005);
        locationApiMessages.put("000013", R.string.api_code_0013);
        locationApiMessages.put("500001", R.string.api_code_5001);
        locationApiMessages.put("9998", R.string.api_code_9998);
        locationApiMessages.put("9999", R.string.api_code_9999);

        // api: 000005, 000013, 500001, 9998, 9999
        mapApiMessages.put("000005", R.string.api_code_0005);
        mapApiMessages.put("000013", R.string.api_code_0013);
        mapApiMessages.put("500001", R.string.api_code_5001);
        mapApiMessages.put("9998", R.string.api_code_9998);
        mapApiMessages.put("9999", R.string.api_code_9999);

        // api: 500015, 500016, 500017, 500018, 000005, 000013, 500001, 9998, 9999
        routeApiMessages.put("500015", R.string.api_code_5015);
        routeApiMessages.put("500016", R.string.api_code_5016);
        routeApiMessages.put("500017", R.string.api_code_5017);
        routeApiMessages.put("500018", R.string.api_code_5018);
        routeApiMessages.put("000005", R.string.api_code_0005);
        routeApiMessages.put("000013", R.string.api_code_0013);
        routeApiMessages.put("500001", R.string.api_code_5001);
        routeApiMessages.put("9998", R.string.api_code_9998);
        routeApiMessages.put("9999", R.string.api_code_9999);

        // api: 000005, 000013, 500001, 9998, 9999
        areaApiMessages.put("000005", R.string.api_code_0005);
        areaApiMessages.put("000013", R.string.api_code_0013);
        areaApiMessages.put("500001", R.string.api_code_5001);
        areaApiMessages.put("9998", R.string.api_code_9998);
        areaApiMessages.put("9999", R.string.api_code_9999);

        // api: 000005, 000013, 500001, 9998, 9999
        regionApiMessages.put("000005", R.string.api_code_0005);
        regionApiMessages.put("000013", R.string.api_code_0013);
        regionApiMessages.put("500001", R.string.api_code_5001);
        regionApiMessages.put("9998", R.string.api_code_9998);
        regionApiMessages.put("9999", R.string.api_code_9999);

        // api: 000005, 000013, 500001, 9998, 9999
        contactApiMessages.put("000005", R.string.api_code_0005);
        contactApiMessages.put("000013", R.string.api_code_0013);
        contactApiMessages.put("500001", R.string.api_code_5001);
        contactApiMessages.put("9998", R.string.api_code_9998);
        contactApiMessages.put("9999", R.string.api_code_9999);

        // api: 000005, 000013, 500001, 9998, 9999
        friendApiMessages.put("000005", R.string.api_code_0005);
        friendApiMessages.put("000013", R.string.api_code_0013);
        friendApiMessages.put("500001", R.string.api_code_5001);
        friendApiMessages.put("9998", R.string.api_code_9998);
        friendApiMessages.put("9999", R.string.api_code_9999);

        // api: 500016, 500017, 000005, 000013, 500001, 9998, 9999
        groupApiMessages.put("500016", R.string.api_code_5016);
        groupApiMessages.put("500017", R.string.api_code_5017);
        groupApiMessages.put("000005", R.string.api_code_0005);
        groupApiMessages.put("000013", R.string.api_code_0013);
        groupApiMessages.put("500001", R.string.api_code_5001);
        groupApiMessages.put("9998", R.string.api_code_9998);
        groupApiMessages.put("9999", R.string.api_code_9999);
    }

    /**
     * Picks the text in three steps: the guard on the next line sends null or unknown input to the
     * fallback, code "9998" is formatted, and any other matched code is read as is. context is
     * dereferenced on every path, so it must be non-null. Worked example for "9998": a status code
     * of 3 gives 3 * 5 - 2 = 13 as the format argument, and a status code of 0 gives -2. That
     * branch is reachable with any map here because each one holds "9998".
     */
    public static String getErrorMessage(Context context, HashMap<String, Integer> errorApiMap, BaseResponse baseResponse) {
        // The guard runs before any get, so the later get calls always find a key and never unbox
        // a null; no map stores a null value. A null return code also lands here, since
        // containsKey(null) is false when no null key was put. Passing cardApiMessages with code
        // "200001" returns the fallback even though basicApiMessages knows that code: the result
        // depends on which map the caller chooses.
        if (errorApiMap == null || baseResponse == null || !errorApiMap.containsKey(baseResponse.getReturncode())) {
            // Returned without formatting, so this text is the same whatever the status code.
            return context.getString(R.string.api_code_xxxx);
        } else if ("9998".equals(baseResponse.getReturncode())) {
            // the 9998 message is a format string filled with a value derived from the status code
            return String.format(context.getString(errorApiMap.get(baseResponse.getReturncode())), baseResponse.getStatusCode() * 5 - 2);
        }
        // Matched codes other than "9998" are read unformatted, so any % sequence in those strings
        // appears exactly as written. Example: "800006" with verifyApiMessages returns the
        // api_code_8006 text.
        return context.getString(errorApiMap.get(baseResponse.getReturncode()));
    }
}
