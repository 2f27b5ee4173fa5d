/*
 * Builds the settings screen for a signed-in user: it inflates the layout, binds the name, avatar
 * and cache-size views, and routes each row's click through a private handler to a package-visible
 * action method. onViewCreated fills the views from LoginInterceptor.getUser() and the current
 * cache size. Two main-thread EventBus subscribers refresh the name and the avatar when a change
 * event arrives. Actions open activities through ActivityNavigator, routes through ARouter, or a
 * logout confirm dialog, and checkUpdate does nothing.
 */
package org.c2h4.afei.beauty.minemodule.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import download.UserIconChangedEvent;
import download.RefreshEvent;
import download.UserNameChangedEvent;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.SkinNotification.activitys.NotificationSettingActivity;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.checkmodule.activity.MeasurePictureSettingActivity;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.login.model.User;
import org.c2h4.afei.beauty.minemodule.setting.CacheManager;
import org.c2h4.afei.beauty.minemodule.setting.ChangeUserInfoActivity;
import org.c2h4.afei.beauty.minemodule.setting.FeedBackActivity;
import org.c2h4.afei.beauty.minemodule.setting.about.AboutActivity;
import org.c2h4.afei.beauty.utils.ActivityNavigator;
import org.c2h4.afei.beauty.utils.DialogUtils;
import org.c2h4.afei.beauty.utils.ImageLoader;
import org.c2h4.afei.beauty.utils.MessageUtils;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Settings screen for a signed-in user. It registers with EventBus.getDefault() in onCreateView and removes
 * itself in onDestroy, and these two calls must stay paired.
 */
public class SettingLoginFragment extends Fragment {

    /**
     * 我的头像
     */
    CircleImageView avatarView;

    /**
     * 用户名
     * */
    TextView usernameView;

    /**
     * 缓存大小
     */
    TextView cacheSizeView;

    /**
     * 登录拦截器
     */
    private LoginInterceptor loginInterceptor;

    /**
     * 绑定界面视图
     */
    private void bindViews(View view) {
        // onViewCreated, clearCache and the event subscribers read these fields later, so
        // bindViews must run before any of them.
        usernameView = view.findViewById(R.id.tv_setting_username);
        avatarView = view.findViewById(R.id.tl_setting_logined_icon);
        cacheSizeView = view.findViewById(R.id.tv_cache);
    }


    /**
     * 绑定界面的事件监听
     */
    private void bindClickListeners(View view) {
        // Eleven rows get listeners. Each method reference only forwards to the matching action
        // method, so behavior changes belong in the action method, not the handler.
        view.findViewById(R.id.rl_setting_container).setOnClickListener(this::onChangeUserInfoClick);
        view.findViewById(R.id.rl_cache).setOnClickListener(this::onClearCacheClick);
        view.findViewById(R.id.tv_login_out).setOnClickListener(this::onLogoutClick);
        view.findViewById(R.id.rl_suggest_reflect).setOnClickListener(this::onFeedbackClick);
        view.findViewById(R.id.rl_share).setOnClickListener(this::onShareClick);
        view.findViewById(R.id.rl_common_question).setOnClickListener(this::onCommonQuestionClick);
        view.findViewById(R.id.rl_about).setOnClickListener(this::onAboutClick);
        view.findViewById(R.id.rl_update).setOnClickListener(this::onUpdateClick);
        view.findViewById(R.id.rl_common_verify).setOnClickListener(this::onVerifyClick);
        view.findViewById(R.id.rl_common_measure_set).setOnClickListener(this::onMeasureSettingsClick);
        view.findViewById(R.id.rl_common_notification_set).setOnClickListener(this::onNotificationSettingsClick);

    }

    /**
     * 打开关于界面
     */
    void openAbout() {

        ActivityNavigator.startActivitySlideLeft(getActivity(), AboutActivity.class);

    }

    /**
     * 关于APP
     */
    private void onAboutClick(View view) {

        openAbout();
    }

    /**
     * 执行清除缓存
     */
    void  clearCache() {
        // clearAll returns a boolean. On true, a toast shows and the cache label is recomputed
        // from getCacheSize. On false, only the failure toast shows and the old size stays.
        if (CacheManager.clearAll(getContext())) {
            MessageUtils.showToast("清除成功");
            cacheSizeView.setText(CacheManager.getCacheSize(getContext()));
        } else {
            MessageUtils.showToast("清除失败");
        }
    }

