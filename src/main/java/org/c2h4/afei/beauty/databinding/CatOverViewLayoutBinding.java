/*
 * Binds cat_over_view_layout, whose root is a DragView from the app's widgets.drag package, to
 * typed references for its icon, texts and ConstraintLayout. bind first casts the root to
 * DragView, then resolves six children in order and throws with the name of the first missing one.
 * The dragView and rootView fields hold the same object, so either reaches the root.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.drag.DragView;

public final class CatOverViewLayoutBinding implements ViewBinding {
    @NonNull
    private final DragView rootView;

    @NonNull
    public final DragView dragView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView num;

    @NonNull
    public final ConstraintLayout rlParent;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvGet;

    private CatOverViewLayoutBinding(@NonNull DragView rootView, @NonNull DragView dragView,
      @NonNull ImageView icon, @NonNull TextView name, @NonNull TextView num,
      @NonNull ConstraintLayout rlParent, @NonNull TextView title, @NonNull TextView tvGet) {
        this.rootView = rootView;
        this.dragView = dragView;
        this.icon = icon;
        this.name = name;
        this.num = num;
        this.rlParent = rlParent;
        this.title = title;
        this.tvGet = tvGet;
    }

    @Override
    @NonNull
    public DragView getRoot() {
        return rootView;
    }

    @NonNull
    public static CatOverViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CatOverViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is created detached. It is attached only through the explicit addView, so the
        // flag never reaches the inflater.
        View root = inflater.inflate(R.layout.cat_over_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CatOverViewLayoutBinding bind(@NonNull View rootView) {
        // This cast happens before any lookup, so a root of another type fails with
        // ClassCastException even if every child id exists.
        DragView dragView = (DragView) rootView;

        // On the first missing child view, break out and report its id.
        int id;
        // Checks run in the order icon, name, num, rl_parent, title, tv_get, and id tracks the
        // current one so the error names it. For example, if num and title are both absent, the
        // break happens at num and title is never checked.
        missingId: {
            id = R.ViewIds.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.ViewIds.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.ViewIds.num;
            TextView num = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (num == null) {
                break missingId;
            }

            id = R.ViewIds.rl_parent;
            // Here rl_parent must be a ConstraintLayout. Other bindings in this package cast the
            // same id to LinearLayout or RelativeLayout, so each binding casts to its own layout's
            // type.
            ConstraintLayout rlParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlParent == null) {
                break missingId;
            }

            id = R.ViewIds.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.ViewIds.tv_get;
            TextView tvGet = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGet == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as dragView; both are the same DragView
            // instance.
            return new CatOverViewLayoutBinding((DragView) rootView, dragView, icon, name, num,
                rlParent, title, tvGet);
        }
        // Reached only through a break, when one of the six children was null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
