/*
 * Stand-in for the A/B testing service that IdManager's ids 32 to 34 name (ID_LEANPLUM_*), which
 * cannot be had here: start takes the app id and key and has the service's values on the main
 * thread soon after. Without a network no variant arrives, so each variable keeps the default it
 * was defined with (a file variable, its file path). Logs under the tag "ABService".
 */
package com.abservice;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ABService {

	private static final String TAG = "ABService";
	private static final Map<String, String> values = new HashMap<String, String>();
	private static final List<Runnable> waiting = new ArrayList<Runnable>();
	private static boolean ready;

	public static void start(String appId, String key) {
		Log.i(TAG, "start " + appId + " " + key);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				ready = true;
				for (Runnable r : waiting) {
					r.run();
				}
				waiting.clear();
			}
		});
	}

	public static void defineString(String name, String defaultValue) {
		define(name, defaultValue);
	}

	public static void defineFile(String name, String defaultFilePath) {
		define(name, defaultFilePath);
	}

	private static void define(String name, String defaultValue) {
		Log.i(TAG, "define " + name + " " + defaultValue);
		values.put(name, defaultValue);
	}

	/** The variable's value: a string, or a file variable's path. */
	public static String value(String name) {
		return values.get(name);
	}

	/** Runs the callback once the service has its values (at once if it has them). */
	public static void whenReady(Runnable callback) {
		if (ready) {
			callback.run();
		} else {
			waiting.add(callback);
		}
	}
}
