/*
 * Stand-in for PlayHaven's Placement (com.playhaven.android), which cannot be had here: a named
 * place for content. preload reaches no network: on the main thread it tells the listener
 * contentLoaded, or contentFailed while PlayHaven is not configured. Logged under "Placement".
 */
package com.playhaven.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class Placement {

	private final String mTag;
	private PlacementListener mListener;

	public Placement(String placementTag) {
		mTag = placementTag;
	}

	public String getPlacementTag() {
		return mTag;
	}

	public void setListener(PlacementListener listener) {
		mListener = listener;
	}

	public void preload(Context context) {
		Log.i("Placement", "preload " + mTag);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (mListener == null) {
					return;
				}
				if (PlayHaven.isConfigured()) {
					mListener.contentLoaded(Placement.this);
				} else {
					mListener.contentFailed(Placement.this, new PlayHavenException("not configured"));
				}
			}
		});
	}
}
