/*
 * Draws a total-score trend as a line chart inside a list row. The layout holds two charts:
 * scoreChart for day mode and yearChart for the other mode, and the holder's isDay flag chooses
 * between them. bind sets up both charts, makes the holder their selection and gesture listener,
 * clears and re-zooms them, then calls bindData; the switch button flips isDay and calls bindData
 * again. bindData draws from models already on the SkinTrendCalendar, or loads a record when the
 * one it needs is missing. Taps swap the point icons and a drag clears the highlight.
 */
package app.cat2;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.tuyenmonkey.mkloader.MKLoader;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.LineDataSet;

import app.ui.format.TrendDateFormatter;
import app.ui.format.ScoreAxisFormatter;
import app.chart.renderer.GridLineRenderer;

import java.util.ArrayList;
import java.util.List;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.minemodule.model.NewSolteVikModel;
import org.c2h4.afei.beauty.minemodule.model.SkinTrendCalendar;
import org.c2h4.afei.beauty.utils.ThreadPoolUtils;
import org.c2h4.afei.beauty.widgets.MyMarkerView;
import org.c2h4.afei.beauty.widgets.SkinLineChart;
import org.c2h4.afei.beauty.widgets.SolteVikSwitchButtonView;
import adapter.SolteVikAdapter;

public class TotalScoreBinder {

