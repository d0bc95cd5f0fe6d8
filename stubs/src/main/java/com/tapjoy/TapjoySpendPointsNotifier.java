/*
 * Stand-in for Tapjoy's TapjoySpendPointsNotifier (com.tapjoy): told whether points were spent.
 */
package com.tapjoy;

public interface TapjoySpendPointsNotifier {
	void getSpendPointsResponse(String currencyName, int pointTotal);
	void getSpendPointsResponseFailed(String error);
}
