/*
 * A server response carrying a token payload, up to two buttons and optional extra objects, mapped
 * from JSON by Gson's SerializedName keys and made Parcelable by hand so it can travel between
 * Android components. Each class writes its fields in a fixed order, and its Parcel constructor
 * reads them back in exactly that order. Every nullable nested object or list is preceded by an
 * int flag: 1 when present, 0 when absent. The top level writes Data first, then isLogin, retcode
 * and retmsg. Data embeds ExtValue, which in turn embeds User, General, Product and Mall, so any
 * change to a field's order or type must be made in both writeToParcel and the matching
 * constructor.
 */
package org.c2h4.afei.beauty.communitymodule.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming the class, which reflection-based JSON
 * mapping needs.
 */
@Keep
data class CatTokenModel(
    @com.google.gson.annotations.SerializedName("data") val data: Data,
    @com.google.gson.annotations.SerializedName("is_login") val isLogin: Boolean,
    @com.google.gson.annotations.SerializedName("retcode") val retcode: Double,
    @com.google.gson.annotations.SerializedName("retmsg") val retmsg: String
) : Parcelable {

    /**
     * Payload of the response; both buttons may be null, while extValue is non-null and so is
     * parcelled without a presence flag.
     */
    @Keep
    data class Data(
        @com.google.gson.annotations.SerializedName("button1") val button1: Button?,
        @com.google.gson.annotations.SerializedName("button2") val button2: Button?,
        @com.google.gson.annotations.SerializedName("create_dt") val createDt: String,
        @com.google.gson.annotations.SerializedName("create_user_uid") val createUserUid: Double,
        @com.google.gson.annotations.SerializedName("expire") val expire: Double,
        @com.google.gson.annotations.SerializedName("ext_value") val extValue: ExtValue,
        @com.google.gson.annotations.SerializedName("token_type") val tokenType: String,
        @com.google.gson.annotations.SerializedName("token") val token: String
    ) : Parcelable {

        /**
         * Collects the buttons that are present, in the order button1 then button2. For example,
         * button1 null and button2 set gives a one-element array holding button2, and both null
         * gives an empty array.
         */
        fun getButtons(): Array<Button> {
            return mutableListOf<Button>().let {
                button1?.let { b1 ->
                    it.add(b1)
                }
                button2?.let { b2 ->
                    it.add(b2)
                }
                it.toTypedArray()
            }
        }

        /**
         * Mirrors writeToParcel field by field. Each button is read only when its leading flag is
         * non-zero. The readString()!! calls throw NullPointerException if the parcel holds a null
         * string at that position.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf {
                // Any non-zero flag counts as present, although the writer only ever emits 1.
                0 != it
            }?.let {
                Button.CREATOR.createFromParcel(parcel)
            },
            parcel.readInt().takeIf {
                0 != it
            }?.let {
                Button.CREATOR.createFromParcel(parcel)
            },
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readDouble(),
            ExtValue.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!
        )

        /**
         * Layout: flag plus button1, flag plus button2, createDt, createUserUid, expire, the
         * inline ExtValue, tokenType, token.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The flag must come before the button bytes, because the reader checks it to decide
            // whether a Button follows.
            button1?.let {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: dest.writeInt(0)
            button2?.let {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: dest.writeInt(0)
            dest.writeString(createDt)
            dest.writeDouble(createUserUid)
            dest.writeDouble(expire)
            // No flag is written here, because the constructor always calls ExtValue.CREATOR
            // unconditionally.
            extValue.writeToParcel(dest, flags)
            dest.writeString(tokenType)
            dest.writeString(token)
        }

        /**
         * Returns 0 because nothing in this class is a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * A button's colour, text and jump target, parcelled as four plain fields.
         */
        @Keep
        data class Button(
            @com.google.gson.annotations.SerializedName("color") val color: String,
            @com.google.gson.annotations.SerializedName("content") val content: String,
            @com.google.gson.annotations.SerializedName("jump_uid") val jumpUid: Double,
            @com.google.gson.annotations.SerializedName("jump_value") val jumpValue: String
        ) : Parcelable {
            /**
             * Reads color, content, jumpUid and jumpValue, the same order writeToParcel uses. Null
             * strings are not allowed.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!
            )

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(color)
                dest.writeString(content)
                dest.writeDouble(jumpUid)
                dest.writeString(jumpValue)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Naming the companion CREATOR gives the class the static CREATOR field that Parcel
             * looks up when unparcelling. newArray returns an array filled with nulls.
             */
            companion object CREATOR : Parcelable.Creator<Button> {
                override fun createFromParcel(parcel: Parcel): Button {
                    return Button(parcel)
                }

                override fun newArray(size: Int): Array<Button?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Four optional parts with no SerializedName, so JSON keys must match the property names.
         * Each part is parcelled behind its own presence flag, in the order user, general,
         * product, mall.
         */
        @Keep
        data class ExtValue(
            val user: User?,
            val general: General?,
            val product: Product?,
            val mall: Mall?
        ) : Parcelable {
            /**
             * Reads the four flags and objects in write order. A part is only read when its flag
             * is non-zero, so an absent part consumes just one int.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt().takeIf {
                    0 != it
                }?.let {
                    User.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt().takeIf {
                    0 != it
                }?.let {
                    General.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt().takeIf { pe ->
                    0 != pe
                }?.let {
                    Product.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt().takeIf { me ->
                    0 != me
                }?.let {
                    Mall.CREATOR.createFromParcel(parcel)
                }
            )

            /**
             * Each non-null part writes 1 followed by its fields, and a null part writes only 0.
             * This keeps the stream in step with the constructor.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                user?.let {
                    dest.writeInt(1)
                    it.writeToParcel(dest, flags)
                } ?: dest.writeInt(0)
                general?.let {
                    dest.writeInt(1)
                    it.writeToParcel(dest, flags)
                } ?: dest.writeInt(0)
                product?.let {
                    dest.writeInt(1)
                    it.writeToParcel(dest, flags)
                } ?: dest.writeInt(0)
                mall?.let {
                    dest.writeInt(1)
                    it.writeToParcel(dest, flags)
                } ?: dest.writeInt(0)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * User details with nullable strings and an optional roles list.
             */
            @Keep
            data class User(
                @com.google.gson.annotations.SerializedName("avatar_url") val avatarUrl: String?,
                @com.google.gson.annotations.SerializedName("concern_cnt") val concernCnt: Int,
                @com.google.gson.annotations.SerializedName("fans_cnt") val fansCnt: Int,
                @com.google.gson.annotations.SerializedName("like_cnt") val likeCnt: Int,
                @com.google.gson.annotations.SerializedName("profile") val profile: String?,
                @com.google.gson.annotations.SerializedName("roles") val roles: List<Int>?,
                @com.google.gson.annotations.SerializedName("username") val username: String?
            ) : Parcelable {

                /**
                 * Nullable strings are read without !!, so null values pass through. Roles are
                 * read as a flag, then a size, then that many ints. For example, roles [1, 2] is
                 * stored as 1, 2, 1, 2 and read back as the same list.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                 parcel.readInt().takeIf {
                     0 != it
                 }?.let {
                     // A fresh list is filled by reading size ints. A size of 0 produces an empty
                     // list, not null.
                     mutableListOf<Int>().let { list ->
                         parcel.readInt().also { size ->
                             for (i in 0 until size) {
                                 list.add(parcel.readInt())
                             }
                         }
                         list
                     }
                 },
                    parcel.readString()
                )

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(avatarUrl)
                    dest.writeInt(concernCnt)
                    dest.writeInt(fansCnt)
                    dest.writeInt(likeCnt)
                    dest.writeString(profile)
                    // Null roles writes a single 0, while an empty list writes 1 then 0, so the
                    // constructor can tell the two apart.
                    roles?.let { rs ->
                        dest.writeInt(1)
                        dest.writeInt(rs.size)
                        rs.forEach {
                            dest.writeInt(it)
                        }
                    } ?: dest.writeInt(0)
                    dest.writeString(username)
                }

                /**
                 * True only when all three counts are zero; fansCnt 0, likeCnt 0 and concernCnt 3
                 * gives false.
                 */
                fun isCntAllEmpty(): Boolean {
                    return 0 == fansCnt && 0 == likeCnt && 0 == concernCnt
                }

                fun isAuthored(): Boolean {
                    // True when roles contains the value 2. Null roles gives false.
                    return roles?.contains(2) ?: false
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<User> {
                    override fun createFromParcel(parcel: Parcel): User {
                        return User(parcel)
                    }

                    override fun newArray(size: Int): Array<User?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Product parts are two required strings, written and read as imgUrl then name.
             */
            @Keep
            data class Product(
                @com.google.gson.annotations.SerializedName("img_url") val imgUrl: String,
                @com.google.gson.annotations.SerializedName("name") val name: String
            ) : Parcelable {
                /**
                 * The !! requires both strings to be non-null in the parcel.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readString()!!,
                    parcel.readString()!!
                )

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(imgUrl)
                    dest.writeString(name)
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

            /**
             * Holds a single required image URL.
             */
            @Keep
            data class General(
                @com.google.gson.annotations.SerializedName("img_url") val imgUrl: String
            ) : Parcelable {
                constructor(parcel: Parcel) : this(
                    parcel.readString()!!
                )

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(imgUrl)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<General> {
                    override fun createFromParcel(parcel: Parcel): General {
                        return General(parcel)
                    }

                    override fun newArray(size: Int): Array<General?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Mall item mixing doubles and ints; the primitive types must match between write and
             * read, or later fields are misread.
             */
            @Keep
            data class Mall(
                @com.google.gson.annotations.SerializedName("img_url") val imgUrl: String,
                @com.google.gson.annotations.SerializedName("name") val name: String,
                @com.google.gson.annotations.SerializedName("original_rmb_price") val originalRmbPrice: Double,
                @com.google.gson.annotations.SerializedName("points_price") val pointsPrice: Int,
                @com.google.gson.annotations.SerializedName("rmb_price") val rmbPrice: Double,
                @com.google.gson.annotations.SerializedName("sales") val sales: Int
            ) : Parcelable {
                /**
                 * Read order is imgUrl, name, originalRmbPrice (double), pointsPrice (int),
                 * rmbPrice (double), sales (int).
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readInt()
                )

                /**
                 * Writes the same six fields in the same order and with the same types as the
                 * constructor reads them.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(imgUrl)
                    dest.writeString(name)
                    dest.writeDouble(originalRmbPrice)
                    dest.writeInt(pointsPrice)
                    dest.writeDouble(rmbPrice)
                    dest.writeInt(sales)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<Mall> {
                    override fun createFromParcel(parcel: Parcel): Mall {
                        return Mall(parcel)
                    }

                    override fun newArray(size: Int): Array<Mall?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Called from Data's constructor at the point where Data wrote its extValue.
             */
            companion object CREATOR : Parcelable.Creator<ExtValue> {
                override fun createFromParcel(parcel: Parcel): ExtValue {
                    return ExtValue(parcel)
                }

                override fun newArray(size: Int): Array<ExtValue?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Called from the top-level constructor, so Data's bytes must be the first thing in the
         * parcel.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Data is read first because writeToParcel writes it first. isLogin is restored as true for
     * any non-zero int.
     */
    constructor(parcel: Parcel) : this(
        Data.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readDouble(),
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        data.writeToParcel(dest, flags)
        // The Boolean is stored as 1 or 0, matching the constructor's readInt() != 0 check.
        dest.writeInt(if (isLogin) 1 else 0)
        dest.writeDouble(retcode)
        dest.writeString(retmsg)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Entry point for unparcelling the whole tree; createFromParcel delegates to the Parcel
     * constructor, which reads Data and its nested objects recursively.
     */
    companion object CREATOR : Parcelable.Creator<CatTokenModel> {
        override fun createFromParcel(parcel: Parcel): CatTokenModel {
            return CatTokenModel(parcel)
        }

        override fun newArray(size: Int): Array<CatTokenModel?> {
            return arrayOfNulls(size)
        }
    }
}
