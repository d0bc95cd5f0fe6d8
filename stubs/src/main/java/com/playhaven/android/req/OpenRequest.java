/*
 * Stand-in for PlayHaven's OpenRequest (com.playhaven.android.req), which cannot be had here: the
 * session-open call. send reaches no network: on the main thread the handler gets an answer with
 * no error object, or a PlayHavenException while PlayHaven is not configured. Logged under
 * "OpenRequest".
 */
package com.playhaven.android.req;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.playhaven.android.PlayHaven;
import com.playhaven.android.PlayHavenException;

public class OpenRequest {

	private RequestListener mHandler;

	public void setResponseHandler(RequestListener handler) {
		mHandler = handler;
	}

	public void send(final Context context) {
		Log.i("OpenRequest", "send");
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (mHandler == null) {
					return;
				}
				if (PlayHaven.isConfigured()) {
					mHandler.handleResponse(context, "{\"response\":{},\"errobj\":null}");
				} else {
					mHandler.handleResponse(context, new PlayHavenException("not configured"));
				}
			}
		});
	}
}
