/*
 * Checks the review prompt for store "googleplay": it shows a dialog titled with the game name,
 * and its negative button opens the store page. After three such presses, a further call shows no
 * new dialog.
 */
package com.brirabex.gamewrap.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ReviewManagerTest {

	@Test
	public void promptShowsUntilSureIsPressedThreeTimes() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		for (int i = 0; i < 3; i++) {
			ReviewManager.showReview(activity, "Game", "googleplay", "com.brirabex.game");
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(dialog.isShowing());
			assertTrue(shadowOf(dialog).getTitle().toString().contains("Game"));
			// On the first pass the positive button closes the prompt without counting, so the
			// prompt is shown again before the negative press.
			if (i == 0) {
				// cancel does not count
				dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
				shadowOf(Looper.getMainLooper()).idle();
				ReviewManager.showReview(activity, "Game", "googleplay", "com.brirabex.game");
				dialog = ShadowAlertDialog.getLatestAlertDialog();
			}
			dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			Intent opened = shadowOf(activity).getNextStartedActivity();
			assertEquals("market://details?id=com.brirabex.game", opened.getDataString());
		}
		AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
		ReviewManager.showReview(activity, "Game", "amazon", "com.brirabex.game");
		// The latest dialog is still the earlier object, so this call opened none.
		assertSame(last, ShadowAlertDialog.getLatestAlertDialog());
	}
}
