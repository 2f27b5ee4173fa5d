/*
 * Renders the footer of a product's comment list: a block with the total comment count, a divider
 * and a click handler. The click asks the LoginInterceptor for a login check and, when that check
 * reports true, routes to the sub-assessment page for the product with has_header set to false.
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
import org.c2h4.afei.beauty.interactor.LoginInterceptor;

import productitem.CommentEntryItem;

public class MoreCommentItemProvider
    extends BaseItemProvider<CommentEntryItem, MoreCommentItemProvider.MoreCommentViewHolder> {

    /**
     * Called on every click, so it must be assigned before a row is tapped.
     */
    LoginInterceptor loginInterceptor;

    @Override protected MoreCommentViewHolder onCreateViewHolder(LayoutInflater layoutInflater,
                                                                 ViewGroup parent) {
        return new MoreCommentViewHolder(layoutInflater.inflate(R.layout.layout_product_sub_comment_more, parent, false));
    }

    @Override protected void onBind(MoreCommentViewHolder holder, CommentEntryItem item) {
        // A complete list hides the count block; otherwise the text embeds commentCount, for
        // example 12 gives "全部 12 条评论".
        if (item.complete) {
            holder.container.setVisibility(View.GONE);
        } else {
            holder.container.setVisibility(View.VISIBLE);
            holder.commentCountText.setText("全部 " + item.commentCount + " 条评论");
        }

        // The divider is shown only when hasMore is false.
        if (item.hasMore) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {

            // Navigates only when the login result is true; false does nothing.
            private void navigateToSubAssess(CommentEntryItem item, Boolean aBoolean) {
                if (aBoolean){
                    ARouter.getInstance().build("/pdt/sub/assess")
                        .withInt("pid", item.productId)
                        .withBoolean("has_header", false)
                        .navigation();
                }
            }

            @Override public void onClick(View v) {
                // The interceptor passes the login result to the lambda, and item is the one
                // captured at this bind.
                loginInterceptor.checkLogin(aBoolean -> {navigateToSubAssess(item, aBoolean);});
            }
        });
    }

    static class MoreCommentViewHolder extends RecyclerView.ViewHolder{

        LinearLayout container;
        TextView commentCountText;
        View divider;

        public MoreCommentViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View view) {
            container = view.findViewById(R.id.ll_container);
            commentCountText = view.findViewById(R.id.tv_all_comment);
            divider = view.findViewById(R.id.divider);
        }
    }
}
