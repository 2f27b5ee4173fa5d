// Stand-in of the device host: a phone's camera (android.hardware.Camera) for the start command.
// Robolectric's camera sends no preview frames and its shot has no picture. With
// -Dstart.camera=FILE (a JPEG or PNG, as the sensor sees it), this one shows that photo: while
// a preview runs, each frame() the start host calls between steps hands the preview callback the
// photo scaled to the preview size in NV21, and takePicture stops the preview and answers with
// the photo as JPEG, as a device does. Without the property it is Robolectric's camera.
// (StartHost's @Config: shadows = ShadowPhotoCamera.class; the tests keep Robolectric's camera)
package standin.host;

import android.hardware.Camera;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

import static org.robolectric.Shadows.shadowOf;

@Implements(Camera.class)
public class ShadowPhotoCamera extends ShadowCamera {
    private static BufferedImage photo;
    private static Camera previewing;
    private static byte[] frame;

    @RealObject
    private Camera camera;

    @Implementation
    protected void startPreview() {
        super.startPreview();
        previewing = camera;
    }

    @Implementation
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        if (photo() == null) {
            super.takePicture(shutter, raw, jpeg);
            return;
        }
        super.stopPreview();
        if (shutter != null) {
            shutter.onShutter();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(photo, "jpg", out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        if (jpeg != null) {
            jpeg.onPictureTaken(out.toByteArray(), camera);
        }
    }

    /** One preview frame of the photo to the camera that is previewing, if any. */
    public static void frame() {
        if (photo() == null || previewing == null || !shadowOf(previewing).isPreviewing()) {
            return;
        }
        Camera.Size size = previewing.getParameters().getPreviewSize();
        if (frame == null || frame.length != size.width * size.height * 3 / 2) {
            frame = nv21(photo, size.width, size.height);
        }
        shadowOf(previewing).invokePreviewCallback(frame);
    }

    /** The photo of -Dstart.camera, read once, in RGB; null without the property. */
    private static BufferedImage photo() {
        String file = System.getProperty("start.camera");
        if (photo == null && file != null) {
            try {
                BufferedImage image = ImageIO.read(new File(file));
                photo = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
                photo.getGraphics().drawImage(image, 0, 0, null);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return photo;
    }

    /** The image scaled to width x height in NV21: the Y rows, then V and U for each 2x2 block. */
    private static byte[] nv21(BufferedImage image, int width, int height) {
        byte[] nv21 = new byte[width * height * 3 / 2];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int rgb = image.getRGB(x * image.getWidth() / width, y * image.getHeight() / height);
                int r = (rgb >> 16) & 0xff;
                int g = (rgb >> 8) & 0xff;
                int b = rgb & 0xff;
                nv21[y * width + x] = (byte) (int) (0.299 * r + 0.587 * g + 0.114 * b);
                if (y % 2 == 0 && x % 2 == 0) {
                    int at = width * height + y / 2 * width + x;
                    nv21[at] = (byte) (int) (128 + 0.5 * r - 0.418688 * g - 0.081312 * b);
                    nv21[at + 1] = (byte) (int) (128 - 0.168736 * r - 0.331264 * g + 0.5 * b);
                }
            }
        }
        return nv21;
    }
}
