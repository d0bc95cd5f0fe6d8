/*
 * Fetches the provider-configuration JSON on a background thread. It then hands the parsed object,
 * or null on any failure, to QueryManager's singleton on the UI thread, where it replaces the ad
 * provider settings and notifies listeners.
 */
package com.brirabex.gamewrap.control;

import android.os.AsyncTask;
import android.util.Log;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

class LoadJsonTask extends AsyncTask<String, Void, JSONObject> {
    final QueryManager manager;

    LoadJsonTask(QueryManager queryManager) {
        manager = queryManager;
    }

    /**
     * Only the first URL argument is used. Network, HTTP and parse errors are all caught and
     * logged, which leaves json null.
     */
    protected JSONObject doInBackground(String... jsonPath) {
        JSONObject json = null;
        try {
            DefaultHttpClient httpClient = new DefaultHttpClient();
            HttpGet httpGet = new HttpGet(jsonPath[0]);
            HttpResponse httpResponse = httpClient.execute(httpGet);
            HttpEntity entity = httpResponse.getEntity();
            String jsonResponse = EntityUtils.toString(entity);
            json = new JSONObject(jsonResponse);
        } catch (Exception e) {
            Log.i(QueryManager.TAG, e.toString());

        }
        return json;

    }

    /**
     * A null result makes updateDefaultAdProvider apply its built-in defaults again.
     */
    protected void onPostExecute(JSONObject jsonObj) {
        QueryManager.getInstance().updateDefaultAdProvider(null, jsonObj);
    }

}
