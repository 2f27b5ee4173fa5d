/*
 * Wraps the fragment_funcs_bar_search layout: inflate builds the view tree and bind finds four
 * required children, which the private constructor stores in final fields. Both inflate overloads
 * end in bind, which also accepts a tree inflated elsewhere; getRoot returns the ConstraintLayout
 * root.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

@SuppressWarnings("unused")
public final class FragmentFuncsBarSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ViewFlipper vfPic;

    @NonNull
    public final ViewFlipper vfText;

    @NonNull
    public final View view3;

    private FragmentFuncsBarSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivIcon, @NonNull ViewFlipper vfPic,
            @NonNull ViewFlipper vfText, @NonNull View view3) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.vfPic = vfPic;
        this.vfText = vfText;
        this.view3 = view3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFuncsBarSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFuncsBarSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own root, not parent, and that
        // root is what bind must receive; parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_funcs_bar_search, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, since addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFuncsBarSearchBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves its id for the error.
        int id;
        // Any break here skips the constructor and jumps to the throw with id still naming the
        // child that was not found.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.vf_pic;
            ViewFlipper vfPic = ViewBindings.findChildViewById(rootView, id);
            if (vfPic == null) {
                break missingId;
            }

            id = R.id.vf_text;
            ViewFlipper vfText = ViewBindings.findChildViewById(rootView, id);
            if (vfText == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout.
            return new FragmentFuncsBarSearchBinding((ConstraintLayout) rootView, ivIcon, vfPic,
                    vfText, view3);
        }
        // For example, with vf_text absent, id is R.id.vf_text and the message ends in a name of
        // the form package:id/vf_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
