/*
 * Binds the select_skin_order_item_layout layout, a LinearLayout root holding one required
 * ImageView with id image_view, exposed as imageView. Both inflate overloads end in bind, which
 * finds the ImageView or throws naming its id.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class SelectSkinOrderItemLayoutBinding implements ViewBinding {
    public final ImageView imageView;
    private final LinearLayout rootLayout;

    /**
     * Private, so a binding exists only after bind has found the ImageView.
     */
    private SelectSkinOrderItemLayoutBinding(LinearLayout linearLayout, ImageView imageView) {
        this.rootLayout = linearLayout;
        this.imageView = imageView;
    }

    public static SelectSkinOrderItemLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * parent may be null only when attachToParent is false. With false, parent only shapes the
     * layout params and is never attached to by LayoutInflater.
     */
    public static SelectSkinOrderItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.select_skin_order_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * rootView is cast to LinearLayout only after the lookup succeeds, and is not checked for null
     * first.
     */
    public static SelectSkinOrderItemLayoutBinding bind(View rootView) {
        int id = R.ViewIds.image_view;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            return new SelectSkinOrderItemLayoutBinding((LinearLayout) rootView, imageView);
        }
        // Reached only when image_view is absent under rootView.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
