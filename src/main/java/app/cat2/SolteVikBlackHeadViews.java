/*
 * Draws a blackhead score trend as two stacked line charts, one for a day series and one for a
 * year series, with only one visible at a time. bind resets and configures both charts, then
 * loadChart either draws from records already on the SingleSeriesHolder or fetches the year record
 * through the inherited loadRecord. updateChart turns score lists into chart entries whose icons
 * encode a severity band, and the holder's selection and gesture callbacks swap those icons as
 * points are selected or the chart is dragged. The isDayMode flag, flipped by the switch button,
 * decides which chart each selection or drag callback acts on.
 */
package app.cat2;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.tuyenmonkey.mkloader.MKLoader;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.utils.Transformer;

import adapter.SolteVikAdapter;
import app.chart.renderer.GaugeLabelRenderer;
import app.ui.format.BlackheadAxisFormatter;
import app.ui.format.FatLevelFormatter;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.minemodule.model.NewSolteVikModel;
import org.c2h4.afei.beauty.minemodule.model.SingleSeriesHolder;
import org.c2h4.afei.beauty.utils.SolteVikUtils;
import org.c2h4.afei.beauty.utils.ThreadPoolUtils;
import org.c2h4.afei.beauty.widgets.MyMarkerView;
import org.c2h4.afei.beauty.widgets.SkinLineChart;
import org.c2h4.afei.beauty.widgets.SolteVikSwitchButtonView;

public class SolteVikBlackHeadViews {
    /**
     * A null series hides the row. Otherwise both charts are cleared, so updateChart rebuilds
     * their data from this series instead of reusing what a recycled holder drew before.
     */
    public static void bind(BlackHeadViewHolder holder,
                             SingleSeriesHolder singleSeriesHolder,
                             SolteVikAdapter.SolteVikListener listener) {
        if (singleSeriesHolder == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);

        holder.setChartListeners();
        holder.dayChart.clear();
        holder.yearChart.clear();
        holder.configureChart(holder.dayChart);
        holder.configureChart(holder.yearChart);
        // Zooming by 0 collapses the horizontal scale to the chart's minimum, so the following
        // call applies 2.65 (year) or 4.65 (day) as an absolute factor, and repeated binds do not
        // compound the zoom.
        holder.yearChart.zoom(0, 1, 0, 0);
        holder.yearChart.zoom(2.65f, 1, 0, 0);
        holder.dayChart.zoom(0, 1, 0, 0);
        holder.dayChart.zoom(4.65f, 1, 0, 0);
        // isDayMode is not reset here, so a recycled holder draws in whichever mode it was last
        // switched to.
        holder.loadChart(singleSeriesHolder, listener);
        holder.titleText.setText("黑头");

        // Both switch callbacks do nothing when no listener was passed, so without a listener the
        // row stays in its current mode.
        holder.switchButton.setISkinSwitchListener(new SolteVikSwitchButtonView.SwitchListener() {
            @Override
            public void onDaySelected() {
                if (listener != null) {
                    holder.isDayMode = true;
                    holder.loadChart(singleSeriesHolder, listener);
                }
            }

            @Override
            public void onWeekSelected() {
                if (listener != null) {
                    holder.isDayMode = false;
                    holder.loadChart(singleSeriesHolder, listener);
                }
            }
        });
    }

