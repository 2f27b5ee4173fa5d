package videoplayer

/**
 * Holds the playback backend that video players are made with; set once before any player view
 * is created.
 */
object VideoPlayerFactory {
    private var playManager: Class<out VideoPlayerManager> = VideoPlayerManager::class.java

    @JvmStatic
    fun setPlayManager(manager: Class<out VideoPlayerManager>) {
        playManager = manager
    }
}
