/*
 * Shows the signed-in user's avatar, name, profile text, gender and birth year, and lets each one
 * be changed. Name and profile edits open separate screens. This screen updates those two views
 * when a UserNameChangedEvent or ProfileChangedEvent arrives on the EventBus, which it joins in
 * onCreate and leaves in onDestroy. Gender and birth year are picked in a bottom dialog and sent
 * through SurveyUpdateApi. A new avatar is picked and cropped in the gallery, returned through
 * onActivityResult, uploaded, and then saved to the account. onCreate must bind the views and
 * create loginInterceptor before init runs, because init reads the user through it.
 */
package org.c2h4.afei.beauty.minemodule.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import download.ProfileChangedEvent;
import download.UserInfoUpdatedEvent;
import download.UserNameChangedEvent;

import app.callback.AppCallbacks;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.login.model.Login;
import org.c2h4.afei.beauty.login.model.User;
import org.c2h4.afei.beauty.minemodule.model.Upload;
import org.c2h4.afei.beauty.minemodule.setting.detail.ChangeProfileActivity;
import org.c2h4.afei.beauty.minemodule.setting.detail.ChangeUserNameActivity;
import org.c2h4.afei.beauty.utils.ActivityNavigator;
import org.c2h4.afei.beauty.utils.DateUtils;
import org.c2h4.afei.beauty.utils.ImageLoader;
import org.c2h4.afei.beauty.utils.MessageUtils;
import org.c2h4.afei.beauty.widgets.BottomPickerDialog;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under this ARouter path so other screens can open it by path instead of by class.
 */
@Route(path = "/account/change/user/info")
public class ChangeUserInfoActivity extends SwipeBackActivity {

    CircleImageView avatarView;

    TextView nameView;

    TextView genderView;

    TextView bornView;

    ProgressBar progressBar;

    TextView editView;

    /**
     * These are both the gender picker's choices and the only stored sex values init will display;
     * SurveyUpdateApi sends the first as "1" and anything else as "2".
     */
    private String[] genders = new String[]{"男", "女"};

    /**
     * Filled once by fillYears during init, newest year first; showBornPicker copies it into a new
     * array each time it opens.
     */
    private List<String> years = new ArrayList<>();

    private LoginInterceptor loginInterceptor;

    /**
     * Shared by the gender and birth-year pickers; each show replaces it, and the listeners
     * dismiss the dialog through this field.
     */
    private BottomPickerDialog pickerDialog;

    private SurveyUpdateApi surveyApi;

    /**
     * Passed to the gallery as the current selection and replaced by the gallery result in
     * onActivityResult; the path of its first item is both uploaded and shown in avatarView.
     */
    List<LocalMedia> selectedMedia = new ArrayList<>();


    /**
     * Must run after setContentView, because every id is looked up in the inflated layout; each
     * row forwards its click to a handler below.
     */
    private void bindClickListeners() {
        findViewById(R.id.change_userinfo_ib_back).setOnClickListener(this::onBackClicked);
        findViewById(R.id.rl_update_avatar).setOnClickListener(this::onAvatarClicked);
        findViewById(R.id.rl_update_name).setOnClickListener(this::onNameClicked);
        findViewById(R.id.rl_edit).setOnClickListener(this::onEditClicked);
        findViewById(R.id.rl_gender).setOnClickListener(this::onGenderClicked);
        findViewById(R.id.rl_born).setOnClickListener(this::onBornClicked);

    }

    private void bindViews() {
        avatarView = findViewById(R.id.iv_avatar);
        nameView = findViewById(R.id.tv_name);
        genderView = findViewById(R.id.tv_gender);
        bornView = findViewById(R.id.tv_born);
        progressBar = findViewById(R.id.progressBar);
        editView = findViewById(R.id.tv_edit);
    }

