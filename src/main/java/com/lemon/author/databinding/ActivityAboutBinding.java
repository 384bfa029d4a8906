/*
 * Binds a layout rooted at a LinearLayout to three SettingMenuLayouts, a TitleBarLayout and a
 * TextView. inflate builds the view tree from R.layout.activity_about and passes it to bind. bind
 * looks up each required child by id and throws as soon as one is absent. Callers read the public
 * final fields and getRoot afterwards.
 */
package com.lemon.author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lemon.author.R;
import com.lemon.author.layout.SettingMenuLayout;
import com.lemon.author.layout.TitleBarLayout;

public final class ActivityAboutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SettingMenuLayout menuPrivacyPolicy;

    @NonNull
    public final SettingMenuLayout menuSdk;

    @NonNull
    public final SettingMenuLayout menuUser;

    @NonNull
    public final TitleBarLayout titleBar;

    @NonNull
    public final TextView tvBottom;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ActivityAboutBinding(@NonNull LinearLayout linearLayout, @NonNull SettingMenuLayout settingMenuLayout, @NonNull SettingMenuLayout settingMenuLayout2, @NonNull SettingMenuLayout settingMenuLayout3, @NonNull TitleBarLayout titleBarLayout, @NonNull TextView textView) {
        rootView = linearLayout;
        menuPrivacyPolicy = settingMenuLayout;
        menuSdk = settingMenuLayout2;
        menuUser = settingMenuLayout3;
        titleBar = titleBarLayout;
        tvBottom = textView;
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so the exception below names the exact id that came
        // back null; each lookup runs only after the previous one succeeded.
        int id = R.id.menu_privacy_policy;
        SettingMenuLayout settingMenuLayout = (SettingMenuLayout) ViewBindings.findChildViewById(view, id);
        if (settingMenuLayout != null) {
            id = R.id.menu_sdk;
            SettingMenuLayout settingMenuLayout2 = (SettingMenuLayout) ViewBindings.findChildViewById(view, id);
            if (settingMenuLayout2 != null) {
                id = R.id.menu_user;
                SettingMenuLayout settingMenuLayout3 = (SettingMenuLayout) ViewBindings.findChildViewById(view, id);
                if (settingMenuLayout3 != null) {
                    id = R.id.title_bar;
                    TitleBarLayout titleBarLayout = (TitleBarLayout) ViewBindings.findChildViewById(view, id);
                    if (titleBarLayout != null) {
                        id = R.id.tv_bottom;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            // Casting the root to LinearLayout throws ClassCastException if bind
                            // is given a view of another class.
                            return new ActivityAboutBinding((LinearLayout) view, settingMenuLayout, settingMenuLayout2, settingMenuLayout3, titleBarLayout, textView);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the int id into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Inflates with attachToRoot false, so the container only supplies layout parameters and
        // bind receives the inflated root rather than the container.
        View inflate = layoutInflater.inflate(R.layout.activity_about, container, false);
        if (attachToParent) {
            // A true attachToParent with a null container throws NullPointerException here, before
            // bind runs.
            container.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
