/*
 * Renders the footer row that links to a product's full comment list. It shows the total count
 * and, when tapped, routes to the all-comments page with the product id.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import adapter.BaseItemProvider;
import org.c2h4.afei.beauty.R;
import productitem.CommentEntryItem;

public class ProductCommentMoreProvider extends BaseItemProvider<CommentEntryItem, ProductCommentMoreProvider.CommentMoreHolder> {

    @Override
    protected CommentMoreHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new CommentMoreHolder(inflater.inflate(R.layout.layout_product_sub_comment_more, parent, false));
    }

    @Override
    protected void onBind(CommentMoreHolder holder, CommentEntryItem item) {
        // The label is built by concatenation, so a commentCount of 12 reads "全部 12 条评论". The
        // count is shown in full, not shortened the way the header's like count is.
        holder.allCommentText.setText("全部 " + item.commentCount + " 条评论");
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes productId under the extra key prc_uid, the same key the sub-comment row
                // uses for its own id.
                ARouter.getInstance().build("/pdt/all/comment").withInt("prc_uid", item.productId).navigation();
            }
        });
    }

    public static class CommentMoreHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        TextView allCommentText;

        public CommentMoreHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View view) {
            container = view.findViewById(R.id.ll_container);
            allCommentText = view.findViewById(R.id.tv_all_comment);
        }
    }
}
