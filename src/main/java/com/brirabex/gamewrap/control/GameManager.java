/*
 * Wraps the Amazon Games client for achievements and leaderboards. init decides whether the
 * service is used at all. While it is enabled, each onResume initializes the client, the ready
 * callback stores it in m_agsClient, and onPause releases it. Show and update calls act only while
 * m_agsClient is set. Submitted scores and closed overlays are reported back through native
 * methods.
 */
package com.brirabex.gamewrap.control;

import android.util.Log;

import com.amazon.ags.api.AGResponseCallback;
import com.amazon.ags.api.AmazonGamesCallback;
import com.amazon.ags.api.AmazonGamesClient;
import com.amazon.ags.api.AmazonGamesFeature;
import com.amazon.ags.api.AmazonGamesStatus;
import com.amazon.ags.api.ErrorCode;
import com.amazon.ags.api.achievements.UpdateProgressResponse;
import com.amazon.ags.api.leaderboards.SubmitScoreResponse;
import com.brirabex.gamewrap.System;

import java.util.EnumSet;

public class GameManager  {
	
	/**
	 * Created eagerly as the singleton. init must run before onResume for the service to start,
	 * because m_enabled defaults to false.
	 */
	private static GameManager INSTANCE = new GameManager();	
	
	private boolean m_enabled;
	

	static String TAG = "GameManager";
	
	/**
	 * Set when an overlay is shown. The next onResume clears the flag and tells native code that
	 * the view closed.
	 */
	private boolean m_achievementViewOpened;
	private boolean m_leaderboardViewOpened;
	
	AmazonGamesClient m_agsClient; 
	EnumSet m_GameFeatures = EnumSet.of(AmazonGamesFeature.Achievements, AmazonGamesFeature.Leaderboards);
	
	
	public static GameManager getInstance() {
		return INSTANCE;
	}
	
	public void init(String store)
	{
		m_enabled = false;
		// The match is case-sensitive, and a null store throws NullPointerException.
		if (store.equals("amazon"))
		{
			m_enabled = true;
		}
		
		m_achievementViewOpened = false;
		m_leaderboardViewOpened = false;
	}
		
	/**
	 * onServiceReady is the only place where m_agsClient becomes non-null.
	 */
	private AmazonGamesCallback m_callback =  new AmazonGamesCallback() {
		@Override
		public void onServiceNotReady(AmazonGamesStatus status) {
			Log.i(TAG, "game circle not ready");
		}

		@Override
		public void onServiceReady(AmazonGamesClient client) {
			Log.i(TAG, "game circle connected");
			m_agsClient = client;
			
		}
	};
	
	
	public void onStart()
	{
	}

	
	/**
	 * Initialization repeats on every resume while enabled, pairing with the release in onPause.
	 * It runs before the close notifications below.
	 */
	public void onResume(){
		// Start up the Amazon Game Service
		if (m_enabled)
		{
			AmazonGamesClient.initialize(System.getActivity(), m_callback, m_GameFeatures);
		}
		
		if (m_achievementViewOpened)
		{
			m_achievementViewOpened = false;
			achievementViewClosed();
		}
		
		if (m_leaderboardViewOpened)
		{
			m_leaderboardViewOpened = false;
			leaderboardViewClosed();
		}
	}
	
	/**
	 * Release happens only after a ready callback; m_agsClient is cleared with it, so show and
	 * update calls do nothing until the next ready callback.
	 */
	public void onPause()
	{
		if(m_agsClient != null)
		{
			AmazonGamesClient.release();		
			m_agsClient = null;
		}
	}
	
	public void onStop()
	{
	}

	public void onDestroy()
	{
	}
	
	/**
	 * When the client is not ready, nothing is shown and no close notification fires later.
	 */
	public void showAchievements()
	{
		if (m_agsClient != null)
		{
			Log.d(TAG, "showAchievements");
			m_agsClient.getAchievementsClient().showAchievementsOverlay();
			m_achievementViewOpened = true;
		}
	}
	
	public void showLeaderboard()
	{
		if (m_agsClient != null)
		{
			Log.d(TAG, "showLeaderboard");
			m_agsClient.getLeaderboardsClient().showLeaderboardsOverlay();
			m_leaderboardViewOpened = true;
		}
	}
	

	/**
	 * Error codes not listed here return the empty string.
	 */
	final String getErrorReason(ErrorCode errCode) {
		String result = "";
		switch (errCode) {
		case AUTHENTICATION_ERROR:
			result = "Authentication error";
			break;
		case CONNECTION_ERROR:
			result = "Connection request";
			break;
		case DATA_VALIDATION_ERROR:
			result = "Data validation error";
			break;
		case IO_ERROR:
			result = "I/O error";
			break;
		case SERVICE_NOT_READY:
			result = "Service not ready";
			break;
		case UNRECOVERABLE:
			result = "Unrecoverable error";
			break;
		default:
			break;
		}
		return result;
	}
	
	
	public void updateLeaderboardScore(String strLeaderboardId, long score)
	{
		if (m_agsClient != null)
		{
			Log.d(TAG, "updateLeaderboardScore");

			// The callback reports true to native code on success, or false after logging the
			// error reason.
			m_agsClient.getLeaderboardsClient().submitScore(strLeaderboardId, score).setCallback(
				new AGResponseCallback<SubmitScoreResponse>() {
					@Override
					public void onComplete(final SubmitScoreResponse response) {
					if (response.isError()) {
						Log.e(TAG, "updateLeaderboardScore reported : error " + getErrorReason(response.getError()));
						scoreReported(false);
					} else {
						scoreReported(true);
					}
				}
			});
		}
	}

	public void updateAchievementProgress(String strAchivementId, float progress)
	{
		if (m_agsClient != null)
		{
			Log.d(TAG, "updateAchievementProgress");
			m_agsClient.getAchievementsClient().updateProgress(strAchivementId, progress).setCallback(
				new AGResponseCallback<UpdateProgressResponse>() {
					@Override
					public void onComplete(final UpdateProgressResponse response) {
					if (response.isError()) {
					}
				}
			});
		}
	}

	/**
	 * Implemented in native code. scoreReported receives the submit outcome, and the other two are
	 * fired from onResume.
	 */
	public native void scoreReported(boolean reported);
	public native void achievementViewClosed();
	public native void leaderboardViewClosed();

}
