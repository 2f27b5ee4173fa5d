package videoplayer

/**
 * The playback backend the app picks for its video players (see [VideoPlayerFactory]). The
 * players play through the system MediaPlayer; the backend keeps the log level set for it.
 */
class VideoPlayerManager {
    companion object {
        /** Log level of the playback backend, as android.util.Log priorities (7 = ASSERT, quietest). */
        private var logLevel = android.util.Log.INFO

        @JvmStatic
        fun setLogLevel(level: Int) {
            logLevel = level
        }
    }
}
