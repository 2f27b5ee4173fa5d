package org.c2h4.afei.beauty.minemodule.setting;

import android.content.Context;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;

/**
 * The app's cache: its internal and external cache folders (image cache included).
 */
public class CacheManager {

    /**
     * Size of both folders, e.g. "1.25MB".
     */
    public static String getCacheSize(Context context) {
        long size = FileUtils.getLength(context.getCacheDir());
        File external = context.getExternalCacheDir();
        if (external != null) {
            size += FileUtils.getLength(external);
        }
        return ConvertUtils.byte2FitMemorySize(size, 2);
    }

    /**
     * Deletes what both folders hold; false when something could not be deleted.
     */
    public static boolean clearAll(Context context) {
        boolean cleared = FileUtils.deleteAllInDir(context.getCacheDir());
        File external = context.getExternalCacheDir();
        if (external != null) {
            cleared &= FileUtils.deleteAllInDir(external);
        }
        return cleared;
    }
}
