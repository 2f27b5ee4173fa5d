/*
 * Takes an area code and phone number, checks them with VerifyDataSource.checkPhone and, on
 * success, opens the verify-input page with the number and the is_default_type flag. The area code
 * comes from a country selector started for request code 111. onCreate wires the views before
 * ARouter injection, and isDefaultType is only read once a check succeeds.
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
import com.lzy.okgo.model.BaseResponse;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.minemodule.setting.verify.datasource.VerifyDataSource;
import org.c2h4.afei.beauty.utils.MessageUtils;

@Route(path = "/setting/account/input/bind")
public class InputBindNumberActivity extends SwipeBackActivity {

    TextView areaCodeText;
    EditText phoneEdit;
    TextView submitText;

    private void initViews() {
        areaCodeText = findViewById(R.id.tv_area_code);
        phoneEdit = findViewById(R.id.et_num);
        submitText = findViewById(R.id.tv_submit);

    }

    private void bindClickListeners() {
        findViewById(R.id.tool_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.tv_submit).setOnClickListener(this::onSubmitClick);
        findViewById(R.id.ll_area_code).setOnClickListener(this::onAreaCodeClick);
    }
    private void onBackClick(View view) {
        goBack();
    }

    private void onSubmitClick(View view) {
        submitPhone();
    }

    private void onAreaCodeClick(View view) {
        openCountrySelector();
    }

    /**
     * It is set by ARouter.inject in onCreate and passed on unchanged to the verify page. Callers
     * send true for changing the number and false for the logout path.
     */
    @Autowired(name = "is_default_type")
    boolean isDefaultType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_bind_number);
        initViews();
        bindClickListeners();

        // Fills isDefaultType from the intent; it runs before any submit can read the flag.
        ARouter.getInstance().inject(this);
        init();
    }

    private void init() {
        TextView topTitle = findViewById(R.id.tool_title);
        topTitle.setText("手机号验证");

    }

    void goBack() {
        onBackPressed();
    }

    /**
     * The selector's answer comes back in onActivityResult under the same request code 111.
     */
    void openCountrySelector() {
        ARouter.getInstance()
                .build("/setting/country/selector")
                .navigation(this, 111);
    }

    /**
     * Only emptiness is checked, so a value made of spaces still reaches checkPhone.
     */
    void submitPhone() {
        if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
            MessageUtils.showToast("请输入手机号");
            return;
        }
        // Disabled so the user cannot submit twice while a check is pending; onFinish enables it
        // again.
        submitText.setEnabled(false);
        VerifyDataSource dataSource = new VerifyDataSource();
        dataSource.checkPhone(
                VerifyDataSource.cleanPhoneNumber(areaCodeText.getText().toString()),
                phoneEdit.getText().toString(), new ResultCallback<>() {

                    @Override
                    public void onSuccess(BaseResponse res) {
                        // The raw area-code text is forwarded as "code", while checkPhone above
                        // received it after cleanPhoneNumber.
                        ARouter.getInstance()
                                .build("/setting/verify/input")
                                .withBoolean("is_default_type", isDefaultType)
                                .withString("code", areaCodeText.getText().toString())
                                .withString("phone", phoneEdit.getText().toString())
                                .navigation();
                    }

                    @Override
                    public void onFinish() {
                        submitText.setEnabled(true);
                    }

                    @Override
                    public void onError() {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results leave the area code as it was.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            String countryNumber = data.getStringExtra("countryNumber");
            areaCodeText.setText(countryNumber);
        }
    }
}
