/*
 * Gathers app-wide constants: a 500 long delay, a cloud id, a source tag, two key strings and four
 * document links. INSTANCE carries no state, since every other member is a static constant.
 */
package com.lemon.author;

import org.jetbrains.annotations.NotNull;

public final class AppConfig {
    public static final long DELAY_MS = 500L;
    @NotNull
    public static final AppConfig INSTANCE = new AppConfig();
    @NotNull
    public static final String CLOUD_ID = "YOUR_APP_KEY";
    @NotNull
    public static final String SOURCE_TAG = "authenticator";
    /**
     * Code that stores a value under one of these keys must read it back with the identical
     * string.
     */
    @NotNull
    public static final String FROM_PAGE_TYPE_KEY = "KEY_FROM_PAGE_TYPE";
    @NotNull
    public static final String ADD_TYPE_KEY = "KEY_ADD_TYPE";
    @NotNull
    public static final String DOC_URL_1 = "https://docs.qq.com/doc/DRG5jV3RlWFF0TVRU";
    @NotNull
    public static final String DOC_URL_2 = "https://docs.qq.com/doc/DRFNrRW1YakNoVk1i";
    @NotNull
    public static final String DOC_URL_3 = "https://docs.qq.com/doc/DRHBoV0dOR21YbEVn";
    @NotNull
    public static final String DOC_URL_4 = "https://docs.qq.com/doc/DRGdNYXRmc0NwY1RL";
}
