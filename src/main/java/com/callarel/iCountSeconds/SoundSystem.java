/*
 * Plays short sound effects chosen by index, holding at most one MediaPlayer per index in a shared
 * static array. Each playSound call releases any player already held in that slot and creates a
 * new one, so replaying an effect restarts it. destroy releases every held player and empties the
 * slots.
 */
package com.callarel.iCountSeconds;

import android.app.Activity;
import android.media.MediaPlayer;

public class SoundSystem {

	public static final int SE_MENUITEM = 0;
	public static final int SE_BUTTON_ON = 1;
	public static final int SE_BUTTON_OFF = 2;
	public static final int SE_FLY = 3;
	public static final int SE_GURURU = 4;
	public static final int SE_STAMP = 5;
	public static final int SE_LABELFLY = 6;
	public static final int SND_IDX_MAX = 7;

	/**
	 * The order must match the SE_ constants, so SE_FLY = 3 picks R.raw.fly.
	 */
	private static final int[] resSounds = new int[] {
		R.raw.click,
		R.raw.clock1,
		R.raw.clock2,
		R.raw.fly,
		R.raw.gu,
		R.raw.gu7,
		R.raw.label
	};

	private static final MediaPlayer[] mps = new MediaPlayer[SND_IDX_MAX];

	public static void destroy() {
		for (int i = 0; i < mps.length; i++) {
			if (mps[i] != null) {
				mps[i].release();
				mps[i] = null;
			}
		}
	}

	public static void playSound(Activity app, int idx) {
		playSound(app, idx, false);
	}

	private static void playSound(Activity app, int idx, boolean isLoop) {

		// An index outside 0 to 6 plays nothing.
		if (!(idx >= 0 && idx < SND_IDX_MAX)) {
			return;
		}

		synchronized (mps) {
			if (mps[idx] != null) {
				mps[idx].release();
			}
			mps[idx] = MediaPlayer.create(app, resSounds[idx]);
		}
		mps[idx].start();

		if (isLoop)
			mps[idx].setLooping(isLoop);

	}

}
