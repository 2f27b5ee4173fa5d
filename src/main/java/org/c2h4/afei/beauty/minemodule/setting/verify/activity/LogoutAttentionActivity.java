/*
 * Shows the account-cancellation notice and cancels the account once the user has ticked the
 * agreement box. Tapping the container toggles the box, and the checkbox listener keeps the submit
 * button enabled only while it is checked. The zone, phone and SMS code are injected from the
 * intent and sent to cancelAccount. On success the session is reset and the app opens its main
 * page.
 */
package org.c2h4.afei.beauty.minemodule.setting.verify.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.okgo.model.BaseResponse;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.minemodule.setting.verify.datasource.VerifyDataSource;

@Route(path = "/setting/logout/attention")
public class LogoutAttentionActivity extends SwipeBackActivity {

    CheckBox agreeCheckBox;
    TextView submitText;

    /**
     * These three are filled by ARouter.inject and stay null if the caller did not send them.
     */
    @Autowired(name = "zone")
    String zone;
    @Autowired(name = "phone")
    String phone;
    @Autowired(name = "sms_code")
    String smsCode;

    private VerifyDataSource dataSource;

    private void initViews() {
        agreeCheckBox = findViewById(R.id.cb);
        submitText = findViewById(R.id.tv_submit);

    }

    private void bindClickListeners() {
        findViewById(R.id.tool_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.tv_submit).setOnClickListener(this::onSubmitClick);
        findViewById(R.id.ll_container).setOnClickListener(this::onContainerClick);
    }
    private void onBackClick(View view) {
        goBack();
    }

    private void onSubmitClick(View view) {
        logout();
    }
    private void onContainerClick(View view) {
        toggleAgreeCheckBox();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews must come before init, which uses agreeCheckBox and submitText, and inject
        // must run before logout can read the injected fields.
        super.onCreate(savedInstanceState);setContentView(R.layout.activity_logout_attention);
        initViews();
        bindClickListeners();
        ARouter.getInstance().inject(this);
        init();
    }

    private void init() {
        TextView topTitle = findViewById(R.id.tool_title);
        topTitle.setText("帐号注销须知");

        // Submit is enabled exactly while the box is checked; the state before the first change
        // comes from the layout.
        agreeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    submitText.setEnabled(true);
                } else {
                    submitText.setEnabled(false);
                }
            }
        });

        dataSource = new VerifyDataSource();

    }

    void goBack() {
        onBackPressed();
    }

    /**
     * Sends the injected zone, phone and SMS code as they are; on error nothing is shown, and the
     * user stays on this page.
     */
    void logout() {
        dataSource.cancelAccount(zone, phone, smsCode, new ResultCallback<>() {

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // 清除当前session
                new LoginInterceptor().resetSession();
                // Opened only after the session has been reset.
                ARouter.getInstance().build("/common/main/page").navigation();
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError() {

            }
        });

    }

    /**
     * setChecked fires the listener set in init, so the submit button follows the toggle.
     */
    void toggleAgreeCheckBox() {
        agreeCheckBox.setChecked(!agreeCheckBox.isChecked());
    }
}
