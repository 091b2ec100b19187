/*
 * Persists the auto-answer switch: each change loads the stored settings, creating a fresh
 * AutoAnswerConfig when none exist, sets the flag and saves it back.
 */
package com.belvelia.bb.activities;

import android.widget.CompoundButton;

import com.belvelia.resources.Apps;
import com.belvelia.bb.data.vo.AutoAnswerConfig;
import com.belvelia.talk.util.LogUtil;

class SwitchChangeListener implements CompoundButton.OnCheckedChangeListener {
    final SettingsActivity activity;

    SwitchChangeListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        try {
            AutoAnswerConfig config = Apps.getInstance().dataStore.getUserSettings();
            if (config == null) {
                // Other fields of a new config keep their constructor defaults.
                config = new AutoAnswerConfig();
            }
            config.setAutoAnswer(isChecked);
            Apps.getInstance().dataStore.saveUserSettings(config);
        } catch (Exception e) {
            // Load or save failures are reported, so the switch keeps its new position even if the
            // setting was not stored.
            LogUtil.reportError(activity, e.getMessage(), e);
        }
    }
}
