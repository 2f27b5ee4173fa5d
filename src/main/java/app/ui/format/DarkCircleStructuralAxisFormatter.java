/*
 * Labels the x-axis of a structural dark circle chart with dates, reading either the day or the
 * year structural scores depending on the mode passed in. Both lists are fetched from the skin
 * series holder during construction. For a position inside the active list, getFormattedValue
 * returns that entry's short date. For a position at or beyond its size, it re-reads the holder's
 * day or year structural model and formats the last score's date, shifted by an offset, using
 * MM/dd. Everything else produces an empty string.
 */
package app.ui.format;

import java.text.SimpleDateFormat;
import java.util.List;

import org.c2h4.afei.beauty.minemodule.model.NewSolteVikModel;
import org.c2h4.afei.beauty.minemodule.model.SkinSeriesHolder;
import org.c2h4.afei.beauty.utils.SolteVikUtils;

public class DarkCircleStructuralAxisFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
	
	private SimpleDateFormat dateFormat;
	private SkinSeriesHolder holder;
	private List<NewSolteVikModel.DarkCircleStructural.DarkCircleStructuralScoreEntry> dailyRecords;
	private List<NewSolteVikModel.DarkCircleStructural.DarkCircleStructuralScoreEntry> weeklyRecords;
	private boolean dailyMode;
	public DarkCircleStructuralAxisFormatter(SkinSeriesHolder holders,boolean dailyMode) {
		this.holder = holders;
		this.dailyMode = dailyMode;
		this.dateFormat = new SimpleDateFormat("MM/dd");
		this.dailyRecords = holders.getDayStructuralScores();
		this.weeklyRecords = holders.getYearStructuralScores();
	}
	
	@Override
	public String getFormattedValue(float value) {
		if(holder == null)
			return "";
		
		// The float is truncated, so 1.99 maps to index 1.
		int c = (int) value;
		if(c==0)
			return "";
		
		if(dailyMode){
			if(dailyRecords!=null && dailyRecords.size()>0){
				if(c>0 && c<dailyRecords.size()){
					NewSolteVikModel.DarkCircleStructural.DarkCircleStructuralScoreEntry item = dailyRecords.get(c);
					return item.getShortDate();
				}else if(c>0 && holder.getDayStructural()!=null && holder.getDayStructural().scores!=null && holder.getDayStructural().scores.size()>0){
					// past the recorded entries, derive the label from the last record's date
					List<NewSolteVikModel.DarkCircleStructural.DarkCircleStructuralScoreEntry> recs = holder.getDayStructural().scores;
					long d = recs.get(recs.size() - 1).parseDate();
					// Example with 7 daily entries: c = 7 gives offset 1, and c = 10 gives offset
					// 4.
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
					NewSolteVikModel.DarkCircleStructural.DarkCircleStructuralScoreEntry item = weeklyRecords.get(c);
					return item.getShortDate();
				}else if(c>0 && holder.getYearStructural()!=null && holder.getYearStructural().scores!=null && holder.getYearStructural().scores.size()>0){
					List<NewSolteVikModel.DarkCircleStructural.DarkCircleStructuralScoreEntry> recs = holder.getYearStructural().scores;
					long d = recs.get(recs.size() - 1).parseDate();
					// Weekly example: 5 entries and c = 6 give (6 - 5 + 1) * 7 = 14.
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
