/*
 * Connects to Tapjoy as an offer-wall source behind IAdManager and turns the points a user earns
 * there into in-game currency. init requests the connection with IDs looked up for the store and
 * installs an earned-points notifier, and the connect result decides whether the offer wall is
 * reported as available. Points are seen through that notifier or through the balance query in
 * onResume. A positive amount is passed to AdManager as the "tapjoy" currency, and that amount is
 * then spent on the Tapjoy server. onPause and onResume forward lifecycle events to the SDK
 * instance when one exists.
 */
package com.brirabex.gamewrap.control.ad;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.brirabex.gamewrap.System;
import com.brirabex.gamewrap.control.AdManager;
import com.brirabex.gamewrap.control.IdManager;
import com.tapjoy.TapjoyConnect;
import com.tapjoy.TapjoyConnectNotifier;
import com.tapjoy.TapjoyEarnedPointsNotifier;
import com.tapjoy.TapjoyNotifier;
import com.tapjoy.TapjoyOffersNotifier;
import com.tapjoy.TapjoySpendPointsNotifier;

import java.util.Hashtable;

public class TapjoyAdManager implements IAdManager {
	static String TAG = "TapjoyAdManager";

	// whether the Tapjoy Connect call succeeded; the offer wall is only
	// available after a successful connect
	boolean mIsTapjoyConnectAvailable;

	public static String KEY = "tapjoy";

	@Override
	public void cacheMediumBanner() {

	}

	@Override
	public void fetchVideo() {

	}

	@Override
	public View getMediumAdView(IAdListener listener) {
		return null;
	}

	@Override
	public boolean handleActivityResult(int requestCode, int responseCode,
			Intent data) {
		return false;
	}

	@Override
	public void hideBannerAd() {

	}

	@Override
	public void init(String storeName) {
		// Reset first so a failed or skipped connect leaves the offer wall unavailable.
		mIsTapjoyConnectAvailable = false;
		// The amazon store skips Tapjoy entirely: no connect request and no points notifier are
		// set up.
		if ("amazon".equals(storeName)) {
			return;
		}

		Hashtable<String, String> connectFlags = new Hashtable<String, String>();
		connectFlags.put("enable_logging", "true");

		String tapjoyAppID = IdManager.getModuleFunctionID(
				IdManager.ID_TAPJOY_APP_ID, storeName);
		String tapjoyAppSecretKey = IdManager.getModuleFunctionID(
				IdManager.ID_TAPJOY_SECRET_KEY, storeName);

		// The connect completes through this notifier: success turns the offer wall on, failure
		// keeps it off, and isOfferWallAvailable returns the result.
		TapjoyConnect.requestTapjoyConnect(System.getActivity(), tapjoyAppID,
				tapjoyAppSecretKey, connectFlags, new TapjoyConnectNotifier() {
					@Override
					public void connectFail() {
						Log.d(TAG, "tapjoy connect failed");
						mIsTapjoyConnectAvailable = false;
					}

					@Override
					public void connectSuccess() {
						Log.d(TAG, "tapjoy connect success");
						mIsTapjoyConnectAvailable = true;
					}
				});

		TapjoyConnect.getTapjoyConnectInstance().setEarnedPointsNotifier(
				new TapjoyEarnedPointsNotifier() {
					@Override
					public void earnedTapPoints(final int points) {
						Log.d(TAG, "tapjoy points earned:" + points);
						// Zero or negative amounts are only logged; a positive amount such as 50
						// is reported to AdManager as 50 tapjoy currency, and then 50 is spent on
						// the server.
						if (points > 0) {
							System.runOnUiThread(new Runnable() {

								@Override
								public void run() {
									AdManager.getInstance()
											.onUpdateVirtualCurrency("tapjoy",
													points);
								}
							});
							// Spending the credited amount at once lowers the server balance
							// again, so the balance query in onResume does not credit the same
							// points a second time.
							TapjoyConnect.getTapjoyConnectInstance()
									.spendTapPoints(points,
											new TapjoySpendPointsNotifier() {

												@Override
												public void getSpendPointsResponse(
														String currency,
														int pointsSpend) {
													Log.d(TAG,
															"tapjoy getSpendPointsResponse:"
																	+ currency
																	+ ","
																	+ pointsSpend);
												}

												@Override
												public void getSpendPointsResponseFailed(
														String error) {
													Log.d(TAG,
															"tapjoy getSpendPointsResponseFailed:"
																	+ error);
												}
											});
						}
					}
				});
	}

	@Override
	public boolean isOfferWallAvailable() {
		return mIsTapjoyConnectAvailable;
	}

	@Override
	public boolean onBackPressed() {
		return false;
	}

	@Override
	public void onDestroy() {

	}

	@Override
	public void onPause() {
		// Guarded so nothing is called when getTapjoyConnectInstance returns null.
		if (TapjoyConnect.getTapjoyConnectInstance() != null) {
			TapjoyConnect.getTapjoyConnectInstance().appPause();
		}

	}

	@Override
	public void onResume() {
		if (TapjoyConnect.getTapjoyConnectInstance() != null) {
			TapjoyConnect.getTapjoyConnectInstance().appResume();
			// Queries the server balance on every resume so points earned since the last check are
			// credited.
			TapjoyConnect.getTapjoyConnectInstance().getTapPoints(
					new TapjoyNotifier() {
						@Override
						public void getUpdatePoints(String currencyName,
								final int pointTotal) {
							Log.d(TAG, "tapjoy getUpdatePoints:" + currencyName
									+ "," + pointTotal);
							// Only positive totals reach AdManager, but the spend below is sent
							// for any total, including zero.
							if (pointTotal > 0) {
								System.runOnUiThread(new Runnable() {

									@Override
									public void run() {
										AdManager.getInstance()
												.onUpdateVirtualCurrency("tapjoy",
														pointTotal);
									}
								});
							}

							// spend virtual currency that user earned from ads
							// from the tapjoy server
							TapjoyConnect.getTapjoyConnectInstance()
									.spendTapPoints(pointTotal,
											new TapjoySpendPointsNotifier() {
												@Override
												public void getSpendPointsResponse(
														String currency,
														int pointTotal) {
													// Here pointTotal is this callback's own parameter,
													// which hides the outer final pointTotal inside the
													// callback.
													Log.d(TAG,
															"tapjoy getSpendPointsResponse:"
																	+ currency
																	+ ","
																	+ pointTotal);
												}

												@Override
												public void getSpendPointsResponseFailed(
														String error) {
													Log.d(TAG,
															"tapjoy getSpendPointsResponseFailed:"
																	+ error);
												}
											});
						}

						@Override
						public void getUpdatePointsFailed(String error) {
							Log.d(TAG, "tapjoy getUpdatePointsFailed:" + error);
						}
					});
		}
	}

	@Override
	public void onStart() {

	}

	@Override
	public void onStop() {

	}

	@Override
	public void showBannerAd(String position) {

	}

	@Override
	public void showInterstitial(String position, boolean showInstantly) {

	}

	@Override
	public void showOfferWall() {
		// Opens the offer wall whenever an SDK instance exists; it does not check the connect
		// result held in mIsTapjoyConnectAvailable.
		if (TapjoyConnect.getTapjoyConnectInstance() != null) {
			TapjoyConnect.getTapjoyConnectInstance().showOffers(
					new TapjoyOffersNotifier() {
						// Both offer callbacks are empty, so neither success nor failure of
						// opening the wall is passed on.
						@Override
						public void getOffersResponse() {

						}

						@Override
						public void getOffersResponseFailed(String error) {

						}
					});
		}
	}

	@Override
	public void showVideo() {

	}

}
