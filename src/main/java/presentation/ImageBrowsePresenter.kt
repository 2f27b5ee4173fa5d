package presentation

import android.os.Build
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.renmenex.mango.MultiplexImage
import contract.BrowseHost
import app.share.image.ImageSaver

/**
 * Reads the images and start position from the host's intent, shows them, and saves the image on
 * screen to the gallery.
 */
class ImageBrowsePresenter(private val host: BrowseHost) {
    private val images = ArrayList<MultiplexImage>()

    fun onCreate() {
        val intent = host.getHostIntent()
        val list: ArrayList<MultiplexImage>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra("images", MultiplexImage::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableArrayListExtra("images")
        }
        list?.let { images.addAll(it) }
        host.showImages(images, intent.getIntExtra("position", 0))
    }

    fun images(): List<MultiplexImage> = images

    /**
     * Downloads the image on screen off the main thread and adds it to the gallery.
     */
    fun saveImage() {
        val image = images.getOrNull(host.getPosition()) ?: return
        val context = host.getHostContext().applicationContext
        Thread {
            try {
                val file = Glide.with(context).downloadOnly().load(image.path()).submit().get()
                ImageSaver.insertImageToMediaStore(context, file)
                ToastUtils.showShort("图片已保存到相册")
            } catch (e: Exception) {
                ToastUtils.showShort("保存失败")
            }
        }.start()
    }
}
