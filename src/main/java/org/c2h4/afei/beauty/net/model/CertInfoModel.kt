/*
 * Holds a Gson-mapped list of certificates and a pinning switch, and moves them between Android
 * components through a Parcel. writeToParcel writes a presence flag, then the list size and each
 * Certificate in order, then a flagged boolean. The Parcel constructor reads the values back in
 * exactly that order, so both sides must change together. Each Certificate writes its three
 * strings in field order, and the CREATOR companions let the platform rebuild either type.
 */
package org.c2h4.afei.beauty.net.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CertInfoModel(
        @SerializedName("certificates") val certificates: List<Certificate>?,
        @SerializedName("enable_pinning") val enablePinning: Boolean?) : Parcelable {
    // Each nullable value is preceded by a presence flag; the list also carries its size
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { Certificate.CREATOR.createFromParcel(parcel) },
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (certificates == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size goes before the items so that the reader's List(size) knows how many
            // Certificate records to consume; two certificates give the ints 1 and 2, then six
            // strings.
            out.writeInt(certificates.size)
            for (certificate in certificates) {
                certificate.writeToParcel(out, flags)
            }
        }
        // A null enablePinning writes only this 0. A non-null value writes 1 and then its own int,
        // which is two ints in all.
        out.writeInt(if (enablePinning == null) 0 else 1)
        if (enablePinning != null) {
            // True is stored as 1 and false as 0, which matches the reader's readInt() != 0 test.
            out.writeInt(if (enablePinning) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    @Keep
    data class Certificate(
            @SerializedName("cer_url") val cerUrl: String?,
            @SerializedName("fingerprint") val fingerprint: String?,
            @SerializedName("name") val name: String?) : Parcelable {
        /**
         * Strings are read in the order writeToParcel writes them. Swapping the order on only one
         * side would load each value into the wrong field.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()) {
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(cerUrl)
            out.writeString(fingerprint)
            out.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Certificate> {
            override fun createFromParcel(parcel: Parcel): Certificate {
                return Certificate(parcel)
            }

            override fun newArray(size: Int): Array<Certificate?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CertInfoModel> {
        override fun createFromParcel(parcel: Parcel): CertInfoModel {
            return CertInfoModel(parcel)
        }

        override fun newArray(size: Int): Array<CertInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
