/*
 * Stand-in for Tapjoy's TapjoyOffersNotifier (com.tapjoy): told whether the offer wall opened.
 */
package com.tapjoy;

public interface TapjoyOffersNotifier {
	void getOffersResponse();
	void getOffersResponseFailed(String error);
}
