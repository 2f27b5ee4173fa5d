/*
 * Holds a server reply with a login flag, a jump id and value, and a return code and message. Gson
 * fills it by the serialized names, and it is Parcelable so it can be passed between Android
 * components. writeToParcel and CREATOR must use the same field order: boolean, int, string, int,
 * string.
 */
package org.c2h4.afei.beauty.interactor.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SchemeJumpCodeResponse(
    @SerializedName("is_login") val isLogin: Boolean,
    @SerializedName("jump_uid") val jumpUid: Int,
    @SerializedName("jump_value") val jumpValue: String,
    @SerializedName("retcode") val retcode: Int,
    @SerializedName("retmsg") val retmsg: String,
) : Parcelable {
	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<SchemeJumpCodeResponse> {
			override fun createFromParcel(parcel: Parcel): SchemeJumpCodeResponse {
				// Reads the fields in the same order writeToParcel wrote them, and a null string
				// read here throws on the !! operator.
				return SchemeJumpCodeResponse(
					parcel.readInt() != 0,
					parcel.readInt(),
					parcel.readString()!!,
					parcel.readInt(),
					parcel.readString()!!,
				)
			}

			override fun newArray(size: Int): Array<SchemeJumpCodeResponse?> {
				return arrayOfNulls(size)
			}
		}
	}

	override fun describeContents() = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeInt(if (isLogin) 1 else 0)
		out.writeInt(jumpUid)
		out.writeString(jumpValue)
		out.writeInt(retcode)
		out.writeString(retmsg)
	}
}
