/*
 * Stand-in for Amazon GameCircle's leaderboards client: the overlay shown and each score submitted
 * are logged under the tag "LeaderboardsClient"; a submit completes through its callback.
 */
package com.amazon.ags.api;

import android.util.Log;

import com.amazon.ags.api.leaderboards.SubmitScoreResponse;

public class LeaderboardsClient {

	private static final String TAG = "LeaderboardsClient";
	private final AmazonGamesClient client;

	LeaderboardsClient(AmazonGamesClient client) {
		this.client = client;
	}

	public void showLeaderboardsOverlay() {
		Log.i(TAG, "showLeaderboardsOverlay");
	}

	public AGResponseHandle<SubmitScoreResponse> submitScore(String leaderboardId, long score) {
		Log.i(TAG, "submitScore " + leaderboardId + " " + score);
		return new AGResponseHandle<SubmitScoreResponse>(new SubmitScoreResponse(client.error()));
	}
}
