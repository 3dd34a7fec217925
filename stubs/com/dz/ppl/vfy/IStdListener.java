// Stand-in for the YouTou ad SDK: told how init goes.
package com.dz.ppl.vfy;

public interface IStdListener {
	void notifyFirstInit();

	void notifyPreInitDone();

	void notifyInitDone();

	void notifyInitFail();
}
