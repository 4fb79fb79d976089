/*
 * Shows a full-screen splash logo, plays a click sound, loads the data manager's files, and then
 * hands over to GameActivity.
 */
package com.callarel.iCountSeconds;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import java.util.Timer;
import java.util.TimerTask;

public class Splash extends Activity {

	private Timer tim;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		
		// Window features must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		setContentView(R.layout.splash);
		
		// Scales the logo from zero to full size on both axes, about the parent's centre (0.5 of
		// its width and height).
		ScaleAnimation scaleAni = new ScaleAnimation(0.f, 1.f, 0.f, 1.f,
				Animation.RELATIVE_TO_PARENT, 0.5f, Animation.RELATIVE_TO_PARENT, 0.5f);
		scaleAni.setDuration(1500);
		findViewById(R.id.logoLayout).startAnimation(scaleAni);
		
		DataManager.sharedManager(this).loadFiles();
	}

	@Override
	public void onResume() {
		super.onResume();
		SoundSystem.playSound(this, SoundSystem.SE_MENUITEM);
		// Each resume creates a new timer, because a cancelled Timer cannot schedule again.
		tim = new Timer();
		// Fires on a timer thread 3.5 seconds after a resume, unless the splash pauses first. Any
		// exception from the launch is swallowed.
		tim.schedule(new TimerTask() {
			public void run() {
				try {
					wakeUp(Splash.this, GameActivity.class, true);
				} catch (Exception ex) {
				}
			}
		}, 3500);
	}

	@Override
	public void onPause() {
		super.onPause();
		tim.cancel();
	}

	/**
	 * When finish is true, the caller is closed, so Back does not return to it.
	 */
	public static void wakeUp(Activity app, Class<?> next, boolean finish) {
		app.startActivity(new Intent(app, next));
		if (finish)
			app.finish();
	}

}
