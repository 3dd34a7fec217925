// Stand-in for the LanMei video ad SDK: init succeeds, a video is then ready,
// and playing it runs to the end at once.
package com.lm.videosdkshell;

import android.content.Context;
import android.util.Log;

import com.lm.listener.OnPlayListenner;
import com.lm.listener.OnReadyListenner;

public class VideoSdk {
	static final String TAG = "LanMei";
	private static boolean initialized;

	public static void init(Context context, String appKey, String channel) {
		initialized = true;
		Log.i(TAG, "init " + appKey + " " + channel);
	}

	public static void inReady(OnReadyListenner listener) {
		if (initialized) {
			listener.onIsReady();
		} else {
			listener.onNotReady("not initialized");
		}
	}

	public static boolean isCanPlay() {
		return initialized;
	}

	public static void playStimulateVideo(boolean muted, OnPlayListenner listener) {
		Log.i(TAG, "playStimulateVideo");
		listener.onPlayFinish();
		listener.onVideoDetailClose();
	}
}
