/*
 * Collects a phone number and an SMS code, then either changes the account's number or binds a
 * number to it. When updateNum is set it calls changePhone with the checkCode from an earlier
 * verification; otherwise it calls bindPhone with the token. onCreate finds the views, wires the
 * clicks, registers for EventBus, injects the route extras and then runs init, which reads
 * showSubTitle, so injection must come first. A tap on the tip label sends the SMS request and
 * starts a background countdown that relabels the label each second. An SMSEvent then either
 * focuses the code field or interrupts the countdown.
 */
package org.c2h4.afei.beauty.minemodule.setting.verify.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ClickUtils;
import com.lzy.okgo.model.BaseResponse;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.eventbus.SMSEvent;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.login.LoginSelectBindingActivity;
import org.c2h4.afei.beauty.minemodule.setting.verify.datasource.VerifyDataSource;
import org.c2h4.afei.beauty.minemodule.setting.verify.model.BindPhoneModel;
import org.c2h4.afei.beauty.minemodule.setting.verify.model.UserLoginModel;
import org.c2h4.afei.beauty.utils.AppPreferences;
import org.c2h4.afei.beauty.utils.MessageUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * VerifyInputNumberActivity opens this path with show_sub_title and update_num set to true and a
 * check_code, which selects the change-number path.
 */
@Route(path = "/setting/account/bind")
public class PhoneBindActivity extends SwipeBackActivity {

    /**
     * The extras stay false or null until ARouter.inject runs in onCreate, and the defaults remain
     * when a key is absent.
     */
    @Autowired(name = "show_sub_title")
    boolean showSubTitle;
    @Autowired(name = "has_for_result")
    boolean hasForResult;
    @Autowired(name = "update_num")
    boolean updateNum;
    @Autowired(name = "check_code")
    String checkCode;
    @Autowired(name = "token")
    String token;

    TextView newNumText;
    TextView areaCodeText;
    EditText phoneEdit;
    EditText codeEdit;

    TextView tipText;

    private VerifyDataSource dataSource;
    /**
     * Holds the latest countdown thread so that onSMSEvent can interrupt it.
     */
    private Thread countdownThread;

    /**
     * Both fields are shared between the UI thread and the countdown thread, and each run's
     * finally block resets them to true and 60.
     */
    private boolean canSend = true;
    private int countdown = 60;

    private void bindClickListeners() {
        findViewById(R.id.tool_back).setOnClickListener(this::onBackClicked);
        findViewById(R.id.ll_area_code).setOnClickListener(this::onAreaCodeClicked);
        findViewById(R.id.tv_submit).setOnClickListener(this::onSubmitClicked);
    }

    private void findViews() {
        phoneEdit = findViewById(R.id.et_num);
        newNumText = findViewById(R.id.tv_input_new_num);
        tipText = findViewById(R.id.tv_tip);
        areaCodeText = findViewById(R.id.tv_area_code);
        codeEdit = findViewById(R.id.et_code);
    }

