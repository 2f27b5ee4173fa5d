/*
 * Turns total-score series into date grids: a daily grid for the primary series and a weekly grid
 * for an optional secondary series. The constructor only stores the primary series, and
 * getPrimaryDays builds the daily grid on its first call. Each getter keeps a non-empty grid, and
 * setSecondaryModel clears the weekly one so it is rebuilt from the new series.
 */
package org.c2h4.afei.beauty.minemodule.model;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.c2h4.afei.beauty.utils.SolteVikUtils;

public class SkinTrendCalendar{

    public NewSolteVikModel.TotalScore primaryModel;

    private NewSolteVikModel.TotalScore secondaryModel;

    private List<NewSolteVikModel.TotalScore.TotalScoreEntry> primaryDays;
    private List<NewSolteVikModel.TotalScore.TotalScoreEntry> secondaryDays;

    public SkinTrendCalendar(NewSolteVikModel.TotalScore primaryModel){
        this.primaryModel = primaryModel;
    }

    // Builds a date grid ending at the latest record (93 daily or 371 weekly steps back), oldest first, filled with matching scores.
    private List<NewSolteVikModel.TotalScore.TotalScoreEntry> buildDays(NewSolteVikModel.TotalScore model, boolean withPaddingZero){
        // Null or empty input returns an empty list, which the getters rebuild on every call.
        if(model == null || model.scores == null || model.scores.size() == 0) return new ArrayList<>();
        List<NewSolteVikModel.TotalScore.TotalScoreEntry> oriDataList = model.scores;
        long latest = oriDataList.get(oriDataList.size() - 1).parseDate();
        int size = withPaddingZero ? 93 : 371;
        List<NewSolteVikModel.TotalScore.TotalScoreEntry> result = new ArrayList<>(size);
        int step = withPaddingZero ? 1 : 7;
        Calendar calendar = Calendar.getInstance();
        // With step 1 this makes 93 points (offsets 0 to 92), and with step 7 it makes 53 points
        // (offsets 0 to 364).
        for(int i = 0; i < size; i += step){
            NewSolteVikModel.TotalScore.TotalScoreEntry cp = new NewSolteVikModel.TotalScore.TotalScoreEntry();
            cp.setTimestamp(SolteVikUtils.shiftDateBack(calendar,latest,i));
            result.add(cp);
        }
        // After reversing, the largest offset comes first and offset 0 comes last.
        Collections.reverse(result);
        for(NewSolteVikModel.TotalScore.TotalScoreEntry point : result){
            for(NewSolteVikModel.TotalScore.TotalScoreEntry origin : oriDataList){
                // The timestamp field is compared directly. The first record with an equal parsed
                // date supplies score and dt, and the break ignores later duplicates.
                if(point.timestamp == origin.parseDate()){
                    point.score = origin.score;
                    point.dt = origin.dt;
                    break;
                }
            }
        }
        return result;
    }

    public NewSolteVikModel.TotalScore getPrimaryModel() {
        return primaryModel;
    }

    public List<NewSolteVikModel.TotalScore.TotalScoreEntry> getPrimaryDays() {
        if(primaryDays == null || primaryDays.size() == 0){
            primaryDays = buildDays(primaryModel, true);
        }
        return primaryDays;
    }

    public NewSolteVikModel.TotalScore getSecondaryModel() {
        return secondaryModel;
    }

    public List<NewSolteVikModel.TotalScore.TotalScoreEntry> getSecondaryDays() {
        // This uses the weekly mode, and with no secondary series set the result is empty.
        if(secondaryDays == null || secondaryDays.size() == 0){
            secondaryDays = buildDays(secondaryModel, false);
        }
        return secondaryDays;
    }

    /**
     * This clears secondaryDays, so the grid is built again from the new series on the next getter call.
     */
    public void setSecondaryModel(NewSolteVikModel.TotalScore secondaryModel) {
        this.secondaryModel = secondaryModel;
        this.secondaryDays = null;
    }
}
