/*
 * Models the promo banners response that Gson fills from JSON keys, and lets it travel between
 * Android components as a Parcelable. The outer writeToParcel writes the two flags as ints, then
 * the promo count, then each Promo through its own writeToParcel, then retcode and retmsg. The
 * outer CREATOR reads them back in that same order and hands each promo to Promo.CREATOR.
 * Promo.toAds turns a promo into the community Ads model.
 */
package org.c2h4.afei.beauty.brand.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import org.c2h4.afei.beauty.communitymodule.model.Ads

@Keep
data class PromoBrandHomePageResponse(
    @field:SerializedName("is_blocked") val isBlocked: Boolean,
    @field:SerializedName("is_login") val isLogin: Boolean,
    @field:SerializedName("promos") val promos: List<Promo>,
    @field:SerializedName("retcode") val retcode: Double,
    @field:SerializedName("retmsg") val retmsg: String
) : Parcelable {
    @Keep
    data class Promo(
        @field:SerializedName("img_url") val imgUrl: String,
        @field:SerializedName("jump_uid") val jumpUid: Int,
        @field:SerializedName("jump_value") val jumpValue: String,
        @field:SerializedName("uid") val uid: Int
    ) : Parcelable {

        /**
         * Copies the four fields onto a new Ads; any other Ads fields keep whatever the Ads
         * constructor sets.
         */
        fun toAds(): Ads {
            return Ads().also {
                it.imgUrl = imgUrl
                it.jumpUid = jumpUid
                it.jumpValue = jumpValue
                it.uid = uid
            }
        }

        /**
         * The write order here (imgUrl, jumpUid, jumpValue, uid) must match the read order in
         * createFromParcel below.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(imgUrl)
            parcel.writeInt(jumpUid)
            parcel.writeString(jumpValue)
            parcel.writeInt(uid)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Promo> = object : Parcelable.Creator<Promo> {
                // The !! throws a NullPointerException if the parcel holds a null string at either
                // string position.
                override fun createFromParcel(parcel: Parcel): Promo {
                    return Promo(
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<Promo?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromoBrandHomePageResponse> =
            object : Parcelable.Creator<PromoBrandHomePageResponse> {
                override fun createFromParcel(parcel: Parcel): PromoBrandHomePageResponse {
                    // Booleans travel as ints, so any nonzero value reads back as true.
                    val isBlocked = parcel.readInt() != 0
                    val isLogin = parcel.readInt() != 0
                    // The count says how many Promo records follow inline; for example, 3 means
                    // three Promo blocks are read before retcode.
                    val size = parcel.readInt()
                    val promos = ArrayList<Promo>(size)
                    repeat(size) { _ ->
                        promos.add(Promo.CREATOR.createFromParcel(parcel))
                    }
                    val retcode = parcel.readDouble()
                    val retmsg = parcel.readString()!!
                    return PromoBrandHomePageResponse(isBlocked, isLogin, promos, retcode, retmsg)
                }

                override fun newArray(size: Int): Array<PromoBrandHomePageResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Keep this in step with CREATOR.createFromParcel: the flags as 1 or 0, then the promo count,
     * then each promo, then retcode and retmsg.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isBlocked) 1 else 0)
        parcel.writeInt(if (isLogin) 1 else 0)
        parcel.writeInt(promos.size)
        promos.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeDouble(retcode)
        parcel.writeString(retmsg)
    }

    override fun describeContents(): Int {
        return 0
    }
}
