/*
 * Holds one catalog list entry, filled from JSON by the Gson field names, and lets it be passed
 * between Android components as a Parcelable. writeToParcel and CREATOR handle the five fields in
 * one fixed order: prodCount, the image URL list, subtitle, title and uid.
 */
package org.c2h4.afei.beauty.homemodule.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CatalogListItemEntity(
    @SerializedName("prod_count") val prodCount: Int?,
    @SerializedName("prod_img_urls") val prodImgUrls: List<String>?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("uid") val uid: Int?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes the fields in the exact order createFromParcel reads them, so the stream has no keys.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        if (prodCount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(prodCount)
        }
        // Moving any write here shifts every later read. For example, swapping subtitle and title
        // would hand each value to the other field.
        writeStringList(prodImgUrls)
        writeString(subtitle)
        writeString(title)
        if (uid == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(uid)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CatalogListItemEntity> {
            // Nullable ints are stored as a presence flag followed by the value
            override fun createFromParcel(parcel: Parcel) = CatalogListItemEntity(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

            // Gives a nulls-filled array of the requested size, which the Parcelable framework
            // uses for typed arrays.
            override fun newArray(size: Int) = arrayOfNulls<CatalogListItemEntity>(size)
        }
    }

}
