/*
 * Loads a recommendation questionnaire, tracks which option ids the user picks and submits them.
 * start fetches the questionnaire for a uid and stores it in questionnaireState, which callers
 * observe through getQuestionnaireState. isSelected and setSelected read and change the shared id
 * set that onSubmit later sends as strings, along with the questionnaire uid. Both requests run in
 * viewModelScope and show a toast on failure.
 */
package org.c2h4.afei.beauty.custom.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.custom.model.RecommendationQuesModel
import org.c2h4.afei.beauty.net.NetworkProvider

class PreRecommendDoctorViewModel : ViewModel() {
    private val questionnaireState = MutableStateFlow<RecommendationQuesModel.Questionnaire?>(null)
    /**
     * A set, so selecting the same id twice keeps only one entry.
     */
    private val selectedIds = hashSetOf<Int>()

    fun getQuestionnaireState() = questionnaireState

    fun isSelected(id: Int?): Boolean {
        // A null id always counts as unselected.
        id ?: return false
        return selectedIds.contains(id)
    }

    fun onSubmit(onNext: () -> Unit) {
        viewModelScope.launch {
            NetworkProvider.productContentService
                .updateQuestionnaireAnswer(
                    questionnaireState.value?.uid?.toString() ?: "",
                    *selectedIds.map { it.toString() }.toTypedArray()
                )
                .catch { ToastUtils.showShort(it.message ?: it.toString()) }
                .collect {
                    // A missing or non-zero retcode means the request failed
                    if (it.retcode != 0)
                        ToastUtils.showShort(it.retmsg)
                    else {
                        // Errors thrown by the request end in catch, which shows a toast, so
                        // onNext does not run.
                        onNext.invoke()
                    }
                }
        }
    }


    fun setSelected(id: Int?, selected: Boolean) {
        // Null ids are ignored, and removing an id that is not present changes nothing.
        id?.let {
            if (selected) {
                selectedIds.add(id)
            } else {
                selectedIds.remove(id)
            }
        }
    }

    fun start(recoUid: String?) {
        // Without a uid no request is made and the state stays null.
        recoUid ?: return
        viewModelScope.launch {
            NetworkProvider.productContentService
                .fetchRecommendationQuestionnaire(recoUid)
                .catch { ToastUtils.showShort(it.message ?: it.toString()) }
                .collect { resp ->
                    questionnaireState.update {
                        resp.questionnaire
                    }
                }
        }
    }
}
