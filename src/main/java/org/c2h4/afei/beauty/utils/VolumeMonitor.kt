package org.c2h4.afei.beauty.utils

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings

/**
 * Watches the system settings for changes of the media volume and hands each new volume (the
 * stream's own steps, 0 to its maximum) to the listener, on the main thread.
 */
class VolumeMonitor(context: Context) : ContentObserver(Handler(Looper.getMainLooper())) {

    fun interface Listener {
        fun onVolumeChanged(volume: Int)
    }

    private val appContext = context.applicationContext
    private val audioManager = appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private var lastVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun register() {
        appContext.contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, this)
    }

    fun unregister() {
        appContext.contentResolver.unregisterContentObserver(this)
    }

    override fun onChange(selfChange: Boolean) {
        val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        if (volume != lastVolume) {
            lastVolume = volume
            listener?.onVolumeChanged(volume)
        }
    }
}
