/*
 * Holds four series types, OilShine, CheekOilShine, TzoneOilShine and ChinOilShine, each with a
 * primary series shown as a daily grid and an optional secondary series shown as a weekly grid.
 * One builder per entry type runs the same steps: anchor on the last record's parsed date, lay out
 * 93 daily or 53 weekly offsets, reverse to largest offset first, then copy score and dt from
 * records with an equal date. Grid getters build on first use and keep a non-empty result, and
 * each secondary setter clears its grid. The constructor stores all four primary series but builds
 * only the OilShine grid.
 */
package org.c2h4.afei.beauty.minemodule.model;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.c2h4.afei.beauty.utils.SolteVikUtils;

public class SolteVikCalendarSet {

    /**
     * These hold the OilShine series. primaryModel is public and set by the constructor, and
     * secondaryModel stays null until setSecondaryModel.
     */
    public NewSolteVikModel.OilShine primaryModel;
    private NewSolteVikModel.OilShine secondaryModel;
    private List<NewSolteVikModel.OilShine.OilScoreEntry> primaryModelDays;
    private List<NewSolteVikModel.OilShine.OilScoreEntry> secondaryModelDays;

    /**
     * These hold the CheekOilShine series, which buildRecordDays turns into grids. The secondary
     * one is set through setSecondaryRecord.
     */
    public NewSolteVikModel.CheekOilShine primaryRecord;
    private NewSolteVikModel.CheekOilShine secondaryRecord;
    private List<NewSolteVikModel.CheekOilShine.CheekOilScoreEntry> primaryRecordDays;
    private List<NewSolteVikModel.CheekOilShine.CheekOilScoreEntry> secondaryRecordDays;

    /**
     * These hold the TzoneOilShine series, handled by buildStatsDays and setSecondaryStats.
     */
    public NewSolteVikModel.TzoneOilShine  primaryStats;
    private NewSolteVikModel.TzoneOilShine  secondaryStats;
    private List<NewSolteVikModel.TzoneOilShine.TzoneOilScoreEntry> primaryStatsDays;
    private List<NewSolteVikModel.TzoneOilShine.TzoneOilScoreEntry> secondaryStatsDays;

    /**
     * These hold the ChinOilShine series, handled by buildLogDays and setSecondaryLog.
     */
    public NewSolteVikModel.ChinOilShine primaryLog;
    private NewSolteVikModel.ChinOilShine secondaryLog;
    private List<NewSolteVikModel.ChinOilShine.ChinOilScoreEntry> primaryLogDays;
    private List<NewSolteVikModel.ChinOilShine.ChinOilScoreEntry> secondaryLogDays;


    /**
     * Any argument may be null, and the matching grid then comes out empty rather than failing.
     */
    public SolteVikCalendarSet(NewSolteVikModel.OilShine primaryModel,
                                 NewSolteVikModel.CheekOilShine primaryRecord, NewSolteVikModel.TzoneOilShine  primaryStats,
                                 NewSolteVikModel.ChinOilShine primaryLog){
        this.primaryModel = primaryModel;
        this.primaryRecord = primaryRecord;
        this.primaryStats = primaryStats;
        this.primaryLog = primaryLog;
        // Only the OilShine daily grid is built here, and the other three daily grids wait for
        // their getters.
        if(primaryModelDays == null || primaryModelDays.size() == 0){
            primaryModelDays = buildModelDays(primaryModel,true);
        }
    }

