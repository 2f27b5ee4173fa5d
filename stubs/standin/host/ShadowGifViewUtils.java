// Stand-in of the device host: android-gif-drawable decodes GIFs in its native library (built for
// Android only), which can't load on this JVM, so any GifImageView given a drawable resource would
// fail. This Robolectric shadow answers "not a GIF", and the view shows the resource as a plain image.
// (robolectric.properties: instrumentedPackages=pl.droidsonroids.gif, shadows=standin.host.ShadowGifViewUtils)
package standin.host;

import android.widget.ImageView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "pl.droidsonroids.gif.GifViewUtils", isInAndroidSdk = false)
public class ShadowGifViewUtils {
    @Implementation
    protected static boolean setResource(ImageView view, boolean isSrc, int resId) {
        return false;
    }
}
