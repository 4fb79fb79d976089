// Stand-in for the Scoreloop SDK's session, which no registry serves: it connects to nothing.
package com.scoreloop.client.android.core.controller;

import android.content.Context;

public class Client {

	public Client(Context context, String gameID, String gameSecret) {
	}

}
