/*
 * Builds and binds the smoothness card of a skin-record list: a title, a day/week switch and two
 * line charts in one layout, only one of which is visible at a time. bind styles both charts,
 * resets their zoom and data, then calls loadData, which either draws from the models already held
 * in SkinLogCalendar or fetches a record through the base holder's loadRecord and draws the week
 * series from the result. The holder's showDay flag is the shared state: the switch sets it, and
 * every chart callback uses it to pick smoothChart (day) or scoreYearChart (week), whichever chart
 * actually fired. Selecting a point swaps entry icons to mark it, and a drag clears the selection.
 */
package app.cat2;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.data.Entry;
import com.tuyenmonkey.mkloader.MKLoader;

import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.LineDataSet;

import app.ui.format.DateAxisFormatter;
import app.ui.format.ScoreAxisFormatter;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

import java.util.ArrayList;
import java.util.List;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.minemodule.model.NewSolteVikModel;
import org.c2h4.afei.beauty.minemodule.model.SkinLogCalendar;
import org.c2h4.afei.beauty.utils.ThreadPoolUtils;
import org.c2h4.afei.beauty.widgets.MyMarkerView;
import org.c2h4.afei.beauty.widgets.SkinLineChart;
import org.c2h4.afei.beauty.widgets.SolteVikSwitchButtonView;

import adapter.SolteVikAdapter;

import app.chart.renderer.EggLabelRenderer;

