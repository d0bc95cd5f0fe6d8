package com.brirabex.gamewrap;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Looper;

import com.android.vending.billing.PlayBillingService;
import com.brirabex.gamewrap.control.IdManager;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import promoserver.PromotionServer;

/**
 * The README's run (mvn -q -B test -Dtest=GameHost): plays the host, Android and the game's
 * engine, for GameWrapActivity under Robolectric. It starts the promotion server stand-in,
 * registers the Google Play billing stand-in, and takes the activity through create, start,
 * resume, pause, stop and destroy, while the natives stand-in prints each native call.
 */
@RunWith(RobolectricTestRunner.class)
public class GameHost {

	/** Makes a stand-in service bindable under action; findable too if listed. */
	public static void install(String action, Class<? extends Service> service, boolean listed) {
		Application app = RuntimeEnvironment.getApplication();
		Intent bind = new Intent(action).setPackage("com.android.vending");
		ComponentName name = new ComponentName("com.android.vending", service.getName());
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, name,
				Robolectric.setupService(service).onBind(bind));
		if (listed) {
			shadowOf(app.getPackageManager()).addServiceIfNotPresent(name);
			shadowOf(app.getPackageManager()).addIntentFilterForService(name, new IntentFilter(action));
		}
	}

	/** Creates, starts and resumes the game, and waits for the promotion server's answer. */
	static ActivityController<GameWrapActivity> start() throws Exception {
		PromotionServer.start();
		install("com.android.vending.billing.InAppBillingService.BIND", PlayBillingService.class, true);
		ActivityController<GameWrapActivity> game = Robolectric.buildActivity(GameWrapActivity.class).setup();
		// the query runs on AsyncTask's serial executor: once a later task ran, its answer is posted
		CountDownLatch queried = new CountDownLatch(1);
		AsyncTask.SERIAL_EXECUTOR.execute(queried::countDown);
		assertTrue(queried.await(10, TimeUnit.SECONDS));
		shadowOf(Looper.getMainLooper()).idle();
		return game;
	}

	@Test
	public void run() throws Exception {
		// the engine hands out an id for each network
		for (int id = 0; id <= IdManager.ID_HELPSHIFT_APPID; id++) {
			Natives.ids.put(id, "id" + id);
		}
		try {
			java.lang.System.out.println("host: create, start, resume");
			ActivityController<GameWrapActivity> game = start();
			java.lang.System.out.println("host: pause, stop, destroy");
			game.pause().stop().destroy();
		} finally {
			PromotionServer.stop();
		}
	}
}
