/*
 * Runs the account-and-security settings screen: it shows the phone binding and, once a phone is
 * bound, WeChat, QQ and Weibo bindings, and starts the flows that change them. onResume calls
 * refreshPhoneBinding, which runs two requests that both fill the same phone views, so the reply
 * that arrives last decides what is shown. Binding or unbinding a platform runs authorizePlatform,
 * then the SDK's onComplete builds a LoginRequest, then bindPlatformAccount sends it, then
 * loadBindInfo re-renders. The platform codes 2, 1 and 3 are set in loadBindInfo and read back in
 * onPlatformItemClick and in the bind-error dialog, so the three places must stay in step.
 */
package org.c2h4.afei.beauty.minemodule.setting.verify.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.okgo.model.BaseResponse;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;

import login.LoginRequest;

import adapter.BindingAdapter;

import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import kotlin.Unit;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.callback.CallbackUtils;
import org.c2h4.afei.beauty.callback.ErrorCallback;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.minemodule.setting.verify.datasource.VerifyDataSource;
import org.c2h4.afei.beauty.minemodule.setting.verify.model.BindOtherPlatformDetailModel;
import org.c2h4.afei.beauty.minemodule.setting.verify.model.VerifyNumModel;
import org.c2h4.afei.beauty.utils.AlertComposeDialog;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.ThirdPartyLoginUtils;
import org.c2h4.afei.beauty.utils.MessageUtils;
import org.c2h4.afei.beauty.utils.LogUtils2;
import org.c2h4.afei.beauty.widgets.UnbindConfirmDialog;

@Route(path = "/setting/account/security")
public class AccountAndSecurityActivity extends SwipeBackActivity {

    // 手机号码
    LinearLayout bindActionLayout;
    /**
     * The phone views below are filled by both refreshPhoneBinding and loadBindInfo.
     */
    TextView bindText;
    ImageView bindIcon;
    LinearLayout bindNumLayout;
    TextView numText;
    LinearLayout logoutLayout;
    // 绑定其他账号
    LinearLayout otherLoginLayout;
    /**
     * Only gets a layout manager and adapter when loadBindInfo finds a bound phone.
     */
    RecyclerView userRecyclerView;


    /**
     * Created in init during onCreate, so it already exists when onResume first uses it.
     */
    private VerifyDataSource dataSource;
    /**
     * Shown while the platform authorization runs and closed on every outcome of that
     * authorization.
     */
    private ProgressDialog progressDialog;

    private void initViews() {
        bindActionLayout = findViewById(R.id.ll_bind_action);
        bindText = findViewById(R.id.tv_bind);
        bindIcon = findViewById(R.id.iv_bind);

        bindNumLayout = findViewById(R.id.ll_bind_num);
        numText = findViewById(R.id.tv_num);
        logoutLayout = findViewById(R.id.ll_logout);


        otherLoginLayout = findViewById(R.id.ll_other_login);
        userRecyclerView = findViewById(R.id.user_recycle_view);

    }

    /**
     * Only the update-number, back and logout rows are wired here; the phone-bind row's listener
     * is set or cleared each time binding data arrives.
     */
    private void bindClickListeners() {
        findViewById(R.id.tv_update_num).setOnClickListener(this::onUpdateNumClick);
        findViewById(R.id.tool_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.ll_logout).setOnClickListener(this::onLogoutClick);
    }


    private void onUpdateNumClick(View view) {
        navigateToBindNumber();

    }

    private void onBackClick(View view) {
        goBack();
    }

    private void onLogoutClick(View view) {
        showLogoutConfirm();

    }


    /**
     * The dialog's cancel callback is the one attached, and it sits on the button labelled "下一步"
     * (next step), so that button leads into the phone input page. The button labelled "取消" gets
     * no callback here.
     */
    private void showLogoutConfirm() {
        AlertComposeDialog dialog = new AlertComposeDialog();
        dialog.setTitle("注销帐号");
        dialog.setMessage("将清除该帐号下所有用户数据且无法恢复，确认注销？");
        dialog.setConfirmText("取消");
        dialog.setCancelText("下一步");
        dialog.setCancelCallback(AccountAndSecurityActivity::navigateToBindInput);
        dialog.show(getSupportFragmentManager(), "logout");
    }


    /**
     * Opens the phone input page with is_default_type false; it is the logout dialog's callback,
     * and the flag travels on to the verify page.
     */
    private static Unit navigateToBindInput() {
        ARouter.getInstance()
                .build("/setting/account/input/bind")
                .withBoolean("is_default_type", false)
                .navigation();
        return null;
    }

