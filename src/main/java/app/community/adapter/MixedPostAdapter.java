/*
 * Shows one mixed list: a topic header, post items, comments, and a placeholder for anything else.
 * Each class is given a view type, 0 to 3, and each type has its own binder that creates and fills
 * the row. Binding casts context to Activity, so the adapter must be built with an Activity.
 */
package app.community.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.community.ui.CommentItemBinder;
import app.community.ui.NoCommentBinder;
import app.community.ui.PostDetailBinder;
import app.community.ui.TopPostBinder;
import org.c2h4.afei.beauty.communitymodule.model.PostCommentModel;
import org.c2h4.afei.beauty.communitymodule.model.PostDetailModel;
import org.c2h4.afei.beauty.communitymodule.model.PostingsModel;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.LoadMoreAdapter;

public class MixedPostAdapter extends LoadMoreAdapter {

    public MixedPostAdapter(Context context, List data) {
        super(context, data);
    }

    /**
     * The numbers 0 to 3 here must match the cases in bindItemViewHolder and
     * createItemViewHolder.
     */
    @Override
    public int getDataItemViewType(int position) {
        // The checks run in order and the first match wins. A null entry fails every instanceof
        // test, so it gets type 3.
        Object object = data.get(position);
        if (object instanceof PostDetailModel.TopicInfo) {
            return 0;
        } else if (object instanceof PostingsModel.PostItem) {
            return 1;
        } else if (object instanceof PostCommentModel.PostComment) {
            return 2;
        }
        // any other item shows the empty-comment placeholder
        return 3;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Type 3 has no case, so the NoCommentBinder row stays as it was created.
        switch (getItemViewType(position)) {
            case 0:
                TopPostBinder.bind(((TopPostBinder.TopPostHolder) holder), (PostDetailModel.TopicInfo) data.get(position), (Activity) context);
                break;
            case 1:
                PostDetailBinder.bind((PostDetailBinder.PostDetailHolder) holder, (PostingsModel.PostItem) data.get(position), (Activity) context);
                break;
            case 2:
                // Unlike the other binders, the comment binder also receives the row's position.
                CommentItemBinder.bind(((CommentItemBinder.CommentViewHolder) holder), (PostCommentModel.PostComment) data.get(position), position, (Activity) context);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return TopPostBinder.create(parent);
            case 1:
                return PostDetailBinder.create(parent);
            case 2:
                return CommentItemBinder.createViewHolder(parent);
            case 3:
                return NoCommentBinder.createViewHolder(parent);
        }
        // getDataItemViewType never yields a value outside 0 to 3, so every data row gets a holder
        // from one of the cases above.
        return null;
    }
}
