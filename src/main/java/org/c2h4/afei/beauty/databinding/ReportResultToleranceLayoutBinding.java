/*
 * Binds the report_result_tolerance_layout layout, whose LinearLayout root holds one required
 * RelativeLayout with id rl_enter_text. The inflate overloads create the view tree and pass it to
 * bind. bind finds the child and returns the binding, or throws if the child is missing.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class ReportResultToleranceLayoutBinding implements ViewBinding {
    private final LinearLayout rootLayout;
    public final RelativeLayout rlEnterText;

    /**
     * Private, so instances come only from bind, which guarantees both views are non-null.
     */
    private ReportResultToleranceLayoutBinding(LinearLayout linearLayout, RelativeLayout relativeLayout) {
        this.rootLayout = linearLayout;
        this.rlEnterText = relativeLayout;
    }

    public static ReportResultToleranceLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * When attachToParent is true, parent must not be null, since it receives addView. Passing
     * false to LayoutInflater still lets parent supply layout params.
     */
    public static ReportResultToleranceLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.report_result_tolerance_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The root must be a LinearLayout. Any other type fails the cast in the return statement.
     */
    public static ReportResultToleranceLayoutBinding bind(View rootView) {
        int id = R.ViewIds.rl_enter_text;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (relativeLayout != null) {
            return new ReportResultToleranceLayoutBinding((LinearLayout) rootView, relativeLayout);
        }
        // The message uses getResourceName on rl_enter_text, the only id looked up here.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