    /**
     * Opens the same phone input page as navigateToBindInput, but with is_default_type true, for
     * changing the bound number.
     */
    private void navigateToBindNumber() {
        ARouter.getInstance()
                .build("/setting/account/input/bind")
                .withBoolean("is_default_type", true)
                .navigation();
    }

    /**
     * Passes every result on to the share SDK so it can finish the authorization screens it opens
     * from authorizePlatform.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * initViews must run before init and onResume, because both use the view fields it fills.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_and_security);
        initViews();
        bindClickListeners();
        init();
    }

    /**
     * Lets the share SDK save its own state next to the activity's.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }


    /**
     * Cancels OkGo requests tagged with this activity and releases the share SDK for it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);

        UMShareAPI.get(this).release();

    }

    /**
     * The value the dialog reports is ignored; confirming an unbind asks for authorization again,
     * with true, which makes bindPlatformAccount take the remove path.
     */
    private void onUnbindPlatformChosen(SHARE_MEDIA media, int ignoredTag) {
        authorizePlatform(media, true);

    }

    /**
     * Reloads on every resume, so returning from the bind or input pages shows fresh binding
     * state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshPhoneBinding();
    }

    /**
     * When unbind is true it removes the binding; otherwise it creates one. Both paths call
     * loadBindInfo on success to redraw the list.
     */
    private void bindPlatformAccount(LoginRequest request, SHARE_MEDIA media, boolean unbind) {
        if (unbind) {
            dataSource.removeThirdPartBinding(request, new ResultCallback<>() {
                @Override
                public void onSuccess(BaseResponse response) {
                    // 解绑操作成功时的处理
                    loadBindInfo();
                }

                @Override
                public void onFinish() {
                }

                @Override
                public void onError() {

                }
            });
        } else {
            dataSource.createThirdPartBinding(request, new ErrorCallback<>() {

                @Override
                public void onError(BaseResponse response) {
                    // 处理错误情况
                    if (response != null && response.retcode == -3016) {
                        // Uses the same codes as bindType in loadBindInfo: WeChat 2, QQ 1, and
                        // every other platform 3.
                        int tag;
                        if (media == SHARE_MEDIA.WEIXIN) {
                            tag = 2;
                        } else if (media == SHARE_MEDIA.QQ) {
                            tag = 1;
                        } else {
                            tag = 3;
                        }
                        UnbindConfirmDialog viewUtils = new UnbindConfirmDialog(AccountAndSecurityActivity.this);
                        viewUtils.showBindConflict(true, tag).show();
                    } else {
                        // Reached for any other retcode, and also when response is null.
                        MessageUtils.showToast("绑定失败,请重试");
                    }
                }

                @Override
                public void onSuccess(BaseResponse response) {
                    // 绑定操作成功时的处理
                    LogUtils2.logInfo("AccountAndSecurityActivity===", "" + response.retcode);
                    // The list is reloaded so the row shows its new bound state.
                    loadBindInfo();
                }

                @Override
                public void onError() {

                    LogUtils2.logInfo("AccountAndSecurityActivity===", "错误");
                }

                @Override
                public void handleThrowable(Throwable throwable) {
                    // Here this is the callback object, not the activity.
                    CallbackUtils.notifyError(this, throwable);
                }

                @Override
                public void onFinish() {
                }
            });
        }
    }

