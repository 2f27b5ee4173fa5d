package org.c2h4.afei.beauty.minemodule.model;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.c2h4.afei.beauty.utils.SolteVikUtils;

/**
 * Holds four pairs of score series (pore, elasticity, texture, wrinkle) and caches one date grid
 * per series. Primary series get the daily 93-entry grid and secondary series the weekly grid.
 */
public class SolteVikCalendarSet {

    /**
     * This field is public and can be reassigned directly, but that does not refresh a
     * primaryModelDays grid that has already been built.
     */
    public NewSolteVikModel.PoreSeries primaryModel;
    private NewSolteVikModel.PoreSeries secondaryModel;
    private List<NewSolteVikModel.PoreSeries.PorePoint> primaryModelDays;
    private List<NewSolteVikModel.PoreSeries.PorePoint> secondaryModelDays;

    public NewSolteVikModel.ElasticitySeries primaryRecord;
    private NewSolteVikModel.ElasticitySeries secondaryRecord;
    private List<NewSolteVikModel.ElasticitySeries.ElasticityPoint> primaryRecordDays;
    private List<NewSolteVikModel.ElasticitySeries.ElasticityPoint> secondaryRecordDays;

    public NewSolteVikModel.TextureSeries  primaryStats;
    private NewSolteVikModel.TextureSeries  secondaryStats;
    private List<NewSolteVikModel.TextureSeries.TexturePoint> primaryStatsDays;
    private List<NewSolteVikModel.TextureSeries.TexturePoint> secondaryStatsDays;

    public NewSolteVikModel.WrinkleSeries primaryLog;
    private NewSolteVikModel.WrinkleSeries secondaryLog;
    private List<NewSolteVikModel.WrinkleSeries.WrinklePoint> primaryLogDays;
    private List<NewSolteVikModel.WrinkleSeries.WrinklePoint> secondaryLogDays;


    public SolteVikCalendarSet(NewSolteVikModel.PoreSeries primaryModel,
                                 NewSolteVikModel.ElasticitySeries primaryRecord, NewSolteVikModel.TextureSeries  primaryStats,
                                 NewSolteVikModel.WrinkleSeries primaryLog){
        this.primaryModel = primaryModel;
        this.primaryRecord = primaryRecord;
        this.primaryStats = primaryStats;
        this.primaryLog = primaryLog;
        // The field is still null at this point, so the pore grid is always built here. The other
        // three primary grids wait until their getters are first called.
        if(primaryModelDays == null || primaryModelDays.size() == 0){
            primaryModelDays = buildModelDays(primaryModel,true);
        }
    }

