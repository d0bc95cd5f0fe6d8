package com.brirabex.gamewrap;

import android.app.Activity;
import android.util.Log;

import java.io.InputStream;
import java.util.Properties;

/**
 * The game's activity and settings, as the managers reach them: the activity that the start sets,
 * the keys of assets/config.properties, the UI thread and the application's label.
 */
public class System {

	private static final String TAG = "System";
	private static Activity mActivity = null;
	private static Properties mConfig = null;

	public static Activity getActivity() {
		return mActivity;
	}

	public static void setActivity(Activity activity) {
		mActivity = activity;
		mConfig = null;
	}

	public static String getConfigProperties(String key) {
		if (mConfig == null) {
			Properties config = new Properties();
			try {
				InputStream in = mActivity.getAssets().open("config.properties");
				config.load(in);
				in.close();
			} catch (Exception e) {
				Log.i(TAG, e.toString());
			}
			mConfig = config;
		}
		return mConfig.getProperty(key);
	}

	public static void runOnUiThread(Runnable runnable) {
		mActivity.runOnUiThread(runnable);
	}

	public static String getApplicationName() {
		return mActivity.getApplicationInfo().loadLabel(mActivity.getPackageManager()).toString();
	}
}
