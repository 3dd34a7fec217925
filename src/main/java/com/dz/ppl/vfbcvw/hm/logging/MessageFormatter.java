/*
 * Builds log text by walking a pattern left to right and replacing each match of the resolved
 * placeholder token with the next argument. deepAppend renders each argument, expanding arrays
 * element by element and guarding against arrays nested inside themselves. arrayFormat keeps a
 * trailing Throwable argument apart and passes it to FormattedMessage with the arguments. A
 * backslash before a token makes it literal text, while a doubled backslash keeps one backslash
 * and still substitutes. Every helper only appends to the one StringBuffer, so the output order
 * follows the call order.
 */
package com.dz.ppl.vfbcvw.hm.logging;

import com.dz.ppl.core.common.text.NameResolver;

import java.util.HashMap;
import java.util.Map;

/**
 * Format helper.
 */
public final class MessageFormatter {

    /**
     * Character that escapes the log placeholder.
     */
    static final char ESCAPE_CHAR = '\\';

    /**
     * Formats a message by replacing its placeholders with the given arguments.
     * A trailing Throwable argument is kept apart from the arguments.
     *
     * @param messagePattern the message pattern containing placeholders.
     * @param argArray       the array of arguments to be used to in place of placeholders.
     * @return The formatted message.
     */
    public static final FormattedMessage arrayFormat(final String messagePattern,
                                                    final Object[] argArray) {
        // Only the last argument is checked, so a Throwable in any other position is formatted
        // like any other value.
        Throwable throwable = null;
        if (argArray != null && argArray.length != 0) {
            Object lastEntry = argArray[argArray.length - 1];
            throwable = lastEntry instanceof Throwable ? (Throwable) lastEntry : null;
        }
        FormattedMessage formatted;
        if (messagePattern == null) {
            // With no pattern nothing is substituted, but the throwable still reaches the
            // constructor, which then drops the last argument from the stored array.
            formatted = new FormattedMessage(null,
                    argArray,
                    throwable);

        } else if (argArray != null) {
            // i marks where the unscanned pattern text begins, j is the latest token match and s
            // counts the arguments consumed.
            int i = 0;
            int j;
            int s;
            StringBuffer sbuf =
                    new StringBuffer(messagePattern.length() + 50);
            // At most one argument is consumed per pass, so tokens beyond the argument count stay
            // in the tail text unchanged.
            for (s = 0; s < argArray.length; s++) {
                j = messagePattern.indexOf(NameResolver.resolve("", ""), i);

                if (j == -1) {
                    // no more variables
                    if (i == 0) { // this is a simple string
                        // A pattern with no token on the first search is returned as is, without
                        // being copied into the buffer.
                        return new FormattedMessage(messagePattern,
                                argArray, throwable);
                    } else { // add the tail string which contains no variables and return
                        // the result.
                        sbuf.append(messagePattern.substring(i, messagePattern.length()));
                        // A failed later search copies the rest of the pattern and returns at
                        // once, so later arguments are left out of the text.
                        return new FormattedMessage(sbuf.toString(), argArray,
                                throwable);
                    }
                } else {
                    // A token at position 0 has no preceding character and so can never be
                    // escaped.
                    boolean isEscaped = j != 0 && messagePattern.charAt(j - 1) == ESCAPE_CHAR;
                    if (isEscaped) {
                        final boolean isDoubleEscaped = j >= 2 && messagePattern.charAt(j - 2) == ESCAPE_CHAR;
                        if (isDoubleEscaped) {
                            // Copying only up to j - 1 drops one of the two backslashes, and the
                            // argument is still substituted.
                            sbuf.append(messagePattern.substring(i, j - 1));
                            deepAppend(sbuf, argArray[s], new HashMap());
                            i = j + 2;
                        } else {
                            // this is not a placeholder.
                            s--;
                            // s was stepped back, so the same argument goes to the next real
                            // token; the escape character is dropped, a literal '{' is written,
                            // and scanning resumes one character past the match.
                            sbuf.append(messagePattern.substring(i, j - 1));
                            sbuf.append('{');
                            i = j + 1;
                        }
                    } else {
                        // normal case.
                        sbuf.append(messagePattern.substring(i, j));
                        // Example: 'a', then the token, then 'b' with argument 7 gives 'a7b': 'a'
                        // is copied, 7 is appended, i jumps two past the match and 'b' is added
                        // after the loop. Each argument gets a fresh map, so only nesting inside
                        // one argument counts as a cycle.
                        deepAppend(sbuf, argArray[s], new HashMap());
                        i = j + 2;
                    }
                }
            }
            // Once every argument is used, the text after the last match is appended.
            sbuf.append(messagePattern.substring(i, messagePattern.length()));
            // The loop counter is compared with the argument count to choose between passing the
            // throwable on and passing null.
            if (s < argArray.length - 1) {
                formatted = new FormattedMessage(sbuf.toString(), argArray,
                        throwable);
            } else {
                formatted = new FormattedMessage(sbuf.toString(), argArray, null);
            }
        } else {
            formatted = new FormattedMessage(messagePattern);
        }
        return formatted;
    }

