package app.ui.format;

/**
 * Score axis labels: the whole score.
 */
public class ScoreAxisFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
	@Override
	public String getFormattedValue(float value) {
		return String.valueOf((int) value);
	}
}
