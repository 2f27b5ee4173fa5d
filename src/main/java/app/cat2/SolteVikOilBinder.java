/*
 * Fills one card that charts oil scores. A pair of combined bar-and-line charts shows daily data
 * on one and weekly data on the other. bind sets up both charts and wires the day/week switch and
 * the total, T-zone, chin and cheek buttons. Each button stores its choice in the holder's isDay
 * and selectedType, then calls loadData. loadData draws from series already held by the calendar
 * set, or fetches a record first. renderChart then joins stacked bars from buildBarData and dashed
 * trend lines from buildLineData into one CombinedData, shows it on the chart for the current mode
 * and hides the other chart.
 */
package app.cat2;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.tuyenmonkey.mkloader.MKLoader;

import adapter.SolteVikAdapter;

import entity.BarChartResult;
import app.chart.renderer.AlternateLabelRenderer;
import app.ui.format.CheekOilAxisFormatter;
import app.ui.format.ChinOilAxisFormatter;
import app.ui.format.TzoneOilAxisFormatter;
import app.ui.format.OilShineAxisFormatter;
import app.ui.format.SkinTypeFormatter;

import com.github.mikephil.charting.components.XAxis;

import com.github.mikephil.charting.data.LineDataSet;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

import java.util.ArrayList;
import java.util.List;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.minemodule.model.NewSolteVikModel;
import org.c2h4.afei.beauty.minemodule.model.SolteVikCalendarSet;
import org.c2h4.afei.beauty.utils.SolteVikUtils;
import org.c2h4.afei.beauty.utils.ThreadPoolUtils;
import org.c2h4.afei.beauty.widgets.MyMarkerView;
import org.c2h4.afei.beauty.widgets.SkinCombinedChart;
import org.c2h4.afei.beauty.widgets.SolteVikOilSwitchStatusView;
import org.c2h4.afei.beauty.widgets.SolteVikSwitchButtonView;

/**
 * Stateless entry point: create inflates the card and returns its holder, and bind fills that
 * holder for one calendar set. All state that lasts between clicks lives on the holder.
 */
public class SolteVikOilBinder {

    /**
     * Runs each time the card is bound, so chart setup, zoom and listeners are applied again every
     * time. The switch callbacks capture this item and listener, so a later click reloads from the
     * set bound here.
     */
    public static void bind(
            final SolteVikOilViewHolder holder,
            final SolteVikCalendarSet item,
            final SolteVikAdapter.SolteVikListener listener
    ) {
        // A null set collapses the card with GONE, so it takes no space. No chart or listener is
        // touched in that case.
        if (item == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);

        // Listeners and chart styling go on before the first loadData so the first render uses the
        // axes, marker and renderers set here.
        holder.setChartListeners();
        holder.setupChart(holder.barYearChart);
        holder.setupChart(holder.barChart);

        // A zero X scale is clamped by the chart library to its minimum scale, which resets the
        // zoom. The next call then applies an absolute 4.65x. Without the reset, binding a reused
        // holder again would multiply onto the old zoom.
        holder.barChart.zoom(0f, 1f, 0f, 0f);
        holder.barChart.zoom(4.65f, 1f, 0f, 0f);
        // The same reset-then-zoom is applied to the week chart, with 2.65x so more weekly bars
        // fit across the width.
        holder.barYearChart.zoom(0f, 1f, 0f, 0f);
        holder.barYearChart.zoom(2.65f, 1f, 0f, 0f);

        // The first draw uses whatever isDay and selectedType the holder already has: day and
        // total on a fresh holder, or the last choice on a reused one.
        holder.loadData(item, listener);

        holder.skinTitle.setText("出油情况");
        // Mode changes are ignored when no listener was given. When a listener is present, each
        // switch reloads, even if the mode was already selected.
        holder.switchButton.setISkinSwitchListener(
                new SolteVikSwitchButtonView.SwitchListener() {
                    @Override
                    public void onDaySelected() {
                        if (listener != null) {
                            holder.isDay = true;
                            holder.loadData(item, listener);
                        }
                    }

                    @Override
                    public void onWeekSelected() {
                        if (listener != null) {
                            holder.isDay = false;
                            holder.loadData(item, listener);
                        }
                    }
                });

        // Each region button reloads only when it changes selectedType. A second tap on the active
        // region does nothing.
        holder.statusButton.setIClickOilStatusListener(
                new SolteVikOilSwitchStatusView.OilStatusListener() {
                    @Override
                    public void onTotalSelected() {
                        if (holder.selectedType != holder.oilTotalType) {
                            holder.selectedType = holder.oilTotalType;
                            holder.loadData(item, listener);
                        }
                    }

                    @Override
                    public void onTSelected() {
                        if (holder.selectedType != holder.oilTZoneType) {
                            holder.selectedType = holder.oilTZoneType;
                            holder.loadData(item, listener);
                        }
                    }

                    @Override
                    public void onChinSelected() {
                        if (holder.selectedType != holder.oilChinType) {
                            holder.selectedType = holder.oilChinType;
                            holder.loadData(item, listener);
                        }
                    }

                    @Override
                    public void onFaceSelected() {
                        if (holder.selectedType != holder.oilCheekType) {
                            holder.selectedType = holder.oilCheekType;
                            holder.loadData(item, listener);
                        }
                    }
                });
    }

