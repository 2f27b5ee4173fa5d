/*
 * Models the custom home response that Gson fills on top of BaseResponse: product categories,
 * customized items, medical cosmetic items, promo products, a skin report and an
 * understanding-degree summary. Every list and nested object is null when its key is missing, so
 * readers must null-check each one. The three item classes use @JvmField fields for direct Java
 * access and each has a selected flag with no SerializedName, so Gson maps it only from a literal
 * selected key and it otherwise stays false.
 */
package org.c2h4.afei.beauty.custom.model

import com.google.gson.annotations.SerializedName
import com.lzy.okgo.model.BaseResponse
import org.c2h4.afei.beauty.product.model.PdtModel

class CustomHomeData : BaseResponse() {

    /**
     * The three item lists are mutable, unlike promoProducts, so holders can change them in place
     * after parsing.
     */
    @SerializedName("product_classify")
    var classfyList: MutableList<ClassifyItem>? = null
    @SerializedName("product_customizeds")
    var customizedList: MutableList<CustomizedItem>? = null
    @SerializedName("medical_cosme_customizeds")
    var medicalList: MutableList<MedicalItem>? = null
    @SerializedName("promo_products")
    var promoProducts: List<PdtModel.PdtInfo>? = null
    @SerializedName("report")
    var report: Report? = null

    /**
     * Same DegreeSummary type that NewCustomHomeData reuses.
     */
    @SerializedName("understand_degree_summary")
    var degreeSummary: DegreeSummary? = null

    class ClassifyItem {
        @SerializedName("img_url") @JvmField var imgUrl: String? = null
        @SerializedName("name") @JvmField var name: String? = null
        /**
         * The class has a no-argument constructor, so the initializers run and a missing type_uid
         * or uid reads as 0. That cannot be told apart from a real 0.
         */
        @SerializedName("type_uid") @JvmField var typeUid: Int = 0
        @SerializedName("uid") @JvmField var uid: Long = 0
        //是否选中
        @JvmField var selected = false
    }

    class CustomizedItem {
        @SerializedName("img_url") @JvmField var imgUrl: String? = null
        @SerializedName("name") @JvmField var name: String? = null
        @SerializedName("resume") @JvmField var resume: String? = null
        @SerializedName("title") @JvmField var title: String? = null
        @SerializedName("uid") @JvmField var uid: Long = 0
        //是否选中
        @JvmField var selected = false
    }

    class MedicalItem {
        @SerializedName("img_url") @JvmField var imgUrl: String? = null
        @SerializedName("name") @JvmField var name: String? = null
        @SerializedName("uid") @JvmField var uid: Long = 0
        //是否选中
        @JvmField var selected = false
    }

    /**
     * Private setters leave every field read-only outside the class. Gson still fills the backing
     * fields by reflection.
     */
    class Report {
        /**
         * A missing total_score reads as 0, the same as a real score of zero.
         */
        @SerializedName("total_score") var totalScore: Int = 0
            private set
        @SerializedName("acne_severity_level") var acneSeverityLevel: String? = null
            private set
        @SerializedName("blackhead_severity_level") var blackheadSeverityLevel: String? = null
            private set
        @SerializedName("coarse_level") var coarseLevel: String? = null
            private set
        @SerializedName("dark_circle_level") var darkCircleLevel: String? = null
            private set
        @SerializedName("oil_level") var oilLevel: String? = null
            private set
        @SerializedName("pore_level") var poreLevel: String? = null
            private set
        @SerializedName("sensitivity_level") var sensitivityLevel: String? = null
            private set
        @SerializedName("remark") var remark: String? = null
            private set
    }

    /**
     * Also read-only from outside. Every text field is null when the server leaves it out.
     */
    class DegreeSummary {
        @SerializedName("cat_img_url")
        var catImgUrl: String? = null
            private set

        @SerializedName("evaluate")
        var evaluate: String? = null
            private set

        @SerializedName("understand_degree")
        var understandDegree: String? = null
            private set

        @SerializedName("understand_degree_level_title")
        var understandDegreeLevelTitle: String? = null
            private set
    }
}
