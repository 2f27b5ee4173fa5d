package app.model;

/**
 * An empty row of the given height in pixels.
 */
public class SpacerItem {
	public final int height;

	public SpacerItem(int height) {
		this.height = height;
	}
}
