/*
 * Opens the full-screen video player with and without a url extra. Robolectric's ShadowMediaPlayer
 * stands in for playback and is told the length of each url. The tests check that playback starts,
 * that back first leaves full screen and then closes, and that a missing url closes the page.
 */
package org.c2h4.afei.beauty.web

import android.content.Intent
import android.os.Looper
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.commonmodule.feature.player.VideoPlayerActivity
import org.c2h4.afei.beauty.serveFolder
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

/** The full-screen player (/common/player) that web pages open with a video's url. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class VideoPlayerTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // The returned backend is not kept, because no test here checks requests.
            serveFolder(File("src/test/resources/web"))
        }
    }

    @Test
    fun playerPlaysTheUrlItIsOpenedWith() {
        val url = "https://video.example/a.mp4"
        // ShadowMediaPlayer needs MediaInfo registered for a data source before it can prepare it.
        // This one has a 10 000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(10_000, 0))
        val activity = Robolectric.buildActivity(VideoPlayerActivity::class.java, Intent().putExtra("url", url)).setup().get()
        // Runs the main looper 500 ms ahead so preparing and starting happen before isPlaying is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(activity.findViewById<StandardGSYVideoPlayer>(R.id.gsy_player).isPlaying)
    }

    @Test
    fun backFirstLeavesFullScreenThenClosesThePage() {
        // No MediaInfo is registered for this url. The test only checks back handling, not
        // playback.
        val activity = Robolectric.buildActivity(VideoPlayerActivity::class.java, Intent().putExtra("url", "https://video.example/b.mp4")).setup().get()
        activity.findViewById<StandardGSYVideoPlayer>(R.id.gsy_player).fullscreenButton.performClick()
        activity.onBackPressed()
        // The first back only leaves full screen.
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun playerWithoutUrlCloses() {
        val activity = Robolectric.buildActivity(VideoPlayerActivity::class.java, Intent()).setup().get()
        // With no url extra the page finishes during setup.
        assertTrue(activity.isFinishing)
    }
}
