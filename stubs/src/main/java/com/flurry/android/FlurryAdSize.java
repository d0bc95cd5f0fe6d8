/*
 * Stand-in for Flurry's FlurryAdSize (com.flurry.android): how a fetched ad is laid out.
 */
package com.flurry.android;

public enum FlurryAdSize {
	FULLSCREEN
}
