/*
 * Binds a layout holding a RecyclerView and a TitleBarLayout under a LinearLayout root. inflate
 * creates it from R.layout.activity_faq, and bind resolves both children or throws.
 */
package com.lemon.author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lemon.author.R;
import com.lemon.author.layout.TitleBarLayout;

public final class ActivityFaqBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TitleBarLayout titleBar;

    private ActivityFaqBinding(@NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView, @NonNull TitleBarLayout titleBarLayout) {
        rootView = linearLayout;
        rv = recyclerView;
        titleBar = titleBarLayout;
    }

    @NonNull
    public static ActivityFaqBinding bind(@NonNull View view) {
        // rv is resolved first. If it is absent, id still holds R.id.rv and the message names it,
        // without title_bar ever being checked.
        int id = R.id.rv;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.title_bar;
            TitleBarLayout titleBarLayout = (TitleBarLayout) ViewBindings.findChildViewById(view, id);
            if (titleBarLayout != null) {
                // The root cast throws ClassCastException if view is not a LinearLayout.
                return new ActivityFaqBinding((LinearLayout) view, recyclerView, titleBarLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Uses viewGroup only for layout parameters and adds the view itself when attachToParent is
     * true; a true flag with a null viewGroup throws NullPointerException.
     */
    @NonNull
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_faq, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Typed LinearLayout rather than View, which narrows the return type of
        // ViewBinding.getRoot.
        return rootView;
    }
}
