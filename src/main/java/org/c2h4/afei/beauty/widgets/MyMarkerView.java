/*
 * Renders the tooltip shown over a highlighted point on the skin-record charts: a date line and a
 * score line inside a LinearLayout whose background and padding depend on which side of the point
 * the marker sits. Callers build it with a layout and a type, hand it day and year score lists
 * through the setters, and choose the mode with setIsDay, setOilType and setCycleType. For each
 * highlight, refreshContent uses the entry's x value as an index into the one list those fields
 * select. The chart library calls refreshContent before draw. getOffset and the overridden draw
 * then place the marker left or right of the point, pinned to the canvas top.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.minemodule.model.NewSolteVikModel;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.SolteVikUtils;

/**
 * Every text and background choice is made again inside refreshContent on each highlight, so
 * changing a list or a mode field takes effect at the next highlight, not immediately.
 */
public class MyMarkerView extends MarkerView {


    /**
     * Day-mode lists. Each is indexed by the integer part of a chart entry's x value, so its order
     * must match the x positions the chart data was built with. Any of them may stay null;
     * refreshContent then leaves the marker text as it was.
     */
    private List<NewSolteVikModel.BlackheadSeverity.BlackheadScoreEntry> blackHeadDayList;
    private List<NewSolteVikModel.AcneSeverity.AcneSeverityScoreEntry> pimpleDayList;
    private List<NewSolteVikModel.OilShine.OilScoreEntry> oilTotalDayList;
    private List<NewSolteVikModel.DarkCircleSeverity.DarkCircleSeverityScoreEntry> cycleTotalDayList;
    private List<NewSolteVikModel.DarkCirclePigmental.DarkCirclePigmentalScoreEntry> cycleColorDayList;
    private List<NewSolteVikModel.DarkCircleVascular.DarkCircleVascularScoreEntry> cycleBloodDayList;
    private List<NewSolteVikModel.DarkCircleStructural.DarkCircleStructuralScoreEntry> cycleStructDayList;
    private List<NewSolteVikModel.CheekOilShine.CheekOilScoreEntry> oilCheekDayList;
    private List<NewSolteVikModel.TzoneOilShine.TzoneOilScoreEntry> oilTDayList;
    private List<NewSolteVikModel.ChinOilShine.ChinOilScoreEntry> oilChinDayList;
    private List<NewSolteVikModel.TotalScore.TotalScoreEntry> totalScoreDayList;
    private List<NewSolteVikModel.Coarseness.CoarsenessScoreEntry> smoothDayList;

    /**
     * Year-mode counterparts of the day lists, read only when isDay is false. Besides the date,
     * each entry's timestamp feeds the second half of the date range that is shown.
     */
    private List<NewSolteVikModel.BlackheadSeverity.BlackheadScoreEntry> blackHeadYearList;
    private List<NewSolteVikModel.AcneSeverity.AcneSeverityScoreEntry> pimpleYearList;
    private List<NewSolteVikModel.OilShine.OilScoreEntry> oilTotalYearList;
    private List<NewSolteVikModel.DarkCircleSeverity.DarkCircleSeverityScoreEntry> cycleTotalYearList;
    private List<NewSolteVikModel.DarkCirclePigmental.DarkCirclePigmentalScoreEntry> cycleColorYearList;
    private List<NewSolteVikModel.DarkCircleVascular.DarkCircleVascularScoreEntry> cycleBloodYearList;
    private List<NewSolteVikModel.DarkCircleStructural.DarkCircleStructuralScoreEntry> cycleStructYearList;
    private List<NewSolteVikModel.CheekOilShine.CheekOilScoreEntry> oilCheekYearList;
    private List<NewSolteVikModel.TzoneOilShine.TzoneOilScoreEntry> oilTYearList;
    private List<NewSolteVikModel.ChinOilShine.ChinOilScoreEntry> oilChinYearList;
    private List<NewSolteVikModel.TotalScore.TotalScoreEntry> totalScoreYearList;
    private List<NewSolteVikModel.Coarseness.CoarsenessScoreEntry> smoothYearList;

    /**
     * Chooses the list family and the background set. Values 1, 3, 5 and 6 each map to a single
     * list, while 2 and 4 defer to oilType and cycleType. Values outside 1 to 6 leave text and
     * background untouched.
     */
    private int type;
    /**
     * Read only when type is 2: 7, 8, 9 and 10 pick the oilTotal, oilCheek, oilT and oilChin
     * lists. The default 7 shows the oilTotal list until setOilType is called, and any other value
     * matches no branch.
     */
    private int oilType = 7;
    /**
     * Read only when type is 4: 11, 12, 13 and 14 pick the cycleTotal, cycleColor, cycleBlood and
     * cycleStruct lists. The default 11 selects cycleTotal.
     */
    private int cycleType = 11;
    /**
     * Switches refreshContent between the day and year lists. In year mode it also adds the '平均: '
     * prefix to band labels and selects the alternate background drawables. Defaults to day mode.
     */
    private boolean isDay = true;
    /**
     * Kept so refreshContent can load background drawables on each highlight.
     */
    private Context context;
    /**
     * Root of the inflated layout; its background is replaced on every refresh when the chart is
     * one of the Skin chart classes.
     */
    private LinearLayout parentLayout;

