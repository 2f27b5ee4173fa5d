/*
 * Wraps the reminder and notification-setting HTTP calls, each sent as an OkGo POST whose JSON
 * reply a JsonCallback parses into the request's model type. Results reach callers in two ways:
 * the settings and fetch methods forward body, error and finish to a ResultCallback, while
 * creating or deleting a reminder announces success on the default EventBus instead. Every
 * endpoint is a static URL prefixed with AppConfig.channelCode, and the methods keep no state
 * between calls. fetchMainStatus is the only one that checks login first.
 */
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
     * Each URL is built once, when the class is initialised, so the value of AppConfig.channelCode
     * at that moment is the one used for every later request.
     */
    private static String listUrl = AppConfig.channelCode + "/diagnosis/notifications/push/list/v5";

    private static String deleteUrl = AppConfig.channelCode + "/diagnosis/notifications/push/delete/v5";

    private static String updateUrl = AppConfig.channelCode + "/diagnosis/notifications/push/update/v5";

    private static String statusUrl = AppConfig.channelCode + "/diagnosis/notifications/push/status/v5";

    private static String settingChangeUrl = AppConfig.channelCode + "/user/notifications_push/setting/change/v3";

    private static String settingStatusUrl = AppConfig.channelCode + "/user/notifications_push/setting/status/v3";

    /**
     * Sends one setting as a type/value pair; callback may be null, and each of its three hooks is
     * called only if it is present.
     */
    public void changeSetting(int statusType, boolean statusValue, ResultCallback<BaseResponse> callback) {
        com.lzy.okgo.OkGo.<BaseResponse>post(settingChangeUrl)
                .params("status_type", statusType)
                .params("status_value", statusValue)
                .execute(new JsonCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseResponse> httpResponse) {
                        super.onSuccess(httpResponse);
                        if (callback != null) {
                            // httpResponse.body() is handed to onSuccess as is.
                            callback.onSuccess(httpResponse.body());
                        }
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<BaseResponse> httpResponse) {
                        super.onError(httpResponse);
                        if (callback != null) {
                            // The caller gets no detail about the failure, only the signal that it
                            // happened.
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
     * Posts a reminder schedule to the update endpoint; a null schedule sends nothing, and success
     * is published on EventBus rather than returned to a caller.
     */
    public void createNotification(SkinNotificationItemModel.NotifiSchedule schedule) {
        if (schedule == null) {
            return;
        }
        com.lzy.okgo.model.HttpParams params = new com.lzy.okgo.model.HttpParams();
        params.put("hour", schedule.hour);
        params.put("minute", schedule.minute);
        params.put("time_zone", DateUtils.timeZoneOffsetHours());
        // A uid of 0 or below leaves the field out, so the same request is sent with or without an
        // id depending on the schedule.
        if (schedule.uid > 0) {
            params.put("uid", schedule.uid);
        }
        // The false flag tells HttpParams to append instead of replacing, so weeks [1, 3, 5]
        // become three separate weeks[] values; replacing would keep only 5.
        if (schedule.weeks != null && schedule.weeks.size() > 0) {
            for (Integer xx : schedule.weeks) {
                params.put("weeks[]", xx,false);
            }
        }
        com.lzy.okgo.OkGo.<BaseResponse>post(updateUrl)
                .params(params)
                .execute(new JsonCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseResponse> httpResponse) {
                        super.onSuccess(httpResponse);
                        LogUtils2.logPlain("条目创建成功===" + schedule.toString());
                        // The schedule object itself is the event, so subscribers must listen for
                        // the NotifiSchedule type; on error nothing is posted and no one is told.
                        org.greenrobot.eventbus.EventBus.getDefault().post(schedule);
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<BaseResponse> httpResponse) {
                        super.onError(httpResponse);

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    /**
     * Removes the reminder with the given uid and, on success only, posts a
     * DeleteNotificationEvent carrying that uid so listeners can drop it.
     */
    public void deleteNotification(int uid) {
        com.lzy.okgo.OkGo.<BaseResponse>post(deleteUrl)
                .params("uid", uid)
                .execute(new JsonCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseResponse> httpResponse) {
                        super.onSuccess(httpResponse);
                        org.greenrobot.eventbus.EventBus.getDefault().post(new DeleteNotificationEvent(uid));
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<BaseResponse> httpResponse) {
                        super.onError(httpResponse);

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    //查看提醒列表
    public void fetchNotificationList(ResultCallback<SkinNotificationItemModel> callback) {
        // The request has no parameters; callback is called without a null check in all three
        // hooks, so a non-null callback is required.
        com.lzy.okgo.OkGo.<SkinNotificationItemModel>post(listUrl)
                .execute(new JsonCallback<SkinNotificationItemModel>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<SkinNotificationItemModel> httpResponse) {
                        super.onSuccess(httpResponse);
                        callback.onSuccess(httpResponse.body());
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<SkinNotificationItemModel> httpResponse) {
                        super.onError(httpResponse);
                        callback.onError();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        callback.onFinish();
                    }
                });

    }

    /**
     * When the user is not logged in this returns at once and the callback is never called, not
     * even onFinish.
     */
    public void fetchMainStatus(ResultCallback<MainNotificationStatusModel> callback) {
        if(!new LoginInterceptor().isLoggedIn()){
            return;
        }
        com.lzy.okgo.OkGo.<MainNotificationStatusModel>post(statusUrl)
                .execute(new JsonCallback<MainNotificationStatusModel>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<MainNotificationStatusModel> httpResponse) {
                        super.onSuccess(httpResponse);
                        if (callback != null) {
                            callback.onSuccess(httpResponse.body());
                        }
                    }

                    // Failures are not passed on here, so a caller sees only onSuccess and can't
                    // tell an error from a request still pending.
                    @Override
                    public void onError(com.lzy.okgo.model.Response<MainNotificationStatusModel> httpResponse) {
                        super.onError(httpResponse);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    /**
     * Reads the current notification settings; a null callback is allowed, and success, error and
     * finish are each forwarded when one is given.
     */
    public void fetchSettingStatus(ResultCallback<NotificationStatusModel> callback) {
        com.lzy.okgo.OkGo.<NotificationStatusModel>post(settingStatusUrl)
                .execute(new JsonCallback<NotificationStatusModel>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<NotificationStatusModel> httpResponse) {
                        super.onSuccess(httpResponse);
                        if (callback != null) {
                            callback.onSuccess(httpResponse.body());
                        }
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<NotificationStatusModel> httpResponse) {
                        // Unlike fetchMainStatus, errors and completion are forwarded to callback.
                        super.onError(httpResponse);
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
}
