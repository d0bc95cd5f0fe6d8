/*
 * Common lifecycle and event-logging calls that each analytics back end implements, possibly as
 * no-ops.
 */
package com.brirabex.gamewrap.control.analysis;

public interface IAnalysisManager {

    void onStart();

    void onStop();

    void onPause();

    void onResume();

    void onDestroy();

    void init(String storeName);

    void logEvent(String eventName, String paramName, String paramValue);
}
