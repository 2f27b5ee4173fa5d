/*
 * Turns acne-severity score series into date grids. The primary series gets a daily grid, built in
 * the constructor, and an optional secondary series gets a weekly grid, built on first use. Each
 * getter keeps a non-empty grid, and setSecondaryModel clears the weekly one so it follows the new
 * series.
 */
package org.c2h4.afei.beauty.minemodule.model;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.c2h4.afei.beauty.utils.SolteVikUtils;

public class SolteVikCalendar{

    public NewSolteVikModel.AcneSeverity  primaryModel;

    private NewSolteVikModel.AcneSeverity  secondaryModel;

    private List<NewSolteVikModel.AcneSeverity.AcneSeverityScoreEntry> primaryDays;
    private List<NewSolteVikModel.AcneSeverity.AcneSeverityScoreEntry> secondaryDays;

    public SolteVikCalendar(NewSolteVikModel.AcneSeverity primaryModel){
        this.primaryModel = primaryModel;
        if(primaryDays == null || primaryDays.size() == 0){
            primaryDays = buildDays(primaryModel,true);
        }
    }

    // Builds a date grid ending at the latest record (93 daily or 371 weekly steps back), oldest first, filled with matching scores.
    private List<NewSolteVikModel.AcneSeverity.AcneSeverityScoreEntry> buildDays(NewSolteVikModel.AcneSeverity model, boolean withPaddingZero){
        // Empty or missing scores give an empty list.
        if(model == null || model.scores == null || model.scores.size() == 0) return new ArrayList<>();
        List<NewSolteVikModel.AcneSeverity.AcneSeverityScoreEntry> oriDataList = model.scores;
        // The grid is anchored on the last record's parsed date.
        long latest = oriDataList.get(oriDataList.size() - 1).parseDate();
        int size = withPaddingZero ? 93 : 371;
        // One Calendar in the default time zone is reused for every shiftDateBack call in the
        // loop.
        Calendar calendar = Calendar.getInstance();
        List<NewSolteVikModel.AcneSeverity.AcneSeverityScoreEntry> result = new ArrayList<>(size);
        int step = withPaddingZero ? 1 : 7;
        // Daily mode gives offsets 0 to 92, which is 93 points. Weekly mode gives 0, 7, ..., 364,
        // which is 53 points.
        for(int i = 0; i < size; i += step){
            NewSolteVikModel.AcneSeverity.AcneSeverityScoreEntry cp = new NewSolteVikModel.AcneSeverity.AcneSeverityScoreEntry();
            cp.setTimestamp(SolteVikUtils.shiftDateBack(calendar,latest,i));
            result.add(cp);
        }
        Collections.reverse(result);
        // Each point scans the records in order, so parseDate runs up to 93 × n times for n
        // records.
        for(NewSolteVikModel.AcneSeverity.AcneSeverityScoreEntry point : result){
            for(NewSolteVikModel.AcneSeverity.AcneSeverityScoreEntry origin : oriDataList){
                // This needs an exact match on the long timestamp, and the first equal record
                // wins.
                if(point.getTimestamp() == origin.parseDate()){
                    point.score = origin.score;
                    point.dt = origin.dt;
                    break;
                }
            }
        }
        return result;
    }

    public NewSolteVikModel.AcneSeverity  getPrimaryModel() {
        return primaryModel;
    }

    public NewSolteVikModel.AcneSeverity  getSecondaryModel() {
        return secondaryModel;
    }

    public List<NewSolteVikModel.AcneSeverity.AcneSeverityScoreEntry> getPrimaryDays() {
        // The grid is rebuilt when it is empty, so a series with no scores is scanned again on
        // each call.
        if(primaryDays == null || primaryDays.size() == 0){
            primaryDays = buildDays(primaryModel, true);
        }
        return primaryDays;
    }

    public List<NewSolteVikModel.AcneSeverity.AcneSeverityScoreEntry> getSecondaryDays() {
        // This grid is kept once it is non-empty, until setSecondaryModel changes the series.
        if(secondaryDays == null || secondaryDays.size() == 0){
            secondaryDays = buildDays(secondaryModel, false);
        }
        return secondaryDays;
    }

    /**
     * Passing null also works: the grid is dropped, and the next getSecondaryDays returns an empty
     * list.
     */
    public void setSecondaryModel(NewSolteVikModel.AcneSeverity  secondaryModel) {
        this.secondaryModel = secondaryModel;
        this.secondaryDays = null;
    }
}
