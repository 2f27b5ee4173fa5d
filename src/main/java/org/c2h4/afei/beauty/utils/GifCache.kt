package org.c2h4.afei.beauty.utils

import android.util.LruCache
import java.lang.ref.SoftReference
import pl.droidsonroids.gif.GifDrawable

class GifCache private constructor() {

    companion object {
        val instance: GifCache by lazy {
            GifCache()
        }

        private const val CACHE_SIZE_DIVISOR = 8
    }

    /**
     * A LruCache implementation that holds GifImageView Drawable cache data and retires soft references.
     * Use 1/8 of this process available memory as default for cache size.
     */
    private val lruCache: SoftGifLruCache by lazy {
        // 获取最大可用内存，使用可用内存的1/8作为缓存大小
        val maxMemory = Runtime.getRuntime().maxMemory()
        // sizeOf counts bytes, so maxSize is in bytes: a 256 MB heap gives a 32 MB cache.
        val cacheSize = (maxMemory / CACHE_SIZE_DIVISOR).toInt()
        SoftGifLruCache(this, cacheSize)
    }
    private val softReferences: HashMap<Any, SoftReference<GifDrawable>> by lazy {
        hashMapOf()
    }

    fun get(key: Any): GifDrawable? {
        var gif = lruCache.get(key)
        if (gif == null) {
            // On an LRU miss, an evicted drawable is returned if the garbage collector has not
            // cleared it; otherwise the result is null.
            gif = softReferences[key]?.get()
        }
        return gif
    }

    fun put(key: Any, value: GifDrawable) {
        lruCache.put(key, value)
    }

    /**
     * An LRU cache for GifDrawable value keyed by Id
     * Use instance of GifDrawable.allocationByteCount(M) as the unit of entry
     * measurement.
     * Evicted entries are kept as soft references.
     */
    class SoftGifLruCache(private val owner: GifCache, maxSize: Int) : LruCache<Any, GifDrawable>(maxSize) {
        override fun entryRemoved(
            evicted: Boolean,
            key: Any?,
            oldValue: GifDrawable?,
            newValue: GifDrawable?,
        ) {
            super.entryRemoved(evicted, key, oldValue, newValue)
            // This also runs on replacement (evicted false), so an overwritten drawable is kept
            // softly too.
            if (key != null && oldValue is Any) { // GifDrawable implements Any but needs null safety
                owner.softReferences[key] = SoftReference(oldValue)
            }
        }

        override fun sizeOf(key: Any?, value: GifDrawable?): Int {
            // A null value falls back to LruCache's default size of 1.
            return value?.allocationByteCount?.toInt() ?: super.sizeOf(key, value)
        }
    }

}
