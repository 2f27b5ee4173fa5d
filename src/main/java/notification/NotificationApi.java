package notification;

import com.lzy.okgo.model.BaseResponse;

import events.DeleteNotificationEvent;

import org.c2h4.afei.beauty.SkinNotification.model.MainNotificationStatusModel;
import org.c2h4.afei.beauty.SkinNotification.model.NotificationStatusModel;
import org.c2h4.afei.beauty.SkinNotification.model.SkinNotificationItemModel;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.utils.DateUtils;
import org.c2h4.afei.beauty.utils.LogUtils2;

public class NotificationApi {

    /**
     * All URLs are built once, when the class loads, so later changes to AppConfig.channelCode are
     * not picked up.
     */
    private static String listUrl = AppConfig.channelCode + "/diagnosis/notifications/push/list/v5";

    private static String deleteUrl = AppConfig.channelCode + "/diagnosis/notifications/push/delete/v5";

    private static String updateUrl = AppConfig.channelCode + "/diagnosis/notifications/push/update/v5";

    private static String statusUrl = AppConfig.channelCode + "/diagnosis/notifications/push/status/v5";

    private static String settingChangeUrl = AppConfig.channelCode + "/user/notifications_push/setting/change/v3";

    private static String settingStatusUrl = AppConfig.channelCode + "/user/notifications_push/setting/status/v3";

    public void changeSetting(int statusType, boolean statusValue, ResultCallback<BaseResponse> callback) {
        e8.a_2.l(settingChangeUrl)
                .u("status_type", statusType)
                .x("status_value", statusValue)
                .e(new JsonCallback<BaseResponse>() {
                    @Override
                    public void a(m8.e_2<BaseResponse> httpResponse) {
                        super.a(httpResponse);
                        if (callback != null) {
                            // httpResponse.a() is handed to onSuccess as is.
                            callback.onSuccess(httpResponse.a());
                        }
                    }

                    @Override
                    public void c(m8.e_2<BaseResponse> httpResponse) {
                        super.c(httpResponse);
                        if (callback != null) {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (callback != null) {
                            callback.onFinish();
                        }
                    }
                });
    }

    /**
     * Does nothing for a null schedule. Failures are not reported, since there is no caller
     * callback.
     */
    public void createNotification(SkinNotificationItemModel.NotifiSchedule schedule) {
        if (schedule == null) {
            return;
        }
        m8.c_2 params = new m8.c_2();
        params.d("hour", schedule.hour);
        params.d("minute", schedule.minute);
        // The time zone is sent as an hour offset from DateUtils rather than taken from the
        // schedule.
        params.c("time_zone", DateUtils.timeZoneOffsetHours());
        // A uid of zero or less is left out of the request.
        if (schedule.uid > 0) {
            params.d("uid", schedule.uid);
        }
        if (schedule.weeks != null && schedule.weeks.size() > 0) {
            // One "weeks[]" entry is added per element, so a schedule with days 1 and 3 sends two
            // entries; a null or empty list sends none.
            for (Integer xx : schedule.weeks) {
                params.d("weeks[]", xx,false);
            }
        }
        e8.a_2.l(updateUrl)
                .y(params)
                .e(new JsonCallback<BaseResponse>() {
                    @Override
                    public void a(m8.e_2<BaseResponse> httpResponse) {
                        super.a(httpResponse);
                        LogUtils2.logPlain("条目创建成功===" + schedule.toString());
                        // The same schedule instance passed in is handed on here, only after a
                        // successful response.
                        rl.c_2.c().l(schedule);
                    }

                    @Override
                    public void c(m8.e_2<BaseResponse> httpResponse) {
                        super.c(httpResponse);

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    public void deleteNotification(int uid) {
        e8.a_2.l(deleteUrl)
                .u("uid", uid)
                .e(new JsonCallback<BaseResponse>() {
                    @Override
                    public void a(m8.e_2<BaseResponse> httpResponse) {
                        super.a(httpResponse);
                        // Only the uid travels in the event; a failed delete produces no event.
                        rl.c_2.c().l(new DeleteNotificationEvent(uid));
                    }

                    @Override
                    public void c(m8.e_2<BaseResponse> httpResponse) {
                        super.c(httpResponse);

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    //查看提醒列表
    public void fetchNotificationList(ResultCallback<SkinNotificationItemModel> callback) {
        e8.a_2.l(listUrl)
                .e(new JsonCallback<SkinNotificationItemModel>() {
                    @Override
                    public void a(m8.e_2<SkinNotificationItemModel> httpResponse) {
                        super.a(httpResponse);
                        // callback is not null-checked here, so a null callback throws once any
                        // response arrives.
                        callback.onSuccess(httpResponse.a());
                    }

                    @Override
                    public void c(m8.e_2<SkinNotificationItemModel> httpResponse) {
                        super.c(httpResponse);
                        callback.onError();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        callback.onFinish();
                    }
                });

    }

    public void fetchMainStatus(ResultCallback<MainNotificationStatusModel> callback) {
        // When logged out this returns without touching callback, so the caller never receives
        // onFinish.
        if(!new LoginInterceptor().isLoggedIn()){
            return;
        }
        e8.a_2.l(statusUrl)
                .e(new JsonCallback<MainNotificationStatusModel>() {
                    @Override
                    public void a(m8.e_2<MainNotificationStatusModel> httpResponse) {
                        super.a(httpResponse);
                        if (callback != null) {
                            callback.onSuccess(httpResponse.a());
                        }
                    }

                    @Override
                    public void c(m8.e_2<MainNotificationStatusModel> httpResponse) {
                        // Errors are not forwarded; callback only ever receives onSuccess.
                        super.c(httpResponse);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    public void fetchSettingStatus(ResultCallback<NotificationStatusModel> callback) {
        e8.a_2.l(settingStatusUrl)
                .e(new JsonCallback<NotificationStatusModel>() {
                    @Override
                    public void a(m8.e_2<NotificationStatusModel> httpResponse) {
                        super.a(httpResponse);
                        if (callback != null) {
                            callback.onSuccess(httpResponse.a());
                        }
                    }

                    @Override
                    public void c(m8.e_2<NotificationStatusModel> httpResponse) {
                        // As in fetchMainStatus, only success reaches callback; onError and
                        // onFinish are never called.
                        super.c(httpResponse);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }
}
