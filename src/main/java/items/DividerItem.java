package items;

/**
 * Blank space row; a height of zero or less keeps the layout's own height.
 */
public class DividerItem {
    public int height;

    public DividerItem() {
    }

    public DividerItem(int height) {
        this.height = height;
    }
}
