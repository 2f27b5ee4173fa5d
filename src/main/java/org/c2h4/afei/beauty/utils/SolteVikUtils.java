/*
 * Turns dated score records into evenly spaced chart series, and tags trend-group entries with
 * their position in those series. Each build method anchors on the parsed date of the last stored
 * score of a primary or secondary record. It generates 93 daily or 53 weekly timestamps counting
 * back from that date through shiftDateBack, reverses them so the oldest comes first, and copies
 * score and dt from the first raw entry whose parsed date equals a slot exactly. Every group
 * method except groupRecordsByCategory then rebuilds that series and writes the index of the first
 * slot with an equal dt into each trend item, changing the caller's group objects in place. The
 * class keeps no state of its own; a build method and its shiftDateBack calls share only a
 * Calendar.
 */
package org.c2h4.afei.beauty.utils;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.c2h4.afei.beauty.minemodule.model.NewSolteVikModel;
import org.c2h4.afei.beauty.minemodule.model.SingleSeriesHolder;
import org.c2h4.afei.beauty.minemodule.model.SolteVikCalendar;
import org.c2h4.afei.beauty.minemodule.model.SolteVikCalendarSet;
import org.c2h4.afei.beauty.minemodule.model.SkinSeriesHolder;

public class SolteVikUtils {

    /**
     * Tags each trend-group item with the position of the first entry in the holder's primary or
     * secondary item list whose dt equals the item's dt, then returns the groups that are not
     * empty. It matches against that item list directly, not against a rebuilt dense series, so
     * the index is a position in the item list. A null holder, a null chosen record or null
     * trend_groups each give an empty result.
     */
    public static List<List<NewSolteVikModel.BlackheadSeverity.BlackheadTrendGroup>> groupRecordsByCategory(SingleSeriesHolder seriesHolder, boolean usePrimary) {
        if (seriesHolder == null) {
            return new ArrayList<>();
        }
        List<List<NewSolteVikModel.BlackheadSeverity.BlackheadTrendGroup>> sourceGroups;
        if (usePrimary) {
            if (seriesHolder.getPrimaryRecord() == null) {
                return new ArrayList<>();
            }
            sourceGroups = seriesHolder.getPrimaryRecord().trend_groups;
        } else {
            if (seriesHolder.getSecondaryRecord() == null) {
                return new ArrayList<>();
            }
            sourceGroups = seriesHolder.getSecondaryRecord().trend_groups;
        }
        if (sourceGroups == null) {
            return new ArrayList<>();
        }
        List<NewSolteVikModel.BlackheadSeverity.BlackheadScoreEntry> tagItems;
        if (usePrimary) {
            tagItems = seriesHolder.getPrimaryItems();
        } else {
            tagItems = seriesHolder.getSecondaryItems();
        }
        // Only the outer list is new; the inner group lists are the record's own objects, so the
        // index writes below are also visible through the record.
        List<List<NewSolteVikModel.BlackheadSeverity.BlackheadTrendGroup>> grouped = new ArrayList<>();
        for (int groupIndex = 0; groupIndex < sourceGroups.size(); groupIndex++) {
            List<NewSolteVikModel.BlackheadSeverity.BlackheadTrendGroup> group = sourceGroups.get(groupIndex);
            // Every item scans the tag list from its start, so the work grows with items times tag
            // entries. An item whose dt matches no tag entry keeps whatever index it already had.
            for (int itemIndex = 0; itemIndex < group.size(); itemIndex++) {
                for (int tagIndex = 0; tagIndex < tagItems.size(); tagIndex++) {
                    // The break keeps the first match, so if two tag entries share a dt, the item
                    // gets the lower position.
                    if (group.get(itemIndex).dt.equals(tagItems.get(tagIndex).dt)) {
                        group.get(itemIndex).index = tagIndex;
                        break;
                    }
                }
            }
            // Empty groups are dropped, so positions in the result can differ from trend_groups;
            // for example, groups [a], [], [b] come back as [a], [b].
            if (group.size() > 0) {
                grouped.add(group);
            }
        }
        return grouped;
    }

    // Builds daily points over 93 days (primary) or weekly points over 371 days,
    // ending at the latest record, and fills in the recorded values where dates match.
    public static List<NewSolteVikModel.DarkCircleSeverity.DarkCircleSeverityScoreEntry> buildLongDailySeries(SkinSeriesHolder seriesHolder, boolean usePrimary) {
        if (seriesHolder == null) {
            return new ArrayList<>();
        }
        NewSolteVikModel.DarkCircleSeverity seriesData;
        if (usePrimary) {
            seriesData = seriesHolder.getDaySeverity();
        } else {
            seriesData = seriesHolder.getYearSeverity();
        }
        // An absent or empty scores list gives an empty series, not a run of blank placeholder
        // points.
        if (seriesData == null || seriesData.scores == null || seriesData.scores.size() == 0) {
            return new ArrayList<>();
        }
        List<NewSolteVikModel.DarkCircleSeverity.DarkCircleSeverityScoreEntry> rawScores = seriesData.scores;
        // The series ends on the last stored entry's parsed date; scores are not sorted here, so
        // list order decides which date is the anchor.
        long latestDate = rawScores.get(rawScores.size() - 1).parseDate();
        // Primary runs i = 0..92 for 93 daily points. Otherwise i steps by 7 through 0, 7, …, 364
        // for 53 weekly points, so dayCount is the loop bound and capacity hint, not the weekly
        // size.
        int dayCount = usePrimary ? 93 : 371;
        List<NewSolteVikModel.DarkCircleSeverity.DarkCircleSeverityScoreEntry> dailyScores = new ArrayList<>(dayCount);
        Calendar calendar = Calendar.getInstance();
        // One Calendar serves every slot. shiftDateBack resets it from the anchor on each call, so
        // offsets do not build up from one slot to the next.
        for (int i = 0; i < dayCount; i += usePrimary ? 1 : 7) {
            NewSolteVikModel.DarkCircleSeverity.DarkCircleSeverityScoreEntry point = new NewSolteVikModel.DarkCircleSeverity.DarkCircleSeverityScoreEntry();
            point.setTimestamp(shiftDateBack(calendar, latestDate, i));
            dailyScores.add(point);
        }
        // Slots were made newest first, with offset 0 as the anchor. Reversing puts the oldest at
        // index 0, so in daily mode index 92 is the anchor date and index 0 is 92 days before it.
        Collections.reverse(dailyScores);
        for (NewSolteVikModel.DarkCircleSeverity.DarkCircleSeverityScoreEntry daily : dailyScores) {
            for (NewSolteVikModel.DarkCircleSeverity.DarkCircleSeverityScoreEntry raw : rawScores) {
                // Matching needs equal milliseconds, and every shifted slot keeps the anchor's
                // time of day. A raw entry therefore fills a slot only if its parsed date has that
                // same time of day. Unmatched slots keep whatever values a newly created entry
                // holds.
                if (daily.getTimestamp() == raw.parseDate()) {
                    // dt is copied as well as score because the group methods find a slot by
                    // comparing dt, not the timestamp.
                    daily.score = raw.score;
                    daily.dt = raw.dt;
                    break;
                }
            }
        }
        return dailyScores;
    }

