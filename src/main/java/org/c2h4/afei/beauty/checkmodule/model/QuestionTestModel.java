/*
 * Holds sensitivity text, advice and a tolerance value, which are either parsed by Gson or built
 * by hand through the constructor.
 */
package org.c2h4.afei.beauty.checkmodule.model;

import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.model.BaseResponse;

public class QuestionTestModel extends BaseResponse{

    /**
     * Sets only the two texts, so mTolerance keeps its default of 0 until assigned.
     */
    public QuestionTestModel(String mSensitivity, String mSensitivityAdvice) {
        this.mSensitivity = mSensitivity;
        this.mSensitivityAdvice = mSensitivityAdvice;
    }

    @SerializedName("sensitivity_desc")
    public String mSensitivity;

    @SerializedName("short_sensitivity_advice")
    public String mSensitivityAdvice;

    @SerializedName("skin_tolerance")
    public float mTolerance;

}
