/*
 * Runs a phone-number and SMS-code login screen. The user can pick an area code through a selector
 * (request 111). Tapping the tip button asks for an SMS and starts a 60-second countdown thread
 * that relabels that button. An SMSEvent posted on EventBus either focuses the code field or stops
 * the countdown. Submitting builds a LoginRequest whose retcode decides the next step: finish with
 * RESULT_OK, or open the profile-edit page (request 113), whose OK result also finishes. The
 * countdown fields are shared between the worker thread and UI-thread runnables.
 */
package org.c2h4.afei.beauty.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ClickUtils;

import login.LoginRequest;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.eventbus.SMSEvent;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.minemodule.setting.verify.datasource.VerifyDataSource;
import org.c2h4.afei.beauty.minemodule.setting.verify.model.UserLoginModel;
import org.c2h4.afei.beauty.utils.AppPreferences;
import org.c2h4.afei.beauty.utils.MessageUtils;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/account/phone/login")
public class PhoneLoginActivity extends SwipeBackActivity {

    EditText phoneEdit;

    EditText codeEdit;

    TextView tipText;

    TextView areaCodeText;

    /**
     * Created in onCreate, so both are null until then; doLogin relies on verifyDataSource and on
     * loginInterceptor for saving the user.
     */
    private LoginInterceptor loginInterceptor;
    private VerifyDataSource verifyDataSource;

    // --- Views and Listeners ---

    private void initViews() {
        phoneEdit = findViewById(R.id.et_num);
        codeEdit = findViewById(R.id.et_vertify);
        tipText = findViewById(R.id.tv_tip);
        areaCodeText = findViewById(R.id.tv_area_code);
    }

    private void bindClickListeners() {
        findViewById(R.id.tool_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.tv_submit).setOnClickListener(this::onSubmitClick);
        findViewById(R.id.ll_area_code).setOnClickListener(this::onAreaCodeClick);
        // Note: onTipClick is applied with debounce in onCreate
    }

