/*
 * Exercises Interaction's message box, busy indicator and scheduled notifications under
 * Robolectric. Dialog work is posted to the main looper, so each step is followed by idle() before
 * its result is checked. Button choices come back as native callbacks recorded in Natives.calls.
 * The notification test fires the scheduled alarm itself and reads what the notification manager
 * received.
 */
package com.brirabex.gamewrap.uicontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.brirabex.gamewrap.Natives;
import com.brirabex.gamewrap.System;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InteractionTest {

	private Activity activity;

	@Before
	public void setUp() {
		Natives.reset();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		System.setActivity(activity);
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void messageBoxReportsTheChosenButton() {
		// Clicked in this order, the buttons report 0, 1 and 2: negative is 0, positive 1 and
		// neutral 2, each paired with the 7 passed last to showMessage.
		int[] buttons = { AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL };
		for (int button : buttons) {
			Interaction.showMessage("Title", "Text", "No", "Yes", "Later", 7);
			idle();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(dialog.isShowing());
			dialog.getButton(button).performClick();
			idle();
			assertFalse(dialog.isShowing());
		}
		assertEquals(Arrays.asList("onMessageBoxSelected(0, 7)", "onMessageBoxSelected(1, 7)",
				"onMessageBoxSelected(2, 7)"), Natives.calls);

		// A label that is empty or null hides its button, leaving only "Yes" visible.
		Interaction.showMessage("Title", "Text", "", "Yes", null, 1);
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
		assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getVisibility());
		assertEquals(View.VISIBLE, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
	}

	@Test
	public void activeIndicatorShowsTheTipUntilHidden() {
		Interaction.showActiveIndicator(true, "Loading");
		idle();
		ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		assertEquals("Loading", shadowOf(progress).getMessage().toString());

		// An empty tip dismisses the dialog even with true, and the static reference is cleared.
		Interaction.showActiveIndicator(true, "");
		idle();
		assertFalse(progress.isShowing());
		assertNull(Interaction.mProgressDlg);

		Interaction.showActiveIndicator(true, "Again");
		// Both calls are posted before idling and run in the order posted, so the dialog ends up
		// hidden.
		Interaction.showActiveIndicator(false, "");
		idle();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void scheduledNotificationFiresWithTheAppLabel() throws Exception {
		AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
		long before = java.lang.System.currentTimeMillis();
		Interaction.scheduleNotification(3, "first", 60, 0);
		// Scheduling the same id 3 again replaces the first alarm rather than adding one, so only
		// the later text is delivered.
		Interaction.scheduleNotification(3, "Your crops are ready", 60, 0);
		assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
		ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
		// The delay is in seconds: 60 gives a trigger about 60000 ms after before, within 5 s of
		// slack.
		assertTrue(Math.abs(alarm.getTriggerAtMs() - before - 60000) < 5000);

		// Sending the alarm's PendingIntent delivers what the alarm would, and the idle lets the
		// notification be posted.
		alarm.operation.send();
		idle();
		NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = shadowOf(manager).getNotification(0);
		// The title is the application label, not the scheduled text.
		assertEquals("GameWrap", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("Your crops are ready", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals(android.R.drawable.sym_def_app_icon, notification.getSmallIcon().getResId());
		Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
		// Tapping the notification opens the activity that was given to System.
		assertEquals(activity.getClass().getName(), opened.getComponent().getClassName());

		Interaction.cancelNotification(3);
		assertNull(shadowOf(alarms).getNextScheduledAlarm());
	}
}
