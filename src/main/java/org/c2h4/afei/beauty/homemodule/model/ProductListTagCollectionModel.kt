/*
 * Holds a tag-collection response that Gson fills from JSON, including a list of
 * CatalogListItemEntity items, and makes it Parcelable. writeToParcel and the Parcel constructor
 * share one fixed field order. Strings are written bare, while Booleans, the list and retcode are
 * each preceded by a presence flag. The list items are written and read by CatalogListItemEntity's
 * own writeToParcel and CREATOR, so that class defines their byte layout.
 */
package org.c2h4.afei.beauty.homemodule.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import org.c2h4.afei.beauty.homemodule.entity.CatalogListItemEntity

@Keep
data class ProductListTagCollectionModel(
    @SerializedName("alias")
    val alias: String?,
    @SerializedName("bg_url")
    val bgUrl: String?,
    @SerializedName("has_next")
    val hasNext: Boolean?,
    @SerializedName("is_blocked")
    val isBlocked: Boolean?,
    @SerializedName("is_login")
    val isLogin: Boolean?,
    @SerializedName("list_infos")
    val listInfos: List<CatalogListItemEntity?>?,
    @SerializedName("retcode")
    val retcode: Double?,
    @SerializedName("retmsg")
    val retmsg: String?
) : Parcelable {
    // Each nullable non-string value is preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // A 0 flag keeps a null entry in place. Otherwise CatalogListItemEntity.CREATOR has to
            // consume exactly what that entity's writeToParcel wrote.
            if (parcel.readInt() == 0) null else CatalogListItemEntity.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString()
    )

    
    /**
     * The order is alias, bgUrl, hasNext, isBlocked, isLogin, listInfos, retcode, retmsg, the same
     * as the constructor. Each Boolean is a flag then 0/1: hasNext=true gives 1, 1.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alias)
        parcel.writeString(bgUrl)
        if (hasNext == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasNext) 1 else 0)
        }
        if (isBlocked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isBlocked) 1 else 0)
        }
        if (isLogin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isLogin) 1 else 0)
        }
        if (listInfos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(listInfos.size)
            for (entity in listInfos) {
                if (entity == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    entity.writeToParcel(parcel, flags)
                }
            }
        }
        // retcode is a Double here, so writeDouble pairs with readDouble in the constructor.
        // Reading it as an int would shift every field after it.
        if (retcode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(retcode)
        }
        parcel.writeString(retmsg)
    }

    
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The platform calls createFromParcel when unparcelling, and it delegates to the Parcel
     * constructor above.
     */
    companion object CREATOR : Parcelable.Creator<ProductListTagCollectionModel> {
        override fun createFromParcel(parcel: Parcel): ProductListTagCollectionModel {
            return ProductListTagCollectionModel(parcel)
        }

        
        override fun newArray(size: Int): Array<ProductListTagCollectionModel?> {
            return kotlin.arrayOfNulls(size)
        }
    }
}
