/*
 * Holds one skin-check result as Gson fills it from a JSON response, with each field bound to the
 * key named in its SerializedName annotation and two nested groups, DarkCircle and SkinRadar,
 * parsed from their own JSON objects. Fields whose key is absent keep Java defaults of 0, false or
 * null. Several radar values arrive twice, once at the top level as doubles and once inside
 * skin_radar as floats, and nothing here keeps the two copies in step.
 */
package org.c2h4.afei.beauty.checkmodule.model;

import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.model.BaseResponse;

import java.util.List;

import org.c2h4.afei.beauty.communitymodule.model.Ads;

public class CameraResultModel extends BaseResponse {


    /**
     * Pins the Java serialization version id, so serialized instances stay readable only while
     * this number is unchanged.
     */
    private static final long serialVersionUID = -3015247182507423163L;

    /**
     * Four numeric readings parsed from the dark_circle object. This is a separate type from
     * ReportResultModel.DarkCircle, which adds advice and customizations.
     */
    public static class DarkCircle {

        @SerializedName("pigmental")
        public double pigmental;

        @SerializedName("severity")
        public double severity;

        @SerializedName("structural")
        public double structural;

        @SerializedName("vascular")
        public double vascular;

    }

    /**
     * Six radar values from the skin_radar object, held as floats while the same-named top-level
     * fields of the outer class are doubles.
     */
    public static class SkinRadar {
        @SerializedName("equilibrium")
        public float equilibrium;

        @SerializedName("health")
        public float health;

        @SerializedName("smooth")
        public float smooth;

        @SerializedName("tolerance")
        public float tolerance;

        @SerializedName("uniform")
        public float uniform;

        @SerializedName("young")
        public float young;

    }


    @SerializedName("short_acne_advice")
    public String acneAdvice;

    @SerializedName("acne_desc")
    public String acneDesc;

    @SerializedName("acne_severity")
    public double acneSeverity;

    /**
     * Spot list parsed from the acne array, or null when the key is absent.
     */
    @SerializedName("acne")
    public List<SkinSpotModel> anneList;

    @SerializedName("short_blackhead_advice")
    public String blackHeadAdvice;

    @SerializedName("blackhead_number")
    public int blackHeadNum;

    @SerializedName("blackhead_severity")
    public String blackheadSeverity;

    @SerializedName("cheek_oil_shine")
    public double cheekOilShine;

    @SerializedName("chin_oil_shine")
    public double chinOilShine;

    @SerializedName("coarseness")
    public String coarSeness;

    @SerializedName("short_coarseness_advice")
    public String coarsenessAdvice;

    @SerializedName("create_dt")
    public String createDate;

    @SerializedName("diag_uid")
    public int diagUid;

    /**
     * Parsed as plain values, and no code here checks them, so callers must test errorCode
     * themselves before relying on the rest.
     */
    @SerializedName("error_code")
    public int errorCode;

    @SerializedName("error_msg")
    public String errorMsg;

    /**
     * Kept as a String here, while ReportResultModel reads its gender key as an int.
     */
    @SerializedName("gender")
    public String gender;

    @SerializedName("match_image_name")
    public List<String> imageList;

    @SerializedName("month_times")
    public int monthTimes;

    @SerializedName("oil_level")
    public String oilLevel;

    @SerializedName("short_oil_level_advice")
    public String oilLevelAdvice;

    @SerializedName("pore_severity")
    public String poreSeverity;

    /**
     * Promotion object from temp_promo, parsed into the community module's Ads type.
     */
    @SerializedName("temp_promo")
    public Ads mAds;

    @SerializedName("skin_age")
    public int skinAge;

    @SerializedName("skin_type")
    public String skinType;

    @SerializedName("short_skin_type_advice")
    public String skinTypeAdvice;

    @SerializedName("top_tip")
    public String topTip;

    @SerializedName("total_score")
    public int totalScore;

    @SerializedName("transcend_percent")
    public double transcendPercent;

    @SerializedName("tzone_oil_shine")
    public double tzoneOilShine;

    @SerializedName("cat_img")
    public String mCatImg;

    @SerializedName("short_dark_circle_advice")
    public String mDarkCircleAdvice;

    @SerializedName("dark_circle")
    public DarkCircle mDarfCircle;

    @SerializedName("skin_radar")
    public SkinRadar mRadar;

    @SerializedName("overall_advice")
    public List<String> mOverallAdvice;

    /**
     * The top-level radar values from here down are read from their own keys, independent of
     * mRadar, so code that reads one set does not see values that arrive only in the other.
     */
    @SerializedName("equilibrium")
    public double mEquilibrium;

    @SerializedName("smooth")
    public double mSmooth;

    @SerializedName("sensitivity_desc")
    public String mSensitivity;

    @SerializedName("young")
    public double mYoung;

    @SerializedName("short_sensitivity_advice")
    public String mSensitivityAdvice;

    @SerializedName("tolerance")
    public double mTolerance;

    @SerializedName("health")
    public double mHealth;

    @SerializedName("skin_color")
    public int skinColor;

    @SerializedName("skin_color_level")
    public int skinColorLevel;

    @SerializedName("uniform")
    public double mUniform;

    @SerializedName("remark")
    public String mRemark;

    @SerializedName("skin_color_temperature")
    public String skinColorTemperature;

    @SerializedName("skin_color_advice")
    public String mSkinColorAdvice;

    @SerializedName("skin_color_desc")
    public String skinColorDesc;

    /**
     * Defaults to false when has_diag_status is absent from the response.
     */
    @SerializedName("has_diag_status")
    public boolean mHasDiagStatus;

}
