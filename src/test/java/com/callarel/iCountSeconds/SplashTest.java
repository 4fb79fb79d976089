/*
 * Drives Splash through its lifecycle in Robolectric and checks its window flags, its logo
 * animation and its click sound. It also checks the delayed start of GameActivity and the reload
 * of the shared DataManager from private storage. Two tests wait four seconds in real time for the
 * splash to hand over, then read the next started intent from the activity's shadow.
 */
package com.callarel.iCountSeconds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Before
	public void setUp() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
	}

	@Test
	public void splashShowsLogoThenOpensGame() throws Exception {
		// Only create runs here, so the sound listener set below sees just the players made by
		// start and resume.
		ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).create();
		Splash splash = controller.get();
		int flags = splash.getWindow().getAttributes().flags;
		assertTrue(splash.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		// After create, the logo layout is expected to carry a scale animation lasting 1500 ms.
		Animation grow = splash.findViewById(R.id.logoLayout).getAnimation();
		assertTrue(grow instanceof ScaleAnimation);
		assertEquals(1500, grow.getDuration());

		List<ShadowMediaPlayer> sounds = new ArrayList<ShadowMediaPlayer>();
		ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(shadow));
		// Exactly one player is expected, for the click sound.
		controller.start().resume();
		assertEquals(1, sounds.size());
		assertEquals(R.raw.click, sounds.get(0).getSourceResId());
		// Waits past the splash delay; by then GameActivity must have been started and the splash
		// must be finishing.
		Thread.sleep(4000);
		assertEquals(GameActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void pausedSplashOpensGameOnce() throws Exception {
		ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
		// A pause and resume must not schedule a second start: after the first started intent the
		// queue is empty.
		controller.pause().resume();
		Thread.sleep(4000);
		assertEquals(GameActivity.class.getName(),
				shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
	}

	@Test
	public void wakeUpWithoutFinishKeepsScreen() {
		// A plain activity is the caller, so wakeUp is checked apart from Splash's own lifecycle.
		Activity app = Robolectric.buildActivity(Activity.class).setup().get();
		// With false as the last argument, GameActivity starts but the caller is not finishing.
		Splash.wakeUp(app, GameActivity.class, false);
		assertEquals(GameActivity.class.getName(),
				shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		assertFalse(app.isFinishing());
	}

	@Test
	public void splashLoadsPrivateFiles() throws Exception {
		// The manager is one per app; each test here starts a new app.
		Field manager = DataManager.class.getDeclaredField("manager");
		// Clears the static singleton by reflection so sharedManager builds a new manager over
		// this test's application context.
		manager.setAccessible(true);
		manager.set(null, null);
		Context context = RuntimeEnvironment.getApplication();
		DataManager data = DataManager.sharedManager(context);
		// With nothing written yet, loadFiles leaves scores unset.
		data.loadFiles();
		assertNull(data.getFile("scores"));

		// The files are written after the first load, so their contents can only arrive through a
		// later load.
		for (String name : new String[] { "scores", "settings" }) {
			FileOutputStream out = context.openFileOutput(name, Context.MODE_PRIVATE);
			out.write(("saved " + name).getBytes("UTF-8"));
			out.close();
		}
		// Creating Splash is expected to reload the files into the same shared manager that data
		// still refers to.
		Robolectric.buildActivity(Splash.class).create();
		assertEquals("saved scores", data.getFile("scores"));
		assertEquals("saved settings", data.getFile("settings"));
	}

}
