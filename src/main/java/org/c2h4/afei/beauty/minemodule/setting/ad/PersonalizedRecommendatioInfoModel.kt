/*
 * Describes the recommendation-status answer, mapped by Gson from JSON keys and also stored as the
 * cached copy. Its Parcelable code is written by hand. writeToParcel and createFromParcel must
 * keep the same five fields in the same order: isBlocked, isLogin, retcode, retmsg, status.
 */
package org.c2h4.afei.beauty.minemodule.setting.ad

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PersonalizedRecommendatioInfoModel(
    @SerializedName("is_blocked")
    val isBlocked: Boolean,
    @SerializedName("is_login")
    val isLogin: Boolean,
    @SerializedName("retcode")
    val retcode: Int,
    @SerializedName("retmsg")
    val retmsg: String,
    @SerializedName("status")
    val status: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each boolean goes in as an int, 1 or 0, and is read back as != 0; for example, true → 1
        // → true.
        parcel.writeInt(if (isBlocked) 1 else 0)
        parcel.writeInt(if (isLogin) 1 else 0)
        parcel.writeInt(retcode)
        // Read back with a non-null assertion, so it must stay the fourth value written.
        parcel.writeString(retmsg)
        parcel.writeInt(if (status) 1 else 0)
    }

    /**
     * Named CREATOR because Android looks up a static field of that name to rebuild the object.
     */
    companion object CREATOR : Parcelable.Creator<PersonalizedRecommendatioInfoModel> {
        override fun createFromParcel(parcel: Parcel): PersonalizedRecommendatioInfoModel {
            return PersonalizedRecommendatioInfoModel(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        /**
         * Gives an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<PersonalizedRecommendatioInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
