/*
 * Lets the user set an avatar and a display name and submit both to the server. It starts from the
 * avatar_url and user_name route extras and keeps two flags, avatarSet and nameValid, which
 * together decide whether the finish button is enabled. The name watcher and the image-picker
 * result each update their own flag and then check the other. Submitting either uploads a newly
 * picked image first and sends the returned URL with the name, or resends the existing avatar URL.
 * A successful update is saved through LoginInterceptor and ends the activity with RESULT_OK.
 */
package org.c2h4.afei.beauty.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import app.callback.AppCallbacks;
import com.lzy.okgo.OkGo;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.login.model.Login;
import org.c2h4.afei.beauty.minemodule.model.Upload;
import org.c2h4.afei.beauty.utils.ImageLoader;
import org.c2h4.afei.beauty.utils.MessageUtils;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;

@Route(path = "/account/edit/info")
public class EditInfoActivity extends SwipeBackActivity {

    CircleImageView avatarView;

    EditText nameEdit;

    ProgressBar progressBar;

    TextView finishButton;

    /**
     * Filled from the route extra of the same name by the generated injector during onCreate. It
     * stays null if no extra is passed.
     */
    @Autowired(name = "avatar_url")
    String avatarUrl;

    @Autowired(name = "user_name")
    String userName;

    private LoginInterceptor loginInterceptor;

