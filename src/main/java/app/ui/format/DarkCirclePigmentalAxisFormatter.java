/*
 * Supplies date labels for the x-axis of a pigmental dark circle chart, in daily or weekly mode
 * fixed at construction. The constructor takes the day and year pigmental score lists from the
 * skin series holder. getFormattedValue indexes the list for the current mode and returns that
 * entry's short date. Past the list's end, it asks the holder again for the day or year pigmental
 * model and formats the last score's date plus an offset with the MM/dd pattern. Any other case
 * returns an empty string.
 */
package app.ui.format;

import java.text.SimpleDateFormat;
import java.util.List;

import org.c2h4.afei.beauty.minemodule.model.NewSolteVikModel;
import org.c2h4.afei.beauty.minemodule.model.SkinSeriesHolder;
import org.c2h4.afei.beauty.utils.SolteVikUtils;

public class DarkCirclePigmentalAxisFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
	
	private SimpleDateFormat dateFormat;
	private SkinSeriesHolder holder;
	private List<NewSolteVikModel.DarkCirclePigmental.DarkCirclePigmentalScoreEntry> dailyRecords;
	private List<NewSolteVikModel.DarkCirclePigmental.DarkCirclePigmentalScoreEntry> weeklyRecords;
	private boolean dailyMode;
	public DarkCirclePigmentalAxisFormatter(SkinSeriesHolder holders,boolean dailyMode) {
		this.holder = holders;
		this.dailyMode = dailyMode;
		this.dateFormat = new SimpleDateFormat("MM/dd");
		this.dailyRecords = holders.getDayPigmentalScores();
		this.weeklyRecords = holders.getYearPigmentalScores();
	}
	
	@Override
	public String getFormattedValue(float value) {
		if(holder == null)
			return "";
		
		int c = (int) value;
		// Values below 1 after truncation, such as 0.8 or -0.3, end here as 0 and stay unlabeled.
		if(c==0)
			return "";
		
		if(dailyMode){
			if(dailyRecords!=null && dailyRecords.size()>0){
				if(c>0 && c<dailyRecords.size()){
					NewSolteVikModel.DarkCirclePigmental.DarkCirclePigmentalScoreEntry item = dailyRecords.get(c);
					return item.getShortDate();
				}else if(c>0 && holder.getDayPigmental()!=null && holder.getDayPigmental().scores!=null && holder.getDayPigmental().scores.size()>0){
					// past the recorded entries, derive the label from the last record's date
					List<NewSolteVikModel.DarkCirclePigmental.DarkCirclePigmentalScoreEntry> recs = holder.getDayPigmental().scores;
					long d = recs.get(recs.size() - 1).parseDate();
					// With 10 daily entries, c = 12 gives an offset of 12 - 10 + 1 = 3.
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
					NewSolteVikModel.DarkCirclePigmental.DarkCirclePigmentalScoreEntry item = weeklyRecords.get(c);
					return item.getShortDate();
				}else if(c>0 && holder.getYearPigmental()!=null && holder.getYearPigmental().scores!=null && holder.getYearPigmental().scores.size()>0){
					List<NewSolteVikModel.DarkCirclePigmental.DarkCirclePigmentalScoreEntry> recs = holder.getYearPigmental().scores;
					long d = recs.get(recs.size() - 1).parseDate();
					// Weekly offsets are multiples of 7; for example, 2 entries and c = 3 give 14.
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
