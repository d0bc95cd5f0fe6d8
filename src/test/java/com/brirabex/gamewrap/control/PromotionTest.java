package com.brirabex.gamewrap.control;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.brirabex.gamewrap.MoreAppsActivity;
import com.brirabex.gamewrap.Natives;
import com.brirabex.gamewrap.R;

import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import promoserver.PromotionServer;

@RunWith(RobolectricTestRunner.class)
public class PromotionTest {
	Activity game;

	@Before
	public void setUp() throws Exception {
		Natives.reset();
		PromotionServer.start();
		game = Robolectric.buildActivity(Activity.class).setup().get();
		com.brirabex.gamewrap.System.setActivity(game);
	}

	@After
	public void tearDown() {
		PromotionServer.stop();
	}

	static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			Thread.sleep(25);
			shadowOf(getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	static void offline() {
		ConnectivityManager cm = (ConnectivityManager) com.brirabex.gamewrap.System.getActivity()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
	}

	Intent moreApps() {
		Intent intent = new Intent(game, MoreAppsActivity.class);
		intent.putExtra("hostName", "127.0.0.1:18080");
		intent.putExtra("storeName", "googleplay");
		return intent;
	}

	@Test
	public void moreAppsListsServedAppsWithIconsAndOpensOneOnTap() throws Exception {
		MoreAppsActivity more = Robolectric.buildActivity(MoreAppsActivity.class, moreApps()).setup().get();
		final ListView list = more.findViewById(R.id.moreAppList);
		waitFor(() -> list.getAdapter() != null && list.getCount() == 2
				&& ((Map) list.getItemAtPosition(0)).get("img") != null
				&& ((Map) list.getItemAtPosition(1)).get("img") != null);
		assertEquals(View.GONE, more.findViewById(R.id.loadJsonProgressBar).getVisibility());
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("Color Drop", ((TextView) row.findViewById(R.id.app_title)).getText().toString());
		assertEquals("Drop the colours, match the rows.", ((TextView) row.findViewById(R.id.app_info)).getText().toString());
		assertTrue(((ImageView) row.findViewById(R.id.app_icon)).getDrawable() instanceof BitmapDrawable);
		shadowOf(list).performItemClick(1);
		assertEquals("market://details?id=com.brirabex.colordrop", shadowOf(more).getNextStartedActivity().getDataString());
	}

	@Test
	public void moreAppsShowsNoNetworkViewsOfflineAndUpAndBackFinishIt() {
		offline();
		MoreAppsActivity more = Robolectric.buildActivity(MoreAppsActivity.class, moreApps()).setup().get();
		for (int id : new int[] { R.id.noNetworkImage, R.id.noNetworkTitle, R.id.noNetworkContent }) {
			assertEquals(View.VISIBLE, more.findViewById(id).getVisibility());
		}
		assertEquals(View.GONE, more.findViewById(R.id.loadJsonProgressBar).getVisibility());
		assertTrue(shadowOf(more).clickMenuItem(android.R.id.home));
		assertTrue(more.isFinishing());
		more = Robolectric.buildActivity(MoreAppsActivity.class, moreApps()).setup().get();
		more.onBackPressed();
		assertTrue(more.isFinishing());
		assertEquals(R.anim.push_bottom_out, shadowOf(more).getPendingTransitionEnterAnimationResourceId());
	}
}
