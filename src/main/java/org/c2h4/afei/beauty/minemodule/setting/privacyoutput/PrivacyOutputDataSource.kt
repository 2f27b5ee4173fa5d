/*
 * Wraps three user-service calls, reducing each response flow to a Boolean, with upstream
 * exceptions becoming false. The verify call stores a login id and check code that the email call
 * sends, so verify must run first or the email request carries nulls.
 */
package org.c2h4.afei.beauty.minemodule.setting.privacyoutput

import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.single
import org.c2h4.afei.beauty.net.NetworkProvider

class PrivacyOutputDataSource {

    private val api by lazy { NetworkProvider.systemUserService }

    /**
     * Written only by userInfoExportVerify and read by userInfoEmailSend.
     */
    private var loginId: String? = null
    private var checkCode: String? = null

    suspend fun checkIsBindPhone(phone: String, code: String): Boolean {
        return api.checkPhoneRegistered(phone, code)
            .onEach {
                if (it.retcode != 0) {
                    ToastUtils.showShort(it.retmsg)
                }
            }
            .map { it.retcode == 0 }
            .catch { emit(false) }
            .single()
    }

    suspend fun userInfoEmailSend(email: String): Boolean {
        return api.sendEmailCode(email, checkCode, loginId)
            .onEach {
                if (it.retcode != 0) {
                    ToastUtils.showShort(it.retmsg)
                }
            }
            .map { it.retcode == 0 }
            .catch { emit(false) }
            .single()
    }

    suspend fun userInfoExportVerify(phone: String, code:String, email:String): Boolean {
        return api.verifyUserInfoExport(phone, code, email)
            .onEach {
                loginId = it.loginId
                checkCode = it.checkCode
            }
            .map {
                // Success here depends on a returned check code rather than retcode, and no toast
                // is shown.
                it.checkCode != null
            }
            .catch { emit(false) }
            .single()
    }

}
