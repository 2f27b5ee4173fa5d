package cat;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.load.model.GlideUrl;

import java.io.File;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.minemodule.model.CatPackageInfo;

public class CatImageCache
{
    /**
     * Returns null for an empty URL. Unlike isImageCached, any exception from opening the cache
     * reaches the caller.
     */
    public static File getCachedFile(String url)
    {
        if (TextUtils.isEmpty(url))
            return null;
        File file;
        // Builds a new wrapper over Glide's photo cache directory on every call, sized at the
        // default disk cache size.
        DiskCache diskLruCacheWrapper = DiskLruCacheWrapper.create(Glide.getPhotoCacheDir(App.getAppInstance().getApplicationContext()), DiskCache.Factory.DEFAULT_DISK_CACHE_SIZE);
        file = diskLruCacheWrapper.get(new GlideUrl(url));
        return file;
    }

    /**
     * Returns true when info is null or has no images, and stops at the first image that is not
     * cached.
     */
    public static boolean isAllImagesCached(CatPackageInfo info)
    {
        if (info != null && info.normal_img_info != null && info.normal_img_info.size() > 0)
        {
            for (CatPackageInfo.NormalImage image : info.normal_img_info)
            {
                if (!isImageCached(image.imgUrl))
                    return false;
            }
        }
        return true;
    }

    public static boolean isImageCached(String url)
    {
        if (TextUtils.isEmpty(url))
            return false;
        File file;
        DiskCache diskLruCacheWrapper;
        try
        {
            diskLruCacheWrapper = DiskLruCacheWrapper.create(Glide.getPhotoCacheDir(App.getAppInstance().getApplicationContext()),
                    DiskCache.Factory.DEFAULT_DISK_CACHE_SIZE);
            file = diskLruCacheWrapper.get(new GlideUrl(url));
        } catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }
        return file != null;
    }
}
