/*
 * Uploads a captured face image to a Tencent COS bucket, then asks a diagnosis endpoint to analyse
 * it, reporting progress, results and numbered errors to the DownloadCallback view. uploadCdn
 * builds the file name, stores it in fileName and starts uploadToCos. uploadToCos makes at most
 * two attempts, then on success posts either view.onFinish or a web-view navigation to the main
 * looper. startUpload sends the same fileName to diagnosisMake, so uploadCdn must have run first
 * or null is sent; its callbacks funnel into the callback field, which maps server retcodes to
 * view errors 1–5. Upload credentials come from the token that updateSecret stores in
 * AppPreferences.
 */
package diagnosis;

import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonObject;
import com.lzy.okgo.model.BaseResponse;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;

import app.callback.DownloadCallback;
import app.logx.LogX;

import cos.CosClientFactory;
import cos.CosCredentials;
import cos.CosUploadRequest;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.net.SocketTimeoutException;
import java.util.Locale;
import java.util.UUID;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.CameraConfig;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.appinit.CosInit;
import org.c2h4.afei.beauty.callback.CallbackUtils;
import org.c2h4.afei.beauty.callback.ErrorCallback;
import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.checkmodule.datasource.DiagnosisDataSource;
import org.c2h4.afei.beauty.checkmodule.datasource.DiagnosisReportDataSource;
import org.c2h4.afei.beauty.checkmodule.model.ReportResultModel;
import org.c2h4.afei.beauty.checkmodule.model.SecretValidationModel;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.utils.AppPreferences;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.DateUtils;
import org.c2h4.afei.beauty.utils.ImageFileUtils;
import org.c2h4.afei.beauty.utils.JsonUtils;
import org.c2h4.afei.beauty.utils.MeasurePictureSaveMMKVUtil;
import org.c2h4.afei.beauty.utils.NetworkHelper;

/**
 * 诊断上传管理器
 * 负责COS上传和诊断接口调用
 */
public class DiagnosisUploader {

    private static final String MAKE_PATH = AppConfig.channelCode + "/diagnosis/make/modularity/v5";
    /**
     * Endpoint posted by updateSecret to fetch temporary COS credentials, prefixed with the
     * channel code like MAKE_PATH.
     */
    private static final String SECRET_PATH = AppConfig.channelCode + "/system/diag/cos/secret/v2";

    private final DiagnosisDataSource dataSource = new DiagnosisDataSource();
    private final DownloadCallback view;
    /**
     * Null until uploadCdn runs; read by startUpload, by the web-view navigation and by every log
     * line, so it always names the last file uploadCdn built.
     */
    private String fileName;
    /**
     * Set once in the constructor from CommonUtils.getIdentityId, falling back to "default", and
     * passed unchanged to diagnosisMake.
     */
    private String splashMode;
    /**
     * The no-argument Handler binds to the constructing thread's Looper, so the constructor must
     * run on a looper thread; it is used only to delay the COS retry.
     */
    private final Handler handler = new Handler();

