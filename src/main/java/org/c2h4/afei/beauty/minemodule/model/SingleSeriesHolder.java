/*
 * Turns one BlackheadSeverity score series into evenly spaced date slots, for a primary record and
 * an optional secondary one. buildSeries makes slots backwards from the final score's date,
 * reverses them to oldest-first, and copies score, dt and is_line_point from any score whose
 * parsed date equals a slot's timestamp. Getters cache a built list while it is non-empty.
 */
package org.c2h4.afei.beauty.minemodule.model;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.c2h4.afei.beauty.utils.SolteVikUtils;

public class SingleSeriesHolder {
    /**
     * Public, so it can be replaced directly, but doing so leaves a non-empty primaryItems cache
     * in place.
     */
    public NewSolteVikModel.BlackheadSeverity primaryRecord;

    private NewSolteVikModel.BlackheadSeverity secondaryRecord;

    private List<NewSolteVikModel.BlackheadSeverity.BlackheadScoreEntry> primaryItems;
    private List<NewSolteVikModel.BlackheadSeverity.BlackheadScoreEntry> secondaryItems;

    public SingleSeriesHolder(NewSolteVikModel.BlackheadSeverity group) {
        primaryRecord = group;
        // primaryItems is still null here, so the primary slots are always built at construction.
        if (primaryItems == null || primaryItems.size() == 0) {
            primaryItems = buildSeries(primaryRecord, true);
        }
    }

    // Fills a daily (primary) or weekly (secondary) timeline ending at the last tag's date
    private List<NewSolteVikModel.BlackheadSeverity.BlackheadScoreEntry> buildSeries(
            NewSolteVikModel.BlackheadSeverity group, boolean isPrimary) {
        if (group == null || group.scores == null || group.scores.size() == 0) {
            return new ArrayList<>();
        }
        List<NewSolteVikModel.BlackheadSeverity.BlackheadScoreEntry> lastTags = group.scores;
        // The final element, not the latest date, sets where the window ends, so the order of
        // group.scores matters.
        NewSolteVikModel.BlackheadSeverity.BlackheadScoreEntry last = lastTags.get(lastTags.size() - 1);
        long lastTimestamp = last.parseDate();
        // Primary: offsets 0..92 in steps of 1 give 93 slots; secondary: offsets 0, 7, ..., 364
        // give 53 slots in a list sized for 371.
        int originalStep = isPrimary ? 1 : 7;
        int expectedCount = isPrimary ? 93 : 371;
        int columnsCount = expectedCount;
        List<NewSolteVikModel.BlackheadSeverity.BlackheadScoreEntry> items =
                new ArrayList<>(columnsCount);
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < expectedCount; i += originalStep) {
            NewSolteVikModel.BlackheadSeverity.BlackheadScoreEntry tag =
                    new NewSolteVikModel.BlackheadSeverity.BlackheadScoreEntry();
            tag.setTimestamp(SolteVikUtils.shiftDateBack(calendar, lastTimestamp, i));
            items.add(tag);
        }
        // After this the oldest slot comes first, and the offset-0 slot, which matches the final
        // score's date, ends the list.
        Collections.reverse(items);

        for (NewSolteVikModel.BlackheadSeverity.BlackheadScoreEntry displayPoint : items) {
            for (NewSolteVikModel.BlackheadSeverity.BlackheadScoreEntry dataPoint : lastTags) {
                // A match needs exact equality of the two long values; unmatched slots keep a
                // fresh entry's defaults, and break keeps the first of any scores sharing a date.
                if (displayPoint.getTimestamp() == dataPoint.parseDate()) {
                    displayPoint.score = dataPoint.score;
                    displayPoint.dt = dataPoint.dt;
                    // Unlike the other series, tags also carry is_line_point across to the slot.
                    displayPoint.is_line_point = dataPoint.is_line_point;
                    break;
                }
            }
        }

        return items;
    }

    public NewSolteVikModel.BlackheadSeverity getPrimaryRecord() {
        return primaryRecord;
    }

    public List<NewSolteVikModel.BlackheadSeverity.BlackheadScoreEntry> getPrimaryItems() {
        if (primaryItems == null || primaryItems.size() == 0) {
            primaryItems = buildSeries(primaryRecord, true);
        }
        return primaryItems;
    }

    public List<NewSolteVikModel.BlackheadSeverity.BlackheadScoreEntry> getSecondaryItems() {
        // secondaryRecord must be set before this call; a non-empty list is cached until
        // setSecondaryRecord changes the series.
        if (secondaryItems == null || secondaryItems.size() == 0) {
            // A null secondaryRecord yields a new empty list, which is built again on each call.
            secondaryItems = buildSeries(secondaryRecord, false);
        }
        return secondaryItems;
    }

    public NewSolteVikModel.BlackheadSeverity getSecondaryRecord() {
        return secondaryRecord;
    }

    /**
     * Clears the cached secondary items, so they are built again from the new series.
     */
    public void setSecondaryRecord(NewSolteVikModel.BlackheadSeverity secondaryRecord) {
        this.secondaryRecord = secondaryRecord;
        this.secondaryItems = null;
    }
}
