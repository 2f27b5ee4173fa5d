/*
 * Watches the internal and external MediaStore image tables and reports new screenshots to a
 * listener. Each content change triggers a query for the newest image row, which is pushed into a
 * channel. A coroutine on the main dispatcher debounces that stream and passes each result through
 * a time-window check, a screen-size check, a path keyword check and a duplicate check. Only then
 * is the listener called. startListening registers the observers and starts the collector;
 * stopListening undoes both and resets the shared start time and recent-path list.
 */
package org.c2h4.analysys.allegro.screenshot

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.database.Cursor
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.text.TextUtils
import android.view.WindowManager
import com.blankj.utilcode.util.LogUtils
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

internal class ScreenShotListenManager(private val context: Context?) {

    /**
     * Non-null only between startListening and stopListening; stopListening uses null to tell
     * whether there is anything to unregister.
     */
    private var internalObserver: MediaContentObserver? = null
    private var externalObserver: MediaContentObserver? = null

    /**
     * Images with a DATE_TAKEN earlier than this are ignored; stopListening resets it to 0.
     */
    private var startTimeMillis = 0L
    private var listener: ScreenShotListener? = null

    /**
     * Uses default capacity, and handleMediaChange sends with trySend, so a value the channel
     * cannot take right away is dropped rather than suspending the observer callback.
     */
    private val channel = Channel<ScreenData>()
    private var scope: CoroutineScope? = CoroutineScope(Dispatchers.Main)

    init {
        // Every later use dereferences context with !!, so a null context is rejected here, at
        // construction.
        require(context != null) { "The context must not be null." }
    }

    private val projection = arrayOf(
        MediaStore.Images.Media.DATA,
        MediaStore.Images.Media.DATE_TAKEN,
        MediaStore.Images.Media.WIDTH,
        MediaStore.Images.Media.HEIGHT
    )

    private val screenshotKeywords = arrayOf(
        "screenshot",
        "screen_shot",
        "screen-shot",
        "screen shot",
        "screencapture",
        "screen_capture",
        "screen-capture",
        "screen capture",
        "screencap",
        "screen_cap",
        "screen-cap",
        "screen cap"
    )


