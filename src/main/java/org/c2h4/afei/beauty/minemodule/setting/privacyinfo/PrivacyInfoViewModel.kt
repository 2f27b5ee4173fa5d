/*
 * Turns the data source's flow into a state flow. Each model becomes a success state, and any
 * upstream exception becomes one logged error state. Loading is reported until the first emission.
 * Collection starts at the first subscriber and runs in the view model's scope until it is
 * cleared.
 */
package org.c2h4.afei.beauty.minemodule.setting.privacyinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class PrivacyInfoViewModel : ViewModel() {
    private val dataSourceLazy = lazy {
        PrivacyInfoDataSource()
    }

    private val dataSource get() = dataSourceLazy.value

    val uiState: StateFlow<PrivacyInfoUiState> =
        dataSource.userPersonalInfo()
            .map<_, PrivacyInfoUiState> { PrivacyInfoUiState.UiStateSuccess(data = it) }
            .catch {
                // After catch the upstream has ended, so the state stays on error and nothing
                // retries.
                emit(PrivacyInfoUiState.UiStateError)
                LogUtils.dTag("PrivacyInfoViewModel", "catch: $it")
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                initialValue = PrivacyInfoUiState.UiStateLoading
            )
}
