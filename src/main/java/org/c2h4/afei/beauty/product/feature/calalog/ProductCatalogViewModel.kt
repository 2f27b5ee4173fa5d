/*
 * Turns a fetched product catalog into display items and hands them to an ErrorCallback.
 * providerData collects the repository flow, maps each entry by cardType to an info card, a
 * barrage card or an image item, and then appends a related-list entry. Barrage cards scatter up
 * to seven danmaku over seven preset slots with random jitter and scale, so their layout differs
 * on every build.
 */
package org.c2h4.afei.beauty.product.feature.calalog

import android.accounts.NetworkErrorException
import android.text.TextUtils
import android.view.Gravity
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.extensions.dpToPx
import com.blankj.utilcode.util.StringUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlin.random.Random
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.callback.ErrorCallback
import org.c2h4.afei.beauty.utils.ColorUtil.parseColor
import org.c2h4.afei.beauty.utils.CommonUtils
import java.util.Locale

class ProductCatalogViewModel: ViewModel() {

    private val repository: CatalogRepository by lazy { CatalogRepository }

    /**
     * 创建信息卡片
     */
    private val ProductCatalogResponse.Infos.createInfoCard: BlogCatalogItem
        get() {
        return BlogCatalogItem(
            this,
            HtmlCompat.fromHtml(cardExtInfos?.firstOrNull()?.content ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY),
            cardExtInfos?.firstOrNull(),
            String.format("%1s %1s / %1s", StringUtils.getString(R.string.reference_price), prodPrice, prodSize),
            String.format(Locale.CHINA, "%.1f", prodScore ?: 0F),
            (prodScore ?: 0F) / 2,
            if (purchaseUrl.isNullOrEmpty()) "非旗舰店在售" else "官方旗舰店在售",
            parseColor(if (purchaseUrl.isNullOrEmpty()) "#33000000" else "#FF64C8C8"),
            parseColor(if (purchaseUrl.isNullOrEmpty()) "#0F000000" else "#1A64C8C8"),
            "已有 $rateCount 人评价"
        )
    }

    /**
     * 弹幕位置
     */
    private data class BarragePosition(
        val offsetX: Float, val offsetY: Float, val gravity: Int
    )

    /**
     * Scale ranges shrink with index, so earlier barrages draw larger, for example index 3 gives
     * 0.75 to 0.85. Indices past 6 throw, and only the seven-item cap in createBarrageCard keeps
     * calls in range.
     */
    private val dispatchRandom: (index: Int) -> Float
        get() = {
            when (it) {
                0 -> 0.9F + 0.1F * Random.nextFloat()
                1, 2 -> 0.8F + 0.1F * Random.nextFloat()
                3, 4 -> 0.75F + 0.1F * Random.nextFloat()
                5, 6 -> 0.7F + 0.1F * Random.nextFloat()
                else -> throw IllegalStateException("超出了预期的数量")
            }
        }

    /**
     * Getter re-rolls on each read, giving 30 to 45, so every slot that uses it gets its own x.
     */
    private val randomLeftX: Float
        get() = 45F - 15F * Random.nextFloat()

    /**
     * Re-rolls on each read, giving 55 to 70, mirroring randomLeftX on the right half.
     */
    private val randomRightX: Float
        get() = 55F + 15F * Random.nextFloat()

