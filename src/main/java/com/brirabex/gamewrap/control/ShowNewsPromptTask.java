/*
 * Gathers the host, shortened package name, store, version and device id into a Bundle off the UI
 * thread. It then passes the Bundle, together with the current activity, to NewsPrompt.showDialog
 * on the UI thread.
 */
package com.brirabex.gamewrap.control;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import com.brirabex.gamewrap.promotion.NewsPrompt;

class ShowNewsPromptTask extends AsyncTask<String, Void, Bundle> {
    final PromotionManager manager;

    ShowNewsPromptTask(PromotionManager promotionManager) {
        manager = promotionManager;
    }

    /**
     * params[0] is the store name. The first four values are stored in order inside one try, so an
     * exception skips every later value in that group; for example, a failed package lookup leaves
     * versionName absent. deviceId is still added afterwards.
     */
    protected Bundle doInBackground(String... params) {
        Log.d(PromotionManager.TAG, "ShowNewsPromptTask.doInBackground() ");
        Bundle data = new Bundle();
        Activity activity = com.brirabex.gamewrap.System.getActivity();
        try {
            String hostName = com.brirabex.gamewrap.System.getConfigProperties("host_name");
            data.putString("hostName", hostName);
            String[] appInfo = activity.getPackageName().split("\\.");
            String packageName = appInfo[appInfo.length - 1];
            data.putString("packageName", packageName);
            String storeName = params[0];
            data.putString("storeName", storeName);
            String versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
            data.putString("versionName", versionName);
        } catch (Exception e) {}
        String deviceId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        data.putString("deviceId", deviceId);
        return data;
    }

    protected void onPostExecute(Bundle data) {
        super.onPostExecute(data);
        Log.d(PromotionManager.TAG, "ShowNewsPromptTask.onPostExecute() ");
        // The activity is fetched again here rather than captured, so the dialog uses whichever
        // activity System reports when the task finishes.
        Activity activity = com.brirabex.gamewrap.System.getActivity();
        NewsPrompt.getInstance().showDialog(activity, data);
    }

    /**
     * Nothing needs preparing before the background step.
     */
    protected void onPreExecute() {}

}
