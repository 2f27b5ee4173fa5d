/*
 * Maps a mixed list of tutorial items onto RecyclerView rows. getDataItemViewType picks a view
 * type from the runtime class of each item, and createItemViewHolder builds the matching holder
 * through a helper. bindItemViewHolder casts both the holder and the item back to those types and
 * passes them to that helper's bind. All three methods must agree on the type numbers 0, 1, 3, 4
 * and 5. Anything not matched by class falls to type 5 and is bound as a SizeModel space block.
 */
package org.c2h4.afei.beauty.checkmodule.tutor;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import tutoritem.ArgsItem;
import tutoritem.ImageItem;
import tutoritem.ImageStepItem;
import tutoritem.TextItem;
import app.report.SpaceBlockViewBinder;
import app.tutor.TutorEndHelper;
import app.tutor.TutorItemHelper;
import app.tutor.TutorTitleHelper;
import app.tutor.TutorVideoHelper;

import java.util.List;

import org.c2h4.afei.beauty.checkmodule.model.SizeModel;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.BaseRecyclerAdapter;

public class TutorAdapter extends BaseRecyclerAdapter<Object> {
    /**
     * The list is raw because it holds several unrelated item classes; the base adapter keeps it
     * as data.
     */
    public TutorAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    public int getDataCount() {
        // The count is the size of the same data list that the view-type and bind methods index by
        // position.
        return data.size();
    }

    // 0: 标题, 1: 视频, 3: 步骤, 4: 结尾, 5: 空白块
    @Override
    public int getDataItemViewType(int position)
    {
        // The position indexes data directly; the type depends only on the item's class, checked
        // in this order.
        Object o = data.get(position);

        if (o instanceof TextItem) {
            return 0;
        }

        if (o instanceof ImageItem) {
            return 1;
        }

        if (o instanceof ImageStepItem) {
            return 3;
        }
        if (o instanceof ArgsItem) {
            return 4;
        }

        // Every other object gets type 5, which binding casts to SizeModel, so the list may hold
        // only the four tutorial item classes and SizeModel.
        return 5;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        RecyclerView.ViewHolder baseHolder = null;
        // The holder was created for this same type by createItemViewHolder, so each case's casts
        // of holder and item match.
        switch (getItemViewType(position))
        {
            case 1:
            {
                baseHolder = (TutorVideoHelper.TutorVideoHolder)holder;
                // Video rows need an Activity, so context must be an Activity for type 1 (and for
                // type 4 below).
                TutorVideoHelper.bind((ImageItem) data.get(position),(TutorVideoHelper.TutorVideoHolder)baseHolder, (Activity)context);
            }
            break;

            case 0:
            {
                baseHolder = (TutorTitleHelper.TutorTitleHolder)holder;
                TutorTitleHelper.bind((TextItem) data.get(position),(TutorTitleHelper.TutorTitleHolder)baseHolder);
            }
            break;

            case 3:
            {
                baseHolder = (TutorItemHelper.TutorItemHolder)holder;
                TutorItemHelper.bind((ImageStepItem) data.get(position),(TutorItemHelper.TutorItemHolder)baseHolder);
            }
            break;

            case 4:
            {
                baseHolder = (TutorEndHelper.TutorEndHolder)holder;
                // The end helper takes the activity first and the item last, unlike the other
                // helpers.
                TutorEndHelper.bind((Activity) context, (TutorEndHelper.TutorEndHolder)baseHolder, (ArgsItem) data.get(position));
            }
            break;

            case 5:
            {
                baseHolder = (SpaceBlockViewBinder.SpaceBlockViewHolder)holder;
                // Space blocks take their size from the SizeModel item.
                SpaceBlockViewBinder.bindSpaceBlock((SizeModel) data.get(position), (SpaceBlockViewBinder.SpaceBlockViewHolder)baseHolder);
            }
            break;

            default:
                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType)
    {
        RecyclerView.ViewHolder holder = null;

        // Each view type gets its holder from the helper that later binds it.
        switch (viewType)
        {
            case 1:
            {
                holder = TutorVideoHelper.create(parent);
            }
            break;
            case 0:
            {
                holder = TutorTitleHelper.create(parent);
            }
            break;
            case 3:
            {
                holder = TutorItemHelper.create(parent);
            }
            break;
            case 4:
            {
                holder = TutorEndHelper.create(parent);
            }
            break;
            case 5:
            {
                holder = SpaceBlockViewBinder.createViewHolder(parent);
            }

            default:
                break;
        }

        // Returns null for any viewType other than 0, 1, 3, 4 and 5.
        return holder;
    }

}
