/*
 * Stand-in for PlayHaven's configuration (com.playhaven.android.PlayHaven), which cannot be had
 * here: configure keeps the token and secret, and refuses (PlayHavenException) a missing one, which
 * leaves PlayHaven unconfigured. Logged under "PlayHaven".
 */
package com.playhaven.android;

import android.content.Context;
import android.util.Log;

public final class PlayHaven {

	private static boolean sConfigured;

	public static void configure(Context context, String token, String secret)
			throws PlayHavenException {
		Log.i("PlayHaven", "configure " + token);
		sConfigured = token != null && token.length() > 0 && secret != null && secret.length() > 0;
		if (!sConfigured) {
			throw new PlayHavenException("token and secret are required");
		}
	}

	public static boolean isConfigured() {
		return sConfigured;
	}
}
