/*
 * Phone settings bound by Gson. Each field reads and writes the JSON key named in its
 * @SerializedName, and @Expose keeps it in when Gson is set to handle only exposed fields. Keys
 * missing from the JSON leave the ints at 0.
 */
package com.selteza.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhoneConfig {

    @SerializedName("onoff")
    @Expose
    private int onoff;
    @SerializedName("maxrefresh")
    @Expose
    private int maxRefresh;
    /**
     * Filled straight from a JSON array of PhoneNumber objects, so it is null, not empty, when the
     * key is absent; defaultCallPhone is likewise null then.
     */
    @SerializedName("vices")
    @Expose
    private PhoneNumber[] vices;
    @SerializedName("default_call_phone")
    @Expose
    private String defaultCallPhone;

    public int getOnoff() {
        return onoff;
    }

    public void setOnoff(final int onoff) {
        this.onoff = onoff;
    }

    public int getMaxRefresh() {
        return maxRefresh;
    }

    public void setMaxRefresh(final int maxRefresh) {
        this.maxRefresh = maxRefresh;
    }

    public PhoneNumber[] getVices() {
        return vices;
    }

    public void setVices(final PhoneNumber[] vices) {
        this.vices = vices;
    }

    public String getDefaultCallPhone() {
        return defaultCallPhone;
    }

    public void setDefaultCallPhone(final String defaultCallPhone) {
        this.defaultCallPhone = defaultCallPhone;
    }
}
