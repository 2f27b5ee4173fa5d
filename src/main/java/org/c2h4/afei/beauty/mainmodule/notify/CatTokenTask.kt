/*
 * Reads clipboard text off the main thread. If the text matches CatTokenUtils' pattern, it clears
 * the clipboard and shows the dialog. The task is skipped when CatTokenUtils.enabled is false, or
 * when the top activity is a ReviewPolicy whose isEnabled() is false.
 */
package org.c2h4.afei.beauty.mainmodule.notify

import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.c2h4.afei.beauty.TaskDispatch
import org.c2h4.afei.beauty.utils.CatTokenUtils
import org.c2h4.afei.beauty.utils.ReviewPolicy

class CatTokenTask:
    TaskDispatch.Task("catToken",400,true,{
        val activity = ActivityUtils.getTopActivity()
        if(CatTokenUtils.enabled && !(activity is ReviewPolicy && !activity.isEnabled())) {
            val clip = withContext(Dispatchers.Default) {
                val result = ClipboardUtils.getText()
                // When the first read is empty, waits one second and reads once more. A second
                // empty result is used as is.
                if (!TextUtils.isEmpty(result)) {
                    return@withContext result
                } else {
                    delay(1000L)
                    return@withContext ClipboardUtils.getText()
                }
            }.toString().trim()
            LogUtils.dTag("arakawa", "喵口令内容：$clip")
            if (CatTokenUtils.matchesCatToken(clip)) {
                LogUtils.dTag("arakawa", "尝试打开喵口令")
                // Clearing before the dialog keeps the same text from matching on a later run.
                ClipboardUtils.clear()
                CatTokenUtils.showCatTokenDialog(clip) {
                }
            }
        }
    })
