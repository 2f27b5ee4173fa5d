/*
 * Holds a login-state reply that Gson maps from snake_case keys and that Android components pass
 * as a Parcelable. The outer writeToParcel first writes the nested Data inline, then the flag,
 * code and message. Each CREATOR reads them back in that same order.
 */
package org.c2h4.afei.beauty.login.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IspUrlsModel(
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("is_login")
    val isLogin: Boolean,
    @SerializedName("retcode")
    val retcode: Int,
    @SerializedName("retmsg")
    val retmsg: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, flags)
        // The Boolean is stored as an int, 1 for true and 0 for false; reading treats any nonzero
        // value as true.
        parcel.writeInt(if (isLogin) 1 else 0)
        parcel.writeInt(retcode)
        parcel.writeString(retmsg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IspUrlsModel> {
        override fun createFromParcel(parcel: Parcel): IspUrlsModel {
            // Data is read inline first, with no length or null marker, which only works because
            // writeToParcel wrote it first. A null retmsg in the parcel throws at the !! because
            // every String field is non-null.
            return IspUrlsModel(
                Data.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<IspUrlsModel?> {
            return arrayOfNulls(size)
        }
    }

    @Keep
    data class Data(
        @SerializedName("cmcc")
        val cmcc: String,
        @SerializedName("ctcc")
        val ctcc: String,
        @SerializedName("cucc")
        val cucc: String
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(cmcc)
            parcel.writeString(ctcc)
            parcel.writeString(cucc)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // Reads the three strings in the order cmcc, ctcc, cucc, matching writeToParcel;
                // any null string throws.
                return Data(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }
}
