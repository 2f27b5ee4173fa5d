/*
 * Builds evenly spaced slot lists for four dark-circle score series, severity (G), pigmental (F),
 * vascular (I) and structural (H), each in a primary and a secondary variant. Each buildSeries*
 * method makes slots backwards from the date of the series' final score, reverses them to
 * oldest-first and copies score and dt from any score whose parsed date equals a slot's timestamp.
 * Getters build their list on first use and cache it while it is non-empty. The Day getters read
 * the public primary fields, and the Year getters read the private secondary fields that only
 * setYear* fills; each setter clears its cache.
 */
package org.c2h4.afei.beauty.minemodule.model;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.c2h4.afei.beauty.utils.SolteVikUtils;

public class SkinSeriesHolder {
    /**
     * Public, so callers can replace a primary series directly; nothing here clears the matching
     * primary*Items cache, so a non-empty cached list outlives such a change.
     */
    public NewSolteVikModel.DarkCircleSeverity primaryG;
    public NewSolteVikModel.DarkCirclePigmental primaryF;
    public NewSolteVikModel.DarkCircleVascular primaryI;
    public NewSolteVikModel.DarkCircleStructural primaryH;

    /**
     * Null until the matching setYear* call, so the Year score getters return empty lists before
     * then.
     */
    private NewSolteVikModel.DarkCircleSeverity secondaryG;
    private NewSolteVikModel.DarkCirclePigmental secondaryF;
    private NewSolteVikModel.DarkCircleVascular secondaryI;
    private NewSolteVikModel.DarkCircleStructural secondaryH;

    /**
     * An empty list counts as not built, so a series with no scores is rebuilt on every getter
     * call.
     */
    private List<NewSolteVikModel.DarkCircleSeverity.DarkCircleSeverityScoreEntry> primaryGItems;
    private List<NewSolteVikModel.DarkCirclePigmental.DarkCirclePigmentalScoreEntry> primaryFItems;
    private List<NewSolteVikModel.DarkCircleVascular.DarkCircleVascularScoreEntry> primaryIItems;
    private List<NewSolteVikModel.DarkCircleStructural.DarkCircleStructuralScoreEntry> primaryHItems;

    private List<NewSolteVikModel.DarkCircleSeverity.DarkCircleSeverityScoreEntry> secondaryGItems;
    private List<NewSolteVikModel.DarkCirclePigmental.DarkCirclePigmentalScoreEntry> secondaryFItems;
    private List<NewSolteVikModel.DarkCircleVascular.DarkCircleVascularScoreEntry> secondaryIItems;
    private List<NewSolteVikModel.DarkCircleStructural.DarkCircleStructuralScoreEntry> secondaryHItems;

    /**
     * Parameters arrive as G, F, I, H while the fields are set in another order; the four distinct
     * types let the compiler catch swapped arguments.
     */
    public SkinSeriesHolder(NewSolteVikModel.DarkCircleSeverity seriesG,
            NewSolteVikModel.DarkCirclePigmental seriesF,
            NewSolteVikModel.DarkCircleVascular seriesI,
            NewSolteVikModel.DarkCircleStructural seriesH) {
        primaryF = seriesF;
        primaryG = seriesG;
        primaryH = seriesH;
        primaryI = seriesI;

        if (primaryGItems == null || primaryGItems.size() == 0) {
            primaryGItems = buildSeriesG(primaryG, true);
        }
    }

