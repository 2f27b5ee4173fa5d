/*
 * Holds the reply to an export verification request and lets it travel through a Parcel, such as
 * in an Intent or Bundle. writeToParcel and createFromParcel must handle the six fields in the
 * same order: checkCode, isBlocked, isLogin, loginId, retcode, retmsg.
 */
package org.c2h4.afei.beauty.minemodule.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class userInfoExportVerifyModel(
    @SerializedName("check_code")
    val checkCode: String?,
    @SerializedName("is_blocked")
    val isBlocked: Boolean,
    @SerializedName("is_login")
    val isLogin: Boolean,
    @SerializedName("login_id")
    val loginId: String?,
    @SerializedName("retcode")
    val retcode: Int,
    @SerializedName("retmsg")
    val retmsg: String
) :Parcelable {
    /**
     * Android looks up this companion by the name CREATOR when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<userInfoExportVerifyModel> {
        override fun createFromParcel(parcel: Parcel): userInfoExportVerifyModel {
            // Each read must match its write one for one, because a swapped read gives a field
            // another field's value without any error. Booleans come back as ints, with any
            // nonzero value meaning true. retmsg is asserted non-null, so a null there throws.
            return userInfoExportVerifyModel(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        /**
         * Returns an all-null array of the given size for the framework to fill.
         */
        override fun newArray(size: Int): Array<userInfoExportVerifyModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(checkCode)
        // Writes 1 for true and 0 for false, which the != 0 read turns back into the boolean.
        parcel.writeInt(if (isBlocked) 1 else 0)
        parcel.writeInt(if (isLogin) 1 else 0)
        parcel.writeString(loginId)
        parcel.writeInt(retcode)
        parcel.writeString(retmsg)
    }
}
