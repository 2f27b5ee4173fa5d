package assess;

import com.luck.picture.lib.entity.LocalMedia;
import java.util.List;

/**
 * What the user has entered on the write-a-review page: stars (score, 2 to 10), buy-back
 * (repurchase, -1 not told, 0 no, 1 yes), text and photos.
 */
public class ProductAssessData {
    public int score;
    public int repurchase;
    public String content;
    public List<LocalMedia> photos;

    public ProductAssessData(int score, int repurchase, String content, List<LocalMedia> photos) {
        this.score = score;
        this.repurchase = repurchase;
        this.content = content;
        this.photos = photos;
    }
}
