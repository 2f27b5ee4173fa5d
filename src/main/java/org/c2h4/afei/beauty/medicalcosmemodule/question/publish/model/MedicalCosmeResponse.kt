/*
 * Holds the server reply carrying an image path and URL plus block, login and status fields. Gson
 * parses it through the SerializedName keys, and it is passed between Android components as a
 * Parcelable. writeToParcel and the nested creator must agree on field order: two strings, two
 * booleans as ints, the status int, then the message.
 */
package org.c2h4.afei.beauty.medicalcosmemodule.question.publish.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MedicalCosmeResponse(
    @SerializedName("img_path")
    val imgPath: String,
    @SerializedName("img_url")
    val imgUrl: String,
    @SerializedName("is_blocked")
    val isBlocked: Boolean,
    @SerializedName("is_login")
    val isLogin: Boolean,
    @SerializedName("retcode")
    val retcode: Int,
    @SerializedName("retmsg")
    val retmsg: String
):Parcelable{
    companion object {
        /**
         * Android looks up a static field named CREATOR to rebuild the object, which is why it is
         * marked JvmField.
         */
        @kotlin.jvm.JvmField val CREATOR: android.os.Parcelable.Creator<org.c2h4.afei.beauty.medicalcosmemodule.question.publish.model.MedicalCosmeResponse> = MedicalCosmeResponseCreator()
    }

    override fun describeContents(): kotlin.Int {
        return 0     }

    override fun writeToParcel(out: android.os.Parcel, flags: kotlin.Int) {
        out.writeString(imgPath)   
        out.writeString(imgUrl)   
        out.writeInt(if (isBlocked) 1 else 0)
        out.writeInt(if (isLogin) 1 else 0)
        out.writeInt(retcode)
        out.writeString(retmsg)

    }

    class MedicalCosmeResponseCreator : android.os.Parcelable.Creator<org.c2h4.afei.beauty.medicalcosmemodule.question.publish.model.MedicalCosmeResponse> {
        /**
         * Reads in the same order writeToParcel wrote. Any string read back as null makes !!
         * throw, and any nonzero int becomes true.
         */
        override fun createFromParcel(parcel: android.os.Parcel): org.c2h4.afei.beauty.medicalcosmemodule.question.publish.model.MedicalCosmeResponse {
            return org.c2h4.afei.beauty.medicalcosmemodule.question.publish.model.MedicalCosmeResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: kotlin.Int): Array<org.c2h4.afei.beauty.medicalcosmemodule.question.publish.model.MedicalCosmeResponse?> {
            return arrayOfNulls(size)         }
    }
}
