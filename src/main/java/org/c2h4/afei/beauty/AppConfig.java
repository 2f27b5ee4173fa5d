/*
 * Holds app-wide settings in static fields that other code reads directly. Loading the class
 * restores a server config cached as JSON in AppPreferences through applyConfig. It then fills
 * device, build and signature values from CommonUtils and AppPreferences and sets fixed agreement,
 * guide and questionnaire URLs. fetchConfig asks SystemApi.checkVersion for a fresh CheckModel. On
 * success applyConfig copies it into the fields and the JSON is cached again for the next class
 * load, while configStatus records the last outcome.
 */
package org.c2h4.afei.beauty;

import android.text.TextUtils;

import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import org.c2h4.afei.beauty.base.model.CheckModel;
import org.c2h4.afei.beauty.callback.CallbackUtils;
import org.c2h4.afei.beauty.callback.ErrorCallback;
import org.c2h4.afei.beauty.utils.AppPreferences;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.JsonUtils;
import app.api2.SystemApi;

/**
 * App config information.
 */
public class AppConfig {

    /**
     * Set to 0 by applyConfig, to the retcode when checkVersion reports an error with a model, and
     * to -1 otherwise, including right after class loading.
     */
    public static int configStatus;
    public static String channelCode;
    public static String deviceToken;
    public static CheckModel.UpgradeInfo upgradeInfo;
    public static boolean pdtUpdate;

    public static String taokeUid;
    public static String uuid;

    public static volatile String appVersion;
    public static volatile String appBuild;
    public static String userAgent;

    public static int screenType;

    public static String secretKey;
    public static boolean needDebugData;
    /**
     * 用户注册协议
     */
    public static String userAgreementUrl;

    /**
     * 隐私协议
     */
    public static String privacyAgreementUrl;

    public static boolean showOrder;
    public static String orderUrl;

    public static String commProblemUrl;
    public static String compositionGuideUrl;
    public static String diagnosisGuideUrl;
    public static String levelPageUrl;
    public static String catMallUrl;
    public static String articleDetailUrl;
    public static String medicalDetailUrl;
    /**
     * 医学百科首页
     */
    public static String medicalEncyclopediaUrl;
    public static String createQuestionUrl;
    // 问卷调查的地址
    public static String questionnaireUrl;

    public static CheckModel.PrivacyAgreement privacyAgreement;

    //第三方SDK 隐私协议地址
    public static String sdkAgreementUrl;

    static {
        String initModel = AppPreferences.getInitModel();
        if (!TextUtils.isEmpty(initModel)) {
            CheckModel checkModel = JsonUtils.parseObject(initModel, CheckModel.class);
            applyConfig(checkModel);
            // Overrides the 0 that applyConfig just set; within this class only fetchConfig's
            // success path leaves configStatus at 0.
            configStatus = -1;
        }
        // The assignments below run after the cached apply and overwrite several fields it may
        // have set, among them pdtUpdate, taokeUid, secretKey, the agreement, guide and
        // questionnaire URLs and privacyAgreement, so these values hold until applyConfig runs
        // again; fields this block never touches, such as orderUrl or levelPageUrl, keep the
        // cached values.
        channelCode = CommonUtils.getApiHost();
        deviceToken = CommonUtils.getBaseDeviceId();
        pdtUpdate = false;
        // The trade SDK already received the cached uid inside applyConfig; this assignment does
        // not reach the SDK.
        taokeUid = "TAOKE_PID_PLACEHOLDER";
        configStatus = -1;
        uuid = AppPreferences.getCity();
        appVersion = CommonUtils.getDiagBucket();
        appBuild = CommonUtils.getImageBucket();
        userAgent = CommonUtils.getPhotoResolution();
        screenType = CommonUtils.getMaxBitmapPixels();
        // 密钥
        secretKey = AppPreferences.getSignature();
        needDebugData = false;
        //用户注册协议
        userAgreementUrl = "https://api.service.example/agreement/index.html";
        //隐私协议
        privacyAgreementUrl = "https://api.service.example/agreement/privacy.html";

        //第三方SDK 隐私协议地址
        sdkAgreementUrl = "https://api.service.example/agreement/sdk.html";

        diagnosisGuideUrl = "https://api.service.example/show/article/203";
        questionnaireUrl = "https://api.service.example/sensitive/questionnaire/";
        // Built once from the API host at class load; applyConfig never replaces it.
        createQuestionUrl = CommonUtils.getApiHost() + "/medical_cosme_question_create/";
        privacyAgreement = null;
    }

    public static long bannerScrollInterval = 4000;
    public static long flashSwitchDelay = 800;
    public static int consultScriptVersion = 3;

    /**
     * Returns at once and changes fields only when a callback runs; onFinish does nothing, and a
     * thrown error is passed together with this callback to CallbackUtils.notifyError.
     */
    public static void fetchConfig() {
        SystemApi.checkVersion(new ErrorCallback<CheckModel>() {
            @Override
            public void onError(CheckModel result) {
                if (result == null) {
                    configStatus = -1;
                } else {
                    configStatus = result.retcode;
                }
            }

            @Override
            public void onSuccess(CheckModel result) {
                applyConfig(result);
                // Caching only on success means the next class load restores the last good config,
                // never a failed response.
                AppPreferences.setInitModel(JsonUtils.toJsonString(result));
            }

            @Override
            public void onError() {
                configStatus = -1;
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void handleThrowable(Throwable t) {
                CallbackUtils.notifyError(this, t);
            }
        });
    }

    /**
     * A null model leaves every field as it is. Most fields are copied even when the server value
     * is null or empty; only taokeUid keeps its old value for a null or empty list, and orderUrl
     * for an empty string.
     */
    public static void applyConfig(CheckModel checkModel) {
        if (checkModel == null) {
            return;
        }
        upgradeInfo = checkModel.upgradeInfo;
        pdtUpdate = checkModel.isPdtUpdate;
        if ((checkModel.taokeUids != null) && (checkModel.taokeUids.size() > 0)) {
            taokeUid = checkModel.taokeUids.get(0);
        }
        // Runs on every non-null apply, so the trade SDK gets the first listed uid or, when the
        // list was empty, the previous one.
        com.alibaba.baichuan.android.trade.AlibcTradeSDK.setTaokeParams(new AlibcTaokeParams(taokeUid, "", ""));
        showOrder = checkModel.isShowOrder;
        if (!TextUtils.isEmpty(checkModel.orderUrl)) {
            orderUrl = checkModel.orderUrl;
        }
        // 密钥
        secretKey = checkModel.secretKey;
        AppPreferences.setSignature(checkModel.secretKey);

        needDebugData = checkModel.needDebugData;
        levelPageUrl = checkModel.levelPageUrl;
        articleDetailUrl = checkModel.articleDetailUrl;
        catMallUrl = checkModel.catMallUrl;
        commProblemUrl = checkModel.commProblemUrl;
        compositionGuideUrl = checkModel.compositionGuideUrl;
        //用户注册协议
        String userAgreementUrl = checkModel.userAgreementUrl;
        medicalDetailUrl = checkModel.medicalDetailUrl;
        diagnosisGuideUrl = checkModel.diagnosisGuideUrl;
        questionnaireUrl = checkModel.quesstionUrl;
        privacyAgreement = checkModel.privacyAgreement;
        //隐私协议
        privacyAgreementUrl = checkModel.privacy_agreement_url;
        AppConfig.userAgreementUrl = userAgreementUrl;
        configStatus = 0;
        medicalEncyclopediaUrl = checkModel.medicalEncyclopediaUrl;
    }
}