    // 上传回调
    private final UploadCallback callback = new UploadCallback() {
        // Drops the result when the view's activity is gone; internal builds also enable the
        // fix-exposure preference before the result is handed to the view as a JSON string.
        @Override
        public void onSuccess2(ReportResultModel result) {
            LogX.info("Diagnosis", "onSuccess: 诊断成功, fileName=" + fileName);
            if (view.getActivity() == null) {
                return;
            }
            if (CommonUtils.isInternalBuild()) {
                AppPreferences.setAllowFixExposureMode(true);
            }
            view.onSuccess(JsonUtils.toJsonString(result));
        }

        @Override
        public void onFail2(BaseResponse model) {
            // A null response comes from handleThrowable for any non-timeout failure and is
            // treated as an unknown error.
            if (model == null) {
                LogX.error("Diagnosis", "onFail: fail response is null, fileName=" + fileName);
                view.onError(5);
                return;
            }
            // Retcodes map to view errors: -2001 to 1 (no face), -2002 to 2 (frosted glass), -2003
            // to 3 (over-exposure), -100 to 4 (the timeout code built locally in handleThrowable),
            // anything else to 5. The three photo codes bump the exception counter only while
            // hasTakePicExceptions reports false.
            switch (model.retcode) {
                case -2001:
                    if (!AppPreferences.hasTakePicExceptions()) {
                        AppPreferences.increaseTakePicExceptionNum();
                    }
                    view.onError(1);
                    LogX.warn("Diagnosis", "onFail: retcode=-2001 照片无效(无脸), fileName=" + fileName);
                    break;
                case -2002:
                    if (!AppPreferences.hasTakePicExceptions()) {
                        AppPreferences.increaseTakePicExceptionNum();
                    }
                    view.onError(2);
                    LogX.warn("Diagnosis", "onFail: retcode=-2002 毛玻璃, fileName=" + fileName);
                    break;
                case -2003:
                    if (!AppPreferences.hasTakePicExceptions()) {
                        AppPreferences.increaseTakePicExceptionNum();
                    }
                    // The over-exposure case changes the shared CameraConfig state so that later
                    // captures read torch mode; if flash is already torch or flash is disabled, it
                    // only logs. Error 3 is reported in every branch.
                    if (CameraConfig.flashEnabled) {
                        if (!TextUtils.equals(CameraConfig.flashMode, "flash_torch")) {
                            // 当前不是torch模式，切换到torch
                            LogX.warn("Diagnosis", "onFail: retcode=-2003 过度曝光, 切换曝光模式 splashMode="
                                    + CameraConfig.flashMode + "->flash_torch, fileName=" + fileName);
                            CameraConfig.flashMode = "flash_torch";
                            CameraConfig.torchEnabled = true;
                        } else {
                            LogX.warn("Diagnosis", "onFail: retcode=-2003 过度曝光(已是flash_torch), fileName=" + fileName);
                        }
                    } else {
                        // mAutoExposureMode=false，不切换曝光
                        LogX.warn("Diagnosis", "onFail: retcode=-2003 过度曝光(mAutoExposureMode=false,不切换), fileName=" + fileName);
                    }
                    view.onError(3);
                    break;
                case -100:
                    view.onError(4);
                    LogX.error("Diagnosis", "onFail: retcode=-100 网络超时, fileName=" + fileName);
                    break;
                default:
                    view.onError(5);
                    LogX.error("Diagnosis", "onFail: retcode=" + model.retcode + " 未知错误, fileName=" + fileName);
                    break;
            }
        }
    };

    public DiagnosisUploader(DownloadCallback view) {
        this.view = view;
        // 获取闪光灯模式
        splashMode = CommonUtils.getIdentityId();
        if (splashMode == null) {
            splashMode = "default";
        }

        NetworkHelper.startSignalListening();

    }

    /**
     * 生成上传文件名
     */
    private String buildFileName() {
        // Logged-out users get nine zeros; a logged-in uid is left-padded with zeros to nine
        // digits, e.g. 12345 becomes 000012345, while longer uids are kept whole.
        String uid = "000000000";
        if (new LoginInterceptor().isLoggedIn()) {
            String userId = "" + new LoginInterceptor().getUser().mCurrentUid;
            if (!TextUtils.isEmpty(userId)) {
                if (userId.length() < 9) {
                    // Padding is counted from the trimmed length, so surrounding spaces do not
                    // reduce the number of zeros added.
                    int size = 9 - userId.trim().length();
                    userId = userId.trim();
                    while (size > 0) {
                        userId = "0" + userId;
                        size--;
                    }
                }
                uid = userId;
            }
        }

        // The brand is stripped of spaces and hyphens and upper-cased, then padded with X or cut
        // to exactly four characters, e.g. "Mi" gives "MIXX" and "Samsung" gives "SAMS"; an empty
        // brand gives "XXXX".
        String modelName = CommonUtils.getBrand().replaceAll(" ", "").replaceAll("-", "").toUpperCase(Locale.US);
        if (TextUtils.isEmpty(modelName)) {
            modelName = "XXXX";
        } else {
            if (modelName.trim().length() < 4) {
                int size = 4 - modelName.trim().length();
                while (size > 0) {
                    modelName = modelName + "X";
                    size--;
                }
            } else {
                modelName = modelName.substring(0, 4);
                if(modelName.length() < 4){
                    int size = 4 - modelName.trim().length();
                    while (size > 0) {
                        modelName = modelName + "X";
                        size--;
                    }
                }
            }
        }
        // The resource template receives five values in order: uid, four-letter brand, timestamp,
        // a 32-character random id and the user agent.
        String datetime = DateUtils.formatNow("yyyyMMddHHmmssSSSSSS");
        return String.format(App.getAppInstance().getResources().getString(R.string.composition_file_name), uid, modelName, datetime, generateRandomId(), AppConfig.userAgent);
    }

    /**
     * 开始COS上传
     */
    private void startCosUpload(CosUploadRequest request) {
        // The first attempt is made with retry enabled, so a failed upload gets exactly one more
        // try.
        uploadToCos(request, true);
    }