    /**
     * Same steps as buildLongDailySeries, applied to the holder's day or year vascular record. The
     * result is 93 daily or 53 weekly entries, oldest first, or empty when the chosen record has
     * no scores.
     */
    public static List<NewSolteVikModel.DarkCircleVascular.DarkCircleVascularScoreEntry> buildFloatDailySeries(SkinSeriesHolder seriesHolder, boolean usePrimary, float fallbackValue) {
        if (seriesHolder == null) {
            return new ArrayList<>();
        }
        NewSolteVikModel.DarkCircleVascular seriesData;
        if (usePrimary) {
            seriesData = seriesHolder.getDayVascular();
        } else {
            seriesData = seriesHolder.getYearVascular();
        }
        if (seriesData == null || seriesData.scores == null || seriesData.scores.size() == 0) {
            return new ArrayList<>();
        }
        List<NewSolteVikModel.DarkCircleVascular.DarkCircleVascularScoreEntry> rawScores = seriesData.scores;
        // The anchor comes from the last stored score, the same rule every build method uses.
        long anchorDate = rawScores.get(rawScores.size() - 1).parseDate();
        int dayCount = usePrimary ? 93 : 371;
        List<NewSolteVikModel.DarkCircleVascular.DarkCircleVascularScoreEntry> dailyScores = new ArrayList<>(dayCount);
        Calendar calendar = Calendar.getInstance();
        // In weekly mode only raw dates a whole number of weeks before the anchor can land on a
        // slot; a record three days before the anchor is never shown.
        for (int i = 0; i < dayCount; i += usePrimary ? 1 : 7) {
            NewSolteVikModel.DarkCircleVascular.DarkCircleVascularScoreEntry point = new NewSolteVikModel.DarkCircleVascular.DarkCircleVascularScoreEntry();
            // Weekly example: with the anchor on a Monday, i = 7 gives the previous Monday and i =
            // 364 gives the Monday 52 weeks earlier, all at the anchor's time of day.
            point.setTimestamp(shiftDateBack(calendar, anchorDate, i));
            dailyScores.add(point);
        }
        // After reversal the weekly series runs from anchor minus 364 days at index 0 to the
        // anchor at index 52.
        Collections.reverse(dailyScores);
        for (NewSolteVikModel.DarkCircleVascular.DarkCircleVascularScoreEntry daily : dailyScores) {
            for (NewSolteVikModel.DarkCircleVascular.DarkCircleVascularScoreEntry raw : rawScores) {
                // If two raw entries parse to the same instant, the break keeps the one earlier in
                // the stored list.
                if (daily.getTimestamp() == raw.parseDate()) {
                    daily.score = raw.score;
                    daily.dt = raw.dt;
                    break;
                }
            }
        }
        return dailyScores;
    }

    /**
     * Same steps as buildLongDailySeries, applied to the holder's day or year structural record.
     * The result is 93 or 53 slots, oldest first.
     */
    public static List<NewSolteVikModel.DarkCircleStructural.DarkCircleStructuralScoreEntry> buildTimestampDailySeries(SkinSeriesHolder seriesHolder, boolean usePrimary, long fallbackValue) {
        if (seriesHolder == null) {
            return new ArrayList<>();
        }
        NewSolteVikModel.DarkCircleStructural seriesData;
        if (usePrimary) {
            seriesData = seriesHolder.getDayStructural();
        } else {
            seriesData = seriesHolder.getYearStructural();
        }
        // The group method for this record checks trend_groups but not scores, so an empty scores
        // list here leaves that method's groups without new indices.
        if (seriesData == null || seriesData.scores == null || seriesData.scores.size() == 0) {
            return new ArrayList<>();
        }
        List<NewSolteVikModel.DarkCircleStructural.DarkCircleStructuralScoreEntry> rawScores = seriesData.scores;
        // The last stored score's parsed date becomes slot 0 before the reversal.
        long anchorDate = rawScores.get(rawScores.size() - 1).parseDate();
        int dayCount = usePrimary ? 93 : 371;
        List<NewSolteVikModel.DarkCircleStructural.DarkCircleStructuralScoreEntry> dailyScores = new ArrayList<>(dayCount);
        Calendar calendar = Calendar.getInstance();
        // The step of 1 or 7 is recomputed from usePrimary on each pass; it never changes within
        // one call.
        for (int i = 0; i < dayCount; i += usePrimary ? 1 : 7) {
            NewSolteVikModel.DarkCircleStructural.DarkCircleStructuralScoreEntry point = new NewSolteVikModel.DarkCircleStructural.DarkCircleStructuralScoreEntry();
            // Daily example: with the anchor on March 2 of a non-leap year, i = 3 sets the day to
            // -1, and the lenient Calendar rolls it to February 27.
            point.setTimestamp(shiftDateBack(calendar, anchorDate, i));
            dailyScores.add(point);
        }
        // Oldest first, so a chart can read the list left to right.
        Collections.reverse(dailyScores);
        for (NewSolteVikModel.DarkCircleStructural.DarkCircleStructuralScoreEntry daily : dailyScores) {
            for (NewSolteVikModel.DarkCircleStructural.DarkCircleStructuralScoreEntry raw : rawScores) {
                // The raw list is rescanned for every slot, so a call costs slots times raw
                // entries parseDate calls.
                if (daily.getTimestamp() == raw.parseDate()) {
                    daily.score = raw.score;
                    daily.dt = raw.dt;
                    break;
                }
            }
        }
        return dailyScores;
    }

