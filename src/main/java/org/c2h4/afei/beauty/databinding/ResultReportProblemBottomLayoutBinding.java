/*
 * Binds the result_report_problem_bottom_layout layout, a LinearLayout root holding one required
 * TextView with id tv_bottom, exposed as bottomText. The inflate overloads build the tree and
 * delegate to bind, which finds the TextView or throws naming its id.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class ResultReportProblemBottomLayoutBinding implements ViewBinding {
    public final TextView bottomText;
    private final LinearLayout rootLayout;

    /**
     * Private, so every instance comes from bind after the lookup succeeded.
     */
    private ResultReportProblemBottomLayoutBinding(LinearLayout linearLayout, TextView textView) {
        this.rootLayout = linearLayout;
        this.bottomText = textView;
    }

    public static ResultReportProblemBottomLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * parent may be null only when attachToParent is false. The view is added to parent only
     * through the explicit addView call, never by LayoutInflater.
     */
    public static ResultReportProblemBottomLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.result_report_problem_bottom_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * rootView is not checked for null here; the lookup runs first, and the root is cast to
     * LinearLayout only after the TextView is found.
     */
    public static ResultReportProblemBottomLayoutBinding bind(View rootView) {
        int id = R.ViewIds.tv_bottom;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            return new ResultReportProblemBottomLayoutBinding((LinearLayout) rootView, textView);
        }
        // Reached only when tv_bottom is absent under rootView.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
