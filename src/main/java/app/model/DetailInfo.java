/*
 * Plain data holder with public, mutable fields describing an item: type, code, weight, level,
 * label, count, image URL and description. The constructor sets every field except id, which stays
 * null.
 */
package app.model;

public class DetailInfo {
	public String id;
	public String name;
	public String type;
	public String code;
	public double weight;
	public int level;
	public String label;
	public int count;
	public String imageUrl;
	public String description;

	public DetailInfo(String name, String type, String code, double weight, int level, String label,
			int count, String imageUrl, String description) {
		this.name = name;
		this.type = type;
		this.code = code;
		this.weight = weight;
		this.level = level;
		this.label = label;
		this.count = count;
		this.imageUrl = imageUrl;
		this.description = description;
	}
}
