/*
 * Response with the diagnosis progress, nested under a status object. The diag and custom-type
 * fields are typed Object, so Gson passes their JSON through as generic values. The survey part is
 * typed and holds a single sensitivity number.
 */
package org.c2h4.afei.beauty.custom.model;

import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.model.BaseResponse;

/**
 * 定制-诊断加载过程-诊断状态
 */
public class CustomCheckDetailModel extends BaseResponse {

    @SerializedName("status")
    public CheckStatus mStatus;

    public static class CheckStatus {

        @SerializedName("diag_last")
        public Object      diagLast;
        @SerializedName("diag_status")
        public Object      diagStatus;
        @SerializedName("survey_status")
        public SurveyStatus surveyStatus;
        @SerializedName("custom_type")
        public Object      customType;
    }

    public static class SurveyStatus {

        /**
         * Stays 0 when the key is missing, because Gson leaves primitive fields at their defaults.
         */
        @SerializedName("sensitivity")
        public int sensitivity;
    }
}
