/*
 * Holds typed references to the views of the cat_grade_receive_background_layout resource: a
 * RelativeLayout root with an image, a LinearLayout and a text view. Both inflate overloads end in
 * bind. bind resolves each required child by id and builds the binding only when all three exist;
 * otherwise it throws, naming the first missing id. Instances do not change after construction,
 * and getRoot gives the view to place in a hierarchy.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class CatGradeReceiveBackgroundLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout rlParent;

    @NonNull
    public final TextView tvReceive;

    private CatGradeReceiveBackgroundLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout rlParent, @NonNull TextView tvReceive) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.rlParent = rlParent;
        this.tvReceive = tvReceive;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CatGradeReceiveBackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CatGradeReceiveBackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater derive layout params from the parent without
        // adding the view; attaching is done below instead. With attachToParent true, parent must
        // not be null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.cat_grade_receive_background_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CatGradeReceiveBackgroundLayoutBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out and report its id.
        int id;
        // Lookups run in the order image_view, rl_parent, tv_receive. The id variable holds the
        // last one tried, so the code after the block reports it.
        missingId: {
            id = R.ViewIds.image_view;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.ViewIds.rl_parent;
            LinearLayout rlParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlParent == null) {
                break missingId;
            }

            id = R.ViewIds.tv_receive;
            TextView tvReceive = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReceive == null) {
                break missingId;
            }

            return new CatGradeReceiveBackgroundLayoutBinding((RelativeLayout) rootView, imageView,
                rlParent, tvReceive);
        }
        // getResourceName gives the full package:id/name form, e.g. one ending in id/tv_receive
        // when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
