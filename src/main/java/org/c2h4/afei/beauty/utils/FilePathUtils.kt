package org.c2h4.afei.beauty.utils

import android.content.Context
import android.net.Uri
import com.blankj.utilcode.util.UriUtils

/**
 * File paths of the content the web pages' file choosers return.
 */
object FilePathUtils {

    /** The file behind the uri (a content uri is copied to the cache when it has no file); null if none. */
    @JvmStatic
    fun getPathFromUri(context: Context, uri: Uri): String? = UriUtils.uri2File(uri)?.absolutePath
}
