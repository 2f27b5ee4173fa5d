/*
 * Stores camera settings and the app version as a JSON object in an image file's EXIF user-comment
 * tag. writeDeviceInfoAt and writeDeviceInfo build the map from CameraConfig, writeMetadata opens
 * the file's EXIF data, and writeUserComment serializes the map and saves it.
 */
package app.camera4;

import androidx.exifinterface.media.ExifInterface;

import com.blankj.utilcode.util.GsonUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.c2h4.afei.beauty.CameraConfig;
import org.c2h4.afei.beauty.utils.CommonUtils;

public class ExifWriter {

    /**
     * Replaces any existing user comment with the whole map as JSON and rewrites the file; a
     * failed save is only printed, so callers cannot detect it.
     */
    public static void writeUserComment(ExifInterface exif, Map<String, Object> data) {
        exif.setAttribute(ExifInterface.TAG_USER_COMMENT, GsonUtils.toJson(data));
        try {
            exif.saveAttributes();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void writeDeviceInfo(File file) {
        Map<String, Object> root = new HashMap<>();
        root.put("focus_mode", CameraConfig.focusMode);
        root.put("splash_mode", CameraConfig.flashMode);
        root.put("exposure", CameraConfig.zoomLevel);
        root.put("app_version", CommonUtils.getVersionName());
        root.put("platform", "Android");
        writeMetadata(file,root);
    }

    public static void writeMetadata(File file,Map<String, Object> data){
        try {
            ExifInterface exif = new ExifInterface(file);
            writeUserComment(exif, data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void writeDeviceInfoAt(String absPath) {
        writeDeviceInfo(new File(absPath));
    }
}
