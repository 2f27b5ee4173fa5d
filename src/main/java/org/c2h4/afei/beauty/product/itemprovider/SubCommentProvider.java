/*
 * Renders one sub-comment line under a product assessment, setting user names apart from the text,
 * and opens the product's full comment list when the row is tapped.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import adapter.BaseItemProvider;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.product.model.ProductSubAssessModel;
import org.c2h4.afei.beauty.utils.SpanTextUtils;

public class SubCommentProvider extends BaseItemProvider<ProductSubAssessModel.SubComment, SubCommentProvider.SubCommentHolder> {

    @Override
    protected SubCommentHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new SubCommentHolder(inflater.inflate(R.layout.layout_product_sub_comment, parent, false));
    }

    @Override
    protected void onBind(SubCommentHolder holder, ProductSubAssessModel.SubComment item) {
        // When there is a reply target, the text reads "A 回复 B：content", where A and B are user
        // names. Without one it reads "A：content". Both branches read mUser, so it must be
        // non-null.
        if (item.mReply != null) {
            // The reply target's name and the content are joined with a full-width colon into the
            // third piece passed to the span builder.
            holder.contentText.setText(SpanTextUtils.buildTwoColorSpan(item.mUser.mUserName, " 回复 ", item.mReply.mUserName + "：" + item.mContent));
        } else {
            holder.contentText.setText(SpanTextUtils.buildCheckedSpan(item.mUser.mUserName + "：", item.mContent));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row routes by its own mPrcUid, taken from the bound sub-comment.
                ARouter.getInstance().build("/pdt/all/comment").withInt("prc_uid", item.mPrcUid).navigation();
            }
        });
    }

    public static class SubCommentHolder extends RecyclerView.ViewHolder {

        TextView contentText;

        public SubCommentHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View view) {
            contentText = view.findViewById(R.id.tv_comment);
        }

    }
}
