/*
 * Stand-in for Chartboost's CBError (com.chartboost.sdk.Model): the reason a failed load reports.
 */
package com.chartboost.sdk.Model;

public final class CBError {
	public enum CBImpressionError {
		/** The SDK was started without an app id or signature. */
		INTERNAL
	}
}
