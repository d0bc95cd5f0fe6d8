/*
 * Stand-in for Amazon GameCircle's client (com.amazon.ags.api.AmazonGamesClient), which cannot be
 * had here: initialize signs in at once and answers ready on the main thread with a new client;
 * release ends it, after which that client's requests fail with SERVICE_NOT_READY. Nothing reaches
 * a network.
 */
package com.amazon.ags.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.EnumSet;

public class AmazonGamesClient {

	private static final String TAG = "AmazonGamesClient";
	private static AmazonGamesClient current;

	private final AchievementsClient achievements = new AchievementsClient(this);
	private final LeaderboardsClient leaderboards = new LeaderboardsClient(this);

	public static void initialize(Context context, final AmazonGamesCallback callback,
			EnumSet<AmazonGamesFeature> features) {
		Log.i(TAG, "initialize " + features);
		post(new Runnable() {
			public void run() {
				current = new AmazonGamesClient();
				callback.onServiceReady(current);
			}
		});
	}

	public static void release() {
		Log.i(TAG, "release");
		current = null;
	}

	public AchievementsClient getAchievementsClient() {
		return achievements;
	}

	public LeaderboardsClient getLeaderboardsClient() {
		return leaderboards;
	}

	/** The error of a request made now through this client: none while it is signed in. */
	ErrorCode error() {
		return this == current ? null : ErrorCode.SERVICE_NOT_READY;
	}

	static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}
