/*
 * Backs a special-column screen: it loads column index data, turns its tab order into tab
 * descriptors, tracks the user's question count and drives the flow that opens the
 * question-creation dialog. Index responses go from the repository into
 * specialColumnIndexLiveData, and tabEntities and questionCountLiveData are derived from there.
 * The question count is also changed by bus events, so the instance registers with the default
 * EventBus when built and unregisters when cleared. The guide flow reports progress to the caller
 * through the showLoading and hideLoading callbacks and publishes the guide response through
 * questionCreateGuideLiveData.
 */
package org.c2h4.afei.beauty.medicalcosmemodule.special

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import events.MedicalQuestionEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import org.c2h4.afei.beauty.medicalcosmemodule.special.answer.SpecialAnswerFragment
import org.c2h4.afei.beauty.medicalcosmemodule.special.article.SpecialArticleFragment
import org.c2h4.afei.beauty.medicalcosmemodule.special.dialog.ConfirmQuestionDialog
import org.c2h4.afei.beauty.medicalcosmemodule.special.encyclopedia.SpecialEncyclopediaFragment
import org.c2h4.afei.beauty.medicalcosmemodule.special.model.QuestionCreateGuideResponse
import org.c2h4.afei.beauty.medicalcosmemodule.special.model.SpecialColumnIndexResponse
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SpecialViewModel : ViewModel() {
    private val repository: SpecialRepository by lazy {
        SpecialRepository()
    }

    val specialColumnIndexLiveData: MutableLiveData<SpecialColumnIndexResponse> by lazy {
        MutableLiveData<SpecialColumnIndexResponse>()
    }
    /**
     * Recomputed whenever a new index response is posted, so the tab list follows the response's
     * tabsOrder.
     */
    val tabEntities: LiveData<List<TabEntity>> by lazy {
        specialColumnIndexLiveData.map(TabsMapper)
    }

    val loginFlow by lazy { MutableSharedFlow<Boolean>() }

    data class TabEntity(
        val title: String,
        val selectIcon: Int,
        val unSelectIcon: Int,
        val fragClass: Class<out Fragment>
    )

    private object TabsMapper : Function1<SpecialColumnIndexResponse, List<TabEntity>> {
        override fun invoke(p1: SpecialColumnIndexResponse): List<TabEntity> {
            // Keeps the response's order and drops unknown types. For example, tabsOrder
            // ["encyclopedia", "video", "article"] yields two tabs, the encyclopedia tab first and
            // then the article tab.
            return p1.tabsOrder
                .asSequence()
                .filter { // only these tab types are shown
                    it in arrayOf("article", "question_answer", "encyclopedia")
                }
                .map {
                    when (it) {
                        "article" -> TabEntity(
                            "文章",
                            R.drawable.icon_article_pre, R.drawable.icon_article,
                            SpecialArticleFragment::class.java
                        )

                        "question_answer" -> TabEntity(
                            "答疑",
                            R.drawable.icon_q_a_pre, R.drawable.icon_q_a,
                            SpecialAnswerFragment::class.java
                        )

                        "encyclopedia" -> TabEntity(
                            "百科",
                            R.drawable.icon_encyclopedia_pre,
                            R.drawable.icon_encyclopedia,
                            SpecialEncyclopediaFragment::class.java
                        )

                        else -> TabEntity("-", 0, 0, Fragment::class.java)
                    }
                }.toList()
        }
    }

    /**
     * Filled from userQuestionCount on each accepted index load, then adjusted by
     * MedicalQuestionEvent deltas in between.
     */
    val questionCountLiveData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    fun showCreateQuestionGuide(
        manager: FragmentManager,
        showLoading: () -> Unit,
        hideLoading: () -> Unit
    ) {
        AnalyticsTracker.logEvent(
            "医美专栏-我要提问", "医美",
            "点击", emptyMap<String, Any>(), true
        )
        // Everything below runs inside the login check's callback.
        LoginInterceptor().checkLogin {
            viewModelScope.launch {
                withContext(Dispatchers.Main) {
                    showLoading()
                }
                // On a failed flow the loading indicator is hidden on the main dispatcher, no
                // value is collected and no dialog appears.
                repository.getQuestionCreateGuide().catch {
                    Dispatchers.Main
                    {
                        hideLoading()
                    }
                }.collect {
                    // The response is published before retcode is checked, so observers also
                    // receive failed responses.
                    questionCreateGuideLiveData.postValue(it)
                    if (it.retcode != 0) {
                        // Only -3000 resets the session and shows the server message; every
                        // failure hides the loading indicator before returning.
                        if (it.retcode == -3000) {
                            LoginInterceptor().resetSession()
                            ToastUtils.showShort(it.retmsg)
                        }
                        hideLoading()
                        return@collect
                    }
                    // Both images are requested through Coil's shared loader and awaited before
                    // the dialog opens, so the dialog does not appear until these fetches finish.
                    val imgRequest =
                        ImageRequest.Builder(Utils.getApp()).data(it.imgUrl).build()
                    val cannotCreateRequest =
                        ImageRequest.Builder(Utils.getApp()).data(it.cannotCreateImgUrl).build()
                    Coil.imageLoader(Utils.getApp()).execute(imgRequest)
                    Coil.imageLoader(Utils.getApp()).execute(cannotCreateRequest)
                    // The dialog is shown first and the loading indicator stays up for another 300
                    // ms after it.
                    withContext(Dispatchers.Main) {
                        ConfirmQuestionDialog().show(manager, "confirm")
                        delay(300)
                        hideLoading()
                    }
                }
            }
        }
    }

    val questionCreateGuideLiveData: MutableLiveData<QuestionCreateGuideResponse> by lazy {
        MutableLiveData<QuestionCreateGuideResponse>()
    }

    fun loadSpecialColumnIndex() {
        viewModelScope.launch {
            repository.getSpecialColumnIndex().catch {
                // errors are ignored
            }.collect {
                // A response is accepted only when it is non-null, has retcode 0 and is not equal
                // to the value already held. That equality check stops a repeated identical result
                // from re-posting the tabs and resetting the question count.
                if (it != null && it.retcode == 0 && it != specialColumnIndexLiveData.value) {
                    specialColumnIndexLiveData.postValue(it)
                    questionCountLiveData.postValue(it.userQuestionCount)
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Pairs with the registration in init so the bus stops delivering events to this instance
        // once it is cleared.
        EventBus.getDefault().unregister(this)
    }

    init {
        EventBus.getDefault().register(this)
    }

    @Subscribe
    fun onMineQuestionCountChangeEvent(event: MedicalQuestionEvent) {
        // An unset count counts as 0. For example, a held value of 3 and a change count of -1
        // posts 2; with nothing held yet, a change count of 1 posts 1. postValue lets this run on
        // whatever thread the bus delivers on.
        val now = questionCountLiveData.value ?: 0
        questionCountLiveData.postValue(
            now + event.getChangeCount()
        )
    }
}
