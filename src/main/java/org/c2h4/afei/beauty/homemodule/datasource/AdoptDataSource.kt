/*
 * Wraps the cat-adoption and article-tag HTTP endpoints and hands each result to a ResultCallback.
 * Each instance method builds form parameters, posts them with OkGo to a URL kept in the companion
 * object, and passes the parsed body to callBack.onSuccess, then calls onFinish from OkGo's
 * onFinish hook. The companion's postAdoptEntrance collects a Flow from NetworkProvider instead,
 * so its callbacks run on the main dispatcher. Instances hold no state of their own, so calls can
 * be made in any order.
 */
package org.c2h4.afei.beauty.homemodule.datasource

import android.text.TextUtils
import com.lzy.okgo.model.BaseResponse
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.lzy.okgo.model.HttpParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import models.TagBean
import org.c2h4.afei.beauty.AppConfig
import org.c2h4.afei.beauty.callback.JsonCallback
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.homemodule.model.AdoptDetailModel
import org.c2h4.afei.beauty.homemodule.model.AdoptSucceedModel
import org.c2h4.afei.beauty.homemodule.model.CatGreetingShowModel
import org.c2h4.afei.beauty.homemodule.model.EditTagModel
import org.c2h4.afei.beauty.net.NetworkProvider

class AdoptDataSource {

    /**
     * A zero avatUid or a null or empty nickname is left out of the request entirely; for example,
     * updateCatInfo(0, "Mimi") posts only nickname.
     */
    fun updateCatInfo(avatUid: Int, nickname: String?, callBack: ResultCallback<BaseResponse>) {
        val params = HttpParams()
        if (avatUid != 0) {
            params.put("avat_uid", avatUid)
        }
        if (!TextUtils.isEmpty(nickname)) {
            params.put("nickname", nickname)
        }
        OkGo.post<BaseResponse?>(infoUpdateUrl).params(params)
            .execute(object : JsonCallback<BaseResponse?>() {
                override fun onSuccess(response: Response<BaseResponse?>) {
                    super.onSuccess(response)
                    // body() can be null, and it is passed on to the callback unchanged.
                    callBack.onSuccess(response.body())
                }

                override fun onError(response: Response<BaseResponse?>) {
                    super.onError(response)
                }

                override fun onFinish() {
                    super.onFinish()
                    callBack.onFinish()
                }
            })
    }

    /**
     * Uids with a value of 0 or below are skipped, and a null or empty list posts no parameters.
     * The false argument stops HttpParams from replacing an earlier value under the same key, so
     * the repeated "tag_uids[]" keys add up. For example, uids 3, 0 and 7 post tag_uids[]=3 and
     * tag_uids[]=7.
     */
    fun updateTags(tags: List<TagBean>?, callBack: ResultCallback<BaseResponse?>) {
        val params = HttpParams()
        if (tags != null && tags.size > 0) {
            for (t in tags) {
                if (t.uid > 0) {
                    params.put("tag_uids[]", t.uid, false)
                }
            }
        }
        OkGo.post<BaseResponse?>(tagsSelectUpdateUrl).params(params)
            .execute(object : JsonCallback<BaseResponse?>() {
                override fun onSuccess(response: Response<BaseResponse?>) {
                    super.onSuccess(response)
                    callBack.onSuccess(response.body())
                }

                override fun onError(response: Response<BaseResponse?>) {
                    super.onError(response)
                    callBack.onError()
                }

                override fun onFinish() {
                    super.onFinish()
                    callBack.onFinish()
                }
            })
    }

    /**
     * The request carries no parameters.
     */
    fun fetchAdoptDetail(callBack: ResultCallback<AdoptDetailModel>) {
        OkGo.post<AdoptDetailModel?>(avatarListUrl).execute(object : JsonCallback<AdoptDetailModel?>() {
            override fun onSuccess(response: Response<AdoptDetailModel?>) {
                super.onSuccess(response)
                callBack.onSuccess(response.body())
            }

            override fun onError(response: Response<AdoptDetailModel?>) {
                super.onError(response)
            }

            override fun onFinish() {
                super.onFinish()
                callBack.onFinish()
            }
        })
    }

    /**
     * Unlike updateCatInfo, both parameters are attached without any check, so a zero uid or a
     * null nickname is still handed to the request.
     */
    fun adoptCat(avatUid: Int, value: String?, callBack: ResultCallback<AdoptSucceedModel>) {
        OkGo.post<AdoptSucceedModel?>(adoptUrl).params("avat_uid", avatUid).params("nickname", value)
            .execute(object : JsonCallback<AdoptSucceedModel?>() {
                override fun onSuccess(response: Response<AdoptSucceedModel?>) {
                    super.onSuccess(response)
                    callBack.onSuccess(response.body())
                }

                override fun onError(response: Response<AdoptSucceedModel?>) {
                    super.onError(response)
                    callBack.onError()
                }

                override fun onFinish() {
                    super.onFinish()
                    callBack.onFinish()
                }
            })
    }

    /**
     * Posts with no parameters and parses the response as EditTagModel, which may be null on
     * success.
     */
    fun fetchSectionTags(callBack: ResultCallback<EditTagModel?>) {
        OkGo.post<EditTagModel?>(sectionSelectShowUrl).execute(object : JsonCallback<EditTagModel?>() {
            override fun onSuccess(response: Response<EditTagModel?>) {
                super.onSuccess(response)
                callBack.onSuccess(response.body())
            }

            override fun onError(response: Response<EditTagModel?>) {
                super.onError(response)
                callBack.onError()
            }

            override fun onFinish() {
                super.onFinish()
                callBack.onFinish()
            }
        })
    }

    /**
     * Each URL is built once, when the companion object is first initialised, from the value of
     * AppConfig.channelCode at that moment.
     */
    companion object {
        private val avatarListUrl = AppConfig.channelCode + "/cat/avatar/list/v1"
        private val adoptUrl = AppConfig.channelCode + "/cat/adopt/v1"
        private val infoUpdateUrl = AppConfig.channelCode + "/cat/info/update/v1"
        private val greetingShowUrl = AppConfig.channelCode + "/cat/greeting/show/v4"
        private val tagsSelectListUrl = AppConfig.channelCode + "/article/tags/select/list/v2"
        private val sectionSelectShowUrl =
            AppConfig.channelCode + "/article/section/select/show/v2"
        private val tagsSelectUpdateUrl =
            AppConfig.channelCode + "/article/tags/select/update/v2"

        /**
         * Every call creates a new CoroutineScope on Dispatchers.Main, so onSuccess, onError and
         * onFinish all run on the main thread. A null callBack still sends the request and ignores
         * the result. Because catch sits upstream of onCompletion, an error is handled first and
         * the flow then completes normally. That means onFinish follows either the onSuccess calls
         * or onError.
         */
        @JvmStatic
        fun postAdoptEntrance(callBack: ResultCallback<CatGreetingShowModel?>?, city: String?) {
            CoroutineScope(Dispatchers.Main)
                .launch {
                    NetworkProvider.productContentService
                        .catGreetingShow(city)
                        .catch {
                            // This catches only exceptions thrown by catGreetingShow's flow.
                            // Exceptions thrown inside the collect block below are not caught
                            // here.
                            callBack?.onError()
                        }
                        .onCompletion {
                            callBack?.onFinish()
                        }
                        .collect {
                            // onSuccess runs once for every value the flow emits.
                            callBack?.onSuccess(it)
                        }

                }
        }


    }
}
