/*
 * Holds a nested response model that Gson fills from JSON by the keys in @SerializedName, and that
 * Android can pass between components as a Parcelable. The root carries a return code, a message
 * and two flags, and wraps Data. Data holds groups, each group holds lists of frames, each frame
 * holds scenarios, and each scenario holds an optional Payload with an optional Comm part and an
 * optional ProdSearch part; groups and frames also carry a Rect. Each writeToParcel writes its
 * fields in a fixed order, and the matching CREATOR reads them back in exactly that order, so a
 * field added, removed or moved in one must change in the other. Lists go into the parcel as a
 * count followed by the items, nullable children as a 1/0 flag followed by the child, and booleans
 * as 1/0 ints.
 */
package org.c2h4.afei.beauty.homemodule.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TaldaLiaInfoModel(
    @SerializedName("data")
    val data: Data,
    @SerializedName("is_blocked")
    val isBlocked: Boolean,
    @SerializedName("is_login")
    val isLogin: Boolean,
    @SerializedName("retcode")
    val retcode: Int,
    @SerializedName("retmsg")
    val retmsg: String
) : Parcelable {
    /**
     * Only wraps the groups list, so its parcel form is just a count followed by each Group.
     */
    @Keep
    data class Data(
        @SerializedName("groups")
        val groups: List<Group>
    ) : Parcelable {
        /**
         * datas is a list of lists of frames, so its parcel form needs two levels of counts, while
         * durationMsec, isLoop and rect follow after all the frames.
         */
        @Keep
        data class Group(
            @SerializedName("datas")
            val datas: List<List<Frame>>,
            @SerializedName("duration_msec")
            val durationMsec: Int,
            @SerializedName("is_loop")
            val isLoop: Boolean,
            @SerializedName("rect")
            val rect: Rect
        ) : Parcelable {
            /**
             * Frame parcels its scenarios first and then its own interval, loop flag and Rect.
             */
            @Keep
            data class Frame(
                @SerializedName("datas")
                val datas: List<Scenario>,
                @SerializedName("interval_msec")
                val intervalMsec: Int,
                @SerializedName("is_loop")
                val isLoop: Boolean,
                @SerializedName("rect")
                val rect: Rect
            ) : Parcelable {
                @Keep
                data class Scenario(
                    @SerializedName("data")
                    val `data`: Payload?,
                    @SerializedName("scenario_type")
                    val scenarioType: String
                ) : Parcelable {
                    /**
                     * Either part may be null, and each part carries its own presence flag in the
                     * parcel.
                     */
                    @Keep
                    data class Payload(
                        @SerializedName("comm")
                        val comm: Comm?,
                        @SerializedName("prod_search")
                        val prodSearch: ProdSearch?
                    ) : Parcelable {
                        /**
                         * jumpValue is the only nullable field here; the other two strings are
                         * read back with !! and must not be null.
                         */
                        @Keep
                        data class Comm(
                            @SerializedName("img_type")
                            val imgType: String,
                            @SerializedName("img_url")
                            val imgUrl: String,
                            @SerializedName("is_loop")
                            val isLoop: Boolean,
                            @SerializedName("jump_uid")
                            val jumpUid: Int,
                            @SerializedName("jump_value")
                            val jumpValue: String?,
                            @SerializedName("res_uid")
                            val resUid: Int
                        ) : Parcelable {
                            /**
                             * Zero means the parcel holds no file descriptors, which is true of
                             * every class here because they write only ints and strings.
                             */
                            override fun describeContents(): Int {
                                return 0
                            }

                            override fun writeToParcel(out: Parcel, flags: Int) {
                                out.writeString(imgType)
                                out.writeString(imgUrl)
                                // The boolean goes in as an int and comes back as readInt() != 0,
                                // so any nonzero value reads as true.
                                out.writeInt(if (isLoop) 1 else 0)
                                out.writeInt(jumpUid)
                                // writeString accepts null, and readString then returns null,
                                // which matches the nullable jumpValue.
                                out.writeString(jumpValue)
                                out.writeInt(resUid)
                            }

                            companion object {
                                @JvmField
                                val CREATOR: Parcelable.Creator<Comm> = object :
                                    Parcelable.Creator<Comm> {
                                    override fun createFromParcel(parcel: Parcel): Comm {
                                        // Arguments are evaluated left to right, so the reads run
                                        // in write order: imgType, imgUrl, isLoop, jumpUid,
                                        // jumpValue, resUid. A null in either of the first two
                                        // throws a NullPointerException through !!.
                                        return Comm(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0, parcel.readInt(), parcel.readString(), parcel.readInt())
                                    }

                                    override fun newArray(size: Int): Array<Comm?> {
                                        return arrayOfNulls(size)
                                    }
                                }
                            }
                        }

                        @Keep
                        data class ProdSearch(
                            @SerializedName("img_urls")
                            val imgUrls: List<String>,
                            @SerializedName("titles")
                            val titles: List<String>
                        ) : Parcelable {
                            override fun describeContents(): Int {
                                return 0
                            }

                            override fun writeToParcel(out: Parcel, flags: Int) {
                                // writeStringList writes a count and then each string; the reader
                                // rebuilds each list in the same order, imgUrls first.
                                out.writeStringList(imgUrls)
                                out.writeStringList(titles)
                            }

                            companion object {
                                @JvmField
                                val CREATOR: Parcelable.Creator<ProdSearch> = object :
                                    Parcelable.Creator<ProdSearch> {
                                    override fun createFromParcel(parcel: Parcel): ProdSearch {
                                        // createStringArrayList returns null only if a null list
                                        // had been written; !! turns that into a
                                        // NullPointerException.
                                        return ProdSearch(parcel.createStringArrayList()!!, parcel.createStringArrayList()!!)
                                    }

                                    override fun newArray(size: Int): Array<ProdSearch?> {
                                        return arrayOfNulls(size)
                                    }
                                }
                            }
                        }

                        // Printed under the name Data
                        override fun toString(): String {
                            return "Data(comm=" + comm + ", prodSearch=" + prodSearch + ")"
                        }

                        override fun describeContents(): Int {
                            return 0
                        }

                        override fun writeToParcel(out: Parcel, flags: Int) {
                            // A 1/0 flag comes before each child, so that a null child takes up
                            // one int. For example, a null comm with a present prodSearch writes
                            // 0, then 1, then the two string lists.
                            out.writeInt(if (comm != null) 1 else 0)
                            comm?.writeToParcel(out, flags)
                            out.writeInt(if (prodSearch != null) 1 else 0)
                            prodSearch?.writeToParcel(out, flags)
                        }

                        companion object {
                            @JvmField
                            val CREATOR: Parcelable.Creator<Payload> = object :
                                Parcelable.Creator<Payload> {
                                override fun createFromParcel(parcel: Parcel): Payload {
                                    // The first flag and the Comm body are read before the second
                                    // flag is read, because Kotlin evaluates arguments left to
                                    // right; that ordering is what lines the reads up with
                                    // writeToParcel.
                                    return Payload(if (parcel.readInt() != 0) Comm.CREATOR.createFromParcel(
                                        parcel
                                    ) else null, if (parcel.readInt() != 0) ProdSearch.CREATOR.createFromParcel(
                                        parcel
                                    ) else null)
                                }

                                override fun newArray(size: Int): Array<Payload?> {
                                    return arrayOfNulls(size)
                                }
                            }
                        }
                    }

                    // Printed under the name Data
                    override fun toString(): String {
                        return "Data(data=" + `data` + ", scenarioType=" + scenarioType + ")"
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    override fun writeToParcel(out: Parcel, flags: Int) {
                        // The payload flag and body are written before scenarioType, so the string
                        // sits after the whole nested payload in the parcel.
                        out.writeInt(if (`data` != null) 1 else 0)
                        `data`?.writeToParcel(out, flags)
                        out.writeString(scenarioType)
                    }

                    companion object {
                        @JvmField
                        val CREATOR: Parcelable.Creator<Scenario> = object :
                            Parcelable.Creator<Scenario> {
                            override fun createFromParcel(parcel: Parcel): Scenario {
                                // The payload is read only when the flag is nonzero; scenarioType
                                // is then read, and !! throws if it was null.
                                return Scenario(if (parcel.readInt() != 0) Payload.CREATOR.createFromParcel(
                                    parcel
                                ) else null, parcel.readString()!!)
                            }

                            override fun newArray(size: Int): Array<Scenario?> {
                                return arrayOfNulls(size)
                            }
                        }
                    }
                }

                /**
                 * A separate type from Group's Rect with the same layout; inside Frame, the name
                 * Rect resolves to this one.
                 */
                @Keep
                data class Rect(
                    @SerializedName("x1")
                    val x1: Int,
                    @SerializedName("x2")
                    val x2: Int,
                    @SerializedName("y1")
                    val y1: Int,
                    @SerializedName("y2")
                    val y2: Int
                ) : Parcelable {
                    override fun describeContents(): Int {
                        return 0
                    }

                    override fun writeToParcel(out: Parcel, flags: Int) {
                        // Coordinates are written as x1, x2, y1, y2, not grouped by corner, and
                        // the creator reads them back in that same order.
                        out.writeInt(x1)
                        out.writeInt(x2)
                        out.writeInt(y1)
                        out.writeInt(y2)
                    }

                    companion object {
                        @JvmField
                        val CREATOR: Parcelable.Creator<Rect> = object : Parcelable.Creator<Rect> {
                            override fun createFromParcel(parcel: Parcel): Rect {
                                return Rect(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())
                            }

                            override fun newArray(size: Int): Array<Rect?> {
                                return arrayOfNulls(size)
                            }
                        }
                    }
                }

                // Printed under the name Data
                override fun toString(): String {
                    return "Data(datas=" + datas + ", intervalMsec=" + intervalMsec + ", isLoop=" + isLoop + ", rect=" + rect + ")"
                }

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(out: Parcel, flags: Int) {
                    // The count comes first so that the creator knows how many Scenario entries to
                    // read before it reaches intervalMsec.
                    out.writeInt(datas.size)
                    for (item in datas) {
                        item.writeToParcel(out, flags)
                    }
                    out.writeInt(intervalMsec)
                    out.writeInt(if (isLoop) 1 else 0)
                    rect.writeToParcel(out, flags)
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<Frame> = object : Parcelable.Creator<Frame> {
                        override fun createFromParcel(parcel: Parcel): Frame {
                            val size = parcel.readInt()
                            // The count sizes the ArrayList up front; a negative count from a
                            // corrupt parcel makes the constructor throw IllegalArgumentException.
                            val datas = ArrayList<Scenario>(size)
                            repeat(size) {
                                datas.add(Scenario.CREATOR.createFromParcel(parcel))
                            }
                            // These reads follow the loop because intervalMsec, isLoop and the
                            // Rect were written after all the scenarios.
                            return Frame(datas, parcel.readInt(), parcel.readInt() != 0, Rect.CREATOR.createFromParcel(parcel))
                        }

                        override fun newArray(size: Int): Array<Frame?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            @Keep
            data class Rect(
                @SerializedName("x1")
                val x1: Int,
                @SerializedName("x2")
                val x2: Int,
                @SerializedName("y1")
                val y1: Int,
                @SerializedName("y2")
                val y2: Int
            ) : Parcelable {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeInt(x1)
                    out.writeInt(x2)
                    out.writeInt(y1)
                    out.writeInt(y2)
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<Rect> = object : Parcelable.Creator<Rect> {
                        override fun createFromParcel(parcel: Parcel): Rect {
                            return Rect(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())
                        }

                        override fun newArray(size: Int): Array<Rect?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                // Two levels of counts are written: first the outer count, then for each inner
                // list its own count and its frames. For example, [[f1, f2], []] writes 2, 2, f1,
                // f2, 0.
                out.writeInt(datas.size)
                for (item in datas) {
                    out.writeInt(item.size)
                    for (item2 in item) {
                        item2.writeToParcel(out, flags)
                    }
                }
                out.writeInt(durationMsec)
                out.writeInt(if (isLoop) 1 else 0)
                rect.writeToParcel(out, flags)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Group> = object : Parcelable.Creator<Group> {
                    override fun createFromParcel(parcel: Parcel): Group {
                        val size = parcel.readInt()
                        val datas = ArrayList<List<Frame>>(size)
                        repeat(size) {
                            // Each inner list's count is read just before its frames, mirroring
                            // the writer, so an empty inner list comes back as an empty list
                            // rather than being dropped.
                            val innerSize = parcel.readInt()
                            val frames = ArrayList<Frame>(innerSize)
                            repeat(innerSize) {
                                frames.add(Frame.CREATOR.createFromParcel(parcel))
                            }
                            datas.add(frames)
                        }
                        // durationMsec, isLoop and Group's Rect are read only after every nested
                        // frame has been read.
                        return Group(datas, parcel.readInt(), parcel.readInt() != 0, Rect.CREATOR.createFromParcel(parcel))
                    }

                    override fun newArray(size: Int): Array<Group?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The group count is written before the groups, which the creator uses to size its
            // list and to know when to stop.
            out.writeInt(groups.size)
            for (item in groups) {
                item.writeToParcel(out, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = object : Parcelable.Creator<Data> {
                override fun createFromParcel(parcel: Parcel): Data {
                    // With a count of zero, the loop never runs and Data comes back with an empty
                    // groups list.
                    val size = parcel.readInt()
                    val groups = ArrayList<Group>(size)
                    repeat(size) {
                        groups.add(Group.CREATOR.createFromParcel(parcel))
                    }
                    return Data(groups)
                }

                override fun newArray(size: Int): Array<Data?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // data is written with no presence flag because it is non-null; its whole tree comes
        // before the root's own fields.
        data.writeToParcel(out, flags)
        out.writeInt(if (isBlocked) 1 else 0)
        out.writeInt(if (isLogin) 1 else 0)
        out.writeInt(retcode)
        out.writeString(retmsg)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaldaLiaInfoModel> = object :
            Parcelable.Creator<TaldaLiaInfoModel> {
            override fun createFromParcel(parcel: Parcel): TaldaLiaInfoModel {
                // The whole Data tree is read first, then isBlocked, isLogin, retcode and retmsg
                // in write order; retmsg throws through !! if it was null.
                return TaldaLiaInfoModel(Data.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<TaldaLiaInfoModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
