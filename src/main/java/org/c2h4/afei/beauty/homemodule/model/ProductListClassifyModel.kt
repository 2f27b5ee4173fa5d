/*
 * Holds a category-and-tag response that Gson fills from the JSON keys named in @SerializedName,
 * and lets it travel between Android components as a Parcelable. The data nests three levels: the
 * model holds a list of ClassifyInfo, and each ClassifyInfo holds a list of Tag. At each level,
 * writeToParcel writes the fields in a fixed order and the Parcel constructor reads them back in
 * that same order. Nested items are handed to the child's writeToParcel and CREATOR. A list is
 * written as a presence flag, then its size, then a flag and body for each element, so both a null
 * list and null elements survive the round trip.
 */
package org.c2h4.afei.beauty.homemodule.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProductListClassifyModel(
    @SerializedName("classify_infos")
    val classifyInfos: List<ClassifyInfo?>?,
    @SerializedName("is_login")
    val isLogin: Boolean?,
    @SerializedName("retcode")
    val retcode: Int?,
    @SerializedName("retmsg")
    val retmsg: String?
) : Parcelable {
    // Each nullable value is preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // Each element has its own flag, so the list [info, null] is written as 1, 2, 1, <info
            // fields>, 0 and is read back as two entries, the second of them null.
            if (parcel.readInt() == 0) null else ClassifyInfo.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    
    /**
     * This must write in exactly the order the Parcel constructor reads, or every later field is
     * misread. A Boolean becomes a flag plus a 0/1 int: isLogin=false gives 1, 0, and null gives a
     * single 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (classifyInfos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(classifyInfos.size)
            for (info in classifyInfos) {
                if (info == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    info.writeToParcel(parcel, flags)
                }
            }
        }
        if (isLogin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isLogin) 1 else 0)
        }
        if (retcode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(retcode)
        }
        // retmsg gets no presence flag because writeString and readString encode null strings
        // themselves.
        parcel.writeString(retmsg)
    }

    
    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each ClassifyInfo is parcelled as an unflagged name string, then showTagImg, tags and uid,
     * each behind a presence flag.
     */
    @Keep
    data class ClassifyInfo(
        @SerializedName("name")
        val name: String?,
        @SerializedName("show_tag_img")
        val showTagImg: Boolean?,
        @SerializedName("tags")
        val tags: List<Tag?>?,
        @SerializedName("uid")
        val uid: Int?
    ) : Parcelable {
        /**
         * The read order here (name, showTagImg, tags, uid) must match writeToParcel below.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                // Tag elements use the same scheme as the outer list: a 0 flag restores a null
                // entry, and a 1 flag hands off to Tag.CREATOR.
                if (parcel.readInt() == 0) null else Tag.CREATOR.createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            if (showTagImg == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (showTagImg) 1 else 0)
            }
            if (tags == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(tags.size)
                for (tag in tags) {
                    if (tag == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        tag.writeToParcel(parcel, flags)
                    }
                }
            }
            if (uid == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(uid)
            }
        }

        
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android looks up the CREATOR field to rebuild instances, and the outer constructor calls
         * ClassifyInfo.CREATOR directly for each list element.
         */
        companion object CREATOR : Parcelable.Creator<ClassifyInfo> {
            override fun createFromParcel(parcel: Parcel): ClassifyInfo {
                return ClassifyInfo(parcel)
            }

            
            /**
             * The platform fills the null-initialised array when it unparcels arrays of this type.
             */
            override fun newArray(size: Int): Array<ClassifyInfo?> {
                return kotlin.arrayOfNulls(size)
            }
        }

        /**
         * A Tag is two strings written without flags, followed by a flagged uid.
         */
        @Keep
        data class Tag(
            @SerializedName("alias")
            val alias: String?,
            @SerializedName("name")
            val name: String?,
            @SerializedName("uid")
            val uid: Int?
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

            
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(alias)
                parcel.writeString(name)
                if (uid == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(uid)
                }
            }

            
            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Tag> {
                override fun createFromParcel(parcel: Parcel): Tag {
                    return Tag(parcel)
                }

                
                override fun newArray(size: Int): Array<Tag?> {
                    return kotlin.arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * This CREATOR rebuilds the top-level model through the Parcel constructor, which in turn
     * reads every nested ClassifyInfo and Tag.
     */
    companion object CREATOR : Parcelable.Creator<ProductListClassifyModel> {
        override fun createFromParcel(parcel: Parcel): ProductListClassifyModel {
            return ProductListClassifyModel(parcel)
        }

        
        override fun newArray(size: Int): Array<ProductListClassifyModel?> {
            return kotlin.arrayOfNulls(size)
        }
    }
}