    // Year options for the birth-year picker: this year and the 99 before it
    private void fillYears() {

        // Each year string comes from formatting the date as yyyy-MM-dd and passing it to
        // DateUtils.convertTimeZone with yyyy as the output pattern.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < 100; i++) {
            // The calendar is reset to now on every pass before i years are subtracted, so i = 0
            // gives the current year and i = 99 the year 99 back, with no drift carried over from
            // earlier passes.
            calendar.setTime(new Date(System.currentTimeMillis()));
            calendar.add(Calendar.YEAR, -i);
            Date date = calendar.getTime();
            years.add(DateUtils.convertTimeZone(simpleDateFormat.format(date), "yyyy-MM-dd", "yyyy"));
        }
    }

    private void onBackClicked(View view) {
        goBack();
    }

    private void onAvatarClicked(View view) {
        openGallery();
    }

    private void onNameClicked(View view) {
        openNameEditor();
    }

    private void onEditClicked(View view) {
        openProfileEditor();
    }

    private void onGenderClicked(View view) {
        showGenderPicker();
    }

    private void onBornClicked(View view) {
        showBornPicker();
    }

    /**
     * Creates the survey API, fills the gender and birth-year labels from the stored user, then
     * builds the year list the birth-year picker uses.
     */
    private void init() {

        surveyApi = new SurveyUpdateApi();

        int born = loginInterceptor.getUser().mBorn;

        // Zero means no birth year is stored, so the label keeps its layout text; otherwise the
        // int is shown as typed, so 1995 becomes "1995".
        if (born != 0) {
            bornView.setText(born + "");
        }

        // Only the two values in genders are shown; any other stored sex, including null, leaves
        // the label as it is.
        if (TextUtils.equals(loginInterceptor.getUser().mSex, "男") || TextUtils.equals(loginInterceptor.getUser().mSex, "女")) {
            genderView.setText(loginInterceptor.getUser().mSex);
        }

        fillYears();

    }

    void openProfileEditor() {
        ActivityNavigator.start(this, ChangeProfileActivity.class);
    }

    void openGallery() {
        // Opens the gallery for a single image, with camera capture, a 1:1 crop under a circular
        // overlay, and compression; the picked file comes back to onActivityResult under
        // CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(false)
                .isCamera(true)
                .isZoomAnim(true)
                .compress(true)
                .enableCrop(true)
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

    void goBack() {
        onBackPressed();
    }

    void openNameEditor() {
        ActivityNavigator.start(this, ChangeUserNameActivity.class);
    }

    /**
     * Builds a fresh picker over the year list on each tap. On confirm the dialog closes first,
     * and the label changes only after the server call succeeds.
     */
    void showBornPicker() {

        pickerDialog = BottomPickerDialog.newInstance(years.toArray(new String[]{}),
            getResources().getString(R.string.cancel),
            getResources().getString(R.string.make_sure),
            true, true, true);

        pickerDialog.setPickerListener(new BottomPickerDialog.PickerListener() {
            @Override
            public void onCancel(String item) {
                pickerDialog.dismiss();
            }

            @Override
            public void onConfirm(String year) {
                pickerDialog.dismiss();
                surveyApi.updateBorn(year, new SurveyUpdateApi.SurveyCallback() {
                    @Override
                    public void success() {
                        // Runs only after the server has accepted the year; it then posts
                        // UserInfoUpdatedEvent so other subscribers can refresh.
                        bornView.setText(year);
                        loginInterceptor.setPhone(year);
                        MessageUtils.showToast("更新成功");
                        org.greenrobot.eventbus.EventBus.getDefault().post(new UserInfoUpdatedEvent());
                        AnalyticsTracker.trackEvent(App.getAppInstance(),"我的-设置-个人资料-出生年");
                    }

                    @Override
                    public void fail() {

                    }
                });
            }

            @Override
            public void onSelected(String item) {

            }
        });

        pickerDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Follows the same flow as showBornPicker, except the confirmed text goes through
     * updateGender, which turns it into a numeric gender id.
     */
    void showGenderPicker() {
        pickerDialog = BottomPickerDialog.newInstance(genders,
            getResources().getString(R.string.cancel),
            getResources().getString(R.string.make_sure),
            true, true, true);
        pickerDialog.setPickerListener(new BottomPickerDialog.PickerListener() {
            @Override
            public void onCancel(String item) {
                pickerDialog.dismiss();
            }

            @Override
            public void onConfirm(String item) {
                pickerDialog.dismiss();
                surveyApi.updateGender(item, new SurveyUpdateApi.SurveyCallback() {
                    @Override
                    public void success() {
                        // The label changes only once the server has accepted the choice, then
                        // UserInfoUpdatedEvent is posted for other subscribers.
                        genderView.setText(item);
                        MessageUtils.showToast("更新成功");
                        loginInterceptor.setAvatarUrl(item);
                        org.greenrobot.eventbus.EventBus.getDefault().post(new UserInfoUpdatedEvent());
                        AnalyticsTracker.trackEvent(App.getAppInstance(),"我的-设置-个人资料-性别");
                    }

                    @Override
                    public void fail() {

                    }
                });
            }

            @Override
            public void onSelected(String item) {

            }
        });

        pickerDialog.show(getSupportFragmentManager(), "");

    }


    /**
     * Handles only a successful gallery result; a cancelled pick leaves selectedMedia and the
     * avatar as they were.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // The result replaces selectedMedia, so the next time the gallery opens it
                    // starts from this pick.
                    selectedMedia = PictureSelector.obtainMultipleResult(data);

                    // An empty result skips the upload entirely.
                    if (selectedMedia.size() > 0) {
                        // Uploads the local file first. start and onCancel show and hide the
                        // progress bar, and onUploaded hides it before checking for a returned
                        // URL.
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
                                progressBar.setVisibility(View.GONE);
                                // An upload that comes back without an avatar URL counts as a
                                // failure and stops here.
                                if (TextUtils.isEmpty(upload.mAvatarUrl)) {
                                    MessageUtils.showToast("更新失败");
                                    return;
                                }
                                // The uploaded URL is then saved to the account in a second call,
                                // with an empty name argument.
                                loginInterceptor.uploadAvatarWithName("", upload.mAvatarUrl, new AppCallbacks.LoginListener() {
                                        @Override
                                        public void onLoginSuccess(Login login) {
                                            // A response with no user, or a user with no avatar
                                            // URL, is treated as a failure.
                                            if (login.mUser == null) {
                                                MessageUtils.showToast("更新失败");
                                                return;
                                            }

                                            if (!TextUtils.isEmpty(login.mUser.mAvatarUrl)) {

                                                // The view loads the local picked file instead of
                                                // downloading the new URL, and R.drawable.user_logo
                                                // is shown while it loads.
                                                ImageLoader.getInstance().loadActivityImageWithPlaceholder(ChangeUserInfoActivity.this, selectedMedia.get(
                                                    0).getSafePath(), avatarView,
                                                    R.drawable.user_logo);

                                                loginInterceptor.setAccessToken(login.mUser.mAvatarUrl);
                                                LoginInterceptor.Companion.refreshLoggedIn();
                                            } else {
                                                MessageUtils.showToast("更新失败");
                                            }

                                        }
                                    });
                            }
                        },selectedMedia.get(0).getSafePath());
                    }
                    break;
            }
        }
    }

    /**
     * Order matters here: views are bound before listeners and before the user's data fills them,
     * and loginInterceptor is created before init reads from it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_change_user_info);

        // Registered here and unregistered in onDestroy, so the two subscribers below fire only
        // while this screen exists.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        bindViews();
        bindClickListeners();

        loginInterceptor = new LoginInterceptor();

        User user = loginInterceptor.getUser();

        // With no stored user, the name, profile and avatar keep their layout defaults.
        if (user != null) {
            nameView.setText(user.mUserName);
            editView.setText(user.mProfile);
            ImageLoader.getInstance().loadActivityImageWithPlaceholder(this, user.mAvatarUrl, avatarView, R.drawable.user_logo);
        }

        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it touches a view; it re-reads the name from the stored user
     * after the name screen has changed it.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserNameChangedEvent event) {
        nameView.setText(loginInterceptor.getUser().mUserName);
    }

    /**
     * Works the same way for the profile text, which it reads through a new LoginInterceptor.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ProfileChangedEvent event) {
        LoginInterceptor loginInterceptor = new LoginInterceptor();
        editView.setText(loginInterceptor.getUser().mProfile);
    }

}
