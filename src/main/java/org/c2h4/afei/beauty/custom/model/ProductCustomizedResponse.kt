/*
 * Holds a response carrying block and login flags, a status code and message, and a list of
 * promos, mapped from JSON by Gson through the serialized names. It is also Parcelable so it can
 * be passed between Android components. writeToParcel writes the fields in a fixed order, and the
 * nested creator reads them back in that same order. The promo list is written as a count followed
 * by each Promos entry, using Promos' own write and read methods.
 */
package org.c2h4.afei.beauty.custom.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import org.c2h4.afei.beauty.communitymodule.model.Ads

@Keep
data class ProductCustomizedResponse(
    @SerializedName("is_blocked")
    val isBlocked: Boolean,
    @SerializedName("is_login")
    val isLogin: Boolean,
    @SerializedName("promos")
    val promos: List<Promos>,
    @SerializedName("retcode")
    val retcode: Int,
    @SerializedName("retmsg")
    val retmsg: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductCustomizedResponse> = ProductCustomizedResponseCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // Booleans are stored as ints, 1 or 0, and the creator reads any non-zero int as true.
        parcel.writeInt(if (isBlocked) 1 else 0)
        parcel.writeInt(if (isLogin) 1 else 0)
        // The count comes before the entries so the reader knows how many Promos to read. For
        // example, two promos write 2 and then two groups of four values.
        parcel.writeInt(promos.size)
        promos.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(retcode)
        parcel.writeString(retmsg)
    }

    class ProductCustomizedResponseCreator: Parcelable.Creator<ProductCustomizedResponse> {
        /**
         * Reads must follow the exact write order; changing one side without the other misaligns
         * every field read after that point.
         */
        override fun createFromParcel(p0: Parcel): ProductCustomizedResponse =
            ProductCustomizedResponse(
                p0.readInt() != 0,
                p0.readInt() != 0,
                mutableListOf<Promos>().apply {
                    repeat(p0.readInt()) {
                        add(Promos.CREATOR.createFromParcel(p0))
                    }
                },
                p0.readInt(),
                p0.readString()!!
            )

        override fun newArray(p0: Int): Array<ProductCustomizedResponse?> = arrayOfNulls(p0)
    }

    @Keep
    data class Promos(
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
            @JvmField
            val CREATOR: Parcelable.Creator<Promos> = PromosCreator()
        }

        override fun describeContents() = 0

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int
        ) {
            parcel.writeString(imgUrl)
            parcel.writeInt(jumpUid)
            parcel.writeString(jumpValue)
            parcel.writeInt(uid)
        }

        class PromosCreator : Parcelable.Creator<Promos> {
            /**
             * Reads string, int, string, int, matching the order in Promos.writeToParcel; the !!
             * calls throw on a null string.
             */
            override fun createFromParcel(p0: Parcel): Promos = Promos(
                p0.readString()!!,
                p0.readInt(),
                p0.readString()!!,
                p0.readInt()
            )

            override fun newArray(p0: Int): Array<Promos?> = arrayOfNulls(p0)

        }

        /**
         * Only these four fields of the new Ads are set here, and Ads itself is not Parcelable
         * through this path.
         */
        fun toAds() = Ads().also {
                it.imgUrl = imgUrl
                it.jumpUid = jumpUid
                it.jumpValue = jumpValue
                it.uid = uid
        }
    }
}
