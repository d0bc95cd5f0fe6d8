/*
 * Stand-in for Flurry's FlurryAdType (com.flurry.android): the kind of ad about to be displayed.
 */
package com.flurry.android;

public enum FlurryAdType {
	WEB_TAKEOVER
}
