/*
 * Builds the privacy-information export screen in Compose. PrivacyOutputScreen reads five state
 * flows from PrivacyOutputViewModel and passes plain values and callbacks down to
 * PrivacyOutputContent, which uses uiState.action to pick which input rows to show. All three text
 * fields are controlled: each shows only the value passed in and sends every edit back through an
 * onXxxChange callback, so typed text appears only once the view model feeds it back through
 * formStateFlow. The bottom button and the keyboard actions on the phone and email fields all call
 * onNext, and loadingFlow decides whether the ConfirmDialogContent dialog is shown.
 */
package org.c2h4.afei.beauty.minemodule.setting.privacyoutput

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import app.extensions.pxToDp
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.compose.ComposeColors
import org.c2h4.afei.beauty.compose.weiget.Toolbar
import org.c2h4.afei.beauty.compose.noRippleClickable
import org.c2h4.afei.beauty.compose.weiget.TextField
import org.c2h4.afei.beauty.compose.weiget.scroll.OverScroll

/**
 * 隐私导出页面
 *
 * @param selectArea 选中区域回调
 * @param onBackPressed 返回按钮回调
 */
@Composable
public fun PrivacyOutputScreen(selectArea: () -> Unit, onBackPressed: () -> Unit) {
    // The Scaffold puts the Toolbar on top, and its content padding is passed down so the form and
    // dialog are laid out below the toolbar rather than under it.
    Scaffold(
        topBar = {
            Toolbar(title = stringResource(R.string.privacy_info)) { onBackPressed() }
        }
    ) { paddingValues ->
        val viewModel: PrivacyOutputViewModel = viewModel()
        // Each collectAsState call subscribes while this composition is alive, so an emission on
        // any of these five flows recomposes the whole body below.
        val uiState by viewModel.state.collectAsState()
        // Despite its name, smsState carries all the form values: area, phone, sms and email. The
        // countdown-style tip text comes from the separate smsStateFlow.
        val smsState by viewModel.formStateFlow.collectAsState()
        val smsTip by viewModel.smsStateFlow.collectAsState()
        val buttonState by viewModel.buttonStateFlow.collectAsState()
        // The value read from loadingFlow is used only as the dialog switch: true shows the
        // confirm dialog, false hides it.
        val showConfirmDialog by viewModel.loadingFlow.collectAsState()

        PrivacyOutputContent(
            uiState = uiState,
            area = smsState.area,
            phone = smsState.phone,
            sms = smsState.sms,
            smsTip = smsTip.smsTip,
            email = smsState.email,
            confirmButtonState = buttonState,
            selectArea = selectArea,
            onPhoneChange = { viewModel.onPhoneChange(it) },
            onSmsChange = { viewModel.onSmsChange(it) },
            onEmailChange = { viewModel.onEmailChange(it) },
            sendSms = { viewModel.sendSms() },
            onNext = { viewModel.onNext() },
            modifier = Modifier.padding(paddingValues)
        )
        // The dialog stays up until the view model sets loadingFlow back to false. A back press or
        // outside tap goes to onConfirmDismissRequest, the same handler the cancel button uses.
        if (showConfirmDialog) {
            Dialog(onDismissRequest = { viewModel.onConfirmDismissRequest() }) {
                // A null email is shown as an empty line, because orEmpty turns it into "".
                ConfirmDialogContent(
                    email = smsState.email.orEmpty(),
                    onCancel = { viewModel.onConfirmDismissRequest() },
                    onConfirm = { viewModel.onConfirmAllowRequest() },
                    modifier = Modifier.padding(paddingValues)
                )
            }
        }
    }
}

