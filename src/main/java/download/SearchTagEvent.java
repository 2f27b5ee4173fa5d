package download;

/**
 * Tag to search for.
 */
public class SearchTagEvent {
    public String mTag;

    public SearchTagEvent(String tag) {
        this.mTag = tag;
    }
}
