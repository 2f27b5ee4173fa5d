/*
 * Shows a list card with the user's dark-circle score history as stacked bar charts with dashed
 * trend lines. createViewHolder inflates the card. bindItem styles both charts, sets their zoom,
 * draws once, and wires the day/week switch and the four category buttons; each of these updates
 * the holder's isDayMode or selectedMode and calls bindChart again. bindChart draws from the
 * series already in the item, or loads the missing week-range series through loadRecord and then
 * draws. The day chart (barChart) and the week chart (barYearChart) share one slot, and only one
 * is visible at a time.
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

import app.chart.renderer.AlternateLabelRenderer;
import app.ui.format.DarkCircleStructuralAxisFormatter;
import app.ui.format.DarkCircleSeverityAxisFormatter;
import app.ui.format.DarkCircleVascularAxisFormatter;
import app.ui.format.DarkCirclePigmentalAxisFormatter;
import app.ui.format.WeightLevelFormatter;

import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineDataSet;

import adapter.SolteVikAdapter;

import java.util.ArrayList;
import java.util.List;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.minemodule.model.NewSolteVikModel;
import org.c2h4.afei.beauty.minemodule.model.SkinSeriesHolder;
import org.c2h4.afei.beauty.utils.SolteVikUtils;
import org.c2h4.afei.beauty.utils.ThreadPoolUtils;
import org.c2h4.afei.beauty.widgets.MyMarkerView;
import org.c2h4.afei.beauty.widgets.SkinCombinedChart;
import org.c2h4.afei.beauty.widgets.SolteVikBlackCycleSwitchStatusView;
import org.c2h4.afei.beauty.widgets.SolteVikSwitchButtonView;

import entity.BarChartResult;

/**
 * 黑眼圈周期卡片 ViewBinder
 */
public class BlackCycleViewBinder {

