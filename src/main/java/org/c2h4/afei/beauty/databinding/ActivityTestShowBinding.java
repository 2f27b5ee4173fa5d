/*
 * Wraps the activity_test_show layout, which binds no child views, so the holder exposes only its
 * root LinearLayout. Both inflate overloads build the tree and pass it to bind, which checks and
 * casts the root.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import org.c2h4.afei.beauty.R;

public final class ActivityTestShowBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ActivityTestShowBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityTestShowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTestShowBinding inflate(LayoutInflater inflater,
                                                  ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_test_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTestShowBinding bind(View rootView) {
        // Null is rejected here with the parameter name as the message. A non-null root that is
        // not a LinearLayout fails instead with ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityTestShowBinding((LinearLayout) rootView);
    }
}
