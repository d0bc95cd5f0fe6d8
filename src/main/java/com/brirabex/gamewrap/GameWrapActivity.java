/*
 * Drives a fixed set of static and singleton managers from the activity's callbacks. onCreate
 * registers the activity with System, reads the store property once, and wires listeners before
 * initializing the managers. Start and resume call super first and then the managers. Pause, stop
 * and destroy reverse this, letting the managers act before the framework moves the activity on.
 */
package com.brirabex.gamewrap;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.brirabex.gamewrap.control.ABTesting;
import com.brirabex.gamewrap.control.AdManager;
import com.brirabex.gamewrap.control.AnalysisManager;
import com.brirabex.gamewrap.control.GameManager;
import com.brirabex.gamewrap.control.HelpshiftManager;
import com.brirabex.gamewrap.control.IAPManager;
import com.brirabex.gamewrap.control.PromotionManager;
import com.brirabex.gamewrap.control.QueryManager;

/**
 * The game's activity extends this. It starts every manager with the store setting and hands
 * them the activity's life cycle, results and back presses.
 */
public class GameWrapActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before the config read and every manager init, so the activity is already
		// registered when they run.
		System.setActivity(this);
		String store = System.getConfigProperties("store");
		QueryManager.getInstance().init(store);
		// Listeners are added right after QueryManager's init and before AdManager's own init.
		QueryManager.getInstance().addListener(AdManager.getInstance());
		QueryManager.getInstance().addListener(PromotionManager.getInstance());
		AdManager.getInstance().init(store);
		IAPManager.init(store, this);
		AnalysisManager.init(store);
		GameManager.getInstance().init(store);
		HelpshiftManager.init(this);
		ABTesting.init();
	}

	@Override
	protected void onStart() {
		super.onStart();
		AdManager.getInstance().onStart();
		IAPManager.onStart();
		AnalysisManager.onStart();
		GameManager.getInstance().onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		AdManager.getInstance().onResume();
		IAPManager.onResume();
		AnalysisManager.onResume();
		GameManager.getInstance().onResume();
	}

	@Override
	protected void onPause() {
		AdManager.getInstance().onPause();
		IAPManager.onPause();
		AnalysisManager.onPause();
		GameManager.getInstance().onPause();
		super.onPause();
	}

	@Override
	protected void onStop() {
		AdManager.getInstance().onStop();
		IAPManager.onStop();
		AnalysisManager.onStop();
		GameManager.getInstance().onStop();
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		AdManager.getInstance().onDestroy();
		IAPManager.onDestroy();
		AnalysisManager.onDestroy();
		GameManager.getInstance().onDestroy();
		// QueryManager is torn down after AdManager, one of its listeners.
		QueryManager.getInstance().onDestroy();
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// billing's request code is PlayHaven's too: a result billing took is not handed on
		if (!IAPManager.handleActivityResult(requestCode, resultCode, data)) {
			AdManager.getInstance().handleActivityResult(requestCode, resultCode, data);
		}
		// Super runs whether or not a manager took the result.
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		// A true return means AdManager consumed the press; otherwise the default behaviour
		// finishes the activity.
		if (!AdManager.getInstance().onBackPressed()) {
			super.onBackPressed();
		}
	}
}