    /**
     * Remembers which table it watches, so each change re-queries that same URI.
     */
    private inner class MediaContentObserver(
        private val mContentUri: Uri,
        handler: Handler?
    ) : ContentObserver(handler) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            handleMediaChange(mContentUri)
        }
    }


    private data class ScreenData(
        val data: String,
        val dateTaken: Long,
        val width: Int,
        val height: Int
    )

    /**
     * Oldest first; bounded by isDuplicate and emptied on every start and stop.
     */
    private val recentPaths = mutableListOf<String>()

    /**
     * Returns true only for a path already seen since the last clear. Otherwise it records the
     * path as a side effect. At 20 entries the five oldest are removed before adding, so the list
     * shrinks to 15 and then holds 16.
     */
    private fun isDuplicate(path: String): Boolean {
        if (recentPaths.contains(path)) {
            return true
        }

        if (recentPaths.size >= 20) {
            // 清理过期的记录
            val removeCount = 5
            for (i: Int in 0 until removeCount) {
                recentPaths.removeAt(0)
            }
        }

        recentPaths.add(path)
        return false
    }

    /**
     * Accepts an image only if it was taken after listening started and no more than 10 seconds
     * ago. It must also fit the screen in some orientation, and its path must contain one of the
     * keywords.
     */
    private fun isScreenshot(data: ScreenData): Boolean {
        if (data.dateTaken < startTimeMillis
            || System.currentTimeMillis() - data.dateTaken > 10000
        ) {
            return false
        }
        // 屏幕尺寸
        screenSize?.let {
            // The image is rejected only if it overflows the screen both as-is and rotated. With a
            // 1080x2400 screen, a 2400x1080 image passes because the rotated comparison is false,
            // while 3000x1000 fails since 3000 > 2400. When screenSize is null this check is
            // skipped.
            if (((data.width > it.x) || (data.height > it.y))
                && ((data.height > it.x) || (data.width > it.y))
            ) {
                return false
            }
        }

        val path = data.data
        if (TextUtils.isEmpty(path)) {
            return false
        }
        // Keyword matching is a plain substring test on the lowercased path.
        val lowerPath = path!!.lowercase(Locale.getDefault())
        for (screenshotKeyword: String in screenshotKeywords) {
            if (lowerPath.contains(screenshotKeyword)) {
                return true
            }
        }
        return false
    }

    private var screenSize: Point? = null

    /**
     * This block must stay below the screenSize declaration. Initializers run in textual order,
     * and the "= null" initializer would otherwise overwrite the loaded size.
     */
    init {
        if (screenSize == null) {
            screenSize = loadScreenSize()
        }
    }

    private fun loadScreenSize(): Point? {
        var screenSize: Point? = null
        try {
            screenSize = Point()
            val windowManager = context!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getRealSize(screenSize)

        } catch (th: Exception) {
            LogUtils.eTag("ScreenShotListenManager", "getRealSize failed", th)
        }
        return screenSize
    }

    /**
     * Returns the most recently added image row, or null if the cursor is null or empty, or if any
     * exception is thrown and logged. A null DATA value throws at the !! below and so also yields
     * null.
     */
    private fun queryLatestScreenData(uri: Uri): ScreenData? {
        var cursor: Cursor? = null
        var mImageInfo: ScreenData? = null
        try {
            // From API 26 the sort and limit go through query-argument bundles; older versions
            // append "limit 1" to the sort-order string instead.
            cursor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val argsBundle = Bundle()
                argsBundle.putStringArray(
                    ContentResolver.QUERY_ARG_SORT_COLUMNS,
                    arrayOf(MediaStore.Images.Media.DATE_ADDED)
                )
                argsBundle.putInt(
                    ContentResolver.QUERY_ARG_SORT_DIRECTION,
                    ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                )
                argsBundle.putInt(ContentResolver.QUERY_ARG_LIMIT, 1)
                context!!.contentResolver.query(
                    uri, projection, argsBundle, null
                )
            } else {
                context!!.contentResolver.query(
                    uri, projection, null, null, MediaStore.Images.Media.DATE_ADDED + " desc limit 1"
                )
            }

            if (cursor == null) {
                return null
            }

            if (!cursor.moveToFirst()) {
                return null
            }

            val data = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            val dateTaken = cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN)
            val width = cursor.getColumnIndex(MediaStore.Images.Media.WIDTH)
            val height = cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT)

            val path = cursor.getString(data)
            val takenMillis = cursor.getLong(dateTaken)
            val imageWidth = cursor.getInt(width)
            val imageHeight = cursor.getInt(height)

            mImageInfo = ScreenData(path!!, takenMillis, imageWidth, imageHeight)

        } catch (th: Exception) {
            LogUtils.eTag("ScreenShotListenManager", "handleMediaContentChange failed", th)
        } finally {
            cursor?.let {
                if (!it.isClosed) {
                    it.close()
                }
            }
        }
        return mImageInfo
    }

    private fun handleMediaChange(contentUri: Uri) {
        val mImageInfo = queryLatestScreenData(contentUri)
        if (mImageInfo != null) {
            channel.trySend(mImageInfo)
        }
    }

    /**
     * The order of checks matters: isDuplicate records the path, so it runs last. Non-screenshots
     * and events with no listener are not remembered.
     */
    private fun handleScreenData(mImageInfo: ScreenData) {
        val listener = listener
        if (isScreenshot(mImageInfo)
            && listener != null
            && !isDuplicate(mImageInfo.data)
        ) {
            listener.onScreenshotTaken(mImageInfo.data)
        }
    }


    fun setListener(listener: ScreenShotListener?) {
        this.listener = listener
    }

    fun startListening() {
        // Unregisters any previous observers first, so repeated calls never leave duplicate
        // registrations.
        stopListening()
        recentPaths.clear()
        startTimeMillis = System.currentTimeMillis()
        internalObserver = MediaContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, null)
        externalObserver = MediaContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null)

        // The true flag also delivers changes for descendant URIs, such as individual image rows.
        context!!.contentResolver
            .registerContentObserver(
                MediaStore.Images.Media.INTERNAL_CONTENT_URI,
                true,
                internalObserver!!
            )
        context.contentResolver
            .registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                true,
                externalObserver!!
            )

        scope?.cancel()

        scope = CoroutineScope(Dispatchers.Main)
        scope?.launch {
            channel.receiveAsFlow()
                .debounce(1000)
                .catch {
                    LogUtils.eTag(
                        "ScreenShotListenManager",
                        "screenShot flow collect failed: ${it.message}",
                        it
                    )
                }
                .collect { handleScreenData(it) }
        }
    }

    fun stopListening() {
        if (internalObserver != null && context != null) {
            try {
                context.contentResolver.unregisterContentObserver(internalObserver!!)
            } catch (ex: Exception) {
                LogUtils.eTag("ScreenShotListenManager", "unregister internalObserver failed", ex)
            }
            internalObserver = null
        }
        if (externalObserver != null && context != null) {
            try {
                context.contentResolver.unregisterContentObserver(externalObserver!!)
            } catch (ex: Exception) {
                LogUtils.eTag("ScreenShotListenManager", "unregister externalObserver failed", ex)
            }
            externalObserver = null
        }
        // After a stop, isScreenshot falls back to just the 10-second window until the next start.
        startTimeMillis = 0
        recentPaths.clear()
        scope?.cancel()
        scope = null

    }

    /**
     * Called on the collector's main-dispatcher coroutine with the image's DATA path.
     */
    interface ScreenShotListener {
        fun onScreenshotTaken(screenshotPath: String?)
    }
}
