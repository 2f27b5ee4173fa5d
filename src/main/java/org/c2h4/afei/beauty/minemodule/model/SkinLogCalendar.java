/*
 * Turns coarseness score series into date grids: a daily grid for the primary series and a weekly
 * grid for an optional secondary series. The constructor builds the daily grid at once. Each
 * getter builds its grid on first use and keeps it while it is non-empty. setSecondaryModel swaps
 * the series and drops its grid.
 */
package org.c2h4.afei.beauty.minemodule.model;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.c2h4.afei.beauty.utils.SolteVikUtils;

public class SkinLogCalendar{
    public NewSolteVikModel.Coarseness primaryModel;

    private NewSolteVikModel.Coarseness secondaryModel;

    private List<NewSolteVikModel.Coarseness.CoarsenessScoreEntry> primaryDays;
    private List<NewSolteVikModel.Coarseness.CoarsenessScoreEntry> secondaryDays;

    public SkinLogCalendar(NewSolteVikModel.Coarseness primaryModel){
        this.primaryModel = primaryModel;
        if(primaryDays == null || primaryDays.size() == 0){
            primaryDays = buildDays(primaryModel,true);
        }
    }

    // Builds a date grid ending at the latest record (93 daily or 371 weekly steps back), oldest first, filled with matching scores.
    private List<NewSolteVikModel.Coarseness.CoarsenessScoreEntry> buildDays(NewSolteVikModel.Coarseness model, boolean withPaddingZero){
        // A null model, null score list or empty list gives an empty grid, and the getters treat
        // empty as not built, so they call this again on each use.
        if(model == null || model.scores == null || model.scores.size() == 0) return new ArrayList<>();
        List<NewSolteVikModel.Coarseness.CoarsenessScoreEntry> oriDataList = model.scores;
        // Offset 0 comes from the last entry in the score list, whatever order the list holds.
        long latest = oriDataList.get(oriDataList.size() - 1).parseDate();
        int size = withPaddingZero ? 93 : 371;
        List<NewSolteVikModel.Coarseness.CoarsenessScoreEntry> result = new ArrayList<>(size);
        int step = withPaddingZero ? 1 : 7;
        Calendar calendar = Calendar.getInstance();
        // Daily mode adds offsets 0 to 92, which is 93 points. Weekly mode adds 0, 7, ..., 364,
        // which is 53 points, because 371 fails i < size.
        for(int i = 0; i < size; i += step){
            NewSolteVikModel.Coarseness.CoarsenessScoreEntry cp = new NewSolteVikModel.Coarseness.CoarsenessScoreEntry();
            cp.setTimestamp(SolteVikUtils.shiftDateBack(calendar,latest,i));
            result.add(cp);
        }
        Collections.reverse(result);
        for(NewSolteVikModel.Coarseness.CoarsenessScoreEntry point : result){
            for(NewSolteVikModel.Coarseness.CoarsenessScoreEntry origin : oriDataList){
                // A point takes score and dt from the first record whose parsed date exactly
                // equals its timestamp. The break skips later records with that date, and
                // unmatched points keep a new entry's defaults.
                if(point.getTimestamp() == origin.parseDate()){
                    point.score = origin.score;
                    point.dt = origin.dt;
                    break;
                }
            }
        }
        return result;
    }

    public NewSolteVikModel.Coarseness getPrimaryModel() {
        return primaryModel;
    }

    public NewSolteVikModel.Coarseness getSecondaryModel() {
        return secondaryModel;
    }

    public List<NewSolteVikModel.Coarseness.CoarsenessScoreEntry> getPrimaryDays() {
        if(primaryDays == null || primaryDays.size() == 0){
            primaryDays = buildDays(primaryModel,true);
        }
        return primaryDays;
    }

    public List<NewSolteVikModel.Coarseness.CoarsenessScoreEntry> getSecondaryDays() {
        if(secondaryDays == null || secondaryDays.size() == 0){
            secondaryDays = buildDays(secondaryModel,false);
        }
        return secondaryDays;
    }

    /**
     * This clears secondaryDays, so the grid is built again from the new series on the next getter call.
     */
    public void setSecondaryModel(NewSolteVikModel.Coarseness secondaryModel) {
        this.secondaryModel = secondaryModel;
        this.secondaryDays = null;
    }
}