    /**
     * Asks the SDK to authorize the platform, then turns the returned user data into a
     * LoginRequest for bindPlatformAccount. isBinding is passed through unchanged as
     * bindPlatformAccount's unbind flag.
     */
    private void authorizePlatform(SHARE_MEDIA media, boolean isBinding) {
        ThirdPartyLoginUtils.authorize(this, media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                SocializeUtils.safeShowDialog(progressDialog);
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // The dialog is closed before validating, so it is also closed on the early
                // returns below.
                SocializeUtils.safeCloseDialog(progressDialog);
                LoginRequest loginRequest = new LoginRequest();
                int tag;
                // Each platform supplies its login id under a different key. For QQ, for example,
                // unionid becomes the login id, openid is kept as the open id, and the login type
                // becomes "501". Any platform other than these three returns without binding.
                if (media == SHARE_MEDIA.WEIXIN) {
                    tag = 502;
                    loginRequest.setLoginId(map.get("openid"));
                } else if (media == SHARE_MEDIA.QQ) {
                    tag = 501;
                    loginRequest.setLoginId(map.get("unionid"));
                    loginRequest.setOpenId(map.get("openid"));
                } else if (media == SHARE_MEDIA.SINA) {
                    tag = 503;
                    loginRequest.setLoginId(map.get("uid"));
                } else {
                    return;
                }
                // Without a login id nothing is sent; the user sees a toast instead.
                if (TextUtils.isEmpty(loginRequest.getLoginId())) {
                    MessageUtils.showToast("登录失败,请重新登录");
                    return;
                }
                // Gender defaults to "2". Only the exact value "男" gives "1", so "女" or any other
                // value also gives "2".
                String gender = "2";
                if (map.get("gender") == null) {
                    loginRequest.setGender(gender);
                } else {
                    String genderText = TextUtils.equals(map.get("gender"), "男") ? "1" : gender;
                    loginRequest.setGender(genderText);
                }
                // A missing or empty name or icon URL is sent as an empty string rather than null.
                String nickname = TextUtils.isEmpty(map.get("name")) ? "" : map.get("name");
                loginRequest.setUsername(nickname);
                String avatarUrl = TextUtils.isEmpty(map.get("iconurl")) ? "" : map.get("iconurl");
                loginRequest.setAvatarUrl(avatarUrl);
                loginRequest.setLoginType(String.valueOf(tag));
                loginRequest.setDeviceId(CommonUtils.getIdentityId());
                loginRequest.setAccessToken(map.get("accessToken"));
                // Checked after setDeviceId, so an empty identity id is replaced by "default".
                if (TextUtils.isEmpty(loginRequest.getDeviceId())) {
                    loginRequest.setDeviceId("default");
                }
                loginRequest.setMachineType("102");
                // Uses the platform the SDK reports, while the tag above uses the captured media
                // argument.
                bindPlatformAccount(loginRequest, share_media, isBinding);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // Every error is reported as a missing WeChat or QQ client, whatever the throwable
                // says; a Sina error only closes the dialog.
                SocializeUtils.safeCloseDialog(progressDialog);
                if (media == SHARE_MEDIA.WEIXIN) {
                    MessageUtils.showToast("未发现微信客户端，请安装");
                } else if (media == SHARE_MEDIA.QQ) {
                    MessageUtils.showToast("未发现QQ客户端，请安装");
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                SocializeUtils.safeCloseDialog(progressDialog);

            }
        });
    }

    /**
     * Starts loadBindInfo and getVerifyNum together, and either one can overwrite the phone row
     * the other filled.
     */
    private void refreshPhoneBinding() {
        loadBindInfo();
        dataSource.getVerifyNum(new ResultCallback<>() {
            @Override
            public void onSuccess(VerifyNumModel verifyNumModel) {
                // A null model and an empty phone are treated the same, as not bound, so the row
                // opens the bind page.
                if (verifyNumModel == null || TextUtils.isEmpty(verifyNumModel.mPhone)) {
                    bindActionLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ARouter.getInstance()
                                    .build("/setting/account/bind")
                                    .withBoolean("show_sub_title", false)
                                    .navigation();
                        }
                    });
                    bindText.setText("未绑定");
                    bindIcon.setVisibility(View.VISIBLE);
                } else {
                    bindActionLayout.setOnClickListener(null);
                    bindIcon.setVisibility(View.GONE);
                    bindNumLayout.setVisibility(View.VISIBLE);
                    bindText.setText("已绑定");
                    // With zone "86" and phone "123456" the text reads "+86 123456"; with an empty
                    // zone it shows only the phone.
                    numText.setText(TextUtils.isEmpty(verifyNumModel.mZone) ?
                            verifyNumModel.mPhone : ("+" + verifyNumModel.mZone + " " + verifyNumModel.mPhone));
                    logoutLayout.setVisibility(View.VISIBLE);
                }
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
     * Creates the data source and applies a share config that requires authorization when user
     * info is fetched, with Sina auth type 1.
     */
    private void init() {
        progressDialog = new ProgressDialog(this);

        TextView topTitle = findViewById(R.id.tool_title);
        topTitle.setText("帐号与安全");

        dataSource = new VerifyDataSource();
        UMShareConfig umShareConfig = new UMShareConfig();
        umShareConfig.isNeedAuthOnGetUserInfo(true);
        umShareConfig.setSinaAuthType(1);
        UMShareAPI.get(this).setShareConfig(umShareConfig);
    }

    void goBack() {
        onBackPressed();
    }

    //加载所有平台认证状态，查询帐号安全，渲染界面
    public void loadBindInfo() {
        // The phone row here is judged by model.phone.hasBind, while refreshPhoneBinding judges it
        // by whether the phone text is empty.
        dataSource.getBindOtherPlatformDetail(new ResultCallback<>() {

            private static void openBindPage(View view) {
                ARouter.getInstance()
                        .build("/setting/account/bind")
                        .withBoolean("show_sub_title", false)
                        .navigation();
            }

            private void handlePlatformClick(BindOtherPlatformDetailModel.PlatformBindInfo info) {
                onPlatformItemClick(info);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(BindOtherPlatformDetailModel model) {

                // The other-platform section is only shown and filled in the bound branch, so
                // without a bound phone the platform list is never built.
                if (model == null || model.phone == null || !model.phone.hasBind) {
                    bindActionLayout.setOnClickListener(
                            view -> openBindPage(view)
                    );
                    bindText.setText("未绑定");
                    bindIcon.setVisibility(View.VISIBLE);
                } else {
                    bindActionLayout.setOnClickListener(null);
                    bindIcon.setVisibility(View.GONE);
                    bindNumLayout.setVisibility(View.VISIBLE);
                    bindText.setText("已绑定");
                    numText.setText(TextUtils.isEmpty(model.phone.zone) ?
                            model.phone.phone : ("+" + model.phone.zone + " " + model.phone.phone));
                    logoutLayout.setVisibility(View.VISIBLE);
                    otherLoginLayout.setVisibility(View.VISIBLE);
                    // 绑定其他账号 rv
                    userRecyclerView.setLayoutManager(new LinearLayoutManager(AccountAndSecurityActivity.this, LinearLayoutManager.VERTICAL, false));
                    // The order is always WeChat, QQ, Weibo. A null platform still takes a slot in
                    // the list, and onPlatformItemClick returns early when it gets null info.
                    List<BindOtherPlatformDetailModel.PlatformBindInfo> list = new ArrayList<>();
                    if (model.wechat != null) {
                        model.wechat.bindType = 2;
                    }
                    list.add(model.wechat);
                    if (model.qq != null) {
                        model.qq.bindType = 1;
                    }
                    list.add(model.qq);
                    if (model.weibo != null) {
                        model.weibo.bindType = 3;
                    }
                    list.add(model.weibo);
                    // A new adapter is built on every load, and its click listener is attached
                    // after setAdapter.
                    BindingAdapter adapter = new BindingAdapter(AccountAndSecurityActivity.this, list);
                    userRecyclerView.setAdapter(adapter);
                    //点击事件处理
                    adapter.setOnClickListener(info -> handlePlatformClick(info));
                }

            }

            @Override
            public void onError() {
            }
        });

    }

    /**
     * Maps the row's bindType back to a platform: 2 is WeChat, 1 is QQ, and any other value is
     * Weibo. It then starts binding for an unbound row, or opens a confirm dialog for a bound one.
     */
    private void onPlatformItemClick(BindOtherPlatformDetailModel.PlatformBindInfo info) {
        if (info == null) {
            return;
        }

        String platformName;
        SHARE_MEDIA media;
        if (info.bindType == 2) {
            media = SHARE_MEDIA.WEIXIN;
            platformName = "微信";
        } else if (info.bindType == 1) {
            media = SHARE_MEDIA.QQ;
            platformName = "QQ";
        } else {
            media = SHARE_MEDIA.SINA;
            platformName = "微博";
        }

        // Each analytics event name ends with the platform's display name, for example "…绑定QQ".
        if (!info.hasBind) {
            authorizePlatform(media, false);
            AnalyticsTracker.trackEventAlias(App.getAppInstance(), "我的-设置-帐号与安全-绑定" + platformName);
        } else {
            AnalyticsTracker.trackEventAlias(App.getAppInstance(), "我的-设置-帐号与安全-解绑" + platformName);
            // Confirming leads to onUnbindPlatformChosen, which re-authorizes before the binding
            // is removed.
            UnbindConfirmDialog viewUtils = new UnbindConfirmDialog(this);
            viewUtils.showUnbindConfirm(info.hasBind, info.bindType)
                    .setListener(which -> onUnbindPlatformChosen(media, which))
                    .show();

        }
    }


}
