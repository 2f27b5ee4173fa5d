package events;

/**
 * Like state of an article, by its uid, posted from the article screen opened from the collect list.
 */
public class ArticleLikeEvent {
    public boolean hasLike;
    public int position;
    public String uid;

    public ArticleLikeEvent(boolean hasLike, int position, String uid) {
        this.hasLike = hasLike;
        this.position = position;
        this.uid = uid;
    }
}
