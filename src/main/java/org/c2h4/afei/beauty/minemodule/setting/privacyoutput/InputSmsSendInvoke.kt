/*
 * Wraps sendSms in a suspend function so it can run inside async.
 */
package org.c2h4.afei.beauty.minemodule.setting.privacyoutput

internal suspend fun InputSmsSendInvoke(
    sendSms: () -> Unit
) {
    sendSms()
}
