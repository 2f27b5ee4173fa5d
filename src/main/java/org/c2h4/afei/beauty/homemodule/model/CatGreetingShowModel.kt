/*
 * Holds a parsed JSON response for a greeting panel: image URLs, sign-in, adoption, login and
 * display flags, a status line, weather greetings and weather advice. Gson builds it by
 * reflection, matching each snake_case key through SerializedName, and the nested classes mirror
 * nested JSON objects. Every property is nullable, so an absent or null key yields null rather
 * than an error, and readers must check each value.
 */
package org.c2h4.afei.beauty.homemodule.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking tools from renaming or removing these classes and fields, which Gson looks
 * up by name through reflection at runtime.
 */
@Keep
data class CatGreetingShowModel(
    @SerializedName("bg_img_url")
    val bgImgUrl: String?,
    @SerializedName("cat_img_url")
    val catImgUrl: String?,
    @SerializedName("display_type")
    val displayType: Int?,
    @SerializedName("gradient")
    val gradient: String?,
    @SerializedName("has_sign_in")
    val hasSignIn: Boolean?,
    @SerializedName("icon_img_url")
    val iconImgUrl: String?,
    @SerializedName("is_adopt")
    val isAdopt: Boolean?,
    @SerializedName("is_blocked")
    val isBlocked: Boolean?,
    @SerializedName("is_display")
    val isDisplay: Boolean?,
    @SerializedName("is_login")
    val isLogin: Boolean?,
    @SerializedName("retcode")
    val retcode: Int?,
    @SerializedName("retmsg")
    val retmsg: String?,
    @SerializedName("padding")
    val padding: String?,
    @SerializedName("status_info")
    val statusInfo: StatusInfo?,
    @SerializedName("weather_greeting")
    val weatherGreeting: List<WeatherGreeting?>?,
    @SerializedName("weather_advice")
    val weatherAdvice: WeatherAdvice?
) {
    @Keep
    data class StatusInfo(
        @SerializedName("content")
        val content: String?,
        @SerializedName("img_type")
        val imgType: Int?
    )

    /**
     * Entries of weather_greeting may themselves be null because the list's element type is
     * nullable, so readers must skip null items as well as a null list.
     */
    @Keep
    data class WeatherGreeting(
        @SerializedName("brief_advice")
        val briefAdvice: String?,
        @SerializedName("advice")
        val advice: String?,
        @SerializedName("content")
        val content: String?,
        @SerializedName("type")
        val type: Int?
    )

    /**
     * uv_num is typed as String while aqi_num is Int, so uv_num needs parsing before any numeric
     * use.
     */
    @Keep
    data class WeatherAdvice(
        @SerializedName("aqi_level")
        val aqiLevel: String?,
        @SerializedName("aqi_num")
        val aqiNum: Int?,
        @SerializedName("cond")
        val cond: Cond?,
        @SerializedName("humidity")
        val humidity: Humidity?,
        @SerializedName("moisturize_advice")
        val moisturizeAdvice: String?,
        @SerializedName("moisturize_index")
        val moisturizeIndex: Int?,
        @SerializedName("protect_advice")
        val protectAdvice: String?,
        @SerializedName("protect_index")
        val protectIndex: Int?,
        @SerializedName("tmp_range")
        val tmpRange: TmpRange?,
        @SerializedName("uv")
        val uv: String?,
        @SerializedName("uv_num")
        val uvNum: String?,
        @SerializedName("wind")
        val wind: Int?
    ) {
        @Keep
        data class Cond(
            @SerializedName("code_d")
            val codeD: String?,
            @SerializedName("txt_d")
            val txtD: String?
        )

        /**
         * Nothing here requires min to be at most max; both values are kept exactly as sent.
         */
        @Keep
        data class Humidity(
            @SerializedName("max")
            val max: Int?,
            @SerializedName("min")
            val min: Int?
        )

        /**
         * Same shape as Humidity but a separate type, so the compiler keeps temperature and
         * humidity ranges from being swapped.
         */
        @Keep
        data class TmpRange(
            @SerializedName("max")
            val max: Int?,
            @SerializedName("min")
            val min: Int?
        )
    }
}
