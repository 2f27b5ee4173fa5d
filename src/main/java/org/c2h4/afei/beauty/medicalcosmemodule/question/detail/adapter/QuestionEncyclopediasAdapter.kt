/*
 * Shows a question answer's encyclopedia entries as rows with an image and a title. Tapping a row
 * opens the medical encyclopedia page through the in-app web view route. BaseQuickAdapter inflates
 * item_question_detail_encyclopedias for each row and calls convert per item, which binds the data
 * through the holder's view binding.
 */
package org.c2h4.afei.beauty.medicalcosmemodule.question.detail.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.extensions.setSingleDebouncing
import com.chad.library.adapter.base.BaseQuickAdapter
import org.c2h4.afei.beauty.AppConfig
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.databinding.ItemQuestionDetailEncyclopediasBinding
import org.c2h4.afei.beauty.medicalcosmemodule.question.detail.model.QuestionAnswerInfoResponse
import org.c2h4.afei.beauty.utils.ImageLoader
import org.c2h4.afei.beauty.utils.RouteNavigator

class QuestionEncyclopediasAdapter : BaseQuickAdapter<QuestionAnswerInfoResponse.QuestionAnswer.Encyclopedias,
        QuestionEncyclopediasAdapter.ViewHolder>(R.layout.item_question_detail_encyclopedias) {

    override fun convert(
        holder: QuestionEncyclopediasAdapter.ViewHolder,
        item: QuestionAnswerInfoResponse.QuestionAnswer.Encyclopedias
    ) {
        val binding = holder.binding
        ImageLoader.getInstance().loadImageReset(holder.itemView.context, item.imgUrl, binding.ivPic)
        binding.tvTitle.text = item.name
        // Clicks are debounced. The URL appends pedia_uid to the base, so uid 12 gives
        // medicalEncyclopediaUrl + "?pedia_uid=12". The base is therefore expected to carry no
        // query string of its own.
        binding.root.setSingleDebouncing {
            RouteNavigator.navigateWithBuilder("/used/product/webview") {
                withString("url", AppConfig.medicalEncyclopediaUrl + "?pedia_uid=" + item.uid)
            }
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * The binding is created once per holder on first access and is reused when the holder is
         * recycled for another item.
         */
        private val bindingLazy = lazy {
            ItemQuestionDetailEncyclopediasBinding.bind(view)
        }

        val binding by bindingLazy
    }
}
