package contract;

import android.content.Context;
import android.content.Intent;

import com.renmenex.mango.MultiplexImage;

import java.util.List;

/**
 * The image browser screen as ImageBrowsePresenter sees it: where the images come from, where they
 * are shown, and which one is on screen.
 */
public interface BrowseHost {

    Context getHostContext();

    Intent getHostIntent();

    void showImages(List<MultiplexImage> images, int position);

    int getPosition();
}
