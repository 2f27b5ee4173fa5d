/*
 * Binds fragment_main_home_func_bar, whose root is itself the GridFrameLayout, so bind does no
 * child lookups and only casts the given view. inflate creates the tree and delegates to bind;
 * getRoot and gridLayout refer to the same object.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.GridFrameLayout;

@SuppressWarnings("unused")
public final class FragmentMainHomeFuncBarBinding implements ViewBinding {
    @NonNull
    private final GridFrameLayout rootView;

    /**
     * Holds the same instance as rootView; bind passes the one cast view for both.
     */
    @NonNull
    public final GridFrameLayout gridLayout;

    private FragmentMainHomeFuncBarBinding(@NonNull GridFrameLayout rootView,
            @NonNull GridFrameLayout gridLayout) {
        this.rootView = rootView;
        this.gridLayout = gridLayout;
    }

    @Override
    @NonNull
    public GridFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainHomeFuncBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainHomeFuncBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_main_home_func_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainHomeFuncBarBinding bind(@NonNull View rootView) {
        // Checked explicitly because the @NonNull annotation does not stop a null at runtime; the
        // message names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if rootView is not a GridFrameLayout.
        GridFrameLayout gridFrameLayout = (GridFrameLayout) rootView;

        return new FragmentMainHomeFuncBarBinding((GridFrameLayout) rootView, gridFrameLayout);
    }
}
