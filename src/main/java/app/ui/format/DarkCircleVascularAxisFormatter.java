/*
 * Provides date text for x-axis positions on a vascular dark circle chart, switching between daily
 * and weekly data by a flag fixed at construction. The constructor stores references to the day
 * and year vascular score lists from the skin series holder. getFormattedValue returns the short
 * date of the entry at the truncated position when it lies in the active list. Past the end, it
 * takes the last score of the holder's day or year vascular model and formats its date plus an
 * offset. Otherwise the label is empty.
 */
package app.ui.format;

import java.text.SimpleDateFormat;
import java.util.List;

import org.c2h4.afei.beauty.minemodule.model.NewSolteVikModel;
import org.c2h4.afei.beauty.minemodule.model.SkinSeriesHolder;
import org.c2h4.afei.beauty.utils.SolteVikUtils;

public class DarkCircleVascularAxisFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {

	private SimpleDateFormat dateFormat;
	private SkinSeriesHolder holder;
	private List<NewSolteVikModel.DarkCircleVascular.DarkCircleVascularScoreEntry> dailyRecords;
	private List<NewSolteVikModel.DarkCircleVascular.DarkCircleVascularScoreEntry> weeklyRecords;
	private boolean dailyMode;
	public DarkCircleVascularAxisFormatter(SkinSeriesHolder holders, boolean dailyMode) {
		this.holder = holders;
		this.dailyMode =  dailyMode;
		this.dateFormat = new SimpleDateFormat("MM/dd");
		this.dailyRecords = holders.getDayVascularScores();
		this.weeklyRecords = holders.getYearVascularScores();
	}

	@Override
	public String getFormattedValue(float value) {
		if(holder == null)
			return "";
		
		int c = (int) value;
		// Negative positions also fail every c > 0 test below and come back empty.
		if(c==0)
			return "";
		
		if(dailyMode){
			if(dailyRecords!=null && dailyRecords.size()>0){
				if(c>0 && c<dailyRecords.size()){
					NewSolteVikModel.DarkCircleVascular.DarkCircleVascularScoreEntry item = dailyRecords.get(c);
					return item.getShortDate();
				}else if(c>0 && holder.getDayVascular()!=null && holder.getDayVascular().scores!=null && holder.getDayVascular().scores.size()>0){
					// past the recorded entries, derive the label from the last record's date
					List<NewSolteVikModel.DarkCircleVascular.DarkCircleVascularScoreEntry> recs = holder.getDayVascular().scores;
					long d = recs.get(recs.size() - 1).parseDate();
					// Example: 8 daily entries and c = 9 give an offset of 9 - 8 + 1 = 2.
					return SolteVikUtils.formatDateOffsetWith(dateFormat, d, c-dailyRecords.size()+1);
				}else{
					return "";
				}
			}else{
				return "";
			}
		}else{
			if(weeklyRecords!=null && weeklyRecords.size()>0){
				if(c>0 && c<weeklyRecords.size()){
					NewSolteVikModel.DarkCircleVascular.DarkCircleVascularScoreEntry item = weeklyRecords.get(c);
					return item.getShortDate();
				}else if(c>0 && holder.getYearVascular()!=null && holder.getYearVascular().scores!=null && holder.getYearVascular().scores.size()>0){
					List<NewSolteVikModel.DarkCircleVascular.DarkCircleVascularScoreEntry> recs = holder.getYearVascular().scores;
					long d = recs.get(recs.size() - 1).parseDate();
					// Weekly example: 3 entries and c = 4 give (4 - 3 + 1) * 7 = 14.
					return SolteVikUtils.formatDateOffsetWith(dateFormat, d, (c-weeklyRecords.size()+1)*7);
				}else{
					return "";
				}
			}else{
				return "";
			}
		}
	}



}
