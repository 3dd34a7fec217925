package com.dz.ppl.vfbcvw.hm.logging;

class Sentinel {

	private Sentinel() {
		// No instances are required.
	}
}
