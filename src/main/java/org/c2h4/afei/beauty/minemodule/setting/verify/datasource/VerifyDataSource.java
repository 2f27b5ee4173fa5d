/*
 * Client-side calls for account verification and binding: checking, binding, changing and
 * verifying a phone number, cancelling an account, reading security and binding info, and adding,
 * removing or logging in with a third-party account. Every request method except loginByThirdPart
 * posts form parameters with OkGo to a fixed URL and relays the parsed body through a JsonCallback
 * whose success and finish overrides run the base callback first, then the caller's. The class
 * holds no instance state, so calls are independent, and request results reach the caller only
 * through the supplied callback.
 */
package org.c2h4.afei.beauty.minemodule.setting.verify.datasource;

import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.model.BaseResponse;

import login.LoginRequest;

import observer.ResultObserver;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.ErrorCallback;
import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.minemodule.setting.verify.model.BindOtherPlatformDetailModel;
import org.c2h4.afei.beauty.minemodule.setting.verify.model.BindPhoneModel;
import org.c2h4.afei.beauty.minemodule.setting.verify.model.BindPhoneSelectUserModel;
import org.c2h4.afei.beauty.minemodule.setting.verify.model.UserLoginModel;
import org.c2h4.afei.beauty.minemodule.setting.verify.model.VerifyNumModel;
import org.c2h4.afei.beauty.net.NetworkProvider;
import org.c2h4.afei.beauty.utils.JsonUtils;

import schedulers.RxSchedulers;

public class VerifyDataSource {

    /**
     * Each URL is the channel code prefix joined to a fixed path, and because the fields are
     * static final the joined strings are built once, when the class initializes.
     */
    private static final String accountSecureInfoUrl = AppConfig.channelCode + "/user/account/secure/info/v1";
    private static final String loginUrl = AppConfig.channelCode + "/user/login/v4";
    private static final String bindPhoneUrl = AppConfig.channelCode + "/user/bind/phone/v4";
    private static final String bindPhoneChooseUrl = AppConfig.channelCode + "/user/bind/phone/choose/v4";
    private static final String bindThirdPartInfoUrl = AppConfig.channelCode + "/user/bind/third_part/info/v4";
    private static final String checkPhoneUrl = AppConfig.channelCode + "/user/check/phone/v1";
    private static final String verifyOldPhoneUrl = AppConfig.channelCode + "/user/verify/phone/old/v1";
    private static final String cancellationUrl = AppConfig.channelCode + "/user/account/cancellation/v1";
    private static final String changePhoneUrl = AppConfig.channelCode + "/user/change/phone/v1";
    private static final String bindThirdPartCreateUrl = AppConfig.channelCode + "/user/bind/third_part/create/v4";
    private static final String bindThirdPartRemoveUrl = AppConfig.channelCode + "/user/bind/third_part/remove/v4";

    // Removes every '+' and surrounding whitespace.
    public static String cleanPhoneNumber(String number) {
        // Plus signs are stripped first, then only leading and trailing whitespace goes, so " +86
        // 123 " becomes "86 123" with the inner space kept. A null number throws
        // NullPointerException.
        return number.replaceAll("\\+", "").trim();
    }


