package productitem;

/**
 * Comment count row of a rating; posted on the bus, count is a change to add.
 */
public class CommentCountModel {
    public int count;

    public CommentCountModel(int count) {
        this.count = count;
    }
}