    /**
     * Holds the images chosen in the picker. It is replaced by each picker result and also passed
     * back to the picker as its preselection. Only the first entry is ever used.
     */
    List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Becomes true once an avatar exists, either from a non-empty avatarUrl at start or from a
     * picked image. It is never reset to false.
     */
    private boolean avatarSet;
    /**
     * True when the name length is between 2 and 20 characters inclusive.
     */
    private boolean nameValid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_info);
        // Injection has to precede init, which reads avatarUrl and userName. bindViews has to
        // precede init too, because init touches the view fields.
        ARouter.getInstance().inject(this);
        bindViews();
        bindClicks();
        loginInterceptor = new LoginInterceptor();
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any OkGo requests registered with this activity as their tag.
        OkGo.getInstance().cancelTag(this);
    }

    private void bindViews() {
        avatarView = findViewById(R.id.iv_icon);
        nameEdit = findViewById(R.id.et_name);
        progressBar = findViewById(R.id.progressBar2);
        finishButton = findViewById(R.id.tv_finish);
    }

    private void bindClicks() {
        findViewById(R.id.login_ib_back).setOnClickListener(view -> goBack());
        findViewById(R.id.rl_img_container).setOnClickListener(view -> openGallery());
        findViewById(R.id.tv_finish).setOnClickListener(view -> submit());
    }

    private void init() {
        // avatar
        if (!TextUtils.isEmpty(avatarUrl)) {
            // A preset avatar counts as set even though nothing was picked, so submit will resend
            // avatarUrl.
            avatarSet = true;
            ImageLoader.getInstance().loadAppCompatImage(this, avatarUrl, avatarView);
        }

        // name
        if (!TextUtils.isEmpty(userName)) {
            // The text is set before the watcher below is attached, so this prefill does not
            // trigger afterTextChanged; nameValid is computed here directly instead.
            nameEdit.setText(userName);
            int prefilledLen = nameEdit.getText().length();
            // For example, a 1-character name gives false, a 20-character name gives true and a
            // 21-character name gives false.
            nameValid = prefilledLen >= 2 && prefilledLen <= 20;
        }

        // Validate name
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Measures the whole field, counting UTF-16 chars, so a character outside the
                // Basic Multilingual Plane counts as two.
                int len = nameEdit.getText().length();
                // An out-of-range name always disables the button. An in-range name enables it
                // only if an avatar is also set.
                if (len < 2 || len > 20) {
                    nameValid = false;
                    finishButton.setBackgroundDrawable(App.getAppInstance().getResources().getDrawable(R.drawable.edit_user_info_btn_ng));
                    finishButton.setEnabled(false);
                } else {
                    nameValid = true;
                    if (avatarSet) {
                        finishButton.setBackgroundDrawable(App.getAppInstance().getResources().getDrawable(R.drawable.entry_selector));
                        finishButton.setEnabled(true);
                    } else {
                        finishButton.setBackgroundDrawable(App.getAppInstance().getResources().getDrawable(R.drawable.edit_user_info_btn_ng));
                        finishButton.setEnabled(false);
                    }
                }
            }
        });

        // The button starts disabled even when both prefilled values pass. It is first enabled by
        // a name edit or a picked image once both flags hold.
        finishButton.setEnabled(false);
    }

    void goBack() { onBackPressed(); }

    void openGallery() {
        // Opens a single-image picker with camera, compression and a 1:1 crop under a circular
        // overlay. The result arrives in onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(false)
                .isCamera(true)
                .isZoomAnim(true)
                .compress(true)
                .enableCrop(true)// 是否裁剪
                .circleDimmedLayer(true)
                .freeStyleCropEnabled(true)
                .withAspectRatio(1, 1)
                .synOrAsy(false)
                .glideOverride(160, 160)
                .isGif(false)
                .openClickSound(false)
                .minimumCompressSize(100)
                .selectionMedia(selectedMedia)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Sends the avatar URL and the name together. Success is judged by the returned user carrying
     * a non-empty avatar URL: the login is then stored and the activity closes with RESULT_OK, and
     * otherwise a failure toast is shown.
     */
    private void updateUserInfo(String avatar_url, String name) {
        loginInterceptor.uploadAvatarWithName(name, avatar_url, new AppCallbacks.LoginListener() {
            @Override
            public void onLoginSuccess(Login login) {
                if (login.mUser != null && !TextUtils.isEmpty(login.mUser.mAvatarUrl)) {
                    loginInterceptor.saveLogin(login);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    MessageUtils.showToast("更新失败");
                }
            }
        });
    }

    void submit() {
        // A picked image takes priority. It is uploaded first, and only the URL that the upload
        // returns is sent along with the name.
        if (!selectedMedia.isEmpty()) {
            loginInterceptor.uploadAvatar(new AppCallbacks.UploadCallback() {
                @Override
                public void start() {
                    progressBar.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCancel() {
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onUploaded(Upload upload) {
                    // The spinner is hidden before the result is checked, so it also disappears
                    // when the upload yields no URL.
                    progressBar.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(upload.mAvatarUrl)) {
                        if (nameEdit != null) {
                            updateUserInfo(upload.mAvatarUrl, nameEdit.getText().toString());
                        }
                    } else {
                        MessageUtils.showToast("更新失败");
                    }
                }
            }, selectedMedia.get(0).getSafePath());
        } else {
            if (nameEdit != null) {
                // Without a new image, the avatar URL from the route extra is sent again, with the
                // name trimmed of surrounding whitespace.
                updateUserInfo(avatarUrl, nameEdit.getText().toString().trim());
            } else {
                MessageUtils.showToast("更新失败");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick is ignored, leaving the previous selection and both flags as
        // they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    // An empty result leaves avatarSet and the button untouched, but selectedMedia
                    // is now the empty list, so submit falls back to avatarUrl.
                    if (selectedMedia.size() > 0) {
                        avatarSet = true;
                        ImageLoader.getInstance().loadAppCompatImage(this, selectedMedia.get(0).getSafePath(), avatarView);
                        // Applies the watcher's rule from the other side: the avatar is now set,
                        // so the name flag alone decides.
                        if (nameValid) {
                            finishButton.setBackgroundDrawable(App.getAppInstance().getResources().getDrawable(R.drawable.entry_selector));
                            finishButton.setEnabled(true);
                        } else {
                            finishButton.setBackgroundDrawable(App.getAppInstance().getResources().getDrawable(R.drawable.edit_user_info_btn_ng));
                            finishButton.setEnabled(false);
                        }
                    }
                    break;
            }
        }
    }
}
