/*
 * Reports app sessions and events to Flurry through the IAnalysisManager lifecycle calls. A
 * session opens in onStart and closes in onStop, and each does so only when IdManager returns a
 * non-empty Flurry app id. logEvent sends a one-parameter event from the UI thread, and the other
 * lifecycle calls and init do nothing.
 */
package com.brirabex.gamewrap.control.analysis;

import android.util.Log;

import com.flurry.android.FlurryAgent;
import com.brirabex.gamewrap.System;
import com.brirabex.gamewrap.control.IdManager;

import java.util.HashMap;
import java.util.Map;

public class FlurryAnalysisManager implements IAnalysisManager {

    private static String TAG="FlurryAnalysisManager";
    public static String KEY="flurry";
    public void onStart() {
        // The session starts only when the Flurry id is non-empty. onStop checks the same id, so start and
        // end stay paired.
        String key= IdManager.getModuleFunctionID(IdManager.ID_FLURRY_APP_ID);
        if(key!=null&& !"".equals(key))
            FlurryAgent.onStartSession(System.getActivity(), key);
    }

    public void onStop() {
        String key= IdManager.getModuleFunctionID(IdManager.ID_FLURRY_APP_ID);
        if(key!=null&& !"".equals(key))
            FlurryAgent.onEndSession(System.getActivity());
    }

    public void onPause() {

    }

    public void onResume() {

    }

    public void onDestroy() {

    }

    public void init(String storeName) {

    }

    public void logEvent(final String eventName, final String paramName, final String paramValue) {

        Log.i(TAG,"log event");
        // The Flurry call is posted to the UI thread, so logEvent can be called from any thread.
        // The map always holds exactly one entry, paramName to paramValue.
        System.getActivity().runOnUiThread(new Runnable() {
            public void run() {
                Map<String,String> params=new HashMap<String, String>();
                params.put(paramName,paramValue);
                FlurryAgent.logEvent(eventName,params);
            }
        });
    }
}