    // --- Lifecycle and Initialization ---

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_by_phone);
        initViews();
        bindClickListeners(); 
        // Registered here and unregistered in onDestroy, so onSMSEvent is only delivered while the
        // activity exists.
        EventBus.getDefault().register(this);
        loginInterceptor = new LoginInterceptor();
        verifyDataSource = new VerifyDataSource();

        TextView toolTitle = findViewById(R.id.tool_title);
        toolTitle.setText("手机登录");

        // Apply debouncing to the send code button
        ClickUtils.applyGlobalDebouncing(findViewById(R.id.tv_tip), this::onTipClick);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Interrupting the countdown runs its finally block, which resets the counter; its UI
        // update is skipped because the activity is finishing.
        if (countdownThread != null) {
            countdownThread.interrupt();
        }
        hideSoftInput();
        // Cancels any OkGo requests tagged with this activity, so no callback runs after
        // destruction.
        com.lzy.okgo.OkGo.getInstance().cancelTag(this);
    }
    
    // --- Logic Methods ---

    /**
     * Handles the back button click.
     */
    private void onBackClick(View view) {
        goBack();
    }

    /**
     * Handles the submit button click.
     */
    private void onSubmitClick(View view) {
        submitLogin();
    }

    /**
     * Handles the area code selector click.
     */
    private void onAreaCodeClick(View view) {
        openCountrySelector();
    }
    
    /**
     * Handles the send code button click (wrapped by debounce).
     */
    private void onTipClick(View view) {
        sendVerifyCode();
    }

    private void doLogin(LoginRequest request) {
        // Results arrive through ResultCallback; onError and onFinish do nothing, so a failed
        // request leaves the screen unchanged.
        verifyDataSource.loginByThirdPart(request, new ResultCallback<UserLoginModel>() {
            @Override
            public void onSuccess(UserLoginModel response) {
                if (response == null) {
                    return;
                }
                // The toast is shown, and then the switch below still runs; neither case matches
                // this retcode, so nothing else happens.
                if (response.retcode == -3201) {
                    MessageUtils.showToast(response.retmsg);
                }

                UserLoginModel.UserInfo userInfo = response.user;
                switch (response.retcode) {
                    // A complete profile means a non-empty avatar URL and username. Only then is
                    // the login saved and RESULT_OK (-1) returned. Otherwise the edit page is
                    // opened with request 113, whose result onActivityResult handles.
                    case 0:
                        AppPreferences.setLoginType(response.loginType);
                        if (!TextUtils.isEmpty(userInfo.avatarUrl) && !TextUtils.isEmpty(userInfo.username)) {
                            loginInterceptor.saveUserLogin(response);
                            PhoneLoginActivity.this.setResult(-1);
                            // onBackPressed is skipped if the activity was already destroyed while
                            // the request was in flight.
                            if (!PhoneLoginActivity.this.isDestroyed()) {
                                onBackPressed();
                            }
                        } else {
                            ARouter.getInstance()
                                    .build("/account/edit/info")
                                    .withString("avatar_url", userInfo.avatarUrl)
                                    .withString("user_name", userInfo.username)
                                    .navigation(PhoneLoginActivity.this, 113); // Use this for activity result
                        }
                        break;

                    // Opens the edit page with no extras, under the same request code 113. Any
                    // other retcode leaves the screen as is.
                    case 3000:
                        ARouter.getInstance()
                                .build("/account/edit/info")
                                .navigation(PhoneLoginActivity.this, 113);
                        break;
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    // --- UI Logic and Error Handling ---

    void goBack() {
        this.onBackPressed();
    }


    /**
     * Triggers the network call to send the verification code.
     */
    void sendVerifyCode() {
        String mobileString = phoneEdit.getText().toString();
        // With an empty number a toast is shown and neither the SMS request nor the countdown
        // starts.
        if (TextUtils.isEmpty(mobileString)) {
            MessageUtils.showSafeToast(this.getBaseContext(), "请输入手机号");
            return;
        }
        String code = areaCodeText.getText().toString();
        LoginInterceptor.sendSms(this, VerifyDataSource.cleanPhoneNumber(code), mobileString, null);
        // The countdown starts as soon as the request is issued, not when it succeeds; a failing
        // SMSEvent stops it later.
        startCountdown();
    }

    /**
     * Submits the login request using the entered phone number and code.
     */
    void submitLogin() {
        String code = codeEdit.getText().toString();
        String mobileString = phoneEdit.getText().toString();
        if (TextUtils.isEmpty(mobileString)) {
            MessageUtils.showSafeToast(this.getBaseContext(), "请输入手机号");
            return;
        }
        
        if (TextUtils.isEmpty(code)) {
            MessageUtils.showSafeToast(this.getBaseContext(), "请输入验证码");
            return;
        }
        
        LoginRequest request = new LoginRequest();
        // The login id is the trimmed area-code text, one space, then the raw phone text. For
        // example, area text " 86 " and phone "1234" give "86 1234".
        String s = areaCodeText.getText().toString().trim() + " " + mobileString;
        request.setLoginId(s);
        request.setIsBind("0");
        request.setAccessToken("");
        request.setLoginType(String.valueOf(401));
        request.setOpenId("");
        request.setMachineType("102");
        request.setUsername("");
        // The SMS code is trimmed here, but the emptiness check above used the untrimmed text, so
        // a code of only spaces passes as "".
        request.setSmsCode(codeEdit.getText().toString().trim());
        // The field is cleared before the request is sent, so a retry after a failed login needs
        // the code typed again.
        codeEdit.setText("");
        doLogin(request);
    }

    /**
     * Opens the country code selection activity for the result.
     */
    void openCountrySelector() {
        ARouter.getInstance().build("/setting/country/selector").navigation(this, 111);
    }

    /**
     * Handles results from other activities (e.g., country selector, account info).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The selected code comes from the "countryNumber" extra and replaces the area-code label
        // that sendVerifyCode and submitLogin read.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            // Country selected successfully
            String countryNumber = data.getStringExtra("countryNumber");
            areaCodeText.setText(countryNumber);
        } else if (requestCode == 113 && resultCode == Activity.RESULT_OK) {
             // Passes the edit page's OK result on to this screen's caller and closes the login
             // screen.
             setResult(Activity.RESULT_OK);
             finish();
        }
    }


    // --- Resend Code Timer ---

    private boolean canSendCode = true;
    /**
     * Written by the countdown thread and read by runnables on the UI thread; reset to 60 when
     * each countdown ends.
     */
    private int countdownSeconds = 60;
    private Thread countdownThread;

    /**
     * Starts a thread to handle the 60-second countdown timer.
     */
    private void startCountdown() {
        // A new thread is created on each call and replaces the previous reference, so onDestroy
        // and onSMSEvent can only interrupt the latest one.
        countdownThread = new Thread() {
            @Override
            public void run() {
                super.run();
                boolean finished = false;
                try {
                    if (canSendCode) {

                        // Countdown loop
                        while (countdownSeconds > 0) {
                            // The value is decremented before it is shown, so the labels run from
                            // "59s" down to "0s" over 60 one-second sleeps. The runnable reads the
                            // field when it runs, so it may show a newer value.
                            countdownSeconds--;
                            PhoneLoginActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tipText.setText(countdownSeconds + "s"); // Update button text
                                    tipText.setEnabled(false); // Disable button during countdown
                                }
                            });
                            Thread.sleep(1000);
                        }
                        
                        // Timer finished
                        canSendCode = false;
                        finished = true;
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // Reset state and update UI on interrupt/error/finish
                    final boolean saveSendAgain = finished;
                    // On any exit (normal end or interrupt), the button is re-enabled with the
                    // resend label only if the full countdown finished. An interrupted countdown
                    // restores the original send label.
                    if (!isFinishing()) {
                        PhoneLoginActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tipText.setText(saveSendAgain ? "重发" : "发送验证码");
                                tipText.setEnabled(true); // Enable button
                            }
                        });
                    }
                    countdownSeconds = 60;
                    canSendCode = true;
                }
            }
        };
        countdownThread.start();
    }

    /**
     * Called when an SMS event is received, used to notify the code input field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSMSEvent(SMSEvent event) {
        int code = event.getCode();
        // Code 1 moves focus to the code input with the soft keyboard allowed. Any other code
        // interrupts the countdown, which resets the button through the thread's finally block.
        if (code == 1) {
            codeEdit.setFocusable(true);
            codeEdit.setShowSoftInputOnFocus(true);
            codeEdit.requestFocus();
        } else {
            // Stop the countdown for any other result
            countdownThread.interrupt();
        }
    }
}
