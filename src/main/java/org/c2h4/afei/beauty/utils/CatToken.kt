/*
 * Wraps a CatTokenModel.Data in one of six Parcelable variants of a sealed class, so the kind of
 * token travels with its data, for example through a Bundle. getToken2 reads the token string back
 * from whichever variant it is.
 */
package org.c2h4.afei.beauty.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import org.c2h4.afei.beauty.communitymodule.model.CatTokenModel

sealed class CatToken : Parcelable {

    @Parcelize
    class General(val model: CatTokenModel.Data) : CatToken()

    @Parcelize
    class ProductLibrary(val model: CatTokenModel.Data) : CatToken()

    @Parcelize
    class Unknown(val model: CatTokenModel.Data?) : CatToken()

    @Parcelize
    class WoolNews(val model: CatTokenModel.Data) : CatToken()

    @Parcelize
    class CatShop(val model: CatTokenModel.Data) : CatToken()

    @Parcelize
    class PersonHomePage(val model: CatTokenModel.Data) : CatToken()

    /**
     * The when covers every variant, so it needs no else branch. Unknown is the only variant whose
     * model may be null, and then the result is null.
     */
    fun getToken2(): String? {
        return when (val token = this) {
            is CatShop -> token.model.token
            is General -> token.model.token
            is PersonHomePage -> token.model.token
            is ProductLibrary -> token.model.token
            is Unknown -> token.model?.token
            is WoolNews -> token.model.token
        }
    }
}
