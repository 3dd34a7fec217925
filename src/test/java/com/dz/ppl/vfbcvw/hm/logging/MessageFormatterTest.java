/*
 * Reads FormattedMessage's private fields through reflection to check two things: a trailing
 * Throwable is split off from the arguments, and the constructor refuses a throwable that comes
 * with no arguments.
 */
package com.dz.ppl.vfbcvw.hm.logging;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.lang.reflect.Field;

import org.junit.Test;

/** The code's own strings are hidden and stay hidden: only what does not rest on them is checked. */
public class MessageFormatterTest {

	/**
	 * A renamed field makes getDeclaredField throw NoSuchFieldException, which fails the test.
	 */
	static Object field(FormattedMessage message, String name) throws Exception {
		Field field = FormattedMessage.class.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(message);
	}

	@Test
	public void trailingThrowableIsKeptApartFromTheArguments() throws Exception {
		Exception cause = new Exception("cause");
		// Example: the arguments {"a", 1, cause} give throwable = cause and argArray = {"a", 1}.
		// The pattern is null, so no text formatting is checked.
		FormattedMessage message = MessageFormatter.arrayFormat(null, new Object[] { "a", 1, cause });
		assertSame(cause, field(message, "throwable"));
		assertArrayEquals(new Object[] { "a", 1 }, (Object[]) field(message, "argArray"));
	}

	@Test
	public void throwableWithNoArgumentsIsRefused() {
		Exception cause = new Exception("cause");
		// A null array and an empty array both count as no arguments.
		assertThrows(IllegalStateException.class, () -> new FormattedMessage("m", null, cause));
		assertThrows(IllegalStateException.class, () -> new FormattedMessage("m", new Object[0], cause));
	}
}
