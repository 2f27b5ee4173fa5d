package productitem;

import com.renmenex.mango.MultiplexImage;
import java.util.List;

/**
 * One of exactly three photo thumbnails of a rating, with the whole image list and its index.
 */
public class BannerItem {
    public String imageUrl;
    public String title;
    public List<MultiplexImage> images;
    public int index;
    public int targetId;

    public BannerItem(String imageUrl, String title, List<MultiplexImage> images, int index) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.images = images;
        this.index = index;
    }
}
