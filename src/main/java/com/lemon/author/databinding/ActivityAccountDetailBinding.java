/*
 * Binds the account detail layout, rooted at a LinearLayout, to typed fields: EditText and
 * ShapeEditView inputs, three ImageViews, two RadioGroups with five separately bound radio
 * buttons, a SwitchCompat, a NestedScrollView, a TitleBarLayout and several text views. bind
 * checks every required child in a fixed order and stops at the first one not found. The private
 * constructor therefore only receives views that passed that check. inflate creates the tree from
 * R.layout.activity_account_detail and hands it to bind, and getRoot returns the top LinearLayout.
 */
package com.lemon.author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrinia.ui.view.ShapeEditView;
import com.belrinia.ui.view.ShapeTextView;
import com.lemon.author.R;
import com.lemon.author.layout.TitleBarLayout;

public final class ActivityAccountDetailBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot, which returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is final and set once in the constructor, so a binding refers to the same
     * views for its whole lifetime.
     */
    @NonNull
    public final EditText etAccount;

    /**
     * Declared with the library type ShapeEditView, so callers reach that class's own methods
     * without casting.
     */
    @NonNull
    public final ShapeEditView etBackupCode;

    @NonNull
    public final ShapeEditView etInterval;

    @NonNull
    public final EditText etSecret;

    @NonNull
    public final EditText etService;

    @NonNull
    public final ImageView ivCopyBackupCode;

    @NonNull
    public final ImageView ivCopySecret;

    @NonNull
    public final ImageView ivIcon;

    /**
     * A second LinearLayout, distinct from rootView: the root is passed in directly, while this
     * one is found by id under it.
     */
    @NonNull
    public final LinearLayout layoutContent;

    /**
     * Both RadioGroups are bound, and the radio buttons below are bound individually as well, so
     * callers can check or query a single button directly.
     */
    @NonNull
    public final RadioGroup rbAlgorithm;

    @NonNull
    public final RadioGroup rbDigit;

    /**
     * These two are typed RadioButton while the three after them are AppCompatRadioButton; each
     * cast in bind must match the class the layout actually uses.
     */
    @NonNull
    public final RadioButton rbDigit6;

    @NonNull
    public final RadioButton rbDigit8;

    @NonNull
    public final AppCompatRadioButton rbSha1;

    @NonNull
    public final AppCompatRadioButton rbSha256;

    @NonNull
    public final AppCompatRadioButton rbSha512;

    /**
     * Bound like any other child, so callers can scroll it programmatically through this field.
     */
    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final SwitchCompat swWidget;

    @NonNull
    public final TitleBarLayout titleBar;

    @NonNull
    public final TextView tvAddPhoto;

    @NonNull
    public final TextView tvHelp;

    @NonNull
    public final TextView tvInterval;

    /**
     * The only ShapeTextView here; a plain TextView with this id in the layout would make bind
     * throw ClassCastException.
     */
    @NonNull
    public final ShapeTextView tvSave;

    @NonNull
    public final TextView tvTitleAccount;

    @NonNull
    public final TextView tvTitleSecret;

    @NonNull
    public final TextView tvTitleService;

    /**
     * Takes 27 views in the same order that bind resolves them. Several parameters share a type,
     * so swapping two arguments of the same type would still compile but would bind the wrong
     * views.
     */
    private ActivityAccountDetailBinding(@NonNull LinearLayout linearLayout, @NonNull EditText editText, @NonNull ShapeEditView shapeEditView, @NonNull ShapeEditView shapeEditView2, @NonNull EditText editText2, @NonNull EditText editText3, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull LinearLayout linearLayout2, @NonNull RadioGroup radioGroup, @NonNull RadioGroup radioGroup2, @NonNull RadioButton radioButton, @NonNull RadioButton radioButton2, @NonNull AppCompatRadioButton appCompatRadioButton, @NonNull AppCompatRadioButton appCompatRadioButton2, @NonNull AppCompatRadioButton appCompatRadioButton3, @NonNull NestedScrollView nestedScrollView, @NonNull SwitchCompat switchCompat, @NonNull TitleBarLayout titleBarLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull ShapeTextView shapeTextView, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6) {
        rootView = linearLayout;
        etAccount = editText;
        etBackupCode = shapeEditView;
        etInterval = shapeEditView2;
        etSecret = editText2;
        etService = editText3;
        ivCopyBackupCode = imageView;
        ivCopySecret = imageView2;
        ivIcon = imageView3;
        layoutContent = linearLayout2;
        rbAlgorithm = radioGroup;
        rbDigit = radioGroup2;
        rbDigit6 = radioButton;
        rbDigit8 = radioButton2;
        rbSha1 = appCompatRadioButton;
        rbSha256 = appCompatRadioButton2;
        rbSha512 = appCompatRadioButton3;
        scroll = nestedScrollView;
        swWidget = switchCompat;
        titleBar = titleBarLayout;
        tvAddPhoto = textView;
        tvHelp = textView2;
        tvInterval = textView3;
        tvSave = shapeTextView;
        tvTitleAccount = textView4;
        tvTitleSecret = textView5;
        tvTitleService = textView6;
    }

    /**
     * Returns a binding only when all 26 lookups succeed; otherwise it throws NullPointerException
     * naming the first id that was not found.
     */
    @NonNull
    public static ActivityAccountDetailBinding bind(@NonNull View view) {
        // Lookups follow field declaration order. The shared id variable is overwritten just
        // before each findChildViewById call, so at any failure it holds the id that came back
        // null.
        int id = R.id.et_account;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, id);
        if (editText != null) {
            id = R.id.et_backup_code;
            ShapeEditView shapeEditView = (ShapeEditView) ViewBindings.findChildViewById(view, id);
            if (shapeEditView != null) {
                id = R.id.et_interval;
                ShapeEditView shapeEditView2 = (ShapeEditView) ViewBindings.findChildViewById(view, id);
                if (shapeEditView2 != null) {
                    id = R.id.et_secret;
                    EditText editText2 = (EditText) ViewBindings.findChildViewById(view, id);
                    if (editText2 != null) {
                        id = R.id.et_service;
                        EditText editText3 = (EditText) ViewBindings.findChildViewById(view, id);
                        if (editText3 != null) {
                            id = R.id.iv_copy_backup_code;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (imageView != null) {
                                id = R.id.iv_copy_secret;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView2 != null) {
                                    id = R.id.iv_icon;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (imageView3 != null) {
                                        // Example: if et_account through iv_icon all resolve but
                                        // layout_content is absent, id equals R.id.layout_content
                                        // when the nesting unwinds, and the message ends with that
                                        // resource's name.
                                        id = R.id.layout_content;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (linearLayout != null) {
                                            id = R.id.rb_algorithm;
                                            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, id);
                                            if (radioGroup != null) {
                                                id = R.id.rb_digit;
                                                RadioGroup radioGroup2 = (RadioGroup) ViewBindings.findChildViewById(view, id);
                                                if (radioGroup2 != null) {
                                                    id = R.id.rb_digit_6;
                                                    RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, id);
                                                    if (radioButton != null) {
                                                        id = R.id.rb_digit_8;
                                                        RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(view, id);
                                                        if (radioButton2 != null) {
                                                            // Each cast runs right after its lookup, so a view
                                                            // of the wrong class raises ClassCastException
                                                            // instead of the NullPointerException kept for
                                                            // absent views.
                                                            id = R.id.rb_sha1;
                                                            AppCompatRadioButton appCompatRadioButton = (AppCompatRadioButton) ViewBindings.findChildViewById(view, id);
                                                            if (appCompatRadioButton != null) {
                                                                id = R.id.rb_sha256;
                                                                AppCompatRadioButton appCompatRadioButton2 = (AppCompatRadioButton) ViewBindings.findChildViewById(view, id);
                                                                if (appCompatRadioButton2 != null) {
                                                                    id = R.id.rb_sha512;
                                                                    AppCompatRadioButton appCompatRadioButton3 = (AppCompatRadioButton) ViewBindings.findChildViewById(view, id);
                                                                    if (appCompatRadioButton3 != null) {
                                                                        id = R.id.scroll;
                                                                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                                                                        if (nestedScrollView != null) {
                                                                            // findChildViewById searches below the given view
                                                                            // and returns null when nothing carries the id; it
                                                                            // does not match the given view itself.
                                                                            id = R.id.sw_widget;
                                                                            SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(view, id);
                                                                            if (switchCompat != null) {
                                                                                id = R.id.title_bar;
                                                                                TitleBarLayout titleBarLayout = (TitleBarLayout) ViewBindings.findChildViewById(view, id);
                                                                                if (titleBarLayout != null) {
                                                                                    id = R.id.tv_add_photo;
                                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (textView != null) {
                                                                                        id = R.id.tv_help;
                                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (textView2 != null) {
                                                                                            id = R.id.tv_interval;
                                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                            if (textView3 != null) {
                                                                                                id = R.id.tv_save;
                                                                                                ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (shapeTextView != null) {
                                                                                                    id = R.id.tv_title_account;
                                                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (textView4 != null) {
                                                                                                        id = R.id.tv_title_secret;
                                                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                        if (textView5 != null) {
                                                                                                            id = R.id.tv_title_service;
                                                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                            if (textView6 != null) {
                                                                                                                // Reached only with every reference non-null. The
                                                                                                                // given view itself is cast, so bind must be handed
                                                                                                                // a LinearLayout.
                                                                                                                return new ActivityAccountDetailBinding((LinearLayout) view, editText, shapeEditView, shapeEditView2, editText2, editText3, imageView, imageView2, imageView3, linearLayout, radioGroup, radioGroup2, radioButton, radioButton2, appCompatRadioButton, appCompatRadioButton2, appCompatRadioButton3, nestedScrollView, switchCompat, titleBarLayout, textView, textView2, textView3, shapeTextView, textView4, textView5, textView6);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only when some lookup returned null, building the message from id's full resource
        // name, in the form package:id/et_secret.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Convenience form with no container, so the root gets no parent layout parameters and is
        // never attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, boolean attachToParent) {
        // The third argument is always false; passing container still lets the inflater create
        // layout parameters for the root from it.
        View inflate = layoutInflater.inflate(R.layout.activity_account_detail, container, false);
        if (attachToParent) {
            // Attaching by hand keeps the inflated root as the value bind works on. A true
            // attachToParent with a null container throws NullPointerException here.
            container.addView(inflate);
        }
        // bind runs after attaching, so if a view is absent the root may already sit inside
        // container when the exception propagates.
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view passed to bind, which is the same view that inflate created.
        return rootView;
    }
}
