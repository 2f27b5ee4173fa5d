package tutoritem;

/**
 * The tutorial's demo video; the callback runs once the video has played through.
 */
public class ImageItem {
    public interface Callback {
        void onDelayed();
    }

    public final Callback callback;

    public ImageItem(Callback callback) {
        this.callback = callback;
    }
}
