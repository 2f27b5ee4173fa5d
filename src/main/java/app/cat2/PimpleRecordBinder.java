/*
 * Draws an acne-severity history in a list cell as stacked bars with dashed trend lines overlaid.
 * It uses one of two charts: barChart for day mode and barYearChart for week mode. bind resets and
 * styles both charts, then loadAndRender either draws from models already in the SolteVikCalendar
 * or shows a loader and fetches a record first. The switch button flips the holder's isDay flag
 * and reruns that path. The holder listens to both charts, so starting a drag clears the
 * highlighted marker on whichever chart is showing.
 */
package app.cat2;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.tuyenmonkey.mkloader.MKLoader;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.CombinedData;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.utils.Transformer;

import adapter.SolteVikAdapter;

import app.chart.renderer.AlternateLabelRenderer;
import app.ui.format.AcneSeverityAxisFormatter;
import app.ui.format.WeightLevelFormatter;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.minemodule.model.NewSolteVikModel;
import org.c2h4.afei.beauty.minemodule.model.SolteVikCalendar;
import org.c2h4.afei.beauty.utils.SolteVikUtils;
import org.c2h4.afei.beauty.utils.ThreadPoolUtils;
import org.c2h4.afei.beauty.widgets.MyMarkerView;
import org.c2h4.afei.beauty.widgets.SkinCombinedChart;
import org.c2h4.afei.beauty.widgets.SolteVikSwitchButtonView;

import entity.BarChartResult;

public class PimpleRecordBinder {
    public static void bind(PimpleRecordHolder holder, SolteVikCalendar skinRecords, SolteVikAdapter.SolteVikListener listener) {
        if (skinRecords == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }

        // The charts are cleared here, so buildBarData and buildLineData find no earlier data and
        // build fresh sets instead of reusing old ones.
        holder.setupListeners();
        holder.barChart.clear();
        holder.barYearChart.clear();
        // Each call attaches a new marker view and a new right-axis renderer to the chart.
        holder.styleChart(holder.barChart);
        holder.styleChart(holder.barYearChart);
        // An x zoom of 0 is clamped to the viewport's minimum scale, which undoes any earlier
        // zoom. The next factor therefore applies from the unzoomed state instead of compounding
        // on every rebind, leaving the day chart at 4.65x and the week chart at 2.65x.
        holder.barChart.zoom(0,1,0,0);
        holder.barChart.zoom(4.65f,1,0,0);
        holder.barYearChart.zoom(0,1,0,0);
        holder.barYearChart.zoom(2.65f,1,0,0);

        holder.loadAndRender(skinRecords,listener);
        holder.titleView.setText("痘痘");

        // Both callbacks do nothing while listener is null, so the toggle only redraws when a
        // listener was supplied.
        holder.switchButton.setISkinSwitchListener(new SolteVikSwitchButtonView.SwitchListener() {
            @Override
            public void onDaySelected() {
                if (listener != null) {
                    holder.isDay = true;
                    holder.loadAndRender(skinRecords,listener);
                }
            }

            @Override
            public void onWeekSelected() {
                if (listener != null) {
                    holder.isDay = false;
                    holder.loadAndRender(skinRecords,listener);
                }
            }
        });
    }

