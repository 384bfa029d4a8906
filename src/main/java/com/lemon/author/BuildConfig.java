package com.lemon.author;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.mfaotp.authenticator";
    public static final String build_TYPE = "release";
    public static final String flavor = "official";
    public static final int file_CODE = 10103;
    public static final String file_NAME = "1.1.3";
}
