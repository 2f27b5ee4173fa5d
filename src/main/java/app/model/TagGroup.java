/*
 * Titled group of string tags that keeps the passed list reference itself.
 */
package app.model;

import java.util.List;

public class TagGroup{
	public String title;
	public List<String> tags;
	public TagGroup(String title,List<String> tags){
		this.title =title;
		this.tags = tags;
	}
}