    // Builds a date grid ending at the latest record (93 daily or 371 weekly steps back), oldest first, filled with matching scores.
    private List<NewSolteVikModel.OilShine.OilScoreEntry> buildModelDays(NewSolteVikModel.OilShine model, boolean withPaddingZero){
        // A null model, null scores or no scores return an empty list. The getters treat empty as
        // not yet built, so they call this again on each use.
        if(model == null || model.scores == null || model.scores.size() == 0) return new ArrayList<>();
        List<NewSolteVikModel.OilShine.OilScoreEntry> oriDataList = model.scores;
        // Offset 0 comes from the last entry in the list, whatever order the list holds.
        long latest = oriDataList.get(oriDataList.size() - 1).parseDate();
        int size = withPaddingZero ? 93 : 371;
        // One Calendar.getInstance(), in the default time zone and locale, is reused for all
        // shiftDateBack calls.
        Calendar calendar = Calendar.getInstance();
        List<NewSolteVikModel.OilShine.OilScoreEntry> result = new ArrayList<>(size);
        int step = withPaddingZero ? 1 : 7;
        // Daily mode gives offsets 0 to 92, which is 93 points. Weekly mode gives 0, 7, ..., 364,
        // which is 53 points, since i = 371 fails i < size.
        for(int i = 0; i < size; i += step){
            NewSolteVikModel.OilShine.OilScoreEntry cp = new NewSolteVikModel.OilShine.OilScoreEntry();
            cp.setTimestamp(SolteVikUtils.shiftDateBack(calendar,latest,i));
            result.add(cp);
        }
        // Reversing puts offset 92 (or 364) first and offset 0 last.
        Collections.reverse(result);
        // Each point scans every record until a match, so a daily grid over n records can call
        // parseDate up to 93 × n times.
        for(NewSolteVikModel.OilShine.OilScoreEntry point : result){
            for(NewSolteVikModel.OilShine.OilScoreEntry origin : oriDataList){
                // Timestamps must be exactly equal longs. The first matching record supplies score
                // and dt, and the break skips later duplicates. Points without a record keep a new
                // entry's defaults.
                if(point.getTimestamp() == origin.parseDate()){
                    point.score = origin.score;
                    point.dt = origin.dt;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * This runs the same steps as buildModelDays for TzoneOilScoreEntry. It is private, so only
     * the Stats grid getters reach it.
     */
    private List<NewSolteVikModel.TzoneOilShine.TzoneOilScoreEntry> buildStatsDays(NewSolteVikModel.TzoneOilShine model, boolean withPaddingZero){
        if(model == null || model.scores == null || model.scores.size() == 0) return new ArrayList<>();
        List<NewSolteVikModel.TzoneOilShine.TzoneOilScoreEntry> oriDataList = model.scores;
        long latest = oriDataList.get(oriDataList.size() - 1).parseDate();
        int size = withPaddingZero ? 93 : 371;
        List<NewSolteVikModel.TzoneOilShine.TzoneOilScoreEntry> result = new ArrayList<>(size);
        int step = withPaddingZero ? 1 : 7;
        Calendar calendar = Calendar.getInstance();
        for(int i = 0; i < size; i += step){
            NewSolteVikModel.TzoneOilShine.TzoneOilScoreEntry cp = new NewSolteVikModel.TzoneOilShine.TzoneOilScoreEntry();
            cp.setTimestamp(SolteVikUtils.shiftDateBack(calendar,latest,i));
            result.add(cp);
        }
        Collections.reverse(result);
        for(NewSolteVikModel.TzoneOilShine.TzoneOilScoreEntry point : result){
            for(NewSolteVikModel.TzoneOilShine.TzoneOilScoreEntry origin : oriDataList){
                if(point.getTimestamp() == origin.parseDate()){
                    point.score = origin.score;
                    point.dt = origin.dt;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * This method is public and static and reads no fields, so callers can grid any CheekOilShine
     * series in either mode without an instance. Its steps match buildModelDays.
     */
    public static List<NewSolteVikModel.CheekOilShine.CheekOilScoreEntry> buildRecordDays(NewSolteVikModel.CheekOilShine model, boolean withPaddingZero){
        if(model == null || model.scores == null || model.scores.size() == 0) return new ArrayList<>();
        List<NewSolteVikModel.CheekOilShine.CheekOilScoreEntry> oriDataList = model.scores;
        long latest = oriDataList.get(oriDataList.size() - 1).parseDate();
        int size = withPaddingZero ? 93 : 371;
        Calendar calendar = Calendar.getInstance();
        List<NewSolteVikModel.CheekOilShine.CheekOilScoreEntry> result = new ArrayList<>(size);
        int step = withPaddingZero ? 1 : 7;
        for(int i = 0; i < size; i += step){
            NewSolteVikModel.CheekOilShine.CheekOilScoreEntry cp = new NewSolteVikModel.CheekOilShine.CheekOilScoreEntry();
            cp.setTimestamp(SolteVikUtils.shiftDateBack(calendar,latest,i));
            result.add(cp);
        }
        Collections.reverse(result);
        for(NewSolteVikModel.CheekOilShine.CheekOilScoreEntry point : result){
            for(NewSolteVikModel.CheekOilShine.CheekOilScoreEntry origin : oriDataList){
                if(point.getTimestamp() == origin.parseDate()){
                    point.score = origin.score;
                    point.dt = origin.dt;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * A public static twin for ChinOilShine entries, with the same offsets, reversal and
     * exact-date matching.
     */
    public static List<NewSolteVikModel.ChinOilShine.ChinOilScoreEntry> buildLogDays(NewSolteVikModel.ChinOilShine model, boolean withPaddingZero){
        if(model == null || model.scores == null || model.scores.size() == 0) return new ArrayList<>();
        List<NewSolteVikModel.ChinOilShine.ChinOilScoreEntry> oriDataList = model.scores;
        long latest = oriDataList.get(oriDataList.size() - 1).parseDate();
        int size = withPaddingZero ? 93 : 371;
        List<NewSolteVikModel.ChinOilShine.ChinOilScoreEntry> result = new ArrayList<>(size);
        int step = withPaddingZero ? 1 : 7;
        Calendar calendar = Calendar.getInstance();
        for(int i = 0; i < size; i += step){
            NewSolteVikModel.ChinOilShine.ChinOilScoreEntry cp = new NewSolteVikModel.ChinOilShine.ChinOilScoreEntry();
            cp.setTimestamp(SolteVikUtils.shiftDateBack(calendar,latest,i));
            result.add(cp);
        }
        Collections.reverse(result);
        for(NewSolteVikModel.ChinOilShine.ChinOilScoreEntry point : result){
            for(NewSolteVikModel.ChinOilShine.ChinOilScoreEntry origin : oriDataList){
                if(point.getTimestamp() == origin.parseDate()){
                    point.score = origin.score;
                    point.dt = origin.dt;
                    break;
                }
            }
        }
        return result;
    }

    public List<NewSolteVikModel.CheekOilShine.CheekOilScoreEntry> getPrimaryRecordDays() {
        // A non-empty grid is kept, and an empty one is rebuilt on every call.
        if(primaryRecordDays == null || primaryRecordDays.size() == 0){
            primaryRecordDays = buildRecordDays(primaryRecord,true);
        }
        return primaryRecordDays;
    }

    public NewSolteVikModel.CheekOilShine getPrimaryRecord() {
        return primaryRecord;
    }

    public NewSolteVikModel.CheekOilShine getSecondaryRecord() {
        return secondaryRecord;
    }

    /**
     * This returns the weekly grid. Once built, it is kept until setSecondaryRecord swaps the
     * series.
     */
    public List<NewSolteVikModel.CheekOilShine.CheekOilScoreEntry> getSecondaryRecordDays() {
        if(secondaryRecordDays == null || secondaryRecordDays.size() == 0){
            // false selects the weekly layout, 53 points seven offsets apart.
            secondaryRecordDays = buildRecordDays(secondaryRecord,false);
        }
        return secondaryRecordDays;
    }

    public NewSolteVikModel.ChinOilShine getPrimaryLog() {
        return primaryLog;
    }

    public NewSolteVikModel.ChinOilShine getSecondaryLog() {
        return secondaryLog;
    }

    public List<NewSolteVikModel.ChinOilShine.ChinOilScoreEntry> getPrimaryLogDays() {
        if(primaryLogDays == null || primaryLogDays.size() == 0){
            // This builds the daily grid for the ChinOilShine primary series on the first call.
            primaryLogDays = buildLogDays(primaryLog,true);
        }
        return primaryLogDays;
    }

    public List<NewSolteVikModel.ChinOilShine.ChinOilScoreEntry> getSecondaryLogDays() {
        if(secondaryLogDays == null || secondaryLogDays.size() == 0){
            // This is the weekly grid, and while no secondary log is set it returns an empty list.
            secondaryLogDays = buildLogDays(secondaryLog,false);
        }
        return secondaryLogDays;
    }

    public List<NewSolteVikModel.TzoneOilShine.TzoneOilScoreEntry> getPrimaryStatsDays() {
        if(primaryStatsDays == null || primaryStatsDays.size() == 0){
            // This builds the daily grid for the TzoneOilShine primary series on the first call.
            primaryStatsDays = buildStatsDays(primaryStats,true);
        }
        return primaryStatsDays;
    }

    public List<NewSolteVikModel.TzoneOilShine.TzoneOilScoreEntry> getSecondaryStatsDays() {
        if(secondaryStatsDays == null || secondaryStatsDays.size() == 0){
            // This is the weekly grid for the secondary stats series. It stays empty until
            // setSecondaryStats supplies a series with scores.
            secondaryStatsDays = buildStatsDays(secondaryStats,false);
        }
        return secondaryStatsDays;
    }

    public NewSolteVikModel.OilShine getPrimaryModel() {
        return primaryModel;
    }

    public NewSolteVikModel.OilShine getSecondaryModel() {
        return secondaryModel;
    }

    public List<NewSolteVikModel.OilShine.OilScoreEntry> getPrimaryModelDays() {
        // The constructor normally builds this already, so it is rebuilt here only if that result
        // was empty.
        if(primaryModelDays == null || primaryModelDays.size() == 0){
            primaryModelDays = buildModelDays(primaryModel,true);
        }
        return primaryModelDays;
    }

    public List<NewSolteVikModel.OilShine.OilScoreEntry> getSecondaryModelDays() {
        // This is the weekly grid for the OilShine secondary series, 53 points, and it is empty
        // while none is set.
        if(secondaryModelDays == null || secondaryModelDays.size() == 0){
            secondaryModelDays = buildModelDays(secondaryModel,false);
        }
        return secondaryModelDays;
    }

    public NewSolteVikModel.TzoneOilShine getPrimaryStats() {
        return primaryStats;
    }

    public NewSolteVikModel.TzoneOilShine getSecondaryStats() {
        return secondaryStats;
    }

    /**
     * This clears secondaryRecordDays, so the grid is built again from the new series.
     */
    public void setSecondaryRecord(NewSolteVikModel.CheekOilShine secondaryRecord){
        // Null is accepted, and the CheekOilShine weekly grid then comes out empty.
        this.secondaryRecord = secondaryRecord;
        this.secondaryRecordDays = null;
    }

    /**
     * This clears secondaryLogDays, so the grid is built again from the new series.
     */
    public void setSecondaryLog(NewSolteVikModel.ChinOilShine secondaryLog) {
        // Null is accepted, and the ChinOilShine weekly grid then comes out empty.
        this.secondaryLog = secondaryLog;
        this.secondaryLogDays = null;
    }

    /**
     * This clears secondaryModelDays, so the grid is built again from the new series.
     */
    public void setSecondaryModel(NewSolteVikModel.OilShine poreSeries){
        // Null is accepted, and getSecondaryModelDays then returns an empty list.
        this.secondaryModel = poreSeries;
        this.secondaryModelDays = null;
    }

    /**
     * This clears secondaryStatsDays, so the grid is built again from the new series.
     */
    public void setSecondaryStats(NewSolteVikModel.TzoneOilShine  secondaryStats){
        // Null is accepted, and the TzoneOilShine weekly grid then comes out empty.
        this.secondaryStats = secondaryStats;
        this.secondaryStatsDays = null;
    }
}
