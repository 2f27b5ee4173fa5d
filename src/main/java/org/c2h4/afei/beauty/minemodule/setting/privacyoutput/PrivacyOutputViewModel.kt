/*
 * Runs a multi-step form: the step held in `state` moves from EmailAction to AreaAction to
 * SmsAction through onNext. onConfirmAllowRequest then moves it to PhoneAction once the send call
 * succeeds. Input handlers write cleaned text into the form flow and then call updateButtonState,
 * which sets the button's enabled flag, label and colour from the current step and form. Each flow
 * write sits in a compare-and-set loop, so a concurrent writer causes a retry instead of a lost
 * update. The SmsAction step raises the loading flag, and either confirm callback lowers it;
 * sendSms runs its own countdown on the SMS flow.
 */
package org.c2h4.afei.beauty.minemodule.setting.privacyoutput

import android.text.TextUtils
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.RegexUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import org.c2h4.afei.beauty.utils.MessageUtils

class PrivacyOutputViewModel : ViewModel() {
    companion object

    private val interactor by lazy { PrivacyOutputDataSource() }
    /**
     * Starts on EmailAction; every step change goes through mutableState, while observers read the
     * read-only state.
     */
    private val mutableState = MutableStateFlow(PrivacyOutputState(PrivacyOutputAction.EmailAction))
    val state: StateFlow<PrivacyOutputState> = mutableState

    /**
     * Holds the send-code label and whether sendSms accepts a tap; enabled stays false for the
     * whole countdown.
     */
    private val smsState = MutableStateFlow(SMSState("获取验证码", true))
    val smsStateFlow: StateFlow<SMSState> = smsState

    private val formState = MutableStateFlow(PrivacyOutputForm())
    val formStateFlow: StateFlow<PrivacyOutputForm> = formState


    /**
     * Starts disabled and grey to match the empty initial form; updateButtonState recomputes it
     * after each form or step change.
     */
    private val buttonState = MutableStateFlow(
        ConfirmButtonState(
            enabled = false,
            text = "确认",
            backgroundColor = Color(0xFFD8D8D8)
        )
    )
    val buttonStateFlow = buttonState


    /**
     * Becomes true only in onNext's SmsAction step; onConfirmAllowRequest and
     * onConfirmDismissRequest set it back to false.
     */
    private val loadingState = MutableStateFlow(false)
    val loadingFlow = loadingState

    private fun updateButtonState() {
        // Step and form are read once, outside the loop, so a retry recomputes from the same
        // snapshot and only guards against another button write.
        val currentState = state.value.action
        val currentForm = formStateFlow.value

        while (true) {
            val current = buttonState.value
            var newState = current

            // 根据不同的状态更新按钮
            if (currentState == PrivacyOutputAction.EmailAction) {
                // In EmailAction any non-empty phone enables the button; the 11-digit length is
                // enforced only by sendSms and appears in the hint text.
                newState = newState.copy(
                    enabled = currentForm.phone?.isNotEmpty() == true,
                    text = "确认",
                )
            } else if (currentState == PrivacyOutputAction.AreaAction) {
                // AreaAction needs both a phone and a code; null or an empty value in either keeps
                // the button disabled.
                newState = newState.copy(
                    enabled = currentForm.phone?.isNotEmpty() == true && !TextUtils.isEmpty(currentForm.sms),
                    text = "提交",
                )
            } else if (currentState == PrivacyOutputAction.SmsAction) {
                // SmsAction checks the email with RegexUtils; in any other step, such as
                // PhoneAction, enabled and text keep their old values and only the colour is
                // recomputed.
                newState = newState.copy(
                    enabled = RegexUtils.isEmail(currentForm.email),
                    text = "确认",
                )
            }

            // 更新背景颜色
            newState = newState.copy(
                backgroundColor = if (newState.enabled) Color(0xFF64C8C8) else Color(0xFFD8D8D8)
            )

            if (buttonState.compareAndSet(current, newState)) {
                break
            }
        }
    }


