// Stand-in of the device host: android-gif-drawable opens GIFs in its native library (built for
// Android only), which can't load on this JVM, so a GifDrawable got a 0 by 0 frame and failed to
// make its bitmap. This Robolectric shadow answers as the library does for data it can't decode:
// GifIOException "not a GIF file", which the app's callers catch like any decoding failure.
// (robolectric.properties: shadows=standin.host.ShadowGifInfoHandle)
package standin.host;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {
    /** D_GIF_ERR_NOT_GIF_FILE, the library's code for data that is not a GIF. */
    private static final int NOT_GIF_FILE = 103;

    @Implementation
    protected static long openNativeFileDescriptor(int fd, long offset) throws Exception {
        throw notGif();
    }

    @Implementation
    protected static long openByteArray(byte[] bytes) throws Exception {
        throw notGif();
    }

    @Implementation
    protected static long openDirectByteBuffer(ByteBuffer buffer) throws Exception {
        throw notGif();
    }

    @Implementation
    protected static long openStream(InputStream stream) throws Exception {
        throw notGif();
    }

    @Implementation
    protected static long openFile(String path) throws Exception {
        throw notGif();
    }

    private static Exception notGif() throws Exception {
        Class<?> type = Class.forName("pl.droidsonroids.gif.GifIOException");
        Method fromCode = type.getDeclaredMethod("fromCode", int.class);
        fromCode.setAccessible(true);
        return (Exception) fromCode.invoke(null, NOT_GIF_FILE);
    }
}