    /**
     * Same steps as buildLongDailySeries, applied to the holder's day or year pigmental record.
     */
    public static List<NewSolteVikModel.DarkCirclePigmental.DarkCirclePigmentalScoreEntry> buildTextDailySeries(SkinSeriesHolder seriesHolder, boolean usePrimary, String fallbackValue) {
        if (seriesHolder == null) {
            return new ArrayList<>();
        }
        NewSolteVikModel.DarkCirclePigmental seriesData;
        if (usePrimary) {
            seriesData = seriesHolder.getDayPigmental();
        } else {
            seriesData = seriesHolder.getYearPigmental();
        }
        if (seriesData == null || seriesData.scores == null || seriesData.scores.size() == 0) {
            return new ArrayList<>();
        }
        List<NewSolteVikModel.DarkCirclePigmental.DarkCirclePigmentalScoreEntry> rawScores = seriesData.scores;
        // Anchor and slot timestamps come from the same parseDate, so they share its time-zone
        // handling.
        long anchorDate = rawScores.get(rawScores.size() - 1).parseDate();
        int dayCount = usePrimary ? 93 : 371;
        List<NewSolteVikModel.DarkCirclePigmental.DarkCirclePigmentalScoreEntry> dailyScores = new ArrayList<>(dayCount);
        Calendar calendar = Calendar.getInstance();
        // 93 iterations with step 1, otherwise 53 with step 7.
        for (int i = 0; i < dayCount; i += usePrimary ? 1 : 7) {
            NewSolteVikModel.DarkCirclePigmental.DarkCirclePigmentalScoreEntry point = new NewSolteVikModel.DarkCirclePigmental.DarkCirclePigmentalScoreEntry();
            // Each slot is a new entry; only its timestamp is set here, and score and dt stay at
            // their initial values until a raw date matches.
            point.setTimestamp(shiftDateBack(calendar, anchorDate, i));
            dailyScores.add(point);
        }
        // Reversal is required before the index search in the group methods, which treat list
        // position as chart position from oldest to newest.
        Collections.reverse(dailyScores);
        for (NewSolteVikModel.DarkCirclePigmental.DarkCirclePigmentalScoreEntry daily : dailyScores) {
            for (NewSolteVikModel.DarkCirclePigmental.DarkCirclePigmentalScoreEntry raw : rawScores) {
                // Only exact instant matches fill a slot; nearby dates are not rounded onto it.
                if (daily.getTimestamp() == raw.parseDate()) {
                    daily.score = raw.score;
                    daily.dt = raw.dt;
                    break;
                }
            }
        }
        return dailyScores;
    }

    /**
     * Same steps as buildLongDailySeries, applied to the calendar set's primary or secondary model
     * record.
     */
    public static List<NewSolteVikModel.OilShine.OilScoreEntry> buildDailySeriesFromBundle(SolteVikCalendarSet calendarSet, boolean usePrimary) {
        if (calendarSet == null) {
            return new ArrayList<>();
        }
        NewSolteVikModel.OilShine seriesData;
        if (usePrimary) {
            // usePrimary chooses both the record and the spacing: the primary record is laid out
            // daily and the secondary weekly.
            seriesData = calendarSet.getPrimaryModel();
        } else {
            seriesData = calendarSet.getSecondaryModel();
        }
        if (seriesData == null || seriesData.scores == null || seriesData.scores.size() == 0) {
            return new ArrayList<>();
        }
        List<NewSolteVikModel.OilShine.OilScoreEntry> rawScores = seriesData.scores;
        // The last stored entry's date anchors the newest slot.
        long anchorDate = rawScores.get(rawScores.size() - 1).parseDate();
        int dayCount = usePrimary ? 93 : 371;
        List<NewSolteVikModel.OilShine.OilScoreEntry> dailyScores = new ArrayList<>(dayCount);
        Calendar calendar = Calendar.getInstance();
        // Slot count is 93 for primary and 53 otherwise.
        for (int i = 0; i < dayCount; i += usePrimary ? 1 : 7) {
            NewSolteVikModel.OilShine.OilScoreEntry point = new NewSolteVikModel.OilShine.OilScoreEntry();
            // The shared Calendar works in the default time zone and keeps the anchor's wall-clock
            // time on each shifted day.
            point.setTimestamp(shiftDateBack(calendar, anchorDate, i));
            dailyScores.add(point);
        }
        Collections.reverse(dailyScores);
        for (NewSolteVikModel.OilShine.OilScoreEntry daily : dailyScores) {
            for (NewSolteVikModel.OilShine.OilScoreEntry raw : rawScores) {
                // A match copies score and dt onto the slot; other slots stay at their initial
                // values.
                if (daily.getTimestamp() == raw.parseDate()) {
                    daily.score = raw.score;
                    daily.dt = raw.dt;
                    break;
                }
            }
        }
        return dailyScores;
    }

