package com.dz.ppl.vfbcvw.hm.util;

public final class Holder {

	private Holder() {
		// Prevent instantiation.
	}
}
