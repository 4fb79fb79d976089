package com.callarel.iCountSeconds.scoreloop;

import android.content.Context;

import com.scoreloop.client.android.core.controller.Client;

public class ScoreloopManager {

	/** The Scoreloop session, kept for the Scoreloop screens. */
	static Client client;

	static void init(Context context, String gameID, String gameSecret) {
		client = new Client(context, gameID, gameSecret);
	}

}
