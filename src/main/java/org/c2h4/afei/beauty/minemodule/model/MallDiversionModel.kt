/*
 * Carries a Gson-parsed response with blocked and login flags, a status code and message, and an
 * optional promo entry, and makes it a Parcelable so it can be passed between Android components.
 * writeToParcel writes the fields in a fixed order and MallDiversionModelCreator reads them back
 * in that same order, so a change to one side must be mirrored in the other. The nullable promo is
 * preceded by an int marker, and its own fields are written inline by Promo.writeToParcel and read
 * back through Promo.CREATOR.
 */
package org.c2h4.afei.beauty.minemodule.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MallDiversionModel(

    @SerializedName("is_blocked")
    val isBlocked: Boolean,
    @SerializedName("is_login")
    val isLogin: Boolean,
    @SerializedName("promo")
    val promo: Promo?,
    @SerializedName("retcode")
    val retcode: Int,
    @SerializedName("retmsg")
    val retmsg: String
) : Parcelable {
    @Keep
    data class Promo(
        @SerializedName("img_url")
        val imgUrl: String,
        @SerializedName("jump_uid")
        val jumpUid: Int,
        @SerializedName("jump_value")
        val jumpValue: String,
        @SerializedName("uid")
        val uid: Int
    ) : Parcelable {
        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<Promo> = PromoCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(imgUrl)
            dest.writeInt(jumpUid)
            dest.writeString(jumpValue)
            dest.writeInt(uid)
        }

        class PromoCreator : Parcelable.Creator<Promo> {
            /**
             * Reads the four fields in the order writeToParcel wrote them; the !! expects the two
             * strings to be non-null, as the field types declare.
             */
            override fun createFromParcel(source: Parcel) = Promo(
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readInt()
            )

            override fun newArray(size: Int): Array<Promo?> = arrayOfNulls(size)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<MallDiversionModel> = MallDiversionModelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are stored as ints, and the reader treats any non-zero value as true.
        dest.writeInt(if (isBlocked) 1 else 0)
        dest.writeInt(if (isLogin) 1 else 0)
        // 0 means no promo follows; 1 means the promo's fields follow right after this marker.
        if (promo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            promo.writeToParcel(dest, flags)
        }
        dest.writeInt(retcode)
        dest.writeString(retmsg)
    }

    class MallDiversionModelCreator : Parcelable.Creator<MallDiversionModel> {
        override fun createFromParcel(source: Parcel): MallDiversionModel {
            // Arguments are evaluated left to right, so the reads match the write order: for
            // example, ints 1, 0, 0, 200 give isBlocked true, isLogin false, promo null and
            // retcode 200, followed by retmsg.
            return MallDiversionModel(
                source.readInt() != 0,
                source.readInt() != 0,
                if (source.readInt() == 0) null else Promo.CREATOR.createFromParcel(source),
                source.readInt(),
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MallDiversionModel?> {
            return arrayOfNulls(size)
        }
    }
}