    /**
     * Same steps as buildLongDailySeries, applied to the calendar set's primary or secondary
     * record accessor.
     */
    public static List<NewSolteVikModel.CheekOilShine.CheekOilScoreEntry> buildIntDailySeries(SolteVikCalendarSet calendarSet, boolean usePrimary, int fallbackValue) {
        if (calendarSet == null) {
            return new ArrayList<>();
        }
        NewSolteVikModel.CheekOilShine seriesData;
        if (usePrimary) {
            // This reads getPrimaryRecord/getSecondaryRecord, unlike the bundle series built from
            // getPrimaryModel/getSecondaryModel.
            seriesData = calendarSet.getPrimaryRecord();
        } else {
            seriesData = calendarSet.getSecondaryRecord();
        }
        if (seriesData == null || seriesData.scores == null || seriesData.scores.size() == 0) {
            return new ArrayList<>();
        }
        List<NewSolteVikModel.CheekOilShine.CheekOilScoreEntry> rawScores = seriesData.scores;
        // The anchor is the last stored score's parsed date.
        long anchorDate = rawScores.get(rawScores.size() - 1).parseDate();
        int dayCount = usePrimary ? 93 : 371;
        List<NewSolteVikModel.CheekOilShine.CheekOilScoreEntry> dailyScores = new ArrayList<>(dayCount);
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < dayCount; i += usePrimary ? 1 : 7) {
            NewSolteVikModel.CheekOilShine.CheekOilScoreEntry point = new NewSolteVikModel.CheekOilShine.CheekOilScoreEntry();
            // Offsets count back from the anchor: i = 0 is the anchor itself.
            point.setTimestamp(shiftDateBack(calendar, anchorDate, i));
            dailyScores.add(point);
        }
        Collections.reverse(dailyScores);
        for (NewSolteVikModel.CheekOilShine.CheekOilScoreEntry daily : dailyScores) {
            for (NewSolteVikModel.CheekOilShine.CheekOilScoreEntry raw : rawScores) {
                // Filled slots carry the raw dt that groupIntSeriesByDay later compares against.
                if (daily.getTimestamp() == raw.parseDate()) {
                    daily.score = raw.score;
                    daily.dt = raw.dt;
                    break;
                }
            }
        }
        return dailyScores;
    }

    /**
     * Same steps as buildLongDailySeries, applied to the calendar set's primary or secondary log
     * record.
     */
    public static List<NewSolteVikModel.ChinOilShine.ChinOilScoreEntry> buildTimestampSeriesFromBundle(SolteVikCalendarSet calendarSet, boolean usePrimary, long fallbackValue) {
        if (calendarSet == null) {
            return new ArrayList<>();
        }
        NewSolteVikModel.ChinOilShine seriesData;
        if (usePrimary) {
            // Which log is read also decides the spacing, daily for primary and weekly otherwise.
            seriesData = calendarSet.getPrimaryLog();
        } else {
            seriesData = calendarSet.getSecondaryLog();
        }
        if (seriesData == null || seriesData.scores == null || seriesData.scores.size() == 0) {
            return new ArrayList<>();
        }
        List<NewSolteVikModel.ChinOilShine.ChinOilScoreEntry> rawScores = seriesData.scores;
        // Series end date is the last stored score's date.
        long anchorDate = rawScores.get(rawScores.size() - 1).parseDate();
        int dayCount = usePrimary ? 93 : 371;
        List<NewSolteVikModel.ChinOilShine.ChinOilScoreEntry> dailyScores = new ArrayList<>(dayCount);
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < dayCount; i += usePrimary ? 1 : 7) {
            NewSolteVikModel.ChinOilShine.ChinOilScoreEntry point = new NewSolteVikModel.ChinOilShine.ChinOilScoreEntry();
            // Weekly mode needs no week alignment: slots fall on the anchor's weekday.
            point.setTimestamp(shiftDateBack(calendar, anchorDate, i));
            dailyScores.add(point);
        }
        Collections.reverse(dailyScores);
        for (NewSolteVikModel.ChinOilShine.ChinOilScoreEntry daily : dailyScores) {
            for (NewSolteVikModel.ChinOilShine.ChinOilScoreEntry raw : rawScores) {
                // A raw score dated between two weekly slots matches neither and is left out of
                // the series.
                if (daily.getTimestamp() == raw.parseDate()) {
                    daily.score = raw.score;
                    daily.dt = raw.dt;
                    break;
                }
            }
        }
        return dailyScores;
    }

    /**
     * Same steps as buildLongDailySeries, applied to the calendar set's primary or secondary stats
     * record.
     */
    public static List<NewSolteVikModel.TzoneOilShine.TzoneOilScoreEntry> buildTextSeriesFromBundle(SolteVikCalendarSet calendarSet, boolean usePrimary, String fallbackValue) {
        if (calendarSet == null) {
            return new ArrayList<>();
        }
        NewSolteVikModel.TzoneOilShine seriesData;
        if (usePrimary) {
            // A null chosen record leads to the empty-list return below.
            seriesData = calendarSet.getPrimaryStats();
        } else {
            seriesData = calendarSet.getSecondaryStats();
        }
        if (seriesData == null || seriesData.scores == null || seriesData.scores.size() == 0) {
            return new ArrayList<>();
        }
        List<NewSolteVikModel.TzoneOilShine.TzoneOilScoreEntry> rawScores = seriesData.scores;
        // Anchor is the last stored score's parsed date.
        long anchorDate = rawScores.get(rawScores.size() - 1).parseDate();
        int dayCount = usePrimary ? 93 : 371;
        List<NewSolteVikModel.TzoneOilShine.TzoneOilScoreEntry> dailyScores = new ArrayList<>(dayCount);
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < dayCount; i += usePrimary ? 1 : 7) {
            NewSolteVikModel.TzoneOilShine.TzoneOilScoreEntry point = new NewSolteVikModel.TzoneOilShine.TzoneOilScoreEntry();
            // Each call to shiftDateBack overwrites the shared Calendar's time before shifting it.
            point.setTimestamp(shiftDateBack(calendar, anchorDate, i));
            dailyScores.add(point);
        }
        Collections.reverse(dailyScores);
        for (NewSolteVikModel.TzoneOilShine.TzoneOilScoreEntry daily : dailyScores) {
            for (NewSolteVikModel.TzoneOilShine.TzoneOilScoreEntry raw : rawScores) {
                // The first matching raw entry supplies score and dt.
                if (daily.getTimestamp() == raw.parseDate()) {
                    daily.score = raw.score;
                    daily.dt = raw.dt;
                    break;
                }
            }
        }
        return dailyScores;
    }

    /**
     * Same steps as buildLongDailySeries, applied to the calendar data's primary or secondary
     * model; groupTrendByCategory calls it to get slot positions.
     */
    public static List<NewSolteVikModel.AcneSeverity.AcneSeverityScoreEntry> buildTrendSeries(SolteVikCalendar calendarData, boolean usePrimary) {
        if (calendarData == null) {
            return new ArrayList<>();
        }
        NewSolteVikModel.AcneSeverity seriesData;
        if (usePrimary) {
            // usePrimary picks both the record and the daily or weekly layout.
            seriesData = calendarData.getPrimaryModel();
        } else {
            seriesData = calendarData.getSecondaryModel();
        }
        if (seriesData == null || seriesData.scores == null || seriesData.scores.size() == 0) {
            return new ArrayList<>();
        }
        List<NewSolteVikModel.AcneSeverity.AcneSeverityScoreEntry> rawScores = seriesData.scores;
        // The last stored entry sets the series end.
        long anchorDate = rawScores.get(rawScores.size() - 1).parseDate();
        int dayCount = usePrimary ? 93 : 371;
        List<NewSolteVikModel.AcneSeverity.AcneSeverityScoreEntry> dailyScores = new ArrayList<>(dayCount);
        Calendar calendar = Calendar.getInstance();
        // Primary yields 93 slots and secondary 53.
        for (int i = 0; i < dayCount; i += usePrimary ? 1 : 7) {
            NewSolteVikModel.AcneSeverity.AcneSeverityScoreEntry point = new NewSolteVikModel.AcneSeverity.AcneSeverityScoreEntry();
            // Slot timestamps are milliseconds from shiftDateBack, compared directly with
            // parseDate results below.
            point.setTimestamp(shiftDateBack(calendar, anchorDate, i));
            dailyScores.add(point);
        }
        Collections.reverse(dailyScores);
        for (NewSolteVikModel.AcneSeverity.AcneSeverityScoreEntry daily : dailyScores) {
            for (NewSolteVikModel.AcneSeverity.AcneSeverityScoreEntry raw : rawScores) {
                // A slot keeps initial values when no raw date equals its instant exactly.
                if (daily.getTimestamp() == raw.parseDate()) {
                    daily.score = raw.score;
                    daily.dt = raw.dt;
                    break;
                }
            }
        }
        return dailyScores;
    }

    /**
     * Formats the local date dayOffset days from timestamp as year/month/day. The lenient Calendar
     * carries overflow across months; for example, January 30 with offset 5 formats as February 4,
     * and a negative offset moves backward. The formatter uses the default time zone.
     */
    @SuppressLint("SimpleDateFormat")
    public static String formatDateOffset(long timestamp, int dayOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(timestamp));
        // Setting DATE to a value outside the month's range lets the lenient Calendar roll into
        // the next or previous month.
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + dayOffset);
        // A new formatter is made on each call, so no formatter state is shared between callers.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
        return formatter.format(calendar.getTime());
    }

    /**
     * Same date shift as formatDateOffset, but it formats with the caller's formatter, so the
     * output pattern and time zone come from that formatter.
     */
    @SuppressLint("SimpleDateFormat")
    public static String formatDateOffsetWith(SimpleDateFormat formatter, long timestamp, int dayOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(timestamp));
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + dayOffset);
        // SimpleDateFormat instances hold mutable parse and format state, so a formatter passed in
        // here should not be used from several threads at once.
        return formatter.format(calendar.getTime());
    }

    /**
     * Returns the instant dayOffset calendar days before timestamp, with the same wall-clock time.
     * It changes the passed Calendar, which callers reuse across a loop; the result depends only
     * on the arguments because the time is reset first.
     */
    @SuppressLint("SimpleDateFormat")
    public static long shiftDateBack(Calendar calendar, long timestamp, int dayOffset) {
        // The time is reset from timestamp on every call, so the earlier contents of the reused
        // Calendar do not matter.
        calendar.setTime(new Date(timestamp));
        // Shifting by calendar days instead of subtracting 86,400,000 ms per day keeps the time of
        // day across daylight-saving changes. The lenient Calendar turns day 0 or negative days
        // into dates in earlier months.
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - dayOffset);
        // The result is epoch milliseconds, the same unit parseDate results are compared in.
        return calendar.getTime().getTime();
    }

    /**
     * Tags each trend item of the chosen model with the index of the first slot in the
     * buildTrendSeries output whose dt equals the item's dt, then returns the groups that are not
     * empty. Indices are chart positions, oldest first: 0..92 in daily mode and 0..52 in weekly
     * mode.
     */
    public static List<List<NewSolteVikModel.AcneSeverity.AcneSeverityTrendGroup>> groupTrendByCategory(SolteVikCalendar calendarData, boolean usePrimary) {
        if (calendarData == null) {
            return new ArrayList<>();
        }
        List<List<NewSolteVikModel.AcneSeverity.AcneSeverityTrendGroup>> sourceGroups;
        if (usePrimary) {
            if (calendarData.getPrimaryModel() == null) {
                return new ArrayList<>();
            }
            sourceGroups = calendarData.getPrimaryModel().trend_groups;
        } else {
            if (calendarData.getSecondaryModel() == null) {
                return new ArrayList<>();
            }
            sourceGroups = calendarData.getSecondaryModel().trend_groups;
        }
        // A model with null trend_groups gives an empty result before any series is built.
        if (sourceGroups == null) {
            return new ArrayList<>();
        }
        // The series is rebuilt on each call from the same record, so slot positions agree with
        // what buildTrendSeries gives a chart. If the record has no scores, this list is empty, no
        // index is written, and non-empty groups are still returned.
        List<NewSolteVikModel.AcneSeverity.AcneSeverityScoreEntry> dailySeries = buildTrendSeries(calendarData, usePrimary);
        List<List<NewSolteVikModel.AcneSeverity.AcneSeverityTrendGroup>> grouped = new ArrayList<>();
        for (int groupIndex = 0; groupIndex < sourceGroups.size(); groupIndex++) {
            List<NewSolteVikModel.AcneSeverity.AcneSeverityTrendGroup> group = sourceGroups.get(groupIndex);
            // Items whose dt matches no filled slot keep their previous index; unfilled slots hold
            // no raw dt to match.
            for (int itemIndex = 0; itemIndex < group.size(); itemIndex++) {
                for (int pointIndex = 0; pointIndex < dailySeries.size(); pointIndex++) {
                    // In daily mode an item dated like the last stored score usually lands on slot
                    // 92, the anchor.
                    if (group.get(itemIndex).dt.equals(dailySeries.get(pointIndex).dt)) {
                        group.get(itemIndex).index = pointIndex;
                        break;
                    }
                }
            }
            // Dropping empty groups shifts the positions of later groups in the result.
            if (group.size() > 0) {
                grouped.add(group);
            }
        }
        return grouped;
    }

    /**
     * Does for the day or year severity record what groupTrendByCategory does, using
     * buildLongDailySeries for slot positions.
     */
    public static List<List<NewSolteVikModel.DarkCircleSeverity.DarkCircleSeverityTrendGroup>> groupLongSeriesByDay(SkinSeriesHolder seriesHolder, boolean usePrimary) {
        if (seriesHolder == null) {
            return new ArrayList<>();
        }
        List<List<NewSolteVikModel.DarkCircleSeverity.DarkCircleSeverityTrendGroup>> sourceGroups;
        if (usePrimary) {
            if (seriesHolder.getDaySeverity() == null) {
                return new ArrayList<>();
            }
            sourceGroups = seriesHolder.getDaySeverity().trend_groups;
        } else {
            if (seriesHolder.getYearSeverity() == null) {
                return new ArrayList<>();
            }
            sourceGroups = seriesHolder.getYearSeverity().trend_groups;
        }
        if (sourceGroups == null) {
            return new ArrayList<>();
        }
        // The series must come from the same holder and flag as the groups, or the indices would
        // point into a series of another length.
        List<NewSolteVikModel.DarkCircleSeverity.DarkCircleSeverityScoreEntry> dailySeries = buildLongDailySeries(seriesHolder, usePrimary);
        List<List<NewSolteVikModel.DarkCircleSeverity.DarkCircleSeverityTrendGroup>> grouped = new ArrayList<>();
        for (int groupIndex = 0; groupIndex < sourceGroups.size(); groupIndex++) {
            List<NewSolteVikModel.DarkCircleSeverity.DarkCircleSeverityTrendGroup> group = sourceGroups.get(groupIndex);
            for (int itemIndex = 0; itemIndex < group.size(); itemIndex++) {
                for (int pointIndex = 0; pointIndex < dailySeries.size(); pointIndex++) {
                    // The first slot with an equal dt wins, and the index is written onto the
                    // record's own group item.
                    if (group.get(itemIndex).dt.equals(dailySeries.get(pointIndex).dt)) {
                        group.get(itemIndex).index = pointIndex;
                        break;
                    }
                }
            }
            // Only groups with at least one item are kept.
            if (group.size() > 0) {
                grouped.add(group);
            }
        }
        return grouped;
    }

    /**
     * Does for the day or year vascular record what groupTrendByCategory does, using
     * buildFloatDailySeries for slot positions.
     */
    public static List<List<NewSolteVikModel.DarkCircleVascular.DarkCircleVascularTrendGroup>> groupFloatSeriesByDay(SkinSeriesHolder seriesHolder, boolean usePrimary) {
        if (seriesHolder == null) {
            return new ArrayList<>();
        }
        List<List<NewSolteVikModel.DarkCircleVascular.DarkCircleVascularTrendGroup>> sourceGroups;
        if (usePrimary) {
            if (seriesHolder.getDayVascular() == null) {
                return new ArrayList<>();
            }
            sourceGroups = seriesHolder.getDayVascular().trend_groups;
        } else {
            if (seriesHolder.getYearVascular() == null) {
                return new ArrayList<>();
            }
            sourceGroups = seriesHolder.getYearVascular().trend_groups;
        }
        if (sourceGroups == null) {
            return new ArrayList<>();
        }
        // An empty or missing scores list gives an empty series, so groups are returned without
        // new indices.
        List<NewSolteVikModel.DarkCircleVascular.DarkCircleVascularScoreEntry> dailySeries = buildFloatDailySeries(seriesHolder, usePrimary, 0);
        List<List<NewSolteVikModel.DarkCircleVascular.DarkCircleVascularTrendGroup>> grouped = new ArrayList<>();
        for (int groupIndex = 0; groupIndex < sourceGroups.size(); groupIndex++) {
            List<NewSolteVikModel.DarkCircleVascular.DarkCircleVascularTrendGroup> group = sourceGroups.get(groupIndex);
            for (int itemIndex = 0; itemIndex < group.size(); itemIndex++) {
                for (int pointIndex = 0; pointIndex < dailySeries.size(); pointIndex++) {
                    // Matching is by dt, not by timestamp.
                    if (group.get(itemIndex).dt.equals(dailySeries.get(pointIndex).dt)) {
                        group.get(itemIndex).index = pointIndex;
                        break;
                    }
                }
            }
            if (group.size() > 0) {
                grouped.add(group);
            }
        }
        return grouped;
    }

    /**
     * Does for the day or year structural record what groupTrendByCategory does, using
     * buildTimestampDailySeries for slot positions.
     */
    public static List<List<NewSolteVikModel.DarkCircleStructural.DarkCircleStructuralTrendGroup>> groupTimestampSeriesByDay(SkinSeriesHolder seriesHolder, boolean usePrimary) {
        if (seriesHolder == null) {
            return new ArrayList<>();
        }
        List<List<NewSolteVikModel.DarkCircleStructural.DarkCircleStructuralTrendGroup>> sourceGroups;
        if (usePrimary) {
            if (seriesHolder.getDayStructural() == null) {
                return new ArrayList<>();
            }
            sourceGroups = seriesHolder.getDayStructural().trend_groups;
        } else {
            if (seriesHolder.getYearStructural() == null) {
                return new ArrayList<>();
            }
            sourceGroups = seriesHolder.getYearStructural().trend_groups;
        }
        if (sourceGroups == null) {
            return new ArrayList<>();
        }
        // The slot count is 93 for primary and 53 otherwise, and it bounds every index written
        // below.
        List<NewSolteVikModel.DarkCircleStructural.DarkCircleStructuralScoreEntry> dailySeries = buildTimestampDailySeries(seriesHolder, usePrimary, 0);
        List<List<NewSolteVikModel.DarkCircleStructural.DarkCircleStructuralTrendGroup>> grouped = new ArrayList<>();
        for (int groupIndex = 0; groupIndex < sourceGroups.size(); groupIndex++) {
            List<NewSolteVikModel.DarkCircleStructural.DarkCircleStructuralTrendGroup> group = sourceGroups.get(groupIndex);
            for (int itemIndex = 0; itemIndex < group.size(); itemIndex++) {
                for (int pointIndex = 0; pointIndex < dailySeries.size(); pointIndex++) {
                    // Each item search starts again at slot 0, so the cost is items times slots.
                    if (group.get(itemIndex).dt.equals(dailySeries.get(pointIndex).dt)) {
                        group.get(itemIndex).index = pointIndex;
                        break;
                    }
                }
            }
            if (group.size() > 0) {
                grouped.add(group);
            }
        }
        return grouped;
    }

    /**
     * Does for the day or year pigmental record what groupTrendByCategory does, using
     * buildTextDailySeries for slot positions.
     */
    public static List<List<NewSolteVikModel.DarkCirclePigmental.DarkCirclePigmentalTrendGroup>> groupTextSeriesByDay(SkinSeriesHolder seriesHolder, boolean usePrimary) {
        if (seriesHolder == null) {
            return new ArrayList<>();
        }
        List<List<NewSolteVikModel.DarkCirclePigmental.DarkCirclePigmentalTrendGroup>> sourceGroups;
        if (usePrimary) {
            if (seriesHolder.getDayPigmental() == null) {
                return new ArrayList<>();
            }
            sourceGroups = seriesHolder.getDayPigmental().trend_groups;
        } else {
            if (seriesHolder.getYearPigmental() == null) {
                return new ArrayList<>();
            }
            sourceGroups = seriesHolder.getYearPigmental().trend_groups;
        }
        if (sourceGroups == null) {
            return new ArrayList<>();
        }
        // The series is built from the same usePrimary choice as the groups read above.
        List<NewSolteVikModel.DarkCirclePigmental.DarkCirclePigmentalScoreEntry> dailySeries = buildTextDailySeries(seriesHolder, usePrimary, "");
        List<List<NewSolteVikModel.DarkCirclePigmental.DarkCirclePigmentalTrendGroup>> grouped = new ArrayList<>();
        for (int groupIndex = 0; groupIndex < sourceGroups.size(); groupIndex++) {
            List<NewSolteVikModel.DarkCirclePigmental.DarkCirclePigmentalTrendGroup> group = sourceGroups.get(groupIndex);
            for (int itemIndex = 0; itemIndex < group.size(); itemIndex++) {
                for (int pointIndex = 0; pointIndex < dailySeries.size(); pointIndex++) {
                    // An item with no equal dt among the slots keeps its old index.
                    if (group.get(itemIndex).dt.equals(dailySeries.get(pointIndex).dt)) {
                        group.get(itemIndex).index = pointIndex;
                        break;
                    }
                }
            }
            if (group.size() > 0) {
                grouped.add(group);
            }
        }
        return grouped;
    }

    /**
     * Does for the calendar set's primary or secondary model what groupTrendByCategory does, using
     * buildDailySeriesFromBundle for slot positions.
     */
    public static List<List<NewSolteVikModel.OilShine.OilTrendGroup>> groupBundleSeriesByDay(SolteVikCalendarSet calendarSet, boolean usePrimary) {
        if (calendarSet == null) {
            return new ArrayList<>();
        }
        List<List<NewSolteVikModel.OilShine.OilTrendGroup>> sourceGroups;
        if (usePrimary) {
            if (calendarSet.getPrimaryModel() == null) {
                return new ArrayList<>();
            }
            sourceGroups = calendarSet.getPrimaryModel().trend_groups;
        } else {
            if (calendarSet.getSecondaryModel() == null) {
                return new ArrayList<>();
            }
            sourceGroups = calendarSet.getSecondaryModel().trend_groups;
        }
        if (sourceGroups == null) {
            return new ArrayList<>();
        }
        // Positions are oldest first, so index 0 is the earliest slot.
        List<NewSolteVikModel.OilShine.OilScoreEntry> dailySeries = buildDailySeriesFromBundle(calendarSet, usePrimary);
        List<List<NewSolteVikModel.OilShine.OilTrendGroup>> grouped = new ArrayList<>();
        for (int groupIndex = 0; groupIndex < sourceGroups.size(); groupIndex++) {
            List<NewSolteVikModel.OilShine.OilTrendGroup> group = sourceGroups.get(groupIndex);
            for (int itemIndex = 0; itemIndex < group.size(); itemIndex++) {
                for (int pointIndex = 0; pointIndex < dailySeries.size(); pointIndex++) {
                    // The write changes the group item held by the calendar set's model.
                    if (group.get(itemIndex).dt.equals(dailySeries.get(pointIndex).dt)) {
                        group.get(itemIndex).index = pointIndex;
                        break;
                    }
                }
            }
            if (group.size() > 0) {
                grouped.add(group);
            }
        }
        return grouped;
    }

    /**
     * Does for the calendar set's primary or secondary record what groupTrendByCategory does,
     * using buildIntDailySeries for slot positions.
     */
    public static List<List<NewSolteVikModel.CheekOilShine.CheekOilTrendGroup>> groupIntSeriesByDay(SolteVikCalendarSet calendarSet, boolean usePrimary) {
        if (calendarSet == null) {
            return new ArrayList<>();
        }
        List<List<NewSolteVikModel.CheekOilShine.CheekOilTrendGroup>> sourceGroups;
        if (usePrimary) {
            if (calendarSet.getPrimaryRecord() == null) {
                return new ArrayList<>();
            }
            sourceGroups = calendarSet.getPrimaryRecord().trend_groups;
        } else {
            if (calendarSet.getSecondaryRecord() == null) {
                return new ArrayList<>();
            }
            sourceGroups = calendarSet.getSecondaryRecord().trend_groups;
        }
        if (sourceGroups == null) {
            return new ArrayList<>();
        }
        // The series and the groups both come from getPrimaryRecord or getSecondaryRecord, so
        // their dates line up.
        List<NewSolteVikModel.CheekOilShine.CheekOilScoreEntry> dailySeries = buildIntDailySeries(calendarSet, usePrimary, 0);
        List<List<NewSolteVikModel.CheekOilShine.CheekOilTrendGroup>> grouped = new ArrayList<>();
        for (int groupIndex = 0; groupIndex < sourceGroups.size(); groupIndex++) {
            List<NewSolteVikModel.CheekOilShine.CheekOilTrendGroup> group = sourceGroups.get(groupIndex);
            for (int itemIndex = 0; itemIndex < group.size(); itemIndex++) {
                for (int pointIndex = 0; pointIndex < dailySeries.size(); pointIndex++) {
                    // In weekly mode only items whose dt was copied onto one of the 53 slots get
                    // an index.
                    if (group.get(itemIndex).dt.equals(dailySeries.get(pointIndex).dt)) {
                        group.get(itemIndex).index = pointIndex;
                        break;
                    }
                }
            }
            if (group.size() > 0) {
                grouped.add(group);
            }
        }
        return grouped;
    }

    /**
     * Does for the calendar set's primary or secondary log what groupTrendByCategory does, using
     * buildTimestampSeriesFromBundle for slot positions.
     */
    public static List<List<NewSolteVikModel.ChinOilShine.ChinOilTrendGroup>> groupTimestampBundleByDay(SolteVikCalendarSet calendarSet, boolean usePrimary) {
        if (calendarSet == null) {
            return new ArrayList<>();
        }
        List<List<NewSolteVikModel.ChinOilShine.ChinOilTrendGroup>> sourceGroups;
        if (usePrimary) {
            if (calendarSet.getPrimaryLog() == null) {
                return new ArrayList<>();
            }
            sourceGroups = calendarSet.getPrimaryLog().trend_groups;
        } else {
            if (calendarSet.getSecondaryLog() == null) {
                return new ArrayList<>();
            }
            sourceGroups = calendarSet.getSecondaryLog().trend_groups;
        }
        if (sourceGroups == null) {
            return new ArrayList<>();
        }
        // The series is rebuilt here from the same log record, not passed in.
        List<NewSolteVikModel.ChinOilShine.ChinOilScoreEntry> dailySeries = buildTimestampSeriesFromBundle(calendarSet, usePrimary, 0);
        List<List<NewSolteVikModel.ChinOilShine.ChinOilTrendGroup>> grouped = new ArrayList<>();
        for (int groupIndex = 0; groupIndex < sourceGroups.size(); groupIndex++) {
            List<NewSolteVikModel.ChinOilShine.ChinOilTrendGroup> group = sourceGroups.get(groupIndex);
            for (int itemIndex = 0; itemIndex < group.size(); itemIndex++) {
                for (int pointIndex = 0; pointIndex < dailySeries.size(); pointIndex++) {
                    // The first equal dt wins and the index is stored on the item.
                    if (group.get(itemIndex).dt.equals(dailySeries.get(pointIndex).dt)) {
                        group.get(itemIndex).index = pointIndex;
                        break;
                    }
                }
            }
            if (group.size() > 0) {
                grouped.add(group);
            }
        }
        return grouped;
    }

    /**
     * Does for the calendar set's primary or secondary stats record what groupTrendByCategory
     * does, using buildTextSeriesFromBundle for slot positions.
     */
    public static List<List<NewSolteVikModel.TzoneOilShine.TzoneOilTrendGroup>> groupTextBundleByDay(SolteVikCalendarSet calendarSet, boolean usePrimary) {
        if (calendarSet == null) {
            return new ArrayList<>();
        }
        List<List<NewSolteVikModel.TzoneOilShine.TzoneOilTrendGroup>> sourceGroups;
        if (usePrimary) {
            if (calendarSet.getPrimaryStats() == null) {
                return new ArrayList<>();
            }
            sourceGroups = calendarSet.getPrimaryStats().trend_groups;
        } else {
            if (calendarSet.getSecondaryStats() == null) {
                return new ArrayList<>();
            }
            sourceGroups = calendarSet.getSecondaryStats().trend_groups;
        }
        if (sourceGroups == null) {
            return new ArrayList<>();
        }
        // The series comes from the stats record chosen by usePrimary, the same record the groups
        // come from.
        List<NewSolteVikModel.TzoneOilShine.TzoneOilScoreEntry> dailySeries = buildTextSeriesFromBundle(calendarSet, usePrimary, "");
        List<List<NewSolteVikModel.TzoneOilShine.TzoneOilTrendGroup>> grouped = new ArrayList<>();
        for (int groupIndex = 0; groupIndex < sourceGroups.size(); groupIndex++) {
            List<NewSolteVikModel.TzoneOilShine.TzoneOilTrendGroup> group = sourceGroups.get(groupIndex);
            for (int itemIndex = 0; itemIndex < group.size(); itemIndex++) {
                for (int pointIndex = 0; pointIndex < dailySeries.size(); pointIndex++) {
                    // Indices run 0..92 in daily mode and 0..52 in weekly mode.
                    if (group.get(itemIndex).dt.equals(dailySeries.get(pointIndex).dt)) {
                        group.get(itemIndex).index = pointIndex;
                        break;
                    }
                }
            }
            // Empty groups are skipped, as in every group method.
            if (group.size() > 0) {
                grouped.add(group);
            }
        }
        return grouped;
    }
}
