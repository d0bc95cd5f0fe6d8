/*
 * Stand-in for MoPub's banner view (com.mopub.mobileads.MoPubView), which cannot be had here: a
 * plain grey View measuring as a standard banner, 320x50dp. loadAd reaches no network: on the
 * main thread it reports onBannerLoaded, or onBannerFailed(MISSING_AD_UNIT_ID) without an ad unit
 * id; a destroyed view reports nothing. Each call is logged under "MoPubView".
 */
package com.mopub.mobileads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

public class MoPubView extends View {

	public interface BannerAdListener {
		void onBannerLoaded(MoPubView banner);

		void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);

		void onBannerClicked(MoPubView banner);

		void onBannerExpanded(MoPubView banner);

		void onBannerCollapsed(MoPubView banner);
	}

	private static final String TAG = "MoPubView";
	private String mAdUnitId;
	private BannerAdListener mListener;
	private boolean mDestroyed;

	public MoPubView(Context context) {
		super(context);
		setBackgroundColor(Color.GRAY);
	}

	public void setAdUnitId(String adUnitId) {
		mAdUnitId = adUnitId;
	}

	public void setBannerAdListener(BannerAdListener listener) {
		mListener = listener;
	}

	public void loadAd() {
		Log.i(TAG, "loadAd " + mAdUnitId);
		final boolean valid = mAdUnitId != null && mAdUnitId.length() > 0;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (mListener == null || mDestroyed) {
					return;
				}
				if (valid) {
					mListener.onBannerLoaded(MoPubView.this);
				} else {
					mListener.onBannerFailed(MoPubView.this, MoPubErrorCode.MISSING_AD_UNIT_ID);
				}
			}
		});
	}

	public void destroy() {
		Log.i(TAG, "destroy " + mAdUnitId);
		mDestroyed = true;
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension((int) (320 * density), (int) (50 * density));
	}
}
