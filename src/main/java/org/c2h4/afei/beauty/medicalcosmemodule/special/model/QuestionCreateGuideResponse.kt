/*
 * Holds the server's answer on whether a question may be created. Gson fills it from the
 * serialized names, and it is passed between Android components as a Parcelable. writeToParcel and
 * the nested creator are a pair: the creator reads the fields back in the same order and with the
 * same types they were written, so adding or moving a field means changing both.
 */
package org.c2h4.afei.beauty.medicalcosmemodule.special.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QuestionCreateGuideResponse(
    @SerializedName("can_create")
    val canCreate: Boolean,
    @SerializedName("cannot_create_img_url")
    val cannotCreateImgUrl: String,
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
) : Parcelable {
    companion object {
        /**
         * JvmField makes CREATOR a plain static field, which Android's parcel unmarshalling looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionCreateGuideResponse> = QuestionCreateGuideResponseCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Booleans are written as 1 or 0 and read back with readInt() != 0, so true becomes 1 and
        // comes back as true.
        out.writeInt(if (canCreate) 1 else 0)
        out.writeString(cannotCreateImgUrl)
        out.writeString(imgUrl)
        out.writeInt(if (isBlocked) 1 else 0)
        out.writeInt(if (isLogin) 1 else 0)
        out.writeInt(retcode)
        out.writeString(retmsg)
    }

    class QuestionCreateGuideResponseCreator : Parcelable.Creator<QuestionCreateGuideResponse> {
        override fun createFromParcel(source: Parcel): QuestionCreateGuideResponse {
            return QuestionCreateGuideResponse(
                canCreate = source.readInt() != 0,
                cannotCreateImgUrl = source.readString()!!,
                imgUrl = source.readString()!!,
                isBlocked = source.readInt() != 0,
                isLogin = source.readInt() != 0,
                retcode = source.readInt(),
                retmsg = source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<QuestionCreateGuideResponse?> {
            return arrayOfNulls(size)
        }
    }
}
