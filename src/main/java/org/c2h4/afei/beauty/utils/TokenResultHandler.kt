/*
 * Turns UMeng token results into typed callbacks. Each raw string is parsed into UMengResponse and
 * handed to the subclass's success or failure hook. Any exception thrown while parsing, or inside
 * the hook itself, goes to onParseError instead.
 */
package org.c2h4.afei.beauty.utils

import com.blankj.utilcode.util.GsonUtils
import com.umeng.umverify.listener.UMTokenResultListener

/**
 * UMTokenResultListener
 */
abstract class TokenResultHandler : UMTokenResultListener {
    override fun onTokenFailed(s: String?) {
        try {
            onFailedResponse(GsonUtils.fromJson(s, UMengResponse::class.java))
        } catch (e: Exception) {
            e.printStackTrace()
            onParseError()
        }
    }

    override fun onTokenSuccess(s: String?) {
        try {
            onSuccessResponse(GsonUtils.fromJson(s, UMengResponse::class.java))
        } catch (e: Exception) {
            e.printStackTrace()
            onParseError()
        }
    }

    abstract fun onSuccessResponse(response: UMengResponse?)

    abstract fun onFailedResponse(response: UMengResponse?)

    abstract fun onParseError()
}
