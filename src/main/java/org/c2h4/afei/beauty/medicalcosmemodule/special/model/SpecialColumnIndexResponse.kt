/*
 * Holds a special-column index response that Gson fills from JSON keys, and lets it travel through
 * an Android Parcel. The outer writer stores two flags, then each nested list as a count followed
 * by every element's own fields, then the return code, message, tab order and question count. The
 * CREATOR reads back in the same order, handing each element to the nested creators. Promos
 * entries can also be turned into the community module's Ads.
 */
package org.c2h4.afei.beauty.medicalcosmemodule.special.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import org.c2h4.afei.beauty.communitymodule.model.Ads

@Keep
data class SpecialColumnIndexResponse(
    @SerializedName("is_blocked")
    val isBlocked: Boolean,
    @SerializedName("is_login")
    val isLogin: Boolean,
    @SerializedName("medical_cosme_customizeds")
    val medicalCosmeCustomizeds: List<MedicalCosmeCustomized>,
    @SerializedName("promos")
    val promos: List<Promos>,
    @SerializedName("retcode")
    val retcode: Int,
    @SerializedName("retmsg")
    val retmsg: String,
    @SerializedName("tabs_order")
    val tabsOrder: List<String>,
    @SerializedName("user_question_count")
    val userQuestionCount: Int
) : Parcelable {
    @Keep
    data class MedicalCosmeCustomized(
        @SerializedName("img_url")
        val imgUrl: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("uid")
        val uid: Int
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes imgUrl, name, uid in that order; createFromParcel below must read them in the
         * same order, and its !! throws if a string comes back null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(imgUrl)
            parcel.writeString(name)
            parcel.writeInt(uid)
        }

        companion object CREATOR : Parcelable.Creator<MedicalCosmeCustomized> {
            override fun createFromParcel(parcel: Parcel): MedicalCosmeCustomized {
                return MedicalCosmeCustomized(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<MedicalCosmeCustomized?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    data class Promos(
        @SerializedName("img_url")
        val imgUrl: String,
        @SerializedName("jump_uid")
        val jumpUid: Int,
        @SerializedName("jump_value")
        val jumpValue: String,
        @SerializedName("uid")
        val uid: Int
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * run returns its last expression, so this yields a new Ads carrying the four copied
         * fields.
         */
        fun toAds() = run {
            val ads = Ads()
            ads.imgUrl = imgUrl
            ads.jumpUid = jumpUid
            ads.jumpValue = jumpValue
            ads.uid = uid
            ads
        }

        /**
         * The order is string, int, string, int, which the CREATOR mirrors; swapping any two would
         * misread every later value in the parcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(imgUrl)
            parcel.writeInt(jumpUid)
            parcel.writeString(jumpValue)
            parcel.writeInt(uid)
        }

        companion object CREATOR : Parcelable.Creator<Promos> {
            override fun createFromParcel(parcel: Parcel): Promos {
                return Promos(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Promos?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are stored as 1 or 0 and read back as != 0, so any nonzero int counts as true.
        parcel.writeInt(if (isBlocked) 1 else 0)
        parcel.writeInt(if (isLogin) 1 else 0)
        // A count comes before the elements so the reader knows how many to take. For example, two
        // entries write 2, then imgUrl, name, uid twice.
        parcel.writeInt(medicalCosmeCustomizeds.size)
        medicalCosmeCustomizeds.forEach { k ->
            k.writeToParcel(parcel, flags)
        }
        parcel.writeInt(promos.size)
        promos.forEach { k ->
            k.writeToParcel(parcel, flags)
        }
        parcel.writeInt(retcode)
        parcel.writeString(retmsg)
        // Paired with createStringArrayList on the read side.
        parcel.writeStringList(tabsOrder)
        parcel.writeInt(userQuestionCount)
    }

    companion object CREATOR : Parcelable.Creator<SpecialColumnIndexResponse> {
        override fun createFromParcel(parcel: Parcel): SpecialColumnIndexResponse {
            val isBlocked = parcel.readInt() != 0
            val isLogin = parcel.readInt() != 0
            // Zero gives an empty list and the loop body never runs.
            val cosmeSize = parcel.readInt()
            val medicalCosmeCustomizeds = mutableListOf<MedicalCosmeCustomized>()
            for (i in 0 until cosmeSize) {
                medicalCosmeCustomizeds.add(MedicalCosmeCustomized.createFromParcel(parcel))
            }
            val promosSize = parcel.readInt()
            val promos = mutableListOf<Promos>()
            for (i in 0 until promosSize) {
                promos.add(Promos.createFromParcel(parcel))
            }
            // Kotlin evaluates arguments left to right, so the inline reads take retcode, retmsg,
            // tabsOrder and userQuestionCount in the order writeToParcel stored them.
            return SpecialColumnIndexResponse(
                isBlocked,
                isLogin,
                medicalCosmeCustomizeds,
                promos,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readInt()
            )
        }

        /**
         * Returns an array of nulls sized for the platform to fill.
         */
        override fun newArray(size: Int): Array<SpecialColumnIndexResponse?> {
            return arrayOfNulls(size)
        }
    }
}
