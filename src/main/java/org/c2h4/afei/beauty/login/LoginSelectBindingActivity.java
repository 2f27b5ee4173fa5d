/*
 * Shows the two accounts that a phone number is linked to, the older one on the left and the newer
 * one on the right, and lets the user keep one. start passes a BindPhoneModel as an intent extra,
 * and onCreate reads it back. initView then fills each side with avatar, name, registration date
 * and binding labels. Choosing a side through selectSide marks it and shows the commit button.
 * commitBinding then sends the model's token and the chosen account's type_id to VerifyDataSource,
 * and on success the returned user is stored as logged in and the activity finishes with
 * RESULT_OK.
 */
package org.c2h4.afei.beauty.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.minemodule.setting.verify.datasource.VerifyDataSource;
import org.c2h4.afei.beauty.minemodule.setting.verify.model.BindPhoneModel;
import org.c2h4.afei.beauty.minemodule.setting.verify.model.BindPhoneSelectUserModel;
import org.c2h4.afei.beauty.minemodule.setting.verify.model.UserLoginModel;
import org.c2h4.afei.beauty.utils.AppPreferences;
import org.c2h4.afei.beauty.utils.ColorUtil;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.DateUtils;
import org.c2h4.afei.beauty.utils.ImageLoader;
import org.c2h4.afei.beauty.utils.LogUtils2;

public class LoginSelectBindingActivity extends SwipeBackActivity {

    TextView bindingTelText;

    TextView titleView;

    LinearLayout leftContainer;

    LinearLayout rightContainer;

    ImageView leftIcon;

    TextView leftName;

    TextView leftDate;

    LinearLayout leftLayout;

    LinearLayout rightLayout;

    ImageView rightIcon;

    TextView rightName;

    TextView rightDate;

    TextView leftSelectButton;

    TextView rightSelectButton;

    TextView commitButton;

    TextView leftHint;

    TextView rightHint;

    /**
     * Created in onCreate; it performs the select-user request that bindAccount makes.
     */
    private VerifyDataSource verifyDataSource;

    /**
     * Null when the intent carries no BindPhoneModel under json_model. initView and commitBinding
     * both return early in that case.
     */
    private BindPhoneModel bindPhoneModel;

    private void bindClicks() {
        findViewById(R.id.tv_left_select).setOnClickListener(view -> onLeftSelected(view));
        findViewById(R.id.tv_right_select).setOnClickListener(view -> onRightSelected(view));
        findViewById(R.id.tv_binding_commit).setOnClickListener(view -> commitBinding());
        findViewById(R.id.tool_back).setOnClickListener(view -> close());
    }

    private void bindViews() {
        bindingTelText = findViewById(R.id.tv_binding_tel);
        titleView = findViewById(R.id.tool_title);
        leftContainer = findViewById(R.id.ll_left);
        rightContainer = findViewById(R.id.ll_right);
        leftIcon = findViewById(R.id.left_icon);
        leftName = findViewById(R.id.left_name);
        leftDate = findViewById(R.id.left_date);
        leftLayout = findViewById(R.id.left_layout);
        rightLayout = findViewById(R.id.right_layout);
        rightIcon = findViewById(R.id.right_icon);
        rightName = findViewById(R.id.right_name);
        rightDate = findViewById(R.id.right_date);
        leftSelectButton = findViewById(R.id.tv_left_select);
        rightSelectButton = findViewById(R.id.tv_right_select);
        commitButton = findViewById(R.id.tv_binding_commit);
        leftHint = findViewById(R.id.tv_left_hint);
        rightHint = findViewById(R.id.tv_right_hint);
    }

