/*
 * Holds the main screen's UI state as state flows: toolbar and status bar colours, a flag that
 * hides the toolbar, and a full-screen flag. hasPadding combines the two flags and emits true only
 * when both are false. Each emission also rewrites padding and pushes a toolbar colour, but only
 * while something collects hasPadding.
 */
package org.c2h4.afei.beauty.mainmodule

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.extensions.dpToPx
import com.blankj.utilcode.util.ActivityUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.utils.StatusBarUtils

class MainViewModel : ViewModel() {
    val toolbarColor = MutableStateFlow(Color.WHITE)

    val statusBarColor = MutableStateFlow(Color.WHITE)

    val hideToolbar = MutableStateFlow(false)

    /**
     * 如果为true,隐藏所有系统界面
     */
    val fullScreen = MutableStateFlow(false)

    /**
     * Starts at zero and is rewritten only inside hasPadding, so it can be stale until that flow
     * is collected.
     */
    var padding = 0.dpToPx()

    /**
     * 当显示系统工具栏时的状态栏+toolbar padding
     */
    val hasPadding = hideToolbar.combine(fullScreen) { hideToolbar, fullScreen ->
        return@combine when (hideToolbar || fullScreen) {
            false -> {
                // Pixel height of the toolbar plus the top activity's status bar, e.g. 168 px at
                // density 3 plus the status bar height.
                padding =
                    56.dpToPx() + StatusBarUtils.getStatusBarHeight(ActivityUtils.getTopActivity())
                updateToolbarColor(Color.WHITE)
                true
            }
            else -> {
                padding = 0
                // Transparent whenever the toolbar is hidden or the screen is full, and white
                // otherwise.
                updateToolbarColor(Color.TRANSPARENT)
                false
            }
        }
    }

    /**
     * A promo at the top of the home page takes the toolbar's place.
     */
    fun setPromoShown(shown: Boolean) {
        hideToolbar.update { shown }
    }

    fun updateToolbarColor(@ColorInt color: Int) {
        // Sets the colour in a coroutine on viewModelScope rather than inline, so the new value
        // lands after this call returns.
        viewModelScope.launch {
            toolbarColor.update {
                color
            }
        }
    }
}
