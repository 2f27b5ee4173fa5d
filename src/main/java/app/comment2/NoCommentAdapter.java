/*
 * Shows a fixed empty-state row when an article has no comments. The layout carries no data, so
 * bindData does nothing and EmptyHolder keeps no view references.
 */
package app.comment2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseItemProvider;

import models.DefaultItem;

import org.c2h4.afei.beauty.R;

/**
 * 暂无留言
 */
public class NoCommentAdapter extends BaseItemProvider<DefaultItem, NoCommentAdapter.EmptyHolder> {
    @Override
    protected EmptyHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return new EmptyHolder(layoutInflater.inflate(R.layout.layout_no_comment, viewGroup, false));
    }

    @Override
    protected void bindData(EmptyHolder helper, DefaultItem data) {

    }

    public static class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }

    }
}
