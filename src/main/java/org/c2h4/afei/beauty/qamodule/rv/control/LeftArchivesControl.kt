/*
 * Renders one chat message as an archive card for another user, built from the item's JSON `extra`
 * object, with four optional sections (acne, questions, advices, support) plus a save-to-gallery
 * action. `createViewHolder` makes a holder whose section bindings inflate their view stubs
 * lazily. `bindItem` reads each section's keys from `extra`, hides a section when its data is
 * empty, and rebuilds its child views on each bind so a recycled holder shows only the current
 * item. The save click draws the card container to a bitmap, stores it in the media store, then
 * sends analytics and an optional promo click.
 */
package org.c2h4.afei.beauty.qamodule.rv.control

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.extensions.dpToPx
import app.extensions.setSingleDebouncing
import app.extensions.toJsonString
import com.chad.library.adapter.base.util.getItemView
import app.share.image.ImageSaver
import androidx.core.view.drawToBitmap
import chat.item.ChatItem
import chat.item.ChatItemType
import chat.item.LeftArchivesChat
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.analysis.PromoEvent
import org.c2h4.afei.beauty.databinding.LayoutChatArchivesAcneBinding
import org.c2h4.afei.beauty.databinding.LayoutChatArchivesAdvicesBinding
import org.c2h4.afei.beauty.databinding.LayoutChatArchivesQuestionBinding
import org.c2h4.afei.beauty.databinding.LayoutChatArchivesSupportBinding
import org.c2h4.afei.beauty.databinding.LayoutChatLeftArchivesBinding
import org.c2h4.afei.beauty.qamodule.rv.ChatViewHolder
import org.c2h4.afei.beauty.utils.ColorUtil
import org.c2h4.afei.beauty.utils.CommonUtils
import org.c2h4.afei.beauty.utils.ImageLoader
import java.io.File
import java.io.IOException

/**
 * Hooks into BaseChatControl through `getItemType`, `getLayoutId` and `createViewHolder`, and
 * `bindItem` fills the holder that `createViewHolder` returns.
 */
class LeftArchivesControl(config: BaseChatControl.ChatConfig) : BaseChatControl(config) {

    /**
     * Returns exactly two views, title then content, which the caller adds to a column in that
     * order. The 2dp bottom padding keeps the title next to its content, and the 12dp padding sets
     * the gap before the next segment in the same column.
     */
    private fun buildLabelViews(context: Context, title: String, content: String): Array<View> {
        val tvTitle = TextView(context).apply {
            setTextColor(ColorUtil.parseColor("#FF32A0A0"))
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
            text = title
            setPadding(0, 0, 0, dpToPx(2))
        }
        val tvContent = TextView(context).apply {
            setTextColor(ColorUtil.parseColor("#FF323232"))
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
            text = content
            setPadding(0, 0, 0, dpToPx(12))
        }
        return arrayOf(tvTitle, tvContent)
    }

