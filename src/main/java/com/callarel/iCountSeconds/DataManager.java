package com.callarel.iCountSeconds;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;

public class DataManager {

	private static DataManager manager;

	private final Context context;

	private final HashMap<String, String> files = new HashMap<String, String>();

	private DataManager(Context context) {
		this.context = context;
	}

	/**
	 * One manager for the whole app, made with the application context on the first call.
	 */
	public static synchronized DataManager sharedManager(Context context) {
		if (manager == null)
			manager = new DataManager(context.getApplicationContext());
		return manager;
	}

	/**
	 * Reads each file of the app's private storage, as text, by its name. A file that can't be
	 * read is left out.
	 */
	public void loadFiles() {
		for (String name : context.fileList()) {
			try {
				FileInputStream in = context.openFileInput(name);
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buf = new byte[1024];
				int len;
				while ((len = in.read(buf)) > 0)
					out.write(buf, 0, len);
				in.close();
				files.put(name, out.toString("UTF-8"));
			} catch (IOException ex) {
			}
		}
	}

	String getFile(String name) {
		return files.get(name);
	}

}
