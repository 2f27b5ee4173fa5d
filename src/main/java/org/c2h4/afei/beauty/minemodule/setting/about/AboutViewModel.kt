/*
 * Keeps the about screen's state: a version label built once from CommonUtils.getVersionName and
 * an optional mail address. The UI observes state, and the mail is filled only after start is
 * called.
 */
package org.c2h4.afei.beauty.minemodule.setting.about

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.net.NetworkProvider
import org.c2h4.afei.beauty.utils.CommonUtils

class AboutViewModel : ViewModel() {
    data class State(
        val version: String = "版本 ${CommonUtils.getVersionName()}",
        val mail: String? = null,
    )

    val state = MutableStateFlow(State())

    fun start() {
        viewModelScope.launch {
            // The catch ends the flow quietly on any upstream error, so state keeps whatever mail
            // it already had.
            NetworkProvider.systemUserService.fetchSystemMail().catch {
                // Errors are ignored; the mail simply stays unset.
            }.collect { systemMailModel ->
                state.update {
                    // A response whose mail is null replaces an earlier value with null.
                    it.copy(mail = systemMailModel.mail)
                }
            }
        }
    }
}
