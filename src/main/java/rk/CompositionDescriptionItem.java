package rk;

/**
 * Explanation text of an ingredient table; showCreatePicture shows the make-a-picture button.
 */
public class CompositionDescriptionItem {
    public String description;
    public boolean showCreatePicture;

    public CompositionDescriptionItem(String description, boolean showCreatePicture) {
        this.description = description;
        this.showCreatePicture = showCreatePicture;
    }
}
