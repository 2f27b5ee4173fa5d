package app.ui.format;

public class SkinTypeFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {

	// maps the fixed axis values 300/700/1000 to skin type labels
	@Override
	public String getFormattedValue(float value) {
		// The cast truncates, so 700.5 still reads as 700; any value off the three stops gets an
		// empty label.
		int v= (int) value;
		
		if(v==300){
			return "太干";
		}else if (v==700){
			return "正常";
		}else if (v==1000){
			return "太油";
		}else
		return "";
	}

}
