/*
 * Edits the personal profile text. On open it loads the stored profile into the field and keeps a
 * live character count beside it. Save sends the trimmed text through ProfileUpdateApi. On a zero
 * retcode it updates the stored user through LoginInterceptor and closes. Otherwise it toasts the
 * server message, or a fixed "update failed" text when there is none.
 */
package org.c2h4.afei.beauty.minemodule.setting.detail;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;

import com.lzy.okgo.model.BaseResponse;

import app.view.EmptyTextWatcher;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.databinding.ActivityChangeProfileBinding;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.login.model.User;
import org.c2h4.afei.beauty.minemodule.setting.ProfileUpdateApi;
import org.c2h4.afei.beauty.utils.MessageUtils;

/**
 * Edits the personal profile text, saved through ProfileUpdateApi.
 */
public class ChangeProfileActivity extends SwipeBackActivity {

    private ActivityChangeProfileBinding binding;

    private LoginInterceptor loginInterceptor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangeProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loginInterceptor = new LoginInterceptor();
        // The watcher is added before the prefill below, so the counter already shows the stored
        // profile's length on open.
        binding.etText.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Counts the raw text, spaces included, while save sends the trimmed text.
                binding.tvNumTip.setText(String.valueOf(s.length()));
            }
        });
        User user = loginInterceptor.getUser();
        // A missing user or profile leaves the field empty.
        binding.etText.setText(user == null || user.mProfile == null ? "" : user.mProfile);
        binding.settingIbBack.setOnClickListener(v -> onBackPressed());
        binding.tvSave.setOnClickListener(v -> save());
    }

    private void save() {
        // Empty or whitespace-only text is sent as "", since there is no length check here.
        String profile = binding.etText.getText().toString().trim();
        new ProfileUpdateApi().updateProfile(profile, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // Only retcode 0 counts as success; a null response is treated as a failure.
                if (response == null || response.retcode != 0) {
                    MessageUtils.showToast(response == null || TextUtils.isEmpty(response.retmsg) ? "更新失败" : response.retmsg);
                    return;
                }
                // Stores the profile and posts ProfileChangedEvent for the screens showing it.
                loginInterceptor.setNickname(profile);
                MessageUtils.showToast("更新成功");
                // The screen closes only on success, so after a failure the text stays for another
                // try.
                finish();
            }

            // Network errors show no message and leave the screen open.
            @Override
            public void onError() {
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
