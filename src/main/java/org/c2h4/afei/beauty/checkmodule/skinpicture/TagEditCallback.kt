/*
 * Handles the result of a tag request for one diagnosis record. On success it logs an analytics
 * event and opens TagsActivity, passing the returned tag model as JSON together with the record's
 * uid. On error it shows a toast, and onFinish clears the presenter's isSaving flag.
 */
package org.c2h4.afei.beauty.checkmodule.skinpicture

import android.app.Activity
import android.os.Bundle
import org.c2h4.afei.beauty.App
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.checkmodule.model.SkinPeriodRecordModel
import org.c2h4.afei.beauty.checkmodule.model.SkinTagModel
import org.c2h4.afei.beauty.checkmodule.tag.TagsActivity
import org.c2h4.afei.beauty.utils.ActivityNavigator
import org.c2h4.afei.beauty.utils.JsonUtils
import org.c2h4.afei.beauty.utils.MessageUtils

class TagEditCallback(
    val bean: SkinPeriodRecordModel.DiagsBean,
    private val presenter: LookSkinPresenter<*>
) :
    ResultCallback<SkinTagModel> {
    override fun onFinish() {
        // Resets the shared saving flag on the presenter when the callback finishes.
        presenter.isSaving = false
    }

    override fun onSuccess(model: SkinTagModel?) {
        // A null model does nothing: no analytics event and no navigation.
        model?.run {
            AnalyticsTracker.trackEvent(
                App.getInstance(),
                "\u6211\u7684-\u6d4b\u4e00\u6d4b\u5386\u53f2-\u6211\u7684\u6d4b\u80a4\u56fe\u50cf-\u6279\u91cf\u67e5\u770b-\u7f16\u8f91\u6807\u7b7e"
            )
            val bd = Bundle()
            // The tag model travels as a JSON string under "tag", next to status 0 and the record
            // uid under "id".
            bd.putString("tag", JsonUtils.toJsonString(model))
            bd.putInt("status", 0)
            bd.putInt("id", bean.uid)
            ActivityNavigator.startActivityNewTaskSlideLeft(
                presenter.view?.context as Activity,
                TagsActivity::class.java,
                bd
            )
        }
    }

    override fun onError() {
        MessageUtils.showToast("\u8bf7\u6c42\u5931\u8d25")
    }
}
