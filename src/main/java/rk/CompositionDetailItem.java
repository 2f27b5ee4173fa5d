package rk;

/**
 * Description of an ingredient with its reference.
 */
public class CompositionDetailItem {
    public String description;
    public String reference;

    public CompositionDetailItem(String description, String reference) {
        this.description = description;
        this.reference = reference;
    }
}