    /**
     * The base binding always runs first. Everything below needs both a LeftArchivesChat and this
     * class's own ViewHolder, so any other pair gets only the base binding.
     */
    override fun bindItem(holder: ChatViewHolder, item: ChatItem) {
        super.bindItem(holder, item)

        if (item is LeftArchivesChat && holder is ViewHolder) {
            val context = holder.containerView.context

            // This is the archive user's avatar in `ivUserAvatar`, which is separate from the
            // message sender's avatar loaded into `ivAvatar` at the end of this method.
            ImageLoader.getInstance().loadImageReset(
                holder.binding.ivAvatar.context,
                item.archivesUserInfo.avatarUrl,
                holder.binding.ivUserAvatar
            )

            holder.binding.tvUserName.text = item.archivesUserInfo.username
            holder.binding.tvUid.text = "ID：" + item.archivesUserInfo.uid
            LogUtils.dTag("arakawa", "extra:" + item.extra)

            // Each base value is the first element of its array. A missing key or an empty array
            // gives null, and the text view is then set to null.
            val baseInfo = item.extra.get("基础肤质信息")?.asJsonObject
            val oilValue = baseInfo?.get("出油度")?.asJsonArray?.firstOrNull()?.asString
            holder.binding.tvOilValue.text = oilValue

            val sensitiveValue = baseInfo?.get("敏感度")?.asJsonArray?.firstOrNull()?.asString
            holder.binding.tvSensitiveValue.text = sensitiveValue

            val acneInfo = item.extra.get("痘痘情况")?.asJsonObject
            val acneSegment = arrayOf("严重程度", "痘痘分布", "反复情况", "补充信息")
            // Each acne key maps to its array, or to null when the key is missing or the array is
            // empty. Only the count of non-null entries is used here, and it decides whether the
            // whole acne section shows.
            val acneData = acneSegment.map { key ->
                acneInfo?.get(key)?.asJsonArray?.takeIf { it.size() != 0 }
            }
            val validNonEmptyCount = acneData.filterNotNull().count()
            if (validNonEmptyCount == 0) {
                holder.binding.flChatArchivesAcne.visibility = View.GONE
            } else {
                holder.binding.flChatArchivesAcne.visibility = View.VISIBLE

                // Holders are recycled, so both columns are cleared first. Without this, segments
                // from an earlier item would pile up under the new ones.
                holder.acneBinding.llLeft.removeAllViews()
                holder.acneBinding.llRight.removeAllViews()
                // Segments alternate between columns because each adds two views. The first goes
                // left (2:0), then right (2:2), then left again on the tie (4:2), then right
                // (4:4).
                var splitToLeft = true
                var leftCount = 0
                var rightCount = 0

                for (key in acneSegment) {
                    val list = acneInfo?.get(key)?.asJsonArray
                    list?.takeIf { it.size() != 0 }?.let { data ->
                        buildLabelViews(
                            context, key, data.joinToString("\n") { it.asString }
                        ).forEach { view ->
                            if (splitToLeft) {
                                holder.acneBinding.llLeft.addView(view)
                                leftCount++
                            } else {
                                // Text in the right column is aligned to the end edge, so the two
                                // columns face outward.
                                if (view is TextView) view.gravity = Gravity.END
                                holder.acneBinding.llRight.addView(view)
                                rightCount++
                            }
                        }
                        // The next segment goes to the column with fewer views
                        splitToLeft = leftCount <= rightCount
                    }
                }

                // Only the exact string "male" picks the man face below. A missing gender or any
                // other value falls back to the default face image.
                holder.acneBinding.tvDiagDate.text = item.extra.get("diag_date").asString

                if ((item.extra.get("gender")?.asString) == "male") {
                    holder.acneBinding.ivFace.setImageResource(R.drawable.report_img_man_face)
                } else {
                    holder.acneBinding.ivFace.setImageResource(R.drawable.report_img_face)
                }

                // Old markers are removed for the same recycling reason as the columns. Entries in
                // `diag_points` that are not JSON objects are skipped, and a missing array adds no
                // markers.
                holder.acneBinding.flContainer.removeAllViews()
                val diagPoints = item.extra.get("diag_points")?.asJsonArray
                for (point in diagPoints ?: emptyList<JsonElement>()) {
                    if (point is JsonObject) {
                        val severity = point.get("severity").asInt
                        val loct = point.get("loct").asJsonArray
                        val dims = loct.map { it.asNumber }
                        // Worked example: `loct` [100, 50] gives x = 401 - 100 + 36 = 337 and y =
                        // 42 + 50 = 92. With dpToPx(88) = 264, `realArr` is about [188.5, 51.5],
                        // and `toInt` then truncates it to 188 and 51.
                        val x = 401 - dims[0].toFloat() + 36
                        val y = 42 + dims[1].toFloat()
                        val arr = floatArrayOf(x, y)
                        // Map face image coordinates (472 wide) onto the 88dp preview
                        val realArr = arr.map {
                            it / 472 * dpToPx(88)
                        }.toFloatArray()
                        val inflater = LayoutInflater.from(holder.containerView.context)
                        val measurementView = inflater.inflate(
                            R.layout.lmeasure_picture_ayout_acne,
                            holder.acneBinding.flContainer,
                            false
                        ) as LinearLayout
                        val imageInfo = measurementView.findViewById<ImageView>(R.id.measure_icon)
                        val describeInfo = measurementView.findViewById<TextView>(R.id.tv_measure_describe)

                        var leftMargin = 0
                        var topMargin = 0
                        describeInfo.visibility = View.GONE
                        // Higher severity uses a larger icon and shifts the margins back by more
                        // scaled units (3 to 6). A severity outside 1..4 sets no icon here and
                        // leaves both margins at 0.
                        when (severity) {
                            1 -> {
                                imageInfo.setImageResource(R.drawable.report_icon_acne1)
                                leftMargin = realArr[0].toInt() - CommonUtils.scaleByWidth(3)
                                topMargin = realArr[1].toInt() - CommonUtils.scaleByWidth(3)
                            }

                            2 -> {
                                imageInfo.setImageResource(R.drawable.report_icon_acne2)
                                leftMargin = realArr[0].toInt() - CommonUtils.scaleByWidth(4)
                                topMargin = realArr[1].toInt() - CommonUtils.scaleByWidth(4)
                            }

                            3 -> {
                                imageInfo.setImageResource(R.drawable.report_icon_acne3)
                                leftMargin = realArr[0].toInt() - CommonUtils.scaleByWidth(5)
                                topMargin = realArr[1].toInt() - CommonUtils.scaleByWidth(5)
                            }

                            4 -> {
                                imageInfo.setImageResource(R.drawable.report_icon_acne4)
                                leftMargin = realArr[0].toInt() - CommonUtils.scaleByWidth(6)
                                topMargin = realArr[1].toInt() - CommonUtils.scaleByWidth(6)
                            }
                        }

                        // Inflating with `flContainer` as the root but without attaching gives the
                        // view layout params generated by that container. This cast relies on
                        // those params.
                        val params = measurementView.layoutParams as ViewGroup.MarginLayoutParams
                        params.leftMargin = leftMargin
                        params.topMargin = topMargin
                        measurementView.layoutParams = params

                        // Scaling changes neither the measured size nor the margins. It only
                        // shrinks how the marker is drawn around its pivot, so the drawn icon can
                        // sit off from the margin point.
                        measurementView.scaleX = 0.3744681f
                        measurementView.scaleY = 0.3744681f

                        holder.acneBinding.flContainer.addView(measurementView)
                    }
                }
            }

            // The section hides only when the array exists and is empty. A missing key leaves the
            // card visible with an empty flex layout.
            val dataQuestion = item.extra.get("问题排查")?.asJsonArray
            if (dataQuestion != null && dataQuestion.size() == 0) {
                holder.binding.flChatArchivesQuestion.visibility = View.GONE
            } else {
                holder.binding.flChatArchivesQuestion.visibility = View.VISIBLE

                holder.questionBinding.flexLayout.removeAllViews()
                // This is a quarter of the card width (config.msgMaxWidth, also applied in the holder's
                // init) minus 16dp. For example, a width of 1080 with 16dp = 48 gives 258 px per
                // column.
                val childWidth = (config.msgMaxWidth - dpToPx(16)) / 4

                if (dataQuestion != null) {
                    // `index` counts every entry, including number primitives, so it also drives
                    // the row padding below.
                    dataQuestion.forEachIndexed { index, item ->
                        if (item != null && ChatItemType.isNumberPrimitive(item)) {
                            holder.questionBinding.flexLayout.addView(
                                TextView(context).apply {
                                    layoutParams = ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                                    setTextColor(ColorUtil.parseColor("#FF323232"))
                                    setPadding(dpToPx(4), 0, 0, 0)
                                    text = (item as JsonPrimitive).asString
                                }
                            )
                        } else if (item is JsonObject) {
                            val imgUrl = item.get("img_url")?.asString
                            val text = item.get("text")?.asString

                            holder.questionBinding.flexLayout.addView(
                                LinearLayout(context).apply {
                                    // With four cells of `childWidth` per row, any entry from
                                    // index 4 on gets a 4dp top gap. For example, index 5 sits in
                                    // the second row and is pushed down.
                                    if (index >= 4) {
                                        setPadding(0, dpToPx(4), 0, 0)
                                    }
                                    layoutParams = ViewGroup.LayoutParams(childWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                                    orientation = LinearLayout.VERTICAL
                                    gravity = Gravity.CENTER

                                    addView(
                                        ImageView(context).apply {
                                            layoutParams = ViewGroup.LayoutParams(dpToPx(36), dpToPx(36))
                                            ImageLoader.getInstance().loadImageReset(context, imgUrl, this)
                                        }
                                    )

                                    addView(
                                        TextView(context).apply {
                                            // The caption is 4dp narrower than its cell, so long
                                            // text wraps inside the cell.
                                            layoutParams = ViewGroup.LayoutParams(childWidth - dpToPx(4), ViewGroup.LayoutParams.WRAP_CONTENT)
                                            gravity = Gravity.CENTER
                                            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
                                            setTextColor(ColorUtil.parseColor("#FF323232"))
                                            this.text = text
                                        }
                                    )
                                }
                            )
                        }
                    }
                }
            }

            // Only the first array element is shown. A missing key, an empty array or an empty
            // string all hide the advice section, and support below follows the same rule.
            val adviceData = item.extra.get("产品建议")?.asJsonArray?.firstOrNull()?.asString
            if (TextUtils.isEmpty(adviceData)) {
                holder.binding.flChatArchivesAdvices.visibility = View.GONE
            } else {
                holder.binding.flChatArchivesAdvices.visibility = View.VISIBLE
                holder.advicesBinding.tvContent.text = adviceData
            }

            val supportData = item.extra.get("咨询需求")?.asJsonArray?.firstOrNull()?.asString
            if (TextUtils.isEmpty(supportData)) {
                holder.binding.flChatArchivesSupport.visibility = View.GONE
            } else {
                holder.binding.flChatArchivesSupport.visibility = View.VISIBLE
                holder.supportBinding.tvContent.text = supportData
            }

            // The click is debounced. The save button is hidden before drawing so that it does not
            // appear in the saved bitmap.
            holder.binding.slSave.setSingleDebouncing {
                it.visibility = View.GONE
                try {
                    val path = ImageSaver.saveBitmapToTempFile(
                        holder.binding.llContainer.drawToBitmap()
                    )
                    // The bitmap is first written to a temp file, and that file is then inserted
                    // into the media store through the application context.
                    ImageSaver.insertImageToMediaStore(Utils.getApp(), File(path))
                } catch (e: IOException) {
                    LogUtils.e(e)
                    it.visibility = View.VISIBLE
                    return@setSingleDebouncing
                }
                it.visibility = View.VISIBLE

                ToastUtils.showShort("已保存到相册")
                // A copy of the item's trace is sent with extra properties. `order` is the adapter
                // position plus one, so the first item reports 1.
                AnalyticsTracker.trackClick(
                    config.serviceName, "${config.traceLabel}-点击保存咨询档案元件",
                    item.copyTrace().apply {
                        addProperty("content", item.extra.toJsonString())
                        addProperty("order", holder.bindingAdapterPosition + 1)
                        addProperty("period_uid", config.periodUid)
                        addProperty("rank", config.rank)
                        // These keys are removed from the copied trace before it is serialized and
                        // sent.
                        remove("key")
                        remove("content_type")
                        remove("content_key")
                        remove("content_value_type")
                        remove("content_value")
                    }.toString()
                )
                // A promo click goes out only when `config` has a `promoUid`, converted to Int.
                config.promoUid?.also {
                    PromoEvent.uploadClick(1, it.toInt())
                }
            }

            // Non-header messages use INVISIBLE rather than GONE, so the avatar space is kept and
            // the bubbles stay aligned. The final state of `ivVip` is decided by the check below.
            val hideType = if (item.isHeader) View.VISIBLE else View.INVISIBLE
            holder.binding.ivAvatar.visibility = hideType
            holder.binding.ivVip.visibility = hideType
            ImageLoader.getInstance()
                .loadImageReset(holder.binding.ivAvatar.context, item.userInfo.avatarUrl, holder.binding.ivAvatar)
            // The VIP badge shows only on an authored user's header message. In every other case
            // it is GONE.
            if (item.isHeader && item.userInfo.isAuthored) {
                holder.binding.ivVip.visibility = View.VISIBLE
            } else {
                holder.binding.ivVip.visibility = View.GONE
            }
        }

    }

    /**
     * This type is what routes LeftArchivesChat items to this control.
     */
    override fun getItemType() = ChatItemType.leftArchivesType()

    /**
     * The holder receives `config` so that its init can fix the card width.
     */
    override fun createViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        return ViewHolder(parent.getItemView(getLayoutId()), config)
    }

