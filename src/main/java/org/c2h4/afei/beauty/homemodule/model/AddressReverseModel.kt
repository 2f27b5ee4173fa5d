/*
 * Gson-mapped holder for one reverse-geocoded address, from country down to street and way. Every
 * field is nullable because any JSON key may be missing.
 */
package org.c2h4.afei.beauty.homemodule.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AddressReverseModel(
    @SerializedName("city")
    val city: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("district")
    val district: String?,
    @SerializedName("locality")
    val locality: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("province")
    val province: String?,
    @SerializedName("street")
    val street: String?,
    @SerializedName("way")
    val way: String?
)
