/*
 * Renders a record list built from several calendar and series models. A view type is chosen from
 * each item's class, and creating and binding the row is handed to a matching binder. Every binder
 * except the DiagDayItem header's also receives the SolteVikListener set through
 * setRecordListener, whose callback carries a NewSolteVikModel. The listener is read at bind time,
 * so rows bound before it is set receive null.
 */
package adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.c2h4.afei.beauty.minemodule.model.NewSolteVikModel;
import org.c2h4.afei.beauty.minemodule.model.SingleSeriesHolder;
import org.c2h4.afei.beauty.minemodule.model.SkinLogCalendar;
import org.c2h4.afei.beauty.minemodule.model.SolteVikCalendar;
import org.c2h4.afei.beauty.minemodule.model.SolteVikCalendarSet;
import org.c2h4.afei.beauty.minemodule.model.SkinSeriesHolder;
import org.c2h4.afei.beauty.minemodule.model.SkinTrendCalendar;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.BaseRecyclerAdapter;

import app.cat2.BlackCycleViewBinder;
import app.cat2.PimpleRecordBinder;
import app.cat2.SolteVikBlackHeadViews;
import app.cat2.SolteVikHeaderBinder;
import app.cat2.SolteVikOilBinder;
import app.cat2.SkinSmoothBinder;
import app.cat2.TotalScoreBinder;
import diagday.DiagDayItem;

public class SolteVikAdapter extends BaseRecyclerAdapter<Object> {

    /**
     * Passed as is to the binders; null until setRecordListener is called.
     */
    private SolteVikListener listener;

    /**
     * Takes an Activity where the other adapters here take a Context.
     */
    public SolteVikAdapter(Activity context, List<Object> data){
        super(context, data);
    }


    @Override
    public int getDataCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    @Override
    public int getDataItemViewType(int position) {

        // Checked in order from type 0 to type 6; the first class that matches decides the type.
        Object item = data.get(position);

        if (item instanceof SkinTrendCalendar) {
            return 0;
        } else if (item instanceof SolteVikCalendarSet) {
            return 1;
        } else if (item instanceof SkinLogCalendar) {
            return 2;
        } else if (item instanceof SkinSeriesHolder) {
            return 3;
        } else if (item instanceof SolteVikCalendar) {
            return 4;
        } else if (item instanceof SingleSeriesHolder) {
            return 5;
        } else if (item instanceof DiagDayItem) {
            return 6;
        }
        // -1 marks an item of any other class; neither switch below has a case for it, so
        // createItemViewHolder returns null for such an item.
        return -1;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Types 0 to 5 pass the listener to their binder; type 6, the DiagDayItem header, takes
        // only the item. Each holder cast must match the holder class built for the same type
        // below.
        switch (getItemViewType(position)) {
            case 0:
                TotalScoreBinder.bind((TotalScoreBinder.TotalScoreHolder) holder, (SkinTrendCalendar) data.get(position), listener);
                break;

            case 1:
                SolteVikOilBinder.bind((SolteVikOilBinder.SolteVikOilViewHolder) holder, (SolteVikCalendarSet) data.get(position), listener);
                break;

            case 2:
                SkinSmoothBinder.bind((SkinSmoothBinder.SmoothViewHolder) holder, (SkinLogCalendar) data.get(position), listener);
                break;

            case 3:
                BlackCycleViewBinder.bindItem((BlackCycleViewBinder.BlackCycleViewHolder) holder, (SkinSeriesHolder) data.get(position), listener);
                break;

            case 4:
                PimpleRecordBinder.bind((PimpleRecordBinder.PimpleRecordHolder) holder, (SolteVikCalendar) data.get(position), listener);
                break;

            case 5:
                SolteVikBlackHeadViews.bind((SolteVikBlackHeadViews.BlackHeadViewHolder) holder, (SingleSeriesHolder) data.get(position), listener);
                break;

            case 6:
                SolteVikHeaderBinder.bindHeader((SolteVikHeaderBinder.HeaderViewHolder) holder, (DiagDayItem) data.get(position));
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent,
                                                        int viewType) {
        // Each type's holder class here must match the cast made in bindItemViewHolder for that
        // type.
        switch (viewType) {
            case 0:
                return TotalScoreBinder.create(parent);

            case 1:
                return SolteVikOilBinder.create(parent);

            case 2:
                return SkinSmoothBinder.createViewHolder(parent);

            case 3:
                return BlackCycleViewBinder.createViewHolder(parent);
            case 4:
                return PimpleRecordBinder.createHolder(parent);

            case 5:
                return SolteVikBlackHeadViews.create(parent);

            case 6:
                return SolteVikHeaderBinder.createHeaderViewHolder(parent);
        }

        return null;
    }

    /**
     * Call this before the list binds so the record binders get a non-null listener.
     */
    public void setRecordListener(SolteVikListener listener) {
        this.listener = listener;
    }

    /**
     * Callback handed to the record binders, carrying the NewSolteVikModel of a clicked record.
     */
    public interface SolteVikListener {
        void onRecordClick(NewSolteVikModel item);
    }
}
