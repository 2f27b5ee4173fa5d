/*
 * Holds a response whose fields Gson maps to JSON keys of the same names, and which can be passed
 * through an Android Parcel. writeToParcel and createFromParcel must handle fields in the same
 * order, with requestCode as the only int among the strings, so adding a field means changing both
 * methods.
 */
package org.c2h4.afei.beauty.utils

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UMengResponse(
    @SerializedName("carrierFailedResultData") val carrierFailedResultData: String,
    @SerializedName("code") val code: String,
    @SerializedName("msg") val msg: String,
    @SerializedName("requestCode") val requestCode: Int,
    @SerializedName("requestId") val requestId: String,
    @SerializedName("token") val token: String,
    @SerializedName("vendorName") val vendorName: String): Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.carrierFailedResultData)
        out.writeString(this.code)
        out.writeString(this.msg)
        out.writeInt(this.requestCode)
        out.writeString(this.requestId)
        out.writeString(this.token)
        out.writeString(this.vendorName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UMengResponse> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<UMengResponse> {
        override fun createFromParcel(parcel: Parcel): UMengResponse {
            // Each string read is asserted non-null, so a parcel carrying a null string here
            // throws.
            val carrierFailedResultData = parcel.readString()!!
            val code = parcel.readString()!!
            val msg = parcel.readString()!!
            val requestCode = parcel.readInt()
            val requestId = parcel.readString()!!
            val token = parcel.readString()!!
            val vendorName = parcel.readString()!!
            return UMengResponse(carrierFailedResultData, code, msg, requestCode, requestId, token, vendorName)
        }

        override fun newArray(size: Int): Array<UMengResponse?> {
            return arrayOfNulls(size)
        }
    }
}