    /**
     * 创建弹幕卡片
     */
    private val ProductCatalogResponse.Infos.createBarrageCard: UserCatalogItem
        get() {
        val barrageList = mutableListOf<DanmakuItem>()

        val random = Random.apply { nextInt(1, 8) }

        // One y jitter from -5 to 5 is shared by the top and left slots, and a separate one moves
        // every right slot, so each side's rows shift together.
        val dmkDiffY = 10F * random.nextFloat() - 5F
        val dmkDiffRightX = 10F * random.nextFloat() - 5F

        // Seven slots for up to seven barrages, in percent of the card. Each pick is removed
        // below, so no two barrages share a slot.
        val partition = mutableListOf(
            // 第一排，顶部居中
            BarragePosition(30F * random.nextFloat() + 50F - 15F, 12.5F + dmkDiffY, Gravity.CENTER),

            // 第二排
            // 最右侧，稍微有一点偏移
            BarragePosition(randomRightX, 37.5F + dmkDiffRightX, Gravity.END),
            // 最左侧，稍微有一点偏移
            BarragePosition(randomLeftX, 37.5F + dmkDiffY, Gravity.START),

            // 第三排
            // 最右侧，稍微有一点偏移
            BarragePosition(randomRightX, 62.5F + dmkDiffRightX, Gravity.END),
            // 最左侧，稍微有一点偏移
            BarragePosition(randomLeftX, 62.5F + dmkDiffY, Gravity.START),

            // 第四排
            // 与第三排一样
            // 最右侧，稍微有一点偏移
            BarragePosition(randomRightX, 87.5F + dmkDiffRightX, Gravity.END),
            // 最左侧，稍微有一点偏移
            BarragePosition(randomLeftX, 87.5F + dmkDiffY, Gravity.START),
        )

        val listResponse = buildList {
            // Only the first seven barrages are kept, matching the slot count and dispatchRandom's
            // range. A null list yields no danmaku.
            cardBarrages?.withIndex()?.forEach { (i, v) ->
                if (i < 7) {
                    add(v)
                }
            }
        }

        // Starts at 0, which matches no slot's gravity, so the first pick may be any slot.
        var beforeItemGravity = 0

        listResponse.withIndex().forEach { (index, barrage) ->
            // 按批次随机缩放系数
            val scaler = dispatchRandom(index)
            // For example, a scaler of 0.8 gives sizes 12.8 and 14.4.
            val dark = 16 * scaler
            val light = 18 * scaler
            // 当前批次随机坐标索引
            val transInfoBatchIndex = partition
                // 左右交替出现
                .filter { it.gravity != beforeItemGravity }
                // 如果为空，则取全部位置
                .ifEmpty { partition }
                .random(random)
            // Removing the chosen slot leaves the pool non-empty for at most seven picks, so
            // random() never sees an empty list. When only same-side slots remain, ifEmpty falls
            // back to all of them.
            partition.remove(transInfoBatchIndex)

            // 记录上一个Item位置
            beforeItemGravity = transInfoBatchIndex.gravity

            val danmakuItem = DanmakuItem(
                barrage.content,
                barrage.emoji,
                dark, light,
                parseColor(barrage.fontColor), parseColor(barrage.bgColor),
                transInfoBatchIndex.offsetX / 100, transInfoBatchIndex.offsetY / 100,
                transInfoBatchIndex.gravity
            )
            barrageList.add(danmakuItem)
        }
        return UserCatalogItem(
            this,
            cardExtInfos ?: listOf(),
            barrageList,
            if (prodPrice == null && TextUtils.isEmpty(prodSize)) ""
            else String.format("%1s %1s / %1s", StringUtils.getString(R.string.reference_price), prodPrice ?: 0, prodSize ?: ""),
            String.format(Locale.CHINA, "%.1f", prodScore ?: 0F),
            (prodScore ?: 0F) / 2,
            (buybackRate ?: -1F)
                .takeIf { it > 0F }
                ?.let { CommonUtils.formatFloat(it, "0.00") }
                ?.let { "${(it * 100).toInt()}% 的人会回购" } ?: "评价人数不足",
            if (purchaseUrl.isNullOrEmpty()) "非旗舰店在售" else "官方旗舰店在售",
            parseColor(if (purchaseUrl.isNullOrEmpty()) "#33000000" else "#FF64C8C8"),
            parseColor(if (purchaseUrl.isNullOrEmpty()) "#0F000000" else "#1A64C8C8"),
            "已有 $rateCount 人评价"
        )
    }

    fun providerData(listUid: String, callBack: ErrorCallback<ProductCatalogModel>) {
        // Runs in viewModelScope, so collection stops when the ViewModel is cleared.
        viewModelScope.launch {
            repository
                .fetchCatalog(listUid)
                .catch {
                    callBack.handleThrowable(it)
                    callBack.onFinish()
                }
                .collect { response ->
                    if (response.retcode == 0) {
                        // 根据卡片类型生成列表项
                        val baseItem: List<Any> = response.listInfos
                            ?.filterNotNull()
                            ?.mapIndexed { index, infos ->
                                when (infos.cardType) {
                                    // Card type 2 is info, 1 is barrage, and 99 is an image. Any
                                    // other type maps to null and is filtered out.
                                    2 -> infos.createInfoCard
                                    1 -> infos.createBarrageCard
                                    // Only the first item gets 28dp on both padding arguments.
                                    99 -> ImageCatalogItem(
                                        infos.imgUrl,
                                        if (index == 0) 28.dpToPx() else 0.dpToPx(),
                                        if (index == 0) 28.dpToPx() else 0.dpToPx())
                                    else -> null
                                }
                            }?.filterNotNull().orEmpty()

                        // 追加相关清单
                        val moreItems = baseItem
                            .toMutableList()
                            .apply ss@{

                                val similar = response.similarList
                                // Skips only a non-null empty list. A null similarList still adds
                                // the section with an empty list.
                                if (similar?.isEmpty() == true) return@ss

                                val moreItem = MoreCatalogModel(
                                    "相关清单",
                                    similar?.filterNotNull().orEmpty()
                                )

                                add(moreItem)
                            }

                        callBack.onSuccess(
                            ProductCatalogModel(
                                response.title,
                                response.subtitle,
                                moreItems
                            )
                        )
                    } else {
                        // A non-zero retcode is reported as a NetworkErrorException carrying
                        // retmsg, and no items are delivered.
                        callBack.handleThrowable(NetworkErrorException(response.retmsg))
                    }
                    // Runs once per emission, after success or failure alike.
                    callBack.onFinish()
                }
        }
    }
}
