package app.ui.format;

import org.c2h4.afei.beauty.minemodule.model.NewSolteVikModel;
import org.c2h4.afei.beauty.minemodule.model.SkinTrendCalendar;

/**
 * Total-score chart x-axis dates: the record's short date, or past the last record the date that many days
 * (weeks in the weekly chart) after it. Position 0 has no label.
 */
public class TrendDateFormatter extends DateAxisFormatter {
	private final SkinTrendCalendar holder;

	public TrendDateFormatter(SkinTrendCalendar holder, boolean dailyMode) {
		super(null, dailyMode);
		this.holder = holder;
	}

	@Override
	public String getFormattedValue(float value) {
		if (holder == null) {
			return "";
		}
		return label((int) value, dailyMode ? holder.getPrimaryDays() : holder.getSecondaryDays(),
				holder.getPrimaryModel() == null ? null : holder.getPrimaryModel().scores,
				NewSolteVikModel.TotalScore.TotalScoreEntry::getShortDate, NewSolteVikModel.TotalScore.TotalScoreEntry::parseDate);
	}
}