    /**
     * Moves one step back: SmsAction goes to AreaAction, and AreaAction goes to EmailAction;
     * EmailAction or any other step lands on EmailAction.
     */
    fun cycleAgreementState(): Boolean {
        var oldState: PrivacyOutputState
        while (true) {
            oldState = state.value
            val nextState = when (oldState.action) {
                PrivacyOutputAction.EmailAction -> PrivacyOutputAction.EmailAction
                PrivacyOutputAction.AreaAction -> PrivacyOutputAction.EmailAction
                PrivacyOutputAction.SmsAction -> PrivacyOutputAction.AreaAction
                else -> PrivacyOutputAction.EmailAction
            }
            val nextPrivacyState = oldState.copy(action = nextState)
            if (mutableState.compareAndSet(oldState, nextPrivacyState)) {
                break
            }
        }
        // The result is false only when the step was already EmailAction, so a caller can tell a
        // real back step from being at the first step.
        val result = oldState.action != PrivacyOutputAction.EmailAction
        updateButtonState()
        return result
    }

    /**
     * Clears the loading flag before validating, so the flag drops even when the email is empty. A
     * false result from userInfoEmailSend leaves the step as it was and shows no message.
     */
    fun onConfirmAllowRequest() {
        viewModelScope.launch {
            val email = formStateFlow.value.email
            while (true) {
                val oldState = loadingState.value
                if (loadingState.compareAndSet(oldState, false)) {
                    break
                }
            }
            if (TextUtils.isEmpty(email)) {
                MessageUtils.showToast("请输入邮箱")
                return@launch
            }
            // The non-null assertion holds because the empty check above already returned for both
            // null and an empty string.
            val result = interactor.userInfoEmailSend(email!!)
            if (result) {
                while (true) {
                    val oldState = state.value
                    // No button refresh follows this change, so the button keeps the values it had
                    // in SmsAction.
                    val nextState = PrivacyOutputAction.PhoneAction
                    if (mutableState.compareAndSet(oldState, oldState.copy(action = nextState))) {
                        break
                    }
                }
                MessageUtils.showToast("操作完成")
            }
        }
    }

    fun onConfirmDismissRequest() {
        viewModelScope.launch {
            while (true) {
                val oldState = loadingState.value
                if (loadingState.compareAndSet(oldState, false)) {
                    break
                }
            }
        }
    }

    fun onEmailChange(email: String) {
        viewModelScope.launch {
            while (true) {
                val oldState = formState.value
                val newEmail = oldState.copy(email = email.trim())
                if (formState.compareAndSet(oldState, newEmail)) {
                    break
                }
            }
            updateButtonState()
        }
    }

    fun onNext() {
        // A disabled button only shows the current step's hint and returns without launching any
        // work.
        if (!buttonStateFlow.value.enabled) {
            // 如果按钮禁用，提供不同的用户引导或反馈
            val message = when (state.value.action) {
                PrivacyOutputAction.SmsAction -> "请输入有效的邮箱号码"
                PrivacyOutputAction.EmailAction -> "请输入11位手机号"
                PrivacyOutputAction.AreaAction -> "请输入验证码"
                else -> null
            }
            if (message != null) {
                MessageUtils.showToast(message)
            }
            return
        }
        viewModelScope.launch {
            // The step's work runs inside the compare-and-set loop; if `state` changes during a
            // network call, the loop runs the whole step again, call included.
            while (true) {
                val oldState = state.value
                val nextState = when (oldState.action) {
                    PrivacyOutputAction.EmailAction -> {
                        val phone = formStateFlow.value
                        // The form keeps the area with its "+", and it is stripped here, so "+86"
                        // is sent as "86".
                        val areaCleaned = phone.area.replace("+", "")
                        val phoneCleaned = phone.phone ?: ""
                        if (interactor.checkIsBindPhone(areaCleaned, phoneCleaned)) {
                            PrivacyOutputAction.AreaAction
                        } else {
                            PrivacyOutputAction.EmailAction
                        }
                    }

                    PrivacyOutputAction.AreaAction -> {
                        // Verification runs on the IO dispatcher, and the failure toast is shown
                        // from that dispatcher too.
                        withContext(Dispatchers.IO) {
                            val phone = formStateFlow.value
                            val areaCleaned = phone.area.replace("+", "")
                            val phoneCleaned = phone.phone ?: ""
                            val sms = phone.sms ?: ""
                            if (interactor.userInfoExportVerify(areaCleaned, phoneCleaned, sms)) {
                                PrivacyOutputAction.SmsAction
                            } else {
                                MessageUtils.showToast("验证码错误")
                                PrivacyOutputAction.AreaAction
                            }
                        }

                    }

                    PrivacyOutputAction.SmsAction -> {
                        // This step does not advance: it raises the loading flag and leaves the
                        // move to PhoneAction to onConfirmAllowRequest.
                        while (true) {
                            val oldState = loadingState.value
                            if (loadingState.compareAndSet(oldState, true)) {
                                break
                            }
                        }
                        PrivacyOutputAction.SmsAction
                    }

                    else -> PrivacyOutputAction.PhoneAction
                }
                val newState = oldState.copy(action = nextState)
                if (mutableState.compareAndSet(oldState, newState)) {
                    break
                }
            }
            // Recomputes the button for the new step, e.g. after AreaAction to SmsAction the email
            // rule applies.
            updateButtonState()
        }
    }

