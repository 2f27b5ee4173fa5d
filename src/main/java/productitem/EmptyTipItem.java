package productitem;

/**
 * Tip shown when a review filter finds nothing.
 */
public class EmptyTipItem {
    public String text;

    public EmptyTipItem(String text) {
        this.text = text;
    }
}
