/*
 * Fills an ARouter postcard with the daily list uid, as a string, under the key list_uid.
 */
package org.c2h4.afei.beauty.homemodule.holderwrappers

import com.alibaba.android.arouter.facade.Postcard
import org.c2h4.afei.beauty.homemodule.model.QuestionAndDailyListModel

internal class ListUidNavigationLambda(
    private val model: QuestionAndDailyListModel.Daily
) : (Postcard) -> Unit {
    override fun invoke(form: Postcard) {
        form.withString("list_uid", model.uid.toString())
    }
}
