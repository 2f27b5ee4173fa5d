/*
 * Maps the JSON reply for a product's composition, efficacy and safety interpretation onto nested
 * Gson data classes that hold only fields. The top object pairs status values (retcode, retmsg,
 * is_login, is_blocked) with one Infos payload, which splits into three independent branches:
 * efficacy groups, a report, and security interpretations. Gson matches each field by the key in
 * its SerializedName, so the properties can be renamed but those strings must match the server's
 * keys. Nearly every property is nullable, so callers must handle missing keys at every level.
 */
package org.c2h4.afei.beauty.product.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming these classes, because Gson finds their
 * fields by reflection at run time.
 */
@Keep
data class ProductCompositionEfficacyInterpretModel(
    @SerializedName("infos")
    val infos: Infos?,
    @SerializedName("is_blocked")
    val isBlocked: Boolean?,
    @SerializedName("is_login")
    val isLogin: Boolean?,
    @SerializedName("retcode")
    val retcode: Int?,
    @SerializedName("retmsg")
    val retmsg: String?
) {
    /**
     * None of the fields here link the three branches to one another.
     */
    @Keep
    data class Infos(
        @SerializedName("composition_interpret_url")
        val compositionInterpretUrl: String?,
        @SerializedName("cat_comment")
        val catComment: String?,
        @SerializedName("display_style")
        val displayStyle: Int?,
        @SerializedName("efficacy_comp")
        val efficacyComp: List<EfficacyComp>?,
        @SerializedName("prod_type")
        val prodType: String?,
        @SerializedName("report")
        val report: Report?,
        @SerializedName("security_interpret")
        val securityInterpret: List<SecurityInterpret>?,
        @SerializedName("table_name")
        val tableName: String?,
        @SerializedName("type_title")
        val typeTitle: String?
    ) {
        /**
         * Efficacy data nests four levels deep: EfficacyComp by type name, then Composition by
         * group name, then GroupComp, then Comp. Each level is a nullable list.
         */
        @Keep
        data class EfficacyComp(
            @SerializedName("composition")
            val composition: List<Composition>?,
            @SerializedName("type_name")
            val typeName: String?
        ) {
            @Keep
            data class Composition(
                @SerializedName("group_comp")
                val groupComp: List<GroupComp>?,
                @SerializedName("group_name")
                val groupName: String?
            ) {
                /**
                 * order is kept as received, and nothing in these classes sorts by it.
                 */
                @Keep
                data class GroupComp(
                    @SerializedName("comp")
                    val comp: List<Comp>?,
                    @SerializedName("order")
                    val order: Int?
                ) {
                    @Keep
                    data class Comp(
                        @SerializedName("comp_uid")
                        val compUid: Int?,
                        @SerializedName("effect")
                        val effect: String?,
                        @SerializedName("name")
                        val name: String?,
                        @SerializedName("img_url")
                        val imgUrl: String?
                    )
                }
            }
        }

        /**
         * Both the reportConfig list and its elements may be null, so callers iterating it must
         * skip null entries.
         */
        @Keep
        data class Report(
            @SerializedName("report_config")
            val reportConfig: List<ReportConfig?>?,
            @SerializedName("report_uid")
            val reportUid: Int?
        ) {
            @Keep
            data class ReportConfig(
                @SerializedName("img_url")
                val imgUrl: String?,
                @SerializedName("intro")
                val intro: String?,
                @SerializedName("type_name")
                val typeName: String?,
                @SerializedName("type_uid")
                val typeUid: Int?,
                @SerializedName("web_url")
                val webUrl: String?
            )
        }

        /**
         * The elements of compInfos may be null, so callers filter them before reading any fields.
         */
        @Keep
        data class SecurityInterpret(
            @SerializedName("img_url")
            val imgUrl: String?,
            @SerializedName("intro")
            val intro: String?,
            @SerializedName("name")
            val name: String?,
            @SerializedName("comp_infos")
            val compInfos: List<CompInfo?>
        ) {
            @Keep
            data class CompInfo(
                @SerializedName("effect")
                val effect: String?,
                @SerializedName("name")
                val name: String?,
                @SerializedName("order")
                val order: Int?,
                @SerializedName("uid")
                val uid: Int?
            )
        }
    }
}
