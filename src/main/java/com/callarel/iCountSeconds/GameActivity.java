package com.callarel.iCountSeconds;

import android.app.Activity;
import android.os.Bundle;

/**
 * The play screen that Splash opens. Its game is not in the project: it shows layout game alone.
 */
public class GameActivity extends Activity {

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.game);
	}

}