    /**
     * This is the only method that takes an ErrorCallback. Its failure override skips super.c and
     * passes response.body() to onError, while the others call onError with no argument.
     */
    public void createThirdPartBinding(LoginRequest loginRequest, final ErrorCallback<BaseResponse> callback) {
        // Sends the login type, login id, machine type, access token, username and open id from
        // the request; removeThirdPartBinding posts the same set without username.
        com.lzy.okgo.OkGo.<BaseResponse>post(bindThirdPartCreateUrl)
                .params("login_type", loginRequest.getLoginType())
                .params("login_id", loginRequest.getLoginId())
                .params("machine_type", loginRequest.getMachineType())
                .params("access_token", loginRequest.getAccessToken())
                .params("username", loginRequest.getUsername())
                .params("open_id", loginRequest.getOpenId())
                .execute(new JsonCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseResponse> response) {
                        // The base callback handles the successful reply before the body is handed
                        // to the caller.
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<BaseResponse> response) {
                        callback.onError(response.body());
                    }

                    @Override
                    public void onFinish() {
                        // super.onFinish runs before the callback's, so the caller's completion step
                        // comes after the base callback's.
                        super.onFinish();
                        callback.onFinish();
                    }
                });
    }

    public void getBindOtherPlatformDetail(final ResultCallback<BindOtherPlatformDetailModel> callback) {
        // Posts with no parameters; the reply fills BindOtherPlatformDetailModel with a binding
        // flag for each platform and for the phone.
        com.lzy.okgo.OkGo.<BindOtherPlatformDetailModel>post(bindThirdPartInfoUrl)
                .execute(new JsonCallback<BindOtherPlatformDetailModel>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BindOtherPlatformDetailModel> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<BindOtherPlatformDetailModel> response) {
                        // The base error handling runs first, then the caller's onError is called
                        // with no argument, so the caller never sees the failed response itself.
                        super.onError(response);
                        callback.onError();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // OkGo calls onFinish after onSuccess or onError, so the caller's onFinish
                        // runs last on both paths.
                        callback.onFinish();
                    }
                });

    }

    public void bindPhone(String token, String zone, String phone, String smsCode, final ResultCallback<BindPhoneModel> callback) {
        // The caller's token is sent with zone, phone and SMS code; sms_type is fixed to "backend"
        // here and in changePhone, cancelAccount and verifyOldPhone.
        com.lzy.okgo.OkGo.<BindPhoneModel>post(bindPhoneUrl)
                .params("zone", zone)
                .params("phone", phone)
                .params("sms_code", smsCode)
                .params("token", token)
                .params("sms_type", "backend")
                .execute(new JsonCallback<BindPhoneModel>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BindPhoneModel> response) {
                        super.onSuccess(response);
                        // The body is a BindPhoneModel, which has room for a token, two InfoBean
                        // summaries, phone fields, a login type and a user; which of them are
                        // filled depends on the server reply.
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<BindPhoneModel> response) {
                        super.onError(response);
                        callback.onError();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        callback.onFinish();
                    }
                });

    }

    public void selectBindPhoneUser(String token, String typeId, final ResultCallback<BindPhoneSelectUserModel> callback) {
        // Posts keys named token and type_id, the same names BindPhoneModel reads from a bind
        // reply (token and InfoBean.type_id); the reply is read as a login type plus a UserInfo.
        com.lzy.okgo.OkGo.<BindPhoneSelectUserModel>post(bindPhoneChooseUrl)
                .params("token", token)
                .params("type_id", typeId)
                .execute(new JsonCallback<BindPhoneSelectUserModel>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BindPhoneSelectUserModel> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<BindPhoneSelectUserModel> response) {
                        super.onError(response);
                        callback.onError();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        callback.onFinish();
                    }
                });

    }

    public void getVerifyNum(final ResultCallback<VerifyNumModel> resultCallback) {
        // No parameters are posted; VerifyNumModel reads back only zone and phone.
        com.lzy.okgo.OkGo.<VerifyNumModel>post(accountSecureInfoUrl)
                .execute(new JsonCallback<VerifyNumModel>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<VerifyNumModel> response) {
                        super.onSuccess(response);
                        // If the reply lacks zone or phone, the matching field of the delivered
                        // model is null.
                        resultCallback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<VerifyNumModel> response) {
                        super.onError(response);
                        resultCallback.onError();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        resultCallback.onFinish();
                    }
                });
    }

    public void removeThirdPartBinding(LoginRequest loginRequest, final ResultCallback<BaseResponse> resultCallback) {
        // Failures here go through the base onError and reach the caller as a no-argument onError,
        // unlike createThirdPartBinding, whose caller receives the body.
        com.lzy.okgo.OkGo.<BaseResponse>post(bindThirdPartRemoveUrl)
                .params("login_type", loginRequest.getLoginType())
                .params("login_id", loginRequest.getLoginId())
                .params("machine_type", loginRequest.getMachineType())
                .params("access_token", loginRequest.getAccessToken())
                .params("open_id", loginRequest.getOpenId())
                .execute(new JsonCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseResponse> response) {
                        super.onSuccess(response);
                        resultCallback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<BaseResponse> response) {
                        super.onError(response);
                        resultCallback.onError();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        resultCallback.onFinish();
                    }
                });
    }

    public void changePhone(String zone, String phone, String smsCode, String checkCode, final ResultCallback<BaseResponse> resultCallback) {
        // checkCode is posted as check_code, the same key that CheckCode reads from the
        // verifyOldPhone reply.
        com.lzy.okgo.OkGo.<BaseResponse>post(changePhoneUrl)
                .params("zone", zone)
                .params("phone", phone)
                .params("sms_code", smsCode)
                .params("check_code", checkCode)
                .params("sms_type", "backend")
                .execute(new JsonCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseResponse> response) {
                        super.onSuccess(response);
                        resultCallback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<BaseResponse> response) {
                        super.onError(response);
                        resultCallback.onError();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        resultCallback.onFinish();
                    }
                });
    }

    public void loginByThirdPart(LoginRequest loginRequest, final ResultCallback<UserLoginModel> callback) {
        // Unlike the other requests, this goes through the login service as an Rx stream.
        // JsonUtils.toMap turns the LoginRequest into a parameter map, the stream is composed with
        // RxSchedulers.ioToMain, and ResultObserver wraps the caller's callback, so the OkGo
        // overrides used by the other methods play no part.
        NetworkProvider.getLoginService()
                .loginUser(JsonUtils.toMap(loginRequest))
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultObserver(callback));

    }

    public void checkPhone(String zone, String phone, final ResultCallback<BaseResponse> callback) {
        // Only zone and phone are posted, with no SMS code, and the result is a plain
        // BaseResponse.
        com.lzy.okgo.OkGo.<BaseResponse>post(checkPhoneUrl)
                .params("zone", zone)
                .params("phone", phone)
                .execute(new JsonCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseResponse> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<BaseResponse> response) {
                        super.onError(response);
                        callback.onError();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        callback.onFinish();
                    }
                });
    }

    public void cancelAccount(String zone, String phone, String smsCode, final ResultCallback<BaseResponse> callback) {
        // Sends the same parameter set as verifyOldPhone, but the reply is read as a plain
        // BaseResponse rather than CheckCode.
        com.lzy.okgo.OkGo.<BaseResponse>post(cancellationUrl)
                .params("zone", zone)
                .params("phone", phone)
                .params("sms_code", smsCode).params("sms_type", "backend")
                .execute(new JsonCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseResponse> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<BaseResponse> response) {
                        super.onError(response);
                        callback.onError();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        callback.onFinish();
                    }
                });
    }

    public void verifyOldPhone(String zone, String phone, String code, final ResultCallback<CheckCode> callback) {
        // Reads the reply as CheckCode, so its check_code value is available to pass to
        // changePhone as the checkCode argument.
        com.lzy.okgo.OkGo.<CheckCode>post(verifyOldPhoneUrl)
                .params("zone", zone)
                .params("phone", phone)
                .params("sms_code", code).params("sms_type", "backend")
                .execute(new JsonCallback<CheckCode>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<CheckCode> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<CheckCode> response) {
                        super.onError(response);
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
     * Adds only the check_code string to BaseResponse; mCheckCode stays null when the reply has no
     * such key.
     */
    public static class CheckCode extends BaseResponse {
        @SerializedName("check_code")
        public String mCheckCode;
    }
}
