/*
 * Holds the server reply to creating a question, carrying the new question's uid with block, login
 * and status fields. Gson parses it, and it is parcelled by hand in the order booleans, uid,
 * status, message.
 */
package org.c2h4.afei.beauty.medicalcosmemodule.question.publish.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QuestionCreateResponse(
    @SerializedName("is_blocked")
    val isBlocked: Boolean,
    @SerializedName("is_login")
    val isLogin: Boolean,
    @SerializedName("question_uid")
    val questionUid: Int,
    @SerializedName("retcode")
    val retcode: Int,
    @SerializedName("retmsg")
    val retmsg: String
):Parcelable{



    companion object {
        /**
         * Exposed as a static field so the platform can find it by the name CREATOR.
         */
        @kotlin.jvm.JvmField val CREATOR: android.os.Parcelable.Creator<QuestionCreateResponse> = QuestionCreateResponseCreator()
    }

    override fun describeContents(): kotlin.Int {
        return 0     }

    override fun writeToParcel(out: android.os.Parcel, flags: kotlin.Int) {
        out.writeInt(if (isBlocked) 1 else 0)
        out.writeInt(if (isLogin) 1 else 0)
        out.writeInt(questionUid)   
        out.writeInt(retcode)
        out.writeString(retmsg)

    }

    class QuestionCreateResponseCreator : android.os.Parcelable.Creator<QuestionCreateResponse> {
        /**
         * Mirrors writeToParcel. A retmsg read back as null makes !! throw, while the !! on the
         * readInt results has no effect because they are plain Int values.
         */
        override fun createFromParcel(parcel: android.os.Parcel): QuestionCreateResponse {
            return QuestionCreateResponse(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt()!!,
                parcel.readInt()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: kotlin.Int): Array<QuestionCreateResponse?> {
            return arrayOfNulls(size)         }
    }
}
