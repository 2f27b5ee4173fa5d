/*
 * Gives typed access to the activity_tourist layout under a ConstraintLayout root: two
 * FrameLayouts plus image, text, button and layout views. The inflate overloads create the tree
 * and pass it to bind, which looks up fifteen ids in a fixed order. The view at id bottom is not
 * stored directly but wrapped in its own LayoutTabsBinding, so callers reach its children through
 * that nested binding. Any absent id ends bind with an exception naming it, and a returned binding
 * has every field set.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class ActivityTouristBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Holds the binding that LayoutTabsBinding.bind returns for the view found at id bottom, not
     * the view itself.
     */
    public final LayoutTabsBinding bottom;

    public final FrameLayout flBottomContent;

    public final FrameLayout flContent;

    public final ImageView ivMessage;

    public final ImageView ivSign;

    public final LinearLayout llSearch;

    /**
     * Declared as ImageView and read from id main_ib_camera. Because ImageButton extends
     * ImageView, either widget at that id binds here.
     */
    public final ImageView ibCamera;

    /**
     * Read from id main_ib_setting and typed as ImageButton, so an ImageView at that id would
     * throw ClassCastException during bind.
     */
    public final ImageButton ibSetting;

    /**
     * Read from id main_toolbar.
     */
    public final RelativeLayout mainToolbar;

    public final RelativeLayout rlCamera;

    public final RelativeLayout rlMessage;

    public final RelativeLayout rlSign;

    public final TextView tvMessageSum;

    public final TextView tvSearchHint;

    public final TextView tvTitle;

    /**
     * The constructor is private, so instances come only from bind once all fifteen lookups and
     * the nested bind have succeeded.
     */
    private ActivityTouristBinding(ConstraintLayout rootView, LayoutTabsBinding bottom,
                                   FrameLayout flBottomContent, FrameLayout flContent,
                                   ImageView ivMessage, ImageView ivSign,
                                   LinearLayout llSearch, ImageView ibCamera,
                                   ImageButton ibSetting, RelativeLayout mainToolbar,
                                   RelativeLayout rlCamera, RelativeLayout rlMessage,
                                   RelativeLayout rlSign, TextView tvMessageSum,
                                   TextView tvSearchHint, TextView tvTitle) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.flBottomContent = flBottomContent;
        this.flContent = flContent;
        this.ivMessage = ivMessage;
        this.ivSign = ivSign;
        this.llSearch = llSearch;
        this.ibCamera = ibCamera;
        this.ibSetting = ibSetting;
        this.mainToolbar = mainToolbar;
        this.rlCamera = rlCamera;
        this.rlMessage = rlMessage;
        this.rlSign = rlSign;
        this.tvMessageSum = tvMessageSum;
        this.tvSearchHint = tvSearchHint;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityTouristBinding inflate(LayoutInflater inflater) {
        // Uses a null parent and no attach, so the root is left detached without container layout
        // params.
        return inflate(inflater, null, false);
    }

    public static ActivityTouristBinding inflate(LayoutInflater inflater,
                                                 ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, and attaching is a separate step. Passing true
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_tourist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTouristBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by resource name.
        int id;
        // Each lookup sets id, searches descendants of rootView and breaks on null to reach the
        // exception below. A full pass returns from inside this block.
        missingId: {
            id = R.id.bottom;
            // Found as a plain View because only the nested binding needs its concrete type.
            View bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }
            // The nested bind runs at once, before the remaining fourteen ids are checked.
            // Whatever it throws propagates from here and does not go through the missing-id
            // message below. If a later lookup fails, this nested binding is discarded.
            LayoutTabsBinding binding_bottom = LayoutTabsBinding.bind(bottom);

            id = R.id.fl_bottom_content;
            FrameLayout flBottomContent = ViewBindings.findChildViewById(rootView, id);
            if (flBottomContent == null) {
                break missingId;
            }

            id = R.id.fl_content;
            FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.iv_message;
            ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
            if (ivMessage == null) {
                break missingId;
            }

            id = R.id.iv_sign;
            ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
            if (ivSign == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            // The id main_ib_camera feeds the field ibCamera, and main_ib_setting below feeds
            // ibSetting.
            id = R.id.main_ib_camera;
            ImageView ibCamera = ViewBindings.findChildViewById(rootView, id);
            if (ibCamera == null) {
                break missingId;
            }

            id = R.id.main_ib_setting;
            ImageButton ibSetting = ViewBindings.findChildViewById(rootView, id);
            if (ibSetting == null) {
                break missingId;
            }

            id = R.id.main_toolbar;
            RelativeLayout mainToolbar = ViewBindings.findChildViewById(rootView, id);
            if (mainToolbar == null) {
                break missingId;
            }

            id = R.id.rl_camera;
            RelativeLayout rlCamera = ViewBindings.findChildViewById(rootView, id);
            if (rlCamera == null) {
                break missingId;
            }

            id = R.id.rl_message;
            RelativeLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
            if (rlMessage == null) {
                break missingId;
            }

            id = R.id.rl_sign;
            RelativeLayout rlSign = ViewBindings.findChildViewById(rootView, id);
            if (rlSign == null) {
                break missingId;
            }

            id = R.id.tv_message_sum;
            TextView tvMessageSum = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageSum == null) {
                break missingId;
            }

            id = R.id.tv_search_hint;
            TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchHint == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after every
            // lookup has already passed.
            return new ActivityTouristBinding((ConstraintLayout) rootView, binding_bottom,
                    flBottomContent, flContent, ivMessage, ivSign, llSearch, ibCamera, ibSetting,
                    mainToolbar, rlCamera, rlMessage, rlSign, tvMessageSum, tvSearchHint, tvTitle);
        }
        // If tv_message_sum is absent, the twelve lookups before it pass, and the nested binding
        // was already built and is now dropped. id holds R.id.tv_message_sum, so the message ends
        // in id/tv_message_sum.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
