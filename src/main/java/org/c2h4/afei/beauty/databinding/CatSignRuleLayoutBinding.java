/*
 * Binds cat_sign_rule_layout, a RelativeLayout whose one required child is the tv_receive_content
 * text view. inflate delegates to bind, which either returns the binding or throws a
 * NullPointerException naming tv_receive_content.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class CatSignRuleLayoutBinding implements ViewBinding {
    /**
     * Root held for getRoot; typed as RelativeLayout by the cast in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvReceiveContent;

    private CatSignRuleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvReceiveContent) {
        this.rootView = rootView;
        this.tvReceiveContent = tvReceiveContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CatSignRuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CatSignRuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but false keeps the parent's layout params without adding the
        // child. With attachToParent true, a null parent throws at addView.
        View root = inflater.inflate(R.layout.cat_sign_rule_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CatSignRuleLayoutBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out and report its id.
        int id;
        // There is only one lookup, so whenever the block breaks, id is
        // R.ViewIds.tv_receive_content.
        missingId: {
            id = R.ViewIds.tv_receive_content;
            TextView tvReceiveContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReceiveContent == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails here with ClassCastException after the
            // child was found.
            return new CatSignRuleLayoutBinding((RelativeLayout) rootView, tvReceiveContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