@Composable
public fun PrivacyOutputContent(
    uiState: PrivacyOutputState,
    area: String,
    phone: String?,
    sms: String?,
    smsTip: String,
    email: String?,
    confirmButtonState: ConfirmButtonState,
    selectArea: () -> Unit,
    onPhoneChange: (String) -> Unit,
    onSmsChange: (String) -> Unit,
    onEmailChange: (String) -> Unit,
    sendSms: () -> Unit,
    onNext: () -> Unit,
    modifier: Modifier
) {
    // OverScroll's outer background uses the shared background color. The inner column fills the
    // whole size in white, so that color can show only when the content is pulled past its edges.
    OverScroll(modifier.background(color = ComposeColors.backgroundColor)) {
        // The scroll state is remembered across recompositions, so the position holds while rows
        // animate in and out.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = Color.White)
                .verticalScroll(rememberScrollState())
        ) {
            Text(
                text = "个人信息导出",
                modifier = Modifier.padding(start = 16.dp, top = 24.dp),
                color = Color(0xFF323232),
                fontSize = 17.sp
            )
            Text(
                text = "在完成身份验证后，头像、名字等个人信息将整理成文件并发送到你的邮箱",
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                color = Color(0xFF646464),
                fontSize = 13.sp
            )
            Spacer(modifier = Modifier.height(80.dp))
            // Visibility by action: EmailAction shows this heading and an editable phone row.
            // AreaAction shows a read-only phone row and the SMS row. SmsAction shows only the
            // email field. Any other action value shows none of these rows, only the texts and the
            // button.
            AnimatedVisibility(
                visible = uiState.action in arrayOf(PrivacyOutputAction.EmailAction),
                modifier = Modifier.align(Alignment.CenterHorizontally)
            ) {
                Text(text = "验证手机号", color = Color(0xFF323232), fontSize = 15.sp)
            }
            // In AreaAction the phone row stays visible but read-only, so the number being
            // verified is shown while the code is typed.
            AnimatedVisibility(visible = uiState.action in arrayOf(PrivacyOutputAction.EmailAction, PrivacyOutputAction.AreaAction)) {
                InputPhone(
                    area = area,
                    phone = phone,
                    readOnly = uiState.action == PrivacyOutputAction.AreaAction,
                    selectArea = selectArea,
                    onPhoneChange = onPhoneChange,
                    onNext = onNext,
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
            }
            // Only AreaAction shows the SMS code row.
            AnimatedVisibility(visible = uiState.action in arrayOf(PrivacyOutputAction.AreaAction)) {
                InputSms(
                    sms = sms,
                    smsTip = smsTip,
                    sendSms = sendSms,
                    onSmsChange = onSmsChange,
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
            }
            // Only SmsAction shows the email field, stretched to the width between the 30dp
            // margins.
            AnimatedVisibility(visible = uiState.action in arrayOf(PrivacyOutputAction.SmsAction)) {
                InputEmail(
                    email = email,
                    onNext = onNext,
                    onEmailChange = onEmailChange,
                    modifier = Modifier
                        .padding(horizontal = 30.dp)
                        .fillMaxWidth()
                )
            }
            Spacer(modifier = Modifier.height(60.dp))
            // Both the button's color and its label come from confirmButtonState. A tap always
            // calls onNext whatever the state is, so the view model decides whether the step may
            // advance.
            Box(
                modifier = Modifier
                    .padding(start = 30.dp, end = 30.dp)
                    .fillMaxWidth()
                    .height(45.dp)
                    .background(color = confirmButtonState.backgroundColor, shape = RoundedCornerShape(90.dp))
                    .clip(RoundedCornerShape(90.dp))
                    .noRippleClickable {
                        onNext()
                    }
            ) {
                // The label is drawn in white on the state-dependent background.
                Text(
                    text = confirmButtonState.text,
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = 15.sp
                )
            }
        }
    }
}

/**
 * 确认弹框内容
 */
@Composable
public fun ConfirmDialogContent(email: String, onCancel: () -> Unit, onConfirm: () -> Unit, modifier: Modifier) {
    // The caller's modifier comes before the white rounded background, so any padding it holds
    // (the screen passes the Scaffold padding) sits outside the card.
    Box(
        modifier = modifier
            .background(color = Color.White, shape = RoundedCornerShape(10.dp))
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(20.dp))
            Text(text = "个人信息将发送到：", color = Color(0xFF323232), fontSize = 15.sp)
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = email, color = Color(0xFF323232), fontSize = 18.sp)
            Spacer(modifier = Modifier.height(20.dp))
            // The divider thickness is the value pxToDp returns for 1, used as dp. The vertical
            // separator between the buttons uses the same width.
            Divider(modifier = Modifier.fillMaxWidth(), color = Color(0xFFE3E3E3), thickness = 1.pxToDp().dp)
            // The two weight(1f) boxes split the width left after the fixed-width separator
            // equally, so cancel and confirm get the same tap area.
            Row(modifier = Modifier.fillMaxWidth()) {
                Box(
                    modifier = Modifier
                        .height(44.dp)
                        .weight(1f)
                        .noRippleClickable {
                            // The screen connects this to the same handler as dismissing the
                            // dialog.
                            onCancel()
                        }
                ) {
                    Text(
                        text = "取消",
                        modifier = Modifier.align(Alignment.Center),
                        color = Color(0xFF323232),
                        fontSize = 17.sp
                    )
                }
                Box(
                    modifier = Modifier
                        .height(44.dp)
                        .width(1.pxToDp().dp)
                        .background(color = Color(0xFFE3E3E3))
                )
                Box(
                    modifier = Modifier
                        .height(44.dp)
                        .weight(1f)
                        .noRippleClickable {
                            // Only this button calls onConfirmAllowRequest on the view model.
                            onConfirm()
                        }
                ) {
                    Text(
                        text = "确认",
                        modifier = Modifier.align(Alignment.Center),
                        color = Color(0xFF64C8C8),
                        fontSize = 17.sp
                    )
                }
            }
        }
    }
}