public class SkinSmoothBinder {

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the view itself; the holder's
     * constructor looks up all child views once.
     */
    public static SmoothViewHolder createViewHolder(ViewGroup viewGroup) {
        return new SmoothViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.skin_record_smooth_layout, viewGroup, false));
    }
    /**
     * A null calendar hides the whole row rather than leaving stale charts. A recycled holder
     * keeps its showDay value, so a rebound row opens in whichever mode it was last in.
     */
    public static void bind(SmoothViewHolder holder, SkinLogCalendar data, SolteVikAdapter.SolteVikListener listener) {
        if(data == null){
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        // Both charts report to this holder; registering again on each bind replaces the same
        // listener.
        holder.setupChartListeners();
        // Styling runs on every bind, so each bind installs a fresh marker and right-axis renderer
        // on both charts.
        holder.styleChart(holder.smoothChart);
        holder.styleChart(holder.scoreYearChart);
        // zoom scales relative to the current scale, and a factor of 0 is clamped up to the
        // chart's minimum X scale. Calling it first makes the second call give an absolute 2.65x
        // (4.65x for smoothChart) instead of multiplying a zoom left over from an earlier bind.
        holder.scoreYearChart.zoom(0f, 1, 0, 0 );
        holder.scoreYearChart.zoom(2.65f, 1, 0, 0 );
        holder.smoothChart.zoom(0f, 1, 0, 0 );
        holder.smoothChart.zoom(4.65f, 1, 0, 0 );
        // With the data cleared, the next updateChart rebuilds the entries instead of taking its
        // early path, which only reuses data already set.
        holder.smoothChart.clear();
        holder.scoreYearChart.clear();

        holder.loadData(data, listener);
        holder.titleView.setText("光滑度");
        // Switching modes only flips showDay and reruns loadData. With a null listener both
        // callbacks do nothing, and the chart stays in its current mode.
        holder.switchButton.setISkinSwitchListener(new SolteVikSwitchButtonView.SwitchListener() {
            @Override
            public void onDaySelected() {
                if(listener != null){
                    holder.showDay = true;
                    holder.loadData(data, listener);
                }
            }

            @Override
            public void onWeekSelected() {
                if(listener != null){
                    holder.showDay = false;
                    holder.loadData(data, listener);
                }
            }
        });
    }


    public static class SmoothViewHolder extends SolteVikBaseViewHolder implements com.github.mikephil.charting.listener.OnChartValueSelectedListener, com.github.mikephil.charting.listener.OnChartGestureListener {
        SolteVikSwitchButtonView switchButton;
        SkinLineChart smoothChart;
        SkinLineChart scoreYearChart;
        MKLoader loader;
        TextView titleView;

        /**
         * true shows smoothChart with the primary day series, and false shows scoreYearChart with
         * the secondary week series. The holder starts in day mode.
         */
        private boolean showDay = true;
        /**
         * Set when a touch gesture starts and cleared by the first translate of that gesture, so a
         * drag clears the highlight once rather than on every move.
         */
        private boolean dragging = false;

        public SmoothViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View itemView) {
            switchButton = itemView.findViewById(R.id.switch_button);
            titleView = itemView.findViewById(R.id.skin_title);
            smoothChart = itemView.findViewById(R.id.smooth_chart);
            scoreYearChart = itemView.findViewById(R.id.score_year_chart);
            loader = itemView.findViewById(R.id.loader);
        }

        /**
         * The same styling serves both charts. Colors and the fill drawable are read from
         * smoothChart's resources, and value text is off, so only the line, small dots, fill and
         * per-entry icons show.
         */
        private LineDataSet createSmoothDataSet(ArrayList<Entry> yValues) {
            LineDataSet setComp1 = new LineDataSet(yValues, "");
            setComp1.setColor(smoothChart.getResources().getColor(R.color.color_81B657));
            setComp1.setLineWidth(1.5f);
            setComp1.setCircleRadius(1f);
            setComp1.setCircleHoleRadius(1f);
            setComp1.setDrawCircles(true);
            setComp1.setCircleColor(smoothChart.getResources().getColor(R.color.color_81B657));
            setComp1.setValueTextSize(9f);
            setComp1.setDrawFilled(true);
            setComp1.setDrawValues(false);
            setComp1.setDrawIcons(true);
            setComp1.setHighlightEnabled(true);
            setComp1.setDrawHighlightIndicators(true);
            setComp1.setFillFormatter(new com.github.mikephil.charting.formatter.IFillFormatter() {

                @Override
                public float getFillLinePosition(com.github.mikephil.charting.interfaces.datasets.ILineDataSet dataSet, LineDataProvider dataProvider) {
                    // The fill reaches down to smoothChart's left-axis minimum. styleChart sets
                    // that minimum to 0 on both charts, so the baseline is the same whichever
                    // chart owns the set.
                    return smoothChart.getAxisLeft().getAxisMinimum();
                }
            });

            setComp1.setHighLightColor(smoothChart.getResources().getColor(R.color.color_A1C586));
            setComp1.setDrawHorizontalHighlightIndicator(false);
            setComp1.setFillDrawable(ContextCompat.getDrawable(smoothChart.getContext(), R.drawable.skin_record_smooth_color));
            return setComp1;
        }

        private static void refreshChart(SkinLineChart chart) {
            chart.invalidate();
        }

        /**
         * Draws one series into chart: day mode uses getPrimaryDays and week mode
         * getSecondaryDays, with each point at its list index and its score as Y. If chart already
         * holds a data set, that set is reused and only visibility, scroll and animation are
         * refreshed; otherwise the entries are built, set and scrolled to the end.
         */
        private void updateChart(boolean day, SkinLogCalendar logcalen, SkinLineChart chart) {

            MyMarkerView markerView = null;
            // The marker gets the mode and the same list being plotted. A marker of any other
            // class is left untouched.
            if (chart.getMarker() instanceof MyMarkerView) {
                markerView = (MyMarkerView) chart.getMarker();
                markerView.setIsDay(day);
            }
            List<NewSolteVikModel.Coarseness.CoarsenessScoreEntry> datas = null;
            if (day) {
                datas = logcalen.getPrimaryDays();
                if (markerView != null) {
                    markerView.setType(3);
                    markerView.setSmoothDayList(datas);
                }
            } else {
                datas = logcalen.getSecondaryDays();
                if (markerView != null) {
                    markerView.setType(3);
                    markerView.setSmoothYearList(datas);
                }
            }
            // The formatter is replaced on each call, so the X labels are built from the current
            // mode's calendar data.
            chart.getXAxis().setValueFormatter(new DateAxisFormatter(logcalen, day));

            // Clearing the highlight on both charts calls onNothingSelected through the listeners
            // from setupChartListeners, which restores plain icons on the chart for the current
            // mode.
            smoothChart.highlightValue(null, true);
            scoreYearChart.highlightValue(null, true);
            if (chart.getData() != null &&
                    chart.getData().getDataSetCount() > 0) {
                if(day){
                    smoothChart.setVisibility(View.VISIBLE);
                    scoreYearChart.setVisibility(View.INVISIBLE);
                }else{
                    smoothChart.setVisibility(View.INVISIBLE);
                    scoreYearChart.setVisibility(View.VISIBLE);
                }
                // Scrolls so the newest index, size - 1, is in view.
                chart.moveViewToX(datas.size() - 1);
                chart.animateY(500);
                chart.invalidate();
                return;
            }

            ArrayList<Entry> yValues = new ArrayList<>();
            // Only the last index is always added. Earlier points with a score of -1 or below are
            // skipped, while later points keep their own index as X, which leaves a gap. Scores
            // are truncated to int. Example: scores 500, -1, 700.9 give entries (0, 500) and (2,
            // 700), the second with the last-point icon.
            if (datas.size() > 0) {
                for (int i = 0; i < datas.size(); i++) {
                    if (i == datas.size() - 1) {
                        yValues.add(new Entry(i, (int) datas.get(i).score, chart.getResources().getDrawable(R.drawable.skin_record_smooth_last_icon)));
                    } else {
                        if (datas.get(i).score > -1) {
                            yValues.add(new Entry(i, (int) datas.get(i).score, chart.getResources().getDrawable(R.drawable.skin_record_smooth_first_icon)));
                        }
                    }
                }
            }
            LineDataSet set1 = createSmoothDataSet(yValues);

            ArrayList<com.github.mikephil.charting.interfaces.datasets.ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            if(day){
                smoothChart.setVisibility(View.VISIBLE);
                scoreYearChart.setVisibility(View.INVISIBLE);
            }else{
                smoothChart.setVisibility(View.INVISIBLE);
                scoreYearChart.setVisibility(View.VISIBLE);
            }
            // Exactly one data set is stored. highlightEntry and resetIcons read index 0 and cast
            // it to LineDataSet.
            chart.setData(new com.github.mikephil.charting.data.LineData(dataSets));
            chart.moveViewToX(datas.size() - 1);
            chart.animateY(500);
            // The redraw runs 100 ms later on the main thread, after setData and the start of the
            // animation.
            ThreadPoolUtils.runOnMainDelayed(() -> {
                refreshChart(chart);
            }, 100L);
        }

        @Override
        public void onChartGestureStart(MotionEvent me, com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture lastPerformedGesture) {
            dragging = true;
        }

        /**
         * Runs whenever the selection is cleared, including the highlightValue(null, true) calls
         * in updateChart and onChartTranslate.
         */
        @Override
        public void onNothingSelected() {
            if (showDay) {
                resetIcons(smoothChart);
            } else {
                resetIcons(scoreYearChart);
            }
        }

        /**
         * Only the first translate after a gesture start clears the highlight; dragging stays
         * false until the next onChartGestureStart.
         */
        @Override
        public void onChartTranslate(MotionEvent me, float scaleX, float scaleY) {
            if (dragging) {
                dragging = false;
                if (showDay) {
                    smoothChart.highlightValue(null, true);
                } else {
                    scoreYearChart.highlightValue(null, true);
                }
            }
        }

        @Override
        public void onChartLongPressed(MotionEvent me) {
        }

        @Override
        public void onValueSelected(Entry e, com.github.mikephil.charting.highlight.Highlight h) {
            AnalyticsTracker.trackEvent(smoothChart.getContext(),"我的-肤质变化-点击");
            if (showDay) {
                highlightEntry(e, h, smoothChart);
            } else {
                highlightEntry(e, h, scoreYearChart);
            }
        }

        @Override
        public void onChartGestureEnd(MotionEvent me, com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture lastPerformedGesture) {

        }

        @Override
        public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
        }

        @Override
        public void onChartDoubleTapped(MotionEvent me) {
        }

        @Override
        public void onChartSingleTapped(MotionEvent me) {
        }

        @Override
        public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
        }

        /**
         * bind calls this before loadData, so the highlight clearing in updateChart already
         * reaches onNothingSelected.
         */
        public void setupChartListeners() {
            smoothChart.setOnChartValueSelectedListener(this);
            smoothChart.setOnChartGestureListener(this);
            scoreYearChart.setOnChartValueSelectedListener(this);
            scoreYearChart.setOnChartGestureListener(this);
        }


        /**
         * Entries are matched by identity, not by value, so e must be an entry object from this
         * chart's first data set. The match gets the selected icon, with a separate one for the
         * last point, and every other entry gets its plain icon back, so at most one point looks
         * selected.
         */
        public void highlightEntry(Entry e, com.github.mikephil.charting.highlight.Highlight h, SkinLineChart chart) {
            if (chart.getData() != null &&
                    chart.getData().getDataSets().size() > 0) {
                LineDataSet set1 = (LineDataSet) chart.getData().getDataSets().get(0);
                for (int i = 0; i < set1.getEntries().size(); i++) {
                    Entry entry = set1.getEntries().get(i);
                    if (set1.getEntries().get(i) == e) {
                        if (i == set1.getEntries().size() - 1) {
                            entry.setIcon(chart.getResources().getDrawable(R.drawable.skin_record_smooth_last_select_icon));
                        } else {
                            entry.setIcon(chart.getResources().getDrawable(R.drawable.skin_record_smooth_select_icon));
                        }
                    } else {
                        if (i == set1.getEntries().size() - 1) {
                            entry.setIcon(chart.getResources().getDrawable(R.drawable.skin_record_smooth_last_icon));
                        } else {
                            entry.setIcon(chart.getResources().getDrawable(R.drawable.skin_record_smooth_first_icon));
                        }
                    }
                }
                chart.invalidate();
            }
        }

        /**
         * Both Y axes get a fixed range of 0 to 1000. The left axis has blank labels and supplies
         * the fill baseline. The right axis forces five evenly spaced labels (0, 250, 500, 750,
         * 1000), formatted by ScoreAxisFormatter and drawn by EggLabelRenderer.
         */
        public void styleChart(SkinLineChart chart) {
            MyMarkerView mv = new MyMarkerView(chart.getContext(), R.layout.skin_record_total_score_mark_view, 3);
            mv.setChartView(chart);
            chart.setMinOffset(20f);
            chart.setNoDataText("");
            chart.setMarker(mv);
            chart.getDescription().setEnabled(false);
            chart.setScaleEnabled(false);
            com.github.mikephil.charting.components.AxisBase leftAxis = chart.getAxisLeft();
            leftAxis.setAxisMaximum(1000f);
            leftAxis.setAxisMinimum(0f);
            leftAxis.setDrawGridLines(false);
            leftAxis.setDrawAxisLine(false);
            leftAxis.setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return "";
                }
            });

            chart.setExtraBottomOffset(10f);
            com.github.mikephil.charting.components.XAxis xAxis = chart.getXAxis();
            xAxis.setAxisMinimum(0f);
            // Granularity 4 keeps X labels at least four indices apart. setSpaceMax(6) leaves six
            // X units of empty room after the last point.
            xAxis.setGranularity(4f);
            xAxis.setYOffset(8f);
            xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawAxisLine(false);
            xAxis.setTextSize(11f);
            xAxis.setDrawGridLines(false);
            xAxis.setSpaceMax(6);
            xAxis.setTextColor(chart.getResources().getColor(R.color.color_BDC8B2));

            YAxis rightAxis = chart.getAxisRight();
            rightAxis.enableGridDashedLine(10, 20, 0);
            rightAxis.setGridColor(chart.getResources().getColor(R.color.color_smooth_line));
            rightAxis.setGridLineWidth(0.5f);
            rightAxis.setDrawAxisLine(false);
            rightAxis.setTextSize(12f);
            rightAxis.setTextColor(chart.getResources().getColor(R.color.color_909090));
            rightAxis.setLabelCount(5, true);
            rightAxis.setAxisMaximum(1000f);
            rightAxis.setAxisMinimum(0f);
            rightAxis.setYOffset(20f);
            chart.getLegend().setEnabled(false);
            com.github.mikephil.charting.utils.Transformer rightAxisTransformer = chart.getTransformer(YAxis.AxisDependency.RIGHT);
            // The renderer is given the RIGHT transformer so it maps values for the axis it draws.
            chart.setRendererRightYAxis(new EggLabelRenderer(chart.getViewPortHandler(), chart.getAxisRight(), rightAxisTransformer));
            rightAxis.setValueFormatter(new ScoreAxisFormatter());
        }

        /**
         * Applies the same icon rule as highlightEntry when nothing is selected: the last entry
         * gets the last-point icon and every other entry the plain one.
         */
        public void resetIcons(SkinLineChart chart) {
            if (chart.getData() != null &&
                    chart.getData().getDataSets().size() > 0) {
                LineDataSet set1 = (LineDataSet) chart.getData().getDataSets().get(0);
                for (int i = 0; i < set1.getEntries().size(); i++) {
                    Entry entry = set1.getEntries().get(i);
                    if (i == set1.getEntries().size() - 1) {
                        entry.setIcon(chart.getResources().getDrawable(R.drawable.skin_record_smooth_last_icon));
                    } else {
                        entry.setIcon(chart.getResources().getDrawable(R.drawable.skin_record_smooth_first_icon));
                    }
                }
                chart.invalidate();
            }
        }



        /**
         * Draws directly when the model for the current mode is already in the calendar. Otherwise
         * it shows the loader and fetches through loadRecord. In day mode without a primary model
         * the fetch still runs, but onSuccess draws only in week mode, so the result only reaches
         * the listener.
         */
        public void loadData(SkinLogCalendar data, SolteVikAdapter.SolteVikListener listener) {
            if(showDay && data.getPrimaryModel() != null) {
                updateChart(showDay, data, smoothChart);
                return;
            }
            if(!showDay && data.getSecondaryModel() != null) {
                updateChart(showDay, data, scoreYearChart);
                return;
            }
            loader.setVisibility(View.VISIBLE);
            loadRecord( new SolteVikLoadCallback(){
                @Override
                public void onSuccess(NewSolteVikModel solteVikModel) {
                    // The fetched coarseness becomes the secondary model of a new calendar that
                    // shares data's primary model; data itself is left as it was.
                    SkinLogCalendar logCalendar = new SkinLogCalendar(data.primaryModel);
                    logCalendar.setSecondaryModel(solteVikModel.coarseness);
                    // Drawn into scoreYearChart only if week mode is still on.
                    if (!showDay) {
                        updateChart(showDay, logCalendar, scoreYearChart);
                    }
                    // The loader is hidden on success and on failure, and the listener is called
                    // on every success whatever the mode.
                    loader.setVisibility(View.GONE);
                    listener.onRecordClick(solteVikModel);
                }
                @Override
                public void fail() {
                    loader.setVisibility(View.GONE);
                }
            });
        }


    }
}