    /**
     * attachToRoot is false because the parent list attaches the item view itself. Attaching it
     * here would make the view already have a parent.
     */
    public static SolteVikOilViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.skin_record_oil_layout, parent, false);
        return new SolteVikOilViewHolder(view);
    }

    /** ViewHolder */
    public static class SolteVikOilViewHolder extends SolteVikBaseViewHolder
            implements com.github.mikephil.charting.listener.OnChartValueSelectedListener, com.github.mikephil.charting.listener.OnChartGestureListener {
        /**
         * barChart shows daily data and barYearChart weekly data. Both sit in the layout and only
         * their visibility is swapped. loader is shown while a record is being fetched.
         */
        TextView skinTitle;
        SkinCombinedChart barChart, barYearChart;
        SolteVikSwitchButtonView switchButton;
        SolteVikOilSwitchStatusView statusButton;
        MKLoader loader;

        /**
         * Region codes compared against selectedType in both builders. selectedType starts at
         * total, and isDay starts in day mode.
         */
        private int oilTotalType = 1, oilCheekType = 2, oilTZoneType = 3, oilChinType = 4;
        private int selectedType = 1;
        private boolean isDay = true;
        /**
         * Set when a chart gesture starts and cleared on the first translate that follows. The
         * flag means the highlight is cleared once per drag.
         */
        private boolean dragging = false;

        public SolteVikOilViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        /**
         * Used by the delayed post at the end of renderChart to redraw after the data and
         * animation have been set.
         */
        private static void refreshChart(SkinCombinedChart myCombinedChart) {
            myCombinedChart.invalidate();
        }

        private void bindViews(View itemView) {
            switchButton = itemView.findViewById(R.id.switch_button);
            skinTitle = itemView.findViewById(R.id.skin_title);
            statusButton = itemView.findViewById(R.id.status_button);
            barChart = itemView.findViewById(R.id.bar_chart);
            barYearChart = itemView.findViewById(R.id.bar_year_chart);
            loader = itemView.findViewById(R.id.loader);
        }

        // Scores are drawn as stacked bars split at 300 and 700; a zero score gets a small stub.
        private BarChartResult buildBarData(SolteVikCalendarSet item, SkinCombinedChart chart) {
            BarChartResult info = new BarChartResult();
            MyMarkerView markerView = null;

            // The marker is only updated when it is a MyMarkerView, which setupChart installs. Its
            // day flag must match the series handed to it below.
            if (chart.getMarker() instanceof MyMarkerView) {
                markerView = (MyMarkerView) chart.getMarker();
                markerView.setIsDay(isDay);
            }

            ArrayList<BarEntry> entries = new ArrayList<>();

            // Daily series come from the primary getters and weekly series from the secondary
            // getters, which loadData fills after a fetch.
            if (selectedType == oilTotalType) {
                List<NewSolteVikModel.OilShine.OilScoreEntry> totalScores;
                if (isDay) {
                    totalScores = item.getPrimaryModelDays();
                    if (markerView != null) {
                        markerView.setOilType(7);
                        markerView.setType(2);
                        markerView.setOilTotalDayList(totalScores);
                    }
                } else {
                    totalScores = item.getSecondaryModelDays();
                    if (markerView != null) {
                        markerView.setOilType(7);
                        markerView.setType(2);
                        markerView.setOilTotalYearList(totalScores);
                    }
                }
                chart.getXAxis().setValueFormatter(new OilShineAxisFormatter(item, isDay));
                // entryCount counts every element, including skipped ones. It therefore keeps the
                // X position of the last element and is used to scroll the view there.
                info.entryCount = totalScores.size();
                if (totalScores.size() > 0) {
                    for (int index = 0; index < totalScores.size(); index++) {
                        // A score of -1 or lower adds no bar, which leaves a gap at that X index.
                        // A score above 1000 matches no branch and is also left out.
                        if (totalScores.get(index).score > -1) {
                            // Each bar is split into segments for 0–300, 300–700 and 700–1000. For
                            // example, 520 becomes {300, 220, 0} and 850 becomes {300, 400, 150}.
                            // A score that truncates to 0, such as 0.4, is drawn as the stub {10,
                            // 0, 0}.
                            if ((int) totalScores.get(index).score == 0) {
                                entries.add(new BarEntry(index, new float[]{10f, 0f, 0f}));
                            } else if (totalScores.get(index).score <= 300) {
                                entries.add(new BarEntry(index, new float[]{totalScores.get(index).score, 0f, 0f}));
                            } else if (totalScores.get(index).score <= 700) {
                                entries.add(new BarEntry(index, new float[]{300f, totalScores.get(index).score - 300, 0f}));
                            } else if (totalScores.get(index).score <= 1000) {
                                entries.add(new BarEntry(index, new float[]{300f, 400f, totalScores.get(index).score - 700}));
                            }
                        }
                    }
                }
            } else if (selectedType == oilCheekType) {
                // Same split and thresholds as the total branch, using the cheek day or week
                // series.
                List<NewSolteVikModel.CheekOilShine.CheekOilScoreEntry> list;
                if (isDay) {
                    list = item.getPrimaryRecordDays();
                    if (markerView != null) {
                        markerView.setOilType(8);
                        markerView.setOilCheekDayList(list);
                    }
                } else {
                    list = item.getSecondaryRecordDays();
                    if (markerView != null) {
                        markerView.setOilType(8);
                        markerView.setOilCheekYearList(list);
                    }
                }
                chart.getXAxis().setValueFormatter(new CheekOilAxisFormatter(item, isDay));
                info.entryCount = list.size();
                if (list.size() > 0) {
                    for (int index = 0; index < list.size(); index++) {
                        // The score is truncated before the -1 test here. A value between -1 and 0
                        // truncates to 0 and gets the stub, which also happens in the other
                        // branches.
                        if ((int) list.get(index).score > -1) {
                            if ((int) list.get(index).score == 0) {
                                entries.add(new BarEntry(index, new float[]{10f, 0f, 0f}));
                            } else if (list.get(index).score <= 300) {
                                entries.add(new BarEntry(index, new float[]{list.get(index).score, 0, 0}));
                            } else if (list.get(index).score <= 700) {
                                entries.add(new BarEntry(index, new float[]{300f, list.get(index).score - 300, 0}));
                            } else if (list.get(index).score <= 1000) {
                                entries.add(new BarEntry(index, new float[]{300f, 400f, list.get(index).score - 700}));
                            }
                        }
                    }
                }
            } else if (selectedType == oilTZoneType) {
                // T-zone branch, with the same split as above, drawn from the stats series.
                List<NewSolteVikModel.TzoneOilShine.TzoneOilScoreEntry> list;
                if (isDay) {
                    list = item.getPrimaryStatsDays();
                    if (markerView != null) {
                        markerView.setOilType(9);
                        markerView.setOilTDayList(list);
                    }
                } else {
                    list = item.getSecondaryStatsDays();
                    if (markerView != null) {
                        markerView.setOilType(9);
                        markerView.setOilTYearList(list);
                    }
                }
                chart.getXAxis().setValueFormatter(new TzoneOilAxisFormatter(item, isDay));
                info.entryCount = list.size();
                if (list.size() > 0) {
                    for (int index = 0; index < list.size(); index++) {
                        if (list.get(index).score > -1) {
                            if ((int) list.get(index).score == 0) {
                                entries.add(new BarEntry(index, new float[]{10f, 0f, 0f}));
                            } else if (list.get(index).score <= 300) {
                                entries.add(new BarEntry(index, new float[]{list.get(index).score, 0f, 0f}));
                            } else if (list.get(index).score <= 700) {
                                entries.add(new BarEntry(index, new float[]{300f, list.get(index).score - 300, 0f}));
                            } else if (list.get(index).score <= 1000) {
                                entries.add(new BarEntry(index, new float[]{300f, 400f, list.get(index).score - 700}));
                            }
                        }
                    }
                }
            } else if (selectedType == oilChinType) {
                // Chin branch, with the same split, drawn from the log series.
                List<NewSolteVikModel.ChinOilShine.ChinOilScoreEntry> list;
                if (isDay) {
                    list = item.getPrimaryLogDays();
                    if (markerView != null) {
                        markerView.setOilType(10);
                        markerView.setOilChinDayList(list);
                    }
                } else {
                    list = item.getSecondaryLogDays();
                    if (markerView != null) {
                        markerView.setOilType(10);
                        markerView.setOilChinYearList(list);
                    }
                }
                chart.getXAxis().setValueFormatter(new ChinOilAxisFormatter(item, isDay));
                info.entryCount = list.size();
                if (list.size() > 0) {
                    for (int index = 0; index < list.size(); index++) {
                        if (list.get(index).score > -1) {
                            if ((int) list.get(index).score == 0) {
                                entries.add(new BarEntry(index, new float[]{10f, 0f, 0f}));
                            } else if (list.get(index).score <= 300) {
                                entries.add(new BarEntry(index, new float[]{list.get(index).score, 0f, 0f}));
                            } else if (list.get(index).score <= 700) {
                                entries.add(new BarEntry(index, new float[]{300f, list.get(index).score - 300, 0f}));
                            } else if (list.get(index).score <= 1000) {
                                entries.add(new BarEntry(index, new float[]{300f, 400f, list.get(index).score - 700}));
                            }
                        }
                    }
                }
            }

            // One stacked data set holds all entries. Its three colours apply in order to the
            // three stack segments, from the bottom segment up.
            com.github.mikephil.charting.data.BarDataSet set1;
            set1 = new com.github.mikephil.charting.data.BarDataSet(entries, "");
            set1.setDrawIcons(false);
            // The selected bar is overlaid with black at alpha 25 out of 255, which gives a light
            // shading instead of a solid block.
            set1.setHighLightColor(chart.getResources().getColor(R.color.color_FF000000));
            set1.setHighLightAlpha(25);
            set1.setColors(
                    chart.getResources().getColor(R.color.color_FFE48D),
                    chart.getResources().getColor(R.color.color_FFD757),
                    chart.getResources().getColor(R.color.color_E7BA2B)
            );
            ArrayList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            com.github.mikephil.charting.data.BarData barData = new com.github.mikephil.charting.data.BarData(dataSets);
            barData.setDrawValues(false);
            // Bars take half of each one-unit X slot, so neighbouring bars keep a gap.
            barData.setBarWidth(0.5f);
            barData.setHighlightEnabled(true);
            info.barData = barData;
            return info;
        }

        /**
         * Builds one dashed line per group that SolteVikUtils returns for the current region and
         * mode. The groups are separate data sets, so the lines break between them instead of
         * joining across gaps.
         */
        private com.github.mikephil.charting.data.LineData buildLineData(SolteVikCalendarSet item, SkinCombinedChart chart) {
            ArrayList<com.github.mikephil.charting.interfaces.datasets.ILineDataSet> dataSets = new ArrayList<>();
            if (selectedType == oilTotalType) {
                List<List<NewSolteVikModel.OilShine.OilTrendGroup>> groups = SolteVikUtils.groupBundleSeriesByDay(item, isDay);
                if (groups.size() > 0) {
                    for (List<NewSolteVikModel.OilShine.OilTrendGroup> list : groups) {
                        ArrayList<Entry> values = new ArrayList<>();
                        if (list.size() > 0) {
                            for (int index = 0; index < list.size(); index++) {
                                // Points with an index of -1 or lower are skipped. The index is
                                // used as the X position, so points line up with the bars at the
                                // same index.
                                if (list.get(index).index > -1) {
                                    // Each point carries its own icon, which is drawn at the
                                    // point's position.
                                    Drawable drawableIcon = chart.getResources().getDrawable(R.drawable.skin_record_oil_top_icon);
                                    // The Y value is the truncated score plus 50, so the point
                                    // sits above its bar's top. For example, 420.7 becomes 470.
                                    values.add(new Entry(list.get(index).index, (int) list.get(index).score + 50f, drawableIcon));
                                }
                            }
                        }
                        // An empty group still adds an empty data set.
                        dataSets.add(createLineDataSet(values));
                    }
                }
            } else if (selectedType == oilCheekType) {
                // Cheek groups, mapped in the same way as the total branch.
                List<List<NewSolteVikModel.CheekOilShine.CheekOilTrendGroup>> groups = SolteVikUtils.groupIntSeriesByDay(item, isDay);
                if (groups.size() > 0) {
                    for (List<NewSolteVikModel.CheekOilShine.CheekOilTrendGroup> list : groups) {
                        ArrayList<Entry> values = new ArrayList<>();
                        if (list.size() > 0) {
                            for (int index = 0; index < list.size(); index++) {
                                if (list.get(index).index > -1) {
                                    Drawable drawableIcon = chart.getResources().getDrawable(R.drawable.skin_record_oil_top_icon);
                                    values.add(new Entry(list.get(index).index, (int) list.get(index).score + 50f, drawableIcon));
                                }
                            }
                        }
                        dataSets.add(createLineDataSet(values));
                    }
                }
            } else if (selectedType == oilTZoneType) {
                // T-zone groups, mapped in the same way.
                List<List<NewSolteVikModel.TzoneOilShine.TzoneOilTrendGroup>> groups = SolteVikUtils.groupTextBundleByDay(item, isDay);
                if (groups.size() > 0) {
                    for (List<NewSolteVikModel.TzoneOilShine.TzoneOilTrendGroup> list : groups) {
                        ArrayList<Entry> values = new ArrayList<>();
                        if (list.size() > 0) {
                            for (int index = 0; index < list.size(); index++) {
                                if (list.get(index).index > -1) {
                                    Drawable drawableIcon = chart.getResources().getDrawable(R.drawable.skin_record_oil_top_icon);
                                    values.add(new Entry(list.get(index).index, (int) list.get(index).score + 50f, drawableIcon));
                                }
                            }
                        }
                        dataSets.add(createLineDataSet(values));
                    }
                }
            } else if (selectedType == oilChinType) {
                // Chin groups, mapped in the same way.
                List<List<NewSolteVikModel.ChinOilShine.ChinOilTrendGroup>> groups = SolteVikUtils.groupTimestampBundleByDay(item, isDay);
                if (groups.size() > 0) {
                    for (List<NewSolteVikModel.ChinOilShine.ChinOilTrendGroup> list : groups) {
                        ArrayList<Entry> values = new ArrayList<>();
                        if (list.size() > 0) {
                            for (int index = 0; index < list.size(); index++) {
                                if (list.get(index).index > -1) {
                                    Drawable drawableIcon = chart.getResources().getDrawable(R.drawable.skin_record_oil_top_icon);
                                    values.add(new Entry(list.get(index).index, (int) list.get(index).score + 50f, drawableIcon));
                                }
                            }
                        }
                        dataSets.add(createLineDataSet(values));
                    }
                }
            }

            // No region match yields an empty LineData, so only bars are drawn.
            return new com.github.mikephil.charting.data.LineData(dataSets);
        }

        private LineDataSet createLineDataSet(ArrayList<Entry> values) {
            LineDataSet lineDataSet = new LineDataSet(values, "");
            // Dashes are 2 units on and 4 units off, with no phase shift.
            lineDataSet.enableDashedLine(2f, 4f, 0f);
            lineDataSet.setColor(barChart.getResources().getColor(R.color.color_E7BA2B));
            lineDataSet.setLineWidth(1.0f);
            lineDataSet.setCircleHoleRadius(0f);
            lineDataSet.setDrawCircles(true);
            // Line highlighting is off, so taps select bar entries rather than line points.
            lineDataSet.setHighlightEnabled(false);
            lineDataSet.setDrawHighlightIndicators(true);
            lineDataSet.setValueTextSize(9f);
            lineDataSet.setDrawFilled(false);
            lineDataSet.setDrawValues(false);
            // The fill is disabled above, so this formatter only matters if filling is turned on.
            // Both charts set their left-axis minimum to 0 in setupChart, so reading barChart
            // gives the same value for either chart.
            lineDataSet.setFillFormatter(new com.github.mikephil.charting.formatter.IFillFormatter() {
                @Override
                public float getFillLinePosition(com.github.mikephil.charting.interfaces.datasets.ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return barChart.getAxisLeft().getAxisMinimum();
                }
            });
            return lineDataSet;
        }

        /**
         * Styles a chart. bind calls it for both charts on every bind, so each call installs a
         * fresh marker and right-axis renderer. Both Y axes span 0–1000, the range that
         * buildBarData splits.
         */
        public void setupChart(SkinCombinedChart myCombinedChart) {
            myCombinedChart.setMinOffset(20f);
            myCombinedChart.setNoDataText("");
            myCombinedChart.getDescription().setEnabled(false);
            myCombinedChart.setScaleEnabled(false);
            // The left axis is hidden but still bounded to 0–1000. This keeps left-dependent data,
            // including the fill position read above, on the same scale as the right axis.
            myCombinedChart.getAxisLeft().setEnabled(false);
            myCombinedChart.setExtraBottomOffset(10f);

            com.github.mikephil.charting.components.AxisBase leftAxis = myCombinedChart.getAxisLeft();
            leftAxis.setAxisMaximum(1000f);
            leftAxis.setLabelCount(11, false);
            leftAxis.setAxisMinimum(0f);
            leftAxis.setDrawGridLines(false);
            leftAxis.setDrawAxisLine(false);
            // An empty string for every value keeps any left-axis labels blank.
            leftAxis.setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return "";
                }
            });

            XAxis xAxis = myCombinedChart.getXAxis();
            xAxis.setYOffset(8f);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawAxisLine(false);
            xAxis.setTextSize(11f);
            // spaceMax adds 6 X units after the last entry, which leaves room to the right of the
            // newest bar.
            xAxis.setSpaceMax(6f);
            xAxis.setDrawGridLines(false);
            xAxis.setTextColor(myCombinedChart.getResources().getColor(R.color.color_BFB6A6));
            // Labels are placed at least 4 entries apart.
            xAxis.setGranularity(4f);
            xAxis.setAxisMinimum(0f);

            com.github.mikephil.charting.components.YAxis rightAxis = myCombinedChart.getAxisRight();
            rightAxis.enableGridDashedLine(10f, 20f, 0f);
            rightAxis.setGridColor(myCombinedChart.getResources().getColor(R.color.color_smooth_line));
            rightAxis.setGridLineWidth(0.5f);
            rightAxis.setDrawAxisLine(false);
            rightAxis.setTextSize(12f);
            rightAxis.setTextColor(myCombinedChart.getResources().getColor(R.color.color_909090));
            // Asking for 11 labels across 0–1000 gives an interval of 100. SkinTypeFormatter, set
            // at the end, turns these values into label text.
            rightAxis.setLabelCount(11, false);
            rightAxis.setAxisMinimum(0f);
            rightAxis.setAxisMaximum(1000f);
            rightAxis.setYOffset(25f);

            // A new marker is built for each chart. buildBarData later finds it through getMarker
            // and feeds it the current series.
            MarkerView mv = new MyMarkerView(itemView.getContext(), R.layout.skin_record_total_score_mark_view, 2);
            mv.setChartView(myCombinedChart);
            myCombinedChart.setMarker(mv);

            // The right axis is drawn by AlternateLabelRenderer using the right-axis transformer,
            // which maps values to pixels on this chart.
            com.github.mikephil.charting.utils.Transformer rightAxisTrans = myCombinedChart.getTransformer(com.github.mikephil.charting.components.YAxis.AxisDependency.RIGHT);
            AlternateLabelRenderer alternateYAxisRenderer = new AlternateLabelRenderer(myCombinedChart.getViewPortHandler(), myCombinedChart.getAxisRight(), rightAxisTrans);
            myCombinedChart.setRendererRightYAxis(alternateYAxisRenderer);

            myCombinedChart.getLegend().setEnabled(false);
            rightAxis.setValueFormatter(new SkinTypeFormatter());
        }

        /**
         * Draws one chart. The line data goes in first and the bars second, and both share the
         * chart's axes. The chart is then shown for the current mode and scrolled to its newest
         * entry.
         */
        public void renderChart(SolteVikCalendarSet item, SkinCombinedChart myCombinedChart) {
            com.github.mikephil.charting.data.CombinedData data = new com.github.mikephil.charting.data.CombinedData();
            data.setData(buildLineData(item, myCombinedChart));
            BarChartResult barInfo = buildBarData(item, myCombinedChart);
            data.setData(barInfo.barData);

            // A new renderer is built on every render, with the first bar colour passed to it.
            CustomCombinedChartRenderer combinedReders =
                    new CustomCombinedChartRenderer(
                            myCombinedChart,
                            myCombinedChart.getAnimator(),
                            myCombinedChart.getViewPortHandler(),
                            myCombinedChart.getResources().getColor(R.color.color_FFE48D)
                    );
            myCombinedChart.setRenderer(combinedReders);

            // Highlights on both charts are cleared, so no marker is left pointing at an entry
            // from an old series.
            barYearChart.highlightValue(null, true);
            barChart.highlightValue(null, true);
            // INVISIBLE keeps the hidden chart's layout space, so the card height does not change
            // when the mode is switched.
            if (isDay) {
                barChart.setVisibility(View.VISIBLE);
                barYearChart.setVisibility(View.INVISIBLE);
            } else {
                barChart.setVisibility(View.INVISIBLE);
                barYearChart.setVisibility(View.VISIBLE);
            }

            myCombinedChart.setData(data);

            // The view scrolls to the last X index. For 30 elements that is x = 29. With no
            // elements the target is -1.
            myCombinedChart.moveViewToX(barInfo.entryCount - 1);
            myCombinedChart.animateY(500);

            // The redraw is posted 100 ms later on the main thread, after the animation has
            // started.
            ThreadPoolUtils.runOnMainDelayed(() -> refreshChart(myCombinedChart), 100L);
        }

        /**
         * Renders straight away when the series for the current mode are already present. Day mode
         * needs only the primary model, while week mode needs all four secondary series. Otherwise
         * it shows the loader and fetches a record.
         */
        public void loadData(SolteVikCalendarSet item, SolteVikAdapter.SolteVikListener listener) {
            if (isDay && item.getPrimaryModel() != null) {
                renderChart(item, barChart);
                return;
            }
            if (!isDay && item.getSecondaryRecord() != null && item.getSecondaryStats() != null && item.getSecondaryLog() != null && item.getSecondaryModel() != null) {
                renderChart(item, barYearChart);
                return;
            }

            loader.setVisibility(View.VISIBLE);
            // Day mode with no primary model also reaches this fetch. The fetched bean fills only
            // the secondary, weekly series.
            loadRecord(
                    new SolteVikBaseViewHolder.SolteVikLoadCallback() {
                        @Override
                        public void onSuccess(NewSolteVikModel bean) {
                            // A new calendar set is built that copies the primary series from item
                            // and adds the four fetched series as secondary data.
                            SolteVikCalendarSet loaded = new SolteVikCalendarSet(item.getPrimaryModel(),
                                    item.getPrimaryRecord(), item.getPrimaryStats(), item.getPrimaryLog());
                            loaded.setSecondaryModel(bean.oil_shine);
                            loaded.setSecondaryRecord(bean.cheek_oil_shine);
                            loaded.setSecondaryStats(bean.tzone_oil_shine);
                            loaded.setSecondaryLog(bean.chin_oil_shine);

                            // Drawn only if week mode is still on; after a switch to day the
                            // week chart is drawn when week is picked again.
                            if (!isDay) {
                                renderChart(loaded, barYearChart);
                            }
                            loader.setVisibility(View.GONE);
                            // The listener hears about the fetched record only after the loader
                            // is hidden.
                            listener.onRecordClick(bean);
                        }

                        @Override
                        public void fail() {
                            // On failure the loader is hidden and nothing is drawn, so the
                            // previous chart content stays on screen.
                            loader.setVisibility(View.GONE);
                        }
                    });
        }

        @Override
        public void onValueSelected(Entry entry, com.github.mikephil.charting.highlight.Highlight highlight) {
            // Each bar selection logs one analytics event.
            AnalyticsTracker.trackEvent(barChart.getContext(), "我的-肤质变化-点击");
        }

        @Override
        public void onChartGestureEnd(MotionEvent me, com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture lastPerformedGesture) {
        }

        @Override
        public void onChartGestureStart(MotionEvent me, com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture lastPerformedGesture) {
            // This marks that a gesture has begun. The next translate then clears the highlight.
            dragging = true;
        }

        @Override
        public void onChartDoubleTapped(MotionEvent event) {
        }

        @Override
        public void onChartTranslate(MotionEvent me1, float dX, float dY) {
            // Only the first translate after a gesture start clears the highlight. The flag is
            // reset, so later moves in the same drag do nothing. The chart cleared is the one
            // visible in the current mode.
            if (dragging) {
                dragging = false;
                if (isDay) {
                    barChart.highlightValue(null, true);
                } else {
                    barYearChart.highlightValue(null, true);
                }
            }
        }

        @Override
        public void onChartScale(MotionEvent event, float dX, float dY) {
        }

        @Override
        public void onChartLongPressed(MotionEvent event) {
        }

        @Override
        public void onChartSingleTapped(MotionEvent event) {
        }

        @Override
        public void onNothingSelected() {
        }

        @Override
        public void onChartFling(MotionEvent me, MotionEvent lastEvent, float velocityX, float velocityY) {
        }

        /**
         * The holder listens to both charts. The day/week split is handled by isDay inside the
         * callbacks.
         */
        public void setChartListeners() {
            barChart.setOnChartValueSelectedListener(this);
            barChart.setOnChartGestureListener(this);
            barYearChart.setOnChartValueSelectedListener(this);
            barYearChart.setOnChartGestureListener(this);
        }
    }
}
