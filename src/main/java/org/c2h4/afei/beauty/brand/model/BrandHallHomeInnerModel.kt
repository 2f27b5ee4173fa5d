/*
 * Holds a Gson-parsed brand ranking response and sends it through Android Parcels. Each nullable
 * non-string field is written as a 0/1 presence flag, followed by the value only when it is
 * present. Strings rely on writeString and readString, which carry null by themselves. Ranking and
 * Brand are written inline into the same parcel. Each reading constructor must consume fields in
 * exactly the order writeToParcel writes them, or every later read shifts.
 */
package org.c2h4.afei.beauty.brand.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BrandHallHomeInnerModel(
  @SerializedName("is_blocked")
  val isBlocked: Boolean?,
  @SerializedName("is_login")
  val isLogin: Boolean?,
  @SerializedName("ranking")
  val ranking: Ranking?,
  @SerializedName("retcode")
  val retcode: Double?,
  @SerializedName("retmsg")
  val retmsg: String?
) : Parcelable {
  /**
   * A flag of 0 means null and no value follows. For example, isBlocked=false is stored as 1,0 and
   * read back as false, not null. Kotlin evaluates arguments left to right, so the reads run in
   * declaration order.
   */
  constructor(parcel: Parcel) : this(
    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
    if (parcel.readInt() == 0) null else Ranking.createFromParcel(parcel),
    if (parcel.readInt() == 0) null else parcel.readDouble(),
    parcel.readString()
  )

  /**
   * Named CREATOR so that it serves as the static creator field that Parcelable requires.
   */
  companion object CREATOR : Parcelable.Creator<BrandHallHomeInnerModel> {
    override fun createFromParcel(parcel: Parcel): BrandHallHomeInnerModel {
      return BrandHallHomeInnerModel(parcel)
    }

    override fun newArray(size: Int): Array<BrandHallHomeInnerModel?> {
      return arrayOfNulls(size)
    }
  }

  @Keep
  data class Ranking(
    @SerializedName("brands")
    val brands: List<Brand?>?,
    @SerializedName("describe")
    val describe: String?,
    @SerializedName("has_next")
    val hasNext: Boolean?,
    @SerializedName("name")
    val name: String?
  ) : Parcelable {
    /**
     * The list arrives as a flag, a count, then a flag per entry. For example, [A, null] arrives
     * as 1,2,1,<A fields>,0. Entries are read through Brand.createFromParcel to match the inline
     * writes.
     */
    constructor(parcel: Parcel) : this(
      if (parcel.readInt() == 0) null else mutableListOf<Brand?>().apply { repeat(parcel.readInt()) { add(if (parcel.readInt() == 0) null else Brand.createFromParcel(parcel)) } },
      parcel.readString(),
      if (parcel.readInt() == 0) null else parcel.readInt() != 0,
      parcel.readString()
    )

    companion object CREATOR : Parcelable.Creator<Ranking> {
      override fun createFromParcel(parcel: Parcel): Ranking {
        return Ranking(parcel)
      }

      override fun newArray(size: Int): Array<Ranking?> {
        return arrayOfNulls(size)
      }
    }

    @Keep
    data class Brand(
      @SerializedName("logo_url")
      val logoUrl: String?,
      @SerializedName("name")
      val name: String?,
      @SerializedName("name_en")
      val nameEn: String?,
      @SerializedName("rank")
      val rank: Int?,
      @SerializedName("rank_change")
      val rankChange: Int?,
      @SerializedName("ranking_value")
      val rankingValue: String?,
      @SerializedName("uid")
      val uid: Int?
    ) : Parcelable {
      /**
       * Strings need no flag, and each Int? field reads its flag before its value.
       */
      constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
      )

      companion object CREATOR : Parcelable.Creator<Brand> {
        override fun createFromParcel(parcel: Parcel): Brand {
          return Brand(parcel)
        }

        override fun newArray(size: Int): Array<Brand?> {
          return arrayOfNulls(size)
        }
      }

      override fun describeContents(): Int {
        return 0
      }

      override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(logoUrl)
        parcel.writeString(name)
        parcel.writeString(nameEn)
        if (rank == null) {
          parcel.writeInt(0)
        } else {
          parcel.writeInt(1)
          parcel.writeInt(rank)
        }
        if (rankChange == null) {
          parcel.writeInt(0)
        } else {
          parcel.writeInt(1)
          parcel.writeInt(rankChange)
        }
        parcel.writeString(rankingValue)
        if (uid == null) {
          parcel.writeInt(0)
        } else {
          parcel.writeInt(1)
          parcel.writeInt(uid)
        }
      }
    }

    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      // A null list writes only 0 and no count, so it stays distinct from an empty list, which is
      // written as 1,0.
      if (brands == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(brands.size)
        brands.forEach {
          if (it == null) {
            parcel.writeInt(0)
          } else {
            parcel.writeInt(1)
            // The entry is written inline with no type header, so the reader must call
            // Brand.createFromParcel directly.
            it.writeToParcel(parcel, flags)
          }
        }
      }
      parcel.writeString(describe)
      if (hasNext == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        // The Boolean is stored as an int and read back as readInt() != 0.
        parcel.writeInt(if (hasNext) 1 else 0)
      }
      parcel.writeString(name)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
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
    if (ranking == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      ranking.writeToParcel(parcel, flags)
    }
    if (retcode == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // The flag keeps a null retcode distinct from 0.0.
      parcel.writeDouble(retcode)
    }
    parcel.writeString(retmsg)
  }
}
