/*
 * Holds a question-and-answer detail reply that Gson fills from JSON (each @SerializedName gives
 * the JSON key) and that can be passed through an Android Parcel. Every class implements
 * Parcelable by hand: writeToParcel puts its fields into the parcel in a fixed order, and its
 * CREATOR reads them back in exactly that order. Nested objects call their own writeToParcel and
 * CREATOR in place, so the whole reply is one flat stream, and a change to the order on one side
 * breaks every field read after it. Nullable objects and the nullable Int are preceded by an int
 * flag, 0 for null and 1 for present.
 */
package org.c2h4.afei.beauty.medicalcosmemodule.question.detail.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QuestionAnswerInfoResponse(
        @SerializedName("city_img_url")
        val cityImgUrl: String,
        @SerializedName("drainage")
        val drainage: Drainage?,
        @SerializedName("is_blocked")
        val isBlocked: Boolean,
        @SerializedName("is_login")
        val isLogin: Boolean,
        @SerializedName("question_answer")
        val questionAnswer: QuestionAnswer,
        @SerializedName("retcode")
        val retcode: Int,
        @SerializedName("retmsg")
        val retmsg: String
) : Parcelable {

    /**
     * A reply with drainage present writes, in order: cityImgUrl, 1, the two Drainage strings,
     * isBlocked, isLogin, the full QuestionAnswer stream, retcode and retmsg. With drainage null,
     * the 1 and the two strings become a single 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cityImgUrl)
        // presence flag, then the nested object
        if (drainage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            drainage.writeToParcel(parcel, flags)
        }
        // Booleans are written as 1 or 0, and the reader tests != 0, so any nonzero int reads back
        // as true.
        parcel.writeInt(if (isBlocked) 1 else 0)
        parcel.writeInt(if (isLogin) 1 else 0)
        // No presence flag here because questionAnswer is non-null; its fields follow inline in
        // the stream.
        questionAnswer.writeToParcel(parcel, flags)
        parcel.writeInt(retcode)
        parcel.writeString(retmsg)
    }

    /**
     * 0 means none of the contents are file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuestionAnswerInfoResponse> {
            override fun createFromParcel(parcel: Parcel): QuestionAnswerInfoResponse {
                // Kotlin evaluates arguments left to right, so the reads happen in constructor
                // order, matching the write order. When the flag is 0, Drainage is never read and
                // the next int is taken as isBlocked.
                return QuestionAnswerInfoResponse(
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else Drainage.CREATOR.createFromParcel(parcel),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        QuestionAnswer.CREATOR.createFromParcel(parcel),
                        parcel.readInt(),
                        parcel.readString()!!
                )
            }

            // Parcel uses this to allocate typed arrays when it reads arrays of this class.
            override fun newArray(size: Int): Array<QuestionAnswerInfoResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Two plain strings with no flags.
     */
    @Keep
    data class Drainage(
            @SerializedName("content")
            val content: String,
            @SerializedName("wx_number")
            val wxNumber: String
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(content)
            parcel.writeString(wxNumber)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Drainage> {
                override fun createFromParcel(parcel: Parcel): Drainage {
                    // The !! makes reading throw NullPointerException if a null string was written
                    // in either position.
                    return Drainage(
                            parcel.readString()!!,
                            parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Drainage?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Holds the question itself, with an optional answer.
     */
    @Keep
    data class QuestionAnswer(
            @SerializedName("answer")
            val answer: Answer?,
            @SerializedName("content")
            val content: String,
            @SerializedName("create_dt")
            val createDt: String,
            @SerializedName("img_urls")
            val imgUrls: List<String>,
            @SerializedName("uid")
            val uid: Int,
            @SerializedName("user")
            val user: User,
            @SerializedName("view_count")
            val viewCount: Int
    ) : Parcelable {

        /**
         * The answer flag comes first, ahead of content, and createFromParcel reads it first as
         * well.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (answer == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                answer.writeToParcel(parcel, flags)
            }
            parcel.writeString(content)
            parcel.writeString(createDt)
            // writeStringList writes the size and then each string; createStringArrayList reads
            // that back, and a null list (size -1) comes back as null, which the !! on the read
            // side turns into an exception.
            parcel.writeStringList(imgUrls)
            parcel.writeInt(uid)
            // User is written without a flag, so it must be non-null here and in Answer.
            user.writeToParcel(parcel, flags)
            parcel.writeInt(viewCount)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<QuestionAnswer> {
                override fun createFromParcel(parcel: Parcel): QuestionAnswer {
                    // The argument order mirrors writeToParcel: flag and optional Answer, content,
                    // createDt, imgUrls, uid, User, viewCount.
                    return QuestionAnswer(
                            if (parcel.readInt() == 0) null else Answer.CREATOR.createFromParcel(parcel),
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.createStringArrayList()!!,
                            parcel.readInt(),
                            User.CREATOR.createFromParcel(parcel),
                            parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<QuestionAnswer?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * The answer to a question, with an optional list of Encyclopedias entries.
         */
        @Keep
        data class Answer(
                @SerializedName("content")
                val content: String,
                @SerializedName("create_dt")
                val createDt: String,
                @SerializedName("img_urls")
                val imgUrls: List<String>,
                @SerializedName("user")
                val user: User,
                @SerializedName("is_answered")
                val isAnswered: Boolean,
                @SerializedName("encyclopedias")
                val encyclopedias: List<Encyclopedias>?
        ) : Parcelable {

            /**
             * Field order here must match the locals read one by one in createFromParcel below.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(content)
                parcel.writeString(createDt)
                parcel.writeStringList(imgUrls)
                user.writeToParcel(parcel, flags)
                parcel.writeInt(if (isAnswered) 1 else 0)
                // presence flag, then size and items
                if (encyclopedias == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // A two-item list writes 1, 2, then each item's stream. An empty list writes
                    // 1, 0 and reads back as an empty list, which stays distinct from null.
                    parcel.writeInt(encyclopedias.size)
                    for (encyclopedia in encyclopedias) {
                        encyclopedia.writeToParcel(parcel, flags)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Answer> {
                    // The fields are read into locals first because the encyclopedias count and
                    // loop must run in stream position before the constructor call.
                    override fun createFromParcel(parcel: Parcel): Answer {
                        val content = parcel.readString()
                        val createDt = parcel.readString()
                        val imgUrls = parcel.createStringArrayList()
                        val user = User.CREATOR.createFromParcel(parcel)
                        val isAnswered = parcel.readInt() != 0
                        val encyclopedias: ArrayList<Encyclopedias>?
                        if (parcel.readInt() == 0) {
                            encyclopedias = null
                        } else {
                            val size = parcel.readInt()
                            // The size from the stream is used only as the initial capacity; the
                            // loop adds exactly that many items.
                            encyclopedias = ArrayList(size)
                            for (i in 0 until size) {
                                encyclopedias.add(Encyclopedias.CREATOR.createFromParcel(parcel))
                            }
                        }
                        // The string and list values are checked with !! only here, after every
                        // read has finished.
                        return Answer(content!!, createDt!!, imgUrls!!, user, isAnswered, encyclopedias)
                    }

                    override fun newArray(size: Int): Array<Answer?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Every field is nullable. The three strings need no flag because writeString accepts null
         * and readString returns it.
         */
        @Keep
        data class Encyclopedias(
                @SerializedName("img_url")
                val imgUrl: String?,
                @SerializedName("intro")
                val intro: String?,
                @SerializedName("name")
                val name: String?,
                @SerializedName("uid")
                val uid: Int?
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Only uid needs a presence flag, since writeInt takes a primitive int.
                parcel.writeString(imgUrl)
                parcel.writeString(intro)
                parcel.writeString(name)
                // presence flag, then the value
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

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Encyclopedias> {
                    override fun createFromParcel(parcel: Parcel): Encyclopedias {
                        return Encyclopedias(
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else parcel.readInt()
                        )
                    }

                    override fun newArray(size: Int): Array<Encyclopedias?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * The author of a question or answer; roles is a list of ints written as a count followed
         * by the items.
         */
        @Keep
        data class User(
                @SerializedName("avatar_url")
                val avatarUrl: String,
                @SerializedName("roles")
                val roles: List<Int>,
                @SerializedName("uid")
                val uid: Int,
                @SerializedName("username")
                val username: String
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(avatarUrl)
                // A count prefix lets the reader size its loop. There is no null case because
                // roles is non-null.
                parcel.writeInt(roles.size)
                for (role in roles) {
                    parcel.writeInt(role)
                }
                parcel.writeInt(uid)
                parcel.writeString(username)
            }

            /**
             * Returns true only when roles contains 2; the empty check gives the same result
             * contains would give on an empty list.
             */
            fun isAuthored(): Boolean {
                if (roles.isEmpty()) {
                    return false
                } else {
                    return roles.contains(2)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<User> {
                    // Reads the avatar URL, then the role count, then that many ints, then uid and
                    // username, matching writeToParcel.
                    override fun createFromParcel(parcel: Parcel): User {
                        val avatarUrl = parcel.readString()
                        val size = parcel.readInt()
                        val roles = ArrayList<Int>(size)
                        for (i in 0 until size) {
                            roles.add(parcel.readInt())
                        }
                        val uid = parcel.readInt()
                        val username = parcel.readString()
                        // The !! checks the two strings after the reads; a null in either written
                        // position throws here.
                        return User(avatarUrl!!, roles, uid, username!!)
                    }

                    override fun newArray(size: Int): Array<User?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }
}
