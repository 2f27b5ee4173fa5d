/*
 * Maps each element of a mixed list to a view type by its runtime class, then sends holder
 * creation and binding to static helpers in app.cat2, for a RecyclerView adapter built on
 * LoadMoreAdapter. getDataItemViewType returns 0 for MonthHeaderItem, 2 for ReportPlaceholderModel
 * and 1 for anything else. createItemViewHolder and bindItemViewHolder switch on those same three
 * numbers, so all three methods have to change together.
 */
package adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.c2h4.afei.beauty.checkmodule.model.ReportPlaceholderModel;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.LoadMoreAdapter;

import app.cat2.HistoryRecordAdapter;
import app.cat2.RecordHeaderViews;
import app.cat2.UpgradeRecordBinder;

import listmodel.MonthHeaderItem;
import org.c2h4.afei.beauty.minemodule.model.UpgradeRecordModel;

public class MixedContentAdapter extends LoadMoreAdapter {

    /**
     * Written on every type lookup, but nothing in this class reads it.
     */
    private int lastPosition = 0;

    public MixedContentAdapter(Context mContext, List mList) {
        super(mContext, mList);
    }

    @Override
    public int getDataItemViewType(int position) {
        // Every element that is neither a header nor a placeholder gets type 1 and is later cast
        // to UpgradeRecordModel.RecordItem. The list should therefore hold only those three
        // classes.
        Object obj = data.get(position);
        lastPosition = position;
        if(obj instanceof MonthHeaderItem){//升级记录
            return 0;
        }else if(obj instanceof ReportPlaceholderModel) {//占位
            return 2;
        }else{//普通History Card
            return 1;
        }
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The case numbers must match getDataItemViewType. Type 1 also casts context to Activity,
        // so an adapter that shows record cards must be built with an Activity.
        switch (getItemViewType(position)) {
            case 0:
                UpgradeRecordBinder.bindTime((UpgradeRecordBinder.UpgradeRecordHolder)holder,(MonthHeaderItem) data.get(position));
                break;
            case 1:
                HistoryRecordAdapter.bindView((HistoryRecordAdapter.RecordViewHolder)holder, (UpgradeRecordModel.RecordItem) data.get(position), (Activity) context, position);
                break;
            case 2:
                RecordHeaderViews.bind((RecordHeaderViews.RecordHeaderViewHolder) holder,(ReportPlaceholderModel) data.get(position));
                break;
            default:break;
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return UpgradeRecordBinder.createHolder(parent);
            case 1:
                return HistoryRecordAdapter.createViewHolder(parent);
            case 2:
                return RecordHeaderViews.create(parent);
            default:
                // Only types 0 to 2 come from getDataItemViewType, so this branch is reached only
                // for other view types.
                return null;
        }
    }

}
