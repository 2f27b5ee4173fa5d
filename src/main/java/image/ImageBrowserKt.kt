/*
 * Context extensions that open ImageBrowseActivity on image strings, each wrapped as a
 * MultiplexImage with 1 as second argument.
 */
package image

import android.content.Context
import com.renmenex.mango.ImageBrowseActivity
import com.renmenex.mango.MultiplexImage

/**
 * One image opens as a one-element array at position 0.
 */
fun Context.showImage(image: String) {
    showImages(arrayOf(image), 0)
}

/**
 * 打开图片浏览器
 */
fun Context.showImages(images: Array<String>, position: Int) {
    val multiplexImages = images.map { MultiplexImage(it, 1) }.toList()
    ImageBrowseActivity.start(this, ArrayList(multiplexImages), position)
}
