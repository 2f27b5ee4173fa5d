/*
 * Offers to restore a draft when DraftManager reports one, but only if the top activity is an
 * AppCompatActivity. The prompt runs in that activity's lifecycleScope context.
 */
package org.c2h4.afei.beauty.mainmodule.notify

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import kotlinx.coroutines.withContext
import org.c2h4.afei.beauty.TaskDispatch
import org.c2h4.afei.beauty.utils.DraftManager

/**
 * 检查草稿箱
 */
class DraftBoxTask: TaskDispatch.Task("draftBox",100,true,{
    if(DraftManager.hasDraft()) {
        val activity = ActivityUtils.getTopActivity()
        if(activity is AppCompatActivity) {
            withContext(activity.lifecycleScope.coroutineContext) {
                DraftManager.promptRestoreDraft(activity)
            }
        }
        // Reached whenever a draft exists, even if no prompt was shown.
        removeOtherTasks()
    }
})
