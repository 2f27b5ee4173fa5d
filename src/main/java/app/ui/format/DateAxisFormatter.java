package app.ui.format;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.function.Function;
import java.util.function.ToLongFunction;

import org.c2h4.afei.beauty.minemodule.model.NewSolteVikModel;
import org.c2h4.afei.beauty.minemodule.model.SkinLogCalendar;
import org.c2h4.afei.beauty.utils.SolteVikUtils;

/**
 * Smoothness chart x-axis dates: the record's short date, or past the last record the date that many days
 * (weeks in the weekly chart) after it. Position 0 has no label.
 */
public class DateAxisFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
	private final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd");
	private final SkinLogCalendar holder;
	protected final boolean dailyMode;

	public DateAxisFormatter(SkinLogCalendar holder, boolean dailyMode) {
		this.holder = holder;
		this.dailyMode = dailyMode;
	}

	@Override
	public String getFormattedValue(float value) {
		if (holder == null) {
			return "";
		}
		return label((int) value, dailyMode ? holder.getPrimaryDays() : holder.getSecondaryDays(),
				holder.getPrimaryModel() == null ? null : holder.getPrimaryModel().scores,
				NewSolteVikModel.Coarseness.CoarsenessScoreEntry::getShortDate, NewSolteVikModel.Coarseness.CoarsenessScoreEntry::parseDate);
	}

	/** The label at position c over the mode's records and the primary series' scores, for any calendar's entries. */
	protected <E> String label(int c, List<E> records, List<E> scores, Function<E, String> shortDate, ToLongFunction<E> parseDate) {
		if (c <= 0 || records == null || records.isEmpty()) {
			return "";
		}
		if (c < records.size()) {
			return shortDate.apply(records.get(c));
		}
		if (scores == null || scores.isEmpty()) {
			return "";
		}
		long d = parseDate.applyAsLong(scores.get(scores.size() - 1));
		int offset = c - records.size() + 1;
		return SolteVikUtils.formatDateOffsetWith(dateFormat, d, dailyMode ? offset : offset * 7);
	}
}
