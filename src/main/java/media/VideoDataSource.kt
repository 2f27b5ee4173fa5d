package media

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.view.Surface
import org.salient.artplayer.AbsMediaPlayer

/**
 * The video engine the splash screen hands to MediaPlayerManager: plays a VideoView's source (a
 * path, url or Uri) with Android's MediaPlayer and reports its end or failure.
 */
class VideoDataSource(private val context: Context) : AbsMediaPlayer() {
    private var player: MediaPlayer? = null

    override fun setDataSource(source: Any?) {
        release()
        player = MediaPlayer().apply {
            setOnCompletionListener { notifyCompletion() }
            setOnErrorListener { _, _, _ -> notifyError(); true }
        }
        try {
            player?.setDataSource(context, source as? Uri ?: Uri.parse(source.toString()))
            player?.prepare()
        } catch (e: Exception) {
            notifyError()
        }
    }

    override fun setSurface(surface: Surface?) {
        player?.setSurface(surface)
    }

    override fun start() {
        player?.start()
    }

    override fun pause() {
        player?.pause()
    }

    override fun release() {
        player?.release()
        player = null
    }
}
