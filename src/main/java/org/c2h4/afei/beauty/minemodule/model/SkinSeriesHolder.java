package org.c2h4.afei.beauty.minemodule.model;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.c2h4.afei.beauty.utils.SolteVikUtils;

/**
 * Takes four primary series in the constructor and four optional secondary series through setters.
 * Each series is turned into a fixed-length timeline on demand, and the result is cached.
 */
public class SkinSeriesHolder {
    public NewSolteVikModel.ScoreSeries primaryG;
    public NewSolteVikModel.PigmentSeries primaryF;
    public NewSolteVikModel.MoistureSeries primaryI;
    public NewSolteVikModel.OilSeries primaryH;

    private NewSolteVikModel.ScoreSeries secondaryG;
    private NewSolteVikModel.PigmentSeries secondaryF;
    private NewSolteVikModel.MoistureSeries secondaryI;
    private NewSolteVikModel.OilSeries secondaryH;

    private List<NewSolteVikModel.ScoreSeries.ScorePoint> primaryGItems;
    private List<NewSolteVikModel.PigmentSeries.PigmentPoint> primaryFItems;
    private List<NewSolteVikModel.MoistureSeries.MoisturePoint> primaryIItems;
    private List<NewSolteVikModel.OilSeries.OilPoint> primaryHItems;

    private List<NewSolteVikModel.ScoreSeries.ScorePoint> secondaryGItems;
    private List<NewSolteVikModel.PigmentSeries.PigmentPoint> secondaryFItems;
    private List<NewSolteVikModel.MoistureSeries.MoisturePoint> secondaryIItems;
    private List<NewSolteVikModel.OilSeries.OilPoint> secondaryHItems;

    public SkinSeriesHolder(NewSolteVikModel.ScoreSeries seriesG,
            NewSolteVikModel.PigmentSeries seriesF,
            NewSolteVikModel.MoistureSeries seriesI,
            NewSolteVikModel.OilSeries seriesH) {
        primaryF = seriesF;
        primaryG = seriesG;
        primaryH = seriesH;
        primaryI = seriesI;

        // Only the score timeline is built here; pigment, moisture and oil are built on the first
        // call of their getters.
        if (primaryGItems == null || primaryGItems.size() == 0) {
            primaryGItems = buildSeriesG(primaryG, true);
        }
    }

    // Fills a daily (primary) or weekly (secondary) timeline ending at the last score's date
    private List<NewSolteVikModel.MoistureSeries.MoisturePoint> buildSeriesI(
            NewSolteVikModel.MoistureSeries series,
            boolean isPrimary) {
        // A null or empty series gives an empty list. The getters never keep an empty result, so
        // they rebuild on each call until data arrives.
        if (series == null || series.scores == null || series.scores.size() == 0) {
            return new ArrayList<>();
        }
        // The last element marks the end of the timeline, so scores must be in date order. A score
        // dated after the last one gets no slot.
        List<NewSolteVikModel.MoistureSeries.MoisturePoint> lastScoresIItems = series.scores;
        NewSolteVikModel.MoistureSeries.MoisturePoint lastPointI =
                lastScoresIItems.get(lastScoresIItems.size() - 1);
        long lastTimestamp = lastPointI.parseDate();
        // Primary passes offsets 0..92 to shiftDateBack, giving 93 slots. Secondary passes 0, 7,
        // ..., 364, giving 53 slots.
        int originalStepI = isPrimary ? 1 : 7;
        int expectedCountI = isPrimary ? 93 : 371;
        int columnsCountI = expectedCountI;
        List<NewSolteVikModel.MoistureSeries.MoisturePoint> itemsI =
                new ArrayList<>(columnsCountI);
        // One Calendar is reused for every shiftDateBack call in this loop.
        Calendar calendarI = Calendar.getInstance();
        for (int i = 0; i < expectedCountI; i += originalStepI) {
            NewSolteVikModel.MoistureSeries.MoisturePoint point =
                    new NewSolteVikModel.MoistureSeries.MoisturePoint();
            point.setTimestamp(SolteVikUtils.shiftDateBack(calendarI, lastTimestamp, i));
            itemsI.add(point);
        }
        // Slots are made newest first. Reversing puts the oldest slot first and the last score's
        // date at the end.
        Collections.reverse(itemsI);

        // A slot is filled only when its timestamp equals parseDate exactly. Unmatched slots keep
        // the score and date a new point starts with. On duplicate dates, the earliest entry in
        // scores wins. The cost is slots × scores comparisons, e.g. 93 × 30 = 2790.
        for (NewSolteVikModel.MoistureSeries.MoisturePoint displayPoint : itemsI) {
            for (NewSolteVikModel.MoistureSeries.MoisturePoint dataPoint : lastScoresIItems) {
                if (displayPoint.getTimestamp() == dataPoint.parseDate()) {
                    displayPoint.score = dataPoint.score;
                    displayPoint.date = dataPoint.date;
                    break;
                }
            }
        }

        return itemsI;
    }

