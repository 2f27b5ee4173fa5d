package tutoritem;

/**
 * One illustrated step of the tutorial: picture height, picture, text and optional sub text.
 */
public class ImageStepItem {
    public final int height;
    public final int imageResource;
    public final String text;
    public final String subText;

    public ImageStepItem(int height, int imageResource, String text) {
        this(height, imageResource, text, null);
    }

    public ImageStepItem(int height, int imageResource, String text, String subText) {
        this.height = height;
        this.imageResource = imageResource;
        this.text = text;
        this.subText = subText;
    }
}
