/*
 * Binds the views of the report_result_syntherize_fragment layout: a RelativeLayout root with a
 * line view, a RecyclerView, a TabLayout and a title LinearLayout. Callers either inflate the
 * layout through one of the two inflate overloads, or hand an already inflated root to bind. bind
 * looks up each required child by id and returns a binding whose public fields hold those views.
 * If any child is missing, no binding is built and an exception names the missing id.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import org.c2h4.afei.beauty.R;

public final class ReportResultSyntherizeFragmentBinding implements ViewBinding {
    public final View lineView;
    public final RelativeLayout contentLayout;
    public final RecyclerView reportRecycleView;
    public final TabLayout reportTableLayout;
    private final RelativeLayout rootLayout;
    public final LinearLayout titleLayout;

    /**
     * The root RelativeLayout is passed in twice, so contentLayout and getRoot() refer to the same
     * object.
     */
    private ReportResultSyntherizeFragmentBinding(RelativeLayout relativeLayout, View view, RelativeLayout relativeLayout2, RecyclerView recyclerView, TabLayout tabLayout, LinearLayout linearLayout) {
        this.rootLayout = relativeLayout;
        this.lineView = view;
        this.contentLayout = relativeLayout2;
        this.reportRecycleView = recyclerView;
        this.reportTableLayout = tabLayout;
        this.titleLayout = linearLayout;
    }

    /**
     * Inflates with no parent and no attaching, so the new root gets no layout params from any
     * container.
     */
    public static ReportResultSyntherizeFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * A parent must be supplied whenever attachToParent is true, because it receives addView.
     */
    public static ReportResultSyntherizeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is still passed so LayoutInflater can build matching layout params, but false
        // keeps it from attaching the view itself; attaching happens only in the addView step
        // below.
        View view = inflater.inflate(R.layout.report_result_syntherize_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each lookup writes its id into id before searching, so when a later check fails, id still
     * holds the id that was not found. For example, if report_table_layout is absent, line and
     * report_recycle_view pass and the message names report_table_layout.
     */
    public static ReportResultSyntherizeFragmentBinding bind(View rootView) {
        int id = R.ViewIds.line;
        View findChildViewById = ViewBindings.findChildViewById(rootView, id);
        if (findChildViewById != null) {
            // rootView is cast without a type check, so a root that is not a RelativeLayout fails
            // with ClassCastException rather than the missing-view exception.
            RelativeLayout relativeLayout = (RelativeLayout) rootView;
            id = R.ViewIds.report_recycle_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.ViewIds.report_table_layout;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                if (tabLayout != null) {
                    id = R.ViewIds.title_layout;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (linearLayout != null) {
                        return new ReportResultSyntherizeFragmentBinding(relativeLayout, findChildViewById, relativeLayout, recyclerView, tabLayout, linearLayout);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
