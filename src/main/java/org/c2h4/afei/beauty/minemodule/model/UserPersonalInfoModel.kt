/*
 * Carries a Gson-parsed response with blocked and login flags, a status code and message, and
 * optional user details, and makes it a Parcelable. The outer model writes retcode and retmsg
 * before the userInfo marker, which is a different order from the other response model in this
 * package. UserInfoCreator and UserPersonalInfoModelCreator must read fields in exactly the order
 * the matching writeToParcel wrote them. Every UserInfo field may be null: strings pass through
 * writeString/readString as they are, and the nullable uid gets its own presence marker.
 */
package org.c2h4.afei.beauty.minemodule.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserPersonalInfoModel(
    @SerializedName("is_blocked")
    val isBlocked: Boolean,
    @SerializedName("is_login")
    val isLogin: Boolean,
    @SerializedName("retcode")
    val retcode: Int,
    @SerializedName("retmsg")
    val retmsg: String,
    @SerializedName("user_info")
    val userInfo: UserInfo?
) : Parcelable {
    @Keep
    data class UserInfo(
        @SerializedName("avatar_url")
        val avatarUrl: String?,
        @SerializedName("born_year")
        val bornYear: String?,
        @SerializedName("gender")
        val gender: String?,
        @SerializedName("phone")
        val phone: String?,
        @SerializedName("profile")
        val profile: String?,
        @SerializedName("uid")
        val uid: Int?,
        @SerializedName("username")
        val username: String?,
        @SerializedName("version")
        val version: String?
    ) : Parcelable {
        companion object {
            /**
             * This static CREATOR field is what Android looks up to rebuild a UserInfo from a
             * parcel.
             */
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<UserInfo> = UserInfoCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeString accepts null and readString gives it back as null, so the nullable
            // strings need no markers.
            dest.writeString(avatarUrl)
            dest.writeString(bornYear)
            dest.writeString(gender)
            dest.writeString(phone)
            dest.writeString(profile)
            // Parcel has no nullable int, so a marker comes first: a null uid writes only 0, and
            // uid 42 writes 1 and then 42.
            if (uid == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(uid)
            }
            dest.writeString(username)
            dest.writeString(version)
        }

        class UserInfoCreator : Parcelable.Creator<UserInfo> {
            override fun createFromParcel(source: Parcel) = UserInfo(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<UserInfo?> = arrayOfNulls(size)

        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<UserPersonalInfoModel> = UserPersonalInfoModelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isBlocked) 1 else 0)
        dest.writeInt(if (isLogin) 1 else 0)
        dest.writeInt(retcode)
        // retmsg is non-null here and is read back with !!.
        dest.writeString(retmsg)
        if (userInfo == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            userInfo.writeToParcel(dest, flags)
        }
    }

    class UserPersonalInfoModelCreator : Parcelable.Creator<UserPersonalInfoModel> {
        override fun createFromParcel(source: Parcel): UserPersonalInfoModel {
            // The reads follow the write order: flags, retcode, retmsg, then the userInfo marker,
            // and the nested fields only when the marker is non-zero.
            return UserPersonalInfoModel(
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt(),
                source.readString()!!,
                if (source.readInt() == 0) null else UserInfo.CREATOR.createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<UserPersonalInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
