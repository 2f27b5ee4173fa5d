package productitem;

/**
 * "All N hot reviews" entry of a product; pid is the product uid.
 */
public class MoreCommentsItem {
    public int count;
    public int pid;

    public MoreCommentsItem(int count, int pid) {
        this.count = count;
        this.pid = pid;
    }
}
