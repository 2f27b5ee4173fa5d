/*
 * Manages camera photo files in the app's internal cache and in an external C2H4 folder, and
 * prepares a captured JPEG for later use. saveTempImages writes the raw capture to a "new" file
 * and creates an empty "old" partner. processPhoto takes that pair and copies new into old to keep
 * the original bytes and EXIF. It then decodes, rotates per EXIF, downsizes and mirrors the image,
 * writes it over the new file and copies the EXIF back from old. The clearing helpers delete these
 * folders, and the camera folder is created again on the next getCameraCacheDir call.
 */
package org.c2h4.afei.beauty.utils;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Environment;
import android.text.TextUtils;

import androidx.exifinterface.media.ExifInterface;

import com.blankj.utilcode.util.PathUtils;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.AppConfig;
import activitystack.ActivityTracker;

public class ImageFileUtils {

    /**
     * getCameraCacheDir creates the folder if needed, so this removes the folder and everything in
     * it; it comes back the next time the directory is requested.
     */
    public static void clearCache() {
        File cacheDir = getCameraCacheDir();
        deleteRecursively(cacheDir);
    }

    /**
     * Accepts null and swallows IOException on close, so it can sit in a finally block without
     * replacing an earlier exception.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {
        }
    }

    /**
     * The -1 x scale builds a mirrored copy of the same size, which is drawn 1:1 onto a new
     * ARGB_8888 bitmap, so the result is ARGB_8888 whatever the source config; the input bitmap is
     * neither modified nor recycled.
     */
    public static Bitmap flipHorizontal(Bitmap bmp) {
        int w = bmp.getWidth();
        int h = bmp.getHeight();

        Bitmap target = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(target);
        Matrix m = new Matrix();
        m.postScale(-1, 1);
        Bitmap temp = Bitmap.createBitmap(bmp, 0, 0, w, h, m, true);
        canvas.drawBitmap(temp, new Rect(0, 0, temp.getWidth(), temp.getHeight()),
                new Rect(0, 0, w, h), null);
        return target;
    }

    /**
     * A missing source returns without creating the destination; any exception is printed and
     * swallowed rather than thrown, and both streams are closed in finally.
     */
    public static void copyFile(String oldPath, String newPath) {
        InputStream inStream = null;
        FileOutputStream fs = null;
        try {
            File oldfile = new File(oldPath);
            if (!oldfile.exists()) {
                return;
            } else {
                inStream = new FileInputStream(oldPath);
                fs = new FileOutputStream(newPath);

                byte[] buffer = new byte[1444];
                int length;
                int byteCount = 0;
                while ((length = inStream.read(buffer)) != -1) {
                    byteCount += length;
                    System.out.println(byteCount);
                    fs.write(buffer, 0, length);
                }
            }
        } catch (Exception e) {
            System.out.println("复制单个文件操作出错");
            e.printStackTrace();
        } finally {
            closeQuietly(fs);
            closeQuietly(inStream);
        }
    }

    /**
     * Acts only when a top activity exists and WRITE_EXTERNAL_STORAGE is granted. The target is
     * the whole folder chosen by getExternalCacheDir, which may itself create that folder just
     * before it is deleted.
     */
    public static void clearExternalCache() {
        Activity activity = ActivityTracker.getInstance().getTopActivity();
        if (activity != null && PermissionRequester.checkGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (getExternalCacheDir() != null) {
                File cacheDir = new File(getExternalCacheDir().getAbsolutePath());
                deleteRecursively(cacheDir);
            }
        }
    }

    /**
     * Deletes files, recurses into subdirectories, then removes the root. A null or missing root,
     * or a root that is a regular file, is left untouched. Delete results are not checked, so an
     * entry that can't be removed also keeps its parent in place.
     */
    public static void deleteRecursively(File root) {
        if (root == null || !root.exists()) {
            return;
        }
        if (root.isDirectory()) {
            File[] childFiles = root.listFiles();
            // listFiles returns null on an I/O error, and that case is handled the same as an
            // empty directory.
            if (childFiles == null || childFiles.length == 0) {
                root.delete();
                return;
            }
            for (File childFile : childFiles) {
                if (childFile.isFile()) {
                    childFile.delete();
                } else if (childFile.isDirectory()) {
                    deleteRecursively(childFile);
                }
            }
            root.delete();
        }
    }

