/*
 * Holds the server reply that carries a placeholder text along with block, login and status
 * fields, read by Gson from the SerializedName keys and made Parcelable by hand. Its field order
 * differs from the other response types here: two booleans, the text, the status int, then the
 * message. Both writeToParcel and the creator follow that order.
 */
package org.c2h4.afei.beauty.medicalcosmemodule.question.publish.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PlaceHolderTextResponse(
    @SerializedName("is_blocked")
    val isBlocked: Boolean,
    @SerializedName("is_login")
    val isLogin: Boolean,
    @SerializedName("placeholder_text")
    val placeholderText: String,
    @SerializedName("retcode")
    val retcode: Int,
    @SerializedName("retmsg")
    val retmsg: String
):Parcelable{



    companion object {
        @kotlin.jvm.JvmField val CREATOR: android.os.Parcelable.Creator<org.c2h4.afei.beauty.medicalcosmemodule.question.publish.model.PlaceHolderTextResponse> = PlaceHolderTextResponseCreator()
    }

    override fun describeContents(): kotlin.Int {
        return 0     }

    override fun writeToParcel(out: android.os.Parcel, flags: kotlin.Int) {
        // Booleans are written as 1 or 0, since reading maps any nonzero int back to true.
        out.writeInt(if (isBlocked) 1 else 0)
        out.writeInt(if (isLogin) 1 else 0)
        out.writeString(placeholderText)   
        out.writeInt(retcode)
        out.writeString(retmsg)

    }

    class PlaceHolderTextResponseCreator : android.os.Parcelable.Creator<org.c2h4.afei.beauty.medicalcosmemodule.question.publish.model.PlaceHolderTextResponse> {
        /**
         * Reading must mirror the write order exactly; swapping two reads would shift every later
         * field, and a string read back as null makes !! throw.
         */
        override fun createFromParcel(parcel: android.os.Parcel): org.c2h4.afei.beauty.medicalcosmemodule.question.publish.model.PlaceHolderTextResponse {
            return org.c2h4.afei.beauty.medicalcosmemodule.question.publish.model.PlaceHolderTextResponse(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: kotlin.Int): Array<org.c2h4.afei.beauty.medicalcosmemodule.question.publish.model.PlaceHolderTextResponse?> {
            return arrayOfNulls(size)         }
    }
}