    /**
     * fatRequest true means a failure schedules a second call with false; that second call's
     * failure is final and reports error 4.
     */
    private void uploadToCos(CosUploadRequest request, boolean fatRequest) {
        LogUtils.dTag("devlog","开启一次上传任务,是否允许重试任务："+fatRequest);
        LogX.info("Diagnosis", "COS上传参数: bucket=" + request.getBucket()
                + ", cosPath=" + request.getCosPath()
                + ", host=" + AppConfig.channelCode
                + ", retryEnable=" + fatRequest);
        // Without a stored token nothing is uploaded and error 4 is reported; only updateSecret
        // saves a token.
        SecretValidationModel data = AppPreferences.getToken();
        if (data == null
                || data.mData == null
                || data.mData.credentials == null) {
            LogX.error("Diagnosis", "COS上传失败: token为空, 无法获取临时密钥");
            view.onError(4);
            return;
        }

        // Only the first eight characters of the secret id are logged, e.g. a 36-character id
        // prints as its first eight followed by "***".
        LogX.info("Diagnosis", "COS临时密钥: secretId=" + (data.mData.credentials.tmpSecretId != null ? data.mData.credentials.tmpSecretId.substring(0, Math.min(8, data.mData.credentials.tmpSecretId.length())) + "***" : "null")
                + ", expiredTime=" + data.mData.expiredTime
                + ", deviceTime=" + DateUtils.currentServerTimeSeconds()
                + ", sessionToken=" + (data.mData.credentials.sessionToken != null ? "有" : "无"));

        // Credentials and their expiry are read from the stored token on every attempt, so a retry
        // picks up a token refreshed in between.
        SecretValidationModel.Credentials credentials = AppPreferences.getToken().mData.credentials;
        CosCredentials cosCredentials = new CosCredentials(
                credentials.tmpSecretId,
                credentials.tmpSecretKey,
                credentials.sessionToken,
                AppPreferences.getToken().mData.expiredTime
        );

        // 防止 Application 尚未初始化完成
        if (App.getAppInstance().getApplicationContext() == null) {
            // Returns without calling any view method, so the view receives neither onBegin nor an
            // error in this case.
            return;
        }
        // A new client and TransferManager are built for each attempt, each bound to the
        // credentials just read.
        CosClientFactory factory = new CosClientFactory(App.getAppInstance().getApplicationContext(),
                CosInit.getCosConfig(),
                cosCredentials);
        TransferConfig transferConfig =
                new TransferConfig.Builder()
                        .build();
        TransferManager transferManager =
                new TransferManager(factory, transferConfig);
        String bucket = request.getBucket();
        String cosPath = request.getCosPath();
        String localPath = request.getSrcPath();

        COSXMLTask uploadTask = transferManager.upload(bucket, cosPath, localPath, null);
        // COS byte counts are turned into a 0–1 fraction for the view through onUploadProgress.
        uploadTask.setCosXmlProgressListener((complete, target) -> onUploadProgress(complete, target));
        uploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            private void retryUpload(CosUploadRequest request2) {
                uploadToCos(request2, false);
            }

            private void notifyError() {
                view.onError(4);
            }

            // Used instead of onFinish when the view reports earlier retries: opens the web-view
            // route with the view's URL, the uploaded file name and the view's tag, then finishes
            // the current activity.
            private void navigateToWebView() {
                ARouter.getInstance()
                        .build("/used/product/webview")
                        .withString("url", view.getUrl())
                        //诊断生成的图片名称
                        .withString("file_name", fileName)
                        .withString("image_url", view.getTag()
                        )
                        .navigation();

                if (view.getActivity() != null) {
                    view.getActivity().finish();
                }
            }

            private void notifyHttpError() {
                view.onError(4);
            }

            @Override
            public void onFail(CosXmlRequest cosRequest,
                                       CosXmlClientException clientException,
                                       CosXmlServiceException serviceException) {

                // Collects the client and service error details into one log line; either
                // exception may be null.
                StringBuilder errorInfo = new StringBuilder();
                errorInfo.append("fileName=").append(fileName);
                errorInfo.append(", bucket=").append(cosRequest.getBucket());
                if (clientException != null) {
                    errorInfo.append(", clientException=").append(clientException.getMessage());
                    if (clientException.errorCode != 0) {
                        errorInfo.append(", clientErrorCode=").append(clientException.errorCode);
                    }
                }
                if (serviceException != null) {
                    errorInfo.append(", httpCode=").append(serviceException.getStatusCode());
                    errorInfo.append(", cosErrorCode=").append(serviceException.getErrorCode());
                    errorInfo.append(", cosErrorMsg=").append(serviceException.getErrorMessage());
                    errorInfo.append(", requestId=").append(serviceException.getRequestId());
                }

                // The retry is delayed by one second on handler; the final failure is posted to
                // the main looper so the view is called on the main thread.
                if (fatRequest) {
                    handler.postDelayed(() -> retryUpload(request), 1000);
                    LogX.warn("Diagnosis", "COS上传失败,即将重试, " + errorInfo.toString());
                } else {
                    new Handler(App.getAppInstance().getMainLooper())
                            .post(this::notifyError);
                    LogX.error("Diagnosis", "COS上传失败(已耗尽重试), " + errorInfo.toString());
                }
                // An error report is sent on every failure, including one that will still be
                // retried, so a single upload can produce two reports.
                String errorMessage = "CosXmlClientException:" + (clientException == null ? "" : clientException.getMessage()) + ", clientErrorCode:" + (clientException == null ? "" : clientException.errorCode) +
                        "; CosXmlServiceException:" + (serviceException == null ? "" : serviceException.getMessage()) + ", httpCode:" + (serviceException == null ? "" : serviceException.getStatusCode()) +
                        ", cosErrorCode:" + (serviceException == null ? "" : serviceException.getErrorCode()) + ", cosErrorMsg:" + (serviceException == null ? "" : serviceException.getErrorMessage()) +
                        ", requestId:" + (serviceException == null ? "" : serviceException.getRequestId());
                new DiagnosisReportDataSource().uploadError(errorMessage, 1);

                LogUtils.dTag("devlog", clientException, serviceException);
            }

            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // Only HTTP 200 counts as success; any other code is reported to the view as error
                // 4, the same as a failed upload.
                if (result.httpCode == 200) {
                    if (view.getRetryCount() > 0) {
                        new Handler(App.getAppInstance().getMainLooper()).post(this::navigateToWebView);
                    } else {
                        new Handler(App.getAppInstance().getMainLooper()).post(() -> view.onFinish());
                    }
                } else {
                    // HTTP非200视为失败
                    new Handler(App.getAppInstance().getMainLooper()).post(this::notifyHttpError);
                    LogX.error("Diagnosis", "COS上传成功但httpCode=" + result.httpCode + ", fileName=" + fileName);
                }
                LogUtils.dTag("devlog", GsonUtils.toJson(result));
            }
        });
        // Called as soon as the task is set up, before any progress or result arrives.
        view.onBegin();
    }

    /**
     * 构建自动曝光参数字符串
     */
    private String buildAutoExposureParams() {
        // Outside internal builds this returns null, which diagnosisMake receives as-is; unlike
        // buildCameraParams it reports the current flashMode rather than defaultFlashMode.
        if (CommonUtils.isInternalBuild()) {
            JsonObject camParams = new JsonObject();
            camParams.addProperty("auto_exposure_mode", CameraConfig.flashEnabled);
            camParams.addProperty("exposure", CameraConfig.zoomLevel);
            camParams.addProperty("focus_mode", CameraConfig.focusMode);
            camParams.addProperty("splash_mode", CameraConfig.flashMode);
            camParams.addProperty("min_exposure", CameraConfig.previewWidth);
            camParams.addProperty("max_exposure", CameraConfig.previewHeight);
            return camParams.toString();
        }
        return null;
    }

    /**
     * 构建相机参数字符串
     */
    private String buildCameraParams() {
        // Keys are fixed server names and the values are read from CameraConfig as written, e.g.
        // min_exposure carries previewWidth and max_exposure carries previewHeight.
        JsonObject camParams = new JsonObject();
        camParams.addProperty("auto_exposure_mode", CameraConfig.flashEnabled);
        camParams.addProperty("exposure", CameraConfig.zoomLevel);
        camParams.addProperty("focus_mode", CameraConfig.focusMode);
        camParams.addProperty("splash_mode", CameraConfig.defaultFlashMode);
        camParams.addProperty("min_exposure", CameraConfig.previewWidth);
        camParams.addProperty("max_exposure", CameraConfig.previewHeight);
        return camParams.toString();
    }

    /**
     * COS上传进度回调
     */
    private void onUploadProgress(long progress, long max) {
        // Float division gives a fraction, e.g. 512 of 2048 bytes is 0.25; a max of 0 yields NaN
        // or Infinity instead of throwing.
        float percent = (float) progress / max;
        view.onProgress(percent);
    }

    /**
     * CDN进度回调
     */
    private void onCdnProgress(long progress, long max) {
        // Same fraction as onUploadProgress, wired to the progress listener that uploadCdn sets on
        // the request.
        float percent = (float) progress / max;
        view.onProgress(percent);
    }

    /**
     * Static and independent of any instance: a successful response replaces the stored token,
     * while a failure is only logged, so a missing token later shows up as error 4 in uploadToCos.
     */
    public static void updateSecret() {
        OkGo.<SecretValidationModel>post(SECRET_PATH)
                .execute(new JsonCallback<SecretValidationModel>() {
                    @Override
                    public void onSuccess(Response<SecretValidationModel> response) {
                        super.onSuccess(response);
                        if (response != null && response.body() != null) {
                            AppPreferences.saveToken(response.body());
                        }
                    }

                    @Override
                    public void onError(Response<SecretValidationModel> response) {
                        LogX.error("Diagnosis", "updateToken onError: COS密钥更新失败");
                    }
                });
    }

    /**
     * A random UUID with its four hyphens removed leaves 32 hexadecimal characters.
     */
    private String generateRandomId() {
        // Generate a random UUID string (lowercase alnum with hyphens removed)
        return UUID.randomUUID().toString().replace("-", "");
    }

    // ========== 公共方法 ==========

    public void startUpload(LifecycleOwner lifecycleOwner, String id, String fixExposureMode, String isFaceVideo, Object via) {
        LogX.info("Diagnosis", "startUpload: type=" + fixExposureMode + ", hasManual=" + isFaceVideo + ", fileName=" + fileName);
        // If the local image for id cannot be found, the view is asked to retry and no diagnosis
        // request is sent.
        if (ImageFileUtils.getExistingFile(id) == null) {
            view.onRetry();
            return;
        }


        // Sends the fixed value "102", the current flash mode, both parameter strings and the file
        // name set by uploadCdn; results arrive in the callbacks below.
        dataSource.diagnosisMake(lifecycleOwner,
                fixExposureMode,
                splashMode, CommonUtils.getModelName(), "102",
                isFaceVideo,
                fileName,
                true,
                CameraConfig.flashMode,
                buildCameraParams(),
                buildAutoExposureParams(),
                new ErrorCallback<ReportResultModel>() {

                    @Override
                    public void onSuccess(ReportResultModel result2) {
                        LogX.info("Diagnosis", "startUpload onSuccess: type=" + fixExposureMode + ", fileName=" + fileName);
                        callback.onSuccess2(result2);
                        // Visual-skin data is preloaded only when fixExposureMode is exactly the
                        // string "true".
                        if (fixExposureMode.equals("true")) {
                            MeasurePictureSaveMMKVUtil.preloadVisualSkin(result2);
                        }
                    }

                    @Override
                    public void onError(ReportResultModel model) {
                        LogX.warn("Diagnosis", "startUpload onError: retcode=" + (model != null ? model.retcode : "null") + ", fileName=" + fileName);
                        callback.onFail2(model);
                    }

                    @Override
                    public void onError() {
                        // A model-less error goes through CallbackUtils and does not reach the
                        // callback field, so the view gets no onError from this path.
                        CallbackUtils.showUnknownError(this);
                    }

                    @Override
                    public void handleThrowable(Throwable th) {
                        // A socket timeout is turned into a local retcode -100, which becomes view
                        // error 4, and is also reported; any other throwable becomes error 5
                        // through a null response.
                        if (th instanceof SocketTimeoutException) {
                            LogX.error("Diagnosis", "startUpload onFailure: 网络超时, fileName=" + fileName, th);
                            BaseResponse timeoutResponse = new BaseResponse();
                            timeoutResponse.retcode = -100;
                            callback.onFail2(timeoutResponse);
                            new DiagnosisReportDataSource().reportTimeout();
                        } else {
                            LogX.error("Diagnosis", "startUpload onFailure: fileName=" + fileName, th);
                            callback.onFail2(null);
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * 上传到CDN
     */
    public void uploadCdn(String path) {
        // A fresh name is built for each call, while a retry inside uploadToCos reuses this
        // request and so keeps the same name.
        fileName = buildFileName();
        LogX.info("Diagnosis", "uploadCdn: path=" + path + ", fileName=" + fileName);
        // The remote path is the file name with a leading slash; path is the local image file.
        CosUploadRequest request = new CosUploadRequest(AppConfig.appVersion, "/" + fileName, path);
        request.setProgressListener((p, m) -> onCdnProgress(p, m));
        startCosUpload(request);
    }

    // ========== 内部回调接口 ==========

    public abstract static class UploadCallback {
        public abstract void onSuccess2(ReportResultModel response);

        public abstract void onFail2(BaseResponse model);
    }
}