    private void bindAccount(String touristToken, String userId) {
        // onSuccess finishes with RESULT_OK even when data or its user is null, and the login is
        // saved only when a user is present. onError does nothing, so a failed request leaves the
        // screen open.
        verifyDataSource.selectBindPhoneUser(touristToken, userId, new ResultCallback<BindPhoneSelectUserModel>() {
            @Override
            public void onSuccess(BindPhoneSelectUserModel data) {
                if (data != null && data.user != null) {
                    UserLoginModel loginModel = new UserLoginModel();
                    // Only the user and the logged-in flag are filled; the other UserLoginModel
                    // fields keep their defaults.
                    loginModel.user = data.user;
                    loginModel.is_login = true;
                    LoginInterceptor loginInterceptor = new LoginInterceptor();
                    loginInterceptor.saveUserLogin(loginModel);

                    LogUtils2.logInfo("LoginSelectBindingActivity==选择账户==", loginModel.toString());
                    // The login type from the response is stored in AppPreferences, separately
                    // from the saved login model.
                    AppPreferences.setLoginType(data.loginType);
                }
                setResult(RESULT_OK);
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


    /**
     * Start activity
     * @param activity Host activity
     * @param info Binding info
     */
    public static void start(Activity activity, BindPhoneModel info) {
        // onCreate reads the model back with getSerializableExtra under the same key. The caller
        // receives the outcome in onActivityResult with request code 112.
        Intent intent = new Intent(activity, LoginSelectBindingActivity.class);
        intent.putExtra("json_model", info);
        activity.startActivityForResult(intent, 112);
    }

    /**
     * 创建绑定标签
     * @param type 绑定op
     * @return 绑定标签
     */
    public View createBindingLabel(int type) {
        // Codes 501, 502 and 503 each select their own icon and label. Any other code leaves resId
        // at -1, so the method returns null.
        int resId = -1;
        String label = "";

        if (type == 501) {
            resId = R.drawable.icon_login_qq;
            label = "已绑定QQ";
        } else if (type == 502) {
            resId = R.drawable.icon_login_weixin;
            label = "已绑定微信";
        } else if(type == 503) {
            resId = R.drawable.icon_login_weibo;
            label = "已绑定微博";
        }

        if (resId == -1)
            return null;

        TextView labelView = new TextView(LoginSelectBindingActivity.this);
        labelView.setText(label);
        labelView.setTextColor(ColorUtil.parseColor("#FF646464"));
        // Text size is given in dp so it scales with density. The drawable padding of 5 is raw
        // pixels, while the padding below is converted from 3 dp by CommonUtils.dpToPxInt.
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        labelView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(resId), null, null, null);
        labelView.setCompoundDrawablePadding(5);
        int padding = CommonUtils.dpToPxInt(3);
        labelView.setPadding(padding, padding, padding, padding);

        return labelView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.re_binding_account_layout);
        bindViews();
        bindClicks();

        verifyDataSource = new VerifyDataSource();

        // The instanceof test also rejects a missing extra, since null is never an instance, and
        // bindPhoneModel then stays null.
        if (getIntent() != null && getIntent().getSerializableExtra("json_model") instanceof BindPhoneModel) {
            bindPhoneModel = (BindPhoneModel) getIntent().getSerializableExtra("json_model");
        }

        initView();
    }

    void onLeftSelected(View v) {
        selectSide(true);
    }

    void onRightSelected(View v) {
        selectSide(false);
    }

    void commitBinding() {
        // Does nothing unless the model and both account infos are present.
        if (bindPhoneModel == null || bindPhoneModel.newInfo == null || bindPhoneModel.oldInfo == null)
            return;

        // The left button's selected state decides. Whenever it is not selected, including before
        // any choice is made, the newer account's type_id is sent; after a tap on the left select
        // button, oldInfo.type_id is used instead.
        String userId = leftSelectButton.isSelected() ?
                String.valueOf(bindPhoneModel.oldInfo.type_id) :
                String.valueOf(bindPhoneModel.newInfo.type_id);
        bindAccount(bindPhoneModel.token, userId);
    }

    void close() { finish(); }

    public void fillBinds(LinearLayout layout, BindPhoneModel.InfoBean info) {
        // Each known code adds one label, and unknown codes are skipped, so a list holding only
        // unknown codes adds nothing. A null or empty list shows a single placeholder text
        // instead.
        if (info.binds != null && info.binds.size() > 0) {
            for (int type : info.binds) {
                View labelView = createBindingLabel(type);
                if (labelView != null) {
                    layout.addView(labelView);
                }
            }
        } else {
            TextView labelView = new TextView(LoginSelectBindingActivity.this);
            labelView.setText("未绑定其他第三方平台");
            labelView.setTextColor(ColorUtil.parseColor("#FF646464"));
            labelView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            int padding = CommonUtils.dpToPxInt(3);
            labelView.setPadding(padding, padding, padding, padding);
            layout.addView(labelView);
        }
    }

    public void fillNewInfo() {
        // Dereferences bindPhoneModel without a check, relying on initView having already returned
        // when it is null.
        if (bindPhoneModel.newInfo == null) return;

        ImageLoader.getInstance().loadAppCompatImage(this,bindPhoneModel.newInfo.avatar_url, rightIcon);
        rightName.setText(bindPhoneModel.newInfo.username);
        if (!TextUtils.isEmpty(bindPhoneModel.newInfo.create_dt)) {
            rightDate.setVisibility(View.VISIBLE);
            // Reformats the server timestamp from the yyyy-MM-dd HH:mm:ss pattern to yyyy.MM.dd
            // through DateUtils.convertTimeZone before adding the registration suffix.
            String localTime = DateUtils.convertTimeZone(bindPhoneModel.newInfo.create_dt, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd");
            rightDate.setText(String.format("%s 注册", localTime));
        } else {
            // With no creation date, the right side shows a registration-pending text, whereas
            // fillOldInfo leaves the left date view as the layout defines it.
            rightDate.setText("注册中…");
        }
        fillBinds(rightLayout, bindPhoneModel.newInfo);
    }

    public void fillOldInfo() {
        if (bindPhoneModel.oldInfo == null) return;

        ImageLoader.getInstance().loadAppCompatImage(this,bindPhoneModel.oldInfo.avatar_url, leftIcon);
        leftName.setText(bindPhoneModel.oldInfo.username);
        if (!TextUtils.isEmpty(bindPhoneModel.oldInfo.create_dt)) {
            leftDate.setVisibility(View.VISIBLE);
            String localTime = DateUtils.convertTimeZone(bindPhoneModel.oldInfo.create_dt, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd");
            leftDate.setText(String.format("%s 注册", localTime));
        }
        fillBinds(leftLayout, bindPhoneModel.oldInfo);
    }

    public void selectSide(boolean isLeft) {

        // Each call shows the commit button and marks exactly one side as selected. commitBinding
        // later reads these selected flags.
        commitButton.setVisibility(View.VISIBLE);

        leftSelectButton.setSelected(isLeft);
        leftContainer.setSelected(isLeft);
        rightSelectButton.setSelected(!isLeft);
        rightContainer.setSelected(!isLeft);
        leftHint.setVisibility(isLeft ? View.VISIBLE : View.GONE);
        rightHint.setVisibility(isLeft ? View.GONE : View.VISIBLE);

        // The labels swap so the chosen side reads as selected and the other as selectable again.
        if (isLeft) {
            leftSelectButton.setText("已选择");
            rightSelectButton.setText("选择");
        } else {
            leftSelectButton.setText("选择");
            rightSelectButton.setText("已选择");
        }

    }

    public void initView() {
        titleView.setText("帐号与安全");
        // The title is set before the null check, so it shows even without a model; everything
        // else stays as laid out.
        if (bindPhoneModel == null) return;

        bindingTelText.setText(String.format("手机号 %s 已绑定帐号，请选择希望保留绑定关系的帐号", bindPhoneModel.telePhone));

        fillOldInfo();
        fillNewInfo();
    }
}
