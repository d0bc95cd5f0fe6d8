/*
 * Opens promotion screens from the game activity: the more-apps screen, the store rating page,
 * external URLs and the news prompt. The news path checks QueryManager's news flag and installs a
 * delegate that defers to native code. It then starts ShowNewsPromptTask on the UI thread, which
 * collects app details and finally shows the NewsPrompt dialog. As an IQueryListener, it also
 * closes that dialog when a later query result turns news off. Every method gets the current
 * activity or config values from com.brirabex.gamewrap.System.
 */
package com.brirabex.gamewrap.control;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import com.brirabex.gamewrap.MoreAppsActivity;
import com.brirabex.gamewrap.promotion.INewsPromptDelegate;
import com.brirabex.gamewrap.promotion.NewsPrompt;

@SuppressLint("InlinedApi")
public class PromotionManager implements IQueryListener {

	public static final String TAG = "PromotionManager";
	
	/**
	 * Eagerly created singleton, so every caller shares this instance.
	 */
	private static PromotionManager INSTANCE = new PromotionManager();

	public static PromotionManager getInstance() {
		return INSTANCE;
	}

	public native boolean nativeShouldDisplayNews();

	/**
	 * Unlike the other launchers here, exceptions from parsing the URL or starting the view intent
	 * are not caught and reach the caller.
	 */
	public void navigateURL(String url) {
		final Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
				Uri.parse(url));
		com.brirabex.gamewrap.System.getActivity().startActivity(intent);
	}

	@Override
	public void queryUpdated() {
		if (!QueryManager.getInstance().isNewsEnabled()) {
			NewsPrompt.getInstance().stopShowDialog();
		}
	}

	public void showMoreApps() {
		Log.d(TAG, "showMoreApps() " + MoreAppsActivity.class);
		Activity activity = com.brirabex.gamewrap.System.getActivity();
		Intent intent = new Intent(activity, MoreAppsActivity.class);
		try {
			String hostName = com.brirabex.gamewrap.System.getConfigProperties("host_name");
			// Only the last dot-separated segment of the package name is sent; for example,
			// "com.example.mygame" gives "mygame".
			String[] appInfo = activity.getPackageName().split("\\.");
			String packageName = appInfo[appInfo.length - 1];
			String storeName = com.brirabex.gamewrap.System.getConfigProperties("store");
			String versionName = activity.getPackageManager().getPackageInfo(
					activity.getPackageName(), 0).versionName;
			String deviceId = Settings.Secure.getString(
					activity.getContentResolver(), Settings.Secure.ANDROID_ID);
			intent.putExtra("hostName", hostName);
			intent.putExtra("packageName", packageName);
			intent.putExtra("storeName", storeName);
			intent.putExtra("versionName", versionName);
			intent.putExtra("deviceId", deviceId);
			activity.startActivity(intent);
		} catch (Exception e) {
			Log.d(TAG, e.toString());
		}
	}

	public void showNewsPrompt() {
		boolean newsEnabled = QueryManager.getInstance().isNewsEnabled();
		Log.d(TAG, "showNewsPrompt() : " + newsEnabled);
		if(newsEnabled) {
			
			NewsPrompt.getInstance().setDelegate(new INewsPromptDelegate() {

				@Override
				public boolean shouldDisplayNews() {
					// the native side decides whether the news prompt is shown
					boolean shouldDisplay = PromotionManager.getInstance()
							.nativeShouldDisplayNews();
					Log.d(TAG, "nativeShouldDisplayNews : " + shouldDisplay);
					return shouldDisplay;
				}
			});

			// The task is created and executed on the UI thread, as AsyncTask requires, even when
			// showNewsPrompt is called from another thread.
			com.brirabex.gamewrap.System.getActivity().runOnUiThread(new Runnable() {

				@Override
				public void run() {
					// collect app info in the background, then show the news dialog
					String storeName = com.brirabex.gamewrap.System
							.getConfigProperties("store");
					new ShowNewsPromptTask(PromotionManager.this).execute(storeName);
				}
			});
		}
	}

	public void showRatingMessage() {
		Log.d(TAG, "showRatingMessage()");

		String storeName = com.brirabex.gamewrap.System.getConfigProperties("store");
		String packageName = com.brirabex.gamewrap.System.getActivity().getPackageName();
		String url;
		
		// Amazon builds get a web link to the Amazon store. Every other store value, including
		// null, uses the market scheme.
		if("amazon".equals(storeName))
		{
			url = "http://www.amazon.com/gp/mas/dl/android?p=" + packageName;
		}
		else
		{
			url = "market://details?id=" + packageName;
		}
		try {

			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			com.brirabex.gamewrap.System.getActivity().startActivity(intent);
		} catch (Exception e) {
			// If no installed app handles the URL, the failure is only logged.
			Log.i(TAG, e.toString());
		}
	}
}
