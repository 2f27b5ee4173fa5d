package rk;

/**
 * Entry to the products containing an ingredient.
 */
public class LinkedCompositionItem {
    public int compositionId;

    public LinkedCompositionItem(int compositionId) {
        this.compositionId = compositionId;
    }
}
