/*
 * Produces x-axis date labels for blackhead score entries, using the daily or weekly list chosen
 * by a flag in the constructor. Both lists are captured from the series holder at construction.
 * The past-the-end branches, however, fetch the primary or secondary record from the holder on
 * every call. getFormattedValue returns the short date of an in-range entry, or the last record
 * score's date moved forward by an offset when the position lies beyond the list. Otherwise it
 * returns an empty string.
 */
package app.ui.format;

import java.text.SimpleDateFormat;
import java.util.List;

import org.c2h4.afei.beauty.minemodule.model.NewSolteVikModel;
import org.c2h4.afei.beauty.minemodule.model.SingleSeriesHolder;
import org.c2h4.afei.beauty.utils.SolteVikUtils;

public class BlackheadAxisFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
	
	private SimpleDateFormat dateFormat;
	private SingleSeriesHolder holder;
	private List<NewSolteVikModel.BlackheadSeverity.BlackheadScoreEntry> dailyRecords;
	private List<NewSolteVikModel.BlackheadSeverity.BlackheadScoreEntry> weeklyRecords;
	private boolean dailyMode;
	public BlackheadAxisFormatter(SingleSeriesHolder holders, boolean dailyMode) {
		this.holder = holders;
		this.dailyMode = dailyMode;
		this.dateFormat = new SimpleDateFormat("MM/dd");
		this.dailyRecords = holders.getPrimaryItems();
		this.weeklyRecords = holders.getSecondaryItems();
	}
	@Override
	public String getFormattedValue(float value) {
		if (holder == null)
			return "";

		int c = (int) value;
		// Position 0 is always blank, so the first list entry's date is never shown. Negative
		// positions fail both c > 0 tests below and also come back empty.
		if(c==0)
			return "";
		
		if(dailyMode){
			if(dailyRecords!=null && dailyRecords.size()>0){
				if(c>0 && c<dailyRecords.size()){
					NewSolteVikModel.BlackheadSeverity.BlackheadScoreEntry item = dailyRecords.get(c);
					return item.getShortDate();
				}else if(c>0 && holder.getPrimaryRecord()!=null && holder.getPrimaryRecord().scores!=null && holder.getPrimaryRecord().scores.size()>0){
					// past the recorded entries, derive the label from the last record's date
					List<NewSolteVikModel.BlackheadSeverity.BlackheadScoreEntry> recs = holder.getPrimaryRecord().scores;
					long d = recs.get(recs.size() - 1).parseDate();
					// With 6 daily entries, c = 6 gives offset 1 and c = 8 gives offset 3.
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
					NewSolteVikModel.BlackheadSeverity.BlackheadScoreEntry item = weeklyRecords.get(c);
					return item.getShortDate();
				}else if(c>0 && holder.getSecondaryRecord()!=null && holder.getSecondaryRecord().scores!=null && holder.getSecondaryRecord().scores.size()>0){
					List<NewSolteVikModel.BlackheadSeverity.BlackheadScoreEntry> recs = holder.getSecondaryRecord().scores;
					long d = recs.get(recs.size() - 1).parseDate();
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