    /**
     * 清除缓存
     */
    private void onClearCacheClick(View view) {
        clearCache();
    }

    /**
     * 打开更改用户信息
     */
    void openChangeUserInfo() {
        ActivityNavigator.startActivitySlideLeft(getActivity(), ChangeUserInfoActivity.class);

    }

    /**
     * 更改头像和昵称
     */
    private void onChangeUserInfoClick(View view) {
        openChangeUserInfo();

    }

    /**
     * 打开测量设置
     */
    void openMeasureSettings() {
        // getActivity() returns null once the fragment is detached, and then the launch is
        // skipped.
        if (getActivity() != null) {
            MeasurePictureSettingActivity.Companion.start(getActivity());
        }
    }

    /**
     * 测量设置
     */
    private void onMeasureSettingsClick(View view) {
        openMeasureSettings();
    }

    /**
     * 打开通知设置
     */
    void openNotificationSettings() {
        if (getActivity() != null) {
            // The analytics event is sent with the application context, and only after the
            // activity has been launched.
            NotificationSettingActivity.Launcher.start(getActivity());
            AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(), "我的-设置-通知设置");
        }
    }

    /**
     * 通知设置
     */
    private void onNotificationSettingsClick(View view) {
        openNotificationSettings();
    }

    /**
     * 打开安全设置
     */
    void openSecuritySettings() {
        // Navigates by route string, so the screen opened is whatever ARouter has registered for
        // that path.
        ARouter.getInstance().build("/setting/account/security").navigation();
    }

    /**
     * 安全验证
     */
    private void onVerifyClick(View view) {
        openSecuritySettings();
    }

    /**
     * 确认退出
     */
    void confirmLogout() {
        // Only shows the dialog. The cast requires the host activity to be an AppCompatActivity.
        DialogUtils.showConfirmDialog(((AppCompatActivity) getActivity()), "确定要退出？");

    }

    /**
     * 退出该账号
     */
    private void onLogoutClick(View view) {
        confirmLogout();
    }

    /**
     * 打开检查更新
     */
    void checkUpdate() {
        // 检查更新无逻辑
    }

    /**
     * 检测升级
     */
    private void onUpdateClick(View view) {
        checkUpdate();
    }

    /**
     * 打开常见问题
     */
    void openCommonQuestion() {
        // The webview route receives AppConfig.commProblemUrl as its "url" extra.
        ARouter.getInstance().build("/common/webview").withString("url", AppConfig.commProblemUrl).navigation();


    }

    /**
     * 常见问题界面
     */
    private void onCommonQuestionClick(View view) {
        openCommonQuestion();
    }

    /**
     * 进行分享
     */
    void share() {
        // Share only posts a RefreshEvent through EventBus.getDefault().post. This fragment does nothing else on
        // the click.
        EventBus.getDefault().post(new RefreshEvent());

    }

    /**
     * 分享
     */
    private void onShareClick(View view) {
        share();
    }

    /**
     * 打开意见反馈
     */
    void openFeedback() {
        ActivityNavigator.startActivitySlideLeft(getActivity(), FeedBackActivity.class);

    }

    /**
     * 建议反馈
     */
    private void onFeedbackClick(View view) {
        openFeedback();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, before onCreateView and onViewCreated, so getUser() can be called
        // when the views are filled and when events arrive.
        loginInterceptor = new LoginInterceptor();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting_login, container, false);
        bindViews(view);
        bindClickListeners(view);
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserNameChangedEvent event) {
        // The event's contents are not used; the name is read fresh from
        // loginInterceptor.getUser() on the main thread.
        usernameView.setText(loginInterceptor.getUser().mUserName);
    }

    /**
     * 初始化数据
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        User user = loginInterceptor.getUser();
        // With no user, the method returns before filling anything, so the avatar, name and cache
        // size keep the layout's defaults.
        if (user == null) {
            return;
        }

        ImageLoader.getInstance().loadFragmentImage(this, user.mAvatarUrl, avatarView);

        usernameView.setText(user.mUserName);
        // The cache size is filled only for a present user, because of the early return above.
        cacheSizeView.setText(CacheManager.getCacheSize(getContext()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserIconChangedEvent event) {

        // As with the name, the avatar URL comes from the current user rather than from the event.
        ImageLoader.getInstance().loadFragmentImage(this, loginInterceptor.getUser().mAvatarUrl, avatarView);
    }

}