    public static TotalScoreHolder create(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.skin_record_total_score_layout, parent, false);
        return new TotalScoreHolder(itemView);
    }

    /**
     * A null source hides the row and leaves both charts untouched. For any other source,
     * setupCharts runs on every bind, so each call builds a new marker, new axis formatters and a
     * new right-axis renderer.
     */
    public static void bind(TotalScoreHolder holder, SkinTrendCalendar source,
                            SolteVikAdapter.SolteVikListener listener) {
        if (source == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }

        holder.setupCharts(holder.scoreChart);
        holder.setupCharts(holder.yearChart);
        holder.setChartListeners();
        // Clearing drops any data left from an earlier bind, so updateChart takes its branch that
        // builds a fresh data set instead of reusing the old points.
        holder.scoreChart.clear();
        holder.yearChart.clear();
        // The library multiplies the current scale by the factor and keeps it at or above the
        // chart's minimum. The call with 0 drops X back to that minimum, and the next call sets
        // 2.65 times it, or 4.65 for the day chart, so a recycled chart never builds on an earlier
        // zoom.
        holder.yearChart.zoom(0f, 1f, 0, 0);
        holder.yearChart.zoom(2.65f, 1f, 0, 0);
        holder.scoreChart.zoom(0f, 1f, 0, 0);
        holder.scoreChart.zoom(4.65f, 1f, 0, 0);
        holder.bindData(source, listener);
        holder.titleView.setText("综合得分");
        // Switching redraws the day or the year chart
        holder.switchButton.setISkinSwitchListener(new SolteVikSwitchButtonView.SwitchListener() {
            @Override
            public void onDaySelected() {
                if (listener != null) {
                    holder.isDay = true;
                    holder.bindData(source, listener);
                }
            }

            @Override
            public void onWeekSelected() {
                if (listener != null) {
                    holder.isDay = false;
                    holder.bindData(source, listener);
                }
            }
        });
    }

    /**
     * One holder serves both charts: it is the value and gesture listener for each, and isDay
     * decides which chart a callback acts on.
     */
    public static class TotalScoreHolder extends SolteVikBaseViewHolder implements com.github.mikephil.charting.listener.OnChartValueSelectedListener, com.github.mikephil.charting.listener.OnChartGestureListener {

        SolteVikSwitchButtonView switchButton;
        TextView titleView;
        SkinLineChart scoreChart;
        SkinLineChart yearChart;
        MKLoader loader;
        /**
         * True means scoreChart with the primary days, and false means yearChart with the
         * secondary days. bind never resets it, so a recycled holder keeps the mode it last
         * showed.
         */
        public boolean isDay = true;
        /**
         * Set when any gesture starts and cleared by the first translate event, so a drag clears
         * the highlight once per gesture, not on every move.
         */
        public boolean chartDragged = false;

        public TotalScoreHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View itemView) {
            switchButton = (SolteVikSwitchButtonView) itemView.findViewById(R.ViewIds.switch_button);
            titleView = (TextView) itemView.findViewById(R.ViewIds.skin_title);
            scoreChart = (SkinLineChart) itemView.findViewById(R.ViewIds.score_chart);
            yearChart = (SkinLineChart) itemView.findViewById(R.ViewIds.score_year_chart);
            loader = (MKLoader) itemView.findViewById(R.ViewIds.loader);
        }

        /**
         * Colors are read from scoreChart's resources even when the set is built for yearChart.
         * Only the vertical highlight line is drawn, and values are not printed, so the marker and
         * the icons show what was picked.
         */
        private LineDataSet createDataSet(ArrayList<Entry> vals) {
            LineDataSet set1 = new LineDataSet(vals, "");
            set1.setColor(scoreChart.getResources().getColor(R.color.color_ff64c8c8));
            set1.setLineWidth(1.5f);
            set1.setCircleRadius(1.0f);
            set1.setCircleHoleRadius(1.0f);
            set1.setDrawCircles(true);
            set1.setCircleColor(scoreChart.getResources().getColor(R.color.color_ff64c8c8));
            set1.setValueTextSize(9f);
            set1.setDrawFilled(true);
            set1.setDrawValues(false);
            set1.setDrawIcons(true);
            set1.setHighLightColor(scoreChart.getResources().getColor(R.color.color_ff64c8c8));
            set1.setHighlightEnabled(true);
            set1.setDrawHighlightIndicators(true);
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setFillDrawable(ContextCompat.getDrawable(scoreChart.getContext(), R.drawable.skin_record_total_color));
            return set1;
        }

        /**
         * Static, so the delayed lambda in updateChart captures only the chart it should redraw.
         */
        private static void refreshChart(SkinLineChart chart) {
            chart.invalidate();
        }

        private void setChartListeners() {
            scoreChart.setOnChartValueSelectedListener(this);
            scoreChart.setOnChartGestureListener(this);
            yearChart.setOnChartValueSelectedListener(this);
            yearChart.setOnChartGestureListener(this);
        }

        /**
         * This flag is also set by taps, but only onChartTranslate reads it, so a tap does not
         * clear the highlight.
         */
        @Override
        public void onChartGestureStart(MotionEvent event, com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture lastPerformedGesture) {
            chartDragged = true;
        }

        /**
         * Puts the icons back to their default state on whichever chart the current mode shows.
         */
        @Override
        public void onNothingSelected() {
            if (isDay) {
                resetIcons(scoreChart);
            } else {
                resetIcons(yearChart);
            }
        }

        @Override
        public void onChartTranslate(MotionEvent event, float distanceX, float distanceY) {
            if (chartDragged) {
                chartDragged = false;
                if (isDay) {
                    scoreChart.highlightValue(null, true);
                } else {
                    yearChart.highlightValue(null, true);
                }
            }
        }

        @Override
        public void onValueSelected(Entry e, com.github.mikephil.charting.highlight.Highlight h) {
            AnalyticsTracker.trackEvent(scoreChart.getContext(), "我的-肤质变化-点击");
            if (isDay) {
                highlightEntry(e, h, scoreChart);
            } else {
                highlightEntry(e, h, yearChart);
            }
        }

        @Override
        public void onChartGestureEnd(MotionEvent event, com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture lastPerformedGesture) {
        }

        @Override
        public void onChartFling(MotionEvent event, MotionEvent event2, float velocityX, float velocityY) {
        }

        @Override
        public void onChartDoubleTapped(MotionEvent event) {
        }

        @Override
        public void onChartScale(MotionEvent event, float scaleX, float scaleY) {
        }

        @Override
        public void onChartLongPressed(MotionEvent event) {
        }

        @Override
        public void onChartSingleTapped(MotionEvent event) {
        }

        /**
         * Scaling is off, so the user can only drag the zoomed view set by bind. The left axis
         * gets a formatter that returns empty labels and has no grid, so scores are read from the
         * right axis. The right axis draws dashed grid lines through GridLineRenderer. Both Y axes
         * span 0 to 100, and an X granularity of 4 keeps date labels at least four entries apart.
         */
        void setupCharts(SkinLineChart chart) {
            MarkerView mv = new MyMarkerView(chart.getContext(), R.layout.skin_record_total_score_mark_view, 1);
            mv.setChartView(chart);
            chart.setMarker(mv);
            chart.getDescription().setEnabled(false);
            chart.setScaleEnabled(false);
            chart.setNoDataText("");
            chart.setExtraBottomOffset(10f);
            chart.setMinOffset(20f);
            XAxis xAxis = chart.getXAxis();
            xAxis.setYOffset(8f);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawAxisLine(false);
            xAxis.setTextSize(11f);
            xAxis.setDrawGridLines(false);
            xAxis.setTextColor(chart.getResources().getColor(R.color.color_AABBBB));
            xAxis.setSpaceMax(6f);
            xAxis.setAxisMinimum(0f);
            xAxis.setGranularity(4f);
            com.github.mikephil.charting.components.AxisBase leftAxis = chart.getAxisLeft();
            leftAxis.setAxisMaximum(100f);
            leftAxis.setAxisMinimum(0f);
            leftAxis.setDrawGridLines(false);
            leftAxis.setDrawAxisLine(false);
            leftAxis.setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return "";
                }
            });
            YAxis rightAxis = chart.getAxisRight();
            rightAxis.enableGridDashedLine(10f, 20f, 0f);
            rightAxis.setGridColor(chart.getResources().getColor(R.color.color_smooth_line));
            rightAxis.setGridLineWidth(0.5f);
            rightAxis.setDrawGridLines(true);
            rightAxis.setDrawAxisLine(false);
            rightAxis.setTextSize(12f);
            rightAxis.setTextColor(chart.getResources().getColor(R.color.color_909090));
            rightAxis.setAxisMaximum(100f);
            rightAxis.setAxisMinimum(0f);
            rightAxis.setValueFormatter(new ScoreAxisFormatter());
            chart.getLegend().setEnabled(false);
            com.github.mikephil.charting.utils.Transformer rightAxisTransformer = chart.getTransformer(YAxis.AxisDependency.RIGHT);
            chart.setRendererRightYAxis(new GridLineRenderer(chart.getViewPortHandler(), chart.getAxisRight(), rightAxisTransformer));
        }

        /**
         * Only the first data set is touched, and an empty chart returns at once. With five
         * entries, indices 0 to 3 get the unselected icon and index 4 gets the last-point icon,
         * then the chart redraws.
         */
        public void resetIcons(SkinLineChart chart) {
            if (chart.getData() == null || ((com.github.mikephil.charting.data.LineData) chart.getData()).getDataSets().size() <= 0) {
                return;
            }
            DataSet set = (LineDataSet) ((com.github.mikephil.charting.data.LineData) chart.getData()).getDataSets().get(0);
            for (int i = 0; i < set.getEntries().size(); i++) {
                com.github.mikephil.charting.data.Entry entry = (Entry) set.getEntries().get(i);
                if (i == set.getEntries().size() - 1) {
                    entry.setIcon(chart.getResources().getDrawable(R.drawable.skin_record_total_score_draw_icon));
                } else {
                    entry.setIcon(chart.getResources().getDrawable(R.drawable.skin_record_total_score_no_select_icon));
                }
            }
            chart.invalidate();
        }

        /**
         * Entries are matched by reference, so e must be the very Entry object held in the data
         * set; the library's selection callback passes it. With five entries and index 2 tapped,
         * index 2 gets the selected icon, index 4 keeps the last-point icon and the rest get the
         * unselected one. If index 4 is tapped, it gets the selected last-point icon instead.
         */
        public void highlightEntry(Entry e, com.github.mikephil.charting.highlight.Highlight h, SkinLineChart chart) {
            if (chart.getData() == null || ((com.github.mikephil.charting.data.LineData) chart.getData()).getDataSets().size() <= 0) {
                return;
            }
            DataSet set = (LineDataSet) ((com.github.mikephil.charting.data.LineData) chart.getData()).getDataSets().get(0);
            for (int i = 0; i < set.getEntries().size(); i++) {
                com.github.mikephil.charting.data.Entry entry = (Entry) set.getEntries().get(i);
                if (set.getEntries().get(i) == e) {
                    if (i == set.getEntries().size() - 1) {
                        entry.setIcon(chart.getResources().getDrawable(R.drawable.skin_record_total_score_draw_select_icon));
                    } else {
                        entry.setIcon(chart.getResources().getDrawable(R.drawable.skin_record_total_score_select_icon));
                    }
                } else {
                    if (i == set.getEntries().size() - 1) {
                        entry.setIcon(chart.getResources().getDrawable(R.drawable.skin_record_total_score_draw_icon));
                    } else {
                        entry.setIcon(chart.getResources().getDrawable(R.drawable.skin_record_total_score_no_select_icon));
                    }
                }
            }
            chart.invalidate();
        }

        /**
         * Day mode with a primary model draws scoreChart, and week mode with a secondary model
         * draws yearChart. Any other case starts a load, even in day mode with no primary model,
         * but the loaded data is drawn only if week mode is on when it arrives.
         */
        public void bindData(SkinTrendCalendar source, final SolteVikAdapter.SolteVikListener listener) {
            if (isDay && source.getPrimaryModel() != null) {
                updateChart(isDay, source, scoreChart);
            } else if (!isDay && source.getSecondaryModel() != null) {
                updateChart(isDay, source, yearChart);
            } else {
                // Missing data is loaded first, then drawn on the year chart
                loader.setVisibility(View.VISIBLE);
                // The loader spinner stays visible until either callback hides it, whether the
                // load succeeds or fails.
                loadRecord(new SolteVikLoadCallback() {
                    @Override
                    public void onSuccess(NewSolteVikModel model) {
                        // A new calendar pairs the existing primary model with the fetched
                        // total_score as its secondary model. It is drawn on yearChart if week
                        // mode is still on.
                        SkinTrendCalendar calendar = new SkinTrendCalendar(source.getPrimaryModel());
                        calendar.setSecondaryModel(model.total_score);
                        if (!isDay) {
                            updateChart(isDay, calendar, yearChart);
                        }
                        loader.setVisibility(View.GONE);
                        listener.onRecordClick(model);
                    }

                    @Override
                    public void fail() {
                        loader.setVisibility(View.GONE);
                    }
                });
            }
        }

        /**
         * The marker receives the same list the chart plots, so its text matches the points. The
         * highlight on both charts is cleared first, so a switch never leaves a stale marker on
         * the hidden chart.
         */
        public void updateChart(boolean isDay, SkinTrendCalendar calendarEntry, SkinLineChart chart) {
            MyMarkerView mv = null;
            List<NewSolteVikModel.TotalScore.TotalScoreEntry> entries;
            if (chart.getMarker() instanceof MyMarkerView) {
                mv = (MyMarkerView) chart.getMarker();
                mv.setIsDay(isDay);
            }
            if (isDay) {
                entries = calendarEntry.getPrimaryDays();
                if (mv != null) {
                    mv.setType(1);
                    mv.setTotalScoreDayList(entries);
                }
            } else {
                entries = calendarEntry.getSecondaryDays();
                if (mv != null) {
                    mv.setType(1);
                    mv.setTotalScoreYearList(entries);
                }
            }
            scoreChart.highlightValue(null, true);
            yearChart.highlightValue(null, true);
            chart.getXAxis().setValueFormatter(new TrendDateFormatter(calendarEntry, isDay));
            // A chart that already has data keeps its old points: only the visibility, the date
            // formatter, the scroll position and the animation change. New points are built only
            // when the chart is empty, which bind ensures by clearing both charts.
            if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
                if (isDay) {
                    scoreChart.setVisibility(View.VISIBLE);
                    yearChart.setVisibility(View.GONE);
                } else {
                    scoreChart.setVisibility(View.INVISIBLE);
                    yearChart.setVisibility(View.VISIBLE);
                }
                // Moves the view toward the newest entry. With 30 entries the view moves to x =
                // 29, so the latest scores are on screen.
                chart.moveViewToX(entries.size() - 1);
                chart.animateY(500);
                chart.invalidate();
            } else {
                // x is the index in the source list, so a skipped score leaves a gap instead of
                // shifting later points. Scores [70, -1, 80] give points at x = 0 and x = 2. The
                // last entry is always added, even at -1, and gets the last-point icon. The cast
                // to int drops any fraction.
                ArrayList<Entry> yVals = new ArrayList<>();
                if (entries.size() > 0) {
                    for (int i = 0; i < entries.size(); i++) {
                        if (i == entries.size() - 1) {
                            yVals.add(new Entry(i, (int) entries.get(i).score, chart.getResources().getDrawable(R.drawable.skin_record_total_score_draw_icon)));
                        } else {
                            // Scores of -1 or below are not drawn
                            if (entries.get(i).score > -1)
                                yVals.add(new Entry(i, (int) entries.get(i).score, chart.getResources().getDrawable(R.drawable.skin_record_total_score_no_select_icon)));
                        }
                    }
                }
                LineDataSet set1 = createDataSet(yVals);
                ArrayList<com.github.mikephil.charting.interfaces.datasets.ILineDataSet> dataSets = new ArrayList<>();
                dataSets.add(set1);
                com.github.mikephil.charting.data.LineData lineData = new com.github.mikephil.charting.data.LineData(dataSets);
                if (isDay) {
                    scoreChart.setVisibility(View.VISIBLE);
                    yearChart.setVisibility(View.INVISIBLE);
                } else {
                    scoreChart.setVisibility(View.INVISIBLE);
                    yearChart.setVisibility(View.VISIBLE);
                }
                chart.setData(lineData);
                chart.moveViewToX(entries.size() - 1);
                chart.animateY(500);
                // A second redraw is posted to the main thread 100 ms after setData and animateY.
                ThreadPoolUtils.runOnMainDelayed(() -> refreshChart(chart), 100L);
            }
        }
    }
}
