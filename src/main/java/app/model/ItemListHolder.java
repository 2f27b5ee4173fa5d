/*
 * Wraps a list of OptionItem and keeps the passed list reference itself.
 */
package app.model;

import java.util.List;

public class ItemListHolder {
	public List<OptionItem> items;

	public ItemListHolder(List<OptionItem> items){
		this.items = items;
	}

}
