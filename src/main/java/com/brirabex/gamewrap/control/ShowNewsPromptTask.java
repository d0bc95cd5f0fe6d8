package com.brirabex.gamewrap.control;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import com.brirabex.gamewrap.promotion.NewsPrompt;

class ShowNewsPromptTask extends AsyncTask<String, Void, Bundle> {
    final PromotionManager manager;

    ShowNewsPromptTask(PromotionManager tmpPromotionManager) {
        manager = tmpPromotionManager;
    }

    protected Bundle doInBackground(String... url) {
        Log.d(PromotionManager.TAG, "ShowNewsPromptTask.doInBackground() ");
        Bundle data = new Bundle();
        Activity t = com.brirabex.gamewrap.System.getActivity();
        try {
            String hostName = com.brirabex.gamewrap.System.getConfigProperties("host_name");
            data.putString("hostName", hostName);
            String[] appInfo = t.getPackageName().split("\\.");
            String packageName = appInfo[appInfo.length - 1];
            data.putString("packageName", packageName);
            String storeName = url[0];
            data.putString("storeName", storeName);
            String versionName = t.getPackageManager().getPackageInfo(t.getPackageName(), 0).versionName;
            data.putString("versionName", versionName);
        } catch (Exception e) {}
        String deviceId = Settings.Secure.getString(t.getContentResolver(), Settings.Secure.ANDROID_ID);
        data.putString("deviceId", deviceId);
        return data;
    }

    protected void onPostExecute(Bundle data) {
        super.onPostExecute(data);
        Log.d(PromotionManager.TAG, "ShowNewsPromptTask.onPostExecute() ");
        Activity a = com.brirabex.gamewrap.System.getActivity();
        NewsPrompt.getInstance().showDialog(a, data);
    }

    protected void onPreExecute() {}

}
