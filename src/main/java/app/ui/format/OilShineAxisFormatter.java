/*
 * Builds x-axis date labels for oil shine score entries in daily or weekly mode. The calendar
 * set's primary and secondary model day lists are captured at construction. getFormattedValue
 * returns the short date of the entry at the truncated position when it lies within the active
 * list. Beyond the list, it counts on from the last score of the primary (daily) or secondary
 * (weekly) model by an offset formatted as MM/dd. Missing data, position 0 and negative positions
 * give an empty string.
 */
package app.ui.format;

import java.text.SimpleDateFormat;
import java.util.List;

import org.c2h4.afei.beauty.minemodule.model.NewSolteVikModel;
import org.c2h4.afei.beauty.minemodule.model.SolteVikCalendarSet;
import org.c2h4.afei.beauty.utils.SolteVikUtils;

public class OilShineAxisFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
	
	private SimpleDateFormat dateFormat;
	private SolteVikCalendarSet holder;
	private List<NewSolteVikModel.OilShine.OilScoreEntry> dailyRecords;
	private List<NewSolteVikModel.OilShine.OilScoreEntry> weeklyRecords;
	private boolean dailyMode;
	public OilShineAxisFormatter(SolteVikCalendarSet holders,boolean dailyMode) {
		this.holder = holders;
		this.dailyMode = dailyMode;
		this.dateFormat = new SimpleDateFormat("MM/dd");
		this.dailyRecords = holders.getPrimaryModelDays();
		this.weeklyRecords = holders.getSecondaryModelDays();
	}
	
	@Override
	public String getFormattedValue(float value) {
		if(holder == null)
			return "";
		
		int c = (int) value;
		if(c==0)
			return "";
		
		if(dailyMode){
			if(dailyRecords!=null && dailyRecords.size()>0){
				if(c>0 && c<dailyRecords.size()){
					NewSolteVikModel.OilShine.OilScoreEntry item = dailyRecords.get(c);
					return item.getShortDate();
				}else if(c>0 && holder.getPrimaryModel()!=null && holder.getPrimaryModel().scores!=null && holder.getPrimaryModel().scores.size()>0){
					// past the recorded entries, derive the label from the last record's date
					List<NewSolteVikModel.OilShine.OilScoreEntry> recs = holder.getPrimaryModel().scores;
					long d = recs.get(recs.size() - 1).parseDate();
					// Example: 4 daily entries and c = 6 give an offset of 6 - 4 + 1 = 3.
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
					NewSolteVikModel.OilShine.OilScoreEntry item = weeklyRecords.get(c);
					return item.getShortDate();
				}else if(c>0 && holder.getSecondaryModel()!=null && holder.getSecondaryModel().scores!=null && holder.getSecondaryModel().scores.size()>0){
					List<NewSolteVikModel.OilShine.OilScoreEntry> recs = holder.getSecondaryModel().scores;
					long d = recs.get(recs.size() - 1).parseDate();
					// Weekly steps are 7 apart: 4 entries and c = 5 give (5 - 4 + 1) * 7 = 14.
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
