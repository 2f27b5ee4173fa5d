/*
 * Calls onCancel directly; cancelRaceCoroutine runs it in its own async child.
 */
package org.c2h4.afei.beauty.minemodule.setting.privacyoutput

internal fun cancelInvokeCoroutine(onCancel: () -> Unit) {
	onCancel()
}
