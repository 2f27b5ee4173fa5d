package cat;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.disklrucache.DiskLruCache;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator;
import com.bumptech.glide.load.model.GlideUrl;

import java.io.File;
import java.io.IOException;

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
        return find(url);
    }

    /**
     * Opens Glide's photo cache directory for one lookup, sized at the default disk cache size and
     * keyed as Glide's own wrapper keys it, and closes it again, so each call sees what Glide has
     * cached by then and leaves no journal open.
     */
    private static File find(String url)
    {
        try (DiskLruCache cache = DiskLruCache.open(Glide.getPhotoCacheDir(App.getAppInstance().getApplicationContext()), 1, 1,
                DiskCache.Factory.DEFAULT_DISK_CACHE_SIZE))
        {
            DiskLruCache.Value value = cache.get(new SafeKeyGenerator().getSafeKey(new GlideUrl(url)));
            return value == null ? null : value.getFile(0);
        } catch (IOException e)
        {
            return null;
        }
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
        try
        {
            file = find(url);
        } catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }
        return file != null;
    }
}
