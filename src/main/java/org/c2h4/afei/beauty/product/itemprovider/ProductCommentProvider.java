/*
 * Binds a short product comment: the user's name and a full-width colon, then the content, built
 * with SpanTextUtils.buildCheckedSpan. Tapping the row opens the product's assessment page at
 * /pdt/sub/assess.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.product.model.PdtModel;
import org.c2h4.afei.beauty.utils.SpanTextUtils;

public class ProductCommentProvider extends adapter.BaseItemProvider<PdtModel.PdtComment, ProductCommentProvider.ProductCommentViewHolder> {

    @Override
    protected void onBind(ProductCommentViewHolder holder, PdtModel.PdtComment item) {
        holder.text.setText(SpanTextUtils.buildCheckedSpan(item.mUserName + "：", item.mContent));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the comment's product id as pid and has_header false to the target page.
                ARouter.getInstance().build("/pdt/sub/assess").withInt("pid", item.mPid).withBoolean("has_header", false)
                        .navigation();
            }
        });
    }

    @Override
    protected ProductCommentViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ProductCommentViewHolder(inflater.inflate(R.layout.layout_product_sub_comment, parent, false));
    }

    static class ProductCommentViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        public ProductCommentViewHolder(@NonNull View itemView) {
            super(itemView);
            findViews(itemView);
            // Set once at creation, so every bound comment shows at most three lines. Longer text
            // is cut and ends with an ellipsis.
            text.setMaxLines(3);
            text.setEllipsize(TextUtils.TruncateAt.END);
        }

        private void findViews(View itemView) {
            text = itemView.findViewById(R.id.tv_comment);
        }
    }
}
