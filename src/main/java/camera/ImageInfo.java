/*
 * Serializable holder for an image file path and its pixel dimensions.
 */
package camera;

import java.io.Serializable;

public class ImageInfo implements Serializable {
    public int height;
    public String path;
    public int width;
}
