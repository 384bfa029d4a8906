/*
 * Names two payment channels as string constants, each equal to its field name.
 */
package com.lemon.author.activity;

import org.jetbrains.annotations.NotNull;

public final class PayChannel {

    @NotNull
    public static final String WEIXIN_PAY = "WEIXIN_PAY";
    @NotNull
    public static final String ALI_PAY = "ALI_PAY";

}
