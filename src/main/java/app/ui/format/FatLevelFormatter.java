package app.ui.format;

public class FatLevelFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {

	// maps the fixed axis values 300/700/1000 to level labels
	@Override
	public String getFormattedValue(float value) {
		// The cast truncates, so 1000.9 still gets the last label; any other value gets an empty
		// one.
		int v= (int) value;
		
		if(v==300){
			return "轻度";
		}else if (v==700){
			return "中度";
		}else if (v==1000){
			return "重度";
		}else
		return "";
	}

}
