/*
 * Feeds A/B test values to native code through ABService. init starts the service with an app ID
 * plus a development or production ID. syncString and syncFile each define a variable, then sync
 * holds back the native callback until the service reports ready.
 */
package com.brirabex.gamewrap.control;

import android.content.pm.ApplicationInfo;

import com.abservice.ABService;
import com.brirabex.gamewrap.System;

/**
 * A/B values for native code: each sync calls onResultCallback(obj, queryId, value) once the A/B
 * service has its values.
 */
public class ABTesting {
	
	private static String TAG = "ABTesting";
	

	
	public static native void onResultCallback(long requestId, long listenerId, String urlFilePath);
	
	public static void init()
	{
		// An app marked debuggable in its manifest gets the development ID; any other build gets
		// the production ID.
		boolean debug = (System.getActivity().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
		ABService.start(IdManager.getModuleFunctionID(IdManager.ID_LEANPLUM_APP),
				IdManager.getModuleFunctionID(debug ? IdManager.ID_LEANPLUM_DEVELOPMENT : IdManager.ID_LEANPLUM_PRODUCTION));
	}
	
	public static void syncString(String requestId, String string, long obj, long queryId){
		ABService.defineString(requestId, string);
		sync(requestId, obj, queryId);
	}
	
	public static void syncFile(String requestId, String urlFilePath, long obj, long queryId)
	{
		ABService.defineFile(requestId, urlFilePath);
		sync(requestId, obj, queryId);
	}
	
	/**
	 * obj and queryId pass through unchanged as the first two callback arguments.
	 */
	private static void sync(final String requestId, final long obj, final long queryId)
	{
		ABService.whenReady(new Runnable() {
			public void run() {
				onResultCallback(obj, queryId, ABService.value(requestId));
			}
		});
	}
	
}