    /**
     * layoutResource must contain views with ids tv_score, tv_date and ll_parent. findViewById
     * returns null for a missing id, and refreshContent would then fail at the first setText or
     * setBackground it reaches. The lookups follow super(...) because the MarkerView constructor
     * inflates the layout into this view.
     */
    public MyMarkerView(Context context, int layoutResource, int type) {
        super(context, layoutResource);
        this.context = context;
        scoreText = findViewById(R.id.tv_score);
        dateText = findViewById(R.id.tv_date);
        this.type = type;
        parentLayout = findViewById(R.id.ll_parent);
    }


    /**
     * Receives the date, a date range in year mode, or an empty string when the index falls
     * outside the selected list.
     */
    private TextView dateText;
    /**
     * Receives either a truncated numeric score with the '分' suffix (type 1) or a band label from
     * one of the three text helpers below.
     */
    private TextView scoreText;


    /**
     * Maps a 0 to 1000 score to a band label. Exactly 0 has its own label, and 1 to 300, 301 to
     * 700 and 701 to 1000 give three rising bands, each prefixed with '平均: ' when isDay is false.
     * Scores above 1000 pass every branch and return the empty string, while negatives satisfy
     * score <= 300 and land in the lowest band. For example, 450 yields the middle band and 1200
     * yields ''.
     */
    private String getSeverityText(int score) {
        String mStage = "";
        if (score == 0) {
            mStage = "无";
        } else if (score <= 300) {
            mStage = isDay ? "轻度" : "平均: 轻度";
        } else if (score <= 700) {
            mStage = isDay ? "中度" : "平均: 中度";
        } else if (score <= 1000) {
            mStage = isDay?"重度":"平均: 重度";
        }
        return mStage;
    }

    /**
     * Uses the same thresholds as getSeverityText (0, 300, 700, 1000) but its own labels, and
     * serves every oil list. For example, 250 gives the first label and 701 the third. Above 1000
     * it returns '', and negatives land in the first band.
     */
    private String getDrynessText(int score) {
        String mStage = "";
        if (score == 0) {
            mStage = "无";
        } else if (score <= 300) {
            mStage = isDay ? "太干" : "平均: 太干";
        } else if (score <= 700) {
            mStage = isDay ? "正常" : "平均: 正常";
        } else if (score <= 1000) {
            mStage = isDay ? "太油" : "平均: 太油";
        }
        return mStage;
    }

    /**
     * Four equal bands with no special case for zero: up to 250, 251 to 500, 501 to 750 and 751 to
     * 1000. A score of 0 therefore gets the first band rather than a separate label, and above
     * 1000 gives ''. Only type 3 uses it.
     */
    private String getCycleColorText(int score) {
        String mStage = "";
        if (score <= 250) {
            mStage = isDay?"煎蛋":"平均: 煎蛋";
        } else if (score <= 500) {
            mStage = isDay?"蛋黄":"平均: 蛋黄";
        } else if (score <= 750) {
            mStage = isDay?"蛋壳":"平均: 蛋壳";
        } else if (score <= 1000) {
            mStage = isDay?"剥壳鸡蛋":"平均: 剥壳鸡蛋";
        }

        return mStage;
    }

    /**
     * Replaces the library's placement. x follows the point plus the computed offset, but y is
     * translated by 0, so posy and offset.y are ignored and the marker is drawn from the top of
     * the chart canvas.
     */
    @Override
    public void draw(Canvas canvas, float posx, float posy) {
        // The library derives this from getOffset() below, so the side chosen there decides
        // whether the marker lands left or right of posx.
        MPPointF offset = getOffsetForDrawingAtPoint(posx, posy);

        // Saving and restoring to this id keeps the translation from leaking into whatever the
        // chart draws after the marker.
        int saveId = canvas.save();
        // translate to the correct position and draw
        canvas.translate(posx + offset.x, 0);
        // View.draw renders the marker layout, already measured and laid out by refreshContent, at
        // the translated origin.
        draw(canvas);
        canvas.restoreToCount(saveId);
    }

