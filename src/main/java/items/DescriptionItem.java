package items;

import rk.CompositionDescriptionItem;

/**
 * Explanation under an ingredient table, optionally with the make-a-picture button.
 */
public class DescriptionItem extends CompositionDescriptionItem {

    public DescriptionItem(String description, boolean showCreatePicture) {
        super(description, showCreatePicture);
    }
}
