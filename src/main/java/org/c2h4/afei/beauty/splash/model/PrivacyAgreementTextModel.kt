/*
 * Holds a server response carrying a login flag, a return code, a message and a text, with Gson
 * reading the fields from the JSON keys named in the annotations. The Parcelable methods let it
 * travel in a Parcel, writing and reading the four values in one fixed order.
 */
package org.c2h4.afei.beauty.splash.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PrivacyAgreementTextModel(
    @SerializedName("is_login")
    val isLogin: Boolean,
    @SerializedName("retcode")
    val retcode: Int,
    @SerializedName("retmsg")
    val retmsg: String,
    @SerializedName("text")
    val text: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A Parcel has no boolean write here, so the flag goes in as 1 or 0 and is read back with
        // != 0.
        writeInt((if (isLogin) 1 else 0))
        writeInt(retcode)
        writeString(retmsg)
        writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrivacyAgreementTextModel> =
            object : Parcelable.Creator<PrivacyAgreementTextModel> {
                // The reads must follow the write order exactly. The !! assertions hold because
                // writeToParcel only writes the non-null string properties.
                override fun createFromParcel(source: Parcel): PrivacyAgreementTextModel =
                    PrivacyAgreementTextModel(
                        source.readInt() != 0,
                        source.readInt(),
                        source.readString()!!,
                        source.readString()!!
                    )

                override fun newArray(size: Int): Array<PrivacyAgreementTextModel?> =
                    arrayOfNulls(size)
            }
    }
}
