/*
 * Gives typed access to eight views of the activity_topic_classify layout under a RelativeLayout
 * root, among them a RecyclerView and a PullToRefreshRecyclerView. The inflate overloads create
 * the tree and delegate to bind. bind checks each id in a fixed order and either returns a fully
 * populated binding or throws, naming the first id it could not find. getRoot exposes the
 * RelativeLayout itself, which bind casts rather than looks up.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import org.c2h4.afei.beauty.R;

public final class ActivityTopicClassifyBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final FrameLayout back;

    public final View divider;

    public final ImageView ivSearch;

    public final LinearLayout llSearch;

    public final LinearLayout llTopBar;

    /**
     * bind reads this from id tag_rv_container, so the field name does not match the layout id.
     */
    public final RecyclerView tagRecyclerView;

    /**
     * bind reads this from id topic_rv_container. The type is the pull-to-refresh RecyclerView
     * from the handmark library.
     */
    public final PullToRefreshRecyclerView topicRecyclerView;

    public final TextView tvSearchHint;

    /**
     * The constructor is private, so instances come only from bind after all eight lookups have
     * returned non-null views.
     */
    private ActivityTopicClassifyBinding(RelativeLayout rootView, FrameLayout back,
                                         View divider, ImageView ivSearch,
                                         LinearLayout llSearch, LinearLayout llTopBar,
                                         RecyclerView tagRecyclerView,
                                         PullToRefreshRecyclerView topicRecyclerView,
                                         TextView tvSearchHint) {
        this.rootView = rootView;
        this.back = back;
        this.divider = divider;
        this.ivSearch = ivSearch;
        this.llSearch = llSearch;
        this.llTopBar = llTopBar;
        this.tagRecyclerView = tagRecyclerView;
        this.topicRecyclerView = topicRecyclerView;
        this.tvSearchHint = tvSearchHint;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityTopicClassifyBinding inflate(LayoutInflater inflater) {
        // Uses a null parent and no attach, so the root carries no container layout params.
        return inflate(inflater, null, false);
    }

    public static ActivityTopicClassifyBinding inflate(LayoutInflater inflater,
                                                       ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here, and attachment happens below. A true flag
        // with a null parent fails with NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_topic_classify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTopicClassifyBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by resource name.
        int id;
        // Each lookup sets id, searches the descendants of rootView and breaks on null. The break
        // skips the return and reaches the exception below, while a full pass returns from inside
        // this block.
        missingId: {
            id = R.id.back;
            FrameLayout back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.ll_top_bar;
            LinearLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
            if (llTopBar == null) {
                break missingId;
            }

            id = R.id.tag_rv_container;
            // This lookup, and the next, use ids that differ from their field names, which matters
            // when renaming either side.
            RecyclerView tagRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (tagRecyclerView == null) {
                break missingId;
            }

            id = R.id.topic_rv_container;
            PullToRefreshRecyclerView topicRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (topicRecyclerView == null) {
                break missingId;
            }

            id = R.id.tv_search_hint;
            TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchHint == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, after all
            // lookups have succeeded.
            return new ActivityTopicClassifyBinding((RelativeLayout) rootView, back, divider,
                    ivSearch, llSearch, llTopBar, tagRecyclerView, topicRecyclerView, tvSearchHint);
        }
        // If topic_rv_container is absent, the six lookups before it pass and id holds
        // R.id.topic_rv_container at the break. The message then ends in id/topic_rv_container,
        // naming the layout id rather than the field topicRecyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
