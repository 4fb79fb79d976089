/*
 * Checks SoundSystem in Robolectric by recording the shadow of each MediaPlayer made during a
 * test, then asserting each shadow's source resource and state. The list fills in creation order,
 * so index 0 is the first player made.
 */
package com.callarel.iCountSeconds;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class SoundSystemTest {

	/**
	 * Filled by the create listener set in setUp; JUnit makes a new instance per test, so each
	 * test starts with an empty list.
	 */
	private final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
	private Activity activity;

	@Before
	public void setUp() {
		// Gives any data source default media info so the shadow players accept it.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		ShadowMediaPlayer.setCreateListener((MediaPlayer player, ShadowMediaPlayer shadow) -> players.add(shadow));
	}

	@Test
	public void playSoundStartsThatIndexSoundAndIgnoresOthers() {
		// Both ends outside the valid index range are expected to create no player at all.
		SoundSystem.playSound(activity, SoundSystem.SND_IDX_MAX);
		SoundSystem.playSound(activity, -1);
		assertEquals(0, players.size());

		// SE_FLY is expected to map to raw resource fly and to be started at once.
		SoundSystem.playSound(activity, SoundSystem.SE_FLY);
		assertEquals(1, players.size());
		assertEquals(R.raw.fly, players.get(0).getSourceResId());
		assertEquals(State.STARTED, players.get(0).getState());
	}

	@Test
	public void replayReleasesOldPlayerAndDestroyReleasesAll() {
		// Replaying the same index is expected to release the first player (END) while the second
		// starts. A different index then leaves that second player running.
		SoundSystem.playSound(activity, SoundSystem.SE_GURURU);
		SoundSystem.playSound(activity, SoundSystem.SE_GURURU);
		SoundSystem.playSound(activity, SoundSystem.SE_LABELFLY);
		assertEquals(State.END, players.get(0).getState());
		assertEquals(State.STARTED, players.get(1).getState());

		// destroy is expected to release every player still held, including SE_LABELFLY's.
		SoundSystem.destroy();
		for (ShadowMediaPlayer player : players)
			assertEquals(State.END, player.getState());
	}

}
