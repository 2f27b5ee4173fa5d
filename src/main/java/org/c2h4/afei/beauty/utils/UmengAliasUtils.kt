package org.c2h4.afei.beauty.utils

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.umeng.message.PushAgent

/**
 * Binds the signed-in user's uid to the push channel as its alias, and removes it again on logout.
 */
object UmengAliasUtils {
    private const val TAG = "UmengAlias"

    /**
     * Replaces whatever alias of this type the device had by the given one.
     */
    @JvmStatic
    fun resetAlias(context: Context, alias: String, type: String) {
        PushAgent.getInstance(context).setAlias(alias, type) { success, message ->
            LogUtils.dTag(TAG, "setAlias $alias: $success $message")
        }
    }

    @JvmStatic
    fun deleteAlias2(context: Context, alias: String, type: String) {
        PushAgent.getInstance(context).deleteAlias(alias, type) { success, message ->
            LogUtils.dTag(TAG, "deleteAlias $alias: $success $message")
        }
    }
}
