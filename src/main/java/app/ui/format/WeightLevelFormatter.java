package app.ui.format;

public class WeightLevelFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {

	// maps the fixed axis values 300/700/1000 to level labels
	@Override
	public String getFormattedValue(float value) {
		// The cast truncates, so 300.9 still gets the first label, but 299.9 gets an empty one.
		int v = (int) value;
		if (v == 300) {
			return "轻度";
		} else if (v == 700) {
			return "中度";
		} else if (v == 1000) {
			return "重度";
		} else
			return "";
	}

}
