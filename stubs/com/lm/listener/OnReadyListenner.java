// Stand-in for the LanMei video ad SDK: told when the SDK is ready.
package com.lm.listener;

public interface OnReadyListenner {
	void onIsReady();

	void onNotReady(String error);
}
