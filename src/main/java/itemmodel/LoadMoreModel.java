package itemmodel;

/**
 * "Load more" row closing a group of a list; itemId names the group whose next page it asks for.
 */
public class LoadMoreModel {
    public int itemId;

    public LoadMoreModel(int itemId) {
        this.itemId = itemId;
    }
}
