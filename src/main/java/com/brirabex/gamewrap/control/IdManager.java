/*
 * Numeric identifiers for per-service configuration values, which callers pass to the native
 * getModuleFunctionID to get the matching string back. The constants are plain ints rather than an
 * enum, so any int can be passed. The numbering has gaps, and only the native side defines what
 * each number returns.
 */
package com.brirabex.gamewrap.control;

public class IdManager {

    public static final int ID_MOPUB_BANNER = 0;
    public static final int ID_MOPUB_BANNER_TABLET = 1;
    public static final int ID_MOPUB_INTERSTITAL = 2;
    public static final int ID_MOPUB_INTERSTITAL_TABLET = 3;
    public static final int ID_MOPUB_MEDIUM = 8;
    public static final int ID_MOPUB_MEDIUM_TABLET = 9;
    public static final int ID_ADMOB_APP_ID = 10;
    public static final int ID_ADMOB_INTERSTITAL = 11;
    public static final int ID_ADMOB_MEDIUM = 12;
    public static final int ID_CHARTBOOST_APPID = 13;
    public static final int ID_CHARTBOOST_SIGNATURE = 14;
    public static final int ID_TAPJOY_APP_ID = 17;
    public static final int ID_TAPJOY_SECRET_KEY = 18;
    public static final int ID_TAPJOY_NON_REWARD = 19;
    public static final int ID_PLAYHAVEN_APP_ID = 20;
    public static final int ID_PLAYHAVEN_SECRET_KEY = 21;
    public static final int ID_FLURRY_APP_ID = 22;
    public static final int ID_AMAZON_APP_ID = 25;
    public static final int ID_APSALAR_APP = 26;
    public static final int ID_APSALAR_SECRET = 27;
    public static final int ID_MOBILEAPPTRACKER_APP = 28;
    public static final int ID_MOBILEAPPTRACKER_SECRET = 29;
    public static final int ID_LEANPLUM_APP = 32;
    public static final int ID_LEANPLUM_DEVELOPMENT = 33;
    public static final int ID_LEANPLUM_PRODUCTION = 34;
    public static final int ID_HELPSHIFT_APPKEY = 35;
    public static final int ID_HELPSHIFT_DOMAIN = 36;
    public static final int ID_HELPSHIFT_APPID = 37;

    /**
     * Implemented in native code, so the string returned for a given id and getModeStr comes
     * entirely from that side.
     */
    public static native String getModuleFunctionID(int id, String getModeStr);

    /**
     * Convenience overload that forwards id with an empty getModeStr.
     */
    public static String getModuleFunctionID(int id) {
        return getModuleFunctionID(id, "");
    }
}
