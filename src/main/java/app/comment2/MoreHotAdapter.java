/*
 * Renders a single footer row for more hot comments, with a label showing a total; tapping it
 * opens the hot-comment page. The SizedItem is used as a pair of integers: width is the count
 * shown and height is the article uid passed as arti_uid.
 */
package app.comment2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import adapter.BaseItemProvider;

import models.SizedItem;

import org.c2h4.afei.beauty.R;

public class MoreHotAdapter extends BaseItemProvider<SizedItem, MoreHotAdapter.MoreHotHolder> {

    @Override
    protected void bindData(MoreHotHolder helper, SizedItem item) {
        // For a width of 12 the label reads "全部 12 条热门评论".
        helper.label.setText("全部 " + item.width + " 条热门评论");

        // The listener is set again on every bind, so it captures the current item's height.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/pdt/hot/comment")
                        .withInt("arti_uid", item.height).navigation();
            }
        });
    }

    @Override
    protected MoreHotHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return new MoreHotHolder(
                layoutInflater.inflate(R.layout.layout_article_comment_more_hot_append, viewGroup, false));
    }

    public static class MoreHotHolder extends RecyclerView.ViewHolder {

        TextView label;

        public MoreHotHolder(View itemView) {
            super(itemView);
            initViews(itemView);
        }

        private void initViews(View itemView) {
            label = itemView.findViewById(R.id.tv_text);
        }

    }

}
