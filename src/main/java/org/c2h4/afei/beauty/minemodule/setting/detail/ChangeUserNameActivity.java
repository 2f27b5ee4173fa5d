/*
 * Edits the nickname. The stored name is prefilled with the cursor at its end, and a clear button
 * appears while the field has text. Save trims the input, rejects lengths outside 2 to 20, and
 * posts the name as "username" to the update URL. On a zero retcode it updates the logged-in state
 * and closes. Otherwise it toasts the server message or a fixed failure text.
 */
package org.c2h4.afei.beauty.minemodule.setting.detail;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.lzy.okgo.model.BaseResponse;

import app.view.EmptyTextWatcher;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.databinding.ActivityChangeUserNameBinding;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.login.model.User;
import org.c2h4.afei.beauty.utils.MessageUtils;

/**
 * Edits the nickname: 2 to 20 characters, saved through /user/info/update/v2.
 */
public class ChangeUserNameActivity extends SwipeBackActivity {

    /**
     * Built once, when the class loads, from the channelCode prefix.
     */
    private static final String updateInfoUrl = AppConfig.channelCode + "/user/info/update/v2";

    private ActivityChangeUserNameBinding binding;

    private LoginInterceptor loginInterceptor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangeUserNameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loginInterceptor = new LoginInterceptor();
        User user = loginInterceptor.getUser();
        // With no user or no name the field starts empty.
        if (user != null && user.mUserName != null) {
            binding.etCgUsername.setText(user.mUserName);
            binding.etCgUsername.setSelection(user.mUserName.length());
        }
        // Added after the prefill, so the clear button keeps the layout's visibility until the
        // text first changes.
        binding.etCgUsername.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                binding.ivClearEtname.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        // Setting "" fires the watcher, which hides the clear button again.
        binding.ivClearEtname.setOnClickListener(v -> binding.etCgUsername.setText(""));
        binding.changeUsernameIbBack.setOnClickListener(v -> onBackPressed());
        binding.changeNameConfirm.setOnClickListener(v -> save());
    }

    private void save() {
        String name = binding.etCgUsername.getText().toString().trim();
        // Length is taken after trimming and counts UTF-16 chars. For example, " a " becomes "a"
        // (1) and is rejected, and 21 chars are rejected, while 2 to 20 pass.
        if (name.length() < 2 || name.length() > 20) {
            MessageUtils.showToast("昵称需为2-20个字");
            return;
        }
        // The request is tagged with this activity, so it can be looked up by that tag.
        com.lzy.okgo.OkGo.<BaseResponse>post(updateInfoUrl).tag(this).params("username", name)
            .execute(new JsonCallback<BaseResponse>() {
                @Override
                public void onSuccess(com.lzy.okgo.model.Response<BaseResponse> response) {
                    super.onSuccess(response);
                    BaseResponse body = response.body();
                    // Only retcode 0 counts as success; a null body falls back to the fixed
                    // failure text.
                    if (body == null || body.retcode != 0) {
                        MessageUtils.showToast(body == null || TextUtils.isEmpty(body.retmsg) ? "更新失败" : body.retmsg);
                        return;
                    }
                    // Stores the name and posts UserNameChangedEvent for the screens showing it;
                    // the refresh hands it to the screens that watch userLive (Settings).
                    loginInterceptor.setRefreshToken(name);
                    LoginInterceptor.Companion.refreshLoggedIn();
                    MessageUtils.showToast("更新成功");
                    // Closes only on success; a rejected name leaves the input in place.
                    finish();
                }
            });
    }
}
