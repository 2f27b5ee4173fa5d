/*
 * A singleton () -> Unit whose invoke does nothing when called.
 */
package org.c2h4.afei.beauty.widgets

internal object SixthNoOpAction : () -> Unit {
    override fun invoke() {}
}
