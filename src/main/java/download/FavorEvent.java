package download;

/**
 * Like state of an article, by its uid.
 */
public class FavorEvent {
    public boolean liked;
    public int position;
    public String id;

    public FavorEvent(boolean liked, int position, String id) {
        this.liked = liked;
        this.position = position;
        this.id = id;
    }
}
