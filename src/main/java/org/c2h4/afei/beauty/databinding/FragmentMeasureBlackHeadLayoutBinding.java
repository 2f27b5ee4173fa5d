/*
 * Binds fragment_measure_black_head_layout, a RelativeLayout root with a FrameLayout and an
 * ImageView that must both be present. inflate builds the tree and passes its root to bind, which
 * looks up the two children and constructs the instance; a missing child ends in a
 * NullPointerException naming its id.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

@SuppressWarnings("unused")
public final class FragmentMeasureBlackHeadLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ImageView imageView;

    private FragmentMeasureBlackHeadLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout flContainer, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMeasureBlackHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so no attach and no container layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMeasureBlackHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Kept false so the inflated root, not parent, reaches bind; attachment happens through
        // addView below.
        View root = inflater.inflate(R.layout.fragment_measure_black_head_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMeasureBlackHeadLayoutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves its id for the error.
        int id;
        missingId: {
            id = R.id.fl_container;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            // The resource id is imageview while the field is imageView; a missing view is
            // reported by the id's name.
            id = R.id.imageview;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // Cast fails with ClassCastException if the root is not a RelativeLayout.
            return new FragmentMeasureBlackHeadLayoutBinding((RelativeLayout) rootView, flContainer, imageView);
        }
        // With fl_container present and imageview absent, id is R.id.imageview here and the
        // message ends in its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
