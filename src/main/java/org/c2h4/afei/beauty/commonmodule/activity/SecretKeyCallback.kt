/*
 * Callback for the version check started by the updateSignature bridge call. On success it copies
 * the response's secretKey into AppConfig, which becomes null when the model is null. Thrown
 * errors go to CallbackUtils.notifyError, and the other hooks do nothing.
 */
package org.c2h4.afei.beauty.commonmodule.activity

import org.c2h4.afei.beauty.AppConfig
import org.c2h4.afei.beauty.base.model.CheckModel
import org.c2h4.afei.beauty.callback.CallbackUtils
import org.c2h4.afei.beauty.callback.ErrorCallback

internal class SecretKeyCallback : ErrorCallback<CheckModel> {
    override fun onFinish() {
    }

    override fun onError() {

    }

    override fun onError(t: CheckModel?) {
    }

    override fun onSuccess(checkModel: CheckModel?) {
        AppConfig.secretKey = checkModel?.secretKey
    }

    override fun handleThrowable(e: Throwable) {
        CallbackUtils.notifyError(this, e)
    }
}
