/*
 * Stand-in for Tapjoy's TapjoyNotifier (com.tapjoy): given the user's point balance.
 */
package com.tapjoy;

public interface TapjoyNotifier {
	void getUpdatePoints(String currencyName, int pointTotal);
	void getUpdatePointsFailed(String error);
}
