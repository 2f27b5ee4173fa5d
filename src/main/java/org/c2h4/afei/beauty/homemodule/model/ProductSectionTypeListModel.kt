/*
 * Holds a response listing product section types, which Gson fills from the SerializedName keys,
 * and flattens it into an Android Parcel and back. writeToParcel writes describe, isLogin,
 * retcode, retmsg and then typeList, handing each element to Type.writeToParcel.
 * SectionTypeListModelCreator reads those values in the same order and passes each element to
 * Type.CREATOR. Because the Parcel holds only raw values, any change to the order or types on one
 * side breaks the other.
 */
package org.c2h4.afei.beauty.homemodule.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

data class ProductSectionTypeListModel(
    @SerializedName(value = "describe") val describe: String?,
    @SerializedName(value = "is_login") val isLogin: Boolean?,
    @SerializedName(value = "retcode") val retcode: Int?,
    @SerializedName(value = "retmsg") val retmsg: String?,
    @SerializedName(value = "type_list") val typeList: List<Type?>?
) : Parcelable {

    override fun describeContents() = 0

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(describe)
        if (isLogin == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // True is stored as 1 and false as 0 after the presence flag, and the reader treats
            // any nonzero value as true.
            out.writeInt(if (isLogin) 1 else 0)
        }
        if (retcode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(retcode)
        }
        // retmsg is written before typeList, so the creator must read it before it starts reading
        // the list block.
        out.writeString(retmsg)
        if (typeList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A list [t, null] writes 1, 2, 1, t's alias and typeUid fields, then 0. An empty list
            // writes 1, 0 and nothing more.
            out.writeInt(typeList.size)
            for (item in typeList) {
                if (item == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    item.writeToParcel(out, flags)
                }
            }
        }
    }

    @Keep
    data class Type(
        @SerializedName(value = "alias") val alias: String?,
        @SerializedName(value = "type_uid") val typeUid: Int?
    ) :
        Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // alias relies on writeString's own null handling. typeUid takes a flag and then its
            // value only when present.
            out.writeString(alias)
            if (typeUid == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(typeUid)
            }
        }

        class TypeCreator : Parcelable.Creator<Type> {
            override fun createFromParcel(parcel: Parcel): Type {
                // Arguments are evaluated left to right, so the alias is read before the flag and
                // value of typeUid, which matches the write order.
                return Type(
                    parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt())
            }

            override fun newArray(size: Int): Array<Type?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Type> = TypeCreator()
        }
    }

    class SectionTypeListModelCreator : Parcelable.Creator<ProductSectionTypeListModel> {
        override fun createFromParcel(parcel: Parcel): ProductSectionTypeListModel {
            val describe = parcel.readString()
            // A 0 flag yields null without reading a value, and a 1 flag is followed by the stored
            // 1 or 0.
            val isLogin = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val retcode = if (parcel.readInt() == 0) null else parcel.readInt()
            val retmsg = parcel.readString()
            val typeList: ArrayList<Type?>?
            if (parcel.readInt() == 0) {
                typeList = null
            } else {
                // The count sets how many flag-and-element pairs are read next, and an ArrayList
                // with that starting capacity holds them.
                val count = parcel.readInt()
                typeList = ArrayList(count)
                for (i in 0 until count) {
                    // Each element's flag decides between a null entry and a Type read inline from
                    // the same parcel.
                    typeList.add(if (parcel.readInt() == 0) null else Type.CREATOR.createFromParcel(parcel))
                }
            }
            return ProductSectionTypeListModel(describe, isLogin, retcode, retmsg, typeList)
        }

        override fun newArray(size: Int): Array<ProductSectionTypeListModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSectionTypeListModel> = SectionTypeListModelCreator()
    }
}
