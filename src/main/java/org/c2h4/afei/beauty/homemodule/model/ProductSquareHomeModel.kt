/*
 * Models the product-square home response, which Gson fills from the JSON keys named in each
 * @SerializedName, and lets every level of that tree pass through an Android Parcel. Each nested
 * data class writes its own fields in writeToParcel, and a matching top-level Creator class reads
 * them back in exactly the same order. Parents call their children's writeToParcel and CREATOR
 * recursively, so one write or read of the root walks the whole tree. Nullable numbers, booleans
 * and objects carry an int presence flag; lists carry a flag, a size and a per-element flag;
 * strings rely on Parcel's own null handling. A change to any field's order or type must be made
 * in both the writer and its Creator, or every later read shifts onto the wrong value.
 */
package org.c2h4.afei.beauty.homemodule.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import org.c2h4.afei.beauty.homemodule.entity.CatalogListItemEntity

///
/// data class
///
@Keep
data class ProductSquareHomeModel(
    @SerializedName("home_infos")
    val homeInfos: HomeInfos?,
    @SerializedName("is_login")
    val isLogin: Boolean?,
    @SerializedName("retcode")
    val retcode: Int?,
    @SerializedName("retmsg")
    val retmsg: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSquareHomeModel> = ProductSquareHomeModelCreator()
    }

    /**
     * Reports no special-content bits such as CONTENTS_FILE_DESCRIPTOR, so 0 is returned.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order homeInfos, isLogin, retcode, retmsg is the contract with
     * ProductSquareHomeModelCreator, which reads positionally with no field names in the stream.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable value is preceded by a marker: 0 for null, 1 for present
        if (homeInfos == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // HomeInfos writes its whole subtree inline right after its flag, so the reader must
            // consume all of it before it reaches the isLogin flag.
            homeInfos.writeToParcel(out, flags)
        }
        if (isLogin == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A Boolean is stored as ints: true writes 1 then 1, false writes 1 then 0, and null
            // writes a single 0; the reader treats any non-zero second int as true.
            out.writeInt(if (isLogin) 1 else 0)
        }
        if (retcode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The presence flag keeps a real retcode of 0 distinct from null: 0 writes 1, 0, while
            // null writes only 0.
            out.writeInt(retcode)
        }
        // Strings take no extra flag because writeString records null itself and readString
        // returns null for it.
        out.writeString(retmsg)
    }

    /**
     * Groups the home sections; both cosmeticsList and skincareList use ProductRank, while hotList
     * and RecommendList items use CatalogListItemEntity, whose parcel layout is defined by that
     * class's own writeToParcel and CREATOR.
     */
    @Keep
    data class HomeInfos(
        @SerializedName("brand_library")
        val brandLibrary: BrandLibrary?,
        @SerializedName("cosmetics_list")
        val cosmeticsList: List<ProductRank?>?,
        @SerializedName("cutting_edge_list")
        val cuttingEdgeList: List<CuttingEdge?>?,
        @SerializedName("daily_list")
        val dailyList: List<Daily?>?,
        @SerializedName("hot_list")
        val hotList: List<CatalogListItemEntity?>?,
        @SerializedName("list_library")
        val listLibrary: ListLibrary?,
        @SerializedName("recommend_list")
        val recommendList: List<RecommendList?>?,
        @SerializedName("skincare_list")
        val skincareList: List<ProductRank?>?
    ):Parcelable {
        /**
         * Static CREATOR for Parcel lookup, delegating to HomeInfosCreator; parents also call it
         * directly to read a nested HomeInfos.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<HomeInfos> = HomeInfosCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the eight fields in declaration order, each as a flagged object or a flagged
         * list, and HomeInfosCreator reads them back one by one in that same order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            if (brandLibrary == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                brandLibrary.writeToParcel(out, flags)
            }
            // Lists are written as a null marker, the size, then a null marker before each element
            if (cosmeticsList == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // Example: a list [A, null] writes 1, 2, then 1 followed by A's fields, then 0; an
                // empty list writes 1, 0 and nothing more, so empty and null stay distinct after a
                // round trip.
                out.writeInt(cosmeticsList.size)
                for (rank in cosmeticsList) {
                    if (rank == null) {
                        out.writeInt(0)
                    } else {
                        out.writeInt(1)
                        // Each ProductRank writes its full body inline, including its nested
                        // products, so the flag of the next element only follows after all of it.
                        rank.writeToParcel(out, flags)
                    }
                }
            }
            if (cuttingEdgeList == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(cuttingEdgeList.size)
                for (edge in cuttingEdgeList) {
                    if (edge == null) {
                        out.writeInt(0)
                    } else {
                        out.writeInt(1)
                        edge.writeToParcel(out, flags)
                    }
                }
            }
            if (dailyList == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(dailyList.size)
                for (daily in dailyList) {
                    if (daily == null) {
                        out.writeInt(0)
                    } else {
                        out.writeInt(1)
                        // Daily writes its own string list through writeStringList, so its body
                        // has a variable length that the reader must consume completely.
                        daily.writeToParcel(out, flags)
                    }
                }
            }
            if (hotList == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(hotList.size)
                for (entity in hotList) {
                    if (entity == null) {
                        out.writeInt(0)
                    } else {
                        out.writeInt(1)
                        // The item's layout comes from CatalogListItemEntity's own writeToParcel,
                        // and HomeInfosCreator reads it with CatalogListItemEntity.CREATOR, so
                        // those two must stay in step.
                        entity.writeToParcel(out, flags)
                    }
                }
            }
            // listLibrary sits between hotList and recommendList in the stream, following
            // declaration order, and the reader expects it exactly there.
            if (listLibrary == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                listLibrary.writeToParcel(out, flags)
            }
            if (recommendList == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(recommendList.size)
                for (list in recommendList) {
                    if (list == null) {
                        out.writeInt(0)
                    } else {
                        out.writeInt(1)
                        list.writeToParcel(out, flags)
                    }
                }
            }
            // skincareList reuses the ProductRank layout, so it is read back with
            // ProductRank.CREATOR just like cosmeticsList.
            if (skincareList == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(skincareList.size)
                for (rank in skincareList) {
                    if (rank == null) {
                        out.writeInt(0)
                    } else {
                        out.writeInt(1)
                        rank.writeToParcel(out, flags)
                    }
                }
            }
        }

        /**
         * Holds a list of brand sections and an update_dt string; the writer puts the list first
         * and the string last, matching BrandLibraryCreator.
         */
        @Keep
        data class BrandLibrary(
            @SerializedName("brand_sections")
            val brandSections: List<BrandSection?>?,
            @SerializedName("update_dt")
            val updateDt: String?
        ):Parcelable {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<BrandLibrary> = BrandLibraryCreator()
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Uses the same list layout as HomeInfos: flag, size, then a flag before each
             * BrandSection body.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                if (brandSections == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(brandSections.size)
                    for (section in brandSections) {
                        if (section == null) {
                            out.writeInt(0)
                        } else {
                            out.writeInt(1)
                            section.writeToParcel(out, flags)
                        }
                    }
                }
                // updateDt follows the last section, so it can only be read after every section
                // has been consumed.
                out.writeString(updateDt)
            }

            /**
             * Three strings followed by a flagged uid, read back by BrandSectionCreator in the
             * same positional order.
             */
            @Keep
            data class BrandSection(
                @SerializedName("intro")
                val intro: String?,
                @SerializedName("logo_url")
                val logoUrl: String?,
                @SerializedName("name")
                val name: String?,
                @SerializedName("uid")
                val uid: Int?
            ):Parcelable {
                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<BrandSection> = BrandSectionCreator()
                }

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeString(intro)
                    out.writeString(logoUrl)
                    out.writeString(name)
                    // Example: uid 7 writes 1, 7 and a null uid writes a single 0, so a real uid
                    // of 0 becomes 1, 0 and is not confused with null.
                    if (uid == null) {
                        out.writeInt(0)
                    } else {
                        out.writeInt(1)
                        out.writeInt(uid)
                    }
                }
            }
        }

        /**
         * One cutting-edge product entry; its eight fields alternate between plain strings and
         * flagged ints in the stream.
         */
        @Keep
        data class CuttingEdge(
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
        ):Parcelable {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<CuttingEdge> = CuttingEdgeCreator()
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * The sequence is country, describe, name, price, prodImg, prodUid, rank, size;
             * CuttingEdgeCreator reads that same sequence, so swapping any two writes misaligns
             * every later read.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(country)
                out.writeString(describe)
                out.writeString(name)
                if (price == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(price)
                }
                out.writeString(prodImg)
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
                out.writeString(size)
            }
        }

        /**
         * A daily entry whose prodImgUrls is the only list of plain strings in the tree, so it
         * uses Parcel's built-in string-list format instead of the flag layout.
         */
        @Keep
        data class Daily(
            @SerializedName("prod_count")
            val prodCount: Int?,
            @SerializedName("prod_img_urls")
            val prodImgUrls: List<String?>?,
            @SerializedName("subtitle")
            val subtitle: String?,
            @SerializedName("title")
            val title: String?,
            @SerializedName("uid")
            val uid: Int?
        ):Parcelable {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Daily> = DailyCreator()
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                if (prodCount == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(prodCount)
                }
                // writeStringList stores the size, or a negative marker for null, and then each
                // element, so no presence flag is written; DailyCreator pairs it with
                // createStringArrayList, which returns null for the null marker.
                out.writeStringList(prodImgUrls)
                out.writeString(subtitle)
                out.writeString(title)
                // uid comes after the two strings, so the reader's last readInt pair is the uid
                // flag and value.
                if (uid == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(uid)
                }
            }
        }

        /**
         * Holds two tag lists, general tags and image tags, written one after the other.
         */
        @Keep
        data class ListLibrary(
            @SerializedName("general_tags")
            val generalTags: List<GeneralTag?>?,
            @SerializedName("img_tags")
            val imgTags: List<ImgTag?>?
        ):Parcelable {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ListLibrary> = ListLibraryCreator()
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * generalTags is written entirely, every GeneralTag body included, before imgTags
             * starts.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                if (generalTags == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(generalTags.size)
                    for (tag in generalTags) {
                        if (tag == null) {
                            out.writeInt(0)
                        } else {
                            out.writeInt(1)
                            tag.writeToParcel(out, flags)
                        }
                    }
                }
                if (imgTags == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(imgTags.size)
                    for (tag in imgTags) {
                        if (tag == null) {
                            out.writeInt(0)
                        } else {
                            out.writeInt(1)
                            tag.writeToParcel(out, flags)
                        }
                    }
                }
            }

            /**
             * A tag made of two strings and a flagged uid, read back by GeneralTagCreator.
             */
            @Keep
            data class GeneralTag(
                @SerializedName("alias")
                val alias: String?,
                @SerializedName("name")
                val name: String?,
                @SerializedName("uid")
                val uid: Int?
            ):Parcelable {
                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<GeneralTag> = GeneralTagCreator()
                }

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeString(alias)
                    out.writeString(name)
                    if (uid == null) {
                        out.writeInt(0)
                    } else {
                        out.writeInt(1)
                        out.writeInt(uid)
                    }
                }
            }

            /**
             * An image tag whose six fields mix strings and flagged ints; label is declared last
             * and is also written last.
             */
            @Keep
            data class ImgTag(
                @SerializedName("alias")
                val alias: String?,
                @SerializedName("count")
                val count: Int?,
                @SerializedName("img_url")
                val imgUrl: String?,
                @SerializedName("name")
                val name: String?,
                @SerializedName("uid")
                val uid: Int?,
                @SerializedName("label")
                val label: String?
            ):Parcelable {
                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<ImgTag> = ImgTagCreator()
                }

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Order is alias, count, imgUrl, name, uid, label, matching the constructor
                 * parameters that ImgTagCreator fills positionally.
                 */
                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeString(alias)
                    if (count == null) {
                        out.writeInt(0)
                    } else {
                        out.writeInt(1)
                        out.writeInt(count)
                    }
                    out.writeString(imgUrl)
                    out.writeString(name)
                    if (uid == null) {
                        out.writeInt(0)
                    } else {
                        out.writeInt(1)
                        out.writeInt(uid)
                    }
                    out.writeString(label)
                }
            }
        }

        /**
         * A ranked group holding an alias, a flagged list of Product and a flagged uid.
         */
        @Keep
        data class ProductRank(
            @SerializedName("alias")
            val alias: String?,
            @SerializedName("products")
            val products: List<Product?>?,
            @SerializedName("uid")
            val uid: Int?
        ):Parcelable {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ProductRank> = ProductRankCreator()
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * alias is written before the products list, which is why ProductRankCreator reads
             * alias into a local before the list loop instead of inline in the constructor call.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(alias)
                if (products == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(products.size)
                    for (product in products) {
                        if (product == null) {
                            out.writeInt(0)
                        } else {
                            out.writeInt(1)
                            product.writeToParcel(out, flags)
                        }
                    }
                }
                // uid comes after the whole products list, so the reader can only reach it after
                // consuming every Product body.
                if (uid == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(uid)
                }
            }

            /**
             * One ranked product with four strings, six nullable numbers and a trailing size
             * string.
             */
            @Keep
            data class Product(
                @SerializedName("country")
                val country: String?,
                @SerializedName("img_url")
                val imgUrl: String?,
                @SerializedName("name")
                val name: String?,
                @SerializedName("name_en")
                val nameEn: String?,
                @SerializedName("price")
                val price: Int?,
                @SerializedName("prod_uid")
                val prodUid: Int?,
                @SerializedName("rank")
                val rank: Int?,
                @SerializedName("rank_change")
                val rankChange: Int?,
                @SerializedName("rate_avg")
                val rateAvg: Double?,
                @SerializedName("rate_cnt")
                val rateCnt: Int?,
                @SerializedName("size")
                val size: String?
            ):Parcelable {
                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<Product> = ProductCreator()
                }

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Writes the four strings first, then six flagged numbers, then size;
                 * ProductCreator reads eleven values in the same order.
                 */
                override fun writeToParcel(out: Parcel, flags: Int) {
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
                        // rateAvg is the only Double in the tree: its flag is still an int, but
                        // the value goes through writeDouble and must be read with readDouble, so
                        // 4.5 writes 1 then 4.5.
                        out.writeDouble(rateAvg)
                    }
                    if (rateCnt == null) {
                        out.writeInt(0)
                    } else {
                        out.writeInt(1)
                        out.writeInt(rateCnt)
                    }
                    out.writeString(size)
                }
            }
        }

        /**
         * A recommended list with alias, flagged count, a flagged list of CatalogListItemEntity, a
         * name and a flagged uid.
         */
        @Keep
        data class RecommendList(
            @SerializedName("alias")
            val alias: String?,
            @SerializedName("count")
            val count: Int?,
            @SerializedName("list_infos")
            val listInfos: List<CatalogListItemEntity?>?,
            @SerializedName("name")
            val name: String?,
            @SerializedName("uid")
            val uid: Int?
        ):Parcelable {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<RecommendList> = RecommendListCreator()
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Write order alias, count, listInfos, name, uid is mirrored by RecommendListCreator,
             * which reads the first three into locals before building the object.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(alias)
                if (count == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(count)
                }
                if (listInfos == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(listInfos.size)
                    for (entity in listInfos) {
                        if (entity == null) {
                            out.writeInt(0)
                        } else {
                            out.writeInt(1)
                            // Each entry writes itself through CatalogListItemEntity's own
                            // writeToParcel, and the reader pairs it with that class's CREATOR.
                            entity.writeToParcel(out, flags)
                        }
                    }
                }
                out.writeString(name)
                if (uid == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(uid)
                }
            }
        }
    }


}

