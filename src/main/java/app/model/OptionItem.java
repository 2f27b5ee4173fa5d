/*
 * Selectable entry with title, subtitle, value and a checked flag, all public and mutable. The
 * constructor's sub argument fills subtitle.
 */
package app.model;

public class OptionItem {
	public String title;
	public String subtitle;
	public String value;
	public boolean checked;

	public OptionItem(String title, String sub, String value, boolean checked){
		this.title =title;
		this.subtitle = sub;
		this.value = value;
		this.checked = checked;
	}
}
