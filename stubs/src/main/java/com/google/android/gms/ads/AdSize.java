/*
 * Stand-in for Google Play services ads' AdSize (com.google.android.gms.ads): a banner's size in
 * dp; a width of -1 fills the parent's width.
 */
package com.google.android.gms.ads;

public final class AdSize {

	public static final AdSize SMART_BANNER = new AdSize(-1, 50);
	public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

	final int width;
	final int height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
