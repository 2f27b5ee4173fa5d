package productitem;

import com.renmenex.mango.MultiplexImage;
import java.util.List;

/**
 * A photo thumbnail of a rating (any count but three), with the whole image list and its index.
 */
public class ProductItem {
    public String imageUrl;
    public String title;
    public List<MultiplexImage> images;
    public int index;

    public ProductItem(String imageUrl, String title, List<MultiplexImage> images, int index) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.images = images;
        this.index = index;
    }
}
