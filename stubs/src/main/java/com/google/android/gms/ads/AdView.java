/*
 * Stand-in for Google Play services ads' AdView (com.google.android.gms.ads), which cannot be had
 * here: a plain grey View of the ad size's dimensions. loadAd reaches no network: on the main
 * thread it reports onAdLoaded, or onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST) when the ad unit
 * id or size is missing. Each call is logged under "AdView".
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

public class AdView extends View {

	private static final String TAG = "AdView";
	private String mAdUnitId;
	private AdSize mAdSize;
	private AdListener mListener;

	public AdView(Context context) {
		super(context);
		setBackgroundColor(Color.GRAY);
	}

	public void setAdUnitId(String adUnitId) {
		mAdUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize) {
		mAdSize = adSize;
	}

	public void setAdListener(AdListener listener) {
		mListener = listener;
	}

	public void loadAd(AdRequest request) {
		Log.i(TAG, "loadAd " + mAdUnitId);
		final boolean valid = mAdUnitId != null && mAdUnitId.length() > 0 && mAdSize != null;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (mListener == null) {
					return;
				}
				if (valid) {
					mListener.onAdLoaded();
				} else {
					mListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
				}
			}
		});
	}

	public void pause() {
		Log.i(TAG, "pause " + mAdUnitId);
	}

	public void resume() {
		Log.i(TAG, "resume " + mAdUnitId);
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		float density = getResources().getDisplayMetrics().density;
		int width = mAdSize == null ? 0 : mAdSize.width < 0 ? MeasureSpec.getSize(widthSpec)
				: (int) (mAdSize.width * density);
		setMeasuredDimension(width, mAdSize == null ? 0 : (int) (mAdSize.height * density));
	}
}
