/*
 * Public fields set by one constructor; tags keeps the caller's list reference, not a copy, so
 * later changes to that list show through this item.
 */
package productitem;

import java.util.List;
import org.c2h4.afei.beauty.widgets.TagGroup;

/**
 * Country, size, price and tags of the product detail header.
 */
public class ProductSpecItem {
    public String country;
    public String size;
    public int price;
    public int productUid;
    public List<TagGroup.TagItem> tags;

    public ProductSpecItem(String country, String size, int price, int productUid, List<TagGroup.TagItem> tags) {
        this.country = country;
        this.size = size;
        this.price = price;
        this.productUid = productUid;
        this.tags = tags;
    }
}
