/*
 * Gives typed access to twenty views of the activity_title_detail layout under a FrameLayout root,
 * among them a CoordinatorLayout, a CollapsingToolbarLayout and a NestedWebView. The inflate
 * overloads create the tree and pass it to bind, which resolves every field in one pass and throws
 * on the first absent id. As a result, a binding that bind returns has no null fields. getRoot and
 * the root field both refer to the same top FrameLayout.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import mozilla.components.browser.engine.system.NestedWebView;

import org.c2h4.afei.beauty.R;

public final class ActivityTitleDetailBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final RelativeLayout appBar;

    public final CoordinatorLayout content;

    public final ImageView ivBack;

    public final ImageView ivCollect;

    public final ImageView ivComment;

    public final ImageView ivFavor;

    /**
     * Typed as plain View, so any widget class at id line can bind here.
     */
    public final View line;

    public final LinearLayout llComment;

    public final LinearLayout llFavor;

    public final ImageView navShare;

    public final ProgressBar progressBar;

    public final RelativeLayout rightContainer;

    public final RelativeLayout rlBottom;

    /**
     * This is the same instance as rootView, filled by casting the root view rather than by an id
     * lookup.
     */
    public final FrameLayout root;

    public final RelativeLayout toolBar;

    public final CollapsingToolbarLayout toolbarLayout;

    public final TextView tvComment;

    public final TextView tvFavor;

    public final TextView tvRight;

    public final TextView tvTitle;

    /**
     * NestedWebView comes from the Mozilla components system browser engine, and bind reads it
     * from id wv_container.
     */
    public final NestedWebView wvContainer;

    /**
     * The constructor is private, so instances come only from bind, which has already checked that
     * every view argument is non-null.
     */
    private ActivityTitleDetailBinding(FrameLayout rootView, RelativeLayout appBar,
                                       CoordinatorLayout content, ImageView ivBack,
                                       ImageView ivCollect, ImageView ivComment,
                                       ImageView ivFavor, View line,
                                       LinearLayout llComment, LinearLayout llFavor,
                                       ImageView navShare, ProgressBar progressBar,
                                       RelativeLayout rightContainer,
                                       RelativeLayout rlBottom, FrameLayout root,
                                       RelativeLayout toolBar,
                                       CollapsingToolbarLayout toolbarLayout,
                                       TextView tvComment, TextView tvFavor,
                                       TextView tvRight, TextView tvTitle,
                                       NestedWebView wvContainer) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.content = content;
        this.ivBack = ivBack;
        this.ivCollect = ivCollect;
        this.ivComment = ivComment;
        this.ivFavor = ivFavor;
        this.line = line;
        this.llComment = llComment;
        this.llFavor = llFavor;
        this.navShare = navShare;
        this.progressBar = progressBar;
        this.rightContainer = rightContainer;
        this.rlBottom = rlBottom;
        this.root = root;
        this.toolBar = toolBar;
        this.toolbarLayout = toolbarLayout;
        this.tvComment = tvComment;
        this.tvFavor = tvFavor;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
        this.wvContainer = wvContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityTitleDetailBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    public static ActivityTitleDetailBinding inflate(LayoutInflater inflater,
                                                     ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params for the root, and attaching is done
        // separately below. Passing true together with a null parent throws NullPointerException
        // at addView.
        View root = inflater.inflate(R.layout.activity_title_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTitleDetailBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by resource name.
        int id;
        // Every lookup below follows the same steps: set id, search, then break on null. A break
        // skips the constructor and drops to the error path with id still holding the failed
        // lookup. Finishing all twenty lookups returns from inside the block.
        missingId: {
            id = R.id.app_bar;
            // findChildViewById searches descendants of rootView, not rootView itself. If the view
            // found has a different class than the local it is assigned to, a ClassCastException
            // is thrown instead of the missing-view message.
            RelativeLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.content;
            CoordinatorLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_collect;
            ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
            if (ivCollect == null) {
                break missingId;
            }

            id = R.id.iv_comment;
            ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
            if (ivComment == null) {
                break missingId;
            }

            id = R.id.iv_favor;
            ImageView ivFavor = ViewBindings.findChildViewById(rootView, id);
            if (ivFavor == null) {
                break missingId;
            }

            id = R.id.line;
            // Declared as View, so this lookup accepts any view class carrying the line id.
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_comment;
            LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
            if (llComment == null) {
                break missingId;
            }

            id = R.id.ll_favor;
            LinearLayout llFavor = ViewBindings.findChildViewById(rootView, id);
            if (llFavor == null) {
                break missingId;
            }

            id = R.id.nav_share;
            ImageView navShare = ViewBindings.findChildViewById(rootView, id);
            if (navShare == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.right_container;
            RelativeLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
            if (rightContainer == null) {
                break missingId;
            }

            id = R.id.rl_bottom;
            RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            // The cast sits between lookups, so a root that is not a FrameLayout throws
            // ClassCastException here. That happens before toolBar and the later ids are checked,
            // and never produces the missing-view message.
            FrameLayout root = (FrameLayout) rootView;

            id = R.id.toolBar;
            RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            // CollapsingToolbarLayout comes from the Material components library.
            CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_favor;
            TextView tvFavor = ViewBindings.findChildViewById(rootView, id);
            if (tvFavor == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.wv_container;
            // This is the last of the twenty lookups, and passing it means every required id
            // resolved.
            NestedWebView wvContainer = ViewBindings.findChildViewById(rootView, id);
            if (wvContainer == null) {
                break missingId;
            }

            // The root is cast again for rootView, giving the same instance as the root local.
            return new ActivityTitleDetailBinding((FrameLayout) rootView, appBar, content, ivBack,
                    ivCollect, ivComment, ivFavor, line, llComment, llFavor, navShare, progressBar,
                    rightContainer, rlBottom, root, toolBar, toolbarLayout, tvComment, tvFavor,
                    tvRight, tvTitle, wvContainer);
        }
        // Suppose tv_favor is absent: the sixteen lookups before it pass, then the break leaves id
        // holding R.id.tv_favor. The message is the prefix followed by that id's full name in
        // package:type/entry form, ending in id/tv_favor.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
