/*
 * Video page opened by route with a url extra, which it plays in a GSY player taken from the
 * layout. onCreate injects the url, sets an option on the shared GSYVideoManager, wires up the
 * player and starts playback. OrientationUtils stays disabled until the player reports prepared,
 * and after that it follows the lock button. The started and paused flags, set by the player
 * callback and the lifecycle methods, gate the release in onDestroy and the fullscreen handling on
 * configuration changes.
 */
package org.c2h4.afei.beauty.commonmodule.feature.player

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.google.gson.JsonObject
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import exposure.TraceSource
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.databinding.ActivityVideoPlayerBinding
import org.c2h4.afei.beauty.ktx.ActivityDataBindingDelegate
import org.c2h4.analysys.allegro.Allegro
import com.shuyu.gsyvideoplayer.model.VideoOptionModel

@Route(path = "/common/player")
class VideoPlayerActivity : SwipeBackActivity(), TraceSource {
    /**
     * ARouter传递的链接
     */
    @JvmField
    @Autowired(name = "url")
    var url: String? = null

    /**
     * 视频工具
     */
    private var orientationUtils: OrientationUtils? = null

    /**
     * 是否已经开始了播放
     */
    private var started = false

    /**
     * 是否已经暂停
     */
    private var paused = false

    private val binding by ActivityDataBindingDelegate(this, ActivityVideoPlayerBinding::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_player)
        // Injection fills url from the route extras, so it must run before the empty check below.
        // A null or empty url closes the page without touching the player.
        ARouter.getInstance().inject(this)
        BarUtils.setStatusBarLightMode(this, false)
        BarUtils.setStatusBarColor(this, Color.BLACK)
        BarUtils.setNavBarColor(this, Color.TRANSPARENT)
        if (TextUtils.isEmpty(url)) {
            finish()
            return
        }

        val timeout = VideoOptionModel(4, "enable-accurate-seek", 1)
        val cmdList = mutableListOf<VideoOptionModel>()
        cmdList.add(timeout)

        // Both calls act on the process-wide GSYVideoManager instance, so the option is set and
        // any current media player is released before this page's player is built.
        com.shuyu.gsyvideoplayer.GSYVideoManager.instance().setOptionModelList(cmdList)
        com.shuyu.gsyvideoplayer.GSYVideoManager.instance().releaseMediaPlayer()

        // 打开视频左上角的返回按钮关闭当前页面
        binding.gsyPlayer.backButton.setOnClickListener { onBackPressed() }

        orientationUtils = OrientationUtils(this, binding.gsyPlayer).apply {
            // Auto-rotation starts off so the screen cannot turn before a video is loaded.
            // onPrepared switches it on.
            isEnable = false
        }

        val gsyVideoOption: GSYVideoOptionBuilder = GSYVideoOptionBuilder()
        gsyVideoOption
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setAutoFullWithSize(true)
            .setShowFullAnimation(false)
            .setNeedLockFull(true).setUrl(url)
            .setCacheWithPlay(false).setVideoTitle("")
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onQuitFullscreen(url: String, vararg objects: Any?) {
                    super.onQuitFullscreen(url, *objects)
                    // 回到竖屏
                    orientationUtils?.backToProtVideo()
                }

                override fun onPrepared(url: String, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    // 打开屏幕自动旋转
                    orientationUtils?.isEnable = true
                    started = true
                }
            }).setLockClickListener { view, lock ->
                orientationUtils?.let {
                    // Locking the player disables auto-rotation and unlocking enables it again,
                    // e.g. lock=true sets isEnable=false.
                    it.isEnable = !lock
                }
            }
            .build(binding.gsyPlayer)

        binding.gsyPlayer.fullscreenButton.setOnClickListener {
            // 旋转屏幕
            orientationUtils?.resolveByClick()
            // 进入全屏
            binding.gsyPlayer.startWindowFullscreen(this@VideoPlayerActivity, true, true)
        }
        binding.gsyPlayer.startPlayLogic()
    }

    override fun onBackPressed() {
        orientationUtils?.backToProtVideo()
        // backToProtVideo runs first. If backFromWindowFull returns true, the press only left
        // window fullscreen and the activity stays open.
        if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        binding.gsyPlayer.getCurrentPlayer().onVideoPause()
        super.onPause()
        // paused is set after the player is paused and cleared in onResume, so
        // onConfigurationChanged ignores rotations while the page is in the background.
        paused = true
    }

    override fun onResume() {
        binding.gsyPlayer.getCurrentPlayer().onVideoResume(false)
        super.onResume()
        paused = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // 视频开始过才释放
        if (started) {
            // started is set only in onPrepared, so a page closed before the video ever prepared
            // skips the release call.
            binding.gsyPlayer.release()
        }
        orientationUtils?.apply {
            releaseListener()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        //如果旋转了就全屏
        if (started && !paused) {
            // The change is forwarded only after playback has prepared and while the page is
            // resumed, e.g. a rotation during loading leaves the player in its current mode.
            binding.gsyPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true)
        }
    }

    // TraceSource interface
    override fun getTraceParams(): JsonObject {
        // The tracing params carry only the url, which is null or empty when the route supplied
        // none.
        return Allegro.buildParams("url" to url)
    }
}
