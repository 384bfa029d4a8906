/*
 * Binds a layout rooted at a FrameLayout to an ImageView, two LinearLayouts, a ShapeTextView, two
 * TextViews and a ViewPager2. bind resolves the seven children in declaration order and stops at
 * the first one that is absent. inflate builds the tree from R.layout.activity_guide and passes it
 * to bind.
 */
package com.lemon.author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belrinia.ui.view.ShapeTextView;
import com.lemon.author.R;

public final class ActivityGuideBinding implements ViewBinding {
    /**
     * Unlike the other bindings here, the root is a FrameLayout, so getRoot returns that type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout layoutIndicator;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final ShapeTextView tvContinue;

    @NonNull
    public final TextView tvGuideText;

    @NonNull
    public final TextView tvGuideTitle;

    /**
     * bind only finds this ViewPager2 and sets nothing on it, so any adapter has to be supplied
     * through this field.
     */
    @NonNull
    public final ViewPager2 vp;

    /**
     * Parameters arrive in bind's lookup order. The two LinearLayouts and the two TextViews share
     * types, so their order decides which field gets which view.
     */
    private ActivityGuideBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull ShapeTextView shapeTextView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ViewPager2 viewPager2) {
        rootView = frameLayout;
        ivClose = imageView;
        layoutIndicator = linearLayout;
        layoutTop = linearLayout2;
        tvContinue = shapeTextView;
        tvGuideText = textView;
        tvGuideTitle = textView2;
        vp = viewPager2;
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View view) {
        // Example: if iv_close and layout_indicator resolve but layout_top does not, id is
        // R.id.layout_top when control reaches the throw, so the message names layout_top.
        int id = R.id.iv_close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.layout_indicator;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                id = R.id.layout_top;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout2 != null) {
                    id = R.id.tv_continue;
                    ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(view, id);
                    if (shapeTextView != null) {
                        id = R.id.tv_guide_text;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            id = R.id.tv_guide_title;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                id = R.id.vp;
                                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, id);
                                if (viewPager2 != null) {
                                    // The root cast to FrameLayout fails with ClassCastException
                                    // if view is of a different layout class.
                                    return new ActivityGuideBinding((FrameLayout) view, imageView, linearLayout, linearLayout2, shapeTextView, textView, textView2, viewPager2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName expands id into its full name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, boolean attachToParent) {
        // attachToRoot is false, so the inflated FrameLayout, not the container, is what bind
        // searches and casts.
        View inflate = layoutInflater.inflate(R.layout.activity_guide, container, false);
        if (attachToParent) {
            // A true attachToParent with a null container throws NullPointerException before bind
            // runs.
            container.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
