/*
 * Holds which ad provider serves each placement (banner, interstitial, medium, video, offerwall)
 * plus a news on/off flag, and tells registered IQueryListeners whenever these change. init first
 * installs built-in defaults. Then, if a network connection is up, it builds a query URL and
 * starts LoadJsonTask, whose result comes back through updateDefaultAdProvider. init must run
 * before addListener, removeListener or onDestroy, because it creates the listener list; calling
 * it again replaces the list and drops existing listeners. The interstitial enable flag is
 * separate state that callers toggle and the server reply never touches.
 */
package com.brirabex.gamewrap.control;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.util.Log;

import com.brirabex.gamewrap.control.ad.AdmobAdManager;
import com.brirabex.gamewrap.control.ad.AmazonAdManager;
import com.brirabex.gamewrap.control.ad.ChartboostAdManager;
import com.brirabex.gamewrap.control.ad.TapjoyAdManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class QueryManager {

    public static final String TAG = "QueryManager";
    private static QueryManager UNIQUE_INSTANCE = new QueryManager();

    /**
     * Raw list of IQueryListener, created in init and iterated on every update.
     */
    private List m_listeners;
    private String m_banner;
    private String m_interstital;
    private String m_offerwall;
    private String m_medium;
    private String m_video;
    private String m_news;
    private boolean mInterstitialEnabled;

    /**
     * Returns TRUE only when an active network exists and reports itself connected; no active
     * network gives FALSE.
     */
    private Boolean checkInternet(Context context) {
        Boolean checkResult;
        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            checkResult = Boolean.valueOf(netInfo.isConnected());
        } else {
            checkResult = Boolean.valueOf(false);
        }
        return checkResult;
    }

    public static QueryManager getInstance() {
        return UNIQUE_INSTANCE;
    }

    private String getPath(String storeName) {
        if (storeName == null) {
            storeName = com.brirabex.gamewrap.System.getConfigProperties("store");
        }
        Activity activity = com.brirabex.gamewrap.System.getActivity();
        String[] appInfo = activity.getPackageName().split("\\.");
        String hostName = com.brirabex.gamewrap.System.getConfigProperties("host_name");
        String packageName = appInfo[appInfo.length - 1];
        String versionName = "";
        try {
            versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (Exception e) {}
        String deviceId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        String jsonPath = "https://" + hostName + "/" + (storeName.equals("amazon") ? storeName : "android") + "/query?from=" + packageName + "&udid=" + deviceId + "&v=" + versionName;
        return jsonPath;
    }

    /**
     * A null jsonObj restores the defaults: Chartboost interstitials, Amazon or AdMob banners
     * depending on the store, Tapjoy offerwall, AdMob medium and news on, while m_video keeps its
     * previous value. A non-null object replaces every field, and any missing key becomes an empty
     * string, which also turns news off.
     */
    final void updateDefaultAdProvider(String storeName, JSONObject jsonObj) {
        if (storeName == null) {
            storeName = com.brirabex.gamewrap.System.getConfigProperties("store");
        }
        if (jsonObj == null) {
            m_interstital = ChartboostAdManager.KEY;
            if ("amazon".equals(storeName)) {
                m_banner = AmazonAdManager.KEY;
            } else {
                m_banner = AdmobAdManager.KEY;
            }
            m_offerwall = TapjoyAdManager.KEY;
            m_medium = AdmobAdManager.KEY;
            m_news = "on";

        } else {
            try {
                m_banner = jsonObj.getString("banner");
            } catch (JSONException e2) {
                m_banner = "";
            }
            try {
                m_interstital = jsonObj.getString("interstitial");
            } catch (JSONException e2) {
                m_interstital = "";
            }
            try {
                m_medium = jsonObj.getString("medium");
            } catch (JSONException e2) {
                m_medium = "";
            }
            try {
                m_video = jsonObj.getString("video");
            } catch (JSONException e2) {
                m_video = "";
            }
            try {
                m_offerwall = jsonObj.getString("offerwall");
            } catch (JSONException e2) {
                m_offerwall = "";
            }
            try {
                m_news = jsonObj.getString("news");
            } catch (JSONException e2) {
                m_news = "";
            }

        }
        Log.i(TAG, "banner : " + m_banner + ", intersitial : " + m_interstital
                + ", offerwall : " + m_offerwall + ", news : " + m_news + ", medium : " + m_medium);
        // Listeners are notified only after every field is set, so each one sees the complete new
        // configuration. During init the list is still empty at this point.
        Iterator iterator = m_listeners.iterator();
        while (iterator.hasNext()) {
            ((IQueryListener) iterator.next()).queryUpdated();
        }

    }

    public void addListener(IQueryListener queryListener) {
        m_listeners.add(queryListener);

    }

    public void disableInterstitialAd() {
        mInterstitialEnabled = false;
    }

    public void enableInterstitialAd() {
        mInterstitialEnabled = true;
    }

    public String getBannerProvider() {
        return m_banner;
    }

    public String getInterstitalProvider() {
        return m_interstital;
    }

    public String getMediumProvider() {
        return m_medium;
    }

    public String getOfferwallProvider() {
        return m_offerwall;
    }

    public String getVideoProvider() {
        return m_video;
    }

    public void init(String storeName) {
        mInterstitialEnabled = true;
        m_listeners = new ArrayList();
        updateDefaultAdProvider(storeName, null);
        Activity activity = com.brirabex.gamewrap.System.getActivity();
        // When offline, the defaults stay in place and no request is made.
        if (checkInternet(activity)) {
            String path = getPath(storeName);
            new LoadJsonTask(this).execute(path);

        }
    }

    public boolean isInterstitialEnabled() {
        return mInterstitialEnabled;
    }

    /**
     * Only the exact value "on" enables news; null, or the empty string left by a reply without
     * the key, counts as off.
     */
    public boolean isNewsEnabled() {
        return "on".equals(m_news);
    }

    /**
     * Clears the listeners but keeps the list, so addListener keeps working until the next init.
     */
    public void onDestroy() {
        m_listeners.clear();
    }

    public void removeListener(IQueryListener queryListener) {
        m_listeners.remove(queryListener);
    }

}
