// Stand-in for the YouTou ad SDK's video ads: a loaded video is ready,
// and showing it plays it to the end at once.
package com.dz.ppl.vfy.std;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class V {
	static final String TAG = "YouTou";
	private static final Map<String, IVideoListener> loaded = new HashMap<>();

	public static void l(Activity activity, String placementId, IVideoListener listener) {
		loaded.put(placementId, listener);
		Log.i(TAG, "video loaded " + placementId);
		listener.onReady(true);
	}

	public static boolean iR(Activity activity, String placementId) {
		return loaded.containsKey(placementId);
	}

	public static void sL(Activity activity, String placementId) {
		IVideoListener listener = loaded.get(placementId);
		Log.i(TAG, "video show " + placementId);
		listener.onPlayStart();
		listener.onPlayCompleted();
		listener.onClose();
	}
}
