/*
 * One review's author, star rating, like state, date, text, images and ids, held as public fields
 * set by a single constructor that stores the user and images references as given.
 */
package productitem;

import java.util.List;
import models.AuthorModel;

/**
 * A review in the product detail list; id is the rating uid, productUid the product's.
 */
public class ReviewItem {
    public AuthorModel user;
    public int rating;
    public int likeCount;
    /**
     * liked and likeCount are separate fields, so code that toggles a like has to update both.
     */
    public boolean liked;
    public String date;
    public String content;
    public int id;
    public List<String> images;
    public int productUid;

    public ReviewItem(AuthorModel user, int rating, int likeCount, boolean liked, String date, String content, int id, List<String> images, int productUid) {
        this.user = user;
        this.rating = rating;
        this.likeCount = likeCount;
        this.liked = liked;
        this.date = date;
        this.content = content;
        this.id = id;
        this.images = images;
        this.productUid = productUid;
    }
}