    // Counts the resend button down once per second; afterwards it offers a resend only if the countdown ran out
    private void startCountdown() {
        countdownThread = new Thread() {
            @Override
            public void run() {
                super.run();
                boolean countdownFinished = false;
                try {
                    // Decrementing before display makes the label show 59s, 58s and so on down to
                    // 0s, with a one-second sleep after each, for about 60 seconds in total.
                    if (canSend) {
                        while (countdown > 0) {
                            countdown--;
                            // If the screen is closing, the loop exits early. The finally block
                            // then skips the UI update because isFinishing is still true.
                            if (isFinishing()) {
                                break;
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The Runnable reads countdown when it runs on the UI thread,
                                    // so it shows the value current at that moment.
                                    tipText.setText(countdown + "s");
                                    tipText.setEnabled(false);
                                }
                            });

                            Thread.sleep(1000);
                        }
                        canSend = false;
                        countdownFinished = true;
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if (countdownFinished) {
                        if (!isFinishing()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tipText.setText("重发");
                                    tipText.setEnabled(true);
                                }
                            });
                        }
                    } else {
                        if (!isFinishing()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tipText.setText("发送验证码");
                                    tipText.setEnabled(true);
                                }
                            });
                        }
                    }
                    // The reset lets the next sendCode start a full 60-second run.
                    countdown = 60;
                    canSend = true;
                }
            }
        };
        countdownThread.start();
    }

    private void onBackClicked(View view) {
        goBack();
    }

    private void onAreaCodeClicked(View view) {
        openCountrySelector();
    }

    private void onSubmitClicked(View view) {
        submit();
    }

    private void onTipClicked(View view) {
        sendCode();
    }

    private void init() {
        ((TextView) findViewById(R.id.tool_title)).setText("手机号验证");
        // The new-number heading shows only when the launcher passed show_sub_title.
        newNumText.setVisibility(showSubTitle ? View.VISIBLE : View.GONE);
        dataSource = new VerifyDataSource();
    }

    void goBack() {
        onBackPressed();
    }

    void openCountrySelector() {
        // Request code 111 is matched in onActivityResult, which copies the chosen country number
        // into the area code label.
        ARouter.getInstance().build("/setting/country/selector").navigation(PhoneBindActivity.this, 111);
    }

    void sendCode() {
        String phoneStr = phoneEdit.getText().toString();
        if (TextUtils.isEmpty(phoneStr)) {
            MessageUtils.showSafeToast(getBaseContext(), "手机号不能为空！");
        } else {
            // The area code label is cleaned with VerifyDataSource.cleanPhoneNumber, while the
            // typed number is passed as entered. The countdown starts right after the request, and
            // an SMSEvent with a code other than 1 interrupts it.
            LoginInterceptor.sendSms(PhoneBindActivity.this, VerifyDataSource.cleanPhoneNumber(areaCodeText.getText().toString().trim()), phoneStr, null);
            startCountdown();
        }
    }

    void submit() {
        // Only emptiness is checked, and each missing field shows its own toast and stops the
        // submit.
        if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
            MessageUtils.showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(codeEdit.getText().toString())) {
            MessageUtils.showToast("请输入验证码");
            return;
        }
        // updateNum selects changePhone, which uses checkCode; otherwise bindPhone uses token.
        // Both read the same area code and phone fields.
        if (updateNum) {
            dataSource.changePhone(VerifyDataSource.cleanPhoneNumber(areaCodeText.getText().toString().trim()),
                    phoneEdit.getText().toString(),
                    codeEdit.getText().toString(), checkCode, new ResultCallback<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse baseResponse) {
                            MessageUtils.showToast("更换手机号成功");
                            // On success it opens the account security screen again; its
                            // singleTask launch mode brings the open one back and closes the
                            // forms above it.
                            ARouter.getInstance().build("/setting/account/security").navigation();
                            AnalyticsTracker.trackEvent(App.getAppInstance(),"我的-设置-绑定手机号");
                        }

                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void onError() {

                        }
                    });
        } else {
            dataSource.bindPhone(token, VerifyDataSource.cleanPhoneNumber(areaCodeText.getText().toString().trim()), phoneEdit.getText().toString(), codeEdit.getText().toString(), new ResultCallback<BindPhoneModel>() {

                @Override
                public void onSuccess(BindPhoneModel model) {
                    // When the screen was not opened for a result and the response carries both
                    // newInfo and oldInfo, the model goes to LoginSelectBindingActivity. Its
                    // display number is the trimmed area code, a space, then the trimmed phone.
                    // This screen then closes without reaching the code below.
                    if (!hasForResult && null != model && null != model.newInfo && null != model.oldInfo) {
                        model.telePhone = areaCodeText.getText().toString().trim() + " " + phoneEdit.getText().toString().trim();
                        LoginSelectBindingActivity.start(PhoneBindActivity.this, model);
                        finish();
                        return;
                    }

                    // Outside the for-result case, the returned user is saved as the login through
                    // LoginInterceptor.
                    if (!hasForResult) {
                        MessageUtils.showToast("手机号绑定成功");
                        if (model != null) {
                            UserLoginModel userLoginModel = new UserLoginModel();
                            userLoginModel.user = model.user;
                            new LoginInterceptor().saveUserLogin(userLoginModel);
                        }
                    }

                    // RESULT_OK is set on every success that reaches this point, whether or not
                    // the screen was opened for a result. loginType is stored only when a model
                    // came back.
                    setResult(Activity.RESULT_OK);
                    if (model != null) {
                        AppPreferences.setLoginType(model.loginType);
                    }
                    finish();
                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onError() {

                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 111 replaces the area code label. The raw countryNumber
        // text is shown and is cleaned later by sendCode and submit.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            String countryNumber = data.getStringExtra("countryNumber");
            areaCodeText.setText(countryNumber);
        }
    }

    @Override
    public void onBackPressed() {
        // When the screen was not opened for a result, leaving it still reports RESULT_OK. In the
        // for-result case, the result stays whatever submit set, or Android's default cancel
        // result.
        if (!hasForResult) {
            setResult(Activity.RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_bind_num);
        findViews();
        bindClickListeners();
        // Registration here pairs with the unregister call in onDestroy, so onSMSEvent receives
        // events only while the activity exists.
        EventBus.getDefault().register(this);
        // Injection must come before init, because init reads showSubTitle.
        ARouter.getInstance().inject(this);
        init();

        // The tip label goes through ClickUtils' global debouncing, so rapid repeated taps do not
        // each call sendCode.
        ClickUtils.applyGlobalDebouncing(findViewById(R.id.tv_tip), this::onTipClicked);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSMSEvent(SMSEvent event) {
        // Code 1 moves focus to the code field with the soft keyboard allowed. Any other code
        // interrupts the countdown, which restores the initial send label.
        if (event.getCode() == 1) {
            codeEdit.setFocusable(true);
            codeEdit.setShowSoftInputOnFocus(true);
            codeEdit.requestFocus();
        } else {
            countdownThread.interrupt();
        }
    }
}
