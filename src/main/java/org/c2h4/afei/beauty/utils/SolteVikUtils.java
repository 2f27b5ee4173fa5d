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

/**
 * Static helpers that turn per-date skin record series into fixed-length chart series and tag
 * grouped items with their position in those series. Missing input always gives a new empty list,
 * never null. The group methods also write index onto the model's own items.
 */
public class SolteVikUtils {

    /**
     * Sets each record item's index to the position of the first tag in the chosen item list with
     * an equal date. The groups are changed in place and returned as the same objects. The result
     * is empty when the holder, the chosen record or its trendGroups is null.
     */
    public static List<List<NewSolteVikModel.SolteVikGroup.SolteVikItem>> groupRecordsByCategory(SingleSeriesHolder seriesHolder, boolean usePrimary) {
        if (seriesHolder == null) {
            return new ArrayList<>();
        }
        List<List<NewSolteVikModel.SolteVikGroup.SolteVikItem>> sourceGroups;
        if (usePrimary) {
            if (seriesHolder.getPrimaryRecord() == null) {
                return new ArrayList<>();
            }
            sourceGroups = seriesHolder.getPrimaryRecord().trendGroups;
        } else {
            if (seriesHolder.getSecondaryRecord() == null) {
                return new ArrayList<>();
            }
            sourceGroups = seriesHolder.getSecondaryRecord().trendGroups;
        }
        if (sourceGroups == null) {
            return new ArrayList<>();
        }
        // tagItems is not null-checked, so it must be non-null whenever any group holds items.
        // Every item date must be non-null as well, since equals is called on it.
        List<NewSolteVikModel.SolteVikGroup.SolteVikTag> tagItems;
        if (usePrimary) {
            tagItems = seriesHolder.getPrimaryItems();
        } else {
            tagItems = seriesHolder.getSecondaryItems();
        }
        List<List<NewSolteVikModel.SolteVikGroup.SolteVikItem>> grouped = new ArrayList<>();
        for (int groupIndex = 0; groupIndex < sourceGroups.size(); groupIndex++) {
            List<NewSolteVikModel.SolteVikGroup.SolteVikItem> group = sourceGroups.get(groupIndex);
            for (int itemIndex = 0; itemIndex < group.size(); itemIndex++) {
                for (int tagIndex = 0; tagIndex < tagItems.size(); tagIndex++) {
                    if (group.get(itemIndex).date.equals(tagItems.get(tagIndex).date)) {
                        // An item with no matching tag keeps its previous index, so a value from
                        // an earlier call survives.
                        group.get(itemIndex).index = tagIndex;
                        break;
                    }
                }
            }
            // Empty groups are left out of the result but stay in the model.
            if (group.size() > 0) {
                grouped.add(group);
            }
        }
        return grouped;
    }

    // Builds daily points over 93 days (primary) or weekly points over 371 days,
    // ending at the latest record, and fills in the recorded values where dates match.
    public static List<NewSolteVikModel.ScoreSeries.ScorePoint> buildLongDailySeries(SkinSeriesHolder seriesHolder, boolean usePrimary) {
        if (seriesHolder == null) {
            return new ArrayList<>();
        }
        NewSolteVikModel.ScoreSeries seriesData;
        if (usePrimary) {
            seriesData = seriesHolder.getPrimaryScoreSeries();
        } else {
            seriesData = seriesHolder.getSecondaryScoreSeries();
        }
        // A null holder, a missing series or an empty score list all give a new empty list rather
        // than null.
        if (seriesData == null || seriesData.scores == null || seriesData.scores.size() == 0) {
            return new ArrayList<>();
        }
        List<NewSolteVikModel.ScoreSeries.ScorePoint> rawScores = seriesData.scores;
        // The last list element is taken as the newest record without checking the order. The
        // window always ends on that element's date, and records older than the window are left
        // out.
        long latestDate = rawScores.get(rawScores.size() - 1).parseDate();
        int dayCount = usePrimary ? 93 : 371;
        List<NewSolteVikModel.ScoreSeries.ScorePoint> dailyScores = new ArrayList<>(dayCount);
        Calendar calendar = Calendar.getInstance();
        // The primary mode steps by 1, giving 93 daily points at offsets 0 to 92. The other mode
        // steps by 7, so offsets 0, 7, …, 364 give 53 weekly points. In weekly mode a record that
        // is not a whole number of weeks before the newest one never appears.
        for (int i = 0; i < dayCount; i += usePrimary ? 1 : 7) {
            NewSolteVikModel.ScoreSeries.ScorePoint point = new NewSolteVikModel.ScoreSeries.ScorePoint();
            // One Calendar serves every point, because shiftDateBack resets it on each call.
            point.setTimestamp(shiftDateBack(calendar, latestDate, i));
            dailyScores.add(point);
        }
        // Points are created newest first, starting at offset 0. Reversing puts the oldest first
        // and the anchor last, and the group methods store positions in this order as their index.
        Collections.reverse(dailyScores);
        // A point with no matching record keeps the score and date it was constructed with, so
        // gaps stay in the series. The offset 0 point is built from the anchor's own timestamp, so
        // it normally picks up the newest record.
        for (NewSolteVikModel.ScoreSeries.ScorePoint daily : dailyScores) {
            for (NewSolteVikModel.ScoreSeries.ScorePoint raw : rawScores) {
                // The match needs exact millisecond equality. A raw record fills a point only when
                // parseDate() gives the same time of day as the newest record, so a record on the
                // right day at a different time stays unmatched. If several raw records share a
                // timestamp, the break lets the first one in list order win.
                if (daily.getTimestamp() == raw.parseDate()) {
                    daily.score = raw.score;
                    daily.date = raw.date;
                    break;
                }
            }
        }
        return dailyScores;
    }

