/*
 * Shows a comment-count header and keeps it current through EventBus. Each holder registers on the
 * bus as soon as it is created, and each posted CommentCountModel is added as a change to the
 * model saved in the view tag at bind time. A holder drops its registration when its activity is
 * missing or finishing.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.greenrobot.eventbus.ThreadMode;

import adapter.BaseItemProvider;
import productitem.CommentCountModel;

/**
 * Comment count header. Events update the count after bind. Every created holder is kept, so
 * release unregisters all of them.
 */
public class CommentHeadProvider extends BaseItemProvider<CommentCountModel, CommentHeadProvider.CommentHeadViewHolder> {
    /**
     * Only the most recently created holder; the list keeps all of them for release.
     */
    private CommentHeadViewHolder holder;
    private final List<CommentHeadViewHolder> holders = new ArrayList<>();

    @Override
    protected void onBind(CommentHeadViewHolder holder, CommentCountModel data) {
        // The activity is set on the first bind only. An event that arrives before any bind finds
        // it null and unregisters the holder.
        if(holder.activity == null){
            holder.activity = getAdapter().getActivity();
        }

        // A zero count is written as a plain "评论（0）" without going through formatCountLong.
        if(data.count != 0) {
            holder.commentNumView.setText("评论（" + CommonUtils.formatCountLong(data.count) + "）");
        } else {
            holder.commentNumView.setText("评论（0）");
        }

        // This tagged model is the one that later events change in place.
        holder.commentNumView.setTag(data);
    }

    @Override
    protected CommentHeadViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        holder = new CommentHeadViewHolder(inflater.inflate(R.layout.layout_comment_head_title, parent, false));
        holders.add(holder);
        return holder;
    }

    /**
     * After release no holder gets count events; clearing the list makes a second call do nothing.
     */
    public void release(){
        for(CommentHeadViewHolder h : holders){
            h.unregister();
        }
        holders.clear();
    }

    public static class CommentHeadViewHolder extends RecyclerView.ViewHolder {
        TextView commentNumView;
        private Activity activity;

        public CommentHeadViewHolder(View view) {
            super(view);
            bindViews(view);
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }

        private void bindViews(View v){
            commentNumView = v.findViewById(R.id.tv_comment_num);
        }

        @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
        public void onEventMainThread(CommentCountModel event){
            if(this.activity == null || this.activity.isFinishing()){
                org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
                return;
            }
            CommentCountModel d = (CommentCountModel)commentNumView.getTag();
            // Events carry changes, not totals: a count of 1 on a header at 12 makes 13, and a
            // negative count lowers it.
            d.count += event.count;
            if(d.count != 0) {
                commentNumView.setText("评论（" + CommonUtils.formatCountLong(d.count) + "）");
            } else {
                commentNumView.setText("评论（0）");
            }
        }

        public void unregister(){
            // The check lets this run after the holder has already unregistered itself.
            if(org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)){
                org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
            }
        }
    }
}
