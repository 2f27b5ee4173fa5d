/*
 * Holds one comment with its images, jump target and author, filled from JSON by Gson through the
 * SerializedName keys and passed between Android components as a Parcelable. Both classes write
 * and read their fields by hand, so each creator must read in exactly the order its writeToParcel
 * writes. Comment writes no separate header for its author: it appends the User fields right after
 * its own and reads them back by calling User.CREATOR on the same parcel, so the two formats form
 * one continuous stream.
 */
package org.c2h4.afei.beauty.product.feature.calalog

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Comment(
    @SerializedName("content") val content: String,
    @SerializedName("img_urls") val imgUrls: List<String>,
    @SerializedName("jump_uid") val jumpUid: Int,
    @SerializedName("jump_value") val jumpValue: String?,
    @SerializedName("user") val user: User
) : Parcelable {
    @Keep
    data class User(
        @SerializedName("avatar_url") val avatarUrl: String,
        @SerializedName("name") val name: String,
        @SerializedName("profile") val profile: String,
        @SerializedName("roles") val roles: List<Int>?,
        @SerializedName("uid") val uid: Int
    ):Parcelable {
        fun isAuthored():Boolean{
            // True only when roles is non-null, non-empty and holds the value 2; for example roles
            // [1, 2] gives true, while null or an empty list gives false.
            return if (roles.isNullOrEmpty()) false else roles.contains(2)
        }

        companion object{

            @JvmField
            val CREATOR: Parcelable.Creator<User> = UserCreator()
            class UserCreator : Parcelable.Creator<User> {
                override fun createFromParcel(parcel: Parcel): User {
                    // Reads in the same order writeToParcel writes; the three strings use !!, so a
                    // parcel holding null there throws NullPointerException instead of building a
                    // User.
                    return User(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                            ArrayList<Int>(size).apply {
                                repeat(size){
                                    add(parcel.readInt())
                                }
                            }
                        },
                        parcel.readInt()
                    )
                }
                override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
            }
        }

        override fun describeContents() :Int{
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(avatarUrl)
            out.writeString(name)
            out.writeString(profile)
            // Roles are written as a presence flag, then the size, then each item, so null and
            // empty stay distinct after the round trip: null writes just 0, while [1, 2] writes 1,
            // 2, 1, 2 and reads back as a list of size 2.
            roles.let {
                if(it==null){
                    out.writeInt(0)
                }else {
                    out.writeInt(1)
                    out.writeInt(it.size)
                    it.forEach { tag -> out.writeInt(tag) }
                }
            }
            out.writeInt(uid)
        }
    }



    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<Comment> = CommentCreator()
        class CommentCreator : Parcelable.Creator<Comment> {
            override fun createFromParcel(parcel: Parcel): Comment {
                return Comment(
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readInt(),
                    parcel.readString(),
                    User.CREATOR.createFromParcel(parcel),
                )
            }
            override fun newArray(size: Int): Array<Comment?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() :Int{
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(content)
        out.writeStringList(imgUrls)
        out.writeInt(jumpUid)
        out.writeString(jumpValue)
        user.writeToParcel(out,flags)
    }
}