    /*
     * Deep append wrapper.
     */
    private static void deepAppend(StringBuffer stringBuffer,
                                   Object entry,
                                   Map seenObjects) {
        // Null is written as a resolved marker rather than failing.
        if (entry == null) {
            stringBuffer.append(NameResolver.resolve("", ""));
        } else if (!entry.getClass().isArray()) {
            // A toString that throws does not stop formatting: the class name goes to standard
            // error with the stack trace, and a resolved marker takes the value's place.
            try {
                stringBuffer.append(entry.toString());
            } catch (Throwable errorThrown) {
                final StringBuilder tag = new StringBuilder(NameResolver.resolve("", ""));
                tag.append(entry.getClass().getName());
                tag.append(NameResolver.resolve("", ""));
                System.err.println(tag.toString());
                errorThrown.printStackTrace();
                stringBuffer.append(NameResolver.resolve("", ""));
            }
        } else {
            // Each primitive array type needs its own helper because a primitive array cannot be
            // cast to Object[].
            if (entry instanceof boolean[]) {
                appendBooleans(stringBuffer, (boolean[]) entry);
            } else if (entry instanceof byte[]) {
                appendBytes(stringBuffer, (byte[]) entry);
            } else if (entry instanceof char[]) {
                appendChars(stringBuffer, (char[]) entry);
            } else if (entry instanceof short[]) {
                appendShorts(stringBuffer, (short[]) entry);
            } else if (entry instanceof int[]) {
                appendInts(stringBuffer, (int[]) entry);
            } else if (entry instanceof long[]) {
                appendLongs(stringBuffer, (long[]) entry);
            } else if (entry instanceof float[]) {
                appendFloats(stringBuffer, (float[]) entry);
            } else if (entry instanceof double[]) {
                appendDoubles(stringBuffer, (double[]) entry);
            } else {
                // Any reference array, such as String[] or a nested Object[], arrives here because
                // arrays of references can be cast to Object[].
                appendArray(stringBuffer, (Object[]) entry, seenObjects);
            }
        }
    }

    /*
     * Append an array.
     */
    private static void appendArray(StringBuffer stringBuffer,
                                    Object[] entry,
                                    Map seenObjects) {

        stringBuffer.append('[');
        // seenObjects holds the arrays on the current nesting path, and HashMap compares arrays by
        // identity, so an array nested inside itself prints a marker instead of recursing forever.
        if (!seenObjects.containsKey(entry)) {
            seenObjects.put(entry,
                    null);
            final int len = entry.length;
            for (int i = 0; i < len; i++) {
                deepAppend(stringBuffer, entry[i], seenObjects);
                // The separator goes only between elements, so an empty array renders as '[]' and
                // a single element gets none.
                if (i != len - 1) {
                    stringBuffer.append(NameResolver.resolve("", ""));
                }
            }
            // Removing the array once its elements are done means the same array appearing twice
            // side by side, rather than nested, is expanded both times.
            seenObjects.remove(entry);
        } else {
            stringBuffer.append(NameResolver.resolve("", ""));
        }
        stringBuffer.append(']');
    }

