/*
 * Holds a product-catalog response parsed from JSON through the @SerializedName keys, and lets it
 * travel inside Android Parcels by hand-written Parcelable code at three levels: the response,
 * each Infos card, and each CardBarrage inside a card. Writing goes top-down: the response's
 * writeToParcel calls Infos.writeToParcel for every non-null card, which calls
 * CardBarrage.writeToParcel for each barrage. The matching CREATOR.createFromParcel methods read
 * the data back in the same nesting. Each reader must consume fields in exactly the order and
 * shape its writer produced them, so any field added, removed or reordered must change both sides
 * together.
 */
package org.c2h4.afei.beauty.product.feature.calalog

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import org.c2h4.afei.beauty.homemodule.entity.CatalogListItemEntity

/**
 * 分类下的产品
 */

@Keep
data class ProductCatalogResponse(
    @SerializedName("is_login")
    val isLogin: Boolean,
    @SerializedName("list_infos")
    val listInfos: List<Infos?>?,
    @SerializedName("retcode")
    val retcode: Int,
    @SerializedName("retmsg")
    val retmsg: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("similar_list")
    val similarList: List<CatalogListItemEntity?>?
) : Parcelable {
    /**
     * Returns 0 because none of the written fields carries a file descriptor; the nested classes
     * answer the same way.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Encodes a nullable value as an int flag, 0 for null and 1 for present, followed by the value
     * only when present; createFromParcel relies on this flag to know whether more data follows.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The Boolean goes out as an int, 1 or 0, and the reader turns any nonzero int back into
        // true.
        out.writeInt(if (isLogin) 1 else 0)
        // A present list writes its flag, then its size, then for each element its own presence
        // flag and, if present, the element's fields. For example, one card followed by a null
        // writes 1, 2, 1, <card fields>, 0, while a null list writes only 0. An empty list writes
        // 1, 0 and reads back as an empty list, not null.
        if (listInfos == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(listInfos!!.size)
            for (_item in listInfos!!) {
                if (_item == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    _item.writeToParcel(out, flags)
                }
            }
        }
        // Scalars and strings follow the first list in the fixed order retcode, retmsg, subtitle,
        // title, and the reader repeats that order.
        out.writeInt(retcode)
        out.writeString(retmsg)
        out.writeString(subtitle)
        out.writeString(title)
        // Uses the same flag, size and per-element flag layout as listInfos; the elements write
        // themselves through CatalogListItemEntity.writeToParcel.
        if (similarList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(similarList!!.size)
            for (_item in similarList!!) {
                if (_item == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    _item.writeToParcel(out, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductCatalogResponse> = object :
            Parcelable.Creator<ProductCatalogResponse> {
            override fun createFromParcel(parcel: Parcel): ProductCatalogResponse {
                // Reads fields back in the writer's order; the first int is the login flag, and
                // any nonzero value means true.
                val is_login = parcel.readInt() != 0
                val list_infos: java.util.ArrayList<Infos?>?
                val infosCount = parcel.readInt()
                // This value is the presence flag written before the list, not its length: 0 means
                // the list was null, and anything else means the length follows.
                if (infosCount == 0) {
                    list_infos = null
                } else {
                    val infosSize = parcel.readInt()
                    list_infos = java.util.ArrayList<Infos?>(infosSize)
                    for (i in 0 until infosSize) {
                        // Each element carries its own flag, so null entries are restored in their
                        // original positions and only present ones are handed to Infos.CREATOR.
                        list_infos.add(if (parcel.readInt() == 0) null else Infos.CREATOR.createFromParcel(parcel))
                    }
                }
                val retcode = parcel.readInt()
                // These three strings are declared non-null, so if a null is read here the !!
                // throws and the whole read fails.
                val retmsg = parcel.readString()!!
                val subtitle = parcel.readString()!!
                val title = parcel.readString()!!
                val similar_list: java.util.ArrayList<CatalogListItemEntity?>?
                val similar_listCount = parcel.readInt()
                if (similar_listCount == 0) {
                    similar_list = null
                } else {
                    val similar_listSize = parcel.readInt()
                    similar_list = java.util.ArrayList<CatalogListItemEntity?>(
                        similar_listSize
                    )
                    // Mirrors the listInfos loop, but builds each present element with
                    // CatalogListItemEntity.CREATOR.
                    for (i in 0 until similar_listSize) {
                        similar_list.add(
                            if (parcel.readInt() == 0) null else CatalogListItemEntity.CREATOR.createFromParcel(
                                parcel
                            )
                        )
                    }
                }
                return ProductCatalogResponse(
                    is_login,
                    list_infos,
                    retcode,
                    retmsg,
                    subtitle,
                    title,
                    similar_list
                )
            }

            // Supplies an array of the requested length with every slot null, for the Parcelable
            // framework to fill.
            override fun newArray(size: Int): Array<ProductCatalogResponse?> = arrayOfNulls(size)
        }
    }

    /**
     * Represents one card in listInfos. Its nullable numbers use the same 0/1 flag scheme as the
     * outer class, while its nullable strings go straight to writeString and readString, which
     * carry null on their own.
     */
    @Keep
    data class Infos(
        @SerializedName("buyback_rate")
        val buybackRate: Float?,
        @SerializedName("card_barrages")
        val cardBarrages: List<CardBarrage>?,
        @SerializedName("card_ext_infos")
        val cardExtInfos: List<Comment>?,
        @SerializedName("card_type")
        val cardType: Int?,
        @SerializedName("img_url")
        val imgUrl: String?,
        @SerializedName("prod_img")
        val prodImg: String?,
        @SerializedName("prod_name")
        val prodName: String?,
        @SerializedName("prod_price")
        val prodPrice: Int?,
        @SerializedName("prod_score")
        val prodScore: Float?,
        @SerializedName("prod_size")
        val prodSize: String?,
        @SerializedName("prod_uid")
        val prodUid: Int?,
        @SerializedName("purchase_url")
        val purchaseUrl: String?,
        @SerializedName("rate_count")
        val rateCount: Int?,
        @SerializedName("uid")
        val uid: Int?,
        @SerializedName("shop_logo")
        val shopLogo: String,
        @SerializedName("tb_id")
        val tbId: String?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Field order here is the contract with Infos.CREATOR.createFromParcel: flag-prefixed
         * numbers and lists interleave with plain strings, and the reader must step through the
         * same sequence.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            if (buybackRate == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeFloat(buybackRate!!)
            }
            // Both card lists have non-null element types, so after the flag and size each element
            // is written with no per-element flag, and the reader expects that shorter layout. For
            // two barrages the stream is 1, 2, <barrage>, <barrage>.
            if (cardBarrages == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(cardBarrages!!.size)
                for (_item in cardBarrages!!) {
                    _item.writeToParcel(out, flags)
                }
            }
            if (cardExtInfos == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(cardExtInfos!!.size)
                for (_item in cardExtInfos!!) {
                    _item.writeToParcel(out, flags)
                }
            }
            if (cardType == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(cardType!!)
            }
            // Strings need no flag here, because writeString stores null itself and readString
            // returns it.
            out.writeString(imgUrl)
            out.writeString(prodImg)
            out.writeString(prodName)
            if (prodPrice == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(prodPrice!!)
            }
            if (prodScore == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeFloat(prodScore!!)
            }
            out.writeString(prodSize)
            if (prodUid == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(prodUid!!)
            }
            out.writeString(purchaseUrl)
            if (rateCount == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(rateCount!!)
            }
            if (uid == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(uid!!)
            }
            // shopLogo is non-null, and the reader applies !! to it, so reading it back as null
            // throws.
            out.writeString(shopLogo)
            out.writeString(tbId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Infos> = object : Parcelable.Creator<Infos> {
                // Builds an Infos by reading each field in the writer's order; each int read ahead
                // of a number or list is its presence flag, and 0 restores null.
                override fun createFromParcel(parcel: Parcel): Infos {
                    val buyback_rate: Float?
                    val buybackRateCount = parcel.readInt()
                    if (buybackRateCount == 0) {
                        buyback_rate = null
                    } else {
                        buyback_rate = parcel.readFloat()
                    }
                    val card_barrages: java.util.ArrayList<CardBarrage>?
                    val card_barragesCount = parcel.readInt()
                    if (card_barragesCount == 0) {
                        card_barrages = null
                    } else {
                        val card_barragesSize = parcel.readInt()
                        card_barrages = java.util.ArrayList<CardBarrage>(card_barragesSize)
                        for (i in 0 until card_barragesSize) {
                            // No per-element flag is read here, matching the writer, which writes
                            // barrages without one.
                            card_barrages.add(CardBarrage.CREATOR.createFromParcel(parcel))
                        }
                    }
                    val card_ext_infos: java.util.ArrayList<Comment>?
                    val card_ext_infosCount = parcel.readInt()
                    if (card_ext_infosCount == 0) {
                        card_ext_infos = null
                    } else {
                        val card_ext_infosSize = parcel.readInt()
                        card_ext_infos = java.util.ArrayList<Comment>(card_ext_infosSize)
                        for (i in 0 until card_ext_infosSize) {
                            card_ext_infos.add(Comment.CREATOR.createFromParcel(parcel))
                        }
                    }
                    val card_type: Int?
                    val card_typeCount = parcel.readInt()
                    if (card_typeCount == 0) {
                        card_type = null
                    } else {
                        card_type = parcel.readInt()
                    }
                    val img_url = parcel.readString()
                    val prod_img = parcel.readString()
                    val prod_name = parcel.readString()
                    val prod_price: Int?
                    val prod_priceCount = parcel.readInt()
                    if (prod_priceCount == 0) {
                        prod_price = null
                    } else {
                        prod_price = parcel.readInt()
                    }
                    val prod_score: Float?
                    val prod_scoreCount = parcel.readInt()
                    if (prod_scoreCount == 0) {
                        prod_score = null
                    } else {
                        prod_score = parcel.readFloat()
                    }
                    val prod_size = parcel.readString()
                    val prod_uid: Int?
                    val prod_uidCount = parcel.readInt()
                    if (prod_uidCount == 0) {
                        prod_uid = null
                    } else {
                        prod_uid = parcel.readInt()
                    }
                    val purchase_url = parcel.readString()
                    val rate_count: Int?
                    val rate_countCount = parcel.readInt()
                    if (rate_countCount == 0) {
                        rate_count = null
                    } else {
                        rate_count = parcel.readInt()
                    }
                    val uid: Int?
                    val uidCount = parcel.readInt()
                    if (uidCount == 0) {
                        uid = null
                    } else {
                        uid = parcel.readInt()
                    }
                    // Among the strings, only shop_logo is forced non-null; the others keep
                    // whatever null readString returns.
                    val shop_logo = parcel.readString()!!
                    val tb_id = parcel.readString()
                    // Arguments follow the constructor's parameter order, which here matches the
                    // read order.
                    return Infos(
                        buyback_rate,
                        card_barrages,
                        card_ext_infos,
                        card_type,
                        img_url,
                        prod_img,
                        prod_name,
                        prod_price,
                        prod_score,
                        prod_size,
                        prod_uid,
                        purchase_url,
                        rate_count,
                        uid,
                        shop_logo,
                        tb_id
                    )
                }

                override fun newArray(size: Int): Array<Infos?> = arrayOfNulls(size)
            }
        }

        /**
         * Represents one barrage entry on a card: four strings and an int, all non-null, so it
         * uses no presence flags.
         */
        @Keep
        data class CardBarrage(
            @SerializedName("bg_color")
            val bgColor: String,
            @SerializedName("content")
            val content: String,
            @SerializedName("emoji")
            val emoji: String,
            @SerializedName("font_color")
            val fontColor: String,
            @SerializedName("uid")
            val uid: Int
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Writes a fixed layout of four strings and then the uid int, which createFromParcel
             * reads back in that order.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(bgColor)
                out.writeString(content)
                out.writeString(emoji)
                out.writeString(fontColor)
                out.writeInt(uid)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<CardBarrage> = object :
                    Parcelable.Creator<CardBarrage> {
                    // Each string goes through !!, so a barrage written with a null string fails
                    // here when it is read.
                    override fun createFromParcel(parcel: Parcel): CardBarrage {
                        val bg_color = parcel.readString()!!
                        val content = parcel.readString()!!
                        val emoji = parcel.readString()!!
                        val font_color = parcel.readString()!!
                        val uid = parcel.readInt()
                        return CardBarrage(bg_color, content, emoji, font_color, uid)
                    }

                    // Returns a null-filled array of the given size, as Parcelable.Creator
                    // requires.
                    override fun newArray(size: Int): Array<CardBarrage?> = arrayOfNulls(size)
                }
            }
        }
    }
}
