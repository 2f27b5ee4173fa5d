/*
 * Wraps the result_report_share_header_layout layout, whose LinearLayout root is the only view
 * held. No child ids are looked up, so bind succeeds for any non-null LinearLayout root.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import org.c2h4.afei.beauty.R;

public final class ResultReportShareHeaderLayoutBinding implements ViewBinding {
    private final LinearLayout rootLayout;

    /**
     * Only the root is kept, since the binding exposes no child views.
     */
    private ResultReportShareHeaderLayoutBinding(LinearLayout linearLayout) {
        this.rootLayout = linearLayout;
    }

    public static ResultReportShareHeaderLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Requires a non-null parent whenever attachToParent is true. With false, parent only provides
     * layout params.
     */
    public static ResultReportShareHeaderLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.result_report_share_header_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * A null root throws NullPointerException naming rootView. A root of another type fails the
     * cast instead.
     */
    public static ResultReportShareHeaderLayoutBinding bind(View rootView) {
        if (rootView != null) {
            return new ResultReportShareHeaderLayoutBinding((LinearLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