    /**
     * The parent supplies layout params, but attachToRoot is false because the list adapter
     * attaches the returned view itself.
     */
    public static BlackCycleViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.skin_record_black_layout, parent, false);
        return new BlackCycleViewHolder(view);
    }

    public static void bindItem(BlackCycleViewHolder holder, SkinSeriesHolder item, SolteVikAdapter.SolteVikListener listener) {
        // A null item hides the card and skips all chart setup and listener wiring.
        if (item == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }

        // Both charts are styled on every bind, so each bind also replaces the marker view and the
        // right-axis renderer on both charts.
        holder.setChartListeners();
        holder.styleChart(holder.barChart);
        holder.styleChart(holder.barYearChart);

        // A zoom factor of 0 drops the horizontal scale to the chart's minimum. The next call
        // therefore sets an absolute 4.65× (2.65× for the week chart) instead of multiplying onto
        // the scale a recycled holder already had. Pinch scaling is off in styleChart, so this
        // zoom stays fixed.
        holder.barChart.zoom(0, 1.0f, 0, 0);
        holder.barChart.zoom(4.65f, 1.0f, 0, 0);
        holder.barYearChart.zoom(0, 1.0f, 0, 0);
        holder.barYearChart.zoom(2.65f, 1.0f, 0, 0);
        // isDayMode and selectedMode live in the holder, so this first draw uses whatever mode the
        // holder was last left in.
        holder.bindChart(item, listener);
        holder.skinTitle.setText("黑眼圈");

        // Switch events are ignored when listener is null, because bindChart's loading path calls
        // listener.onRecordClick.
        holder.switchButton.setISkinSwitchListener(new SolteVikSwitchButtonView.SwitchListener() {
            @Override
            public void onDaySelected() {
                if (listener != null) {
                    holder.isDayMode = true;
                    holder.bindChart(item, listener);
                }
            }

            @Override
            public void onWeekSelected() {
                if (listener != null) {
                    holder.isDayMode = false;
                    holder.bindChart(item, listener);
                }
            }
        });

        // Each category button redraws only when it changes selectedMode, so pressing the active
        // category again triggers no redraw and no reload.
        holder.blackCycleSwitch.setIClickBlackCycleListener(new SolteVikBlackCycleSwitchStatusView.BlackCycleSwitchListener() {
            @Override
            public void onCycleSelected() {
                if (holder.selectedMode != holder.cycleModeCycle) {
                    holder.selectedMode = holder.cycleModeCycle;
                    holder.bindChart(item, listener);
                }
            }

            @Override
            public void onColorSelected() {
                if (holder.selectedMode != holder.cycleModeColor) {
                    holder.selectedMode = holder.cycleModeColor;
                    holder.bindChart(item, listener);
                }
            }

            @Override
            public void onStructSelected() {
                if (holder.selectedMode != holder.cycleModeStruct) {
                    holder.selectedMode = holder.cycleModeStruct;
                    holder.bindChart(item, listener);
                }
            }

            @Override
            public void onBloodSelected() {
                if (holder.selectedMode != holder.cycleModeBlood) {
                    holder.selectedMode = holder.cycleModeBlood;
                    holder.bindChart(item, listener);
                }
            }
        });
    }

    /**
     * The holder itself is the value-selected and gesture listener for both charts (see
     * setChartListeners), so highlight clearing and analytics act on whichever chart is active.
     */
    public static class BlackCycleViewHolder extends SolteVikBaseViewHolder implements com.github.mikephil.charting.listener.OnChartValueSelectedListener, com.github.mikephil.charting.listener.OnChartGestureListener {
        SolteVikSwitchButtonView switchButton;
        TextView skinTitle;
        SolteVikBlackCycleSwitchStatusView blackCycleSwitch;
        SkinCombinedChart barChart;
        SkinCombinedChart barYearChart;
        MKLoader loader;

        // 内部状态
        private int cycleModeCycle = 1;
        /**
         * The four mode ids are compared only with each other through selectedMode. buildBarData
         * and buildCycleLineData use them to choose which score series and grouping to chart.
         */
        private int cycleModeColor = 2;
        private int cycleModeBlood = 3;
        private int cycleModeStruct = 4;
        /**
         * Starts on the severity ("cycle") category. Together with isDayMode, it selects one of
         * eight score lists.
         */
        private int selectedMode = cycleModeCycle;
        /**
         * true means barChart shows day-range data; false means barYearChart shows the week-range
         * data.
         */
        private boolean isDayMode = true;
        /**
         * Set at gesture start and consumed by the first translate event of that gesture, so the
         * highlight is cleared once per drag.
         */
        private boolean isTouching = false;

        public BlackCycleViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View itemView) {
            switchButton = itemView.findViewById(R.id.switch_button);
            skinTitle = itemView.findViewById(R.id.skin_title);
            blackCycleSwitch = itemView.findViewById(R.id.select_button);
            barChart = itemView.findViewById(R.id.bar_chart);
            barYearChart = itemView.findViewById(R.id.bar_year_chart);
            loader = itemView.findViewById(R.id.loader);
        }

        /**
         * Both Y axes are fixed to 0–1000, which matches the 1000 ceiling of the bar stacking in
         * buildBarData. The left axis is kept only for scaling, with blank labels. The right axis
         * carries the dashed grid and the labels, formatted by WeightLevelFormatter and drawn by
         * AlternateLabelRenderer.
         */
        public void styleChart(SkinCombinedChart chart) {
            chart.setMinOffset(20f);
            chart.setNoDataText("");
            chart.setDrawBarShadow(false);
            chart.getDescription().setEnabled(false);
            chart.setDrawGridBackground(false);
            chart.setScaleEnabled(false);
            chart.setExtraBottomOffset(10f);

            com.github.mikephil.charting.components.AxisBase leftAxis = chart.getAxisLeft();
            leftAxis.setAxisMaximum(1000f);
            leftAxis.setAxisMinimum(0f);
            leftAxis.setDrawGridLines(false);
            leftAxis.setDrawAxisLine(false);
            // With force=false, 11 labels over 0–1000 give steps of roughly 100.
            leftAxis.setLabelCount(11, false);
            // Returning an empty string hides every left-axis label while leaving the axis range
            // in effect.
            leftAxis.setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return "";
                }
            });

            com.github.mikephil.charting.components.XAxis xAxis = chart.getXAxis();
            xAxis.setDrawLabels(true);
            xAxis.setYOffset(8f);
            xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawAxisLine(false);
            xAxis.setTextSize(11f);
            xAxis.setDrawGridLines(false);
            xAxis.setTextColor(chart.getResources().getColor(R.color.color_B4B6BC));
            // A granularity of 4 keeps x labels at least 4 indices apart. For example, with 30
            // daily bars at most about every fourth index gets a label.
            xAxis.setGranularity(4.0f);
            xAxis.setAxisMinimum(0f);
            // Extra space after the last x value leaves room past the newest bar when the view is
            // scrolled to the end.
            xAxis.setSpaceMax(6f);

            YAxis rightAxis = chart.getAxisRight();
            rightAxis.enableGridDashedLine(10f, 20f, 0f);
            rightAxis.setGridColor(chart.getResources().getColor(R.color.color_smooth_line));
            rightAxis.setGridLineWidth(0.5f);
            rightAxis.setDrawGridLines(true);
            rightAxis.setDrawAxisLine(false);
            rightAxis.setTextSize(12f);
            rightAxis.setTextColor(chart.getResources().getColor(R.color.color_909090));
            rightAxis.setLabelCount(11, false);
            rightAxis.setAxisMinimum(0f);
            rightAxis.setAxisMaximum(1000f);
            rightAxis.setYOffset(25f);

            // A new marker is created for each styling pass. buildBarData later configures it for
            // the current mode and data list.
            MarkerView markerView = new MyMarkerView(itemView.getContext(), R.layout.skin_record_total_score_mark_view, 4);
            markerView.setChartView(chart);
            chart.setMarker(markerView);

            com.github.mikephil.charting.utils.Transformer rightTransformer = chart.getTransformer(YAxis.AxisDependency.RIGHT);
            // The replacement renderer takes the chart's right-axis transformer, so its labels map
            // to the same value-to-pixel scale as the bars.
            chart.setRendererRightYAxis(new AlternateLabelRenderer(chart.getViewPortHandler(), chart.getAxisRight(), rightTransformer));

            chart.getLegend().setEnabled(false);
            rightAxis.setValueFormatter(new WeightLevelFormatter());
        }

        /**
         * Builds one CombinedData from the stacked bars and the dashed trend lines, installs the
         * custom renderer, shows the matching chart, sets the data, scrolls to the newest entry,
         * animates, and schedules a repaint. The chart argument must be the one that matches
         * isDayMode, or the data lands on the hidden chart.
         */
        public void applyChartData(SkinSeriesHolder item, SkinCombinedChart chart) {
            CombinedData combinedData = new CombinedData();

            BarChartResult barData = buildBarData(item, chart);
            combinedData.setData(barData.barData);

            // The renderer is replaced on each call and gets the lightest bar color as an extra
            // drawing color.
            chart.setRenderer(new CustomCombinedChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler(),
                    chart.getResources().getColor(R.color.color_BCB4F6)));
            combinedData.setData(buildCycleLineData(item, chart));

            // Highlights are cleared on both charts so a marker from the previous mode or range
            // does not stay visible after a switch. With the listener flag set, onNothingSelected
            // is called, and it does nothing.
            barYearChart.highlightValue(null, true);
            barChart.highlightValue(null, true);

            // INVISIBLE rather than GONE keeps the hidden chart's space, so switching ranges does
            // not change the card height.
            if (isDayMode) {
                barChart.setVisibility(View.VISIBLE);
                barYearChart.setVisibility(View.INVISIBLE);
            } else {
                barChart.setVisibility(View.INVISIBLE);
                barYearChart.setVisibility(View.VISIBLE);
            }

            chart.setData(combinedData);
            // Scrolls the viewport toward the last index. For example, 20 entries target x = 19,
            // so the newest bars are shown first. entryCount counts skipped scores too, so this
            // stays aligned with list positions.
            chart.moveViewToX(barData.entryCount - 1);
            chart.animateY(500);
            // Repaints once more 100 ms later on the main thread, after setData and the start of
            // the animation.
            ThreadPoolUtils.runOnMainDelayed(() -> invalidateChart(chart), 100L);
        }

        /**
         * Picks one of four score lists from selectedMode and one of two ranges from isDayMode. It
         * points the marker and the x-axis formatter at that same list and turns each score into a
         * three-segment stacked bar at its list index.
         */
        private BarChartResult buildBarData(SkinSeriesHolder item, SkinCombinedChart chart) {
            BarChartResult result = new BarChartResult();
            // If the chart's marker is not a MyMarkerView, all marker configuration below is
            // skipped and only the bars are built.
            MyMarkerView markerView = (chart.getMarker() instanceof MyMarkerView) ? (MyMarkerView) chart.getMarker() : null;
            if (markerView != null) {
                markerView.setIsDay(isDayMode);
            }

            ArrayList<BarEntry> entries = new ArrayList<>();

            if (selectedMode == cycleModeCycle) {
                List<NewSolteVikModel.DarkCircleSeverity.DarkCircleSeverityScoreEntry> list;
                if (isDayMode) {
                    list = item.getDaySeverityScores();
                    if (markerView != null) {
                        markerView.setCycleType(11);
                        markerView.setType(4);
                        markerView.setCycleTotalDayList(list);
                    }
                } else {
                    list = item.getYearSeverityScores();
                    if (markerView != null) {
                        markerView.setCycleType(11);
                        markerView.setType(4);
                        markerView.setCycleTotalYearList(list);
                    }
                }
                // The full list size is recorded, including entries that get no bar, so callers
                // can scroll to the last list position.
                result.entryCount = list.size();
                chart.getXAxis().setValueFormatter(new DarkCircleSeverityAxisFormatter(item, isDayMode));
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        // Scores of -1 or below leave a gap at that index. A score that truncates
                        // to 0 gets a stub of height 10 so the day still shows a bar. Scores up to
                        // 300 fill only the first segment; up to 700 split into 300 plus the rest;
                        // up to 1000 into 300, 400 and the rest. For example, 450 becomes {300,
                        // 150, 0} and 850 becomes {300, 400, 150}. Scores above 1000 add no bar.
                        if (list.get(i).score > -1f) {
                            if ((int) list.get(i).score == 0) {
                                entries.add(new BarEntry(i, new float[]{10.0f, 0, 0}));
                            } else if (list.get(i).score <= 300f) {
                                entries.add(new BarEntry(i, new float[]{list.get(i).score, 0, 0}));
                            } else if (list.get(i).score <= 700f) {
                                entries.add(new BarEntry(i, new float[]{300f, list.get(i).score - 300f, 0}));
                            } else if (list.get(i).score <= 1000f) {
                                entries.add(new BarEntry(i, new float[]{300f, 400f, list.get(i).score - 700f}));
                            }
                        }
                    }
                }
            } else if (selectedMode == cycleModeColor) {
                // Pigmental series: same stacking rule, with marker cycle type 12 and the
                // pigmental day or week list.
                List<NewSolteVikModel.DarkCirclePigmental.DarkCirclePigmentalScoreEntry> list;
                if (isDayMode) {
                    list = item.getDayPigmentalScores();
                    if (markerView != null) {
                        markerView.setCycleType(12);
                        markerView.setCycleColorDayList(list);
                    }
                } else {
                    list = item.getYearPigmentalScores();
                    if (markerView != null) {
                        markerView.setCycleType(12);
                        markerView.setCycleColorYearList(list);
                    }
                }
                result.entryCount = list.size();
                chart.getXAxis().setValueFormatter(new DarkCirclePigmentalAxisFormatter(item, isDayMode));
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).score > -1f) {
                            if ((int) list.get(i).score == 0) {
                                entries.add(new BarEntry(i, new float[]{10.0f, 0, 0}));
                            } else if (list.get(i).score <= 300f) {
                                entries.add(new BarEntry(i, new float[]{list.get(i).score, 0, 0}));
                            } else if (list.get(i).score <= 700f) {
                                entries.add(new BarEntry(i, new float[]{300f, list.get(i).score - 300f, 0}));
                            } else if (list.get(i).score <= 1000f) {
                                entries.add(new BarEntry(i, new float[]{300f, 400f, list.get(i).score - 700f}));
                            }
                        }
                    }
                }
            } else if (selectedMode == cycleModeBlood) {
                // Vascular series: same stacking rule, with marker cycle type 13 and the vascular
                // lists.
                List<NewSolteVikModel.DarkCircleVascular.DarkCircleVascularScoreEntry> list;
                if (isDayMode) {
                    list = item.getDayVascularScores();
                    if (markerView != null) {
                        markerView.setCycleType(13);
                        markerView.setCycleBloodDayList(list);
                    }
                } else {
                    list = item.getYearVascularScores();
                    if (markerView != null) {
                        markerView.setCycleType(13);
                        markerView.setCycleBloodYearList(list);
                    }
                }
                result.entryCount = list.size();
                chart.getXAxis().setValueFormatter(new DarkCircleVascularAxisFormatter(item, isDayMode));
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).score > -1f) {
                            if ((int) list.get(i).score == 0) {
                                entries.add(new BarEntry(i, new float[]{10.0f, 0, 0}));
                            } else if (list.get(i).score <= 300f) {
                                entries.add(new BarEntry(i, new float[]{list.get(i).score, 0, 0}));
                            } else if (list.get(i).score <= 700f) {
                                entries.add(new BarEntry(i, new float[]{300f, list.get(i).score - 300f, 0}));
                            } else if (list.get(i).score <= 1000f) {
                                entries.add(new BarEntry(i, new float[]{300f, 400f, list.get(i).score - 700f}));
                            }
                        }
                    }
                }
            } else if (selectedMode == cycleModeStruct) {
                // Structural series: same stacking rule, with marker cycle type 14 and the
                // structural lists.
                List<NewSolteVikModel.DarkCircleStructural.DarkCircleStructuralScoreEntry> list;
                if (isDayMode) {
                    list = item.getDayStructuralScores();
                    if (markerView != null) {
                        markerView.setCycleType(14);
                        markerView.setCycleStructDayList(list);
                    }
                } else {
                    list = item.getYearStructuralScores();
                    if (markerView != null) {
                        markerView.setCycleType(14);
                        markerView.setCycleStructYearList(list);
                    }
                }
                result.entryCount = list.size();
                chart.getXAxis().setValueFormatter(new DarkCircleStructuralAxisFormatter(item, isDayMode));
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).score > -1f) {
                            if ((int) list.get(i).score == 0) {
                                entries.add(new BarEntry(i, new float[]{10.0f, 0, 0}));
                            } else if (list.get(i).score <= 300f) {
                                entries.add(new BarEntry(i, new float[]{list.get(i).score, 0, 0}));
                            } else if (list.get(i).score <= 700f) {
                                entries.add(new BarEntry(i, new float[]{300f, list.get(i).score - 300f, 0}));
                            } else if (list.get(i).score <= 1000f) {
                                entries.add(new BarEntry(i, new float[]{300f, 400f, list.get(i).score - 700f}));
                            }
                        }
                    }
                }
            }

            // All bars share one stacked data set. Its three colors apply to the stack segments in
            // order, from the 0–300 segment up to the 700–1000 segment.
            com.github.mikephil.charting.data.BarDataSet barDataSet = new com.github.mikephil.charting.data.BarDataSet(entries, "");
            barDataSet.setDrawIcons(false);
            barDataSet.setHighLightColor(chart.getResources().getColor(R.color.color_FF000000));
            // A tapped bar gets a black overlay at alpha 25 out of 255, a faint darkening.
            barDataSet.setHighLightAlpha(25);
            barDataSet.setColors(
                    chart.getResources().getColor(R.color.color_BCB4F6),
                    chart.getResources().getColor(R.color.color_ADA4ED),
                    chart.getResources().getColor(R.color.color_8B81D8)
            );

            ArrayList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(barDataSet);
            com.github.mikephil.charting.data.BarData data = new com.github.mikephil.charting.data.BarData(dataSets);
            data.setDrawValues(false);
            // Each bar takes half of one x unit, leaving gaps between neighbouring indices.
            data.setBarWidth(0.5f);
            data.setHighlightEnabled(true);

            result.barData = data;
            return result;
        }

        /**
         * Gets groups of trend points for the selected category from SolteVikUtils, with a
         * different grouping call per category. Each group becomes its own dashed line, so the
         * line breaks between groups. A point sits at its index with y = truncated score + 50 and
         * carries an icon. For example, a score of 420.7 is drawn at 470, just above the bar top.
         */
        private com.github.mikephil.charting.data.LineData buildCycleLineData(SkinSeriesHolder item, SkinCombinedChart chart) {
            ArrayList<com.github.mikephil.charting.interfaces.datasets.ILineDataSet> lineDataSets = new ArrayList<>();

            if (selectedMode == cycleModeCycle) {
                List<List<NewSolteVikModel.DarkCircleSeverity.DarkCircleSeverityTrendGroup>> groups =
                        SolteVikUtils.groupLongSeriesByDay(item, isDayMode);
                if (groups.size() > 0) {
                    for (List<NewSolteVikModel.DarkCircleSeverity.DarkCircleSeverityTrendGroup> group : groups) {
                        ArrayList<Entry> entries = new ArrayList<>();
                        if (group.size() > 0) {
                            for (int j = 0; j < group.size(); j++) {
                                // Points with a negative index have no x position and are left out
                                // of the line.
                                if (group.get(j).index > -1) {
                                    entries.add(new Entry(group.get(j).index, (int) group.get(j).score + 50f,
                                            chart.getResources().getDrawable(R.drawable.skin_record_black_cycle_top_icon)));
                                }
                            }
                        }
                        // A group with no usable points still adds an empty data set, which draws
                        // nothing.
                        lineDataSets.add(buildLineDataSet(entries));
                    }
                }
            } else if (selectedMode == cycleModeColor) {
                List<List<NewSolteVikModel.DarkCirclePigmental.DarkCirclePigmentalTrendGroup>> groups =
                        SolteVikUtils.groupTextSeriesByDay(item, isDayMode);
                if (groups.size() > 0) {
                    for (List<NewSolteVikModel.DarkCirclePigmental.DarkCirclePigmentalTrendGroup> group : groups) {
                        ArrayList<Entry> entries = new ArrayList<>();
                        if (group.size() > 0) {
                            for (int j = 0; j < group.size(); j++) {
                                if (group.get(j).index > -1) {
                                    entries.add(new Entry(group.get(j).index, (int) group.get(j).score + 50f,
                                            chart.getResources().getDrawable(R.drawable.skin_record_black_cycle_top_icon)));
                                }
                            }
                        }
                        lineDataSets.add(buildLineDataSet(entries));
                    }
                }
            } else if (selectedMode == cycleModeBlood) {
                List<List<NewSolteVikModel.DarkCircleVascular.DarkCircleVascularTrendGroup>> groups =
                        SolteVikUtils.groupFloatSeriesByDay(item, isDayMode);
                if (groups.size() > 0) {
                    for (List<NewSolteVikModel.DarkCircleVascular.DarkCircleVascularTrendGroup> group : groups) {
                        ArrayList<Entry> entries = new ArrayList<>();
                        if (group.size() > 0) {
                            for (int j = 0; j < group.size(); j++) {
                                if (group.get(j).index > -1) {
                                    entries.add(new Entry(group.get(j).index, (int) group.get(j).score + 50f,
                                            chart.getResources().getDrawable(R.drawable.skin_record_black_cycle_top_icon)));
                                }
                            }
                        }
                        lineDataSets.add(buildLineDataSet(entries));
                    }
                }
            } else if (selectedMode == cycleModeStruct) {
                List<List<NewSolteVikModel.DarkCircleStructural.DarkCircleStructuralTrendGroup>> groups =
                        SolteVikUtils.groupTimestampSeriesByDay(item, isDayMode);
                if (groups.size() > 0) {
                    for (List<NewSolteVikModel.DarkCircleStructural.DarkCircleStructuralTrendGroup> group : groups) {
                        ArrayList<Entry> entries = new ArrayList<>();
                        if (group.size() > 0) {
                            for (int j = 0; j < group.size(); j++) {
                                if (group.get(j).index > -1) {
                                    entries.add(new Entry(group.get(j).index, (int) group.get(j).score + 50f,
                                            chart.getResources().getDrawable(R.drawable.skin_record_black_cycle_top_icon)));
                                }
                            }
                        }
                        lineDataSets.add(buildLineDataSet(entries));
                    }
                }
            }

            return new com.github.mikephil.charting.data.LineData(lineDataSets);
        }

        /**
         * Styles a trend line as a thin dashed purple stroke with no circles, values or highlight,
         * so only the line and each entry's icon appear. Colors come from barChart's resources for
         * either chart.
         */
        private LineDataSet buildLineDataSet(ArrayList<Entry> entries) {
            LineDataSet lineDataSet = new LineDataSet(entries, "");
            lineDataSet.enableDashedLine(2f, 4f, 0f);
            lineDataSet.setColor(barChart.getResources().getColor(R.color.color_8B81D8));
            lineDataSet.setLineWidth(1f);
            lineDataSet.setDrawCircles(false);
            lineDataSet.setHighlightEnabled(false);
            lineDataSet.setDrawHighlightIndicators(true);
            lineDataSet.setValueTextSize(9f);
            lineDataSet.setDrawValues(false);
            return lineDataSet;
        }

        /**
         * Used by the delayed repaint in applyChartData.
         */
        private static void invalidateChart(SkinCombinedChart chart) {
            chart.invalidate();
        }

        /**
         * Day range needs only the day severity series to draw at once. Week range needs all four
         * year series. Otherwise the week data is loaded: the loader spins, and on success a new
         * holder is built from this item's day series plus the loaded year series. The bound item
         * itself is not changed here. listener must be non-null on this path because onRecordClick
         * is called on it.
         */
        public void bindChart(SkinSeriesHolder item, SolteVikAdapter.SolteVikListener listener) {
            if (isDayMode && item.getDaySeverity() != null) {
                applyChartData(item, barChart);
            } else if (!isDayMode && item.getYearStructural() != null && item.getYearVascular() != null
                    && item.getYearPigmental() != null && item.getYearSeverity() != null) {
                applyChartData(item, barYearChart);
            } else {
                // Both the success and fail paths hide this loader again.
                loader.setVisibility(View.VISIBLE);
                loadRecord(new SolteVikBaseViewHolder.SolteVikLoadCallback() {
                    @Override
                    public void onSuccess(NewSolteVikModel newSolteVikModel) {
                        // The day series are copied over so the marker and axis formatters built
                        // from item2 still find the day data.
                        SkinSeriesHolder item2 = new SkinSeriesHolder(
                                item.getDaySeverity(),
                                item.getDayPigmental(),
                                item.getDayVascular(),
                                item.getDayStructural());
                        item2.setYearPigmental(newSolteVikModel.dark_circle_pigmental);
                        item2.setYearSeverity(newSolteVikModel.dark_circle_severity);
                        item2.setYearVascular(newSolteVikModel.dark_circle_vascular);
                        item2.setYearStructural(newSolteVikModel.dark_circle_structural);
                        // Drawn only if week mode is still on; after a switch to day the week
                        // chart is drawn when week is picked again.
                        if (!isDayMode) {
                            applyChartData(item2, barYearChart);
                        }
                        loader.setVisibility(View.GONE);
                        // The loaded model is passed on even if the user switched back to day
                        // range before the load finished.
                        listener.onRecordClick(newSolteVikModel);
                    }

                    @Override
                    public void fail() {
                        // On failure only the loader is hidden, and the chart keeps what it showed
                        // before.
                        loader.setVisibility(View.GONE);
                    }
                });
            }
        }

        /**
         * Only gesture start and translate change state; the other gesture callbacks do nothing.
         */
        @Override
        public void onChartGestureEnd(MotionEvent me, com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture lastPerformedGesture) {
        }

        @Override
        public void onChartGestureStart(MotionEvent me, com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture lastPerformedGesture) {
            // Arms the one-time highlight clear in onChartTranslate.
            isTouching = true;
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
        public void onChartScale(MotionEvent event, float scaleX, float scaleY) {
        }

        @Override
        public void onChartLongPressed(MotionEvent event) {
        }

        @Override
        public void onChartSingleTapped(MotionEvent event) {
        }

        @Override
        public void onChartTranslate(MotionEvent me, float scaleX, float scaleY) {
            // The first translate after a touch clears the visible chart's highlight so the marker
            // does not stay on a bar that scrolled away. The flag is then reset, so later
            // translate events in the same drag do nothing. A tap without dragging leaves the flag
            // set until the next translate.
            if (isTouching) {
                isTouching = false;
                if (isDayMode) {
                    barChart.highlightValue(null, true);
                } else {
                    barYearChart.highlightValue(null, true);
                }
            }
        }

        @Override
        public void onValueSelected(Entry e, com.github.mikephil.charting.highlight.Highlight h) {
            // Any bar selection on either chart logs the same analytics event, using barChart's
            // context.
            AnalyticsTracker.trackEvent(barChart.getContext(), "我的-肤质变化-点击");
        }

        /**
         * Registers this holder on both charts on each bind. Setting it again replaces, rather
         * than adds to, the chart's single listener slot.
         */
        public void setChartListeners() {
            barChart.setOnChartValueSelectedListener(this);
            barChart.setOnChartGestureListener(this);
            barYearChart.setOnChartValueSelectedListener(this);
            barYearChart.setOnChartGestureListener(this);
        }
    }
}