    // Fills a daily (primary) or weekly (secondary) timeline ending at the last score's date
    private List<NewSolteVikModel.DarkCircleVascular.DarkCircleVascularScoreEntry> buildSeriesI(
            NewSolteVikModel.DarkCircleVascular series,
            boolean isPrimary) {
        // Null or empty input yields a new empty list rather than an exception, and this method
        // caches nothing itself.
        if (series == null || series.scores == null || series.scores.size() == 0) {
            return new ArrayList<>();
        }
        List<NewSolteVikModel.DarkCircleVascular.DarkCircleVascularScoreEntry> lastScoresIItems = series.scores;
        // The final list element, not the latest date, sets where the window ends, so the order of
        // series.scores matters.
        NewSolteVikModel.DarkCircleVascular.DarkCircleVascularScoreEntry lastPointI =
                lastScoresIItems.get(lastScoresIItems.size() - 1);
        long lastTimestamp = lastPointI.parseDate();
        // Primary: step 1 over offsets 0..92 gives 93 slots; secondary: step 7 over offsets 0, 7,
        // ..., 364 gives 53 slots, while the list is sized for 371.
        int originalStepI = isPrimary ? 1 : 7;
        int expectedCountI = isPrimary ? 93 : 371;
        int columnsCountI = expectedCountI;
        List<NewSolteVikModel.DarkCircleVascular.DarkCircleVascularScoreEntry> itemsI =
                new ArrayList<>(columnsCountI);
        // One Calendar instance is handed to every shiftDateBack call in this build, and each
        // build makes a new one.
        Calendar calendarI = Calendar.getInstance();
        for (int i = 0; i < expectedCountI; i += originalStepI) {
            NewSolteVikModel.DarkCircleVascular.DarkCircleVascularScoreEntry point =
                    new NewSolteVikModel.DarkCircleVascular.DarkCircleVascularScoreEntry();
            point.setTimestamp(SolteVikUtils.shiftDateBack(calendarI, lastTimestamp, i));
            itemsI.add(point);
        }
        // After reversing, the oldest slot comes first and the slot for offset 0, the final
        // score's own date, comes last.
        Collections.reverse(itemsI);

        for (NewSolteVikModel.DarkCircleVascular.DarkCircleVascularScoreEntry displayPoint : itemsI) {
            for (NewSolteVikModel.DarkCircleVascular.DarkCircleVascularScoreEntry dataPoint : lastScoresIItems) {
                // A slot is filled only on exact equality of the two long values. Unmatched slots
                // keep a fresh entry's defaults, and break keeps the first of any scores sharing a
                // date. For n scores, up to 93 times n comparisons run, and only score and dt are
                // copied.
                if (displayPoint.getTimestamp() == dataPoint.parseDate()) {
                    displayPoint.score = dataPoint.score;
                    displayPoint.dt = dataPoint.dt;
                    break;
                }
            }
        }

        return itemsI;
    }

    /**
     * Same steps as buildSeriesI for the pigmental types; the four builders are separate copies,
     * so a change to slot counts or matching must be made in each.
     */
    private List<NewSolteVikModel.DarkCirclePigmental.DarkCirclePigmentalScoreEntry> buildSeriesF(
            NewSolteVikModel.DarkCirclePigmental series,
            boolean isPrimary) {
        if (series == null || series.scores == null || series.scores.size() == 0) {
            return new ArrayList<>();
        }
        List<NewSolteVikModel.DarkCirclePigmental.DarkCirclePigmentalScoreEntry> lastScoresFItems = series.scores;
        NewSolteVikModel.DarkCirclePigmental.DarkCirclePigmentalScoreEntry lastPointF =
                lastScoresFItems.get(lastScoresFItems.size() - 1);
        long lastTimestamp = lastPointF.parseDate();
        int originalStepF = isPrimary ? 1 : 7;
        int expectedCountF = isPrimary ? 93 : 371;
        int columnsCountF = expectedCountF;
        List<NewSolteVikModel.DarkCirclePigmental.DarkCirclePigmentalScoreEntry> itemsF =
                new ArrayList<>(columnsCountF);
        Calendar calendarF = Calendar.getInstance();
        for (int i = 0; i < expectedCountF; i += originalStepF) {
            NewSolteVikModel.DarkCirclePigmental.DarkCirclePigmentalScoreEntry point =
                    new NewSolteVikModel.DarkCirclePigmental.DarkCirclePigmentalScoreEntry();
            point.setTimestamp(SolteVikUtils.shiftDateBack(calendarF, lastTimestamp, i));
            itemsF.add(point);
        }
        Collections.reverse(itemsF);

        for (NewSolteVikModel.DarkCirclePigmental.DarkCirclePigmentalScoreEntry displayPoint : itemsF) {
            for (NewSolteVikModel.DarkCirclePigmental.DarkCirclePigmentalScoreEntry dataPoint : lastScoresFItems) {
                if (displayPoint.getTimestamp() == dataPoint.parseDate()) {
                    displayPoint.score = dataPoint.score;
                    displayPoint.dt = dataPoint.dt;
                    break;
                }
            }
        }

        return itemsF;
    }