    /**
     * Same steps and counts as buildSeriesI, for pigment points.
     */
    private List<NewSolteVikModel.PigmentSeries.PigmentPoint> buildSeriesF(
            NewSolteVikModel.PigmentSeries series,
            boolean isPrimary) {
        if (series == null || series.scores == null || series.scores.size() == 0) {
            return new ArrayList<>();
        }
        List<NewSolteVikModel.PigmentSeries.PigmentPoint> lastScoresFItems = series.scores;
        NewSolteVikModel.PigmentSeries.PigmentPoint lastPointF =
                lastScoresFItems.get(lastScoresFItems.size() - 1);
        long lastTimestamp = lastPointF.parseDate();
        int originalStepF = isPrimary ? 1 : 7;
        int expectedCountF = isPrimary ? 93 : 371;
        int columnsCountF = expectedCountF;
        List<NewSolteVikModel.PigmentSeries.PigmentPoint> itemsF =
                new ArrayList<>(columnsCountF);
        Calendar calendarF = Calendar.getInstance();
        for (int i = 0; i < expectedCountF; i += originalStepF) {
            NewSolteVikModel.PigmentSeries.PigmentPoint point =
                    new NewSolteVikModel.PigmentSeries.PigmentPoint();
            point.setTimestamp(SolteVikUtils.shiftDateBack(calendarF, lastTimestamp, i));
            itemsF.add(point);
        }
        Collections.reverse(itemsF);

        for (NewSolteVikModel.PigmentSeries.PigmentPoint displayPoint : itemsF) {
            for (NewSolteVikModel.PigmentSeries.PigmentPoint dataPoint : lastScoresFItems) {
                if (displayPoint.getTimestamp() == dataPoint.parseDate()) {
                    displayPoint.score = dataPoint.score;
                    displayPoint.date = dataPoint.date;
                    break;
                }
            }
        }

        return itemsF;
    }

    /**
     * Same steps and counts as buildSeriesI, for oil points.
     */
    private List<NewSolteVikModel.OilSeries.OilPoint> buildSeriesH(
            NewSolteVikModel.OilSeries series,
            boolean isPrimary) {
        if (series == null || series.scores == null || series.scores.size() == 0) {
            return new ArrayList<>();
        }
        List<NewSolteVikModel.OilSeries.OilPoint> lastScoresHItems = series.scores;
        NewSolteVikModel.OilSeries.OilPoint lastPointH =
                lastScoresHItems.get(lastScoresHItems.size() - 1);
        long lastTimestamp = lastPointH.parseDate();
        int originalStepH = isPrimary ? 1 : 7;
        int expectedCountH = isPrimary ? 93 : 371;
        int columnsCountH = expectedCountH;
        List<NewSolteVikModel.OilSeries.OilPoint> itemsH =
                new ArrayList<>(columnsCountH);
        Calendar calendarH = Calendar.getInstance();
        for (int i = 0; i < expectedCountH; i += originalStepH) {
            NewSolteVikModel.OilSeries.OilPoint point =
                    new NewSolteVikModel.OilSeries.OilPoint();
            point.setTimestamp(SolteVikUtils.shiftDateBack(calendarH, lastTimestamp, i));
            itemsH.add(point);
        }
        Collections.reverse(itemsH);

        for (NewSolteVikModel.OilSeries.OilPoint displayPoint : itemsH) {
            for (NewSolteVikModel.OilSeries.OilPoint dataPoint : lastScoresHItems) {
                if (displayPoint.getTimestamp() == dataPoint.parseDate()) {
                    displayPoint.score = dataPoint.score;
                    displayPoint.date = dataPoint.date;
                    break;
                }
            }
        }

        return itemsH;
    }

    public List<NewSolteVikModel.MoistureSeries.MoisturePoint> getPrimaryIItems() {
        // The first non-empty result is cached and returned from then on.
        if (primaryIItems == null || primaryIItems.size() == 0) {
            primaryIItems = buildSeriesI(primaryI, true);
        }
        return primaryIItems;
    }

    public List<NewSolteVikModel.MoistureSeries.MoisturePoint> getSecondaryIItems() {
        // secondaryI must be set before this call. Once a non-empty list is cached, a later
        // setSecondaryI does not rebuild it.
        if (secondaryIItems == null || secondaryIItems.size() == 0) {
            secondaryIItems = buildSeriesI(secondaryI, false);
        }
        return secondaryIItems;
    }

    public List<NewSolteVikModel.PigmentSeries.PigmentPoint> getPrimaryFItems() {
        if (primaryFItems == null || primaryFItems.size() == 0) {
            primaryFItems = buildSeriesF(primaryF, true);
        }
        return primaryFItems;
    }

