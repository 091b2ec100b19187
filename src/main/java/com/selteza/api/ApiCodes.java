/*
 * Holds string response codes: four six-digit codes, four four-digit ones, and
 * CODE_SEPARATED_000005, which is 000005 between underscores. Compare them with equals, since they
 * are strings.
 */
package com.selteza.api;

public final class ApiCodes {

    public static final String CODE_000000 = "000000";
    public static final String CODE_000005 = "000005";
    public static final String CODE_300001 = "300001";
    public static final String CODE_500001 = "500001";
    
    public static final String CODE_SEPARATED_000005 = "_000005_";

    public static final String CODE_9996 = "9996";
    public static final String CODE_9997 = "9997";
    public static final String CODE_9998 = "9998";
    public static final String CODE_9999 = "9999";
    
}
