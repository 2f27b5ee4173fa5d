/*
 * Shows each customized item as a row with its image and name, and on a debounced tap starts the
 * next step for that item. The tap asks CustomCheckSource for the check state through a callback.
 * On success it records an analytics event with the item's uid. It then routes either to the
 * medical list page with that uid or to the check activity. An error does nothing, so the user
 * stays on the current screen.
 */
package org.c2h4.afei.beauty.medicalcosmemodule.special.rv.adapter

import android.view.View

import app.extensions.setSingleDebouncing

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import com.chad.library.adapter.base.BaseQuickAdapter

import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.custom.activity.CheckActivity
import org.c2h4.afei.beauty.custom.datasource.CustomCheckSource
import org.c2h4.afei.beauty.custom.model.CustomCheckStateModel
import org.c2h4.afei.beauty.databinding.ItemSpecialCustomTypeBinding
import org.c2h4.afei.beauty.medicalcosmemodule.special.model.SpecialColumnIndexResponse
import org.c2h4.afei.beauty.utils.ImageLoader

class MedicalCosmeCustomizedAdapter : BaseQuickAdapter<SpecialColumnIndexResponse.MedicalCosmeCustomized, BaseViewHolder>(R.layout.item_special_custom_type) {

    override fun convert(holder: BaseViewHolder, item: SpecialColumnIndexResponse.MedicalCosmeCustomized) {
        val binding = ItemSpecialCustomTypeBinding.bind(holder.itemView)
        ImageLoader.getInstance().loadImageReset(binding.root.context, item.imgUrl, binding.ivPic)
        binding.tvTitle.text = item.name
        // setSingleDebouncing wraps the click so quick repeated taps do not start several state
        // requests.
        binding.root.setSingleDebouncing {
            // The position is read when the tap happens, not when the row is bound, so rows that
            // moved since binding still resolve to their current item.
            onCustomItemClick(holder.adapterPosition, holder.itemView)
        }
    }

    fun onCustomItemClick(position: Int, view: View) {
        // The uid is converted to Long because the list route receives it through withLong, and it
        // is captured here so the callback does not read the adapter later.
        val uid = getItem(position).uid.toLong()
        CustomCheckSource.loadCheckState(object : ResultCallback<CustomCheckStateModel?> {
            override fun onSuccess(model: CustomCheckStateModel?) {
                AnalyticsTracker.uploadEvent("医美专栏-医美定制", "医美", "点击", mapOf(
                    "cust_uid" to uid
                ), true)
                // A null model and a model whose status is false take the same branch, so only an
                // explicit true status skips the check.
                if (model != null && model.status) {
                    // 无需体测，直接跳转
                    ARouter.getInstance().build("/custom/medical/list/page")
                        .withLong("uid", uid)
                        .navigation()
                } else {
                    ARouter.getInstance().build("/custom/check/activity")
                        .withString(CheckActivity.testTypeKey, CheckActivity.checkType)
                        .navigation()
                }
            }

            override fun onError() {}

            override fun onFinish() {

            }

        })
    }
}
