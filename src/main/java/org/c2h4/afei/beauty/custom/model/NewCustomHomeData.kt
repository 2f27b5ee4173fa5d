/*
 * Models the partitioned custom home response: each Partition groups Items under a style code, and
 * an Item wraps itself into one of four row objects. Report and DegreeSummary come from
 * CustomHomeData, so both responses parse them the same way. wrapStyle takes a style code, the
 * item's index, its partition's index and the partition itself, and passes them into the chosen
 * row.
 */
package org.c2h4.afei.beauty.custom.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NewCustomHomeData(
    @SerializedName("is_blocked")
    val isBlocked: Boolean?,
    @SerializedName("is_login")
    val isLogin: Boolean?,
    @SerializedName("partition_list")
    val partitionList: List<Partition>?,
    @SerializedName("report")
    val report: CustomHomeData.Report?,
    @SerializedName("retcode")
    val retcode: Int?,
    @SerializedName("retmsg")
    val retmsg: String?,
    @SerializedName("understand_degree_summary")
    val degreeSummary: CustomHomeData.DegreeSummary?
) {
    @Keep
    data class Partition(
        @SerializedName("items")
        val items: List<Item>?,
        @SerializedName("style")
        val style: Int?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("uid")
        val uid: Int?
    ) {
        @Keep
        data class Item(
            @SerializedName("img_url")
            val imgUrl: String?,
            @SerializedName("jump_uid")
            val jumpUid: Int?,
            @SerializedName("jump_value")
            val jumpValue: String?,
            @SerializedName("name")
            val name: String?,
            @SerializedName("uid")
            val uid: Int?
        ) {
            /**
             * The result is typed Any, so callers must check its runtime type before using it.
             */
            fun wrapStyle(
                style: Int?,
                index: Int, parentIndex: Int, parent: Partition,
            ): Any {

                return when (style) {
                    1 -> {
                        RowThreeCircle(this, parent, index, parentIndex)
                    }
                    2 -> {
                        RowFourCircle(this, parent, index, parentIndex)
                    }

                    // Style 3 also passes an extra Int: 20 when parentIndex is 0, 1 or 2, and 8
                    // from 3 upward. For example, parentIndex 3 gives 8.
                    3 -> {
                        RowTwoSquare(
                            this,
                            parent,
                            if (parentIndex <= 2) 20 else 8,
                            index,
                            parentIndex,
                        )
                    }
                    4 -> {
                        RowOneSquare(this, parent, index, parentIndex)
                    }
                    else -> {
                        RowThreeCircle(this, parent, index, parentIndex)
                    }
                }


            }
        }
    }
}
