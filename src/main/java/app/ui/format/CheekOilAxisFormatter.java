/*
 * Maps chart x-axis positions to date strings for cheek oil score entries. The daily flag, an
 * MM/dd date format and two entry lists from the calendar set are fixed in the constructor. On
 * each getFormattedValue call, an in-range position returns the stored entry's short date. A
 * position at or beyond the list size counts on from the last score of the holder's primary record
 * (daily) or secondary record (weekly). A missing holder, position 0, a negative position or empty
 * data gives an empty string.
 */
package app.ui.format;

import java.text.SimpleDateFormat;
import java.util.List;

import org.c2h4.afei.beauty.minemodule.model.NewSolteVikModel;
import org.c2h4.afei.beauty.minemodule.model.SolteVikCalendarSet;
import org.c2h4.afei.beauty.utils.SolteVikUtils;

public class CheekOilAxisFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
	
	private SimpleDateFormat dateFormat;
	private SolteVikCalendarSet holder;
	private List<NewSolteVikModel.CheekOilShine.CheekOilScoreEntry> dailyRecords;
	private List<NewSolteVikModel.CheekOilShine.CheekOilScoreEntry> weeklyRecords;
	private boolean dailyMode;
	public CheekOilAxisFormatter(SolteVikCalendarSet holders,boolean dailyMode) {
		this.holder = holders;
		this.dailyMode = dailyMode;
		this.dateFormat = new SimpleDateFormat("MM/dd");
		this.dailyRecords = holders.getPrimaryRecordDays();
		this.weeklyRecords = holders.getSecondaryRecordDays();
	}
	
	@Override
	public String getFormattedValue(float value) {
		if(holder == null)
			return "";
		
		// The cast truncates, so 3.7 becomes 3 and -0.4 becomes 0.
		int c = (int) value;
		if(c==0)
			return "";
		
		if(dailyMode){
			if(dailyRecords!=null && dailyRecords.size()>0){
				if(c>0 && c<dailyRecords.size()){
					NewSolteVikModel.CheekOilShine.CheekOilScoreEntry item = dailyRecords.get(c);
					return item.getShortDate();
				}else if(c>0 && holder.getPrimaryRecord()!=null && holder.getPrimaryRecord().scores!=null && holder.getPrimaryRecord().scores.size()>0){
					// past the recorded entries, derive the label from the last record's date
					List<NewSolteVikModel.CheekOilShine.CheekOilScoreEntry> recs = holder.getPrimaryRecord().scores;
					long d = recs.get(recs.size() - 1).parseDate();
					// Daily step: a c equal to the list size gives offset 1.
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
					NewSolteVikModel.CheekOilShine.CheekOilScoreEntry item = weeklyRecords.get(c);
					return item.getShortDate();
				}else if(c>0 && holder.getSecondaryRecord()!=null && holder.getSecondaryRecord().scores!=null && holder.getSecondaryRecord().scores.size()>0){
					List<NewSolteVikModel.CheekOilShine.CheekOilScoreEntry> recs = holder.getSecondaryRecord().scores;
					long d = recs.get(recs.size() - 1).parseDate();
					// Each weekly step past the list is 7: with 3 entries, c = 5 gives (5 - 3 + 1)
					// * 7 = 21.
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
