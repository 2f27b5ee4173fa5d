package itemmodel;

/**
 * End row of a list; itemId picks the footer's look (0 a short list's end, 1 and 2 longer ones).
 */
public class FooterModel {
    public int itemId;

    public FooterModel(int itemId) {
        this.itemId = itemId;
    }
}
