/*
 * Lets a dialog body report button clicks by name and ask to be dismissed.
 */
package org.c2h4.afei.beauty.communitymodule.dialog

interface DialogCallback {

    fun onButtonClick(buttonName: String)

    /**
     * 可以直接使用原生接口,效果一样
     */
    fun dismiss()
}
