package org.c2h4.afei.beauty.homemodule.ui

import android.app.Activity
import com.gyf.barlibrary.ImmersionBar

/**
 * Window setup the product hub screens run before setContent: dark status bar icons over the
 * light Compose pages.
 */
fun Activity.initWindow() {
    ImmersionBar.with(this).statusBarDarkFont(true).init()
}
