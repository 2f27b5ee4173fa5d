/*
 * Supplies a fixed spacer row for the comment list. The holder only wraps the inflated
 * layout_all_comment_space view, and onBind ignores its SizeModel item, so every spacer looks the
 * same whatever the item holds.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.checkmodule.model.SizeModel;

public class CommentSpaceProvider extends adapter.BaseItemProvider<SizeModel, CommentSpaceProvider.CommentSpaceViewHolder> {

    @Override
    protected CommentSpaceViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new CommentSpaceViewHolder(inflater.inflate(R.layout.layout_all_comment_space, parent, false));
    }

    /**
     * Nothing to bind here; the layout alone sets the look.
     */
    @Override
    protected void onBind(CommentSpaceViewHolder holder, SizeModel item) {

    }

    static class CommentSpaceViewHolder extends RecyclerView.ViewHolder {

        public CommentSpaceViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