    /**
     * Same steps again, for the structural types.
     */
    private List<NewSolteVikModel.DarkCircleStructural.DarkCircleStructuralScoreEntry> buildSeriesH(
            NewSolteVikModel.DarkCircleStructural series,
            boolean isPrimary) {
        if (series == null || series.scores == null || series.scores.size() == 0) {
            return new ArrayList<>();
        }
        List<NewSolteVikModel.DarkCircleStructural.DarkCircleStructuralScoreEntry> lastScoresHItems = series.scores;
        NewSolteVikModel.DarkCircleStructural.DarkCircleStructuralScoreEntry lastPointH =
                lastScoresHItems.get(lastScoresHItems.size() - 1);
        long lastTimestamp = lastPointH.parseDate();
        int originalStepH = isPrimary ? 1 : 7;
        int expectedCountH = isPrimary ? 93 : 371;
        int columnsCountH = expectedCountH;
        List<NewSolteVikModel.DarkCircleStructural.DarkCircleStructuralScoreEntry> itemsH =
                new ArrayList<>(columnsCountH);
        Calendar calendarH = Calendar.getInstance();
        for (int i = 0; i < expectedCountH; i += originalStepH) {
            NewSolteVikModel.DarkCircleStructural.DarkCircleStructuralScoreEntry point =
                    new NewSolteVikModel.DarkCircleStructural.DarkCircleStructuralScoreEntry();
            point.setTimestamp(SolteVikUtils.shiftDateBack(calendarH, lastTimestamp, i));
            itemsH.add(point);
        }
        Collections.reverse(itemsH);

        for (NewSolteVikModel.DarkCircleStructural.DarkCircleStructuralScoreEntry displayPoint : itemsH) {
            for (NewSolteVikModel.DarkCircleStructural.DarkCircleStructuralScoreEntry dataPoint : lastScoresHItems) {
                if (displayPoint.getTimestamp() == dataPoint.parseDate()) {
                    displayPoint.score = dataPoint.score;
                    displayPoint.dt = dataPoint.dt;
                    break;
                }
            }
        }

        return itemsH;
    }

    /**
     * Builds lazily from primaryI with daily steps, as the Pigmental and Structural Day getters do
     * for F and H.
     */
    public List<NewSolteVikModel.DarkCircleVascular.DarkCircleVascularScoreEntry> getDayVascularScores() {
        if (primaryIItems == null || primaryIItems.size() == 0) {
            primaryIItems = buildSeriesI(primaryI, true);
        }
        return primaryIItems;
    }

    public List<NewSolteVikModel.DarkCircleVascular.DarkCircleVascularScoreEntry> getYearVascularScores() {
        // secondaryI must be set before this call. A non-empty list is cached until
        // setYearVascular changes the series.
        if (secondaryIItems == null || secondaryIItems.size() == 0) {
            // When secondaryI is null, buildSeriesI returns a new empty list here.
            secondaryIItems = buildSeriesI(secondaryI, false);
        }
        return secondaryIItems;
    }

    public List<NewSolteVikModel.DarkCirclePigmental.DarkCirclePigmentalScoreEntry> getDayPigmentalScores() {
        if (primaryFItems == null || primaryFItems.size() == 0) {
            primaryFItems = buildSeriesF(primaryF, true);
        }
        return primaryFItems;
    }

    public List<NewSolteVikModel.DarkCirclePigmental.DarkCirclePigmentalScoreEntry> getYearPigmentalScores() {
        // secondaryF must be set first; a non-empty list is cached until the series changes.
        if (secondaryFItems == null || secondaryFItems.size() == 0) {
            secondaryFItems = buildSeriesF(secondaryF, false);
        }
        return secondaryFItems;
    }

    public List<NewSolteVikModel.DarkCircleStructural.DarkCircleStructuralScoreEntry> getDayStructuralScores() {
        if (primaryHItems == null || primaryHItems.size() == 0) {
            primaryHItems = buildSeriesH(primaryH, true);
        }
        return primaryHItems;
    }

    public List<NewSolteVikModel.DarkCircleStructural.DarkCircleStructuralScoreEntry> getYearStructuralScores() {
        // secondaryH must be set first; a non-empty list is cached until the series changes.
        if (secondaryHItems == null || secondaryHItems.size() == 0) {
            secondaryHItems = buildSeriesH(secondaryH, false);
        }
        return secondaryHItems;
    }