/**
 * 输入手机号
 * @param selectArea 选择区号
 */
@Composable
public fun InputPhone(
    area: String,
    phone: String?,
    readOnly: Boolean = false,
    selectArea: () -> Unit,
    onPhoneChange: (String) -> Unit,
    onNext: () -> Unit,
    modifier: Modifier
) {
    // The area code cluster and the phone field sit side by side, centered vertically.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The whole cluster is the tap target: code text, arrow icon and the 16dp trailing gap.
        Row(
            modifier = Modifier.noRippleClickable {
                // 只读时不允许切换区号
                if (!readOnly) {
                    selectArea()
                }
            },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = area, color = Color(0xFF64C8C8), fontSize = 15.sp)
            Spacer(modifier = Modifier.width(4.dp))
            // The icon's content description reuses the area code text.
            Image(painter = painterResource(R.drawable.login_icon_areacode), contentDescription = area)
            Spacer(modifier = Modifier.width(16.dp))
        }
        // readOnly stops edits, but the keyboard action is still wired. onAny calls onNext for any
        // IME action the keyboard sends, here Next.
        TextField(
            value = phone.orEmpty(),
            onValueChange = { onPhoneChange(it) },
            readOnly = readOnly,
            placeholder = { Text(text = "请输入手机号") },
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onAny = { onNext() }),
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.Transparent,
                cursorColor = Color(0xFF64C8C8),
                focusedIndicatorColor = Color(0xFF64C8C8)
            ),
            contentPadding = PaddingValues(horizontal = 0.dp, vertical = 16.dp)
        )
    }
}

/**
 * 输入验证码
 */
@Composable
public fun InputSms(sms: String?, smsTip: String, sendSms: () -> Unit, onSmsChange: (String) -> Unit, modifier: Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label text comes from the R.string.vertify resource.
        Text(text = stringResource(R.string.vertify), color = Color(0xFF323232), fontSize = 15.sp)
        Spacer(modifier = Modifier.width(20.dp))
        // The Box stacks the send button on top of the text field, aligned to its end, so the
        // button covers the field's right-hand side.
        Box {
            TextField(
                value = sms.orEmpty(),
                onValueChange = { onSmsChange(it) },
                placeholder = { Text(text = "请输入验证码") },
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                singleLine = true,
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.Transparent,
                    cursorColor = Color(0xFF64C8C8),
                    focusedIndicatorColor = Color(0xFF64C8C8)
                ),
                contentPadding = PaddingValues(horizontal = 0.dp, vertical = 16.dp)
            )
            // Size comes before border and click handling, so the full 81x34dp box is clickable.
            // The padding after the click handler only insets the text.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .size(width = 81.dp, height = 34.dp)
                    .border(width = 1.dp, color = Color(0xFF63C6C6), shape = RoundedCornerShape(4.dp))
                    .noRippleClickable {
                        // Each tap calls sendSms, and this composable never disables the button.
                        // Any guard against repeated sends, and the smsTip text shown, are left to
                        // the view model.
                        sendSms()
                    }
                    .padding(8.dp)
            ) {
                Text(
                    text = smsTip,
                    modifier = Modifier.align(Alignment.Center),
                    color = Color(0xFF64C8C8),
                    fontSize = 13.sp
                )
            }
        }
    }
}

/**
 * 输入邮箱
 */
@Composable
public fun InputEmail(email: String?, onNext: () -> Unit, onEmailChange: (String) -> Unit, modifier: Modifier) {
    // The email field is the only input without a leading label. Its text is centered at 21sp, and
    // the IME action calls onNext, the same as the bottom button.
    TextField(
        value = email.orEmpty(),
        onValueChange = { onEmailChange(it) },
        modifier = modifier,
        textStyle = LocalTextStyle.current.copy(fontSize = 21.sp, textAlign = TextAlign.Center),
        placeholder = { Text(text = "请输入邮箱") },
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(onAny = { onNext() }),
        singleLine = true,
        colors = TextFieldDefaults.textFieldColors(
            backgroundColor = Color.Transparent,
            cursorColor = Color(0xFF64C8C8),
            focusedIndicatorColor = Color(0xFF64C8C8)
        ),
        contentPadding = PaddingValues(horizontal = 0.dp, vertical = 16.dp)
    )
}
