/*
 * Reports the throwable through exReport, then logs it under the arakawa tag.
 */
package org.c2h4.afei.beauty.qamodule.model

import com.blankj.utilcode.util.LogUtils

private suspend fun ChatConversion.ChatInitErrorHandler(it: Throwable) {
    exReport(it)
    LogUtils.dTag("arakawa", it)
}
