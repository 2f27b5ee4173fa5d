/*
 * Binds the cat_grade_receive_layout resource to ten typed child references under a RelativeLayout
 * root, including an MKLoader view from the mkloader library. inflate creates the view tree and
 * hands it to bind, the one place where children are looked up and cast. Construction succeeds
 * only when every one of the ten ids is found. The first absent id aborts with a
 * NullPointerException carrying its resource name. Fields are final and public, so callers read
 * the views directly after binding but cannot replace them.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tuyenmonkey.mkloader.MKLoader;

import org.c2h4.afei.beauty.R;

public final class CatGradeReceiveLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView catReceiveNumber;

    @NonNull
    public final ImageView igGrade;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llCatReceive;

    @NonNull
    public final MKLoader loaderLoding;

    @NonNull
    public final RelativeLayout rlParent;

    @NonNull
    public final RelativeLayout rlReceive;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvReceiveContent;

    /**
     * Private, so the only way to get an instance is through bind, which passes only non-null
     * views.
     */
    private CatGradeReceiveLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView catReceiveNumber, @NonNull ImageView igGrade, @NonNull ImageView ivClose,
      @NonNull LinearLayout llCatReceive, @NonNull MKLoader loaderLoding,
      @NonNull RelativeLayout rlParent, @NonNull RelativeLayout rlReceive,
      @NonNull TextView tvContent, @NonNull TextView tvLevel, @NonNull TextView tvReceiveContent) {
        this.rootView = rootView;
        this.catReceiveNumber = catReceiveNumber;
        this.igGrade = igGrade;
        this.ivClose = ivClose;
        this.llCatReceive = llCatReceive;
        this.loaderLoding = loaderLoding;
        this.rlParent = rlParent;
        this.rlReceive = rlReceive;
        this.tvContent = tvContent;
        this.tvLevel = tvLevel;
        this.tvReceiveContent = tvReceiveContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CatGradeReceiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false). The returned root is detached, and the caller
        // must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CatGradeReceiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and attached by hand afterwards, so bind sees
        // the same root either way. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.cat_grade_receive_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CatGradeReceiveLayoutBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out and report its id.
        int id;
        // Ten lookups run in declaration order from cat_receive_number to tv_receive_content. Each
        // one overwrites id before its attempt, so on a break id names exactly the missing view.
        // For example, if only tv_level is absent, the first eight pass and id equals
        // R.ViewIds.tv_level.
        missingId: {
            id = R.ViewIds.cat_receive_number;
            TextView catReceiveNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (catReceiveNumber == null) {
                break missingId;
            }

            id = R.ViewIds.ig_grade;
            ImageView igGrade = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (igGrade == null) {
                break missingId;
            }

            id = R.ViewIds.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.ViewIds.ll_cat_receive;
            LinearLayout llCatReceive = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llCatReceive == null) {
                break missingId;
            }

            id = R.ViewIds.loader_loding;
            // The cast assumes the view with this id is an MKLoader. A different widget type here
            // raises ClassCastException instead of the missing-view error.
            MKLoader loaderLoding = (MKLoader) ViewBindings.findChildViewById(rootView, id);
            if (loaderLoding == null) {
                break missingId;
            }

            id = R.ViewIds.rl_parent;
            RelativeLayout rlParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlParent == null) {
                break missingId;
            }

            id = R.ViewIds.rl_receive;
            RelativeLayout rlReceive = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlReceive == null) {
                break missingId;
            }

            id = R.ViewIds.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.ViewIds.tv_level;
            TextView tvLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.ViewIds.tv_receive_content;
            TextView tvReceiveContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReceiveContent == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null. The root cast throws
            // ClassCastException if the layout root is not a RelativeLayout.
            return new CatGradeReceiveLayoutBinding((RelativeLayout) rootView, catReceiveNumber,
                igGrade, ivClose, llCatReceive, loaderLoding, rlParent, rlReceive, tvContent,
                tvLevel, tvReceiveContent);
        }
        // Runs only after a break, so id is always one of the ten lookup ids.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