/**
 * Rebuilds the root by reading in the order writeToParcel wrote; Kotlin evaluates constructor
 * arguments left to right, so each inline readInt consumes the next value in sequence.
 */
class ProductSquareHomeModelCreator:Parcelable.Creator<ProductSquareHomeModel> {
    override fun createFromParcel(parcel: Parcel): ProductSquareHomeModel {
        // For isLogin the first readInt is the flag and the second the value: 1, 0 gives false, 1,
        // 1 gives true and a lone 0 gives null.
        return ProductSquareHomeModel(
            if (parcel.readInt() == 0) null else ProductSquareHomeModel.HomeInfos.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        )
    }

    /**
     * Required by Parcelable.Creator to allocate typed arrays; every slot starts null for the
     * caller to fill.
     */
    override fun newArray(size: Int): Array<ProductSquareHomeModel?> {
        return arrayOfNulls(size)
    }
}

/**
 * Reads a BrandLibrary in writer order: the flagged section list first, then updateDt.
 */
class BrandLibraryCreator: Parcelable.Creator<ProductSquareHomeModel.HomeInfos.BrandLibrary> {
    override fun createFromParcel(parcel: Parcel): ProductSquareHomeModel.HomeInfos.BrandLibrary {
        var brandSections: ArrayList<ProductSquareHomeModel.HomeInfos.BrandLibrary.BrandSection?>? = null
        // A zero flag leaves brandSections null and reads no size; otherwise the size is read and
        // exactly that many flagged elements follow.
        if (parcel.readInt() != 0) {
            val count = parcel.readInt()
            // The count is only a capacity hint; a negative count would make the ArrayList
            // constructor throw IllegalArgumentException.
            val list = ArrayList<ProductSquareHomeModel.HomeInfos.BrandLibrary.BrandSection?>(count)
            repeat(count) {
                // Each element reads its own flag first, and a 0 adds a null slot, so the list
                // keeps the written size and positions.
                list.add(if (parcel.readInt() == 0) null else ProductSquareHomeModel.HomeInfos.BrandLibrary.BrandSection.CREATOR.createFromParcel(parcel))
            }
            brandSections = list
        }
        // updateDt is read only after the full list, matching its place as the final write.
        return ProductSquareHomeModel.HomeInfos.BrandLibrary(
            brandSections,
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<ProductSquareHomeModel.HomeInfos.BrandLibrary?> {
        return arrayOfNulls(size)
    }

}

/**
 * Reads intro, logoUrl and name as strings, then the uid flag and value, matching
 * BrandSection.writeToParcel.
 */
class BrandSectionCreator: Parcelable.Creator<ProductSquareHomeModel.HomeInfos.BrandLibrary.BrandSection> {
    override fun createFromParcel(parcel: Parcel): ProductSquareHomeModel.HomeInfos.BrandLibrary.BrandSection {
        return ProductSquareHomeModel.HomeInfos.BrandLibrary.BrandSection(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )
    }

    override fun newArray(size: Int): Array<ProductSquareHomeModel.HomeInfos.BrandLibrary.BrandSection?> {
        return arrayOfNulls(size)
    }
}

/**
 * Reads CuttingEdge's eight fields positionally; each flagged int takes two readInt calls when
 * present and one when null.
 */
class CuttingEdgeCreator: Parcelable.Creator<ProductSquareHomeModel.HomeInfos.CuttingEdge> {
    override fun createFromParcel(parcel: Parcel): ProductSquareHomeModel.HomeInfos.CuttingEdge {
        return ProductSquareHomeModel.HomeInfos.CuttingEdge(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<ProductSquareHomeModel.HomeInfos.CuttingEdge?> {
        return arrayOfNulls(size)
    }
}

/**
 * prodCount flag and value come first, then the string list, the two strings and the uid, as
 * Daily.writeToParcel wrote them.
 */
class DailyCreator: Parcelable.Creator<ProductSquareHomeModel.HomeInfos.Daily> {
    override fun createFromParcel(parcel: Parcel): ProductSquareHomeModel.HomeInfos.Daily {
        // createStringArrayList rebuilds prodImgUrls from writeStringList's own size prefix,
        // giving null when a null list was written.
        return ProductSquareHomeModel.HomeInfos.Daily(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )
    }

    override fun newArray(size: Int): Array<ProductSquareHomeModel.HomeInfos.Daily?> {
        return arrayOfNulls(size)
    }
}

/**
 * Reads generalTags and then imgTags, each with the flag, size and per-element flag layout.
 */
class ListLibraryCreator: Parcelable.Creator<ProductSquareHomeModel.HomeInfos.ListLibrary>{
    override fun createFromParcel(parcel: Parcel): ProductSquareHomeModel.HomeInfos.ListLibrary {
        var generalTags: ArrayList<ProductSquareHomeModel.HomeInfos.ListLibrary.GeneralTag?>? = null
        if (parcel.readInt() != 0) {
            val count = parcel.readInt()
            val list = ArrayList<ProductSquareHomeModel.HomeInfos.ListLibrary.GeneralTag?>(count)
            repeat(count) {
                list.add(if (parcel.readInt() == 0) null else ProductSquareHomeModel.HomeInfos.ListLibrary.GeneralTag.CREATOR.createFromParcel(parcel))
            }
            generalTags = list
        }
        // imgTags is read only after generalTags, including every nested GeneralTag body, has been
        // consumed.
        var imgTags: ArrayList<ProductSquareHomeModel.HomeInfos.ListLibrary.ImgTag?>? = null
        if (parcel.readInt() != 0) {
            val count = parcel.readInt()
            val list = ArrayList<ProductSquareHomeModel.HomeInfos.ListLibrary.ImgTag?>(count)
            repeat(count) {
                list.add(if (parcel.readInt() == 0) null else ProductSquareHomeModel.HomeInfos.ListLibrary.ImgTag.CREATOR.createFromParcel(parcel))
            }
            imgTags = list
        }
        return ProductSquareHomeModel.HomeInfos.ListLibrary(
            generalTags,
            imgTags
        )
    }

    override fun newArray(size: Int): Array<ProductSquareHomeModel.HomeInfos.ListLibrary?> {
        return arrayOfNulls(size)
    }

}

/**
 * Reads alias, name and then the flagged uid, matching GeneralTag.writeToParcel.
 */
class GeneralTagCreator: Parcelable.Creator<ProductSquareHomeModel.HomeInfos.ListLibrary.GeneralTag> {
    override fun createFromParcel(parcel: Parcel): ProductSquareHomeModel.HomeInfos.ListLibrary.GeneralTag {
        return ProductSquareHomeModel.HomeInfos.ListLibrary.GeneralTag(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )
    }

    override fun newArray(size: Int): Array<ProductSquareHomeModel.HomeInfos.ListLibrary.GeneralTag?> {
        return arrayOfNulls(size)
    }
}

/**
 * Reads the six ImgTag fields in written order; label is the final readString.
 */
class ImgTagCreator: Parcelable.Creator<ProductSquareHomeModel.HomeInfos.ListLibrary.ImgTag> {
    override fun createFromParcel(parcel: Parcel): ProductSquareHomeModel.HomeInfos.ListLibrary.ImgTag {
        return ProductSquareHomeModel.HomeInfos.ListLibrary.ImgTag(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<ProductSquareHomeModel.HomeInfos.ListLibrary.ImgTag?> {
        return arrayOfNulls(size)
    }
}

/**
 * Reads a ProductRank as alias, flagged products list, then flagged uid.
 */
class ProductRankCreator: Parcelable.Creator<ProductSquareHomeModel.HomeInfos.ProductRank> {
    override fun createFromParcel(parcel: Parcel): ProductSquareHomeModel.HomeInfos.ProductRank {
        // alias has to be read before the list loop because it precedes the list in the stream, so
        // it is held in a local.
        val alias = parcel.readString()
        var products: ArrayList<ProductSquareHomeModel.HomeInfos.ProductRank.Product?>? = null
        if (parcel.readInt() != 0) {
            val count = parcel.readInt()
            val list = ArrayList<ProductSquareHomeModel.HomeInfos.ProductRank.Product?>(count)
            repeat(count) {
                list.add(if (parcel.readInt() == 0) null else ProductSquareHomeModel.HomeInfos.ProductRank.Product.CREATOR.createFromParcel(parcel))
            }
            products = list
        }
        // The uid flag and value are read inside the constructor call, after products has been
        // fully consumed.
        return ProductSquareHomeModel.HomeInfos.ProductRank(
            alias,
            products,
            if (parcel.readInt() == 0) null else parcel.readInt()
        )
    }

    override fun newArray(size: Int): Array<ProductSquareHomeModel.HomeInfos.ProductRank?> {
        return arrayOfNulls(size)
    }
}

/**
 * Reads eleven values in Product's field order, with the rateAvg value read as a double after its
 * int flag.
 */
class ProductCreator: Parcelable.Creator<ProductSquareHomeModel.HomeInfos.ProductRank.Product> {
    override fun createFromParcel(parcel: Parcel): ProductSquareHomeModel.HomeInfos.ProductRank.Product {
        return ProductSquareHomeModel.HomeInfos.ProductRank.Product(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<ProductSquareHomeModel.HomeInfos.ProductRank.Product?> {
        return arrayOfNulls(size)
    }
}

/**
 * Reads a RecommendList in written order, holding alias and count in locals so they are read
 * before the entity list.
 */
class RecommendListCreator: Parcelable.Creator<ProductSquareHomeModel.HomeInfos.RecommendList> {
    override fun createFromParcel(parcel: Parcel): ProductSquareHomeModel.HomeInfos.RecommendList {
        val alias = parcel.readString()
        // Example: a count of 3 appears as 1, 3 and yields 3; a lone 0 yields null.
        val count = if (parcel.readInt() == 0) null else parcel.readInt()
        var listInfos: ArrayList<CatalogListItemEntity?>? = null
        if (parcel.readInt() != 0) {
            // listSize is the element count written after the list flag, and each element then
            // carries its own flag.
            val listSize = parcel.readInt()
            val list = ArrayList<CatalogListItemEntity?>(listSize)
            repeat(listSize) {
                list.add(if (parcel.readInt() == 0) null else CatalogListItemEntity.CREATOR.createFromParcel(parcel))
            }
            listInfos = list
        }
        // name and the flagged uid come last, read inline after listInfos has been consumed.
        return ProductSquareHomeModel.HomeInfos.RecommendList(
            alias,
            count,
            listInfos,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )
    }

    override fun newArray(size: Int): Array<ProductSquareHomeModel.HomeInfos.RecommendList?> {
        return arrayOfNulls(size)
    }

}

/**
 * Reads the eight HomeInfos sections in declaration order, each as a flagged object or a flagged
 * list, delegating element bodies to each type's CREATOR.
 */
class HomeInfosCreator : Parcelable.Creator<ProductSquareHomeModel.HomeInfos> {
    override fun createFromParcel(parcel: Parcel): ProductSquareHomeModel.HomeInfos {
        // A zero flag skips BrandLibrary entirely; otherwise its creator consumes the section list
        // and updateDt before the next flag.
        val brandLibrary = if (parcel.readInt() == 0) null else ProductSquareHomeModel.HomeInfos.BrandLibrary.CREATOR.createFromParcel(parcel)
        var cosmeticsList: ArrayList<ProductSquareHomeModel.HomeInfos.ProductRank?>? = null
        if (parcel.readInt() != 0) {
            val count = parcel.readInt()
            val list = ArrayList<ProductSquareHomeModel.HomeInfos.ProductRank?>(count)
            repeat(count) {
                // Each ProductRank body includes its nested products, so the next element flag is
                // only reached after those are read.
                list.add(if (parcel.readInt() == 0) null else ProductSquareHomeModel.HomeInfos.ProductRank.CREATOR.createFromParcel(parcel))
            }
            cosmeticsList = list
        }
        var cuttingEdgeList: ArrayList<ProductSquareHomeModel.HomeInfos.CuttingEdge?>? = null
        if (parcel.readInt() != 0) {
            val count = parcel.readInt()
            val list = ArrayList<ProductSquareHomeModel.HomeInfos.CuttingEdge?>(count)
            repeat(count) {
                list.add(if (parcel.readInt() == 0) null else ProductSquareHomeModel.HomeInfos.CuttingEdge.CREATOR.createFromParcel(parcel))
            }
            cuttingEdgeList = list
        }
        var dailyList: ArrayList<ProductSquareHomeModel.HomeInfos.Daily?>? = null
        if (parcel.readInt() != 0) {
            val count = parcel.readInt()
            val list = ArrayList<ProductSquareHomeModel.HomeInfos.Daily?>(count)
            repeat(count) {
                list.add(if (parcel.readInt() == 0) null else ProductSquareHomeModel.HomeInfos.Daily.CREATOR.createFromParcel(parcel))
            }
            dailyList = list
        }
        var hotList: ArrayList<CatalogListItemEntity?>? = null
        if (parcel.readInt() != 0) {
            val count = parcel.readInt()
            val list = ArrayList<CatalogListItemEntity?>(count)
            repeat(count) {
                // hotList elements are rebuilt by CatalogListItemEntity.CREATOR, matching the
                // writeToParcel call used on that list.
                list.add(if (parcel.readInt() == 0) null else CatalogListItemEntity.CREATOR.createFromParcel(parcel))
            }
            hotList = list
        }
        // listLibrary is read between hotList and recommendList because that is where
        // HomeInfos.writeToParcel put it.
        val listLibrary = if (parcel.readInt() == 0) null else ProductSquareHomeModel.HomeInfos.ListLibrary.CREATOR.createFromParcel(parcel)
        var recommendList: ArrayList<ProductSquareHomeModel.HomeInfos.RecommendList?>? = null
        if (parcel.readInt() != 0) {
            val count = parcel.readInt()
            val list = ArrayList<ProductSquareHomeModel.HomeInfos.RecommendList?>(count)
            repeat(count) {
                list.add(if (parcel.readInt() == 0) null else ProductSquareHomeModel.HomeInfos.RecommendList.CREATOR.createFromParcel(parcel))
            }
            recommendList = list
        }
        var skincareList: ArrayList<ProductSquareHomeModel.HomeInfos.ProductRank?>? = null
        if (parcel.readInt() != 0) {
            val count = parcel.readInt()
            val list = ArrayList<ProductSquareHomeModel.HomeInfos.ProductRank?>(count)
            repeat(count) {
                list.add(if (parcel.readInt() == 0) null else ProductSquareHomeModel.HomeInfos.ProductRank.CREATOR.createFromParcel(parcel))
            }
            skincareList = list
        }
        // Arguments are passed in constructor order; all reads are already done here, so only the
        // parcel reads above depend on order.
        return ProductSquareHomeModel.HomeInfos(
            brandLibrary,
            cosmeticsList,
            cuttingEdgeList,
            dailyList,
            hotList,
            listLibrary,
            recommendList,
            skincareList
        )
    }

    /**
     * Allocates a typed array of nulls for Parcel's array-reading helpers.
     */
    override fun newArray(size: Int): Array<ProductSquareHomeModel.HomeInfos?> {
        return arrayOfNulls(size)
    }
}
