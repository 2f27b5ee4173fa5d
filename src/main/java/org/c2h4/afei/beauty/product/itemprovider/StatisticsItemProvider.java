/*
 * Binds two line charts, skin and acne, each with three value labels and an average label that are
 * moved vertically to sit near the plotted points. Each StatisticsView receives the item's
 * positions and average. The matching labels get formatted values and a top margin worked out on
 * the same 90dp-per-8-units scale. The loops index the item's lists by the holder's three labels,
 * so each list needs at least three entries.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.widgets.StatisticsView;

import adapter.BaseItemProvider;
import rk.StatisticsItem;

public class StatisticsItemProvider extends BaseItemProvider<StatisticsItem, StatisticsItemProvider.StatisticsHolder> {


    public static class StatisticsHolder extends RecyclerView.ViewHolder {
        StatisticsView skinChart;
        StatisticsView acneChart;
        List<TextView> skinPointViews;
        List<TextView> acnePointViews;
        TextView skinDescText;
        TextView acneDescText;
        TextView skinAvgText;
        TextView acneAvgText;

        public StatisticsHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View view) {
            skinChart = view.findViewById(R.id.statis_skin_view);
            acneChart = view.findViewById(R.id.statis_acne_view);
            skinPointViews = new ArrayList<>();
            skinPointViews.add(view.findViewById(R.id.tv_point1_skin));
            skinPointViews.add(view.findViewById(R.id.tv_point2_skin));
            skinPointViews.add(view.findViewById(R.id.tv_point3_skin));
            acnePointViews = new ArrayList<>();
            acnePointViews.add(view.findViewById(R.id.tv_point1_acne));
            acnePointViews.add(view.findViewById(R.id.tv_point2_acne));
            acnePointViews.add(view.findViewById(R.id.tv_point3_acne));
            skinDescText = view.findViewById(R.id.tv_skin_desc);
            acneDescText = view.findViewById(R.id.tv_acne_desc);
            skinAvgText = view.findViewById(R.id.tv_skin_avg);
            acneAvgText = view.findViewById(R.id.tv_acne_avg);
        }
    }


    /**
     * Formats with the pattern "0.00", i.e. two decimals, e.g. 3.456f gives "3.46". A comma
     * decimal separator from the default locale, as in "3,46", is turned into a dot.
     */
    private String formatOneDecimal(float d) {
        DecimalFormat format = new DecimalFormat("0.00");
        String str = format.format(d);
        if (str.contains(",")) {
            str = str.replace(",", ".");
        }
        return str;
    }

    @Override
    protected void onBind(StatisticsHolder holder, StatisticsItem item) {
        // The chart gets the raw positions and average; the labels below are then placed on the
        // same scale by hand.
        holder.skinChart.setData(item.skinPositions, item.skinAverage);
        for (int i = 0; i < holder.skinPointViews.size(); i++) {
            holder.skinPointViews.get(i).setText(formatOneDecimal(item.skinValues.get(i)));
            // A position p maps to y = (4 - p) * (90dp / 8) + 5dp, so p = 4 is at 5dp and p = -4
            // at 95dp. The label's top margin is y - 35dp, e.g. at density 1 with p = 2, y = 2 *
            // 11.25 + 5 = 27.5 and the margin is (int)(-7.5) = -7.
            float y1 = (4-item.skinPositions.get(i)) * (CommonUtils.dpToPxInt(90) / 8f) + CommonUtils.dpToPxInt(5);
            ((ViewGroup.MarginLayoutParams) holder.skinPointViews.get(i).getLayoutParams()).topMargin =(int)(y1- CommonUtils.dpToPxInt(35));
        }

        // The acne chart repeats the skin steps. After both loops the two average labels use the
        // same formula with their average in place of p, shifted up 7dp instead of 35dp.
        holder.acneChart.setData(item.acnePositions, item.acneAverage);
        for (int i = 0; i < holder.acnePointViews.size(); i++) {
            holder.acnePointViews.get(i).setText(formatOneDecimal(item.acneValues.get(i)));
            float y1 = (4-item.acnePositions.get(i)) * (CommonUtils.dpToPxInt(90) / 8f) + CommonUtils.dpToPxInt(5);
            ((ViewGroup.MarginLayoutParams) holder.acnePointViews.get(i).getLayoutParams()).topMargin =(int)(y1- CommonUtils.dpToPxInt(35));
        }
        ((ViewGroup.MarginLayoutParams) holder.skinAvgText.getLayoutParams()).topMargin = (int) ((4-item.skinAverage) * (CommonUtils.dpToPxInt(90) / 8f) + CommonUtils.dpToPxInt(5) - CommonUtils.dpToPxInt(7));
        ((ViewGroup.MarginLayoutParams) holder.acneAvgText.getLayoutParams()).topMargin = (int) ((4-item.acneAverage) * (CommonUtils.dpToPxInt(90) / 8f) + CommonUtils.dpToPxInt(5) - CommonUtils.dpToPxInt(7));

        holder.skinDescText.setText(item.skinDesc);
        holder.acneDescText.setText(item.acneDesc);

    }

    @Override
    protected StatisticsHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new StatisticsHolder(inflater.inflate(R.layout.layout_product_statis_line_chart, parent, false));
    }
}