    public static BlackHeadViewHolder create(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.skin_record_black_head_layout, parent, false);
        return new BlackHeadViewHolder(view);
    }

    /**
     * One holder is the value-selected and gesture listener for both charts, so each callback
     * picks its target chart from isDayMode rather than from the chart that raised the event.
     */
    public static class BlackHeadViewHolder extends SolteVikBaseViewHolder implements com.github.mikephil.charting.listener.OnChartValueSelectedListener, com.github.mikephil.charting.listener.OnChartGestureListener {
        SolteVikSwitchButtonView switchButton;
        TextView titleText;
        SkinLineChart dayChart, yearChart;
        MKLoader loader;
        /**
         * True while the day chart is the one shown; the selection and drag callbacks and
         * loadChart read it to pick the chart and the record.
         */
        public boolean isDayMode = true;
        /**
         * Set when a touch gesture starts and cleared by the first translate event after it, so a
         * drag clears the highlight once per gesture.
         */
        private boolean isDragging = false;

        public BlackHeadViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View viewRoot) {
            switchButton = viewRoot.findViewById(R.ViewIds.switch_button);
            titleText = viewRoot.findViewById(R.ViewIds.skin_title);
            dayChart = viewRoot.findViewById(R.ViewIds.head_chart);
            loader = viewRoot.findViewById(R.ViewIds.loader);
            yearChart = viewRoot.findViewById(R.ViewIds.score_year_chart);
        }

        /**
         * Builds the series whose entries carry the severity icons. The line is nearly invisible
         * at 0.1 width with no circles or value labels, so the icons are what the user sees.
         */
        private LineDataSet createScoreDataSet(List<Entry> entries) {
            LineDataSet dataSet = new LineDataSet(entries, "");
            dataSet.setColor(dayChart.getResources().getColor(R.color.color_ffe4fafa));
            dataSet.setLineWidth(0.1f);
            dataSet.setDrawCircles(false);
            dataSet.setHighLightColor(dayChart.getResources().getColor(R.color.color_ff64c8c8));
            dataSet.setDrawHorizontalHighlightIndicator(false);
            dataSet.setDrawValues(false);
            return dataSet;
        }

        /**
         * Builds one dashed line per trend group. These sets are added before the score set so the
         * score set stays last, which is the set applyDefaultIcons and selectEntryIcon edit.
         */
        private LineDataSet createDailyDataSet(List<Entry> entries) {
            LineDataSet dataSet = new LineDataSet(entries, "");
            dataSet.enableDashedLine(2.0F, 4.0F, 0.0F);
            dataSet.setColor(dayChart.getResources().getColor(R.color.color_ff64c8c8));
            dataSet.setLineWidth(1F);
            dataSet.setHighLightColor(dayChart.getResources().getColor(R.color.color_ff64c8c8));
            dataSet.setDrawHorizontalHighlightIndicator(false);
            dataSet.setDrawValues(false);
            return dataSet;
        }

        private void setChartListeners() {
            dayChart.setOnChartValueSelectedListener(this);
            dayChart.setOnChartGestureListener(this);
            yearChart.setOnChartValueSelectedListener(this);
            yearChart.setOnChartGestureListener(this);
        }

        private static void invalidateChart(SkinLineChart chart) {
            chart.invalidate();
        }

        /**
         * Refreshes one chart for the given mode. The marker's list is updated on every call, but
         * data is only built when the chart has none. A chart that already holds data keeps it and
         * is only shown, scrolled and animated again.
         */
        private void updateChart(boolean isDay, SingleSeriesHolder seriesHolder, SkinLineChart chart) {
            MyMarkerView mv = null;
            if (chart.getMarker() instanceof MyMarkerView) {
                mv = (MyMarkerView) chart.getMarker();
                mv.setIsDay(isDay);
            }

            List<NewSolteVikModel.BlackheadSeverity.BlackheadScoreEntry> scoreList;
            if (isDay) {
                scoreList = seriesHolder.getPrimaryItems();
                if (mv != null) {
                    mv.setType(6);
                    mv.setBlackHeadDayList(scoreList);
                }
            } else {
                scoreList = seriesHolder.getSecondaryItems();
                if (mv != null) {
                    mv.setType(6);
                    mv.setBlackHeadYearList(scoreList);
                }
            }

            // Clearing the highlight with callListener true makes the chart call
            // onNothingSelected, which restores the normal icons on the active chart.
            yearChart.highlightValue(null, true);
            dayChart.highlightValue(null, true);

            // The axis formatter is replaced on every call, even when cached data is kept, so the
            // labels follow the series and mode passed in.
            chart.getXAxis().setValueFormatter(new BlackheadAxisFormatter(seriesHolder, isDay));

            if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
                if (isDay) {
                    dayChart.setVisibility(View.VISIBLE);
                    yearChart.setVisibility(View.INVISIBLE);
                } else {
                    dayChart.setVisibility(View.INVISIBLE);
                    yearChart.setVisibility(View.VISIBLE);
                }
                // Scrolls so the last score index is in view; with an empty score list this
                // targets x = -1.
                chart.moveViewToX(scoreList.size() - 1);
                chart.animateY(500);
                chart.invalidate();
            } else {
                ArrayList<com.github.mikephil.charting.interfaces.datasets.ILineDataSet> dataSets = new ArrayList<>();

                // Each group becomes its own dashed data set. A group with no items adds no set,
                // while a group whose items are all filtered out adds an empty one.
                List<List<NewSolteVikModel.BlackheadSeverity.BlackheadTrendGroup>> dailyGroups = SolteVikUtils.groupRecordsByCategory(seriesHolder, isDay);
                if (dailyGroups.size() > 0) {
                    for (List<NewSolteVikModel.BlackheadSeverity.BlackheadTrendGroup> dailyGroup : dailyGroups) {
                        ArrayList<Entry> dailyEntries = new ArrayList<>();

                        if (dailyGroup.size() > 0) {
                            for (int i = 0; i < dailyGroup.size(); i++) {
                                // Items with a negative index or score are skipped. The group
                                // item's own index is the x value, so gaps between items keep
                                // their spacing.
                                if (dailyGroup.get(i).index > -1 && dailyGroup.get(i).score > -1) {
                                    // Severity bands use the truncated score: 0-300 low, 301-700
                                    // middle, 701-1000 high, and a score above 1000 gets no entry.
                                    // For example, 450.8 is cast to 450 and gets the middle icon.
                                    if ((int) dailyGroup.get(i).score <= 300) {
                                        dailyEntries.add(new Entry(dailyGroup.get(i).index, (int) dailyGroup.get(i).score, chart.getResources().getDrawable(R.drawable.skin_record_black_head_low_icon)));
                                    } else if ((int) dailyGroup.get(i).score <= 700) {
                                        dailyEntries.add(new Entry(dailyGroup.get(i).index, (int) dailyGroup.get(i).score, chart.getResources().getDrawable(R.drawable.skin_record_black_head_middle_icon)));
                                    } else if ((int) dailyGroup.get(i).score <= 1000) {
                                        dailyEntries.add(new Entry(dailyGroup.get(i).index, (int) dailyGroup.get(i).score, chart.getResources().getDrawable(R.drawable.skin_record_black_head_high_icon)));
                                    }
                                }
                            }
                            LineDataSet dailyDataSet = createDailyDataSet(dailyEntries);
                            dataSets.add(dailyDataSet);
                        }
                    }
                }

                // Score entries use the list position as x, so a skipped score leaves a gap at its
                // position rather than shifting later points left.
                ArrayList<Entry> values = new ArrayList<>();
                if (scoreList.size() > 0) {
                    for (int i = 0; i < scoreList.size(); i++) {
                        // Only scores above -1 are plotted, and the same 300/700/1000 bands pick
                        // the icon; a score over 1000 is dropped.
                        if (scoreList.get(i).score > -1) {
                            if ((int) scoreList.get(i).score <= 300) {
                                values.add(new Entry(i, (int) scoreList.get(i).score, chart.getResources().getDrawable(R.drawable.skin_record_black_head_low_icon)));
                            } else if ((int) scoreList.get(i).score <= 700) {
                                values.add(new Entry(i, (int) scoreList.get(i).score, chart.getResources().getDrawable(R.drawable.skin_record_black_head_middle_icon)));
                            } else if ((int) scoreList.get(i).score <= 1000) {
                                values.add(new Entry(i, (int) scoreList.get(i).score, chart.getResources().getDrawable(R.drawable.skin_record_black_head_high_icon)));
                            }
                        }
                    }
                    // Added only when the score list is non-empty and after the trend sets, so it
                    // becomes the last data set.
                    LineDataSet dataSet = createScoreDataSet(values);
                    dataSets.add(dataSet);
                }
                com.github.mikephil.charting.data.LineData data = new com.github.mikephil.charting.data.LineData(dataSets);
                if (isDay) {
                    dayChart.setVisibility(View.VISIBLE);
                    yearChart.setVisibility(View.INVISIBLE);
                } else {
                    dayChart.setVisibility(View.INVISIBLE);
                    yearChart.setVisibility(View.VISIBLE);
                }
                chart.setData(data);
                chart.moveViewToX(scoreList.size() - 1);
                chart.animateY(500);
                // Unlike the cached path, the final redraw is posted to the main thread after 100
                // ms instead of running directly.
                ThreadPoolUtils.runOnMainDelayed(() -> invalidateChart(chart), 100L);

            }
        }

        @Override
        public void onChartGestureStart(MotionEvent me, com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture lastPerformedGesture) {
            isDragging = true;
        }

        @Override
        public void onNothingSelected() {
            // Restores the unselected icons on the visible chart's score set. It is also reached
            // whenever updateChart or onChartTranslate clears a highlight with the listener
            // called.
            if (isDayMode) {
                //恢复原有ICON;
                applyDefaultIcons(dayChart);
            } else {
                //恢复原有的ICON
                applyDefaultIcons(yearChart);
            }
        }

        @Override
        public void onChartTranslate(MotionEvent me, float velocityX, float velocityY) {
            // Only the first translate event after a gesture start clears the highlight. Because
            // the listener is called, onNothingSelected also resets the icons.
            if (isDragging) {
                isDragging = false;
                if (isDayMode) {
                    dayChart.highlightValue(null, true);
                } else {
                    yearChart.highlightValue(null, true);
                }
            }
        }

        /**
         * Logs an analytics event, then swaps icons on whichever chart isDayMode names.
         */
        @Override
        public void onValueSelected(Entry e, com.github.mikephil.charting.highlight.Highlight h) {
            AnalyticsTracker.trackEvent(dayChart.getContext(), "我的-肤质变化-点击");
            if (isDayMode) {
                selectEntryIcon(e, h, dayChart);
            } else {
                selectEntryIcon(e, h, yearChart);
            }
        }

        @Override
        public void onChartGestureEnd(MotionEvent me, com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture lastPerformedGesture) {

        }

        @Override
        public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

        }

        @Override
        public void onChartDoubleTapped(MotionEvent me) {

        }

        @Override
        public void onChartScale(MotionEvent me1, float distanceX, float distanceY) {

        }

        @Override
        public void onChartLongPressed(MotionEvent me) {

        }

        @Override
        public void onChartSingleTapped(MotionEvent me) {

        }

        /**
         * Works on the last data set, which is the score set whenever the score list was
         * non-empty. With no data or no sets it does nothing.
         */
        public void applyDefaultIcons(SkinLineChart chart) {
            if (chart.getData() != null && chart.getData().getDataSets().size() > 0) {
                DataSet set = (LineDataSet) chart.getData().getDataSets().get(chart.getData().getDataSets().size() - 1);
                for (int i = 0; i < set.getEntries().size(); i++) {
                    Entry e = (Entry) set.getEntries().get(i);
                    if ((int) e.getY() <= 300) {
                        e.setIcon(chart.getResources().getDrawable(R.drawable.skin_record_black_head_low_icon));
                    } else if ((int) e.getY() <= 700) {
                        e.setIcon(chart.getResources().getDrawable(R.drawable.skin_record_black_head_middle_icon));
                    } else if ((int) e.getY() <= 1000) {
                        e.setIcon(chart.getResources().getDrawable(R.drawable.skin_record_black_head_high_icon));
                    }
                }
                chart.invalidate();
            }
        }

        /**
         * Entries are matched by equal getX() values. Every match gets the select icon, and every
         * other entry gets its normal icon back.
         */
        public void selectEntryIcon(Entry e, com.github.mikephil.charting.highlight.Highlight h, SkinLineChart chart) {
            if (chart.getData() != null && chart.getData().getDataSets().size() > 0) {
                // Uses the same last-set rule as applyDefaultIcons and compares x values with
                // exact float equality. Since score x values come from integer positions, a
                // highlight at x 5.0 matches the entry at position 5.
                DataSet set = (LineDataSet) chart.getData().getDataSets().get(chart.getData().getDataSets().size() - 1);
                for (int i = 0; i < set.getEntries().size(); i++) {
                    Entry e1 = (Entry) set.getEntries().get(i);
                    if (((Entry) set.getEntries().get(i)).getX() == e.getX()) {
                        if ((int) e1.getY() <= 300) {
                            e1.setIcon(chart.getResources().getDrawable(R.drawable.skin_record_black_head_low_select_icon));
                        } else if ((int) e1.getY() <= 700) {
                            e1.setIcon(chart.getResources().getDrawable(R.drawable.skin_record_black_head_mioddle_select_icon));
                        } else if ((int) e1.getY() <= 1000) {
                            e1.setIcon(chart.getResources().getDrawable(R.drawable.skin_record_black_head_high_select_icon));
                        }
                    } else {
                        if ((int) e1.getY() <= 300) {
                            e1.setIcon(chart.getResources().getDrawable(R.drawable.skin_record_black_head_low_icon));
                        } else if ((int) e1.getY() <= 700) {
                            e1.setIcon(chart.getResources().getDrawable(R.drawable.skin_record_black_head_middle_icon));
                        } else if ((int) e1.getY() <= 1000) {
                            e1.setIcon(chart.getResources().getDrawable(R.drawable.skin_record_black_head_high_icon));
                        }
                    }
                }
                chart.invalidate();
            }
        }

        /**
         * Sets up a chart's marker, axes and right-axis renderer. bind calls it on both charts
         * after clear and before any data is drawn, and the marker created here is the one
         * updateChart later finds through getMarker.
         */
        public void configureChart(SkinLineChart chart) {
            chart.setNoDataText("");
            //折线图点击显示详细信息
            MyMarkerView mv = new MyMarkerView(chart.getContext(), R.layout.skin_record_total_score_mark_view, 6);
            mv.setChartView(chart); // For bounds control
            chart.setMarker(mv); // Set the marker to the chart
            chart.setMinOffset(20);

            //去除图表描述
            chart.getDescription().setEnabled(false);

            //设置图表缩放
            chart.setScaleEnabled(false);

            //修改左边距
            com.github.mikephil.charting.components.AxisBase leftAxis = chart.getAxisLeft();
            // The left axis is fixed to the 0-1000 score range but its labels are blanked; the
            // visible scale is the right axis.
            leftAxis.setAxisMaximum(1000);
            leftAxis.setAxisMinimum(0f);
            leftAxis.setDrawGridLines(false);
            leftAxis.setDrawAxisLine(false);
            leftAxis.setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return "";
                }
            });

            //将图表下方需要留一些空间写横坐标文字
            chart.setExtraBottomOffset(10);

            XAxis xAxis = chart.getXAxis();
            xAxis.setYOffset(8);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawAxisLine(false);
            xAxis.setTextSize(11f);
            xAxis.setAxisMinimum(0f);
            xAxis.setSpaceMax(6f);
            // X-axis labels are spaced at least 4 index units apart, and setSpaceMax leaves 6
            // units of empty room after the last point.
            xAxis.setGranularity(4f);
            xAxis.setDrawGridLines(false);
            xAxis.setTextColor(chart.getResources().getColor(R.color.color_AABBBB));

            YAxis rightAxis = chart.getAxisRight();
            rightAxis.enableGridDashedLine(10, 20, 0);
            rightAxis.setSpaceBottom(1);
            rightAxis.setGridColor(chart.getResources().getColor(R.color.color_smooth_line));
            rightAxis.setGridLineWidth(0.5f);
            rightAxis.setDrawAxisLine(false);
            rightAxis.setTextSize(12f);
            rightAxis.setTextColor(chart.getResources().getColor(R.color.color_909090));
            rightAxis.setSpaceTop(15);

            // Eleven forced labels over the fixed 0-1000 range put a grid line every 100 (0, 100,
            // ..., 1000), matching the 300 and 700 band edges.
            rightAxis.setLabelCount(11, true);

            //修改上边距
            rightAxis.setYOffset(25f);

            Transformer rightYAxisTransformer = chart.getTransformer(YAxis.AxisDependency.RIGHT);
            GaugeLabelRenderer rendererRightYAxis = new GaugeLabelRenderer(chart.getViewPortHandler(), chart.getAxisRight(), rightYAxisTransformer);
            chart.setRendererRightYAxis(rendererRightYAxis);

            rightAxis.setAxisMaximum(1000);
            rightAxis.setAxisMinimum(0f);

            chart.getLegend().setEnabled(false);
            rightAxis.setValueFormatter(new FatLevelFormatter());
        }

        /**
         * Draws at once when the record for the current mode is already on the series; otherwise
         * it shows the loader and requests data. The fetched model only supplies a year record, so
         * a missing day record still triggers a request but draws nothing.
         */
        public void loadChart(SingleSeriesHolder singleSeriesHolder, SolteVikAdapter.SolteVikListener listener) {
            if (isDayMode && singleSeriesHolder.getPrimaryRecord() != null) {
                updateChart(isDayMode, singleSeriesHolder, dayChart);
            } else if (!isDayMode && singleSeriesHolder.getSecondaryRecord() != null) {
                updateChart(isDayMode, singleSeriesHolder, yearChart);
            } else {
                loader.setVisibility(View.VISIBLE);

                loadRecord(new SolteVikLoadCallback() {
                    @Override
                    public void onSuccess(NewSolteVikModel solteVikModel) {
                        //请求数据封装成SingleSeriesHolder
                        SingleSeriesHolder holder = new SingleSeriesHolder(singleSeriesHolder.getPrimaryRecord());
                        // The result goes into a new holder that keeps the existing day record.
                        // The series passed in is not modified, so later loads in year mode check
                        // the original series again.
                        holder.setSecondaryRecord(solteVikModel.blackhead_severity);
                        // Draws the year chart, if year mode is still active.
                        if (!isDayMode) {
                            updateChart(isDayMode, holder, yearChart);
                        }
                        // The loader is hidden and the listener gets the raw model in every
                        // success case, including when the user has switched to day mode in the
                        // meantime.
                        loader.setVisibility(View.GONE);
                        if (listener != null) {
                            listener.onRecordClick(solteVikModel);
                        }
                    }

                    @Override
                    public void fail() {
                        // Failure only hides the loader; the chart keeps whatever it showed and
                        // the listener is not called.
                        loader.setVisibility(View.GONE);
                    }
                });
            }
        }
    }
}
