/*
 * Provides a fixed set of banner entries, each pairing title and body text with a bundled raw
 * video.
 */
package org.c2h4.afei.beauty.manager

import android.net.Uri
import androidx.annotation.Keep
import org.c2h4.afei.beauty.App
import org.c2h4.afei.beauty.R

@Keep
data class LockBannerBean(val title: String, val content: String, val videoUrl: Uri) {

    companion object {
        /**
         * Returns a fresh four-entry list on each call; each Uri joins the android.resource
         * scheme, the package name from App.app and a raw resource id, so App.app must be
         * initialized first.
         */
        fun createDefaults(): ArrayList<LockBannerBean> {
            return arrayListOf(
                    LockBannerBean("图像管理", "切换大图和缩略模式，轻松管理全部历史测肤图像",
                            Uri.parse("android.resource://" + App.app.packageName + "/" + R.raw.noti_video1)),
                    LockBannerBean("多模式查看", "你可以在暗沉、泛红、细节、原图等 4 种模式下，" +
                            "全面细致地了解自己的皮肤状况",
                            Uri.parse("android.resource://" + App.app.packageName + "/" + R.raw.noti_video2)),
                    LockBannerBean("批量查看", "实现全年测肤图像如电影一般放映，纵览你的肤质变化",
                            Uri.parse("android.resource://" + App.app.packageName + "/" + R.raw.noti_video3)),
                    LockBannerBean("星标图像", "你还可以手动为图像标上星标，星标图像将可永久保存",
                            Uri.parse("android.resource://" + App.app.packageName + "/" + R.raw.noti_video4))
            )
        }
    }

}
