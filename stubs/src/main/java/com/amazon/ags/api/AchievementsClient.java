/*
 * Stand-in for Amazon GameCircle's achievements client: the overlay shown and each progress
 * update are logged under the tag "AchievementsClient"; an update completes through its callback.
 */
package com.amazon.ags.api;

import android.util.Log;

import com.amazon.ags.api.achievements.UpdateProgressResponse;

public class AchievementsClient {

	private static final String TAG = "AchievementsClient";
	private final AmazonGamesClient client;

	AchievementsClient(AmazonGamesClient client) {
		this.client = client;
	}

	public void showAchievementsOverlay() {
		Log.i(TAG, "showAchievementsOverlay");
	}

	public AGResponseHandle<UpdateProgressResponse> updateProgress(String achievementId, float progress) {
		Log.i(TAG, "updateProgress " + achievementId + " " + progress);
		return new AGResponseHandle<UpdateProgressResponse>(new UpdateProgressResponse(client.error()));
	}
}
