package org.c2h4.afei.beauty.qamodule.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserModel(
    @SerializedName("avatar_url")
    val avatarUrl: String?,
    @SerializedName("roles")
    val roles: List<Any>?,
    @SerializedName("uid")
    val uid: Int?,
    @SerializedName("username")
    val username: String?
){
    // Role 2 may arrive as an Int or, when parsed generically, as a Double.
    val isAuthored:Boolean
        get() = roles?.let {
            // A null or empty roles list gives false. Roles other than 2 are ignored.
            !it.isEmpty() && (it.contains(2) || it.contains(2.0))
        } ?: false
}
