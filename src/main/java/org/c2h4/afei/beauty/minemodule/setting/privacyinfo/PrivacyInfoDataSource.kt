/*
 * Fetches the user's personal information from the network service and flattens the response into
 * a model.
 */
package org.c2h4.afei.beauty.minemodule.setting.privacyinfo

import android.text.TextUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.c2h4.afei.beauty.net.NetworkProvider

class PrivacyInfoDataSource {
    /**
     * The service is resolved on first use, not when the data source is constructed.
     */
    private val apiLazy = lazy {
        NetworkProvider.systemUserService
    }

    private val api get() = apiLazy.value

    fun userPersonalInfo(): Flow<PrivacyInfoModel> {
        return api.fetchUserPersonalInfo().map {
            // Each field is read through the nullable userInfo, so a response without it yields a
            // model with all fields null. A born year of "0" and an empty profile or phone also
            // become null.
            PrivacyInfoModel(
                uid = it.userInfo?.uid,
                avatar = it.userInfo?.avatarUrl,
                nickname = it.userInfo?.username,
                sex = it.userInfo?.gender,
                born = it.userInfo?.bornYear.takeIf { it != "0" },
                desc = it.userInfo?.profile.takeIf { !TextUtils.isEmpty(it) },
                phone = it.userInfo?.phone.takeIf { !TextUtils.isEmpty(it) },
                appVersion = it.userInfo?.version
            )
        }
    }
}
