/*
 * No-op singleton used as the default click action for ItemMenu.
 */
package org.c2h4.afei.beauty.compose

internal object ItemMenuEmptyAction : () -> Unit {
    override fun invoke() {
    }

}
