/*
 * Holds a paged list of a user's questions, each with an optional answer, read from JSON through
 * the Gson field names and passed between Android components as Parcelables. Each class's
 * writeToParcel writes its fields in a fixed order, and its Creator reads them back in exactly
 * that order. Nested User and Answer objects are written inline by calling their own writeToParcel
 * and read back through their CREATOR, so the outer order decides the layout of the whole parcel.
 * Object lists are prefixed with their size, and booleans are stored as 1 or 0 ints.
 */
package org.c2h4.afei.beauty.medicalcosmemodule.question.mine.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QuestionAnswerResponse(
    @SerializedName("has_next") val hasNext: Boolean,
    @SerializedName("is_blocked") val isBlocked: Boolean,
    @SerializedName("is_login") val isLogin: Boolean,
    @SerializedName("question_answers") val questionAnswers: List<QuestionAnswer>,
    @SerializedName("retcode") val retcode: Int,
    @SerializedName("retmsg") val retmsg: String
) : Parcelable {
    @Keep
    data class QuestionAnswer(
        @SerializedName("answer") val answer: Answer?,
        @SerializedName("content") val content: String,
        @SerializedName("create_dt") val createDt: String,
        @SerializedName("img_urls") val imgUrls: List<String>,
        @SerializedName("uid") val uid: Int,
        @SerializedName("user") val user: User,
        @SerializedName("view_count") val viewCount: Int
    ) : Parcelable {
        @Keep
        data class Answer(
            @SerializedName("content") val content: String?,
            @SerializedName("create_dt") val createDt: String?,
            @SerializedName("img_urls") val imgUrls: List<String>?,
            @SerializedName("user") val user: User,
            @SerializedName("is_answered") val isAnswered: Boolean,
        ) : Parcelable {
            companion object {
                @Suppress("unused")
                @JvmField
                val CREATOR: Parcelable.Creator<Answer> = AnswerCreator()
            }

            /**
             * The order is content, createDt, imgUrls, user, isAnswered, and AnswerCreator must
             * read in the same order. writeString and writeStringList accept null, so the nullable
             * fields come back as null.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.run {
                    writeString(content)
                    writeString(createDt)
                    writeStringList(imgUrls)
                    // User is written inline with no presence marker, which relies on user being
                    // non-null.
                    user.writeToParcel(out, flags)
                    writeInt(if (isAnswered) 1 else 0)
                }
            }

            class AnswerCreator : Parcelable.Creator<Answer> {
                /**
                 * The three nullable fields are read without !!, so an answer with no content,
                 * date or images survives the round trip.
                 */
                override fun createFromParcel(parcel: Parcel): Answer = parcel.run {
                    Answer(
                        content = readString(),
                        createDt = readString(),
                        imgUrls = createStringArrayList(),
                        user = User.CREATOR.createFromParcel(parcel),
                        isAnswered = readInt() != 0
                    )
                }

                /**
                 * Parcel uses newArray when it reads typed arrays; the slots start as null and are
                 * filled later.
                 */
                override fun newArray(size: Int): Array<Answer?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Zero says the parcel holds no file descriptors; the same holds for every
             * describeContents here.
             */
            override fun describeContents(): Int {
                return 0
            }
        }


        @Keep
        data class User(
            @SerializedName("avatar_url") val avatarUrl: String,
            @SerializedName("roles") val roles: List<Int>,
            @SerializedName("uid") val uid: Int,
            @SerializedName("username") val username: String
        ) : Parcelable {
            companion object {
                @Suppress("unused")
                @JvmField
                val CREATOR: Parcelable.Creator<User> = UserCreator()
            }

            /**
             * This is true only when roles contains the value 2. For example, [1, 2] gives true,
             * [1] gives false, and an empty list gives false.
             */
            fun isAuthored(): Boolean = if (roles.isEmpty()) false else roles.contains(2)

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.run {
                    writeString(avatarUrl)
                    // The list is written as its size followed by each element, so [1, 2] becomes
                    // the ints 2, 1, 2.
                    writeInt(roles.size)
                    roles.forEach { element -> writeInt(element) }
                    writeInt(uid)
                    writeString(username)
                }
            }

            class UserCreator : Parcelable.Creator<User> {
                override fun createFromParcel(parcel: Parcel): User = parcel.run {
                    // The !! calls rely on writeToParcel having written non-null strings for these
                    // non-null properties.
                    User(
                        avatarUrl = readString()!!,
                        roles = arrayListOf<Int>().also { roles ->
                            val roleSize = readInt()
                            // The size read just before sets how many role ints to read, which
                            // mirrors the write; a size of 0 gives an empty list.
                            repeat(roleSize) {
                                roles.add(readInt())
                            }
                        },
                        uid = readInt(),
                        username = readString()!!
                    )
                }

                override fun newArray(size: Int): Array<User?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }
        }


        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // A leading 1 marks a present answer, 0 a missing one
            answer?.let { answer ->
                out.writeInt(1)
                answer.writeToParcel(out, flags)
            } ?: out.writeInt(0)
            // The remaining fields follow the answer block, in an order that QuestionAnswerCreator
            // repeats.
            out.run {
                writeString(content)
                writeString(createDt)
                writeStringList(imgUrls)
                writeInt(uid)
                user.writeToParcel(out, flags)
                writeInt(viewCount)
            }
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<QuestionAnswer> = QuestionAnswerCreator()
        }

        class QuestionAnswerCreator : Parcelable.Creator<QuestionAnswer> {
            override fun createFromParcel(parcel: Parcel): QuestionAnswer = parcel.run {
                QuestionAnswer(
                    answer = readInt().let {
                        // A flag of 0 gives null and reads no answer bytes; any other value reads
                        // a full Answer that starts at the next position.
                        if (it == 0) null else Answer.CREATOR.createFromParcel(parcel)
                    },
                    content = readString()!!,
                    createDt = readString()!!,
                    imgUrls = createStringArrayList()!!,
                    uid = readInt(),
                    user = User.CREATOR.createFromParcel(parcel),
                    viewCount = readInt()
                )
            }

            override fun newArray(size: Int): Array<QuestionAnswer?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // The order is three boolean flags, the list size, each question block, retcode and
            // retmsg. For two questions the size int is 2, followed by two complete QuestionAnswer
            // blocks.
            writeInt(if (hasNext) 1 else 0)
            writeInt(if (isBlocked) 1 else 0)
            writeInt(if (isLogin) 1 else 0)
            writeInt(questionAnswers.size)
            questionAnswers.forEach { it.writeToParcel(out, flags) }
            writeInt(retcode)
            writeString(retmsg)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionAnswerResponse> = QuestionAnswerResponseCreator()
    }

    class QuestionAnswerResponseCreator : Parcelable.Creator<QuestionAnswerResponse> {
        override fun createFromParcel(parcel: Parcel): QuestionAnswerResponse = parcel.run {
            QuestionAnswerResponse(
                hasNext = readInt() != 0,
                isBlocked = readInt() != 0,
                isLogin = readInt() != 0,
                questionAnswers = arrayListOf<QuestionAnswer>().also { questionAnswers ->
                    val questions = readInt()
                    // Inside parcel.run, this is the parcel, so each question is read from the
                    // current position in turn.
                    repeat(questions) { questionAnswers.add(QuestionAnswer.CREATOR.createFromParcel(this)) }
                },
                retcode = readInt(),
                retmsg = readString()!!
            )
        }

        override fun newArray(size: Int): Array<QuestionAnswerResponse?> {
            return arrayOfNulls(size)
        }
    }
}
