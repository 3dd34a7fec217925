// Stand-in for the YouTou ad SDK: told how a video loads and plays.
package com.dz.ppl.vfy.std;

public interface IVideoListener {
	void onReady(boolean ready);

	void onPlayStart();

	void onPlayInterrupted();

	void onPlayFail(int code);

	void onPlayCompleted();

	void onClose();

	void onClick();
}
