// Stand-in of the device host: android-gif-drawable opens GIFs in its native library (built for
// Android only), which can't load on this JVM. This Robolectric shadow opens data that is a GIF
// ("GIF8") as a still one-frame GIF: its size from the logical screen descriptor, its first frame
// decoded with ImageIO and drawn into the drawable's bitmap, no further frame. Other data gets the
// library's GifIOException "not a GIF file", which the app's callers catch like any decoding failure.
// (robolectric.properties: shadows=standin.host.ShadowGifInfoHandle)
package standin.host;

import android.graphics.Bitmap;

import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {
    /** D_GIF_ERR_NOT_GIF_FILE, the library's code for data that is not a GIF. */
    private static final int NOT_GIF_FILE = 103;

    /** An open GIF: its size and its first frame's pixels (ARGB). */
    private static final class Gif {
        int width, height;
        int[] pixels;
    }

    private static final Map<Long, Gif> GIFS = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT = new AtomicLong(1);

    /** Resources and files given by descriptor: read from the descriptor at the offset. */
    @Implementation
    protected static long openFileDescriptor(FileDescriptor fd, long offset, boolean closeOriginal) throws Exception {
        // The channel is left open: the descriptor belongs to the caller.
        FileChannel channel = new FileInputStream(fd).getChannel();
        channel.position(offset);
        return open(Channels.newInputStream(channel));
    }

    @Implementation
    protected static long openByteArray(byte[] bytes) throws Exception {
        return open(new ByteArrayInputStream(bytes));
    }

    @Implementation
    protected static long openDirectByteBuffer(ByteBuffer buffer) throws Exception {
        ByteBuffer data = buffer.duplicate();
        byte[] bytes = new byte[data.remaining()];
        data.get(bytes);
        return open(new ByteArrayInputStream(bytes));
    }

    @Implementation
    protected static long openStream(InputStream stream) throws Exception {
        return open(stream);
    }

    @Implementation
    protected static long openFile(String path) throws Exception {
        try (InputStream in = new FileInputStream(path)) {
            return open(in);
        }
    }

    @Implementation
    protected static int getWidth(long handle) {
        Gif gif = GIFS.get(handle);
        return gif == null ? 0 : gif.width;
    }

    @Implementation
    protected static int getHeight(long handle) {
        Gif gif = GIFS.get(handle);
        return gif == null ? 0 : gif.height;
    }

    @Implementation
    protected static int getNumberOfFrames(long handle) {
        return GIFS.containsKey(handle) ? 1 : 0;
    }

    /** Draws the one frame; -1: there is no next frame to wait for. */
    @Implementation
    protected static long renderFrame(long handle, Bitmap bitmap) {
        Gif gif = GIFS.get(handle);
        if (gif != null && gif.pixels != null) {
            int w = Math.min(gif.width, bitmap.getWidth());
            int h = Math.min(gif.height, bitmap.getHeight());
            bitmap.setPixels(gif.pixels, 0, gif.width, 0, 0, w, h);
        }
        return -1;
    }

    @Implementation
    protected static void free(long handle) {
        GIFS.remove(handle);
    }

    private static long open(InputStream stream) throws Exception {
        InputStream in = new BufferedInputStream(stream);
        byte[] data = new byte[10];
        in.mark(data.length);
        if (in.readNBytes(data, 0, data.length) < data.length
                || !new String(data, 0, 4, "ISO-8859-1").equals("GIF8")) {
            throw notGif();
        }
        in.reset();
        Gif gif = new Gif();
        gif.width = (data[6] & 0xff) | (data[7] & 0xff) << 8;
        gif.height = (data[8] & 0xff) | (data[9] & 0xff) << 8;
        BufferedImage frame = ImageIO.read(in);
        if (frame != null) {
            gif.pixels = new int[gif.width * gif.height];
            int w = Math.min(gif.width, frame.getWidth());
            int h = Math.min(gif.height, frame.getHeight());
            frame.getRGB(0, 0, w, h, gif.pixels, 0, gif.width);
        }
        long handle = NEXT.getAndIncrement();
        GIFS.put(handle, gif);
        return handle;
    }

    private static Exception notGif() throws Exception {
        Class<?> type = Class.forName("pl.droidsonroids.gif.GifIOException");
        Method fromCode = type.getDeclaredMethod("fromCode", int.class);
        fromCode.setAccessible(true);
        return (Exception) fromCode.invoke(null, NOT_GIF_FILE);
    }
}
