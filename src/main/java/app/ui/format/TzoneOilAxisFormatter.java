/*
 * Turns x-axis values into dates for TzoneOilShine score entries. The daily flag, an MM/dd format
 * and the calendar set's primary and secondary stats day lists are fixed in the constructor.
 * getFormattedValue truncates the value to an index and returns that entry's short date when the
 * index is inside the active list. At or past the list's size, it takes the last score of the
 * holder's primary or secondary stats and adds an offset. A null holder or list, no scores,
 * position 0 and negative positions all give an empty string.
 */
package app.ui.format;

import java.text.SimpleDateFormat;
import java.util.List;

import org.c2h4.afei.beauty.minemodule.model.NewSolteVikModel;
import org.c2h4.afei.beauty.minemodule.model.SolteVikCalendarSet;
import org.c2h4.afei.beauty.utils.SolteVikUtils;

public class TzoneOilAxisFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
	
	private SimpleDateFormat dateFormat;
	private SolteVikCalendarSet holder;
	private List<NewSolteVikModel.TzoneOilShine.TzoneOilScoreEntry> dailyRecords;
	private List<NewSolteVikModel.TzoneOilShine.TzoneOilScoreEntry> weeklyRecords;
	private boolean dailyMode;
	public TzoneOilAxisFormatter(SolteVikCalendarSet holders,boolean dailyMode) {
		this.holder = holders;
		this.dailyMode = dailyMode;
		this.dateFormat = new SimpleDateFormat("MM/dd");
		this.dailyRecords = holders.getPrimaryStatsDays();
		this.weeklyRecords = holders.getSecondaryStatsDays();
	}
	
	@Override
	public String getFormattedValue(float value) {
		if(holder == null)
			return "";
		
		int c = (int) value;
		// Because of truncation, 0.6 also lands here as position 0.
		if(c==0)
			return "";
		
		if(dailyMode){
			if(dailyRecords!=null && dailyRecords.size()>0){
				if(c>0 && c<dailyRecords.size()){
					NewSolteVikModel.TzoneOilShine.TzoneOilScoreEntry item = dailyRecords.get(c);
					return item.getShortDate();
				}else if(c>0 && holder.getPrimaryStats()!=null && holder.getPrimaryStats().scores!=null && holder.getPrimaryStats().scores.size()>0){
					// past the recorded entries, derive the label from the last record's date
					List<NewSolteVikModel.TzoneOilShine.TzoneOilScoreEntry> recs = holder.getPrimaryStats().scores;
					long d = recs.get(recs.size() - 1).parseDate();
					// Daily example: 5 entries and c = 8 give an offset of 8 - 5 + 1 = 4.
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
					NewSolteVikModel.TzoneOilShine.TzoneOilScoreEntry item = weeklyRecords.get(c);
					return item.getShortDate();
				}else if(c>0 && holder.getSecondaryStats()!=null && holder.getSecondaryStats().scores!=null && holder.getSecondaryStats().scores.size()>0){
					List<NewSolteVikModel.TzoneOilShine.TzoneOilScoreEntry> recs = holder.getSecondaryStats().scores;
					long d = recs.get(recs.size() - 1).parseDate();
					// Weekly example: 2 entries and c = 4 give (4 - 2 + 1) * 7 = 21.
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
