package imagebrowse;

import android.content.Context;
import android.os.Parcelable;

import com.renmenex.mango.ImageBrowseActivity;
import com.renmenex.mango.MultiplexImage;

import java.util.ArrayList;
import java.util.List;

/**
 * What the image browser opens next: set the images and the index, then open it. origin, when
 * set, is told of every page the user selects.
 */
public class ImageBrowseCallbacks {

    public interface OnImageSelectListener {
        void onImageSelected(int position);
    }

    public static OnImageSelectListener origin;

    private static List<MultiplexImage> images = new ArrayList<>();
    private static int index;
    private static String title;
    private static int targetId;

    public static void setImages(List<MultiplexImage> list) {
        images = list == null ? new ArrayList<>() : list;
    }

    public static void setIndex(int position) {
        index = position;
    }

    public static void setTitle(String text) {
        title = text;
    }

    public static void setTargetId(int id) {
        targetId = id;
    }

    /**
     * Opens the browser on the images and index set last.
     */
    public static void open(Context context) {
        ImageBrowseActivity.Companion.start(context, new ArrayList<Parcelable>(images), index);
    }
}
