package org.c2h4.afei.beauty.base.model;

import androidx.annotation.Keep;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

import org.c2h4.afei.beauty.minemodule.model.UnderstandDegreeModel;

/**
 * Carries the fields of the check response. Several Java names differ from their annotated names:
 * catMallUrl holds "points_mall_url", commProblemUrl holds "usual_problems_url", quesstionUrl
 * holds "sensitive_questionnaire_url", medicalDetailUrl holds "medical_cosme_url".
 */
public class CheckModel extends BaseResponse {

    /**
     * Unlike the other nested types this class is not static, so creating one with new needs an
     * enclosing CheckModel instance.
     */
    @Keep
    public class VersionNumber {
        @b7.c_2("android")
        public String android;
        @b7.c_2("ios")
        public String ios;
    }


    public static class PrivacyAgreement {
        @b7.c_2("version")
        public int version;
        @b7.c_2("update_content")
        public String updateContent;
    }

    /**
     * minimum and suggested have the same shape; num is a String, so any version ordering is left
     * to the reader.
     */
    public static class VersionInfo {
        @b7.c_2("minimum")
        public VersionItem minimum;
        @b7.c_2("suggested")
        public VersionItem suggested;
    }

    public static class UpgradeInfo {
        @b7.c_2("version_number")
        public VersionNumber versionNumber;
        @b7.c_2("upgrade_url")
        public String upgradeUrl;
        /**
         * Stored as an int under the Java name actionType, not action.
         */
        @b7.c_2("action")
        public int actionType;
        @b7.c_2("scheme")
        public String scheme;
        @b7.c_2("img_url")
        public String imgUrl;
        @b7.c_2("app_store")
        public String[] appStore;
    }

    public static class VersionItem {
        @b7.c_2("url")
        public String url;
        @b7.c_2("num")
        public String num;
    }

    @b7.c_2("version")
    public VersionInfo version;

    @b7.c_2("user_agreement_url")
    public String userAgreementUrl;

    @b7.c_2("privacy_agreement_url")
    public String privacy_agreement_url;

    @b7.c_2("order_url")
    public String orderUrl;

    /**
     * These booleans stay false unless the response sets them.
     */
    @b7.c_2("article_is_update")
    public boolean isArticleUpdate;

    @b7.c_2("topic_is_update")
    public boolean topicUpdate;

    @b7.c_2("product_is_update")
    public boolean isPdtUpdate;

    @b7.c_2("secret_key")
    public String secretKey;

    @b7.c_2("need_debug_data")
    public boolean needDebugData;

    @b7.c_2("is_show_order")
    public boolean isShowOrder;

    @b7.c_2("medical_cosme_url")
    public String medicalDetailUrl;

    @b7.c_2("privacy_agreement")
    public PrivacyAgreement privacyAgreement;


    @b7.c_2("taoke_uids")
    public List<String> taokeUids;

    @b7.c_2("upgrade_info")
    public UpgradeInfo upgradeInfo;

    /**
     * 升级提示
     */
    @b7.c_2("level_upgrade_hint")
    public UnderstandDegreeModel.LevelUpgradeHint levelUpGradeHint;

    @b7.c_2("usual_problems_url")
    public String commProblemUrl;

    @b7.c_2("sensitive_questionnaire_url")
    public String quesstionUrl;

    @b7.c_2("composition_guide_url")
    public String compositionGuideUrl;

    @b7.c_2("diagnosis_guide_url")
    public String diagnosisGuideUrl;

    @b7.c_2("medical_encyclopedia_url")
    public String medicalEncyclopediaUrl;

    @b7.c_2("article_detail_url")
    public String articleDetailUrl;

    @b7.c_2("level_page_url")
    public String levelPageUrl;

    @b7.c_2("welfare_page_url")
    public String welfarePageUrl;

    @b7.c_2("points_mall_url")
    public String catMallUrl;

}
