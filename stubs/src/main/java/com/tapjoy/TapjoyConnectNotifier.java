/*
 * Stand-in for Tapjoy's TapjoyConnectNotifier (com.tapjoy): told whether Tapjoy Connect succeeded.
 */
package com.tapjoy;

public interface TapjoyConnectNotifier {
	void connectSuccess();
	void connectFail();
}