    /**
     * Returns absolute paths {new, old} in the camera cache, or null when the directory is
     * unavailable or any write fails. Only the first file receives data; the second is created
     * empty and is filled later by processPhoto with a copy of the first.
     */
    public static String[] saveTempImages(byte[] data) {
        String[] paths = null;
        BufferedOutputStream bos = null;
        try {
            File dir = getCameraCacheDir();
            if (dir == null) return null;
            if (!dir.exists()) dir.mkdirs();
            // Each name reads the clock separately, so the two prefixes can differ by a
            // millisecond; callers must use the returned paths rather than derive one name from
            // the other.
            File f1 = new File(dir, System.currentTimeMillis() + "new.jpg");
            File f2 = new File(dir, System.currentTimeMillis() + "old.jpg");
            if (!f1.exists()) f1.createNewFile();
            if (!f2.exists()) f2.createNewFile();
            paths = new String[]{f1.getAbsolutePath(), f2.getAbsolutePath()};
            bos = new BufferedOutputStream(new FileOutputStream(f1));
            bos.write(data);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on both the success path and the null-returning catch path, so any bytes
            // written are flushed and the file handle is released.
            if (bos != null) {
                try {
                    bos.flush();
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return paths;
    }

    /**
     * Returns null for a missing file, for a null path (the File constructor throws and the catch
     * absorbs it), or for data that BitmapFactory cannot decode.
     */
    public static Bitmap decodeBitmapFile(String filePath) {
        Bitmap bitmap = null;
        try {
            File file = new File(filePath);
            if (file.exists()) {
                bitmap = BitmapFactory.decodeFile(filePath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Returns the File only if it exists on disk; otherwise, including for a null path, the result
     * is null.
     */
    public static File getExistingFile(String filePath) {
        File file = null;
        try {
            file = new File(filePath);
            if (file.exists()) {
                return file;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Subfolder "camera" of the internal app cache, created on each call if absent.
     */
    public static File getCameraCacheDir() {
        String path = PathUtils.getInternalAppCachePath() + File.separator + "camera";
        File dir = new File(path);
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    /**
     * Uses a public C2H4 folder on shared storage when it is mounted read-write. Otherwise it uses
     * the app-specific external C2H4 folder, which is null when getExternalFilesDir returns null.
     */
    public static File getExternalCacheDir() {
        if (isExternalStorageMounted()) {
            return getPublicAlbumDir();
        }
        return getAppExternalDir();
    }

    private static File getPublicAlbumDir() {
        File albumDir = new File(Environment
                .getExternalStoragePublicDirectory("C2H4").getAbsoluteFile().getAbsolutePath());
        if (!albumDir.exists()) {
            albumDir.mkdirs();
        }
        return albumDir;
    }

    private static File getAppExternalDir() {

        if (App.getAppInstance().getExternalFilesDir("C2H4") != null) {
            File file = new File(App.getAppInstance()
                    .getExternalFilesDir("C2H4").getAbsoluteFile().getAbsolutePath());
            if (!file.exists()) {
                file.mkdirs();
            }
            return file;
        }
        return null;
    }

    /**
     * Only MEDIA_MOUNTED counts; a read-only mount returns false.
     */
    public static boolean isExternalStorageMounted() {
        String storageState = Environment.getExternalStorageState();
        return storageState.equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Every public field of ExifInterface whose name starts with TAG holds a tag name, which is
     * read through reflection; the argument to get is ignored for static fields. Only tags present
     * in the source are written. Orientation is then forced to 1 because processPhoto has already
     * rotated the pixels. Throws if either file cannot be opened or saved.
     */
    public static void copyExifAttributes(String srcFile, String destFile) throws Exception {
        ExifInterface srcExif = new ExifInterface(srcFile);
        ExifInterface destExif = new ExifInterface(destFile);
        Field[] fields = ExifInterface.class.getFields();
        for (int j = 0; j < fields.length; j++) {
            String name = fields[j].getName();
            if (!TextUtils.isEmpty(name) && name.startsWith("TAG")) {
                String fileInfoId = fields[j].get(ExifInterface.class).toString();
                String attribute = srcExif.getAttribute(fileInfoId);
                if (attribute != null) {
                    destExif.setAttribute(fileInfoId, attribute);
                }
            }
        }
        destExif.setAttribute("Orientation", "1");
        destExif.saveAttributes();
    }

    /**
     * Writes at JPEG quality 90, replacing any existing file; the stream is closed even if
     * compress throws.
     */
    private static void saveBitmapAsJpeg(Bitmap bitmap, String fileName) throws IOException {
        File f = new File(fileName);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(f));
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
            bos.flush();
        } finally {
            bos.close();
        }
    }

    /**
     * Expects the pair from saveTempImages. The copy must run first: saveBitmapAsJpeg later
     * overwrites paths[0], and copyExifAttributes then reads the original metadata from paths[1].
     */
    public static void processPhoto(String[] paths) {
        copyFile(paths[0], paths[1]);
        // If decoding fails the bitmap is null, and the getWidth call below throws outside any
        // catch.
        Bitmap bitmap = BitmapFactory.decodeFile(paths[0]);
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(paths[0]);
        } catch (IOException e) {
            e.printStackTrace();
        }

        int rotate = 0;
        if (exif != null) {
            // A missing orientation tag reads as FLIP_VERTICAL, which, like the flip and transpose
            // values, matches no case and leaves rotate at 0.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_FLIP_VERTICAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
            }
        }

        // Rotate and scale the picture if necessary.
        int operations = 0;
        Matrix matrix = new Matrix();
        if (rotate != 0) {
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, "no");
            matrix.postRotate(rotate);
            ++operations;
        }
        // Example: 4000x6000 gives an area of 24,000,000, which is over the cap, so scale starts
        // at sqrt(19845120/24000000) ≈ 0.909. Since 4000 > 3016, betterScale = 0.754, and 0.754² ×
        // 24,000,000 ≈ 13.6 million is under the cap, so 0.754 is used and the result is about
        // 3016x4524.
        int originalArea = bitmap.getWidth() * bitmap.getHeight();
        int maxArea = 19845120;
        if (originalArea > maxArea) {
            float area = originalArea;
            float scale = (float) Math.sqrt(maxArea / area);
            int maxWidth = 3016;
            if (maxWidth < bitmap.getWidth()) {
                float betterScale = (float) maxWidth / bitmap.getWidth();
                if (betterScale * betterScale * area < maxArea) {
                    scale = betterScale;
                }
            }
            matrix.postScale(scale, scale);
            ++operations;
        }
        // Rotation and scaling share one matrix, so at most one new bitmap is made; with neither
        // step, the decoded bitmap is kept as is.
        if (operations != 0) {
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        }
        try {
            // Records the size after rotation and scaling as "WxH"; the mirror that follows keeps
            // the same size.
            AppConfig.userAgent = bitmap.getWidth() + "x" + bitmap.getHeight();
            bitmap = flipHorizontal(bitmap);
            saveBitmapAsJpeg(bitmap, paths[0]);
            copyExifAttributes(paths[1], paths[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
