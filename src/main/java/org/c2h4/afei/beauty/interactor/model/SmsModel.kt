/*
 * Holds a Gson-parsed reply made of a login flag, a return code and a message. It is Parcelable so
 * it can travel in Intents or Bundles, and writeToParcel and CREATOR share one field order.
 */
package org.c2h4.afei.beauty.interactor.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SmsModel(
    @SerializedName("is_login") val isLogin: Boolean,
    @SerializedName("retcode") val retcode: Int,
    @SerializedName("retmsg") val retmsg: String,
) : Parcelable {
	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<SmsModel> {
			override fun createFromParcel(parcel: Parcel): SmsModel {
				return SmsModel(
					parcel.readInt() != 0,
					parcel.readInt(),
					parcel.readString()!!,
				)
			}

			override fun newArray(size: Int): Array<SmsModel?> {
				return arrayOfNulls(size)
			}
		}
	}

	override fun describeContents() = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		// The boolean is written as 1 or 0, and createFromParcel reads any nonzero int back as
		// true.
		out.writeInt(if (isLogin) 1 else 0)
		out.writeInt(retcode)
		out.writeString(retmsg)
	}
}