    /**
     * Builds the moisture series from the holder the same way as the score series above: 93 daily
     * or 53 weekly points ending at the last record, filled where the timestamps match exactly.
     */
    public static List<NewSolteVikModel.MoistureSeries.MoisturePoint> buildFloatDailySeries(SkinSeriesHolder seriesHolder, boolean usePrimary, float fallbackValue) {
        if (seriesHolder == null) {
            return new ArrayList<>();
        }
        NewSolteVikModel.MoistureSeries seriesData;
        if (usePrimary) {
            seriesData = seriesHolder.getPrimaryMoistureSeries();
        } else {
            seriesData = seriesHolder.getSecondaryMoistureSeries();
        }
        if (seriesData == null || seriesData.scores == null || seriesData.scores.size() == 0) {
            return new ArrayList<>();
        }
        List<NewSolteVikModel.MoistureSeries.MoisturePoint> rawScores = seriesData.scores;
        long anchorDate = rawScores.get(rawScores.size() - 1).parseDate();
        int dayCount = usePrimary ? 93 : 371;
        List<NewSolteVikModel.MoistureSeries.MoisturePoint> dailyScores = new ArrayList<>(dayCount);
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < dayCount; i += usePrimary ? 1 : 7) {
            NewSolteVikModel.MoistureSeries.MoisturePoint point = new NewSolteVikModel.MoistureSeries.MoisturePoint();
            point.setTimestamp(shiftDateBack(calendar, anchorDate, i));
            dailyScores.add(point);
        }
        Collections.reverse(dailyScores);
        for (NewSolteVikModel.MoistureSeries.MoisturePoint daily : dailyScores) {
            for (NewSolteVikModel.MoistureSeries.MoisturePoint raw : rawScores) {
                if (daily.getTimestamp() == raw.parseDate()) {
                    daily.score = raw.score;
                    daily.date = raw.date;
                    break;
                }
            }
        }
        return dailyScores;
    }

    /**
     * Builds the oil series from the holder with the same window, step and exact-timestamp fill as
     * the score series.
     */
    public static List<NewSolteVikModel.OilSeries.OilPoint> buildTimestampDailySeries(SkinSeriesHolder seriesHolder, boolean usePrimary, long fallbackValue) {
        if (seriesHolder == null) {
            return new ArrayList<>();
        }
        NewSolteVikModel.OilSeries seriesData;
        if (usePrimary) {
            seriesData = seriesHolder.getPrimaryOilSeries();
        } else {
            seriesData = seriesHolder.getSecondaryOilSeries();
        }
        if (seriesData == null || seriesData.scores == null || seriesData.scores.size() == 0) {
            return new ArrayList<>();
        }
        List<NewSolteVikModel.OilSeries.OilPoint> rawScores = seriesData.scores;
        long anchorDate = rawScores.get(rawScores.size() - 1).parseDate();
        int dayCount = usePrimary ? 93 : 371;
        List<NewSolteVikModel.OilSeries.OilPoint> dailyScores = new ArrayList<>(dayCount);
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < dayCount; i += usePrimary ? 1 : 7) {
            NewSolteVikModel.OilSeries.OilPoint point = new NewSolteVikModel.OilSeries.OilPoint();
            point.setTimestamp(shiftDateBack(calendar, anchorDate, i));
            dailyScores.add(point);
        }
        Collections.reverse(dailyScores);
        for (NewSolteVikModel.OilSeries.OilPoint daily : dailyScores) {
            for (NewSolteVikModel.OilSeries.OilPoint raw : rawScores) {
                if (daily.getTimestamp() == raw.parseDate()) {
                    daily.score = raw.score;
                    daily.date = raw.date;
                    break;
                }
            }
        }
        return dailyScores;
    }

    /**
     * Builds the pigment series from the holder with the same window, step and exact-timestamp
     * fill as the score series.
     */
    public static List<NewSolteVikModel.PigmentSeries.PigmentPoint> buildTextDailySeries(SkinSeriesHolder seriesHolder, boolean usePrimary, String fallbackValue) {
        if (seriesHolder == null) {
            return new ArrayList<>();
        }
        NewSolteVikModel.PigmentSeries seriesData;
        if (usePrimary) {
            seriesData = seriesHolder.getPrimaryPigmentSeries();
        } else {
            seriesData = seriesHolder.getSecondaryPigmentSeries();
        }
        if (seriesData == null || seriesData.scores == null || seriesData.scores.size() == 0) {
            return new ArrayList<>();
        }
        List<NewSolteVikModel.PigmentSeries.PigmentPoint> rawScores = seriesData.scores;
        long anchorDate = rawScores.get(rawScores.size() - 1).parseDate();
        int dayCount = usePrimary ? 93 : 371;
        List<NewSolteVikModel.PigmentSeries.PigmentPoint> dailyScores = new ArrayList<>(dayCount);
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < dayCount; i += usePrimary ? 1 : 7) {
            NewSolteVikModel.PigmentSeries.PigmentPoint point = new NewSolteVikModel.PigmentSeries.PigmentPoint();
            point.setTimestamp(shiftDateBack(calendar, anchorDate, i));
            dailyScores.add(point);
        }
        Collections.reverse(dailyScores);
        for (NewSolteVikModel.PigmentSeries.PigmentPoint daily : dailyScores) {
            for (NewSolteVikModel.PigmentSeries.PigmentPoint raw : rawScores) {
                if (daily.getTimestamp() == raw.parseDate()) {
                    daily.score = raw.score;
                    daily.date = raw.date;
                    break;
                }
            }
        }
        return dailyScores;
    }

    /**
     * Builds the pore series from the calendar set's model with the same window, step and
     * exact-timestamp fill as the score series.
     */
    public static List<NewSolteVikModel.PoreSeries.PorePoint> buildDailySeriesFromBundle(SolteVikCalendarSet calendarSet, boolean usePrimary) {
        if (calendarSet == null) {
            return new ArrayList<>();
        }
        NewSolteVikModel.PoreSeries seriesData;
        if (usePrimary) {
            seriesData = calendarSet.getPrimaryModel();
        } else {
            seriesData = calendarSet.getSecondaryModel();
        }
        if (seriesData == null || seriesData.scores == null || seriesData.scores.size() == 0) {
            return new ArrayList<>();
        }
        List<NewSolteVikModel.PoreSeries.PorePoint> rawScores = seriesData.scores;
        long anchorDate = rawScores.get(rawScores.size() - 1).parseDate();
        int dayCount = usePrimary ? 93 : 371;
        List<NewSolteVikModel.PoreSeries.PorePoint> dailyScores = new ArrayList<>(dayCount);
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < dayCount; i += usePrimary ? 1 : 7) {
            NewSolteVikModel.PoreSeries.PorePoint point = new NewSolteVikModel.PoreSeries.PorePoint();
            point.setTimestamp(shiftDateBack(calendar, anchorDate, i));
            dailyScores.add(point);
        }
        Collections.reverse(dailyScores);
        for (NewSolteVikModel.PoreSeries.PorePoint daily : dailyScores) {
            for (NewSolteVikModel.PoreSeries.PorePoint raw : rawScores) {
                if (daily.getTimestamp() == raw.parseDate()) {
                    daily.score = raw.score;
                    daily.date = raw.date;
                    break;
                }
            }
        }
        return dailyScores;
    }

    /**
     * Builds the elasticity series from the calendar set's record with the same window, step and
     * exact-timestamp fill as the score series.
     */
    public static List<NewSolteVikModel.ElasticitySeries.ElasticityPoint> buildIntDailySeries(SolteVikCalendarSet calendarSet, boolean usePrimary, int fallbackValue) {
        if (calendarSet == null) {
            return new ArrayList<>();
        }
        NewSolteVikModel.ElasticitySeries seriesData;
        if (usePrimary) {
            seriesData = calendarSet.getPrimaryRecord();
        } else {
            seriesData = calendarSet.getSecondaryRecord();
        }
        if (seriesData == null || seriesData.scores == null || seriesData.scores.size() == 0) {
            return new ArrayList<>();
        }
        List<NewSolteVikModel.ElasticitySeries.ElasticityPoint> rawScores = seriesData.scores;
        long anchorDate = rawScores.get(rawScores.size() - 1).parseDate();
        int dayCount = usePrimary ? 93 : 371;
        List<NewSolteVikModel.ElasticitySeries.ElasticityPoint> dailyScores = new ArrayList<>(dayCount);
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < dayCount; i += usePrimary ? 1 : 7) {
            NewSolteVikModel.ElasticitySeries.ElasticityPoint point = new NewSolteVikModel.ElasticitySeries.ElasticityPoint();
            point.setTimestamp(shiftDateBack(calendar, anchorDate, i));
            dailyScores.add(point);
        }
        Collections.reverse(dailyScores);
        for (NewSolteVikModel.ElasticitySeries.ElasticityPoint daily : dailyScores) {
            for (NewSolteVikModel.ElasticitySeries.ElasticityPoint raw : rawScores) {
                if (daily.getTimestamp() == raw.parseDate()) {
                    daily.score = raw.score;
                    daily.date = raw.date;
                    break;
                }
            }
        }
        return dailyScores;
    }

    /**
     * Builds the wrinkle series from the calendar set's log with the same window, step and
     * exact-timestamp fill as the score series.
     */
    public static List<NewSolteVikModel.WrinkleSeries.WrinklePoint> buildTimestampSeriesFromBundle(SolteVikCalendarSet calendarSet, boolean usePrimary, long fallbackValue) {
        if (calendarSet == null) {
            return new ArrayList<>();
        }
        NewSolteVikModel.WrinkleSeries seriesData;
        if (usePrimary) {
            seriesData = calendarSet.getPrimaryLog();
        } else {
            seriesData = calendarSet.getSecondaryLog();
        }
        if (seriesData == null || seriesData.scores == null || seriesData.scores.size() == 0) {
            return new ArrayList<>();
        }
        List<NewSolteVikModel.WrinkleSeries.WrinklePoint> rawScores = seriesData.scores;
        long anchorDate = rawScores.get(rawScores.size() - 1).parseDate();
        int dayCount = usePrimary ? 93 : 371;
        List<NewSolteVikModel.WrinkleSeries.WrinklePoint> dailyScores = new ArrayList<>(dayCount);
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < dayCount; i += usePrimary ? 1 : 7) {
            NewSolteVikModel.WrinkleSeries.WrinklePoint point = new NewSolteVikModel.WrinkleSeries.WrinklePoint();
            point.setTimestamp(shiftDateBack(calendar, anchorDate, i));
            dailyScores.add(point);
        }
        Collections.reverse(dailyScores);
        for (NewSolteVikModel.WrinkleSeries.WrinklePoint daily : dailyScores) {
            for (NewSolteVikModel.WrinkleSeries.WrinklePoint raw : rawScores) {
                if (daily.getTimestamp() == raw.parseDate()) {
                    daily.score = raw.score;
                    daily.date = raw.date;
                    break;
                }
            }
        }
        return dailyScores;
    }

    /**
     * Builds the texture series from the calendar set's stats with the same window, step and
     * exact-timestamp fill as the score series.
     */
    public static List<NewSolteVikModel.TextureSeries.TexturePoint> buildTextSeriesFromBundle(SolteVikCalendarSet calendarSet, boolean usePrimary, String fallbackValue) {
        if (calendarSet == null) {
            return new ArrayList<>();
        }
        NewSolteVikModel.TextureSeries seriesData;
        if (usePrimary) {
            seriesData = calendarSet.getPrimaryStats();
        } else {
            seriesData = calendarSet.getSecondaryStats();
        }
        if (seriesData == null || seriesData.scores == null || seriesData.scores.size() == 0) {
            return new ArrayList<>();
        }
        List<NewSolteVikModel.TextureSeries.TexturePoint> rawScores = seriesData.scores;
        long anchorDate = rawScores.get(rawScores.size() - 1).parseDate();
        int dayCount = usePrimary ? 93 : 371;
        List<NewSolteVikModel.TextureSeries.TexturePoint> dailyScores = new ArrayList<>(dayCount);
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < dayCount; i += usePrimary ? 1 : 7) {
            NewSolteVikModel.TextureSeries.TexturePoint point = new NewSolteVikModel.TextureSeries.TexturePoint();
            point.setTimestamp(shiftDateBack(calendar, anchorDate, i));
            dailyScores.add(point);
        }
        Collections.reverse(dailyScores);
        for (NewSolteVikModel.TextureSeries.TexturePoint daily : dailyScores) {
            for (NewSolteVikModel.TextureSeries.TexturePoint raw : rawScores) {
                if (daily.getTimestamp() == raw.parseDate()) {
                    daily.score = raw.score;
                    daily.date = raw.date;
                    break;
                }
            }
        }
        return dailyScores;
    }

    /**
     * Builds the trend series from the calendar data's model. groupTrendByCategory relies on its
     * point order, oldest first.
     */
    public static List<NewSolteVikModel.TrendSeries.TrendPoint> buildTrendSeries(SolteVikCalendar calendarData, boolean usePrimary) {
        if (calendarData == null) {
            return new ArrayList<>();
        }
        NewSolteVikModel.TrendSeries seriesData;
        if (usePrimary) {
            seriesData = calendarData.getPrimaryModel();
        } else {
            seriesData = calendarData.getSecondaryModel();
        }
        if (seriesData == null || seriesData.scores == null || seriesData.scores.size() == 0) {
            return new ArrayList<>();
        }
        List<NewSolteVikModel.TrendSeries.TrendPoint> rawScores = seriesData.scores;
        long anchorDate = rawScores.get(rawScores.size() - 1).parseDate();
        int dayCount = usePrimary ? 93 : 371;
        List<NewSolteVikModel.TrendSeries.TrendPoint> dailyScores = new ArrayList<>(dayCount);
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < dayCount; i += usePrimary ? 1 : 7) {
            NewSolteVikModel.TrendSeries.TrendPoint point = new NewSolteVikModel.TrendSeries.TrendPoint();
            point.setTimestamp(shiftDateBack(calendar, anchorDate, i));
            dailyScores.add(point);
        }
        Collections.reverse(dailyScores);
        for (NewSolteVikModel.TrendSeries.TrendPoint daily : dailyScores) {
            for (NewSolteVikModel.TrendSeries.TrendPoint raw : rawScores) {
                if (daily.getTimestamp() == raw.parseDate()) {
                    daily.score = raw.score;
                    daily.date = raw.date;
                    break;
                }
            }
        }
        return dailyScores;
    }

    /**
     * Shifts the timestamp by dayOffset days in the default time zone, with a negative offset
     * moving back, then formats it as yyyy/MM/dd. Through lenient rollover, day 30 of a 31-day
     * month plus 3 gives day 2 of the next month.
     */
    @SuppressLint("SimpleDateFormat")
    public static String formatDateOffset(long timestamp, int dayOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(timestamp));
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + dayOffset);
        // A new formatter is made on each call because SimpleDateFormat keeps mutable state and is
        // not thread-safe. No locale is passed, so the default locale applies.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
        return formatter.format(calendar.getTime());
    }

    /**
     * Applies the same day shift as formatDateOffset but formats with the caller's formatter. That
     * formatter needs outside synchronization if it is shared across threads.
     */
    @SuppressLint("SimpleDateFormat")
    public static String formatDateOffsetWith(SimpleDateFormat formatter, long timestamp, int dayOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(timestamp));
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + dayOffset);
        return formatter.format(calendar.getTime());
    }

    /**
     * Moves the timestamp back by dayOffset calendar days and returns the result in epoch
     * milliseconds. The passed Calendar is overwritten and left holding the result. One instance
     * can be reused across a loop but must not be shared between threads. The local wall-clock
     * time of day is kept, so a point ten days back has the same hour and minute as the anchor.
     */
    @SuppressLint("SimpleDateFormat")
    public static long shiftDateBack(Calendar calendar, long timestamp, int dayOffset) {
        // setTime is called first so each call measures its offset from timestamp, not from
        // whatever an earlier call left in the Calendar.
        calendar.setTime(new Date(timestamp));
        // Calendar is lenient by default, so a day number of zero or below rolls back into earlier
        // months and years. Day 3 minus 5 gives day -2, which lands on day 29 when the previous
        // month has 31 days.
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - dayOffset);
        return calendar.getTime().getTime();
    }

    /**
     * Sets each item's index to its position in the series that buildTrendSeries returns for the
     * same arguments. The groups are changed in place and returned as the same list objects, not
     * copies. The result is empty when the calendar data, the chosen model or its trendGroups is
     * null.
     */
    public static List<List<NewSolteVikModel.TrendSeries.TrendGroup>> groupTrendByCategory(SolteVikCalendar calendarData, boolean usePrimary) {
        if (calendarData == null) {
            return new ArrayList<>();
        }
        List<List<NewSolteVikModel.TrendSeries.TrendGroup>> sourceGroups;
        if (usePrimary) {
            if (calendarData.getPrimaryModel() == null) {
                return new ArrayList<>();
            }
            sourceGroups = calendarData.getPrimaryModel().trendGroups;
        } else {
            if (calendarData.getSecondaryModel() == null) {
                return new ArrayList<>();
            }
            sourceGroups = calendarData.getSecondaryModel().trendGroups;
        }
        if (sourceGroups == null) {
            return new ArrayList<>();
        }
        // The series is rebuilt here rather than passed in. A caller that draws its own series
        // must build it from the same data and flag, or the indexes will not line up.
        List<NewSolteVikModel.TrendSeries.TrendPoint> dailySeries = buildTrendSeries(calendarData, usePrimary);
        List<List<NewSolteVikModel.TrendSeries.TrendGroup>> grouped = new ArrayList<>();
        for (int groupIndex = 0; groupIndex < sourceGroups.size(); groupIndex++) {
            List<NewSolteVikModel.TrendSeries.TrendGroup> group = sourceGroups.get(groupIndex);
            for (int itemIndex = 0; itemIndex < group.size(); itemIndex++) {
                for (int pointIndex = 0; pointIndex < dailySeries.size(); pointIndex++) {
                    // Items are matched against the date copied onto a filled point, and
                    // x.equals(null) is false, so points whose constructed date is null never
                    // match. An item with no match keeps whatever index it already had. When two
                    // points carry the same date, the earlier point's position is used.
                    if (group.get(itemIndex).date.equals(dailySeries.get(pointIndex).date)) {
                        group.get(itemIndex).index = pointIndex;
                        break;
                    }
                }
            }
            // Empty groups are dropped, so positions in the returned list can differ from
            // positions in trendGroups.
            if (group.size() > 0) {
                grouped.add(group);
            }
        }
        return grouped;
    }

    /**
     * Same in-place index rule as groupTrendByCategory, matched against the points
     * buildLongDailySeries returns for this holder and flag.
     */
    public static List<List<NewSolteVikModel.ScoreSeries.ScoreGroup>> groupLongSeriesByDay(SkinSeriesHolder seriesHolder, boolean usePrimary) {
        if (seriesHolder == null) {
            return new ArrayList<>();
        }
        List<List<NewSolteVikModel.ScoreSeries.ScoreGroup>> sourceGroups;
        if (usePrimary) {
            if (seriesHolder.getPrimaryScoreSeries() == null) {
                return new ArrayList<>();
            }
            sourceGroups = seriesHolder.getPrimaryScoreSeries().trendGroups;
        } else {
            if (seriesHolder.getSecondaryScoreSeries() == null) {
                return new ArrayList<>();
            }
            sourceGroups = seriesHolder.getSecondaryScoreSeries().trendGroups;
        }
        if (sourceGroups == null) {
            return new ArrayList<>();
        }
        List<NewSolteVikModel.ScoreSeries.ScorePoint> dailySeries = buildLongDailySeries(seriesHolder, usePrimary);
        List<List<NewSolteVikModel.ScoreSeries.ScoreGroup>> grouped = new ArrayList<>();
        for (int groupIndex = 0; groupIndex < sourceGroups.size(); groupIndex++) {
            List<NewSolteVikModel.ScoreSeries.ScoreGroup> group = sourceGroups.get(groupIndex);
            for (int itemIndex = 0; itemIndex < group.size(); itemIndex++) {
                for (int pointIndex = 0; pointIndex < dailySeries.size(); pointIndex++) {
                    if (group.get(itemIndex).date.equals(dailySeries.get(pointIndex).date)) {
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
     * Same in-place index rule as groupTrendByCategory, matched against the moisture points for
     * this holder and flag.
     */
    public static List<List<NewSolteVikModel.MoistureSeries.MoistureGroup>> groupFloatSeriesByDay(SkinSeriesHolder seriesHolder, boolean usePrimary) {
        if (seriesHolder == null) {
            return new ArrayList<>();
        }
        List<List<NewSolteVikModel.MoistureSeries.MoistureGroup>> sourceGroups;
        if (usePrimary) {
            if (seriesHolder.getPrimaryMoistureSeries() == null) {
                return new ArrayList<>();
            }
            sourceGroups = seriesHolder.getPrimaryMoistureSeries().trendGroups;
        } else {
            if (seriesHolder.getSecondaryMoistureSeries() == null) {
                return new ArrayList<>();
            }
            sourceGroups = seriesHolder.getSecondaryMoistureSeries().trendGroups;
        }
        if (sourceGroups == null) {
            return new ArrayList<>();
        }
        List<NewSolteVikModel.MoistureSeries.MoisturePoint> dailySeries = buildFloatDailySeries(seriesHolder, usePrimary, 0);
        List<List<NewSolteVikModel.MoistureSeries.MoistureGroup>> grouped = new ArrayList<>();
        for (int groupIndex = 0; groupIndex < sourceGroups.size(); groupIndex++) {
            List<NewSolteVikModel.MoistureSeries.MoistureGroup> group = sourceGroups.get(groupIndex);
            for (int itemIndex = 0; itemIndex < group.size(); itemIndex++) {
                for (int pointIndex = 0; pointIndex < dailySeries.size(); pointIndex++) {
                    if (group.get(itemIndex).date.equals(dailySeries.get(pointIndex).date)) {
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
     * Same in-place index rule as groupTrendByCategory, matched against the oil points for this
     * holder and flag.
     */
    public static List<List<NewSolteVikModel.OilSeries.OilGroup>> groupTimestampSeriesByDay(SkinSeriesHolder seriesHolder, boolean usePrimary) {
        if (seriesHolder == null) {
            return new ArrayList<>();
        }
        List<List<NewSolteVikModel.OilSeries.OilGroup>> sourceGroups;
        if (usePrimary) {
            if (seriesHolder.getPrimaryOilSeries() == null) {
                return new ArrayList<>();
            }
            sourceGroups = seriesHolder.getPrimaryOilSeries().trendGroups;
        } else {
            if (seriesHolder.getSecondaryOilSeries() == null) {
                return new ArrayList<>();
            }
            sourceGroups = seriesHolder.getSecondaryOilSeries().trendGroups;
        }
        if (sourceGroups == null) {
            return new ArrayList<>();
        }
        List<NewSolteVikModel.OilSeries.OilPoint> dailySeries = buildTimestampDailySeries(seriesHolder, usePrimary, 0);
        List<List<NewSolteVikModel.OilSeries.OilGroup>> grouped = new ArrayList<>();
        for (int groupIndex = 0; groupIndex < sourceGroups.size(); groupIndex++) {
            List<NewSolteVikModel.OilSeries.OilGroup> group = sourceGroups.get(groupIndex);
            for (int itemIndex = 0; itemIndex < group.size(); itemIndex++) {
                for (int pointIndex = 0; pointIndex < dailySeries.size(); pointIndex++) {
                    if (group.get(itemIndex).date.equals(dailySeries.get(pointIndex).date)) {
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
     * Same in-place index rule as groupTrendByCategory, matched against the pigment points for
     * this holder and flag.
     */
    public static List<List<NewSolteVikModel.PigmentSeries.PigmentGroup>> groupTextSeriesByDay(SkinSeriesHolder seriesHolder, boolean usePrimary) {
        if (seriesHolder == null) {
            return new ArrayList<>();
        }
        List<List<NewSolteVikModel.PigmentSeries.PigmentGroup>> sourceGroups;
        if (usePrimary) {
            if (seriesHolder.getPrimaryPigmentSeries() == null) {
                return new ArrayList<>();
            }
            sourceGroups = seriesHolder.getPrimaryPigmentSeries().trendGroups;
        } else {
            if (seriesHolder.getSecondaryPigmentSeries() == null) {
                return new ArrayList<>();
            }
            sourceGroups = seriesHolder.getSecondaryPigmentSeries().trendGroups;
        }
        if (sourceGroups == null) {
            return new ArrayList<>();
        }
        List<NewSolteVikModel.PigmentSeries.PigmentPoint> dailySeries = buildTextDailySeries(seriesHolder, usePrimary, "");
        List<List<NewSolteVikModel.PigmentSeries.PigmentGroup>> grouped = new ArrayList<>();
        for (int groupIndex = 0; groupIndex < sourceGroups.size(); groupIndex++) {
            List<NewSolteVikModel.PigmentSeries.PigmentGroup> group = sourceGroups.get(groupIndex);
            for (int itemIndex = 0; itemIndex < group.size(); itemIndex++) {
                for (int pointIndex = 0; pointIndex < dailySeries.size(); pointIndex++) {
                    if (group.get(itemIndex).date.equals(dailySeries.get(pointIndex).date)) {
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
     * Same in-place index rule as groupTrendByCategory, matched against the pore points for this
     * calendar set and flag.
     */
    public static List<List<NewSolteVikModel.PoreSeries.PoreGroup>> groupBundleSeriesByDay(SolteVikCalendarSet calendarSet, boolean usePrimary) {
        if (calendarSet == null) {
            return new ArrayList<>();
        }
        List<List<NewSolteVikModel.PoreSeries.PoreGroup>> sourceGroups;
        if (usePrimary) {
            if (calendarSet.getPrimaryModel() == null) {
                return new ArrayList<>();
            }
            sourceGroups = calendarSet.getPrimaryModel().trendGroups;
        } else {
            if (calendarSet.getSecondaryModel() == null) {
                return new ArrayList<>();
            }
            sourceGroups = calendarSet.getSecondaryModel().trendGroups;
        }
        if (sourceGroups == null) {
            return new ArrayList<>();
        }
        List<NewSolteVikModel.PoreSeries.PorePoint> dailySeries = buildDailySeriesFromBundle(calendarSet, usePrimary);
        List<List<NewSolteVikModel.PoreSeries.PoreGroup>> grouped = new ArrayList<>();
        for (int groupIndex = 0; groupIndex < sourceGroups.size(); groupIndex++) {
            List<NewSolteVikModel.PoreSeries.PoreGroup> group = sourceGroups.get(groupIndex);
            for (int itemIndex = 0; itemIndex < group.size(); itemIndex++) {
                for (int pointIndex = 0; pointIndex < dailySeries.size(); pointIndex++) {
                    if (group.get(itemIndex).date.equals(dailySeries.get(pointIndex).date)) {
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
     * Same in-place index rule as groupTrendByCategory, matched against the elasticity points for
     * this calendar set and flag.
     */
    public static List<List<NewSolteVikModel.ElasticitySeries.ElasticityGroup>> groupIntSeriesByDay(SolteVikCalendarSet calendarSet, boolean usePrimary) {
        if (calendarSet == null) {
            return new ArrayList<>();
        }
        List<List<NewSolteVikModel.ElasticitySeries.ElasticityGroup>> sourceGroups;
        if (usePrimary) {
            if (calendarSet.getPrimaryRecord() == null) {
                return new ArrayList<>();
            }
            sourceGroups = calendarSet.getPrimaryRecord().trendGroups;
        } else {
            if (calendarSet.getSecondaryRecord() == null) {
                return new ArrayList<>();
            }
            sourceGroups = calendarSet.getSecondaryRecord().trendGroups;
        }
        if (sourceGroups == null) {
            return new ArrayList<>();
        }
        List<NewSolteVikModel.ElasticitySeries.ElasticityPoint> dailySeries = buildIntDailySeries(calendarSet, usePrimary, 0);
        List<List<NewSolteVikModel.ElasticitySeries.ElasticityGroup>> grouped = new ArrayList<>();
        for (int groupIndex = 0; groupIndex < sourceGroups.size(); groupIndex++) {
            List<NewSolteVikModel.ElasticitySeries.ElasticityGroup> group = sourceGroups.get(groupIndex);
            for (int itemIndex = 0; itemIndex < group.size(); itemIndex++) {
                for (int pointIndex = 0; pointIndex < dailySeries.size(); pointIndex++) {
                    if (group.get(itemIndex).date.equals(dailySeries.get(pointIndex).date)) {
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
     * Same in-place index rule as groupTrendByCategory, matched against the wrinkle points for
     * this calendar set and flag.
     */
    public static List<List<NewSolteVikModel.WrinkleSeries.WrinkleGroup>> groupTimestampBundleByDay(SolteVikCalendarSet calendarSet, boolean usePrimary) {
        if (calendarSet == null) {
            return new ArrayList<>();
        }
        List<List<NewSolteVikModel.WrinkleSeries.WrinkleGroup>> sourceGroups;
        if (usePrimary) {
            if (calendarSet.getPrimaryLog() == null) {
                return new ArrayList<>();
            }
            sourceGroups = calendarSet.getPrimaryLog().trendGroups;
        } else {
            if (calendarSet.getSecondaryLog() == null) {
                return new ArrayList<>();
            }
            sourceGroups = calendarSet.getSecondaryLog().trendGroups;
        }
        if (sourceGroups == null) {
            return new ArrayList<>();
        }
        List<NewSolteVikModel.WrinkleSeries.WrinklePoint> dailySeries = buildTimestampSeriesFromBundle(calendarSet, usePrimary, 0);
        List<List<NewSolteVikModel.WrinkleSeries.WrinkleGroup>> grouped = new ArrayList<>();
        for (int groupIndex = 0; groupIndex < sourceGroups.size(); groupIndex++) {
            List<NewSolteVikModel.WrinkleSeries.WrinkleGroup> group = sourceGroups.get(groupIndex);
            for (int itemIndex = 0; itemIndex < group.size(); itemIndex++) {
                for (int pointIndex = 0; pointIndex < dailySeries.size(); pointIndex++) {
                    if (group.get(itemIndex).date.equals(dailySeries.get(pointIndex).date)) {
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
     * Same in-place index rule as groupTrendByCategory, matched against the texture points for
     * this calendar set and flag.
     */
    public static List<List<NewSolteVikModel.TextureSeries.TextureGroup>> groupTextBundleByDay(SolteVikCalendarSet calendarSet, boolean usePrimary) {
        if (calendarSet == null) {
            return new ArrayList<>();
        }
        List<List<NewSolteVikModel.TextureSeries.TextureGroup>> sourceGroups;
        if (usePrimary) {
            if (calendarSet.getPrimaryStats() == null) {
                return new ArrayList<>();
            }
            sourceGroups = calendarSet.getPrimaryStats().trendGroups;
        } else {
            if (calendarSet.getSecondaryStats() == null) {
                return new ArrayList<>();
            }
            sourceGroups = calendarSet.getSecondaryStats().trendGroups;
        }
        if (sourceGroups == null) {
            return new ArrayList<>();
        }
        List<NewSolteVikModel.TextureSeries.TexturePoint> dailySeries = buildTextSeriesFromBundle(calendarSet, usePrimary, "");
        List<List<NewSolteVikModel.TextureSeries.TextureGroup>> grouped = new ArrayList<>();
        for (int groupIndex = 0; groupIndex < sourceGroups.size(); groupIndex++) {
            List<NewSolteVikModel.TextureSeries.TextureGroup> group = sourceGroups.get(groupIndex);
            for (int itemIndex = 0; itemIndex < group.size(); itemIndex++) {
                for (int pointIndex = 0; pointIndex < dailySeries.size(); pointIndex++) {
                    if (group.get(itemIndex).date.equals(dailySeries.get(pointIndex).date)) {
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
}
