/*
 * Turns chart x-axis positions into date labels for acne severity score entries, in daily or
 * weekly mode fixed at construction. The constructor stores two entry lists from the calendar
 * holder, and the charting library then calls getFormattedValue for each axis value. A position
 * inside the active list shows that entry's short date. A position past its end gets a date
 * computed from the last score in the holder's primary model, shifted by an offset. All other
 * cases return an empty string.
 */
package app.ui.format;

import java.text.SimpleDateFormat;
import java.util.List;

import org.c2h4.afei.beauty.minemodule.model.NewSolteVikModel;
import org.c2h4.afei.beauty.minemodule.model.SolteVikCalendar;
import org.c2h4.afei.beauty.utils.SolteVikUtils;

public class AcneSeverityAxisFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
	
	private SimpleDateFormat dateFormat;
	private SolteVikCalendar holder;
	private List<NewSolteVikModel.AcneSeverity.AcneSeverityScoreEntry> dailyRecords;
	private List<NewSolteVikModel.AcneSeverity.AcneSeverityScoreEntry> weeklyRecords;
	private boolean dailyMode;
	public AcneSeverityAxisFormatter(SolteVikCalendar holders,boolean dailyMode) {
		this.holder = holders;
		this.dailyMode = dailyMode;
		this.dateFormat = new SimpleDateFormat("MM/dd");
		this.dailyRecords = holders.getPrimaryDays();
		this.weeklyRecords = holders.getSecondaryDays();
	}
	
	@Override
	public String getFormattedValue(float value) {
		if(holder == null)
			return "";
		
		// The cast truncates toward zero, so 2.9 gives index 2, and any value between -1 and 1
		// gives 0, which gets no label.
		int c = (int) value;
		if(c==0)
			return "";
		
		if(dailyMode){
			if(dailyRecords!=null && dailyRecords.size()>0){
				if(c>=0 && c<dailyRecords.size()){
					NewSolteVikModel.AcneSeverity.AcneSeverityScoreEntry item = dailyRecords.get(c);
					return item.getShortDate();
				}else if(c>0 && holder.getPrimaryModel()!=null && holder.getPrimaryModel().scores!=null && holder.getPrimaryModel().scores.size()>0){
					// past the recorded entries, derive the label from the last record's date
					List<NewSolteVikModel.AcneSeverity.AcneSeverityScoreEntry> recs = holder.getPrimaryModel().scores;
					long d = recs.get(recs.size() - 1).parseDate();
					// Daily example: 5 entries and c = 7 give an offset of 7 - 5 + 1 = 3 from the
					// last score's parsed date, formatted as MM/dd.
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
					NewSolteVikModel.AcneSeverity.AcneSeverityScoreEntry item = weeklyRecords.get(c);
					return item.getShortDate();
				}else if(c>0 && holder.getPrimaryModel()!=null && holder.getPrimaryModel().scores!=null && holder.getPrimaryModel().scores.size()>0){
					List<NewSolteVikModel.AcneSeverity.AcneSeverityScoreEntry> recs = holder.getPrimaryModel().scores;
					long d = recs.get(recs.size() - 1).parseDate();
					// Weekly offsets scale by 7: 4 entries and c = 6 give (6 - 4 + 1) * 7 = 21.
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
