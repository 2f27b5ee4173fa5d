package org.c2h4.afei.beauty.homemodule.model

import androidx.annotation.Keep
import b7.c_2

@Keep
data class CatGreetingShowModel(
    @c_2("bg_img_url")
    val bgImgUrl: String?,
    @c_2("cat_img_url")
    val catImgUrl: String?,
    @c_2("display_type")
    val displayType: Int?,
    @c_2("gradient")
    val gradient: String?,
    @c_2("has_sign_in")
    val hasSignIn: Boolean?,
    @c_2("icon_img_url")
    val iconImgUrl: String?,
    @c_2("is_adopt")
    val isAdopt: Boolean?,
    @c_2("is_blocked")
    val isBlocked: Boolean?,
    @c_2("is_display")
    val isDisplay: Boolean?,
    @c_2("is_login")
    val isLogin: Boolean?,
    @c_2("retcode")
    val retcode: Int?,
    @c_2("retmsg")
    val retmsg: String?,
    @c_2("padding")
    val padding: String?,
    @c_2("status_info")
    val statusInfo: StatusInfo?,
    @c_2("weather_greeting")
    val weatherGreeting: List<WeatherGreeting?>?,
    @c_2("weather_advice")
    val weatherAdvice: WeatherAdvice?
) {
    @Keep
    data class StatusInfo(
        @c_2("content")
        val content: String?,
        @c_2("img_type")
        val imgType: Int?
    )

    /**
     * Entries in weather_greeting may themselves be null, not just the list.
     */
    @Keep
    data class WeatherGreeting(
        @c_2("brief_advice")
        val briefAdvice: String?,
        @c_2("advice")
        val advice: String?,
        @c_2("content")
        val content: String?,
        @c_2("type")
        val type: Int?
    )

    @Keep
    data class WeatherAdvice(
        @c_2("aqi_level")
        val aqiLevel: String?,
        @c_2("aqi_num")
        val aqiNum: Int?,
        @c_2("cond")
        val cond: Cond?,
        @c_2("humidity")
        val humidity: Humidity?,
        @c_2("moisturize_advice")
        val moisturizeAdvice: String?,
        @c_2("moisturize_index")
        val moisturizeIndex: Int?,
        @c_2("protect_advice")
        val protectAdvice: String?,
        @c_2("protect_index")
        val protectIndex: Int?,
        @c_2("tmp_range")
        val tmpRange: TmpRange?,
        @c_2("uv")
        val uv: String?,
        @c_2("uv_num")
        val uvNum: String?,
        @c_2("wind")
        val wind: Int?
    ) {
        @Keep
        data class Cond(
            @c_2("code_d")
            val codeD: String?,
            @c_2("txt_d")
            val txtD: String?
        )

        /**
         * Nothing here checks that min is no greater than max. Either bound may be null on its
         * own.
         */
        @Keep
        data class Humidity(
            @c_2("max")
            val max: Int?,
            @c_2("min")
            val min: Int?
        )

        /**
         * As with Humidity, min and max are independent nullable values with no ordering enforced.
         */
        @Keep
        data class TmpRange(
            @c_2("max")
            val max: Int?,
            @c_2("min")
            val min: Int?
        )
    }
}