    public List<NewSolteVikModel.PigmentSeries.PigmentPoint> getSecondaryFItems() {
        // secondaryF must be set first; a cached non-empty list is not rebuilt when the series
        // changes.
        if (secondaryFItems == null || secondaryFItems.size() == 0) {
            secondaryFItems = buildSeriesF(secondaryF, false);
        }
        return secondaryFItems;
    }

    public List<NewSolteVikModel.OilSeries.OilPoint> getPrimaryHItems() {
        if (primaryHItems == null || primaryHItems.size() == 0) {
            primaryHItems = buildSeriesH(primaryH, true);
        }
        return primaryHItems;
    }

    public List<NewSolteVikModel.OilSeries.OilPoint> getSecondaryHItems() {
        // secondaryH must be set first; a cached non-empty list is not rebuilt when the series
        // changes.
        if (secondaryHItems == null || secondaryHItems.size() == 0) {
            secondaryHItems = buildSeriesH(secondaryH, false);
        }
        return secondaryHItems;
    }

    /**
     * Unlike the other builders this one is public. Same steps as buildSeriesI; a direct call
     * returns a fresh list and leaves the cached ones as they are.
     */
    public List<NewSolteVikModel.ScoreSeries.ScorePoint> buildSeriesG(
            NewSolteVikModel.ScoreSeries series, boolean isPrimary) {
        if (series == null || series.scores == null || series.scores.size() == 0) {
            return new ArrayList<>();
        }
        List<NewSolteVikModel.ScoreSeries.ScorePoint> lastScoresGItems = series.scores;
        NewSolteVikModel.ScoreSeries.ScorePoint lastPoint =
                lastScoresGItems.get(lastScoresGItems.size() - 1);
        long lastTimestamp = lastPoint.parseDate();
        int originalStep = isPrimary ? 1 : 7;
        int expectedCount = isPrimary ? 93 : 371;
        int columnsCount = expectedCount;
        List<NewSolteVikModel.ScoreSeries.ScorePoint> items =
                new ArrayList<>(columnsCount);
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < expectedCount; i += originalStep) {
            NewSolteVikModel.ScoreSeries.ScorePoint point =
                    new NewSolteVikModel.ScoreSeries.ScorePoint();
            point.setTimestamp(SolteVikUtils.shiftDateBack(calendar, lastTimestamp, i));
            items.add(point);
        }
        Collections.reverse(items);

        for (NewSolteVikModel.ScoreSeries.ScorePoint displayPoint : items) {
            for (NewSolteVikModel.ScoreSeries.ScorePoint dataPoint : lastScoresGItems) {
                if (displayPoint.getTimestamp() == dataPoint.parseDate()) {
                    displayPoint.score = dataPoint.score;
                    displayPoint.date = dataPoint.date;
                    break;
                }
            }
        }

        return items;
    }

    public List<NewSolteVikModel.ScoreSeries.ScorePoint> getPrimaryGItems() {
        if (primaryGItems == null || primaryGItems.size() == 0) {
            primaryGItems = buildSeriesG(primaryG, true);
        }
        return primaryGItems;
    }

    public List<NewSolteVikModel.ScoreSeries.ScorePoint> getSecondaryGItems() {
        // secondaryG must be set first; a cached non-empty list is not rebuilt when the series
        // changes.
        if (secondaryGItems == null || secondaryGItems.size() == 0) {
            secondaryGItems = buildSeriesG(secondaryG, false);
        }
        return secondaryGItems;
    }

    public NewSolteVikModel.PigmentSeries getPrimaryF() {
        return primaryF;
    }

    public NewSolteVikModel.ScoreSeries getPrimaryG() {
        return primaryG;
    }

    public NewSolteVikModel.PigmentSeries getSecondaryF() {
        return secondaryF;
    }

    public NewSolteVikModel.ScoreSeries getSecondaryG() {
        return secondaryG;
    }

    public NewSolteVikModel.OilSeries getPrimaryH() {
        return primaryH;
    }

    public NewSolteVikModel.OilSeries getSecondaryH() {
        return secondaryH;
    }

    public NewSolteVikModel.MoistureSeries getPrimaryI() {
        return primaryI;
    }

    public NewSolteVikModel.MoistureSeries getSecondaryI() {
        return secondaryI;
    }

    /**
     * Setters only replace the series. Any secondary list already cached stays as it was.
     */
    public void setSecondaryF(NewSolteVikModel.PigmentSeries secondaryF) {
        this.secondaryF = secondaryF;
    }

    public void setSecondaryG(NewSolteVikModel.ScoreSeries secondaryG) {
        this.secondaryG = secondaryG;
    }

    public void setSecondaryH(NewSolteVikModel.OilSeries secondaryH) {
        this.secondaryH = secondaryH;
    }

    public void setSecondaryI(NewSolteVikModel.MoistureSeries secondaryI) {
        this.secondaryI = secondaryI;
    }
}
