/*
 * Converts chart x-axis values into date labels for dark circle severity score entries, with the
 * daily or weekly mode set in the constructor. The day and year severity score lists are taken
 * from the skin series holder once. getFormattedValue looks up the entry at the truncated position
 * in the active list and returns its short date. A position at or past the list size instead
 * starts from the last score of the holder's day or year severity model and adds an offset. Other
 * cases return an empty string.
 */
package app.ui.format;

import java.text.SimpleDateFormat;
import java.util.List;

import org.c2h4.afei.beauty.minemodule.model.NewSolteVikModel;
import org.c2h4.afei.beauty.minemodule.model.SkinSeriesHolder;
import org.c2h4.afei.beauty.utils.SolteVikUtils;

public class DarkCircleSeverityAxisFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
	
	private SimpleDateFormat dateFormat;
	private SkinSeriesHolder holder;
	private List<NewSolteVikModel.DarkCircleSeverity.DarkCircleSeverityScoreEntry> dailyRecords;
	private List<NewSolteVikModel.DarkCircleSeverity.DarkCircleSeverityScoreEntry> weeklyRecords;
	private boolean dailyMode;
	public DarkCircleSeverityAxisFormatter(SkinSeriesHolder holders,boolean dailyMode) {
		this.holder = holders;
		this.dailyMode = dailyMode;
		this.dateFormat = new SimpleDateFormat("MM/dd");
		this.dailyRecords = holders.getDaySeverityScores();
		this.weeklyRecords = holders.getYearSeverityScores();
	}
	
	@Override
	public String getFormattedValue(float value) {
		if(holder == null)
			return "";
		
		int c = (int) value;
		// This return runs before the c >= 0 checks below, so index 0 never reaches either list
		// lookup.
		if(c==0)
			return "";
		
		if(dailyMode){
			if(dailyRecords!=null && dailyRecords.size()>0){
				if(c>=0 && c<dailyRecords.size()){
					NewSolteVikModel.DarkCircleSeverity.DarkCircleSeverityScoreEntry item = dailyRecords.get(c);
					return item.getShortDate();
				}else if(c>0 && holder.getDaySeverity()!=null && holder.getDaySeverity().scores!=null && holder.getDaySeverity().scores.size()>0){
					// past the recorded entries, derive the label from the last record's date
					List<NewSolteVikModel.DarkCircleSeverity.DarkCircleSeverityScoreEntry> recs = holder.getDaySeverity().scores;
					long d = recs.get(recs.size() - 1).parseDate();
					// Example: 3 daily entries and c = 5 give an offset of 5 - 3 + 1 = 3.
					return SolteVikUtils.formatDateOffsetWith(dateFormat, d, c-dailyRecords.size()+1);
				}else{
					return "";
				}
			}else{
				return "";
			}
		}else{
			if(weeklyRecords!=null && weeklyRecords.size()>0){
				if(c>=0 && c<weeklyRecords.size()){
					NewSolteVikModel.DarkCircleSeverity.DarkCircleSeverityScoreEntry item = weeklyRecords.get(c);
					return item.getShortDate();
				}else if(c>0 && holder.getYearSeverity()!=null && holder.getYearSeverity().scores!=null && holder.getYearSeverity().scores.size()>0){
					List<NewSolteVikModel.DarkCircleSeverity.DarkCircleSeverityScoreEntry> recs = holder.getYearSeverity().scores;
					long d = recs.get(recs.size() - 1).parseDate();
					// Weekly: 3 entries and c = 5 give (5 - 3 + 1) * 7 = 21.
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
