/*
 * No-op singleton default click action for the subtitled ItemMenu overload.
 */
package org.c2h4.afei.beauty.compose

internal object ItemMenuWithSubtitleEmptyAction : () -> Unit {
    override fun invoke() {
    }

}
