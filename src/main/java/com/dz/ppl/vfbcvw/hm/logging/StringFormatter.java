/*
 * Produces tagged log text. formatMessage runs MessageFormatter.arrayFormat over the message and
 * its arguments. formatWithTag then hands a format string, the tag and that result to
 * String.format with a resolved template. format and formatAlternate differ only in the resolved
 * format string they pass.
 */
package com.dz.ppl.vfbcvw.hm.logging;

import com.dz.ppl.core.common.text.NameResolver;

/**
 * Formats tagged messages.
 */
public class StringFormatter {

    public static String prefix = "";
    public static boolean enabled = true;
    public static String lastMessage = null;
    public static boolean debug = false;

    private static String formatMessage(String msg,
                                        Object... args) {

        String result = "";

        // Any Throwable raised while formatting is printed and swallowed, so callers get an empty
        // result instead of an exception.
        try {

        	FormattedMessage message = MessageFormatter.arrayFormat(
                    msg,
                    args);
            result = message.message;

        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }


    private static String formatWithTag(String tag,
                                        String fmt,
                                        String msg,
                                        Object... args) {
        // The template receives fmt first, then tag, then the formatted message, so its specifiers
        // must expect them in that order.
        return String.format(NameResolver.resolve("", ""),
                fmt, tag,
                formatMessage(msg,
                        args));
    }


    public static String format(String tag,
                                String msg,
                                Object... args) {

        return formatWithTag(tag, NameResolver.resolve("", ""),
                msg,
                args);
    }

    public static String formatAlternate(String tag,
                                         String msg,
                                         Object... args) {
        return formatWithTag(tag, NameResolver.resolve("", ""), msg,
                args);
    }
}
