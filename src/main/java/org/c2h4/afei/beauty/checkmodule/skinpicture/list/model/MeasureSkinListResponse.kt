/*
 * Holds a JSON response that Gson maps onto Kotlin properties, using each @SerializedName key in
 * place of the property name. The nesting runs from the top-level response to its list of
 * VisualSkin entries. Each entry has one VisualSkinDetail, and each detail has a list of AcneReal.
 * @Keep on each class stops code shrinking from renaming or removing these reflection-bound
 * members.
 */
package org.c2h4.afei.beauty.checkmodule.skinpicture.list.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MeasureSkinListResponse(
    @SerializedName("end_dt") val endDt: String,
    @SerializedName("img_memory_size") val imgMemorySize: Double,
    @SerializedName("is_blocked") val isBlocked: Boolean,
    @SerializedName("is_login") val isLogin: Boolean,
    @SerializedName("month_stars") val monthStars: Int,
    val retcode: Int,
    val retmsg: String,
    @SerializedName("start_dt") val startDt: String,
    @SerializedName("visual_skins") val visualSkins: List<VisualSkin>,
    @SerializedName("view_mode") val viewMode: Int,
    @SerializedName("storage_details") val storageDetails: StorageDetails,
    @SerializedName("has_next") val hasNext: Boolean,
) {

    /**
     * Both properties bind to the keys "jump_uid" and "jump_value".
     */
    @Keep
    data class StorageDetails(
        @SerializedName("jump_uid") val jumpUid: Int,
        @SerializedName("jump_value") val jumpValue: String,

        )
    /**
     * remark is the only var here, so it can be changed in place after parsing while the other
     * fields stay fixed. tags is declared as ArrayList, not List.
     */
    @Keep
    data class VisualSkin(
        @SerializedName("diag_uid") val diagUid: String,
        var remark: String,
        val score: Int,
        val tags: ArrayList<String>,
        @SerializedName("visual_skin") val visualSkin: VisualSkinDetail,
        @SerializedName("problem_in_cheek") val problemInCheek: Int,
        @SerializedName("problem_in_eye") val problemInEye: Int,
        @SerializedName("problem_in_forehead") val problemInForehead: Int,
        @SerializedName("problem_in_labiomental") val problemInLabiomental: Int,
        @SerializedName("problem_in_nose") val problemInNose: Int,
    ) {
        /**
         * isStar is a var, so a star state can be flipped on the parsed object without rebuilding
         * it. The data class still generates equals, hashCode and copy; only toString is replaced.
         */
        @Keep
        data class VisualSkinDetail(
            @SerializedName("acne_real") val acneReal: List<AcneReal>,
            val chin: List<Int>,
            @SerializedName("create_dt") val createDt: String,
            @SerializedName("expire_dt") val expireDt: String,
            val face: List<Int>,
            val forehead: List<Int>,
            @SerializedName("img_url") val imgUrl: String,
            @SerializedName("is_star") var isStar: Boolean,
            @SerializedName("left_cheek") val leftCheek: List<Int>,
            @SerializedName("left_eye") val leftEye: List<Int>,
            val nose: List<Int>,
            @SerializedName("right_cheek") val rightCheek: List<Int>,
            @SerializedName("right_eye") val rightEye: List<Int>,
            val status: Int,
            @SerializedName("storage_days") val storageDays: Int
        ) {
            // Printed under the "VisualSkin" label
            override fun toString(): String =
                "VisualSkin(acneReal=$acneReal, chin=$chin, createDt=$createDt, expireDt=$expireDt, " +
                    "face=$face, forehead=$forehead, imgUrl=$imgUrl, isStar=$isStar, leftCheek=$leftCheek, " +
                    "leftEye=$leftEye, nose=$nose, rightCheek=$rightCheek, rightEye=$rightEye, " +
                    "status=$status, storageDays=$storageDays)"

            /**
             * Each item pairs a list of Double values in loct with an Int severity.
             */
            @Keep
            data class AcneReal(
                val loct: List<Double>,
                val severity: Int
            )
        }
    }
}