    override fun getLayoutId() = R.layout.layout_chat_left_archives

    /**
     * Holds the root binding plus one lazy binding per section stub. The stubs stay uninflated
     * until `bindItem` first makes their section visible.
     */
    inner class ViewHolder(itemView: View, config: BaseChatControl.ChatConfig) : ChatViewHolder(itemView, config) {
        val binding = LayoutChatLeftArchivesBinding.bind(itemView)

        /**
         * ViewStub.inflate works only once, so `lazy` inflates on first access and reuses the same
         * binding on later binds of this holder.
         */
        private val acneLazy = lazy {
            LayoutChatArchivesAcneBinding.bind(binding.stubAcne.inflate())
        }
        val acneBinding get() = acneLazy.value

        private val questionLazy = lazy {
            LayoutChatArchivesQuestionBinding.bind(binding.stubQuestion.inflate())
        }
        val questionBinding get() = questionLazy.value

        private val supportLazy = lazy {
            LayoutChatArchivesSupportBinding.bind(binding.stubSupport.inflate())
        }
        val supportBinding get() = supportLazy.value

        private val advicesLazy = lazy {
            LayoutChatArchivesAdvicesBinding.bind(binding.stubAdvices.inflate())
        }
        val advicesBinding get() = advicesLazy.value

        /**
         * The card width is fixed to config.msgMaxWidth once, when the holder is created. childWidth in
         * bindItem is derived from the same value.
         */
        init {
            binding.llContainer.layoutParams = binding.llContainer.layoutParams.apply {
                width = config.msgMaxWidth
            }
        }
    }
}
