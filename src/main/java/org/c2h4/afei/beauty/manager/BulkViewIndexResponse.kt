/*
 * Holds a server response that Gson fills from JSON through the SerializedName keys, and lets it
 * travel through an Android Parcel. writeToParcel and the creator's createFromParcel must touch
 * fields in exactly the same order, because a Parcel is read back in sequence with no field names.
 * The nested OrderSetting and StorageDetails write themselves inline into the same parcel, and
 * their CREATORs read them back at the same spot. Nullable Ints carry a 0/1 presence flag before
 * the value, while nullable Strings go straight through writeString.
 */
package org.c2h4.afei.beauty.manager

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BulkViewIndexResponse(
    @SerializedName("has_img_days")
    val hasImgDays: Int,
    @SerializedName("has_push")
    val hasPush: Boolean,
    @SerializedName("is_blocked")
    val isBlocked: Boolean,
    @SerializedName("is_login")
    val isLogin: Boolean,
    @SerializedName("month_days")
    val monthDays: Int,
    @SerializedName("order_setting")
    val orderSetting: OrderSetting,
    val retcode: Int,
    val retmsg: String,
    @SerializedName("server_dt")
    val serverDt: String,
    @SerializedName("storage_days")
    val storageDays: Int,
    @SerializedName("storage_details")
    val storageDetails: StorageDetails,
    @SerializedName("today_has_img")
    val todayHasImg: Boolean,
    @SerializedName("visual_skin_count")
    val visualSkinCount: Int,
    @SerializedName("visual_skin_star_count")
    val visualSkinStarCount: Int,
    @SerializedName("year_days")
    val yearDays: Int,
    @SerializedName("year_first_visual_skin_dt")
    val yearFirstVisualSkinDt: String?,
    @SerializedName("first_visual_skin_dt")
    val firstVisualSkinDt: String?,
    @SerializedName("all_days")
    val allDays: Int?,
) : Parcelable {
    /**
     * Parcelled as int, string, string, then the boolean as an int, in that order.
     */
    @Keep
    data class StorageDetails(
        @SerializedName("jump_uid")
        val jumpUid: Int,
        @SerializedName("jump_value")
        val jumpValue: String,
        @SerializedName("level_name")
        val levelName: String,
        val status: Boolean,
    ): Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StorageDetails> = StorageDetailsCreator()
        }

        /**
         * Zero means the object contains no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(jumpUid)
            out.writeString(jumpValue)
            out.writeString(levelName)
            // Booleans are stored as 1 or 0, and the reader treats any nonzero int as true.
            out.writeInt(if (status) 1 else 0)
        }

        class StorageDetailsCreator : Parcelable.Creator<StorageDetails> {
            override fun createFromParcel(parcel: Parcel): StorageDetails {
                // Kotlin evaluates these arguments left to right, so each read consumes the next
                // value in write order. The !! throws if a null string is read back.
                return StorageDetails(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<StorageDetails?> {
                // The framework fills this null-initialised array of the requested size itself.
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    data class OrderSetting(
        val month: Int,
        val year: Int,
        val all: Int?,
    ): Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OrderSetting> = OrderSettingCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(month)
            out.writeInt(year)
            // Presence flag for the nullable value: all = 5 writes 1 then 5, and all = null writes
            // only a 0, so the reader needs the flag to know whether a second int follows.
            if (all == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(all)
            }
        }

        class OrderSettingCreator : Parcelable.Creator<OrderSetting> {
            override fun createFromParcel(parcel: Parcel): OrderSetting {
                return OrderSetting(
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<OrderSetting?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Zero means no file descriptors, nested objects included.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(hasImgDays)
        out.writeInt(if (hasPush) 1 else 0)
        out.writeInt(if (isBlocked) 1 else 0)
        out.writeInt(if (isLogin) 1 else 0)
        out.writeInt(monthDays)
        // The nested object is written inline with no null marker, so orderSetting and
        // storageDetails must be non-null here. The creator must call the matching nested CREATOR
        // at this same position.
        orderSetting.writeToParcel(out, flags)
        out.writeInt(retcode)
        out.writeString(retmsg)
        out.writeString(serverDt)
        out.writeInt(storageDays)
        storageDetails.writeToParcel(out, flags)
        out.writeInt(if (todayHasImg) 1 else 0)
        out.writeInt(visualSkinCount)
        out.writeInt(visualSkinStarCount)
        out.writeInt(yearDays)
        // writeString accepts null, so these nullable dates need no extra flag and readString can
        // return null for them.
        out.writeString(yearFirstVisualSkinDt)
        out.writeString(firstVisualSkinDt)
        // Uses the same 0/1 presence encoding as OrderSetting.all.
        if (allDays == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(allDays)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BulkViewIndexResponse> = BulkViewIndexResponseCreator()
    }

    class BulkViewIndexResponseCreator : Parcelable.Creator<BulkViewIndexResponse> {
        override fun createFromParcel(parcel: Parcel): BulkViewIndexResponse {
            // Every readInt or readString takes the next value in the order writeToParcel produced
            // it. Adding, removing or reordering a field on only one side shifts every later value
            // into the wrong parameter.
            return BulkViewIndexResponse(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                OrderSetting.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                StorageDetails.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<BulkViewIndexResponse?> {
            return arrayOfNulls(size)
        }
    }
}
