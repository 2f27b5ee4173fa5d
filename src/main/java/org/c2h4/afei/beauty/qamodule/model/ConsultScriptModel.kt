/*
 * Maps the consult script response JSON through Gson: top-level status flags, a return code and
 * message, and one nested script. The script carries its archives, screen plays and profile
 * condition as plain strings, its author as a UserModel, and display settings in ExtraInfo, whose
 * images and size ratio are nested classes.
 */
package org.c2h4.afei.beauty.qamodule.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ConsultScriptModel(
    @SerializedName("is_blocked")
    val isBlocked: Boolean?,
    @SerializedName("is_login")
    val isLogin: Boolean?,
    @SerializedName("retcode")
    val retcode: Int?,
    @SerializedName("retmsg")
    val retmsg: String?,
    @SerializedName("script")
    val script: Script?
) {
    @Keep
    data class Script(
        @SerializedName("archives")
        val archives: String?,
        @SerializedName("author")
        val author: UserModel?,
        @SerializedName("profile_condition")
        val profileCondition: String?,
        @SerializedName("screen_plays")
        val screenPlays: String?,
        @SerializedName("uid")
        val uid: Int?,
        @SerializedName("version")
        val version: Int?,
        @SerializedName("extra_info")
        val extraInfo: ExtraInfo,
    ) {
        /**
         * The images list is nullable and so is each of its entries, so a caller checks both
         * levels before reading an image.
         */
        @Keep
        data class ExtraInfo(
            @SerializedName("bg_color")
            val bgColor: String?,
            @SerializedName("images")
            val images: List<Image?>?,
            @SerializedName("ratio")
            val ratio: Ratio?,
            @SerializedName("shading")
            val shading: String?,
            @SerializedName("title")
            val title: String?
        ) {
            @Keep
            data class Image(
                @SerializedName("img_pos")
                val imgPos: String?,
                @SerializedName("img_url")
                val imgUrl: String?
            )

            @Keep
            data class Ratio(
                @SerializedName("height")
                val height: Int?,
                @SerializedName("width")
                val width: Int?
            )
        }

    }
}
