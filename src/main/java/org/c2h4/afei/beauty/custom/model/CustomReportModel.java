/*
 * Response that carries the skin report nested under report: a skin type description, a skin
 * problem description, a remark, an integer total score and a percentage.
 */
package org.c2h4.afei.beauty.custom.model;

import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.model.BaseResponse;

public class CustomReportModel extends BaseResponse {

    @SerializedName("report")
    public ReportDetail mReport;

    public static class ReportDetail {
        @SerializedName("skin_type_desc")
        public String skinTypeDesc;
        @SerializedName("skin_problem_desc")
        public String skinProblemDesc;
        @SerializedName("remark")
        public String remark;
        /**
         * The field name is in snake case, unlike its neighbours; the annotation ties it to the
         * JSON key, so the key match does not depend on the name.
         */
        @SerializedName("total_score")
        public int total_score;

        // 百分之多少的用户超过了您的皮肤状态
        @SerializedName("transcend_percent")
        public double transcendPercent;
    }
}
