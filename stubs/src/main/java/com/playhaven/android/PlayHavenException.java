/*
 * Stand-in for PlayHaven's PlayHavenException (com.playhaven.android): a failed configure, request
 * or content load.
 */
package com.playhaven.android;

public class PlayHavenException extends Exception {
	public PlayHavenException(String message) {
		super(message);
	}
}