    // Builds a date grid ending at the latest record (93 daily or 371 weekly steps back), oldest first, filled with matching scores.
    private List<NewSolteVikModel.PoreSeries.PorePoint> buildModelDays(NewSolteVikModel.PoreSeries model, boolean withPaddingZero){
        // Null or empty input yields a fresh empty list. The getters cache only non-empty lists,
        // so they call this again on every access until the series has scores.
        if(model == null || model.scores == null || model.scores.size() == 0) return new ArrayList<>();
        List<NewSolteVikModel.PoreSeries.PorePoint> oriDataList = model.scores;
        // The last score is taken as the latest, so scores must run oldest to newest. An unordered
        // list would shift the whole window.
        long latest = oriDataList.get(oriDataList.size() - 1).parseDate();
        // Daily uses offsets 0..92, giving 93 entries. Weekly uses offsets 0, 7, ..., 364, giving
        // 53 entries, so 371 is only a capacity bound and not the count.
        int size = withPaddingZero ? 93 : 371;
        // One Calendar in the default time zone is passed in for every offset.
        Calendar calendar = Calendar.getInstance();
        List<NewSolteVikModel.PoreSeries.PorePoint> result = new ArrayList<>(size);
        int step = withPaddingZero ? 1 : 7;
        for(int i = 0; i < size; i += step){
            NewSolteVikModel.PoreSeries.PorePoint cp = new NewSolteVikModel.PoreSeries.PorePoint();
            cp.setTimestamp(SolteVikUtils.shiftDateBack(calendar,latest,i));
            result.add(cp);
        }
        // Entries were created newest first. Reversing them puts the oldest first and the latest
        // last.
        Collections.reverse(result);
        // A score is copied only on exact timestamp equality. Grid entries without a match keep
        // their default score and date. If timestamps are duplicated, the first one in the list
        // wins. The cost is grid size times score count.
        for(NewSolteVikModel.PoreSeries.PorePoint point : result){
            for(NewSolteVikModel.PoreSeries.PorePoint origin : oriDataList){
                if(point.getTimestamp() == origin.parseDate()){
                    point.score = origin.score;
                    point.date = origin.date;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * This builds the same grid as buildModelDays, for texture scores.
     */
    private List<NewSolteVikModel.TextureSeries.TexturePoint> buildStatsDays(NewSolteVikModel.TextureSeries model, boolean withPaddingZero){
        if(model == null || model.scores == null || model.scores.size() == 0) return new ArrayList<>();
        List<NewSolteVikModel.TextureSeries.TexturePoint> oriDataList = model.scores;
        long latest = oriDataList.get(oriDataList.size() - 1).parseDate();
        int size = withPaddingZero ? 93 : 371;
        List<NewSolteVikModel.TextureSeries.TexturePoint> result = new ArrayList<>(size);
        int step = withPaddingZero ? 1 : 7;
        Calendar calendar = Calendar.getInstance();
        for(int i = 0; i < size; i += step){
            NewSolteVikModel.TextureSeries.TexturePoint cp = new NewSolteVikModel.TextureSeries.TexturePoint();
            cp.setTimestamp(SolteVikUtils.shiftDateBack(calendar,latest,i));
            result.add(cp);
        }
        Collections.reverse(result);
        for(NewSolteVikModel.TextureSeries.TexturePoint point : result){
            for(NewSolteVikModel.TextureSeries.TexturePoint origin : oriDataList){
                if(point.getTimestamp() == origin.parseDate()){
                    point.score = origin.score;
                    point.date = origin.date;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * This method is static, so it needs no instance. The grid rules are the same as in
     * buildModelDays.
     */
    public static List<NewSolteVikModel.ElasticitySeries.ElasticityPoint> buildRecordDays(NewSolteVikModel.ElasticitySeries model, boolean withPaddingZero){
        if(model == null || model.scores == null || model.scores.size() == 0) return new ArrayList<>();
        List<NewSolteVikModel.ElasticitySeries.ElasticityPoint> oriDataList = model.scores;
        long latest = oriDataList.get(oriDataList.size() - 1).parseDate();
        int size = withPaddingZero ? 93 : 371;
        Calendar calendar = Calendar.getInstance();
        List<NewSolteVikModel.ElasticitySeries.ElasticityPoint> result = new ArrayList<>(size);
        int step = withPaddingZero ? 1 : 7;
        for(int i = 0; i < size; i += step){
            NewSolteVikModel.ElasticitySeries.ElasticityPoint cp = new NewSolteVikModel.ElasticitySeries.ElasticityPoint();
            cp.setTimestamp(SolteVikUtils.shiftDateBack(calendar,latest,i));
            result.add(cp);
        }
        Collections.reverse(result);
        for(NewSolteVikModel.ElasticitySeries.ElasticityPoint point : result){
            for(NewSolteVikModel.ElasticitySeries.ElasticityPoint origin : oriDataList){
                if(point.getTimestamp() == origin.parseDate()){
                    point.score = origin.score;
                    point.date = origin.date;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * This method is static, so it needs no instance. The grid rules are the same as in
     * buildModelDays.
     */
    public static List<NewSolteVikModel.WrinkleSeries.WrinklePoint> buildLogDays(NewSolteVikModel.WrinkleSeries model, boolean withPaddingZero){
        if(model == null || model.scores == null || model.scores.size() == 0) return new ArrayList<>();
        List<NewSolteVikModel.WrinkleSeries.WrinklePoint> oriDataList = model.scores;
        long latest = oriDataList.get(oriDataList.size() - 1).parseDate();
        int size = withPaddingZero ? 93 : 371;
        List<NewSolteVikModel.WrinkleSeries.WrinklePoint> result = new ArrayList<>(size);
        int step = withPaddingZero ? 1 : 7;
        Calendar calendar = Calendar.getInstance();
        for(int i = 0; i < size; i += step){
            NewSolteVikModel.WrinkleSeries.WrinklePoint cp = new NewSolteVikModel.WrinkleSeries.WrinklePoint();
            cp.setTimestamp(SolteVikUtils.shiftDateBack(calendar,latest,i));
            result.add(cp);
        }
        Collections.reverse(result);
        for(NewSolteVikModel.WrinkleSeries.WrinklePoint point : result){
            for(NewSolteVikModel.WrinkleSeries.WrinklePoint origin : oriDataList){
                if(point.getTimestamp() == origin.parseDate()){
                    point.score = origin.score;
                    point.date = origin.date;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Only a non-empty grid is cached. A null or empty series is rebuilt on each call.
     */
    public List<NewSolteVikModel.ElasticitySeries.ElasticityPoint> getPrimaryRecordDays() {
        if(primaryRecordDays == null || primaryRecordDays.size() == 0){
            primaryRecordDays = buildRecordDays(primaryRecord,true);
        }
        return primaryRecordDays;
    }

    public NewSolteVikModel.ElasticitySeries getPrimaryRecord() {
        return primaryRecord;
    }

    public NewSolteVikModel.ElasticitySeries getSecondaryRecord() {
        return secondaryRecord;
    }

    /**
     * This returns the weekly grid. Once built, it is kept even if setSecondaryRecord later swaps
     * the series.
     */
    public List<NewSolteVikModel.ElasticitySeries.ElasticityPoint> getSecondaryRecordDays() {
        if(secondaryRecordDays == null || secondaryRecordDays.size() == 0){
            secondaryRecordDays = buildRecordDays(secondaryRecord,false);
        }
        return secondaryRecordDays;
    }

    public NewSolteVikModel.WrinkleSeries getPrimaryLog() {
        return primaryLog;
    }

    public NewSolteVikModel.WrinkleSeries getSecondaryLog() {
        return secondaryLog;
    }

    public List<NewSolteVikModel.WrinkleSeries.WrinklePoint> getPrimaryLogDays() {
        if(primaryLogDays == null || primaryLogDays.size() == 0){
            primaryLogDays = buildLogDays(primaryLog,true);
        }
        return primaryLogDays;
    }

    /**
     * This returns the weekly grid, cached once it is non-empty.
     */
    public List<NewSolteVikModel.WrinkleSeries.WrinklePoint> getSecondaryLogDays() {
        if(secondaryLogDays == null || secondaryLogDays.size() == 0){
            secondaryLogDays = buildLogDays(secondaryLog,false);
        }
        return secondaryLogDays;
    }

    public List<NewSolteVikModel.TextureSeries.TexturePoint> getPrimaryStatsDays() {
        if(primaryStatsDays == null || primaryStatsDays.size() == 0){
            primaryStatsDays = buildStatsDays(primaryStats,true);
        }
        return primaryStatsDays;
    }

    public List<NewSolteVikModel.TextureSeries.TexturePoint> getSecondaryStatsDays() {
        if(secondaryStatsDays == null || secondaryStatsDays.size() == 0){
            secondaryStatsDays = buildStatsDays(secondaryStats,false);
        }
        return secondaryStatsDays;
    }

    public NewSolteVikModel.PoreSeries getPrimaryModel() {
        return primaryModel;
    }

    public NewSolteVikModel.PoreSeries getSecondaryModel() {
        return secondaryModel;
    }

    public List<NewSolteVikModel.PoreSeries.PorePoint> getPrimaryModelDays() {
        if(primaryModelDays == null || primaryModelDays.size() == 0){
            primaryModelDays = buildModelDays(primaryModel,true);
        }
        return primaryModelDays;
    }

    /**
     * This returns the weekly grid, cached once it is non-empty.
     */
    public List<NewSolteVikModel.PoreSeries.PorePoint> getSecondaryModelDays() {
        if(secondaryModelDays == null || secondaryModelDays.size() == 0){
            secondaryModelDays = buildModelDays(secondaryModel,false);
        }
        return secondaryModelDays;
    }

    public NewSolteVikModel.TextureSeries getPrimaryStats() {
        return primaryStats;
    }

    public NewSolteVikModel.TextureSeries getSecondaryStats() {
        return secondaryStats;
    }

    /**
     * This does not clear secondaryRecordDays, so a grid built before this call is kept.
     */
    public void setSecondaryRecord(NewSolteVikModel.ElasticitySeries secondaryRecord){
        this.secondaryRecord = secondaryRecord;
    }

    /**
     * This does not clear secondaryLogDays, so a grid built earlier stays.
     */
    public void setSecondaryLog(NewSolteVikModel.WrinkleSeries secondaryLog) {
        this.secondaryLog = secondaryLog;
    }

    /**
     * This does not clear secondaryModelDays, so a grid built earlier stays.
     */
    public void setSecondaryModel(NewSolteVikModel.PoreSeries poreSeries){
        this.secondaryModel = poreSeries;
    }

    /**
     * This does not clear secondaryStatsDays, so a grid built earlier stays.
     */
    public void setSecondaryStats(NewSolteVikModel.TextureSeries  secondaryStats){
        this.secondaryStats = secondaryStats;
    }
}
