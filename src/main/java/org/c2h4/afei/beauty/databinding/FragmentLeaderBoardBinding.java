/*
 * Binds the fragment_leader_board layout, whose ConstraintLayout root must contain fifteen views
 * found by id: an AppBarLayout, a CoordinatorLayout, a nested ConstraintLayout, a plain View, four
 * ImageViews, a RelativeLayout, two LinearLayouts, a RecyclerView and three TextViews. inflate
 * builds the tree and passes its root to bind, which checks each id in a fixed order and builds
 * the instance only when every one is present. The fields are final, so the references stay those
 * found at bind time.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import org.c2h4.afei.beauty.R;

@SuppressWarnings("unused")
public final class FragmentLeaderBoardBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as ConstraintLayout, so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CoordinatorLayout clContent;

    @NonNull
    public final ConstraintLayout clUnLogin;

    /**
     * Declared as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivPriceAsc;

    @NonNull
    public final ImageView ivPriceDesc;

    @NonNull
    public final ImageView ivScoreAsc;

    @NonNull
    public final ImageView ivScoreDesc;

    @NonNull
    public final RelativeLayout llOrder;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final LinearLayout llScore;

    @NonNull
    public final RecyclerView rvContainer;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvHot;

    @NonNull
    public final TextView tvUnLogin;

    /**
     * Parameter order must match the argument order in bind, since many neighbouring parameters
     * share a type and a swap would still compile.
     */
    private FragmentLeaderBoardBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout clContent,
            @NonNull ConstraintLayout clUnLogin, @NonNull View divider,
            @NonNull ImageView ivPriceAsc, @NonNull ImageView ivPriceDesc,
            @NonNull ImageView ivScoreAsc, @NonNull ImageView ivScoreDesc,
            @NonNull RelativeLayout llOrder, @NonNull LinearLayout llPrice,
            @NonNull LinearLayout llScore, @NonNull RecyclerView rvContainer,
            @NonNull TextView tvAll, @NonNull TextView tvHot, @NonNull TextView tvUnLogin) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.clContent = clContent;
        this.clUnLogin = clUnLogin;
        this.divider = divider;
        this.ivPriceAsc = ivPriceAsc;
        this.ivPriceDesc = ivPriceDesc;
        this.ivScoreAsc = ivScoreAsc;
        this.ivScoreDesc = ivScoreDesc;
        this.llOrder = llOrder;
        this.llPrice = llPrice;
        this.llScore = llScore;
        this.rvContainer = rvContainer;
        this.tvAll = tvAll;
        this.tvHot = tvHot;
        this.tvUnLogin = tvUnLogin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, leaving the root without layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root for bind; the parent is still used to build
        // the root's layout params.
        View root = inflater.inflate(R.layout.fragment_leader_board, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since addView is called
            // on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLeaderBoardBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves its id for the error.
        int id;
        // Fifteen lookups follow; a break from any of them skips the remaining ones and the
        // constructor.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.cl_content;
            CoordinatorLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.cl_un_login;
            // Typed as ConstraintLayout like the root, but this is a separate child found by its
            // own id, not rootView.
            ConstraintLayout clUnLogin = ViewBindings.findChildViewById(rootView, id);
            if (clUnLogin == null) {
                break missingId;
            }

            id = R.id.divider;
            // A view of any class with this id is accepted, since the target type is View.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iv_price_asc;
            ImageView ivPriceAsc = ViewBindings.findChildViewById(rootView, id);
            if (ivPriceAsc == null) {
                break missingId;
            }

            id = R.id.iv_price_desc;
            ImageView ivPriceDesc = ViewBindings.findChildViewById(rootView, id);
            if (ivPriceDesc == null) {
                break missingId;
            }

            id = R.id.iv_score_asc;
            ImageView ivScoreAsc = ViewBindings.findChildViewById(rootView, id);
            if (ivScoreAsc == null) {
                break missingId;
            }

            id = R.id.iv_score_desc;
            ImageView ivScoreDesc = ViewBindings.findChildViewById(rootView, id);
            if (ivScoreDesc == null) {
                break missingId;
            }

            id = R.id.ll_order;
            RelativeLayout llOrder = ViewBindings.findChildViewById(rootView, id);
            if (llOrder == null) {
                break missingId;
            }

            id = R.id.ll_price;
            LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
            if (llPrice == null) {
                break missingId;
            }

            id = R.id.ll_score;
            LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
            if (llScore == null) {
                break missingId;
            }

            id = R.id.rv_container;
            // The RecyclerView is bound as found; this class sets no adapter or layout manager on
            // it.
            RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
            if (rvContainer == null) {
                break missingId;
            }

            id = R.id.tv_all;
            TextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tv_hot;
            TextView tvHot = ViewBindings.findChildViewById(rootView, id);
            if (tvHot == null) {
                break missingId;
            }

            // Last of the fifteen checks; if it passes, control reaches the return below.
            id = R.id.tv_un_login;
            TextView tvUnLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvUnLogin == null) {
                break missingId;
            }

            // Arguments are passed in the constructor's order; the rootView cast throws
            // ClassCastException for a root that is not a ConstraintLayout.
            return new FragmentLeaderBoardBinding((ConstraintLayout) rootView, appBarLayout,
                    clContent, clUnLogin, divider, ivPriceAsc, ivPriceDesc, ivScoreAsc,
                    ivScoreDesc, llOrder, llPrice, llScore, rvContainer, tvAll, tvHot, tvUnLogin);
        }
        // For example, if everything up to ll_score exists but rv_container does not, id is
        // R.id.rv_container and the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
