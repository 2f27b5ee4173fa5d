/*
 * Mirrors the stored privacy-dialog preference as screen state, where a stored value of 2 means
 * the toggle is open. switchTourist flips both the preference and the state together, so the
 * screen and storage stay in step.
 */
package org.c2h4.afei.beauty.touristmodule.feature.setting

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.c2h4.afei.beauty.utils.AppPreferences

class TouristSettingViewModel() : ViewModel() {


    /**
     * This fixed notice text is placed into the content of every state this view model emits.
     */
    private var privacyText: String = "感谢您信任并使用你今天真好看APP服务！\n" +
                "1、基于您的明示授权，我们可能会使用您的位置信息（为您提供本地的防晒和保湿指数）与相机权限（为您提供肤质测试功能），" +
                "您有权拒绝或取消授权；\n" +
                "为了更好地保护您的权益，同时遵守相关监管要求，" +
                "特向您说明如下：\n" +
                "2、为向您提供基本服务，我们会遵循正当、合法、必要的原则收集和使用必要的信息；\n" +
                "3、我们会采取业界先进的安全措施保护您的信息安全；\n" +
                "4、未经您的授权同意，我们不会将您的信息共享给第三方或用于您未授权的其他途径；\n" +
                "5、您可以查询、更正、删除您的个人信息与授权，" +
                "以及注销账户。"

    private val _state = MutableStateFlow(
        TouristState(
            isOpen = AppPreferences.getPrivacyDialog() == 2,
            content = privacyText
        )
    )

    val state: StateFlow<TouristState> = _state.asStateFlow()

    fun switchTourist() {
        // The branch follows the stored preference rather than the current state. A stored 2
        // becomes 0 and shows closed; any other value, such as 1, becomes 2 and shows open.
        if(AppPreferences.getPrivacyDialog() == 2){
            _state.update { it.copy(isOpen = false, content = privacyText) }
            AppPreferences.setPrivacyDialog(0)
        }else{
            _state.update { it.copy(isOpen = true, content = privacyText) }
            AppPreferences.setPrivacyDialog(2)
        }
    }
}
