/*
 * Fills in a location remark for call records on a background thread. For each qualifying number,
 * the area comes from the local area database, with an HTTP lookup as the fallback. Province, city
 * and carrier are then formatted into the record's remark. Records are changed in place, so the
 * caller sees the results through its own list. After the loop completes, the optional callback is
 * posted to the main looper. An exception stops the loop, skips the callback and is reported.
 */
package com.belvelia.bb.data;

import android.os.Handler;

import com.selteza.api.http.HttpUtil;
import com.selteza.api.response.NumberSegment;
import com.belvelia.resources.R;
import com.belvelia.bb.model.CallRecord;
import com.belvelia.bb.status.AreaDbHelper;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.StringUtils;
import com.belvelia.talk.util.UrlTools;

import java.util.List;

class LocationCacheTask implements Runnable {
    final DataCenter cache;
    private final List phoneNumbers;
    private final ResultCallback callback;

    LocationCacheTask(DataCenter cache, List phoneNumbers, ResultCallback callback) {
        this.cache = cache;
        this.phoneNumbers = phoneNumbers;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Declared outside the try so that finally can close the database after any failure that
        // happens once it exists.
        AreaDbHelper db = null;
        try {
            db = new AreaDbHelper(cache.context);
            for (Object obj : phoneNumbers) {
                // The list is raw. An element that is not a CallRecord throws a
                // ClassCastException, which ends the whole run in the catch below.
                CallRecord record = (CallRecord) obj;
                // Skip short numbers, numbers not starting with 0 or 1, and 12530 numbers
                if (!StringUtils.isBlank(record.getNumber())
                        && record.getNumber().length() >= 11
                        && (record.getNumber().charAt(0) == '0' || record.getNumber().charAt(0) == '1')
                        && !record.getNumber().startsWith("12530")
                        && StringUtils.isBlank(record.getRemark())
                        && (record.isStarred() || StringUtils.isBlank(record.getName()))) {
                    // Reached only for records with no remark yet that are starred or have a blank
                    // name.
                    NumberSegment area = db.getArea(record.getNumber());
                    // A cache miss goes to the network. Only a non-null network result is written
                    // back, so a failed lookup is tried again on a later run.
                    if (area == null) {
                        area = HttpUtil.getPhoneInfo(UrlTools.getSohao(), record.getNumber());
                        if (area != null) {
                            db.replaceArea(area);
                        }
                    } else {
                        LogUtil.logInfo("[缓存]号码：" + record.getNumber() + "，归属地信息:" + area.toString());
                    }
                    if (area != null) {
                        // Null parts become empty strings so the formatted remark never contains
                        // the text "null".
                        String province = area.getProvince() == null ? "" : area.getProvince();
                        String city = area.getCity() == null ? "" : area.getCity();
                        String carrier = area.getOperator() == null ? "" : area.getOperator();
                        // For these four municipalities the city is blanked, leaving province and
                        // carrier in the remark.
                        if (city.contains("北京") || city.contains("天津") || city.contains("上海") || city.contains("重庆")) {
                            city = "";
                        }
                        record.setRemark(String.format(cache.context.getString(R.string.history_location), province, city, carrier));
                    }
                }
            }
            // The Handler on the main looper runs the callback on the UI thread. It is reached
            // only when the whole loop finished without an exception.
            if (callback != null) {
                new Handler(cache.context.getMainLooper())
                        .post(new LocationCacheCallbackTask(this, callback));
            }
        } catch (Exception ex) {
            LogUtil.reportError(cache.context, ex.getMessage(), ex);
        } finally {
            // Any error from close is ignored.
            if (db != null) {
                try {
                    db.close();
                } catch (Exception e) {
                }
            }
        }
    }
}
