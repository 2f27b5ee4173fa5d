/*
 * Formats the x-axis values of a chin oil chart as dates, in daily or weekly mode. The entry lists
 * for both modes are read from the calendar set when the formatter is built. getFormattedValue
 * casts the value to an index and returns the matching entry's short date when the index falls
 * inside the active list. Beyond the list, it counts on from the last score of the holder's
 * primary or secondary log by a computed offset. Empty data or a zero or negative index yields an
 * empty string.
 */
package app.ui.format;

import java.text.SimpleDateFormat;
import java.util.List;

import org.c2h4.afei.beauty.minemodule.model.NewSolteVikModel;
import org.c2h4.afei.beauty.minemodule.model.SolteVikCalendarSet;
import org.c2h4.afei.beauty.utils.SolteVikUtils;

public class ChinOilAxisFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
	
	private SimpleDateFormat dateFormat;
	/**
	 * Unlike the other fields, this one is protected, so subclasses can reach the holder.
	 */
	protected SolteVikCalendarSet holder;
	private List<NewSolteVikModel.ChinOilShine.ChinOilScoreEntry> dailyRecords;
	private List<NewSolteVikModel.ChinOilShine.ChinOilScoreEntry> weeklyRecords;
	private boolean dailyMode;
	public ChinOilAxisFormatter(SolteVikCalendarSet holders,boolean dailyMode) {
		this.holder = holders;
		this.dailyMode = dailyMode;
		this.dateFormat = new SimpleDateFormat("MM/dd");
		this.dailyRecords = holders.getPrimaryLogDays();
		this.weeklyRecords = holders.getSecondaryLogDays();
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
					NewSolteVikModel.ChinOilShine.ChinOilScoreEntry item = dailyRecords.get(c);
					return item.getShortDate();
				}else if(c>0 && holder.getPrimaryLog()!=null && holder.getPrimaryLog().scores!=null && holder.getPrimaryLog().scores.size()>0){
					// past the recorded entries, derive the label from the last record's date
					List<NewSolteVikModel.ChinOilShine.ChinOilScoreEntry> recs = holder.getPrimaryLog().scores;
					long d = recs.get(recs.size() - 1).parseDate();
					// Example: 4 daily entries and c = 9 give an offset of 9 - 4 + 1 = 6.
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
					NewSolteVikModel.ChinOilShine.ChinOilScoreEntry item = weeklyRecords.get(c);
					return item.getShortDate();
				}else if(c>0 && holder.getSecondaryLog()!=null && holder.getSecondaryLog().scores!=null && holder.getSecondaryLog().scores.size()>0){
					List<NewSolteVikModel.ChinOilShine.ChinOilScoreEntry> recs = holder.getSecondaryLog().scores;
					long d = recs.get(recs.size() - 1).parseDate();
					// Weekly: 4 entries and c = 4 give (4 - 4 + 1) * 7 = 7.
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
