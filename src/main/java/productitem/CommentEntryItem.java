package productitem;

/**
 * "All N comments" entry under a review. complete hides the entry, hasMore hides its divider.
 */
public class CommentEntryItem {
    public int commentCount;
    public int productId;
    public boolean complete;
    public boolean hasMore;

    public CommentEntryItem(int commentCount, int productId) {
        this.commentCount = commentCount;
        this.productId = productId;
    }
}