    /**
     * Runs each time a point is highlighted, before draw. It fills both text views from the list
     * picked by isDay, type and the sub-selector, then sets padding and background for the chart
     * side. Last, it hands off to the superclass, which measures and lays out the view so that
     * getWidth and getHeight in getOffset reflect the new text.
     */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Candle entries are cast but produce no text, so the views keep their previous content;
        // padding and background are still updated below.
        if (e instanceof CandleEntry) {
            CandleEntry ce = (CandleEntry) e;

        } else {
            // Day mode shows only the element's full date, not a range.
            if (isDay) {
                if (this.type == 1) {
                    // A null or empty list skips the whole branch, so both views keep whatever the
                    // previous highlight put there.
                    if (totalScoreDayList != null && totalScoreDayList.size() > 0) {
                        // Entry x is truncated to an index, e.g. x = 3.9 reads element 3. A
                        // negative or too-large x blanks the date, but for this type the score
                        // line is still written.
                        int index = (int) e.getX();
                        if (index >= 0 && index < totalScoreDayList.size()) {
                            dateText.setText(totalScoreDayList.get(index).getFullDate());
                        } else {
                            dateText.setText("");
                        }
                        // Type 1 shows the y value truncated, with the '分' suffix, e.g. y = 86.7
                        // displays 86分. The score comes from the chart entry, not the list, so it
                        // appears even when the index is out of range.
                        scoreText.setText((int) e.getY() + "分");
                    }
                } else if (this.type == 3) {
                    if (smoothDayList != null && smoothDayList.size() > 0) {
                        int index = (int) e.getX();
                        if (index >= 0 && index < smoothDayList.size()) {
                            dateText.setText(smoothDayList.get(index).getFullDate());
                        } else {
                            dateText.setText("");
                        }
                        // Type 3 labels the chart's y value with the quarter-band helper instead
                        // of reading a score from smoothDayList.
                        scoreText.setText(getCycleColorText((int) e.getY()));
                    }
                } else if (this.type == 6) {
                    if (blackHeadDayList != null && blackHeadDayList.size() > 0) {
                        int index = (int) e.getX();
                        if (index >= 0 && index < blackHeadDayList.size()) {
                            dateText.setText(blackHeadDayList.get(index).getFullDate());
                        } else {
                            dateText.setText("");
                        }
                        // Type 6 likewise labels the entry's y value, using the severity bands.
                        scoreText.setText(getSeverityText((int) e.getY()));
                    }
                } else if (this.type == 5) {
                    if (pimpleDayList != null && pimpleDayList.size() > 0) {
                        int index = (int) e.getX();
                        if (index >= 0 && index < pimpleDayList.size()) {
                            dateText.setText(pimpleDayList.get(index).getFullDate());
                        } else {
                            dateText.setText("");
                        }
                        // Types 5, 2 and 4 read the score from the list element, truncated to int,
                        // and show '' when the index is out of range, so the date and score go
                        // blank together. For example, a stored score of 512.8 becomes 512 and
                        // gets the middle severity band.
                        scoreText.setText(index >= 0 && index < pimpleDayList.size() ? getSeverityText((int) pimpleDayList.get(index).score) : "");
                    }
                } else if (this.type == 2 && (oilType == 7)) {
                    // Reached only when type is 2 and oilType is 7. The four oil branches differ
                    // only in the list they read, and all use the dryness labels.
                    if (oilTotalDayList != null && oilTotalDayList.size() > 0) {
                        int index = (int) e.getX();
                        if (index >= 0 && index < oilTotalDayList.size()) {
                            dateText.setText(oilTotalDayList.get(index).getFullDate());
                        } else {
                            dateText.setText("");
                        }
                        scoreText.setText(index >= 0 && index < oilTotalDayList.size() ? getDrynessText((int) oilTotalDayList.get(index).score) : "");
                    }
                } else if (this.type == 2 && (oilType == 8)) {
                    // oilType 8 reads oilCheekDayList under the same index guard and blanking as
                    // the branch above.
                    if (oilCheekDayList != null && oilCheekDayList.size() > 0) {
                        int index = (int) e.getX();
                        if (index >= 0 && index < oilCheekDayList.size()) {
                            dateText.setText(oilCheekDayList.get(index).getFullDate());
                        } else {
                            dateText.setText("");
                        }
                        scoreText.setText(index >= 0 && index < oilCheekDayList.size() ? getDrynessText((int) oilCheekDayList.get(index).score) : "");
                    }
                } else if (this.type == 2 && (oilType == 9)) {
                    if (oilTDayList != null && oilTDayList.size() > 0) {
                        int index = (int) e.getX();
                        if (index >= 0 && index < oilTDayList.size()) {
                            dateText.setText(oilTDayList.get(index).getFullDate());
                        } else {
                            dateText.setText("");
                        }
                        scoreText.setText(index >= 0 && index < oilTDayList.size() ? getDrynessText((int) oilTDayList.get(index).score) : "");
                    }
                } else if (this.type == 2 && (oilType == 10)) {
                    if (oilChinDayList != null && oilChinDayList.size() > 0) {
                        int index = (int) e.getX();
                        if (index >= 0 && index < oilChinDayList.size()) {
                            dateText.setText(oilChinDayList.get(index).getFullDate());
                        } else {
                            dateText.setText("");
                        }
                        scoreText.setText(index >= 0 && index < oilChinDayList.size() ? getDrynessText((int) oilChinDayList.get(index).score) : "");
                    }
                } else if (this.type == 4 && (cycleType == 11)) {
                    // The four type 4 branches pick a list by cycleType 11 to 14, and all use the
                    // severity bands, the cycleColor list included.
                    if (cycleTotalDayList != null && cycleTotalDayList.size() > 0) {
                        int index = (int) e.getX();
                        if (index >= 0 && index < cycleTotalDayList.size()) {
                            dateText.setText(cycleTotalDayList.get(index).getFullDate());
                        } else {
                            dateText.setText("");
                        }
                        scoreText.setText(index >= 0 && index < cycleTotalDayList.size() ? getSeverityText((int) cycleTotalDayList.get(index).score) : "");
                    }
                } else if (this.type == 4 && (cycleType == 12)) {
                    if (cycleColorDayList != null && cycleColorDayList.size() > 0) {
                        int index = (int) e.getX();
                        if (index >= 0 && index < cycleColorDayList.size()) {
                            dateText.setText(cycleColorDayList.get(index).getFullDate());
                        } else {
                            dateText.setText("");
                        }
                        scoreText.setText(index >= 0 && index < cycleColorDayList.size() ? getSeverityText((int) cycleColorDayList.get(index).score) : "");
                    }
                } else if (this.type == 4 && (cycleType == 13)) {
                    if (cycleBloodDayList != null && cycleBloodDayList.size() > 0) {
                        int index = (int) e.getX();
                        if (index >= 0 && index < cycleBloodDayList.size()) {
                            dateText.setText(cycleBloodDayList.get(index).getFullDate());
                        } else {
                            dateText.setText("");
                        }
                        scoreText.setText(index >= 0 && index < cycleBloodDayList.size() ? getSeverityText((int) cycleBloodDayList.get(index).score) : "");
                    }
                } else if (this.type == 4 && (cycleType == 14)) {
                    if (cycleStructDayList != null && cycleStructDayList.size() > 0) {
                        int index = (int) e.getX();
                        if (index >= 0 && index < cycleStructDayList.size()) {
                            dateText.setText(cycleStructDayList.get(index).getFullDate());
                        } else {
                            dateText.setText("");
                        }
                        scoreText.setText(index >= 0 && index < cycleStructDayList.size() ? getSeverityText((int) cycleStructDayList.get(index).score) : "");
                    }
                }
            } else {
                // Year mode shows a range: the entry's full date, " - ", and the result of
                // SolteVikUtils.formatDateOffset on its timestamp with offset 6.
                if (this.type == 1) {
                    // Year mode, type 1: the date range is built only for a valid index; otherwise
                    // the date is blanked while the score below is still written.
                    if (totalScoreYearList != null && totalScoreYearList.size() > 0) {
                        int index = (int) e.getX();
                        if (index >= 0 && index < totalScoreYearList.size()) {
                            String displayTxt = totalScoreYearList.get(index).getFullDate()+" - "+SolteVikUtils.formatDateOffset(totalScoreYearList.get(index).timestamp, 6);
                            dateText.setText(displayTxt);
                        } else {
                            dateText.setText("");
                        }
                        // Type 1 adds the '平均: ' prefix here directly because it goes through no
                        // label helper, e.g. y = 72.4 shows 平均: 72分.
                        scoreText.setText("平均: "+(int) e.getY() + "分");
                    }
                } else if (this.type == 3) {
                    if (smoothYearList != null && smoothYearList.size() > 0) {
                        int index = (int) e.getX();
                        if (index >= 0 && index < smoothYearList.size()) {
                            String displayTxt = smoothYearList.get(index).getFullDate()+" - "+SolteVikUtils.formatDateOffset(smoothYearList.get(index).getTimestamp(), 6);
                            dateText.setText(displayTxt);
                        } else {
                            dateText.setText("");
                        }
                        // Year types 3 and 6 label the entry's y value, and the prefix comes from
                        // the helper seeing isDay as false.
                        scoreText.setText(getCycleColorText((int) e.getY()));
                    }
                } else if (this.type == 6) {
                    if (blackHeadYearList != null && blackHeadYearList.size() > 0) {
                        int index = (int) e.getX();
                        if (index >= 0 && index < blackHeadYearList.size()) {
                            String displayTxt = blackHeadYearList.get(index).getFullDate()+" - "+SolteVikUtils.formatDateOffset(blackHeadYearList.get(index).getTimestamp(), 6);
                            dateText.setText(displayTxt);
                        } else {
                            dateText.setText("");
                        }
                        scoreText.setText(getSeverityText((int) e.getY()));
                    }
                } else if (this.type == 5) {
                    // The remaining year branches follow the day ones: the score is read from the
                    // list element and blanked together with the date when the index is out of
                    // range.
                    if (pimpleYearList != null && pimpleYearList.size() > 0) {
                        int index = (int) e.getX();
                        if (index >= 0 && index < pimpleYearList.size()) {
                            String displayTxt = pimpleYearList.get(index).getFullDate()+" - "+SolteVikUtils.formatDateOffset(pimpleYearList.get(index).getTimestamp(), 6);
                            dateText.setText(displayTxt);
                        } else {
                            dateText.setText("");
                        }
                        scoreText.setText(index >= 0 && index < pimpleYearList.size() ? getSeverityText((int) pimpleYearList.get(index).score) : "");
                    }
                } else if (this.type == 2 && (oilType == 7)) {
                    if (oilTotalYearList != null && oilTotalYearList.size() > 0) {
                        int index = (int) e.getX();
                        if (index >= 0 && index < oilTotalYearList.size()) {
                            String displayTxt = oilTotalYearList.get(index).getFullDate()+" - "+SolteVikUtils.formatDateOffset(oilTotalYearList.get(index).getTimestamp(), 6);
                            dateText.setText(displayTxt);
                        } else {
                            dateText.setText("");
                        }
                        scoreText.setText(index >= 0 && index < oilTotalYearList.size() ? getDrynessText((int) oilTotalYearList.get(index).score) : "");
                    }
                } else if (this.type == 2 && (oilType == 8)) {
                    if (oilCheekYearList != null && oilCheekYearList.size() > 0) {
                        int index = (int) e.getX();
                        if (index >= 0 && index < oilCheekYearList.size()) {
                            String displayTxt = oilCheekYearList.get(index).getFullDate()+" - "+SolteVikUtils.formatDateOffset(oilCheekYearList.get(index).getTimestamp(), 6);
                            dateText.setText(displayTxt);
                        } else {
                            dateText.setText("");
                        }
                        scoreText.setText(index >= 0 && index < oilCheekYearList.size() ? getDrynessText((int) oilCheekYearList.get(index).score) : "");
                    }
                } else if (this.type == 2 && (oilType == 9)) {
                    if (oilTYearList != null && oilTYearList.size() > 0) {
                        int index = (int) e.getX();
                        if (index >= 0 && index < oilTYearList.size()) {
                            String displayTxt = oilTYearList.get(index).getFullDate()+" - "+SolteVikUtils.formatDateOffset(oilTYearList.get(index).getTimestamp(), 6);
                            dateText.setText(displayTxt);
                        } else {
                            dateText.setText("");
                        }
                        scoreText.setText(index >= 0 && index < oilTYearList.size() ? getDrynessText((int) oilTYearList.get(index).score) : "");
                    }
                } else if (this.type == 2 && (oilType == 10)) {
                    if (oilChinYearList != null && oilChinYearList.size() > 0) {
                        int index = (int) e.getX();
                        if (index >= 0 && index < oilChinYearList.size()) {
                            String displayTxt = oilChinYearList.get(index).getFullDate()+" - "+SolteVikUtils.formatDateOffset(oilChinYearList.get(index).getTimestamp(), 6);
                            dateText.setText(displayTxt);
                        } else {
                            dateText.setText("");
                        }
                        scoreText.setText(index >= 0 && index < oilChinYearList.size() ? getDrynessText((int) oilChinYearList.get(index).score) : "");
                    }
                } else if (this.type == 4 && (cycleType == 11)) {
                    if (cycleTotalYearList != null && cycleTotalYearList.size() > 0) {
                        int index = (int) e.getX();
                        if (index >= 0 && index < cycleTotalYearList.size()) {
                            String displayTxt = cycleTotalYearList.get(index).getFullDate()+" - "+SolteVikUtils.formatDateOffset(cycleTotalYearList.get(index).getTimestamp(), 6);
                            dateText.setText(displayTxt);
                        } else {
                            dateText.setText("");
                        }
                        scoreText.setText(index >= 0 && index < cycleTotalYearList.size() ? getSeverityText((int) cycleTotalYearList.get(index).score) : "");
                    }
                } else if (this.type == 4 && (cycleType == 12)) {
                    if (cycleColorYearList != null && cycleColorYearList.size() > 0) {
                        int index = (int) e.getX();
                        if (index >= 0 && index < cycleColorYearList.size()) {
                            String displayTxt = cycleColorYearList.get(index).getFullDate()+" - "+SolteVikUtils.formatDateOffset(cycleColorYearList.get(index).getTimestamp(), 6);
                            dateText.setText(displayTxt);
                        } else {
                            dateText.setText("");
                        }
                        scoreText.setText(index >= 0 && index < cycleColorYearList.size() ? getSeverityText((int) cycleColorYearList.get(index).score) : "");
                    }
                } else if (this.type == 4 && (cycleType == 13)) {
                    if (cycleBloodYearList != null && cycleBloodYearList.size() > 0) {
                        int index = (int) e.getX();
                        if (index >= 0 && index < cycleBloodYearList.size()) {
                            String displayTxt = cycleBloodYearList.get(index).getFullDate()+" - "+SolteVikUtils.formatDateOffset(cycleBloodYearList.get(index).getTimestamp(), 6);
                            dateText.setText(displayTxt);
                        } else {
                            dateText.setText("");
                        }
                        scoreText.setText(index >= 0 && index < cycleBloodYearList.size() ? getSeverityText((int) cycleBloodYearList.get(index).score) : "");
                    }
                } else if (this.type == 4 && (cycleType == 14)) {
                    if (cycleStructYearList != null && cycleStructYearList.size() > 0) {
                        int index = (int) e.getX();
                        if (index >= 0 && index < cycleStructYearList.size()) {
                            String displayTxt = cycleStructYearList.get(index).getFullDate()+" - "+SolteVikUtils.formatDateOffset(cycleStructYearList.get(index).getTimestamp(), 6);
                            dateText.setText(displayTxt);
                        } else {
                            dateText.setText("");
                        }
                        scoreText.setText(index >= 0 && index < cycleStructYearList.size() ? getSeverityText((int) cycleStructYearList.get(index).score) : "");
                    }
                }
            }

        }

