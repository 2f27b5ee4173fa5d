/*
 * Sends an SMS code to a phone number and area code passed in by route, then checks the code the
 * user types. In the default type, verifyOldPhone exchanges it for a check code and opens the bind
 * screen in change-number mode. Otherwise the zone, phone and code are forwarded to the logout
 * attention screen with no server call here. The countdown and the SMSEvent handling work as on
 * the bind screen, and injection runs before init because init shows the injected values.
 */
package org.c2h4.afei.beauty.minemodule.setting.verify.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ClickUtils;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.eventbus.SMSEvent;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.minemodule.setting.verify.datasource.VerifyDataSource;
import org.c2h4.afei.beauty.utils.MessageUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/setting/verify/input")
public class VerifyInputNumberActivity extends SwipeBackActivity {

    /**
     * Selects the submit path: verifying the old phone when true, or forwarding to the logout
     * attention route when false.
     */
    @Autowired(name = "is_default_type")
    boolean isDefaultType;
    /**
     * sendCode and submit use phone and code rather than the edit fields, so edits to the
     * displayed number do not change what is sent.
     */
    @Autowired(name = "phone")
    String phone;
    @Autowired(name = "code")
    String code;

    TextView areaCodeText;
    EditText phoneEdit;
    EditText codeEdit;

    TextView tipText;

    private VerifyDataSource dataSource;

    private Thread countdownThread;

    private boolean canSend = true;
    private int countdown = 60;

    private void bindClickListeners() {
        findViewById(R.id.tool_back).setOnClickListener(this::onBackClicked);
        findViewById(R.id.tv_submit).setOnClickListener(this::onSubmitClicked);
    }

    private void findViews() {
        areaCodeText = findViewById(R.id.tv_area_code);
        phoneEdit = findViewById(R.id.et_num);
        codeEdit = findViewById(R.id.et_code);
        tipText = findViewById(R.id.tv_tip);
    }

    // Counts the resend button down once per second; afterwards it offers a resend only if the countdown ran out
    private void startCountdown() {
        countdownThread = new Thread() {
            // true shows the resend label and false shows the initial send label; both re-enable
            // the tip.
            private void setButtonText(boolean used) {
                tipText.setText(used ? "重发" : "发送验证码");
                tipText.setEnabled(true);
            }

            @Override
            public void run() {
                super.run();
                boolean countdownFinished = false;
                try {
                    if (canSend) {
                        // Decrementing before display makes the label go from 59s to 0s, with a
                        // one-second sleep after each step.
                        while (countdown > 0) {
                            countdown--;
                            // A closing screen ends the loop early, and the finally block then
                            // skips the label update.
                            if (isFinishing()) {
                                break;
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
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
                            runOnUiThread(() -> setButtonText(true));
                        }
                    } else {
                        if (!isFinishing()) {
                            runOnUiThread(() -> setButtonText(false));
                        }
                    }
                    // The reset lets the next sendCode run a full 60 seconds.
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

    private void onSubmitClicked(View view) {
        submit();
    }

    private void onTipClicked(View view) {
        sendCode();
    }

    private void init() {
        ((TextView) findViewById(R.id.tool_title)).setText("手机号验证");

        // Shows the injected area code and number; these fields are display only for the later
        // calls.
        areaCodeText.setText(code);
        phoneEdit.setText(phone);
        dataSource = new VerifyDataSource();
    }

    void goBack() {
        onBackPressed();
    }

    void sendCode() {
        // The check uses the injected phone, not phoneEdit.
        if (TextUtils.isEmpty(phone)) {
            MessageUtils.showSafeToast(getBaseContext(), "手机号不能为空！");
        } else {
            LoginInterceptor.sendSms(this, VerifyDataSource.cleanPhoneNumber(code), phone, null);
            startCountdown();
        }
    }

    void submit() {
        if (TextUtils.isEmpty(codeEdit.getText().toString())) {
            MessageUtils.showToast("请输入验证码");
            return;
        }
        if (isDefaultType) {
            // The area code is cleaned with VerifyDataSource.cleanPhoneNumber before the call, as
            // in sendCode.
            dataSource.verifyOldPhone(VerifyDataSource.cleanPhoneNumber(code), phone, codeEdit.getText().toString(), new ResultCallback<VerifyDataSource.CheckCode>() {
                @Override
                public void onSuccess(VerifyDataSource.CheckCode checkCode) {
                    // On success the bind screen opens with the returned check code and update_num
                    // set, and this screen stays open underneath.
                    ARouter.getInstance().build("/setting/account/bind")
                            .withBoolean("show_sub_title", true)
                            .withBoolean("update_num", true)
                            .withString("check_code", checkCode.mCheckCode)
                            .navigation();
                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onError() {

                }
            });

        } else {
            // The code is not checked here; it is passed on as sms_code with the cleaned zone and
            // the phone.
            ARouter.getInstance().build("/setting/logout/attention")
                    .withString("zone", VerifyDataSource.cleanPhoneNumber(code))
                    .withString("phone", phone)
                    .withString("sms_code", codeEdit.getText().toString())
                    .navigation();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_input_number);
        // Registration pairs with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        findViews();
        bindClickListeners();
        // Injection must precede init, which copies code and phone into the views.
        ARouter.getInstance().inject(this);
        init();

        ClickUtils.applyGlobalDebouncing(findViewById(R.id.tv_tip), this::onTipClicked);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSMSEvent(SMSEvent event) {
        if (event.getCode() == 1) {
            codeEdit.setFocusable(true);
            codeEdit.setShowSoftInputOnFocus(true);
            codeEdit.requestFocus();
        } else if (countdownThread != null) {
            countdownThread.interrupt();
        }
    }
}
