/*
 * Binds custom_head_view, a LinearLayout with a search container, a search hint text and a
 * SkinRecentAndDegreeView from the app's widgets package. Inflation goes through bind, which finds
 * ll_search, switch_view and tv_search_hint in that order and stops at the first absent one with a
 * NullPointerException.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.SkinRecentAndDegreeView;

public final class CustomHeadViewBinding implements ViewBinding {
    /**
     * Root of the tree; getRoot exposes it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llSearch;

    /**
     * A custom view type. bind casts the found view to it, so the layout must declare this class
     * or a subclass under switch_view.
     */
    @NonNull
    public final SkinRecentAndDegreeView switchView;

    @NonNull
    public final TextView tvSearchHint;

    private CustomHeadViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearch, @NonNull SkinRecentAndDegreeView switchView,
      @NonNull TextView tvSearchHint) {
        this.rootView = rootView;
        this.llSearch = llSearch;
        this.switchView = switchView;
        this.tvSearchHint = tvSearchHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the full overload with no parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is supplied only for layout params; the view is added to it afterwards when
        // requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.custom_head_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomHeadViewBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out and report its id.
        int id;
        // If switch_view is missing, ll_search has already been found but is discarded, and
        // tv_search_hint is never looked up.
        missingId: {
            id = R.ViewIds.ll_search;
            LinearLayout llSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.ViewIds.switch_view;
            SkinRecentAndDegreeView switchView = (SkinRecentAndDegreeView) ViewBindings.findChildViewById(rootView, id);
            if (switchView == null) {
                break missingId;
            }

            id = R.ViewIds.tv_search_hint;
            TextView tvSearchHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSearchHint == null) {
                break missingId;
            }

            return new CustomHeadViewBinding((LinearLayout) rootView, llSearch, switchView,
                tvSearchHint);
        }
        // id still holds the last attempted lookup, so its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