    public static PimpleRecordHolder createHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View layout = inflater.inflate(R.layout.skin_record_pimple_layout,parent,false);
        return new PimpleRecordHolder(layout);
    }

    /**
     * isDay lives on the holder and bind never resets it, so a recycled cell starts in whichever
     * mode it last showed.
     */
    public static class PimpleRecordHolder extends SolteVikBaseViewHolder implements com.github.mikephil.charting.listener.OnChartValueSelectedListener, com.github.mikephil.charting.listener.OnChartGestureListener {
        SkinCombinedChart barChart;
        SkinCombinedChart barYearChart;
        SolteVikSwitchButtonView switchButton;
        MKLoader loader;
        TextView titleView;

        /**
         * Set when a gesture starts and consumed by the first translate, so the highlight is
         * cleared once per drag.
         */
        private boolean touching = false;
        private boolean isDay = true;
        public PimpleRecordHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }



        private void bindViews(View itemView) {
            switchButton = itemView.findViewById(R.id.switch_button);
            titleView = itemView.findViewById(R.id.skin_title);
            barChart = itemView.findViewById(R.id.bar_chart);
            barYearChart = itemView.findViewById(R.id.bar_year_chart);
            loader = itemView.findViewById(R.id.loader);
        }
        private BarChartResult buildBarData(SolteVikCalendar model, SkinCombinedChart chart) {
            XAxis xAxis = chart.getXAxis();
            // The formatter is replaced on every build, even when the bars below are reused,
            // because the axis labels depend on the current mode.
            xAxis.setValueFormatter(new AcneSeverityAxisFormatter(model,isDay));
            BarChartResult mres = new BarChartResult();
            //////////////draw the bar//////////////////////////
            MyMarkerView markerView = null;
            // The marker is the MyMarkerView set by styleChart. It receives the mode and the same
            // list that feeds the bars.
            if(chart.getMarker() instanceof MyMarkerView) {
                markerView = ((MyMarkerView) chart.getMarker());
                markerView.setIsDay(isDay);
            }

            List<NewSolteVikModel.AcneSeverity.AcneSeverityScoreEntry> datum;
            if(isDay) {
                datum = model.getPrimaryDays();
                if(markerView!=null) {
                    markerView.setType(5);
                    markerView.setPimpleDayList(datum);
                }
            } else {
                datum = model.getSecondaryDays();
                if(markerView!=null) {
                    markerView.setType(5);
                    markerView.setPimpleYearList(datum);
                }
            }
            // Existing bars are reused when the chart already has bar data and its combined data's
            // getDataSetCount() is positive. Only count is refreshed. This check reads the old data, before
            // renderChart calls setData.
            if (chart.getBarData() != null && chart.getData().getDataSetCount() > 0) {
                mres.barData = chart.getBarData();
                mres.entryCount = datum.size();
                return mres;
            }

            // Each score becomes a three-part stacked bar at x equal to its list index, split at
            // 300 and 700. For example, 550 gives {300, 250, 0} and 850 gives {300, 400, 150}. A
            // score whose integer part is 0 is drawn as a 10-high stub. Scores of -1 or below and
            // scores above 1000 add no entry, which leaves a gap at that index.
            ArrayList<BarEntry> entries = new ArrayList<>();
            if(datum.size()>0) {
                for(int i=0;i<datum.size();i++) {
                    if(datum.get(i).score>-1) {
                        if((int)(datum.get(i).score)==0) {
                            entries.add(new BarEntry(i,new float[]{10,0,0}));
                        } else if(datum.get(i).score<=300) {
                            entries.add(new BarEntry(i,new float[]{datum.get(i).score,0,0}));
                        }else if(datum.get(i).score<=700) {
                            entries.add(new BarEntry(i,new float[]{300,datum.get(i).score-300,0}));
                        }else if(datum.get(i).score<=1000) {
                            entries.add(new BarEntry(i,new float[]{300,400,datum.get(i).score-700}));
                        }
                    }
                }
            }

            // The count includes items skipped above, so renderChart scrolls to the last index of
            // the list rather than to the last drawn bar.
            mres.entryCount = datum.size();

            com.github.mikephil.charting.data.BarDataSet primarySet = new com.github.mikephil.charting.data.BarDataSet(entries,"");
            primarySet.setDrawIcons(false);
            // The three colors map, in order, to the three stack segments built above.
            primarySet.setColors(chart.getResources().getColor(R.color.color_FFBABA),
                    chart.getResources().getColor(R.color.color_FFABAB),
                    chart.getResources().getColor(R.color.color_F88282));
            primarySet.setHighLightColor(chart.getResources().getColor(R.color.color_FF000000));
            primarySet.setHighLightAlpha(25);

            ArrayList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> sets = new ArrayList<>();

            sets.add(primarySet);
            com.github.mikephil.charting.data.BarData pdata = new com.github.mikephil.charting.data.BarData(sets);
            pdata.setDrawValues(false);

            // Highlighting stays enabled, so tapping a bar selects it and shows the marker.
            pdata.setBarWidth(0.5f);
            pdata.setHighlightEnabled(true);
            mres.barData = pdata;
            return mres;
        }

        private com.github.mikephil.charting.data.LineData buildLineData(SolteVikCalendar model, SkinCombinedChart chart) {
            // Line data already on the chart is returned unchanged, so only the first build after
            // clear() groups the trend data and later renders reuse it.
            if (chart.getLineData() != null) {

                return chart.getLineData();
            }

            // Each inner list becomes its own dashed data set. An empty group still yields an
            // empty set.
            List<List<NewSolteVikModel.AcneSeverity.AcneSeverityTrendGroup>> datum = SolteVikUtils.groupTrendByCategory(model,isDay);
            ArrayList<com.github.mikephil.charting.interfaces.datasets.ILineDataSet> sets = new ArrayList<>();

            if(datum.size()>0) {
                for(List<NewSolteVikModel.AcneSeverity.AcneSeverityTrendGroup> item : datum) {
                    ArrayList<Entry> lst = new ArrayList<>();
                    if(item.size()>0) {
                        for(int i=0;i<item.size();i++) {
                            // The y value is the score truncated to an int plus 50, which puts the
                            // point about 50 above its bar top; for example, 420.7 becomes 470.
                            // Each point carries the pimple top icon drawable.
                            lst.add(new Entry(item.get(i).index,  (int)item.get(i).score+50.0f, chart.getResources().getDrawable(R.drawable.skin_record_pimple_top_icon)));
                        }
                    }
                    com.github.mikephil.charting.data.LineDataSet dataSet = buildLineDataSet(lst);
                    sets.add(dataSet);
                }
            }

            com.github.mikephil.charting.data.LineData lineData = new com.github.mikephil.charting.data.LineData(sets);

            return lineData;
        }

        private com.github.mikephil.charting.data.LineDataSet buildLineDataSet(ArrayList<Entry> values) {
            com.github.mikephil.charting.data.LineDataSet set = new com.github.mikephil.charting.data.LineDataSet(values,"");
            // Thin dashed lines, 2 on and 4 off, with no circles, values or highlighting, so only
            // the bars can be selected.
            set.enableDashedLine(2f,4f,0f);
            set.setColor(barChart.getResources().getColor(R.color.color_F88282));
            set.setLineWidth(1f);
            set.setDrawCircles(false);
            set.setHighlightEnabled(false);
            set.setDrawValues(false);
            return set;
        }

        /**
         * Run by the delayed task posted from renderChart.
         */
        private static void invalidateChart(SkinCombinedChart chart) {
            chart.invalidate();
        }

        @Override
        public void onValueSelected(Entry e, com.github.mikephil.charting.highlight.Highlight h) {
            // Fires an analytics event on any bar selection in either chart. The selected entry
            // and highlight are not read.
            AnalyticsTracker.trackEvent(barChart.getContext(), "我的-肤质变化-点击");
        }

        @Override
        public void onChartLongPressed(MotionEvent me) {

        }

        @Override
        public void onChartGestureEnd(MotionEvent me, com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture lastPerformedGesture) {

        }

        @Override
        public void onChartGestureStart(MotionEvent me, com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture lastPerformedGesture) {
            touching = true;
        }

        @Override
        public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

        }

        @Override
        public void onChartDoubleTapped(MotionEvent me) {

        }

        @Override
        public void onNothingSelected() {

        }

        @Override
        public void onChartTranslate(MotionEvent me, float x, float y) {
            // Clears the highlight only on the chart that the current mode shows.
            if(touching) {
                touching = false;
                if(isDay) {
                    barChart.highlightValue(null,true);
                } else {
                    barYearChart.highlightValue(null,true);
                }
            }
        }

        @Override
        public void onChartScale(MotionEvent me, float dX, float dY) {

        }

        @Override
        public void onChartSingleTapped(MotionEvent me) {

        }

        public void setupListeners() {
            // This holder is the listener for both charts, so the callbacks cannot tell which
            // chart fired and rely on isDay instead.
            barChart.setOnChartValueSelectedListener(this);
            barChart.setOnChartGestureListener(this);
            barYearChart.setOnChartValueSelectedListener(this);
            barYearChart.setOnChartGestureListener(this);
        }

        public void styleChart(SkinCombinedChart chart) {
            // Marker type 5 matches the type that buildBarData sets. Tying the marker to this
            // chart lets it draw inside that chart.
            MarkerView mv =  new MyMarkerView(chart.getContext(), R.layout.skin_record_pimple_mark_view,5);
            mv.setChartView(chart);
            chart.setMarker(mv);

            chart.setMinOffset(20);
            chart.setNoDataText("");
            chart.getDescription().setEnabled(false);
            // Pinch scaling is off, so the only zoom is the one applied in bind. Dragging still
            // scrolls the chart.
            chart.setScaleEnabled(false);
            chart.setExtraBottomOffset(10);

            //左轴
            YAxis leftAxis1 = chart.getAxisLeft();
            // The left axis is hidden but spans the same 0 to 1000 as the right axis. Bar and line
            // sets use the left axis by default, so the right axis labels and grid line up with
            // the data.
            leftAxis1.setAxisMaximum(1000f);
            leftAxis1.setAxisMinimum(0f);
            leftAxis1.setXOffset(20f);
            leftAxis1.setDrawGridLines(false);
            leftAxis1.setDrawLabels(false);
            leftAxis1.setDrawAxisLine(false);
            leftAxis1.setLabelCount(11, false);
            leftAxis1.setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.valueOf(value);
                }
            });

            //x轴
            XAxis xAxis = chart.getXAxis();
            xAxis.setDrawLabels(true);
            xAxis.setYOffset(8f);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawAxisLine(false);
            xAxis.setTextSize(11f);
            // Granularity 4 keeps x labels at least four entries apart, and spaceMax leaves 6
            // units of room after the last entry.
            xAxis.setSpaceMax(6f);
            xAxis.setGranularity(4f);
            xAxis.setAxisMinimum(0f);
            xAxis.setDrawGridLines(false);
            xAxis.setTextColor(chart.getResources().getColor(R.color.color_BFB1B1));

            //右轴
            YAxis rightXAxis = chart.getAxisRight();
            rightXAxis.enableGridDashedLine(10f, 20f, 0f);
            rightXAxis.setGridColor(chart.getResources().getColor(R.color.color_smooth_line));
            rightXAxis.setGridLineWidth(0.5f);
            rightXAxis.setDrawAxisLine(false);

            rightXAxis.setTextSize(12f);
            rightXAxis.setTextColor(chart.getResources().getColor(R.color.color_909090));

            rightXAxis.setLabelCount(11, false);

            rightXAxis.setAxisMinimum(0);
            rightXAxis.setAxisMaximum(1000f);
            rightXAxis.setYOffset(25f);

            // The replacement renderer draws the right-axis labels and grid through the RIGHT
            // transformer, using the text WeightLevelFormatter returns.
            Transformer barTransform = chart.getTransformer(YAxis.AxisDependency.RIGHT);
            AlternateLabelRenderer altRightYAxisRenderer = new AlternateLabelRenderer(chart.getViewPortHandler(), chart.getAxisRight(), barTransform);
            chart.setRendererRightYAxis(altRightYAxisRenderer);

            chart.getLegend().setEnabled(false);

            rightXAxis.setValueFormatter(new WeightLevelFormatter());
        }

        public void renderChart(SolteVikCalendar model, SkinCombinedChart chart) {
            CombinedData combinedData = new CombinedData();
            // This must run before setData below, because buildBarData and buildLineData read the
            // chart's current data to decide whether to reuse it.
            BarChartResult dataMix = buildBarData(model,chart);
            combinedData.setData(dataMix.barData);

            // A new renderer is set on every render, and it is given the first bar color.
            CustomCombinedChartRenderer renderer = new CustomCombinedChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler(),chart.getResources().getColor(R.color.color_FFBABA));
            chart.setRenderer(renderer);

            combinedData.setData(buildLineData(model,chart));
            // Both charts lose their highlight, so no marker carries over a mode switch.
            barChart.highlightValue(null,true);
            barYearChart.highlightValue(null,true);
            if(isDay) {
                // INVISIBLE rather than GONE keeps the hidden chart's space in the layout.
                barChart.setVisibility(View.VISIBLE);
                barYearChart.setVisibility(View.INVISIBLE);
            } else {
                barChart.setVisibility(View.INVISIBLE);
                barYearChart.setVisibility(View.VISIBLE);
            }
            chart.setData(combinedData);
            // Scrolls to the last list index. With an empty list this value is -1.
            chart.moveViewToX(dataMix.entryCount-1);
            chart.animateY(500);
            // Redraws the chart once more, 100 ms later on the main thread, after setData and the
            // start of the animation.
            ThreadPoolUtils.runOnMainDelayed(() -> invalidateChart(chart),100L);
        }

        public void loadAndRender(SolteVikCalendar skinRecords, SolteVikAdapter.SolteVikListener listener) {
            // Each mode draws immediately when its model is already in the calendar. Otherwise a
            // record is loaded.
            if (isDay && skinRecords.getPrimaryModel() != null) {
                //有了
                renderChart(skinRecords,barChart);
            } else if (!isDay && skinRecords.getSecondaryModel() != null) {
                //有了
                renderChart(skinRecords,barYearChart);
            } else {
                loader.setVisibility(View.VISIBLE);
                loadRecord(new SolteVikLoadCallback() {
                    @Override
                    public void onSuccess(NewSolteVikModel model) {
                        // srm is a new calendar holding the existing primary model and the loaded
                        // acne_severity. This callback does not update skinRecords.
                        SolteVikCalendar srm = new SolteVikCalendar(skinRecords.getPrimaryModel());
                        srm.setSecondaryModel(model.acne_severity);
                        // Drawn only if week mode is still on; after a switch to day the week
                        // chart is drawn when week is picked again.
                        if (!isDay) {
                            renderChart(srm,barYearChart);
                        }
                        loader.setVisibility(View.GONE);
                        // The listener is called after the loader hides and receives the loaded
                        // model.
                        listener.onRecordClick(model);
                    }

                    @Override
                    public void fail() {
                        // On failure only the loader is hidden, and the charts keep what they were
                        // showing.
                        loader.setVisibility(View.GONE);
                    }
                });
            }
        }
    }
}
