/*
 * Stand-in for MoPub's MoPubErrorCode (com.mopub.mobileads): the reason a failed load reports.
 */
package com.mopub.mobileads;

public enum MoPubErrorCode {
	MISSING_AD_UNIT_ID
}