    /**
     * Public, unlike the other builders, yet it writes no field, so calling it from outside
     * neither fills nor clears primaryGItems or secondaryGItems.
     */
    public List<NewSolteVikModel.DarkCircleSeverity.DarkCircleSeverityScoreEntry> buildSeriesG(
            NewSolteVikModel.DarkCircleSeverity series, boolean isPrimary) {
        if (series == null || series.scores == null || series.scores.size() == 0) {
            return new ArrayList<>();
        }
        List<NewSolteVikModel.DarkCircleSeverity.DarkCircleSeverityScoreEntry> lastScoresGItems = series.scores;
        NewSolteVikModel.DarkCircleSeverity.DarkCircleSeverityScoreEntry lastPoint =
                lastScoresGItems.get(lastScoresGItems.size() - 1);
        long lastTimestamp = lastPoint.parseDate();
        int originalStep = isPrimary ? 1 : 7;
        int expectedCount = isPrimary ? 93 : 371;
        int columnsCount = expectedCount;
        List<NewSolteVikModel.DarkCircleSeverity.DarkCircleSeverityScoreEntry> items =
                new ArrayList<>(columnsCount);
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < expectedCount; i += originalStep) {
            NewSolteVikModel.DarkCircleSeverity.DarkCircleSeverityScoreEntry point =
                    new NewSolteVikModel.DarkCircleSeverity.DarkCircleSeverityScoreEntry();
            point.setTimestamp(SolteVikUtils.shiftDateBack(calendar, lastTimestamp, i));
            items.add(point);
        }
        Collections.reverse(items);

        for (NewSolteVikModel.DarkCircleSeverity.DarkCircleSeverityScoreEntry displayPoint : items) {
            for (NewSolteVikModel.DarkCircleSeverity.DarkCircleSeverityScoreEntry dataPoint : lastScoresGItems) {
                if (displayPoint.getTimestamp() == dataPoint.parseDate()) {
                    displayPoint.score = dataPoint.score;
                    displayPoint.dt = dataPoint.dt;
                    break;
                }
            }
        }

        return items;
    }

    public List<NewSolteVikModel.DarkCircleSeverity.DarkCircleSeverityScoreEntry> getDaySeverityScores() {
        // Normally already filled by the constructor; it is rebuilt here only when that build came
        // out empty.
        if (primaryGItems == null || primaryGItems.size() == 0) {
            primaryGItems = buildSeriesG(primaryG, true);
        }
        return primaryGItems;
    }

    public List<NewSolteVikModel.DarkCircleSeverity.DarkCircleSeverityScoreEntry> getYearSeverityScores() {
        // secondaryG must be set first; a non-empty list is cached until the series changes.
        if (secondaryGItems == null || secondaryGItems.size() == 0) {
            secondaryGItems = buildSeriesG(secondaryG, false);
        }
        return secondaryGItems;
    }

    /**
     * Day getters return the primary fields and Year getters the secondary ones as stored, without
     * copying.
     */
    public NewSolteVikModel.DarkCirclePigmental getDayPigmental() {
        return primaryF;
    }

    public NewSolteVikModel.DarkCircleSeverity getDaySeverity() {
        return primaryG;
    }

    public NewSolteVikModel.DarkCirclePigmental getYearPigmental() {
        return secondaryF;
    }

    public NewSolteVikModel.DarkCircleSeverity getYearSeverity() {
        return secondaryG;
    }

    public NewSolteVikModel.DarkCircleStructural getDayStructural() {
        return primaryH;
    }

    public NewSolteVikModel.DarkCircleStructural getYearStructural() {
        return secondaryH;
    }

    public NewSolteVikModel.DarkCircleVascular getDayVascular() {
        return primaryI;
    }

    public NewSolteVikModel.DarkCircleVascular getYearVascular() {
        return secondaryI;
    }

    /**
     * Setters replace the series and clear its cached secondary list, so it is built again.
     */
    public void setYearPigmental(NewSolteVikModel.DarkCirclePigmental secondaryF) {
        // Nulling the cache makes the next getYearPigmentalScores call rebuild from the new
        // series; passing null leaves that getter returning empty lists.
        this.secondaryF = secondaryF;
        this.secondaryFItems = null;
    }

    public void setYearSeverity(NewSolteVikModel.DarkCircleSeverity secondaryG) {
        this.secondaryG = secondaryG;
        this.secondaryGItems = null;
    }

    public void setYearStructural(NewSolteVikModel.DarkCircleStructural secondaryH) {
        this.secondaryH = secondaryH;
        this.secondaryHItems = null;
    }

    public void setYearVascular(NewSolteVikModel.DarkCircleVascular secondaryI) {
        this.secondaryI = secondaryI;
        this.secondaryIItems = null;
    }
}
