/*
 * Wraps the report_table_lauot_tv_view layout, whose root view is itself a TableSelectTextView, so
 * the binding has no children to look up. bind casts the root once and stores it as both the root
 * and textView.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.TableSelectTextView;

public final class ReportTableLauotTvViewBinding implements ViewBinding {
    private final TableSelectTextView rootView;
    public final TableSelectTextView textView;

    /**
     * Both arguments are the same object when built by bind.
     */
    private ReportTableLauotTvViewBinding(TableSelectTextView rootView, TableSelectTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    public static ReportTableLauotTvViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public TableSelectTextView getRoot() {
        return this.rootView;
    }

    /**
     * A non-null parent is needed only when attachToParent is true. Inflating with false lets
     * parent supply layout params without adding the view twice.
     */
    public static ReportTableLauotTvViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.report_table_lauot_tv_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The null check gives a NullPointerException naming rootView. A non-null root of another
     * class fails the cast with ClassCastException.
     */
    public static ReportTableLauotTvViewBinding bind(View rootView) {
        if (rootView != null) {
            TableSelectTextView textView = (TableSelectTextView) rootView;
            return new ReportTableLauotTvViewBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }
}
