/*
 * Stand-in for PlayHaven's full-screen content activity (com.playhaven.android.view.FullScreen),
 * which cannot be had here: shows a plain view for the placement named in its intent. A back press
 * closes it with a result whose extras carry "placementTag" and "dismissType" (BackButton).
 */
package com.playhaven.android.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.playhaven.android.Placement;

public class FullScreen extends Activity {

	private static final String TAG_EXTRA = "placementTag";

	public static Intent createIntent(Context context, Placement placement) {
		return new Intent(context, FullScreen.class).putExtra(TAG_EXTRA, placement.getPlacementTag());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View content = new View(this);
		content.setBackgroundColor(Color.DKGRAY);
		setContentView(content);
	}

	@Override
	public void onBackPressed() {
		setResult(RESULT_OK, new Intent().putExtra(TAG_EXTRA, getIntent().getStringExtra(TAG_EXTRA))
				.putExtra("dismissType", PlayHavenView.DismissType.BackButton));
		finish();
	}
}
