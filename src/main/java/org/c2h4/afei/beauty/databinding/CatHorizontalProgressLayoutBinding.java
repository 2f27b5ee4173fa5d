/*
 * Binds the cat_horizontal_progress_layout resource, a RelativeLayout holding a ProgressBar and a
 * date TextView. Inflation always goes through bind, which checks progress_now and then tv_date,
 * and throws naming the first one it cannot find.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class CatHorizontalProgressLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar progressNow;

    @NonNull
    public final TextView tvDate;

    private CatHorizontalProgressLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressNow, @NonNull TextView tvDate) {
        this.rootView = rootView;
        this.progressNow = progressNow;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CatHorizontalProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no parent-derived layout params are produced for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CatHorizontalProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent controls only the explicit addView below; the inflater itself never
        // attaches. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.cat_horizontal_progress_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CatHorizontalProgressLayoutBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out and report its id.
        int id;
        // With only two lookups, a missing progress_now leaves id at progress_now and skips the
        // tv_date lookup entirely.
        missingId: {
            id = R.ViewIds.progress_now;
            ProgressBar progressNow = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressNow == null) {
                break missingId;
            }

            id = R.ViewIds.tv_date;
            TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            return new CatHorizontalProgressLayoutBinding((RelativeLayout) rootView, progressNow,
                tvDate);
        }
        // Builds the message from the last attempted id, e.g. one ending in id/tv_date.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
