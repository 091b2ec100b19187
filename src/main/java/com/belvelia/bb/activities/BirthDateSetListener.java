/*
 * Writes a date chosen in a DatePickerDialog into the shared Calendar and shows it on the
 * activity's birthday item.
 */
package com.belvelia.bb.activities;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.belvelia.talk.util.StringUtils;

import java.util.Calendar;

class BirthDateSetListener implements DatePickerDialog.OnDateSetListener {
    private final Calendar calendar;
    final UserEditActivity activity;

    BirthDateSetListener(UserEditActivity activity, Calendar calendar) {
        this.activity = activity;
        this.calendar = calendar;
    }

    @Override
    public void onDateSet(DatePicker dpv, int year, int month, int day) {
        // 1, 2 and 5 are the Calendar YEAR, MONTH and DAY_OF_MONTH fields. The picker's month is
        // zero-based like Calendar's, so the third month arrives as 2 and is stored unchanged.
        this.calendar.set(1, year);
        this.calendar.set(2, month);
        this.calendar.set(5, day);
        // The Date goes into the tag and the yyyy-MM-dd text into the value; SubmitFormTask later
        // parses that text back with the same pattern.
        this.activity.birthdayItem.setTag(this.calendar.getTime());
        this.activity.birthdayItem.setValue(StringUtils.formatDate(this.calendar.getTime(),
                "yyyy-MM-dd"));
    }
}