        // Side-dependent styling applies only to the two Skin chart classes. On any other chart
        // view, padding and background stay as they were.
        if (getChartView() instanceof SkinLineChart) {
            // With the marker on the right, the date gets 8dp on its left and 5dp on its right;
            // the left-side branch reverses these.
            if (((SkinLineChart) getChartView()).isMarkerOnRight()) {
                dateText.setPadding(CommonUtils.dpToPxInt(8), 0, CommonUtils.dpToPxInt(5), 0);
                // On this side, day mode uses the '..._mark_view_left_bg' drawables and year mode
                // the '..._right_bg' ones. Types 2 and 4 ignore oilType and cycleType when
                // choosing a background.
                if (type == 1) {
                    parentLayout.setBackground(isDay ? context.getDrawable(R.drawable.skin_reocrd_total_score_mark_view_left_bg) : context.getDrawable(R.drawable.skin_record_score_right_bg));
                } else if (type == 2) {
                    parentLayout.setBackground(isDay ? context.getDrawable(R.drawable.skin_reocrd_oil_mark_view_left_bg) : context.getDrawable(R.drawable.skin_record_oil_right_bg));
                } else if (4 == type) {
                    parentLayout.setBackground(isDay ? context.getDrawable(R.drawable.skin_reocrd_cycle_mark_view_left_bg) : context.getDrawable(R.drawable.skin_record_black_cycle_right_bg));
                } else if (type == 3) {
                    parentLayout.setBackground(isDay ? context.getDrawable(R.drawable.skin_reocrd_smooth_mark_view_left_bg) : context.getDrawable(R.drawable.skin_record_smooth_right_bg));
                } else if (type == 5) {
                    parentLayout.setBackground(isDay ? context.getDrawable(R.drawable.skin_reocrd_pimple_mark_view_left_bg) : context.getDrawable(R.drawable.skin_record_pimple_right_bg));
                } else if (type == 6) {
                    // In day mode, type 6 reuses the total-score drawable, but in year mode it has
                    // a drawable of its own.
                    parentLayout.setBackground(isDay ? context.getDrawable(R.drawable.skin_reocrd_total_score_mark_view_left_bg) : context.getDrawable(R.drawable.skin_record_head_right_bg));
                }
            } else {
                // Left side: day mode uses the '..._mark_view_bg' drawables and year mode the
                // '..._left_bg' ones.
                dateText.setPadding(CommonUtils.dpToPxInt(5), 0, CommonUtils.dpToPxInt(8), 0);
                if (type == 1) {
                    parentLayout.setBackground(isDay ? context.getDrawable(R.drawable.skin_record_total_score_mark_view_bg) : context.getDrawable(R.drawable.skin_reocrd_total_score_left_bg));
                } else if (type == 2) {
                    parentLayout.setBackground(isDay ? context.getDrawable(R.drawable.skin_record_oil_mark_view_bg) : context.getDrawable(R.drawable.skin_reocrd_oil_left_bg));
                } else if (type == 3) {
                    parentLayout.setBackground(isDay ? context.getDrawable(R.drawable.skin_record_smooth_mark_view_bg) : context.getDrawable(R.drawable.skin_reocrd_smooth_left_bg));
                } else if (type == 4) {
                    parentLayout.setBackground(isDay ? context.getDrawable(R.drawable.skin_record_cycle_mark_view_bg) : context.getDrawable(R.drawable.skin_reocrd_black_cycle_left_bg));
                } else if (type == 5) {
                    parentLayout.setBackground(isDay ? context.getDrawable(R.drawable.skin_record_pimple_mark_view_bg) : context.getDrawable(R.drawable.skin_reocrd_pimple_left_bg));
                } else if (type == 6) {
                    // On this side, type 6 shares type 1's drawables in both modes.
                    parentLayout.setBackground(isDay ? context.getDrawable(R.drawable.skin_record_total_score_mark_view_bg) : context.getDrawable(R.drawable.skin_reocrd_total_score_left_bg));
                }
            }
        } else if (getChartView() instanceof SkinCombinedChart) {
            // The combined-chart branch repeats the line-chart styling exactly, driven by that
            // chart's own isMarkerOnRight.
            if (((SkinCombinedChart) getChartView()).isMarkerOnRight()) {
                dateText.setPadding(CommonUtils.dpToPxInt(8), 0, CommonUtils.dpToPxInt(5), 0);
                if (type == 1) {
                    parentLayout.setBackground(isDay ? context.getDrawable(R.drawable.skin_reocrd_total_score_mark_view_left_bg) : context.getDrawable(R.drawable.skin_record_score_right_bg));
                } else if (type == 2) {
                    parentLayout.setBackground(isDay ? context.getDrawable(R.drawable.skin_reocrd_oil_mark_view_left_bg) : context.getDrawable(R.drawable.skin_record_oil_right_bg));
                } else if (4 == type) {
                    parentLayout.setBackground(isDay ? context.getDrawable(R.drawable.skin_reocrd_cycle_mark_view_left_bg) : context.getDrawable(R.drawable.skin_record_black_cycle_right_bg));
                } else if (type == 3) {
                    parentLayout.setBackground(isDay ? context.getDrawable(R.drawable.skin_reocrd_smooth_mark_view_left_bg) : context.getDrawable(R.drawable.skin_record_smooth_right_bg));
                } else if (type == 5) {
                    parentLayout.setBackground(isDay ? context.getDrawable(R.drawable.skin_reocrd_pimple_mark_view_left_bg) : context.getDrawable(R.drawable.skin_record_pimple_right_bg));
                } else if (type == 6) {
                    parentLayout.setBackground(isDay ? context.getDrawable(R.drawable.skin_reocrd_total_score_mark_view_left_bg) : context.getDrawable(R.drawable.skin_record_head_right_bg));
                }
            } else {
                dateText.setPadding(CommonUtils.dpToPxInt(5), 0, CommonUtils.dpToPxInt(8), 0);
                if (type == 1) {
                    parentLayout.setBackground(isDay ? context.getDrawable(R.drawable.skin_record_total_score_mark_view_bg) : context.getDrawable(R.drawable.skin_reocrd_total_score_left_bg));
                } else if (type == 2) {
                    parentLayout.setBackground(isDay ? context.getDrawable(R.drawable.skin_record_oil_mark_view_bg) : context.getDrawable(R.drawable.skin_reocrd_oil_left_bg));
                } else if (type == 3) {
                    parentLayout.setBackground(isDay ? context.getDrawable(R.drawable.skin_record_smooth_mark_view_bg) : context.getDrawable(R.drawable.skin_reocrd_smooth_left_bg));
                } else if (type == 4) {
                    parentLayout.setBackground(isDay ? context.getDrawable(R.drawable.skin_record_cycle_mark_view_bg) : context.getDrawable(R.drawable.skin_reocrd_black_cycle_left_bg));
                } else if (type == 5) {
                    parentLayout.setBackground(isDay ? context.getDrawable(R.drawable.skin_record_pimple_mark_view_bg) : context.getDrawable(R.drawable.skin_reocrd_pimple_left_bg));
                } else if (type == 6) {
                    parentLayout.setBackground(isDay ? context.getDrawable(R.drawable.skin_record_total_score_mark_view_bg) : context.getDrawable(R.drawable.skin_reocrd_total_score_left_bg));
                }
            }
        }
        // This call must stay last. The superclass measures and lays out the marker, so the text,
        // padding and background set above are reflected in the width and height that getOffset
        // reads.
        super.refreshContent(e, highlight);
    }

    /**
     * Both branches return -getHeight() for y, but the overridden draw ignores y, so only x
     * matters. An x of 0 puts the marker's left edge at the point, and -getWidth() puts its right
     * edge there. For example, a 120px-wide marker on the left side gets x = -120.
     */
    @Override
    public MPPointF getOffset() {
        if (getChartView() instanceof SkinLineChart) {
            if (((SkinLineChart) getChartView()).isMarkerOnRight()) {
                return new MPPointF(0, -getHeight());
            } else {
                return new MPPointF(-getWidth(), -getHeight());
            }
        } else if (getChartView() instanceof SkinCombinedChart) {
            if (((SkinCombinedChart) getChartView()).isMarkerOnRight()) {
                return new MPPointF(0, -getHeight());
            } else {
                return new MPPointF(-getWidth(), -getHeight());
            }
        }
        // Any chart other than the two Skin classes falls back to left-side placement.
        return new MPPointF(-getWidth(), -getHeight());
    }

    /**
     * The setters store the caller's list reference without copying, so later changes to that list
     * show up at the next highlight. Passing null disables the matching branch until a list is set
     * again.
     */
    public void setBlackHeadDayList(List<NewSolteVikModel.BlackheadSeverity.BlackheadScoreEntry> blackHeadDayList) {
        this.blackHeadDayList = blackHeadDayList;
    }

    public void setPimpleDayList(List<NewSolteVikModel.AcneSeverity.AcneSeverityScoreEntry> pimpleDayList) {
        this.pimpleDayList = pimpleDayList;
    }

    public void setOilTotalDayList(List<NewSolteVikModel.OilShine.OilScoreEntry> oilTotalDayList) {
        this.oilTotalDayList = oilTotalDayList;
    }

    public void setCycleTotalDayList(List<NewSolteVikModel.DarkCircleSeverity.DarkCircleSeverityScoreEntry> cycleTotal) {
        this.cycleTotalDayList = cycleTotal;
    }

    public void setCycleColorDayList(List<NewSolteVikModel.DarkCirclePigmental.DarkCirclePigmentalScoreEntry> cycleColor) {
        this.cycleColorDayList = cycleColor;
    }

    public void setCycleBloodDayList(List<NewSolteVikModel.DarkCircleVascular.DarkCircleVascularScoreEntry> cycleBlood) {
        this.cycleBloodDayList = cycleBlood;
    }

    public void setCycleStructDayList(List<NewSolteVikModel.DarkCircleStructural.DarkCircleStructuralScoreEntry> cycleStruct) {
        this.cycleStructDayList = cycleStruct;
    }

    public void setOilCheekDayList(List<NewSolteVikModel.CheekOilShine.CheekOilScoreEntry> oilCheekDayList) {
        this.oilCheekDayList = oilCheekDayList;
    }

    public void setOilTDayList(List<NewSolteVikModel.TzoneOilShine.TzoneOilScoreEntry> oilTeDayList) {
        this.oilTDayList = oilTeDayList;
    }

    public void setOilChinDayList(List<NewSolteVikModel.ChinOilShine.ChinOilScoreEntry> oilChinDayList) {
        this.oilChinDayList = oilChinDayList;
    }

    public void setTotalScoreDayList(List<NewSolteVikModel.TotalScore.TotalScoreEntry> totalScoreDayList) {
        this.totalScoreDayList = totalScoreDayList;
    }

    public void setSmoothDayList(List<NewSolteVikModel.Coarseness.CoarsenessScoreEntry> smoothDayList) {
        this.smoothDayList = smoothDayList;
    }

    /**
     * The year setters follow the same rules, and their lists are read only while isDay is false.
     */
    public void setBlackHeadYearList(List<NewSolteVikModel.BlackheadSeverity.BlackheadScoreEntry> blackHeadYearList) {
        this.blackHeadYearList = blackHeadYearList;
    }

    public void setPimpleYearList(List<NewSolteVikModel.AcneSeverity.AcneSeverityScoreEntry> pimpleYearList) {
        this.pimpleYearList = pimpleYearList;
    }

    public void setOilTotalYearList(List<NewSolteVikModel.OilShine.OilScoreEntry> oilTotalYearList) {
        this.oilTotalYearList = oilTotalYearList;
    }

    public void setCycleTotalYearList(List<NewSolteVikModel.DarkCircleSeverity.DarkCircleSeverityScoreEntry> cycleTotalYearList) {
        this.cycleTotalYearList = cycleTotalYearList;
    }

    public void setCycleColorYearList(List<NewSolteVikModel.DarkCirclePigmental.DarkCirclePigmentalScoreEntry> cycleColorYearList) {
        this.cycleColorYearList = cycleColorYearList;
    }

    public void setCycleBloodYearList(List<NewSolteVikModel.DarkCircleVascular.DarkCircleVascularScoreEntry> cycleBloodYearList) {
        this.cycleBloodYearList = cycleBloodYearList;
    }

    public void setCycleStructYearList(List<NewSolteVikModel.DarkCircleStructural.DarkCircleStructuralScoreEntry> cycleStructYearList) {
        this.cycleStructYearList = cycleStructYearList;
    }

    public void setOilCheekYearList(List<NewSolteVikModel.CheekOilShine.CheekOilScoreEntry> oilCheekYearList) {
        this.oilCheekYearList = oilCheekYearList;
    }

    public void setOilTYearList(List<NewSolteVikModel.TzoneOilShine.TzoneOilScoreEntry> oilTeYearList) {
        this.oilTYearList = oilTeYearList;
    }

    public void setOilChinYearList(List<NewSolteVikModel.ChinOilShine.ChinOilScoreEntry> oilChinYearList) {
        this.oilChinYearList = oilChinYearList;
    }

    public void setTotalScoreYearList(List<NewSolteVikModel.TotalScore.TotalScoreEntry> totalScoreYearList) {
        this.totalScoreYearList = totalScoreYearList;
    }

    public void setSmoothYearList(List<NewSolteVikModel.Coarseness.CoarsenessScoreEntry> smoothYearList) {
        this.smoothYearList = smoothYearList;
    }

    /**
     * Changes which list family is read, whether labels carry the prefix and which drawables are
     * chosen, all from the next highlight on.
     */
    public void setIsDay(boolean day) {
        this.isDay = day;

    }

    /**
     * Consulted only when type is 2. Values other than 7 to 10 match no branch, leaving the text
     * unchanged.
     */
    public void setOilType(int oilType) {
        this.oilType = oilType;
    }

    /**
     * Consulted only when type is 4. Values other than 11 to 14 match no branch, leaving the text
     * unchanged.
     */
    public void setCycleType(int cycleType) {
        this.cycleType = cycleType;
    }

    /**
     * Overwrites the value given to the constructor and changes the background set as well as the
     * list family.
     */
    public void setType(int type) {
        this.type = type;
    }
}
