/*
 * Holds a product ranking response whose fields Gson fills from the JSON keys in the
 * SerializedName annotations, and flattens it into an Android Parcel and back. The outer
 * writeToParcel writes its own fields and then hands each product to Product.writeToParcel, and
 * RankingListModelCreator reads that same sequence back, passing each product to Product.CREATOR.
 * A Parcel carries no field names, so each writer and its creator must agree exactly on field
 * order and on whether each value is an int, a float or a string. Adding, removing or reordering a
 * property means changing both sides together.
 */
package org.c2h4.afei.beauty.homemodule.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProductRankingListModel(
    @SerializedName(value = "has_next") val hasNext: Boolean?,
    @SerializedName(value = "is_blocked") val isBlocked: Boolean?,
    @SerializedName(value = "is_login") val isLogin: Boolean?,
    @SerializedName(value = "products") val products: List<Product?>?,
    @SerializedName(value = "retcode") val retcode: Int?,
    @SerializedName(value = "retmsg") val retmsg: String?
) : Parcelable {

    override fun describeContents() = 0

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A present Boolean takes two ints, the flag and then its value: true writes 1, 1; false
        // writes 1, 0; null writes only 0.
        if (hasNext == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(
                if (hasNext) 1 else 0
            )
        }
        if (isBlocked == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(
                if (isBlocked) 1 else 0
            )
        }
        if (isLogin == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(
                if (isLogin) 1 else 0
            )
        }
        // The list writes a flag, then its size, then a flag for each element before that
        // element's fields. For example, [p, null] writes 1, 2, 1, p's fields, 0.
        if (products == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(products.size)
            for (item in products) {
                if (item == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    // The product writes its fields straight into this parcel with no class name,
                    // so the reader must call Product.CREATOR at exactly this point.
                    item.writeToParcel(out, flags)
                }
            }
        }
        if (retcode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(retcode)
        }
        // No flag is written here because writeString already encodes null, and readString gives
        // it back as null.
        out.writeString(retmsg)
    }

    @Keep
    data class Product(
        @SerializedName(value = "country") val country: String?,
        @SerializedName(value = "img_url") val imgUrl: String?,
        @SerializedName(value = "name") val name: String?,
        @SerializedName(value = "name_en") val nameEn: String?,
        @SerializedName(value = "price") val price: Int?,
        @SerializedName(value = "prod_uid") val prodUid: Int?,
        @SerializedName(value = "rank") val rank: Int?,
        @SerializedName(value = "rank_change") val rankChange: Int?,
        @SerializedName(value = "rate_avg") val rateAvg: Float?,
        @SerializedName(value = "rate_cnt") val rateCnt: Int?,
        @SerializedName(value = "size") val size: String?
    ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The four strings go first without flags, then the flagged numbers, then size.
            // createFromParcel takes its constructor arguments in this same order.
            out.writeString(country)
            out.writeString(imgUrl)
            out.writeString(name)
            out.writeString(nameEn)
            if (price == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(price)
            }
            if (prodUid == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(prodUid)
            }
            if (rank == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(rank)
            }
            if (rankChange == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(rankChange)
            }
            if (rateAvg == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // rateAvg is the only float in the record, so the reader must call readFloat in
                // this slot or every later value shifts.
                out.writeFloat(rateAvg)
            }
            if (rateCnt == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(rateCnt)
            }
            out.writeString(size)
        }

        class ProductCreator : Parcelable.Creator<Product> {
            override fun createFromParcel(parcel: Parcel): Product {
                // Kotlin evaluates the arguments left to right, so each flag read is followed at
                // once by its value. A 0 flag skips the value read entirely, which keeps absent
                // fields from using up a slot.
                return Product(parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString())
            }

            override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Product> = ProductCreator()
        }
    }

    class RankingListModelCreator : Parcelable.Creator<ProductRankingListModel> {
        override fun createFromParcel(parcel: Parcel): ProductRankingListModel {
            // Any nonzero stored value becomes true, so only the writer's 0 maps back to false.
            val hasNext = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isBlocked = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isLogin = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val products: ArrayList<Product?>?
            if (parcel.readInt() == 0) {
                products = null
            } else {
                // The count comes straight from the parcel and sets both the list's starting
                // capacity and the number of elements read.
                val count = parcel.readInt()
                products = ArrayList(count)
                for (i in 0 until count) {
                    // Null elements are rebuilt as null in their original positions, so indices
                    // match the list that was written.
                    products.add(if (parcel.readInt() == 0) null else Product.CREATOR.createFromParcel(parcel))
                }
            }
            // The test is written the other way round from the other fields, but the meaning is
            // the same: a 0 flag gives null.
            val retcode = if (parcel.readInt() != 0) parcel.readInt() else null
            val retmsg = parcel.readString()
            return ProductRankingListModel(hasNext, isBlocked, isLogin, products, retcode, retmsg)
        }

        override fun newArray(size: Int): Array<ProductRankingListModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductRankingListModel> = RankingListModelCreator()
    }
}
