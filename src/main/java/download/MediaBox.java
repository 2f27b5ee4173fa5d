/*
 * Holds one LocalMedia reference, set by the constructor and publicly mutable.
 */
package download;

import com.luck.picture.lib.entity.LocalMedia;

public class MediaBox {
    public LocalMedia media;

    public MediaBox(LocalMedia m) {
        media = m;
    }
}
