/*
 * No-op singleton default back action for NormalBar when none given.
 */
package org.c2h4.afei.beauty.compose

internal object NormalBarEmptyAction : () -> Unit {
    override fun invoke() {
    }

}
