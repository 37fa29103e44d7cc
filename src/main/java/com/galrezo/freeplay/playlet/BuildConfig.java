package com.galrezo.freeplay.playlet;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "1.0.8.0";
    public static final String SIGN_SECRET = "YOUR_SIGN_SECRET";
}
