/*
 * Requests a token lookup from the system user service and turns each response into a typed
 * CatToken. getCatToken wraps the service's Flow in CatTokenFlow, and CatTokenCollector maps each
 * model on its way to the caller. A non-zero retcode ends collection with a CodedException.
 */
package org.c2h4.afei.beauty.communitymodule.datasource

import app.api.SystemUserService
import gfx.error.CodedException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.c2h4.afei.beauty.communitymodule.model.CatTokenModel
import org.c2h4.afei.beauty.net.NetworkProvider
import org.c2h4.afei.beauty.utils.CatToken

object CatTokenDataRepository {

    /**
     * The service is looked up on first use, not when the object is created.
     */
    private val api = lazy {
        NetworkProvider.systemUserService
    }

    private fun getApi(): SystemUserService = api.value

    /**
     * The service call happens here, but the mapping runs only when the returned flow is
     * collected.
     */
    fun getCatToken(catToken:String): Flow<CatToken> {
        val model = getApi().fetchCatToken(catToken)
        return CatTokenFlow(model)
    }

    class CatTokenFlow(private val flow: Flow<CatTokenModel>) : Flow<CatToken> {

        // Turns each response into the CatToken matching its token type
        class CatTokenCollector(private val collector: FlowCollector<CatToken>) : FlowCollector<CatTokenModel> {

            /**
             * Example: retcode 0 with tokenType "product" emits ProductLibrary, and an unlisted
             * type emits Unknown. Any other retcode throws with retmsg and emits nothing.
             */
            override suspend fun emit(value: CatTokenModel) {
                if (value.retcode.toInt() != 0) {
                    throw CodedException(value.retcode.toInt(), value.retmsg)
                }
                val token =  when(value.data.tokenType){
                    "general"-> CatToken.General(value.data)
                    "user"-> CatToken.PersonHomePage(value.data)
                    "product"-> CatToken.ProductLibrary(value.data)
                    "mall"-> CatToken.CatShop(value.data)
                    else-> CatToken.Unknown(value.data)
                }

                collector.emit(token)
            }
        }

        override suspend fun collect(collector: FlowCollector<CatToken>) {
            flow.collect(CatTokenCollector(collector))
        }
    }
}
