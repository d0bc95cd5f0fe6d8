/*
 * Stand-in for Amazon's mobile ads banner (com.amazon.device.ads.AdLayout), which cannot be had
 * here: a plain grey View measuring as a standard banner, 320x50dp. loadAd reaches no network:
 * on the main thread it reports onAdLoaded, or onAdFailedToLoad while no app key is registered;
 * a destroyed banner reports nothing. Each call is logged under "AdLayout".
 */
package com.amazon.device.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

public class AdLayout extends View {

	private static final String TAG = "AdLayout";
	private AdListener mListener;
	private boolean mDestroyed;

	public AdLayout(Context context) {
		super(context);
		setBackgroundColor(Color.GRAY);
	}

	public void setListener(AdListener listener) {
		mListener = listener;
	}

	public void loadAd() {
		final String key = AdRegistration.getAppKey();
		Log.i(TAG, "loadAd " + key);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (mListener == null || mDestroyed) {
					return;
				}
				if (key != null && key.length() > 0) {
					mListener.onAdLoaded(AdLayout.this);
				} else {
					mListener.onAdFailedToLoad(AdLayout.this, "no app key");
				}
			}
		});
	}

	public void pause() {
		Log.i(TAG, "pause");
	}

	public void resume() {
		Log.i(TAG, "resume");
	}

	public void destroy() {
		Log.i(TAG, "destroy");
		mDestroyed = true;
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension((int) (320 * density), (int) (50 * density));
	}
}
