/*
 * Screen states: loading at first, success with the fetched model, or error if fetching fails.
 */
package org.c2h4.afei.beauty.minemodule.setting.privacyinfo

sealed interface PrivacyInfoUiState {
    object UiStateLoading : PrivacyInfoUiState
    class UiStateSuccess(val data: PrivacyInfoModel) : PrivacyInfoUiState
    object UiStateError : PrivacyInfoUiState
}
