/*
 * Collects a feedback message and an optional contact string, shows the user, app version, device
 * model and Android release, and posts them through FeedbackApi. The submit button is enabled only
 * while the message is 1 to 500 characters long. It is disabled again while a request is in
 * flight, until the callback restores it. onCreate binds the views, then the click listeners, then
 * calls init, which needs the views already bound.
 */
package org.c2h4.afei.beauty.minemodule.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.ImageLoader;
import org.c2h4.afei.beauty.utils.MessageUtils;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;

@Route(path = "/setting/feedback")
public class FeedBackActivity extends SwipeBackActivity {

    CircleImageView avatarView;

    TextView statusView;

    TextView userIdView;

    TextView versionView;

    TextView deviceView;

    TextView sysVersionView;

    EditText contentEdit;

    EditText linkEdit;

    TextView submitView;

    private FeedbackApi feedbackApi;

    private LoginInterceptor loginInterceptor;

    private void bindClickListeners() {
        findViewById(R.id.ib_back).setOnClickListener(this::onBackClicked);
        findViewById(R.id.tv_submit).setOnClickListener(this::onSubmitClicked);
    }

    private void bindViews() {
        avatarView = findViewById(R.id.iv_logo);
        statusView = findViewById(R.id.tv_login_state);
        userIdView = findViewById(R.id.tv_user_id);
        versionView = findViewById(R.id.tv_version);
        deviceView = findViewById(R.id.tv_device);
        sysVersionView = findViewById(R.id.tv_sys_version);
        contentEdit = findViewById(R.id.et_content);
        linkEdit = findViewById(R.id.et_link);
        submitView = findViewById(R.id.tv_submit);
    }

    private void onBackClicked(View view) {
        goBack();
    }

    private void onSubmitClicked(View view) {
        submitFeedback();
    }

    private void init() {

        // Sets the message box height from CommonUtils.scaleByWidth(240), so the box scales with
        // screen width.
        contentEdit.getLayoutParams().height = CommonUtils.scaleByWidth(240);

        loginInterceptor = new LoginInterceptor();

        feedbackApi = new FeedbackApi();

        // Starts disabled because the message box starts empty; the content watcher below is the
        // only place that enables it.
        submitView.setEnabled(false);

        // Only a logged-in user with a stored record is shown; otherwise the avatar, status and id
        // keep their layout defaults.
        if (loginInterceptor.isLoggedIn() && loginInterceptor.getUser() != null) {
            ImageLoader.getInstance().loadAppCompatImage(this, loginInterceptor.getUser().mAvatarUrl, avatarView);
            statusView.setText(loginInterceptor.getUser().mUserName);
            userIdView.setText("用户ID：" + loginInterceptor.getUser().mCurrentUid);
        }

        versionView.setText("版本：" + CommonUtils.getVersionName());
        deviceView.setText("机型：" + CommonUtils.getModelName());
        sysVersionView.setText("系统版本：" + CommonUtils.getAndroidRelease());

        linkEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable == null) {
                    return;
                }
                // Only warns here, while typing; the 50-character limit on the contact field is
                // enforced in submitFeedback.
                if (editable.length() > 50) {
                    MessageUtils.showToast("不能超过50字");
                }
            }
        });

        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text disables submit, 501 or more characters warns and disables it, and 1
                // to 500 enables it, so 500 characters enables it but 501 does not.
                if (editable == null || editable.length() == 0) {
                    submitView.setBackgroundResource(R.drawable.submit_bg);
                    submitView.setEnabled(false);
                    return;
                }

                if (editable.length() > 500) {
                    MessageUtils.showToast("不能超过500字");
                    submitView.setBackgroundResource(R.drawable.submit_bg);
                    submitView.setEnabled(false);
                    return;
                }

                submitView.setBackgroundResource(R.drawable.entry_selector);
                submitView.setEnabled(true);
            }
        });

    }

    void goBack() {
        onBackPressed();
    }

    /**
     * Rejects a contact string longer than 50 characters before sending anything. Otherwise it
     * disables the button so a second tap cannot send again while the request is in flight.
     */
    void submitFeedback() {
        if (linkEdit.getText().length() > 50) {
            MessageUtils.showToast("不能超过50字");
            return;
        }
        submitView.setBackgroundResource(R.drawable.submit_bg);

        submitView.setEnabled(false);

        // The device model is sent with an "android_" prefix, so a model named M1 goes out as
        // android_M1. Arguments follow FeedbackApi.submit's order: machine type, app version,
        // content, system version, contact.
        feedbackApi.submit(new FeedbackApi.FeedbackCallback() {
            @Override
            public void success() {
                // On success the button is restored and the screen closes; on failure the button
                // is only restored, so the user can retry.
                MessageUtils.showToast("提交成功");
                submitView.setBackgroundResource(R.drawable.entry_selector);
                submitView.setEnabled(true);
                onBackPressed();
            }

            @Override
            public void fail() {
                submitView.setBackgroundResource(R.drawable.entry_selector);
                submitView.setEnabled(true);
            }
        },"android_" + CommonUtils.getModelName(), CommonUtils.getVersionName(), contentEdit.getText().toString(),
            CommonUtils.getAndroidRelease(),linkEdit.getText().toString());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        bindViews();
        bindClickListeners();

        init();
    }
}