    // 处理手机号码变化，过滤非数字字符
    fun onPhoneChange(phone: String) {
        viewModelScope.launch {
            // 清除所有非数字字符
            while (true) {
                val oldState = formState.value
                // Keeps only digits, so "138 0013-8000" becomes "13800138000"; the builder is
                // rebuilt on each retry.
                val newPhone = StringBuilder()
                phone.forEach {
                    if (it.isDigit()) {
                        newPhone.append(it)
                    }
                }
                if (formState.compareAndSet(
                        oldState,
                        oldState.copy(phone = newPhone.toString().trim())
                    )
                ) {
                    break
                }
            }
            updateButtonState()
        }
    }

    // 处理验证码变化，过滤非数字字符
    fun onSmsChange(sms: String) {
        viewModelScope.launch {
            // 清除所有非数字字符
            while (true) {
                val oldState = formState.value
                // Keeps only digits, so "12a34" becomes "1234", which then decides whether
                // AreaAction enables the button.
                val smsCode = StringBuilder()
                sms.forEach {
                    if (it.isDigit()) {
                        smsCode.append(it)
                    }
                }
                if (formState.compareAndSet(
                        oldState,
                        oldState.copy(sms = smsCode.toString().trim())
                    )
                ) {
                    break
                }
            }
            updateButtonState()
        }
    }


    fun sendSms() {
        val currentState = formStateFlow.value.area.replace("+", "")
        val phone = formStateFlow.value.phone
        // Taps are ignored while a countdown runs, and also unless the phone is exactly 11 digits
        // long.
        if (smsStateFlow.value.enabled) {
            if (phone == null || phone.length != 11) return
            viewModelScope.launch {
                with(LoginInterceptor) {
                    sendSms(currentState, phone)
                }
                // 发送后倒计时 60 秒
                var counter = 60
                // The counter is decremented before each publish, so the label shows 59s down to
                // 0s, one per second; the loop also ends if viewModelScope stops being active.
                while (isActive && counter > 0) {
                    --counter
                    while (true) {
                        val oldState = smsStateFlow.value
                        val newState = oldState.copy(smsTip = "${counter}s", enabled = false)
                        if (smsState.compareAndSet(oldState, newState)) {
                            break
                        }
                    }
                    delay(1000)
                }
                // Re-enables sending and changes the label once the countdown finishes.
                while (true) {
                    val oldState = smsStateFlow.value
                    val newState = oldState.copy(smsTip = "重新发送验证码", enabled = true)
                    if (smsState.compareAndSet(oldState, newState)) {
                        break
                    }
                }
            }
        }
    }

    /**
     * Writes synchronously without refreshing the button, since no step's enabled rule reads the
     * area.
     */
    fun onAreaChange(area: String) {
        while (true) {
            val oldState = formStateFlow.value
            val newForm = oldState.copy(area = area)
            if (formState.compareAndSet(oldState, newForm)) {
                break
            }
        }
    }
}
