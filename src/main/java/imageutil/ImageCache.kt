/*
 * Keeps decoded drawables by string key in an LruCache whose budget is a share of the heap,
 * counted in KB. getInstance shares one cache per FragmentManager and holds each manager weakly.
 */
package imageutil

import android.graphics.drawable.BitmapDrawable
import android.util.LruCache
import androidx.fragment.app.FragmentManager
import java.util.WeakHashMap

/**
 * Memory cache of decoded pictures, one per FragmentManager, sized as a share of the heap.
 */
class ImageCache private constructor(params: CacheParams) {
    class CacheParams {
        var memoryPercent = 0.1f
            private set

        fun setMemoryPercent(percent: Float) {
            // Clamped to the 1% to 80% range, so 0.05f stays as given and 0.9f becomes 0.8f.
            memoryPercent = percent.coerceIn(0.01f, 0.8f)
        }
    }

    /**
     * Max size is in KB: with a 256 MB heap and 0.1f that is 262144 × 0.1, truncated to 26214 KB.
     */
    private val cache = object : LruCache<String, BitmapDrawable>(
        (Runtime.getRuntime().maxMemory() / 1024 * params.memoryPercent).toInt()
    ) {
        // Size is in whole KB, truncated, so a bitmap under 1 KB, or a drawable with no bitmap,
        // counts as 0.
        override fun sizeOf(key: String, value: BitmapDrawable): Int =
            (value.bitmap?.allocationByteCount ?: 0) / 1024
    }

    /** Room in the cache, in bytes. */
    val maxBytes: Long
        get() = cache.maxSize() * 1024L

    fun addBitmap(key: String, drawable: BitmapDrawable) {
        cache.put(key, drawable)
    }

    fun get(key: String): BitmapDrawable? = cache.get(key)

    fun clear() {
        cache.evictAll()
    }

    companion object {
        private val instances = WeakHashMap<FragmentManager, ImageCache>()

        @JvmStatic
        fun getInstance(fragmentManager: FragmentManager?, params: CacheParams): ImageCache {
            // Without a manager, each call builds a fresh cache that is never shared.
            if (fragmentManager == null) return ImageCache(params)
            // params only apply when a manager's cache is first made; later calls return the
            // existing cache.
            return instances.getOrPut(fragmentManager) { ImageCache(params) }
        }
    }
}
