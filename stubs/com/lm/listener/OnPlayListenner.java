// Stand-in for the LanMei video ad SDK: told how a video plays.
package com.lm.listener;

public interface OnPlayListenner {
	void onPlayFinish();

	void onPlayFail(String error);

	void onVideoDetailClose();

	void onDownloadAction();
}
