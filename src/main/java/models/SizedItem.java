/*
 * BaseItem subtype adding width and height, both given to the constructor.
 */
package models;

public class SizedItem extends BaseItem {
    public int width;
    public int height;

    public SizedItem(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
