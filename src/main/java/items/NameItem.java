/*
 * Carries one image URL for binding, stored as given with no check.
 */
package items;

/**
 * Product image row.
 */
public class NameItem {
    public String imageUrl;

    public NameItem(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
