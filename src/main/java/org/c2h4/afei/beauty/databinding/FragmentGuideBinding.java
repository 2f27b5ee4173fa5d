/*
 * Binds the fragment_guide layout: either inflate overload inflates it and passes the root to
 * bind, which resolves five required children and builds an instance holding them in public final
 * fields. The root is a RelativeLayout returned by getRoot; one child is the app's ShadowLayout
 * widget, looked up the same way as the platform views.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.shadow.ShadowLayout;

@SuppressWarnings("unused")
public final class FragmentGuideBinding implements ViewBinding {
    /**
     * Set once by the constructor; the constructor is private, so bind is the only place instances
     * are created.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RelativeLayout rlBegin;

    @NonNull
    public final ShadowLayout slContainer;

    @NonNull
    public final TextView tvLook;

    @NonNull
    public final TextView tvTest;

    private FragmentGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
            @NonNull RelativeLayout rlBegin, @NonNull ShadowLayout slContainer,
            @NonNull TextView tvLook, @NonNull TextView tvTest) {
        this.rootView = rootView;
        this.image = image;
        this.rlBegin = rlBegin;
        this.slContainer = slContainer;
        this.tvLook = tvLook;
        this.tvTest = tvTest;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the inflated root itself; attaching is done below
        // by addView so bind still gets that root.
        View root = inflater.inflate(R.layout.fragment_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGuideBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves its id for the error.
        int id;
        // Lookups run in the order image, rl_begin, sl_container, tv_look, tv_test, so when
        // several are missing only the earliest is reported.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.rl_begin;
            RelativeLayout rlBegin = ViewBindings.findChildViewById(rootView, id);
            if (rlBegin == null) {
                break missingId;
            }

            id = R.id.sl_container;
            ShadowLayout slContainer = ViewBindings.findChildViewById(rootView, id);
            if (slContainer == null) {
                break missingId;
            }

            id = R.id.tv_look;
            TextView tvLook = ViewBindings.findChildViewById(rootView, id);
            if (tvLook == null) {
                break missingId;
            }

            id = R.id.tv_test;
            TextView tvTest = ViewBindings.findChildViewById(rootView, id);
            if (tvTest == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails this cast with ClassCastException even
            // when every child was found.
            return new FragmentGuideBinding((RelativeLayout) rootView, image, rlBegin, slContainer, tvLook, tvTest);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown rather than returning null, so callers never receive a
        // partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
