/*
 * Binds fragment_measure_eye_layout, a RelativeLayout root with eight required children: two of
 * the app's MeasureCircleImageView widgets, three ImageViews, two nested RelativeLayouts and a
 * TextView. inflate builds the tree and delegates to bind, which resolves the children in
 * declaration order and passes them to the private constructor; any missing child stops the
 * lookups and raises a NullPointerException naming its id. Fields are final, so each refers to the
 * view found at bind time.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.MeasureCircleImageView;

@SuppressWarnings("unused")
public final class FragmentMeasureEyeLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * MeasureCircleImageView is the app's own widget; it is found and cast the same way as the
     * platform views.
     */
    @NonNull
    public final MeasureCircleImageView ivEye;

    @NonNull
    public final ImageView ivFirst;

    @NonNull
    public final MeasureCircleImageView ivRightBottom;

    @NonNull
    public final ImageView ivSecond;

    @NonNull
    public final ImageView ivSwitchLogo;

    @NonNull
    public final RelativeLayout rlEye;

    @NonNull
    public final RelativeLayout rlRightBottom;

    @NonNull
    public final TextView tvTitle;

    /**
     * Eight views plus the root; the argument order in bind must match here, since several
     * neighbouring parameters share a type.
     */
    private FragmentMeasureEyeLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull MeasureCircleImageView ivEye, @NonNull ImageView ivFirst,
            @NonNull MeasureCircleImageView ivRightBottom, @NonNull ImageView ivSecond,
            @NonNull ImageView ivSwitchLogo, @NonNull RelativeLayout rlEye,
            @NonNull RelativeLayout rlRightBottom, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivEye = ivEye;
        this.ivFirst = ivFirst;
        this.ivRightBottom = ivRightBottom;
        this.ivSecond = ivSecond;
        this.ivSwitchLogo = ivSwitchLogo;
        this.rlEye = rlEye;
        this.rlRightBottom = rlRightBottom;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMeasureEyeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMeasureEyeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the inflated RelativeLayout rather than parent, and that is
        // the view bind needs to search.
        View root = inflater.inflate(R.layout.fragment_measure_eye_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMeasureEyeLayoutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves its id for the error.
        int id;
        missingId: {
            id = R.id.iv_eye;
            // If this id resolves to a view that is not a MeasureCircleImageView, the assignment
            // throws ClassCastException instead of taking the missing-view path.
            MeasureCircleImageView ivEye = ViewBindings.findChildViewById(rootView, id);
            if (ivEye == null) {
                break missingId;
            }

            id = R.id.iv_first;
            ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
            if (ivFirst == null) {
                break missingId;
            }

            id = R.id.iv_right_bottom;
            // Same widget type as ivEye but under its own id, so the two fields hold separate
            // views.
            MeasureCircleImageView ivRightBottom = ViewBindings.findChildViewById(rootView, id);
            if (ivRightBottom == null) {
                break missingId;
            }

            id = R.id.iv_second;
            ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
            if (ivSecond == null) {
                break missingId;
            }

            id = R.id.iv_switch_logo;
            ImageView ivSwitchLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitchLogo == null) {
                break missingId;
            }

            id = R.id.rl_eye;
            RelativeLayout rlEye = ViewBindings.findChildViewById(rootView, id);
            if (rlEye == null) {
                break missingId;
            }

            id = R.id.rl_right_bottom;
            RelativeLayout rlRightBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlRightBottom == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException if the layout's root is not a
            // RelativeLayout.
            return new FragmentMeasureEyeLayoutBinding((RelativeLayout) rootView, ivEye, ivFirst,
                    ivRightBottom, ivSecond, ivSwitchLogo, rlEye, rlRightBottom, tvTitle);
        }
        // For example, if the first five children exist but rl_eye does not, id holds R.id.rl_eye
        // and the later lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