    /*
     * Append booleans.
     */
    private static void appendBooleans(StringBuffer sbuf, boolean[] a) {
        // Uses the same bracket and separator layout as appendArray, with StringBuffer's boolean
        // append.
        sbuf.append('[');
        final int len = a.length;
        for (int i = 0; i < len; i++) {
            sbuf.append(a[i]);
            if (i != len - 1) {
                sbuf.append(NameResolver.resolve("", ""));
            }
        }
        sbuf.append(']');
    }


    /*
     * Append bytes.
     */
    private static void appendBytes(StringBuffer sbuf, byte[] a) {
        // Bytes widen to int and print as signed decimals, so a byte of -1 prints as -1.
        sbuf.append('[');
        final int len = a.length;
        for (int i = 0; i < len; i++) {
            sbuf.append(a[i]);
            if (i != len - 1) {
                sbuf.append(NameResolver.resolve("", ""));
            }
        }
        sbuf.append(']');
    }


    /*
     * Append chars.
     */
    private static void appendChars(StringBuffer sbuf, char[] a) {
        // StringBuffer.append(char) is chosen here, so chars print as characters rather than
        // numeric codes.
        sbuf.append('[');
        final int len = a.length;
        for (int i = 0; i < len; i++) {
            sbuf.append(a[i]);
            if (i != len - 1) {
                sbuf.append(NameResolver.resolve("", ""));
            }
        }
        sbuf.append(']');
    }

    /*
     * Append shorts.
     */
    private static void appendShorts(StringBuffer sbuf, short[] a) {
        // Shorts widen to int and print as decimal numbers.
        sbuf.append('[');
        final int len = a.length;
        for (int i = 0; i < len; i++) {
            sbuf.append(a[i]);
            if (i != len - 1) {
                sbuf.append(NameResolver.resolve("", ""));
            }
        }
        sbuf.append(']');
    }

    /*
     * Append ints.
     */
    private static void appendInts(StringBuffer sbuf, int[] a) {
        // An empty array yields just the two brackets.
        sbuf.append('[');
        final int len = a.length;
        for (int i = 0; i < len; i++) {
            sbuf.append(a[i]);
            if (i != len - 1) {
                sbuf.append(NameResolver.resolve("", ""));
            }
        }
        sbuf.append(']');
    }

    /*
     * Append longs.
     */
    private static void appendLongs(StringBuffer sbuf, long[] a) {
        // StringBuffer.append(long) prints the full 64-bit value.
        sbuf.append('[');
        final int len = a.length;
        for (int i = 0; i < len; i++) {
            sbuf.append(a[i]);
            if (i != len - 1) {
                sbuf.append(NameResolver.resolve("", ""));
            }
        }
        sbuf.append(']');
    }

    /*
     * Append floats.
     */
    private static void appendFloats(StringBuffer sbuf, float[] a) {
        // Floats print through Float's string form, so 1.5f appears as 1.5.
        sbuf.append('[');
        final int len = a.length;
        for (int i = 0; i < len; i++) {
            sbuf.append(a[i]);
            if (i != len - 1) {
                sbuf.append(NameResolver.resolve("", ""));
            }
        }
        sbuf.append(']');
    }

    /*
     * Append doubles.
     */
    private static void appendDoubles(StringBuffer sbuf, double[] a) {
        // Doubles print through Double's string form, so 0.25 appears as 0.25.
        sbuf.append('[');
        final int len = a.length;
        for (int i = 0; i < len; i++) {
            sbuf.append(a[i]);
            if (i != len - 1) {
                sbuf.append(NameResolver.resolve("", ""));
            }
        }
        sbuf.append(']');
    }
}
