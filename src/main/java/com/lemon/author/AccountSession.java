/*
 * Exposes login state through one shared instance: hasSession reads AppSettings.isLoggedIn, and
 * clearSession overwrites the stored token with an empty string through AppSettings.saveToken.
 */
package com.lemon.author;

import org.jetbrains.annotations.NotNull;

import settings.AppSettings;

public final class AccountSession {
    @NotNull
    public static final AccountSession INSTANCE = new AccountSession();

    private AccountSession() {
    }

    public final boolean hasSession() {
        AppSettings appSettings = AppSettings.INSTANCE;
        return appSettings.isLoggedIn();
    }

    public final void clearSession() {
        AppSettings.INSTANCE.saveToken("");
    }
}
