/*
 * Sends navigation through ARouter by path. Every builder variant, including the top-level
 * functions, ends in navigateWithBuilder. That function builds the postcard, applies the caller's
 * block to add extras, and then navigates. navigateForResult instead starts the target from an
 * activity with a request code.
 */
package org.c2h4.afei.beauty.utils

import android.app.Activity
import android.os.Bundle
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens the screens registered under ARouter paths (@Route), with the extras the block puts on
 * the postcard.
 */
object RouteNavigator {

    @JvmStatic
    fun navigate(path: String): Any? = ARouter.getInstance().build(path).navigation()

    /**
     * The block runs on the postcard before navigation, e.g. { withString("id", id) }. The method
     * returns whatever navigation() returns.
     */
    @JvmStatic
    fun navigateWithBuilder(path: String, block: Postcard.() -> Unit): Any? {
        val postcard = ARouter.getInstance().build(path)
        postcard.block()
        return postcard.navigation()
    }

    @JvmStatic
    fun navigateWith(path: String, block: Postcard.() -> Unit): Any? = navigateWithBuilder(path, block)

    @JvmStatic
    fun navigation(path: String, block: Postcard.() -> Unit = {}): Any? = navigateWithBuilder(path, block)

    @JvmStatic
    fun navigateForResult(activity: Activity?, path: String, requestCode: Int, bundle: Bundle?) {
        val postcard = ARouter.getInstance().build(path)
        // With a null bundle the screen opens without extras.
        if (bundle != null) {
            postcard.with(bundle)
        }
        postcard.navigation(activity, requestCode)
    }
}

/**
 * These are top-level shortcuts for Kotlin callers who don't want the RouteNavigator prefix.
 */
fun navigateWithBuilder(path: String, block: Postcard.() -> Unit): Any? =
    RouteNavigator.navigateWithBuilder(path, block)

fun navigation(path: String, block: Postcard.() -> Unit = {}): Any? =
    RouteNavigator.navigateWithBuilder(path, block)
