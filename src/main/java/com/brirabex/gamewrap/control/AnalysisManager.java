/*
 * Sends analytics calls to two analytics managers, held in a static map under each manager's KEY.
 * init builds the map and initializes both managers. Lifecycle calls and logEvent then loop over
 * every entry in HashMap order, which is unspecified.
 */
package com.brirabex.gamewrap.control;

import android.util.Log;

import com.brirabex.gamewrap.control.analysis.FlurryAnalysisManager;
import com.brirabex.gamewrap.control.analysis.IAnalysisManager;
import com.brirabex.gamewrap.control.analysis.MATAnalysisManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class AnalysisManager {

	private static String TAG = "AnalysisManager";

	/**
	 * Stays null until init runs, so any other method called first throws NullPointerException.
	 */
	private static HashMap m_map;

	/**
	 * Each call builds a new map with fresh managers. Earlier managers are discarded without
	 * onDestroy.
	 */
	public static void init(String storeName) {
		m_map = new HashMap();

		m_map.put(FlurryAnalysisManager.KEY, new FlurryAnalysisManager());
		m_map.put(MATAnalysisManager.KEY, new MATAnalysisManager());

		// init all  managers
		Set set = m_map.entrySet();
		Iterator i = set.iterator();
		while (i.hasNext()) {
			Map.Entry me = (Map.Entry) i.next();
			IAnalysisManager analysisMgr = (IAnalysisManager) me.getValue();
			analysisMgr.init(storeName);
		}

	}

	/**
	 * Each lifecycle method forwards to every manager in the same unspecified order.
	 */
	public static void onStart() {
		// update all analysis managers
		Set set = m_map.entrySet();
		Iterator i = set.iterator();
		while (i.hasNext()) {
			Map.Entry me = (Map.Entry) i.next();
			IAnalysisManager analysisMgr = (IAnalysisManager) me.getValue();
			analysisMgr.onStart();
		}
	}

	public static void onResume() {
		// update all analysis managers
		Set set = m_map.entrySet();
		Iterator i = set.iterator();
		while (i.hasNext()) {
			Map.Entry me = (Map.Entry) i.next();
			IAnalysisManager analysisMgr = (IAnalysisManager) me.getValue();
			analysisMgr.onResume();
		}
	}

	public static void onPause() {
		// update all analysis managers
		Set set = m_map.entrySet();
		Iterator i = set.iterator();
		while (i.hasNext()) {
			Map.Entry me = (Map.Entry) i.next();
			IAnalysisManager analysisMgr = (IAnalysisManager) me.getValue();
			analysisMgr.onPause();
		}
	}

	public static void onStop() {
		// update all analysis managers
		Set set = m_map.entrySet();
		Iterator i = set.iterator();
		while (i.hasNext()) {
			Map.Entry me = (Map.Entry) i.next();
			IAnalysisManager analysisMgr = (IAnalysisManager) me.getValue();
			analysisMgr.onStop();
		}
	}

	public static void onDestroy() {
		// update all analysis managers
		Set set = m_map.entrySet();
		Iterator i = set.iterator();
		while (i.hasNext()) {
			Map.Entry me = (Map.Entry) i.next();
			IAnalysisManager analysisMgr = (IAnalysisManager) me.getValue();
			analysisMgr.onDestroy();
		}
	}

	/**
	 * The same key, value and param go to every manager. If one manager throws, the loop stops and
	 * the managers after it miss the event.
	 */
	public static void logEvent(String strKey, String strValue, String param) {
		Log.i(TAG, "log event");
		Set set = m_map.entrySet();
		Iterator i = set.iterator();
		while (i.hasNext()) {
			Map.Entry me = (Map.Entry) i.next();
			IAnalysisManager analysisMgr = (IAnalysisManager) me.getValue();
			analysisMgr.logEvent(strKey, strValue, param);
		}
	}
}
