package com.belveren.ppl.mi;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
