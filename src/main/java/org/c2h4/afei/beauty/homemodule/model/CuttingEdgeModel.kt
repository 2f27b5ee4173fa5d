/*
 * Holds a product-list response with a login flag and a return code, read by Gson and made
 * Parcelable so Android can pass it between components. The secondary constructor must read fields
 * in exactly the order writeToParcel writes them. Each nullable number or Boolean, and the list,
 * is preceded by an int presence flag where 0 means null. Products are nested inline:
 * Product.writeToParcel writes them and Product.CREATOR reads them back, so adding or reordering a
 * field means editing both sides of both classes.
 */
package org.c2h4.afei.beauty.homemodule.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CuttingEdgeModel(
    @SerializedName("describe")
    val describe: String?,
    @SerializedName("is_login")
    val isLogin: Boolean?,
    @SerializedName("products")
    val products: List<Product?>?,
    @SerializedName("retcode")
    val retcode: Double?,
    @SerializedName("retmsg")
    val retmsg: String?
) : Parcelable {
    /**
     * Strings use readString's own null handling. isLogin and retcode read a flag first and read
     * their value only when the flag is nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        // presence flag, then size, then a presence flag before each element
        parcel.readInt().let { flag ->
            if (flag == 0) {
                null
            } else {
                val count = parcel.readInt()
                ArrayList<Product?>(count).apply {
                    repeat(count) {
                        // Each element has its own flag, so null entries keep their positions.
                        // Product.CREATOR then reads that element's fields from the current parcel
                        // position.
                        add(if (parcel.readInt() == 0) null else Product.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(describe)
        // Boolean values are stored as ints: null writes just [0], true writes [1, 1] and false
        // writes [1, 0].
        parcel.writeInt(if (isLogin == null) 0 else 1)
        if (isLogin != null) {
            parcel.writeInt(if (isLogin) 1 else 0)
        }
        // Example: the list [p, null] writes 1, 2, 1, then p's fields, then 0.
        parcel.writeInt(if (products == null) 0 else 1)
        if (products != null) {
            parcel.writeInt(products.size)
            products.forEach { product ->
                parcel.writeInt(if (product == null) 0 else 1)
                product?.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (retcode == null) 0 else 1)
        if (retcode != null) {
            parcel.writeDouble(retcode)
        }
        parcel.writeString(retmsg)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<CuttingEdgeModel> {
        override fun createFromParcel(parcel: Parcel): CuttingEdgeModel {
            return CuttingEdgeModel(parcel)
        }

        override fun newArray(size: Int): Array<CuttingEdgeModel?> {
            return arrayOfNulls(size)
        }
    }

    @Keep
    data class Product(
        @SerializedName("country")
        val country: String?,
        @SerializedName("describe")
        val describe: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("price")
        val price: Int?,
        @SerializedName("prod_img")
        val prodImg: String?,
        @SerializedName("prod_uid")
        val prodUid: Int?,
        @SerializedName("rank")
        val rank: Int?,
        @SerializedName("size")
        val size: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString()
        ) {
        }

        /**
         * Example: price null and prodUid 7 write 0 for price, then prodImg, then 1, 7.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(country)
            parcel.writeString(describe)
            parcel.writeString(name)
            parcel.writeInt(if (price == null) 0 else 1)
            if (price != null) {
                parcel.writeInt(price)
            }
            parcel.writeString(prodImg)
            parcel.writeInt(if (prodUid == null) 0 else 1)
            if (prodUid != null) {
                parcel.writeInt(prodUid)
            }
            parcel.writeInt(if (rank == null) 0 else 1)
            if (rank != null) {
                parcel.writeInt(rank)
            }
            parcel.writeString(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Product> {
            override fun createFromParcel(parcel: Parcel): Product {
                return Product(parcel)
            }

            override fun newArray(size: Int): Array<Product?> {
                return arrayOfNulls(size)
            }
        }
    }
}
