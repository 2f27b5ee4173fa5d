/*
 * Runs an async dispatch task that fetches notices and shows, one at a time in a NoticeDialog,
 * those whose uid is not yet stored in AppPreferences. The dialog source reads through an IntRef
 * index shared with the callback, and next records the current uid before advancing. Every path
 * that shows no dialog calls releaseBusy, while the dialog path calls removeOtherTasks instead.
 */
package org.c2h4.afei.beauty.mainmodule.notify

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.api2.SystemApi
import com.blankj.utilcode.util.ActivityUtils
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.AppConfig
import org.c2h4.afei.beauty.TaskDispatch
import org.c2h4.afei.beauty.base.model.NoticeModel
import org.c2h4.afei.beauty.base.model.NoticeModel.NoticeItem
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.widgets.dialog.NoticeDialog

/**
 * 重要通知
 */
class ImportantNoticeTask : TaskDispatch.AsyncTask("important", 200, true,
        {
            val index = IntRef()
            SystemApi.fetchNotice(NoticeFetchCallback(this, index))
        }) {

    private class NoticeFetchCallback(private val task: TaskDispatch.AsyncTask, private val index: IntRef) : ResultCallback<NoticeModel> {
        override fun onFinish() {}
        override fun onSuccess(noticeModel: NoticeModel) {
            val activity = ActivityUtils.getTopActivity()
            if (activity is AppCompatActivity) {
                // A negative AppConfig.configStatus skips all notices.
                if (AppConfig.configStatus < 0) {
                    task.releaseBusy()
                    return
                }
                //显示通知
                if (noticeModel.notices == null || noticeModel.notices.size == 0) {
                    task.releaseBusy()
                    return
                }
                val list = ArrayList<NoticeItem>()
                //读取新的通知项
                for (item in noticeModel.notices) {
                    // Notices already stored are dropped; with uids 1, 2, 3 and 2 stored, the list
                    // holds 1 and 3.
                    if (!AppPreferences.containsNoticeTip("" + item.uid)) {
                        list.add(item)
                    }
                }
                if (list.size == 0) {
                    task.releaseBusy()
                    return
                }
                //显示所有通知
                index.element = 0
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    NoticeDialog(activity, object : NoticeDialog.NoticeSource {
                        override fun getLastButtonText(): String {
                            // Always the final new notice's text, whatever the current index.
                            return list[list.size - 1].buttonText
                        }

                        override fun getTitle(): String {
                            return list[index.element].title
                        }

                        override fun getContent(): String {
                            return list[index.element].content
                        }

                        override fun hasNext(): Boolean {
                            // With two new notices, two next calls bring the index to 2 and end
                            // the sequence.
                            return index.element < list.size
                        }

                        override fun next() {
                            // The uid is stored before advancing, so a notice counts as seen once
                            // next runs on it.
                            AppPreferences.addNoticeTip("" + list[index.element].uid)
                            index.element++
                        }
                    }).showCurrentNotice()
                    task.removeOtherTasks()
                }
            } else {
                task.releaseBusy()
            }
        }

        /**
         * A failed fetch releases the task without showing anything.
         */
        override fun onError() {
            task.releaseBusy()
        }

    }
}
