package org.c2h4.afei.beauty.checkmodule.skinpicture.list.model

import androidx.annotation.Keep
import b7.c_2

@Keep
data class MeasureSkinListResponse(
    @c_2("end_dt") val endDt: String,
    @c_2("img_memory_size") val imgMemorySize: Double,
    @c_2("is_blocked") val isBlocked: Boolean,
    @c_2("is_login") val isLogin: Boolean,
    @c_2("month_stars") val monthStars: Int,
    val retcode: Int,
    val retmsg: String,
    @c_2("start_dt") val startDt: String,
    @c_2("visual_skins") val visualSkins: List<VisualSkin>,
    @c_2("view_mode") val viewMode: Int,
    @c_2("storage_details") val storageDetails: StorageDetails,
    @c_2("has_next") val hasNext: Boolean,
) {

    @Keep
    data class StorageDetails(
        @c_2("jump_uid") val jumpUid: Int,
        @c_2("jump_value") val jumpValue: String,

        )
    /**
     * remark is a var and counts in equals and hashCode. Changing it on an instance used as a
     * hash-set member or map key leaves that entry unfindable.
     */
    @Keep
    data class VisualSkin(
        @c_2("diag_uid") val diagUid: String,
        var remark: String,
        val score: Int,
        val tags: ArrayList<String>,
        @c_2("visual_skin") val visualSkin: VisualSkinDetail,
        @c_2("problem_in_cheek") val problemInCheek: Int,
        @c_2("problem_in_eye") val problemInEye: Int,
        @c_2("problem_in_forehead") val problemInForehead: Int,
        @c_2("problem_in_labiomental") val problemInLabiomental: Int,
        @c_2("problem_in_nose") val problemInNose: Int,
    ) {
        /**
         * Fields added here must also be added to the hand-written toString below, because it
         * replaces the generated one. isStar is a var and counts in equals and hashCode, so
         * toggling it changes both.
         */
        @Keep
        data class VisualSkinDetail(
            @c_2("acne_real") val acneReal: List<AcneReal>,
            val chin: List<Int>,
            @c_2("create_dt") val createDt: String,
            @c_2("expire_dt") val expireDt: String,
            val face: List<Int>,
            val forehead: List<Int>,
            @c_2("img_url") val imgUrl: String,
            @c_2("is_star") var isStar: Boolean,
            @c_2("left_cheek") val leftCheek: List<Int>,
            @c_2("left_eye") val leftEye: List<Int>,
            val nose: List<Int>,
            @c_2("right_cheek") val rightCheek: List<Int>,
            @c_2("right_eye") val rightEye: List<Int>,
            val status: Int,
            @c_2("storage_days") val storageDays: Int
        ) {
            // Printed under the "VisualSkin" label
            override fun toString(): String =
                "VisualSkin(acneReal=$acneReal, chin=$chin, createDt=$createDt, expireDt=$expireDt, " +
                    "face=$face, forehead=$forehead, imgUrl=$imgUrl, isStar=$isStar, leftCheek=$leftCheek, " +
                    "leftEye=$leftEye, nose=$nose, rightCheek=$rightCheek, rightEye=$rightEye, " +
                    "status=$status, storageDays=$storageDays)"

            @Keep
            data class AcneReal(
                val loct: List<Double>,
                val severity: Int
            )
        }
    }
}
