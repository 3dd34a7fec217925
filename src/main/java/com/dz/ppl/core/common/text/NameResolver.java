package com.dz.ppl.core.common.text;

/**
 * Resolves the hidden names of the logging code. They stay hidden: nothing is decoded,
 * the first argument is returned as it is.
 */
public final class NameResolver {

	private NameResolver() {
	}

	public static String resolve(String name, String key) {
		return name;
	}
}
