package app.ui.format;

import java.text.SimpleDateFormat;
import java.util.List;

import org.c2h4.afei.beauty.minemodule.model.NewSolteVikModel;
import org.c2h4.afei.beauty.minemodule.model.SkinTrendCalendar;
import org.c2h4.afei.beauty.utils.SolteVikUtils;

/**
 * Total-score chart x-axis dates: the record's short date, or past the last record the date that many days
 * (weeks in the weekly chart) after it. Position 0 has no label.
 */
public class TrendDateFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
	private final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd");
	private final SkinTrendCalendar holder;
	private final boolean dailyMode;

	public TrendDateFormatter(SkinTrendCalendar holder, boolean dailyMode) {
		this.holder = holder;
		this.dailyMode = dailyMode;
	}

	@Override
	public String getFormattedValue(float value) {
		int c = (int) value;
		if (holder == null || c <= 0) {
			return "";
		}
		List<NewSolteVikModel.TotalScore.TotalScoreEntry> records = dailyMode ? holder.getPrimaryDays() : holder.getSecondaryDays();
		if (records == null || records.isEmpty()) {
			return "";
		}
		if (c < records.size()) {
			return records.get(c).getShortDate();
		}
		if (holder.getPrimaryModel() == null || holder.getPrimaryModel().scores == null || holder.getPrimaryModel().scores.isEmpty()) {
			return "";
		}
		List<NewSolteVikModel.TotalScore.TotalScoreEntry> recs = holder.getPrimaryModel().scores;
		long d = recs.get(recs.size() - 1).parseDate();
		int offset = c - records.size() + 1;
		return SolteVikUtils.formatDateOffsetWith(dateFormat, d, dailyMode ? offset : offset * 7);
	}
}
