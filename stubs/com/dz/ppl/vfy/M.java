// Stand-in for the YouTou ad SDK's entry: configuration and init, which succeeds at once.
package com.dz.ppl.vfy;

import android.content.Context;
import android.util.Log;

public class M {
	static final String TAG = "YouTou";

	public static void c(Context context, Cfg cfg) {
		Log.i(TAG, "config channel " + cfg.mChannelID);
	}

	public static void ism(Context context, String appId, String appKey) {
		Log.i(TAG, "ism " + appId);
	}

	public static void itd(Context context, String appId, String appKey, IStdListener listener) {
		Log.i(TAG, "itd " + appId);
		listener.notifyInitDone();
	}
}
