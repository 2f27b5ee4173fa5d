/*
 * Turns a jump code and its string argument into navigation: SKIN_TEST and CAT_HOME open their
 * screens directly, other codes look up an ARouter path in routes and attach the argument under
 * the key that screen reads. The arrival overloads and jumpByScheme only unpack their input for
 * jump; contain accepts exactly the codes jump handles.
 */
package org.c2h4.afei.beauty

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonParser
import org.c2h4.afei.beauty.communitymodule.model.Ads
import org.c2h4.afei.beauty.utils.CameraNavUtils
import org.c2h4.afei.beauty.utils.NavigationUtils

/**
 * Dispatches the server's jump codes (jump_uid, with jump_value as argument) to the app's screens.
 * arrival returns false when the code leads nowhere, so callers can fall back to their own target.
 */
object AdsConstant {
    /**
     * NONE, like any code without a route or special case, makes jump return false.
     */
    const val NONE = 1
    const val ARTICLE = 2
    const val PRODUCT = 4
    const val TAOBAO = 9
    const val MEDICAL = 11
    const val BIND_PHONE = 14
    const val SKIN_TEST = 15
    const val USER_INFO = 16
    const val QUESTIONNAIRE = 17
    const val ADD_USED_PRODUCT = 18
    const val CUSTOM_TAB = 19
    const val MAIN_PAGE = 20
    const val CAT_LEVEL = 22
    const val CAT_DEGREE = 23
    const val CAT_HOME = 24
    const val NEW_RECOMMEND = 46
    const val RECOMMEND_SECTION = 47
    const val WEB = 99

    /**
     * CUSTOM_TAB and MAIN_PAGE share the main page and differ only in the to_custom extra.
     */
    private val routes = mapOf(
        ARTICLE to "/article/detail",
        PRODUCT to "/pdt/detail",
        TAOBAO to "/common/tao/bao/container",
        MEDICAL to "/custom/medical/detail",
        BIND_PHONE to "/setting/account/bind",
        USER_INFO to "/account/change/user/info",
        QUESTIONNAIRE to "/test/entry/page",
        ADD_USED_PRODUCT to "/account/mine/add/product",
        CUSTOM_TAB to "/common/main/page",
        MAIN_PAGE to "/common/main/page",
        CAT_LEVEL to "/integral/mine/cat/level",
        CAT_DEGREE to "/integral/cat/degree",
        NEW_RECOMMEND to "/custom/new/recommend",
        RECOMMEND_SECTION to "/custom/recommend/inner",
        WEB to "/common/webview",
    )

    /** Whether the code leads to a screen. */
    @JvmStatic
    fun contain(jumpUid: Int?): Boolean =
        jumpUid != null && (routes.containsKey(jumpUid) || jumpUid == SKIN_TEST || jumpUid == CAT_HOME)

    @JvmStatic
    fun arrival(ads: Ads?): Boolean = arrival(ads, null)

    /**
     * A null ads reports false; the context goes on to ARouter's navigation.
     */
    @JvmStatic
    fun arrival(ads: Ads?, context: Context?): Boolean {
        if (ads == null) return false
        return jump(ads.jumpUid, ads.jumpValue, context)
    }

    @JvmStatic
    fun arrival(jumpUid: Int?, jumpValue: String?): Boolean {
        if (jumpUid == null) return false
        return jump(jumpUid, jumpValue, null)
    }

    /** Opens the jump a scheme link carries in its jump_uid and jump_value parameters. */
    @JvmStatic
    fun jumpByScheme(uri: String): Boolean {
        val parsed = Uri.parse(uri)
        // A missing or non-integer jump_uid, e.g. jump_uid=abc, makes the link lead nowhere.
        val jumpUid = parsed.getQueryParameter("jump_uid")?.trim()?.toIntOrNull() ?: return false
        return jump(jumpUid, parsed.getQueryParameter("jump_value"), null)
    }

    private fun jump(jumpUid: Int, jumpValue: String?, context: Context?): Boolean {
        when (jumpUid) {
            SKIN_TEST -> {
                CameraNavUtils.openCamera(jsonToBundle(jumpValue))
                return true
            }
            CAT_HOME -> {
                NavigationUtils.openCatGreeting()
                return true
            }
        }
        val path = routes[jumpUid] ?: return false
        // A null argument becomes an empty string, so the extras below are set even without one.
        val value = jumpValue?.trim().orEmpty()
        val postcard = ARouter.getInstance().build(path)
        when (jumpUid) {
            ARTICLE -> postcard.withString("title_id", value)
            // An id that does not parse, such as "12a" or an empty value, is sent as uid 0.
            PRODUCT -> postcard.withInt("uid", value.toIntOrNull() ?: 0)
            TAOBAO -> postcard.withString("link", value)
            MEDICAL, RECOMMEND_SECTION -> postcard.withString("uid", value)
            NEW_RECOMMEND -> postcard.withString("reco_uid", value)
            WEB -> postcard.withString("url", value)
            CUSTOM_TAB -> toMain(postcard).withBoolean("to_custom", true)
            MAIN_PAGE -> toMain(postcard)
        }
        // Codes with no case above, such as BIND_PHONE, open their page with no extras.
        postcard.navigation(context)
        return true
    }

    /**
     * CLEAR_TOP with SINGLE_TOP returns to an existing main page, finishing the activities above
     * it, instead of stacking a new one.
     */
    private fun toMain(postcard: Postcard): Postcard =
        postcard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

    /** The skin-test code carries its camera options as a JSON object, e.g. is_finish_to_root. */
    private fun jsonToBundle(json: String?): Bundle {
        val bundle = Bundle()
        // Null, blank, unparsable or non-object JSON gives an empty Bundle, and the camera still
        // opens.
        if (json.isNullOrBlank()) return bundle
        val element = runCatching { JsonParser.parseString(json) }.getOrNull()
        if (element == null || !element.isJsonObject) return bundle
        for ((key, item) in element.asJsonObject.entrySet()) {
            // Nested objects, arrays and JSON nulls are skipped, so {"a":true,"o":{}} keeps only
            // a.
            if (!item.isJsonPrimitive) continue
            val primitive = item.asJsonPrimitive
            when {
                primitive.isBoolean -> bundle.putBoolean(key, primitive.asBoolean)
                // Every number is stored as an int, so 2.7 arrives as 2.
                primitive.isNumber -> bundle.putInt(key, primitive.asInt)
                else -> bundle.putString(key, primitive.asString)
            }
        }
        return bundle
    }
}
