/*
 * Stand-in for PlayHaven's PlayHavenView (com.playhaven.android.view): only its DismissType, how
 * shown content was closed, is used.
 */
package com.playhaven.android.view;

public class PlayHavenView {
	public enum DismissType {
		BackButton
	}
}
