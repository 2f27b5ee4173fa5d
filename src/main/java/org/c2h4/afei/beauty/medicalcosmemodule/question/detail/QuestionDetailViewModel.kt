/*
 * Loads a question's answer info in the ViewModel's scope and publishes each response to
 * answerLiveData. The repository is created only when a load first runs.
 */
package org.c2h4.afei.beauty.medicalcosmemodule.question.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.medicalcosmemodule.question.detail.model.QuestionAnswerInfoResponse

class QuestionDetailViewModel : ViewModel() {
    private val repositoryLazy = lazy {
        QuestionDetailRepository()
    }

    private val repository: QuestionDetailRepository by repositoryLazy

    private val liveDataLazy = lazy {
        MutableLiveData<QuestionAnswerInfoResponse>()
    }

    private val liveData: MutableLiveData<QuestionAnswerInfoResponse> by liveDataLazy

    /**
     * Reading liveData here forces its lazy creation during construction, so the exposed and
     * internal references are the same object.
     */
    val answerLiveData: MutableLiveData<QuestionAnswerInfoResponse> = liveData

    /**
     * Each call starts a new coroutine. Errors are swallowed, so the LiveData keeps its last
     * value. Because postValue is used, several responses arriving before the main thread runs may
     * collapse into the latest one.
     */
    fun loadAnswerInfo(uid:Int) {
        viewModelScope.launch {
            repository.fetchAnswerInfo(uid)
                .catch { e ->
                    // 忽略请求错误
                }.collect { response ->
                    liveData.postValue(response)
                }
        }  }
}
