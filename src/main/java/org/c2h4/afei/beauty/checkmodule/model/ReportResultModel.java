/*
 * Models a full skin report as Gson parses it, with each top-level field bound to one JSON
 * section, most of them nested objects with an outline, advice text, scores and a shared
 * Customization list type. Sections missing from the JSON stay null and primitive fields stay 0 or
 * false, so readers must null-check before descending. Beyond parsing, hideSkinColor drops the
 * skin colour section and its item id from both id lists, and the toString methods assemble a
 * nested debug string from each section's own toString.
 */
package org.c2h4.afei.beauty.checkmodule.model;

import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class ReportResultModel extends BaseResponse {

    /**
     * Per-region data for the visual skin view: each face region is a list of integers whose
     * layout this class does not define, plus an image URL, dates kept as raw strings and a status
     * code.
     */
    public static class VisualSkin {
        @SerializedName("acne_real")
        public List<SkinSpotModel> acneReal;

        @SerializedName("chin")
        public List<Integer> chin;

        @SerializedName("create_dt")
        public String createDate;

        @SerializedName("expire_dt")
        public String expireDate;

        @SerializedName("face")
        public List<Integer> face;

        @SerializedName("forehead")
        public List<Integer> forehead;

        @SerializedName("img_url")
        public String imageUrl;

        @SerializedName("left_cheek")
        public List<Integer> leftCheek;

        @SerializedName("left_eye")
        public List<Integer> leftEye;

        /**
         * Read from is_star, and false when the key is absent.
         */
        @SerializedName("is_star")
        public boolean star;

        @SerializedName("status")
        public int status;

        @SerializedName("nose")
        public List<Integer> nose;

        @SerializedName("right_cheek")
        public List<Integer> rightCheek;

        @SerializedName("right_eye")
        public List<Integer> rightEye;

        @SerializedName("storage_days")
        public int storageDays;
    }

    /**
     * Uses the same six keys as CameraResultModel.SkinRadar but is a distinct class, and only this
     * one has a toString.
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

        @Override
        public String toString() {
            // Labels itself SkinRadarBean rather than with the class name. Every nested toString
            // in this class uses a Bean-suffixed label, which is what shows up in logs.
            return "SkinRadarBean{" +
                    "equilibrium=" + equilibrium +
                    ", health=" + health +
                    ", smooth=" + smooth +
                    ", tolerance=" + tolerance +
                    ", uniform=" + uniform +
                    ", young=" + young +
                    '}';
        }
    }

    /**
     * Unlike the other nested types, its fields are private and exposed only through getters, so
     * callers can read them but not change them after parsing.
     */
    public static class VisualSkinStorageDetails {

        /**
         * A boxed Integer, so it is null when jump_uid is absent, and assigning getJumpUid() to an
         * int then throws NullPointerException.
         */
        @SerializedName("jump_uid")
        private Integer jumpUid;

        @SerializedName("jump_value")
        private String jumpValue;

        /**
         * Parsed from status inside this object, independent of the top-level hasDiagStatus.
         */
        @SerializedName("status")
        private boolean status;

        @SerializedName("level_name")
        private String levelName;

        public Integer getJumpUid() {
            return jumpUid;
        }

        public String getJumpValue() {
            return jumpValue;
        }

        public String getLevelName() {
            return levelName;
        }

        /**
         * Returns false both when status is false and when the key was missing.
         */
        public boolean isStatus() {
            return status;
        }

    }

    /**
     * The acne section, whose nested Customization type is reused by eight other sections for
     * their customizations lists.
     */
    public static class Acne {
        @SerializedName("advice")
        public String advice;

        @SerializedName("customizations")
        public List<Customization> customizations;

        @SerializedName("outline")
        public String outline;

        /**
         * Spot list parsed into SkinSpotModel, the same type CameraResultModel uses for its acne
         * list.
         */
        @SerializedName("points")
        public List<SkinSpotModel> points;

        @SerializedName("severity")
        public double severity;

        @Override
        public String toString() {
            // Prints points and customizations through the lists' own toString, so each element's
            // toString shapes the output.
            return "AcneBean{" +
                    "outline='" + outline + '\'' +
                    ", severity=" + severity +
                    ", advice='" + advice + '\'' +
                    ", points=" + points +
                    ", customizations=" + customizations +
                    '}';
        }

        /**
         * One customization entry with a title, colour, image URL and a jump uid and value pair.
         * The primitive jumpUid reads 0 when absent.
         */
        public static class Customization {

            @SerializedName("bg_color")
            public String bgColor;

            @SerializedName("img_url")
            public String imageUrl;

            @SerializedName("jump_uid")
            public int jumpUid;

            @SerializedName("jump_value")
            public String jumpValue;

            @SerializedName("title")
            public String title;

            @Override
            public String toString() {
                // Leaves out bgColor and imageUrl, so log lines show only the title and jump data.
                return "CustomizationsBean{" +
                        "title='" + title + '\'' +
                        ", jumpUid=" + jumpUid +
                        ", jumpValue='" + jumpValue + '\'' +
                        '}';
            }
        }

    }

    /**
     * The blackhead section, where number is an int count, and unlike Acne it carries no spot
     * list.
     */
    public static class Blackhead {
        @SerializedName("advice")
        public String advice;

        @SerializedName("number")
        public int number;

        @SerializedName("customizations")
        public List<Acne.Customization> customizations;

        @SerializedName("outline")
        public String outline;

        @SerializedName("severity")
        public double severity;

        @Override
        public String toString() {
            // Severity is not printed here, unlike in the Acne and DarkCircle output.
            return "BlackheadBean{" +
                    "number=" + number +
                    ", outline='" + outline + '\'' +
                    ", advice='" + advice + '\'' +
                    ", customizations=" + customizations +
                    '}';
        }

    }

    /**
     * Coarseness section with only outline, advice and customizations.
     */
    public static class Coarseness {
        @SerializedName("advice")
        public String advice;

        @SerializedName("customizations")
        public List<Acne.Customization> customizations;

        @SerializedName("outline")
        public String outline;

        @Override
        public String toString() {
            return "CoarsenessBean{" +
                    "outline='" + outline + '\'' +
                    ", advice='" + advice + '\'' +
                    ", customizations=" + customizations +
                    '}';
        }

    }

    /**
     * Adds advice and customizations to the four readings found in CameraResultModel.DarkCircle.
     */
    public static class DarkCircle {
        @SerializedName("advice")
        public String advice;

        @SerializedName("customizations")
        public List<Acne.Customization> customizations;

        @SerializedName("pigmental")
        public double pigmental;

        @SerializedName("severity")
        public double severity;

        @SerializedName("structural")
        public double structural;

        @SerializedName("vascular")
        public double vascular;

        @Override
        public String toString() {
            return "DarkCircleBean{" +
                    "pigmental=" + pigmental +
                    ", severity=" + severity +
                    ", structural=" + structural +
                    ", vascular=" + vascular +
                    ", advice='" + advice + '\'' +
                    ", customizations=" + customizations +
                    '}';
        }

    }

    /**
     * Diagnosis metadata, where create_dt stays a raw string and monthTimes is 0 when absent.
     */
    public static class DiagInfo {
        @SerializedName("create_dt")
        public String createDate;

        @SerializedName("remark")
        public String remark;

        @SerializedName("month_times")
        public int monthTimes;

        @Override
        public String toString() {
            // Prints createDate under the label createDt.
            return "DiagInfoBean{" +
                    "monthTimes=" + monthTimes +
                    ", createDt='" + createDate + '\'' +
                    ", remark='" + remark + '\'' +
                    '}';
        }

    }

    /**
     * Redness by face region as ints, with two doubles, severity and severityShow, parsed from
     * separate keys; nothing here derives one from the other.
     */
    public static class FaceRedness {
        @SerializedName("advice")
        public String advice;

        @SerializedName("chin")
        public int chin;

        @SerializedName("customizations")
        public List<Acne.Customization> customizations;

        @SerializedName("desc")
        public String desc;

        @SerializedName("forehead")
        public int forehead;

        @SerializedName("left_cheek")
        public int leftCheek;

        @SerializedName("nose")
        public int nose;

        @SerializedName("nosewing")
        public int nosewing;

        @SerializedName("right_cheek")
        public int rightCheek;

        @SerializedName("severity")
        public double severity;

        @SerializedName("severity_show")
        public double severityShow;

        @Override
        public String toString() {
            return "FaceRednessBean{" +
                    "desc='" + desc + '\'' +
                    ", advice='" + advice + '\'' +
                    ", severity=" + severity +
                    ", severityShow=" + severityShow +
                    ", forehead=" + forehead +
                    ", leftCheek=" + leftCheek +
                    ", rightCheek=" + rightCheek +
                    ", nose=" + nose +
                    ", nosewing=" + nosewing +
                    ", chin=" + chin +
                    ", customizations=" + customizations +
                    '}';
        }

    }

    /**
     * Shine readings for chin, cheek and T-zone as doubles, matching the three oil shine fields in
     * CameraResultModel.
     */
    public static class OilCondition {
        @SerializedName("advice")
        public String advice;

        @SerializedName("chin_shine")
        public double chinShine;

        @SerializedName("cheek_shine")
        public double cheekShine;

        @SerializedName("outline")
        public String outline;

        @SerializedName("tzone_shine")
        public double tzoneShine;

        @SerializedName("customizations")
        public List<Acne.Customization> customizations;

        @Override
        public String toString() {
            return "OilConditionBean{" +
                    "outline='" + outline + '\'' +
                    ", advice='" + advice + '\'' +
                    ", tzoneShine=" + tzoneShine +
                    ", cheekShine=" + cheekShine +
                    ", chinShine=" + chinShine +
                    ", customizations=" + customizations +
                    '}';
        }
    }

    /**
     * Per-feature int values with advice but, unlike most sections, no outline text or
     * customizations list.
     */
    public static class OutlineCondition {
        @SerializedName("advice")
        public String advice;

        @SerializedName("cheek")
        public int cheek;

        @SerializedName("eye")
        public int eye;

        @SerializedName("forehead")
        public int forehead;

        @SerializedName("lip")
        public int lip;

        @SerializedName("nose")
        public int nose;

        @Override
        public String toString() {
            return "OutlineConditionBean{" +
                    "eye=" + eye +
                    ", cheek=" + cheek +
                    ", nose=" + nose +
                    ", forehead=" + forehead +
                    ", lip=" + lip +
                    ", advice='" + advice + '\'' +
                    '}';
        }
    }

    /**
     * Pore values for cheek, forehead and nose as doubles.
     */
    public static class Pore {
        @SerializedName("advice")
        public String advice;

        @SerializedName("cheek")
        public double cheek;

        @SerializedName("customizations")
        public List<Acne.Customization> customizations;

        @SerializedName("forehead")
        public double forehead;

        @SerializedName("nose")
        public double nose;

        @SerializedName("outline")
        public String outline;

        @Override
        public String toString() {
            return "PoreBean{" +
                    "cheek=" + cheek +
                    ", nose=" + nose +
                    ", forehead=" + forehead +
                    ", outline='" + outline + '\'' +
                    ", advice='" + advice + '\'' +
                    ", customizations=" + customizations +
                    '}';
        }

    }

    /**
     * Sensitivity section that, like Coarseness, carries only outline, advice and customizations.
     */
    public static class Sensitivity {
        @SerializedName("advice")
        public String advice;

        @SerializedName("customizations")
        public List<Acne.Customization> customizations;

        @SerializedName("outline")
        public String outline;

        @Override
        public String toString() {
            return "SensitivityBean{" +
                    "outline='" + outline + '\'' +
                    ", advice='" + advice + '\'' +
                    ", customizations=" + customizations +
                    '}';
        }

    }

    /**
     * Wraps a single int inside the skin_age object, which is 0 when the key is missing.
     */
    public static class SkinAge {
        @SerializedName("age")
        public int age;

        @Override
        public String toString() {
            return "SkinAgeBean{" +
                    "age=" + age +
                    '}';
        }

    }

    /**
     * Skin colour section. Because hideSkinColor sets the outer reference to this object to null,
     * readers must handle it being absent even when the JSON had it.
     */
    public static class SkinColor {

        @SerializedName("advice")
        public String advice;

        @SerializedName("customizations")
        public List<Acne.Customization> customizations;

        @SerializedName("images")
        public List<String> images;

        @SerializedName("level")
        public int level;

        @SerializedName("outline")
        public String outline;

        @Override
        public String toString() {
            return "SkinColorBean{" +
                    "level=" + level +
                    ", outline='" + outline + '\'' +
                    ", advice='" + advice + '\'' +
                    ", images=" + images +
                    ", customizations=" + customizations +
                    '}';
        }

    }

    /**
     * Holds the radar and the list of overall advice strings, and printing it nests the SkinRadar
     * toString.
     */
    public static class Summary {
        @SerializedName("skin_radar")
        public SkinRadar skinRadar;

        @SerializedName("overall_advices")
        public List<String> overallAdvices;

        @Override
        public String toString() {
            return "SummaryBean{" +
                    "skinRadar=" + skinRadar +
                    ", overallAdvices=" + overallAdvices +
                    '}';
        }

    }

    /**
     * Wraps the int score from total_score, which is 0 if absent.
     */
    public static class TotalScore {
        @SerializedName("score")
        public int score;

        @Override
        public String toString() {
            return "TotalScoreBean{" +
                    "score=" + score +
                    '}';
        }
    }

    /**
     * User fields read from the user object, where uid is 0 when absent.
     */
    public static class User {
        @SerializedName("avatar_url")
        public String avatarUrl;

        @SerializedName("uid")
        public int uid;

        @SerializedName("username")
        public String username;

        @Override
        public String toString() {
            return "UserBean{" +
                    "avatarUrl='" + avatarUrl + '\'' +
                    ", uid=" + uid +
                    ", username='" + username + '\'' +
                    '}';
        }
    }

    @SerializedName("acne")
    public Acne acne;

    @SerializedName("blackhead")
    public Blackhead blackhead;

    @SerializedName("coarseness")
    public Coarseness coarseness;

    @SerializedName("dark_circle")
    public DarkCircle darkCircle;

    @SerializedName("diag_info")
    public DiagInfo diagInfo;

    @SerializedName("diag_uid")
    public int diagUid;

    @SerializedName("face_redness")
    public FaceRedness faceRedness;

    /**
     * Parsed as an int here, whereas CameraResultModel keeps gender as a String.
     */
    @SerializedName("gender")
    public int gender;

    /**
     * Item id lists that hideSkinColor edits in place. Gson parses a JSON array for a List field
     * into a mutable ArrayList, so remove works on them.
     */
    @SerializedName("general_item_ids")
    public List<Integer> generalItemIds;

    @SerializedName("problem_item_ids")
    public List<Integer> problemItemIds;

    /**
     * Defaults to false when the own key is missing.
     */
    @SerializedName("own")
    public boolean own;

    @SerializedName("has_diag_status")
    public boolean hasDiagStatus;

    /**
     * Kept as the raw double from the JSON, and not rounded here.
     */
    @SerializedName("transcend_percent")
    public double transcendPercent;

    @SerializedName("oil_condition")
    public OilCondition oilCondition;

    @SerializedName("outline_condition")
    public OutlineCondition outlineCondition;

    @SerializedName("pore")
    public Pore pore;

    @SerializedName("sensitivity")
    public Sensitivity sensitivity;

    @SerializedName("skin_age")
    public SkinAge skinAge;

    @SerializedName("skin_color")
    public SkinColor skinColor;

    @SerializedName("summary")
    public Summary summary;

    @SerializedName("total_score")
    public TotalScore totalScore;

    @SerializedName("user")
    public User user;

    /**
     * VisualSkin has no toString of its own, so the outer toString prints it as its class name and
     * hash code.
     */
    @SerializedName("visual_skin")
    public VisualSkin visualSkinBean;

    @SerializedName("visual_skin_storage_details")
    public VisualSkinStorageDetails visualSkinStorageDetails;

    // 隐藏肤色：清空肤色数据，并从条目列表中移除条目 1200
    public void hideSkinColor() {
        // Clearing the reference drops the whole skin colour section for every later reader of
        // this instance.
        skinColor = null;
        // Each list is checked separately because either key may be absent from the JSON and stay
        // null.
        if (generalItemIds != null) {
            // Integer.valueOf forces List.remove(Object). With a plain int it would call
            // remove(int index) and try to delete position 1200, throwing
            // IndexOutOfBoundsException on shorter lists. Only the first matching entry is
            // removed, so a duplicated id leaves later copies in place.
            generalItemIds.remove(Integer.valueOf(1200));
        }

        if (problemItemIds != null) {
            problemItemIds.remove(Integer.valueOf(1200));
        }
    }

    @Override
    public String toString() {
        // Builds the debug string from the sections' own toString methods, where null sections
        // print as null, and visualSkinStorageDetails is left out.
        return "ReportResultModel{" +
                "generalItemIds=" + generalItemIds +
                ", problemItemIds=" + problemItemIds +
                ", own=" + own +
                ", hasDiagStatus=" + hasDiagStatus +
                ", transcendPercent=" + transcendPercent +
                ", gender=" + gender +
                ", diagUid=" + diagUid +
                ", user=" + user +
                ", diagInfo=" + diagInfo +
                ", totalScore=" + totalScore +
                ", skinAge=" + skinAge +
                ", acne=" + acne +
                ", blackhead=" + blackhead +
                ", coarseness=" + coarseness +
                ", darkCircle=" + darkCircle +
                ", outlineCondition=" + outlineCondition +
                ", pore=" + pore +
                ", sensitivity=" + sensitivity +
                ", summary=" + summary +
                ", oilCondition=" + oilCondition +
                ", skinColor=" + skinColor +
                ", faceRedness=" + faceRedness +
                ", visualSkinBean=" + visualSkinBean +
                '}';
    }
}
