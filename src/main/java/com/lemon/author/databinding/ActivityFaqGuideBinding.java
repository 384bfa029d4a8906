/*
 * Binds a layout whose only looked-up child is a TitleBarLayout inside a LinearLayout root. bind
 * needs just that one lookup before building the binding.
 */
package com.lemon.author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lemon.author.R;
import com.lemon.author.layout.TitleBarLayout;

public final class ActivityFaqGuideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBarLayout titleBar;

    private ActivityFaqGuideBinding(@NonNull LinearLayout linearLayout, @NonNull TitleBarLayout titleBarLayout) {
        rootView = linearLayout;
        titleBar = titleBarLayout;
    }

    @NonNull
    public static ActivityFaqGuideBinding bind(@NonNull View view) {
        // With a single lookup, any failure names title_bar in the exception message.
        int id = R.id.title_bar;
        TitleBarLayout titleBarLayout = (TitleBarLayout) ViewBindings.findChildViewById(view, id);
        if (titleBarLayout != null) {
            // The root cast throws ClassCastException if view is not a LinearLayout, even when the
            // title bar is found.
            return new ActivityFaqGuideBinding((LinearLayout) view, titleBarLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityFaqGuideBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityFaqGuideBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Inflating with attachToRoot false makes the returned view the layout's own root, which
        // bind needs in order to cast it; with true it would return the container.
        View inflate = layoutInflater.inflate(R.layout.activity_faq_guide, container, false);
        if (attachToParent) {
            // A true attachToParent with a null container throws NullPointerException here.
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
