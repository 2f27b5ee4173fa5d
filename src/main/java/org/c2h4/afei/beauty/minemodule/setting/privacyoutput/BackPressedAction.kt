/*
 * Hands a back-press callback to callers, who run it through invoke().
 */
package org.c2h4.afei.beauty.minemodule.setting.privacyoutput

class BackPressedAction(private val onBackPressed: () -> Unit) {
    fun invoke(){
        onBackPressed()
    }
}
