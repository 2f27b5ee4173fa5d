/*
 * Gson-mapped response holding app configuration. It extends BaseResponse and has no logic: each
 * field is filled from the JSON key named in its SerializedName annotation. Version data nests as
 * VersionInfo, which holds two VersionItem entries. Upgrade data nests as UpgradeInfo, which holds
 * a VersionNumber. The remaining fields are flat page URLs, feature flags and a few lists. Keys
 * missing from the JSON leave objects and strings null, ints 0 and booleans false, so readers must
 * expect those defaults.
 */
package org.c2h4.afei.beauty.base.model;

import androidx.annotation.Keep;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

import org.c2h4.afei.beauty.minemodule.model.UnderstandDegreeModel;

public class CheckModel extends BaseResponse {

    /**
     * Per-platform version strings read from the "android" and "ios" keys and reached through
     * UpgradeInfo.versionNumber. Unlike the other nested types it is an inner class, not a static
     * one, so each instance belongs to an enclosing CheckModel.
     */
    @Keep
    public class VersionNumber {
        @com.google.gson.annotations.SerializedName("android")
        public String android;
        @com.google.gson.annotations.SerializedName("ios")
        public String ios;
    }


    public static class PrivacyAgreement {
        @com.google.gson.annotations.SerializedName("version")
        public int version;
        @com.google.gson.annotations.SerializedName("update_content")
        public String updateContent;
    }

    public static class VersionInfo {
        @com.google.gson.annotations.SerializedName("minimum")
        public VersionItem minimum;
        @com.google.gson.annotations.SerializedName("suggested")
        public VersionItem suggested;
    }

    public static class UpgradeInfo {
        @com.google.gson.annotations.SerializedName("version_number")
        public VersionNumber versionNumber;
        @com.google.gson.annotations.SerializedName("upgrade_url")
        public String upgradeUrl;
        /**
         * The JSON key is "action" while the Java name is actionType; an absent key leaves 0.
         */
        @com.google.gson.annotations.SerializedName("action")
        public int actionType;
        @com.google.gson.annotations.SerializedName("scheme")
        public String scheme;
        @com.google.gson.annotations.SerializedName("img_url")
        public String imgUrl;
        @com.google.gson.annotations.SerializedName("app_store")
        public String[] appStore;
    }

    public static class VersionItem {
        @com.google.gson.annotations.SerializedName("url")
        public String url;
        /**
         * Kept as the raw string from the JSON; nothing here parses or compares it.
         */
        @com.google.gson.annotations.SerializedName("num")
        public String num;
    }

    @com.google.gson.annotations.SerializedName("version")
    public VersionInfo version;

    @com.google.gson.annotations.SerializedName("user_agreement_url")
    public String userAgreementUrl;

    /**
     * The only field whose Java name copies its snake_case key; userAgreementUrl above is its
     * camelCase neighbour.
     */
    @com.google.gson.annotations.SerializedName("privacy_agreement_url")
    public String privacy_agreement_url;

    @com.google.gson.annotations.SerializedName("order_url")
    public String orderUrl;

    @com.google.gson.annotations.SerializedName("article_is_update")
    public boolean isArticleUpdate;

    @com.google.gson.annotations.SerializedName("topic_is_update")
    public boolean topicUpdate;

    @com.google.gson.annotations.SerializedName("product_is_update")
    public boolean isPdtUpdate;

    @com.google.gson.annotations.SerializedName("secret_key")
    public String secretKey;

    @com.google.gson.annotations.SerializedName("need_debug_data")
    public boolean needDebugData;

    @com.google.gson.annotations.SerializedName("is_show_order")
    public boolean isShowOrder;

    /**
     * Several Java names here differ from their keys: medicalDetailUrl comes from
     * "medical_cosme_url", and commProblemUrl, quesstionUrl and catMallUrl below do the same.
     * Search by the JSON key when tracing a value from the server.
     */
    @com.google.gson.annotations.SerializedName("medical_cosme_url")
    public String medicalDetailUrl;

    @com.google.gson.annotations.SerializedName("privacy_agreement")
    public PrivacyAgreement privacyAgreement;


    @com.google.gson.annotations.SerializedName("taoke_uids")
    public List<String> taokeUids;

    @com.google.gson.annotations.SerializedName("upgrade_info")
    public UpgradeInfo upgradeInfo;

    /**
     * 升级提示
     */
    @com.google.gson.annotations.SerializedName("level_upgrade_hint")
    public UnderstandDegreeModel.LevelUpgradeHint levelUpGradeHint;

    @com.google.gson.annotations.SerializedName("usual_problems_url")
    public String commProblemUrl;

    @com.google.gson.annotations.SerializedName("sensitive_questionnaire_url")
    public String quesstionUrl;

    @com.google.gson.annotations.SerializedName("composition_guide_url")
    public String compositionGuideUrl;

    @com.google.gson.annotations.SerializedName("diagnosis_guide_url")
    public String diagnosisGuideUrl;

    @com.google.gson.annotations.SerializedName("medical_encyclopedia_url")
    public String medicalEncyclopediaUrl;

    @com.google.gson.annotations.SerializedName("article_detail_url")
    public String articleDetailUrl;

    @com.google.gson.annotations.SerializedName("level_page_url")
    public String levelPageUrl;

    @com.google.gson.annotations.SerializedName("welfare_page_url")
    public String welfarePageUrl;

    @com.google.gson.annotations.SerializedName("points_mall_url")
    public String catMallUrl;

}
