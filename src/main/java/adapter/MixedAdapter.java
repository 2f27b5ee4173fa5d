/*
 * Renders a list that mixes several model classes. Each item's class is mapped to a view type, and
 * creating and binding the row is handed to a matching binder class. getDataItemViewType decides
 * the type, and createItemViewHolder builds the holder for it. bindItemViewHolder then casts both
 * the holder and the item back to the classes that type stands for, so all three switches must
 * stay in step.
 */
package adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.c2h4.afei.beauty.widgets.recyclerviewlib.BaseRecyclerAdapter;

import app.cat2.CatFactoryBinder;
import app.cat2.CatUnderstandUtils;
import app.cat2.DegreeHeaderBinder;
import app.cat2.UnderstandItemBinder;
import app.cat2.UnderstandSpaceViews;
import app.cat2.UnderstandTestRecordViews;
import model.CatFactoryHeader;
import model.CatFactoryModel;
import model.DegreeHeaderItem;
import model.UnderstandItem;
import model.TestRecordItem;

public class MixedAdapter extends BaseRecyclerAdapter<Object> {

    public MixedAdapter(Context context, List<Object> data) {
        super(context, data);
    }

    @Override
    public int getDataCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    @Override
    public int getDataItemViewType(int position) {

        // Checked in order: header 0, test record 1, understand item 2, degree header 4, factory
        // model 5; an item of any other class falls through to type 3.
        Object model = data.get(position);

        if (model instanceof CatFactoryHeader) {
            return 0;
        }

        if (model instanceof TestRecordItem) {
            return 1;
        }

        if (model instanceof UnderstandItem) {
            return 2;
        }

        if (model instanceof DegreeHeaderItem) {
            return 4;
        }

        if (model instanceof CatFactoryModel) {
            return 5;
        }

        return 3;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Type 3 has no case here, so spacer rows are created but never bound. The Activity casts
        // need the adapter's context to be an Activity.
        switch (getItemViewType(position)) {
            case 0:
                CatUnderstandUtils.bindHead((CatFactoryHeader) data.get(position), (CatUnderstandUtils.UnderstandHeadHolder) holder);
                break;

            case 1:
                UnderstandTestRecordViews.bind((TestRecordItem) data.get(position),
                        (UnderstandTestRecordViews.TestRecordViewHolder) holder,
                        (Activity) context);
                break;

            case 2:
                UnderstandItemBinder.bind((UnderstandItem) data.get(position),
                        (UnderstandItemBinder.UnderstandItemHolder) holder,
                        (Activity) context);
                break;

            case 4:
                DegreeHeaderBinder.bind((DegreeHeaderItem) data.get(position),
                        (DegreeHeaderBinder.DegreeHeaderHolder) holder);
                break;

            case 5:
                CatFactoryBinder.bind((CatFactoryModel) data.get(position),
                        (CatFactoryBinder.CatFactoryViewHolder) holder);
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent,
                                                        int viewType) {
        switch (viewType) {
            case 0:
                return CatUnderstandUtils.createHolder(parent, (Activity) context);

            case 1:
                return UnderstandTestRecordViews.create(parent);

            case 2:
                return UnderstandItemBinder.create(parent);

            case 3:
                return UnderstandSpaceViews.create(parent);

            case 4:
                return DegreeHeaderBinder.create(parent);

            case 5:
                // Takes its Activity from getActivity() rather than casting context as case 0
                // does.
                return CatFactoryBinder.createViewHolder(parent, getActivity());
        }

        // Returned only for a view type outside 0 to 5.
        return null;
    }
}
