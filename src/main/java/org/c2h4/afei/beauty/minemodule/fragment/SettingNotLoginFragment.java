/*
 * Builds the settings screen for a visitor who is not signed in, with only the cache-size label
 * bound to data. Rows that need an account (user info, logout, notification settings and security
 * verification) all navigate to the "/account/mine/login" route through RouteNavigator. About,
 * feedback, common questions, cache clearing and share act as on the signed-in screen, and the
 * update row does nothing. onViewCreated fills the cache size once, after bindViews has stored the
 * label.
 */
package org.c2h4.afei.beauty.minemodule.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import download.RefreshEvent;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.minemodule.setting.CacheManager;
import org.c2h4.afei.beauty.minemodule.setting.FeedBackActivity;
import org.c2h4.afei.beauty.minemodule.setting.about.AboutActivity;
import org.c2h4.afei.beauty.utils.ActivityNavigator;
import org.c2h4.afei.beauty.utils.MessageUtils;
import org.c2h4.afei.beauty.utils.RouteNavigator;

import org.greenrobot.eventbus.EventBus;

public class SettingNotLoginFragment extends Fragment {

    /**
     * 缓存大小
     */
    TextView cacheSizeView;

    /**
     * 未登录状态下,点击昵称或头像时,先跳转至登录页面
     */
    void openLoginForUserInfo() {
        // Each of the four openLoginFor methods calls this same route, and each is wired to
        // exactly one row, so changing one affects only that row.
        RouteNavigator.navigate("/account/mine/login");
    }

    /**
     * 登录后再退出
     */
    void openLoginForLogout() {
        RouteNavigator.navigate("/account/mine/login");
    }

    /**
     * 登录后再设置通知
     */
    void openLoginForSettings() {
        RouteNavigator.navigate("/account/mine/login");
    }

    /**
     * 安全验证需要先登录
     */
    void openLoginForVerify() {
        RouteNavigator.navigate("/account/mine/login");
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
    void clearCache() {
        // On success the label is recomputed after clearing. On failure it keeps the previous
        // size.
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
     * 检查版本更新，暂未实现
     */
    void doNothing() {
        // 无任何操作
    }

    /**
     * 检测升级
     */
    private void onUpdateClick(View view) {
        // The update row is wired here, so tapping it has no visible effect.
        doNothing();

    }

    /**
     * 常见问题界面
     */
    private void onCommonQuestionClick(View view) {
        openCommonQuestion();
    }

    /**
     * 安全验证
     */
    private void onVerifyClick(View view) {
        openLoginForVerify();
    }

    /**
     * 分享
     */
    private void onShareClick(View view) {
        share();
    }

    /**
     * 建议反馈
     */
    private void onFeedbackClick(View view) {
        openFeedback();
    }

    /**
     * 退出该账号
     */
    private void onLogoutClick(View view) {
        openLoginForLogout();
    }

    /**
     * 通知设置
     */
    private void onNotificationSettingsClick(View view) {
        openLoginForSettings();
    }

    /**
     * 更改头像和昵称
     */
    private void onChangeUserInfoClick(View view) {
        openLoginForUserInfo();
    }

    /**
     * 绑定界面视图
     */
    private void bindViews(View view) {
        // This is the only bound view, and clearCache and onViewCreated depend on it being set
        // here first.
        cacheSizeView = view.findViewById(R.id.tv_cache);
    }

    /**
     * 绑定界面的事件监听
     */
    private void bindClickListeners(View view) {
        // Ten rows get listeners. This layout's handlers include no measure-settings row, unlike
        // the signed-in screen's eleven.
        view.findViewById(R.id.rl_common_notification_set).setOnClickListener(this::onNotificationSettingsClick);
        view.findViewById(R.id.rl_setting_container).setOnClickListener(this::onChangeUserInfoClick);
        view.findViewById(R.id.tv_login_out).setOnClickListener(this::onLogoutClick);
        view.findViewById(R.id.rl_suggest_reflect).setOnClickListener(this::onFeedbackClick);
        view.findViewById(R.id.rl_share).setOnClickListener(this::onShareClick);
        view.findViewById(R.id.rl_common_verify).setOnClickListener(this::onVerifyClick);
        view.findViewById(R.id.rl_common_question).setOnClickListener(this::onCommonQuestionClick);
        view.findViewById(R.id.rl_cache).setOnClickListener(this::onClearCacheClick);
        view.findViewById(R.id.rl_update).setOnClickListener(this::onUpdateClick);
        view.findViewById(R.id.rl_about).setOnClickListener(this::onAboutClick);
    }

    /**
     * 打开常见问题
     */
    void openCommonQuestion() {
        ARouter.getInstance().build("/common/webview").withString("url", AppConfig.commProblemUrl).navigation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only calls super, and no LoginInterceptor is created, so nothing on this screen reads a
        // user.
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unlike the signed-in screen, nothing registers with EventBus.getDefault() here, so name and avatar
        // events are not received.
        View view = inflater.inflate(R.layout.fragment_setting_not_login, container, false);
        bindViews(view);
        bindClickListeners(view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so cacheSizeView is already bound when the size is written.
        cacheSizeView.setText(CacheManager.getCacheSize(getContext()));
    }


    /**
     * 进行分享
     */
    void share() {
        // Posts a fresh RefreshEvent to the default EventBus for other subscribers. This fragment
        // never registers itself, so it does not receive the event.
        EventBus.getDefault().post(new RefreshEvent());
    }

    /**
     * 打开意见反馈
     */
    void openFeedback() {
        // Opens feedback with the same slide-left start as the signed-in screen.
        ActivityNavigator.startActivitySlideLeft(getActivity(), FeedBackActivity.class);

    }

}
