package com.brirabex.gamewrap.control;

/**
 * Empty bodies: no call here ever leads to onResultCallback, so callers get no result.
 */
public class ABTesting {
	
	private static String TAG = "ABTesting";
	

	
	public static native void onResultCallback(long requestId, long listenerId, String urlFilePath);
	
	public static void init()
	{
	}
	
	public static void syncString(String requestId, String string, long obj, long queryId){
	}
	
	public static void syncFile(String requestId, String urlFilePath, long obj, long queryId)
	{
	}
	
}
