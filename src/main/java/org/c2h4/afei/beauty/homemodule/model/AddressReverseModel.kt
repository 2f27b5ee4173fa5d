package org.c2h4.afei.beauty.homemodule.model

import androidx.annotation.Keep
import b7.c_2

@Keep
data class AddressReverseModel(
    @c_2("city")
    val city: String?,
    @c_2("country")
    val country: String?,
    @c_2("district")
    val district: String?,
    @c_2("locality")
    val locality: String?,
    @c_2("name")
    val name: String?,
    @c_2("province")
    val province: String?,
    @c_2("street")
    val street: String?,
    @c_2("way")
    val way: String?
)
