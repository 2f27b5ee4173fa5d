/*
 * Runs the onBackPressed callback once, synchronously, from a suspending context.
 */
package org.c2h4.afei.beauty.homemodule.ui.hotproductrank

suspend fun onBackPressedCoroutine(onBackPressed: () -> Unit) {
    onBackPressed.invoke()
}
