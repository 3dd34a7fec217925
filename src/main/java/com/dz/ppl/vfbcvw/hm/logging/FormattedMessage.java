package com.dz.ppl.vfbcvw.hm.logging;

import com.dz.ppl.core.common.text.NameResolver;

/**
 * Holds a formatted message as well as an optional argArray and throwable.
 *
 * @see MessageFormatter#arrayFormat(String, Object[])
 */
public class FormattedMessage {
    String message;
    private Object[] argArray;
    private Throwable throwable;

    public static FormattedMessage EMPTY = new FormattedMessage(null);

    public FormattedMessage(String message) {
        this(message, null, null);
    }

    public FormattedMessage(String message, Object[] argArray, Throwable throwable) {
        this.message = message;
        this.throwable = throwable;
        if (throwable == null) {
            this.argArray = argArray;
        } else {
            if (argArray == null || argArray.length == 0) {
                throw new IllegalStateException(NameResolver.resolve("", ""));
            }
            // drop the trailing throwable from the arguments
            Object[] trimmed = new Object[argArray.length - 1];
            System.arraycopy(argArray, 0, trimmed, 0, argArray.length - 1);
            this.argArray = trimmed;
        }
    }
}
