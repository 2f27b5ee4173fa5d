/*
 * Calls onConfirm synchronously; confirmRaceCoroutine wraps it in an async child.
 */
package org.c2h4.afei.beauty.minemodule.setting.privacyoutput

internal fun confirmInvokeCoroutine(onConfirm: () -> Unit) {
	onConfirm()
}
