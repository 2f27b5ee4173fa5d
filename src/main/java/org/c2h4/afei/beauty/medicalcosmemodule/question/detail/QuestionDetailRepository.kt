/*
 * Fetches a question's answer info by uid as a Flow from the medical-cosmetic service, which is
 * taken from NetworkProvider only on first use.
 */
package org.c2h4.afei.beauty.medicalcosmemodule.question.detail

import app.api.MedicalCosmeService
import kotlinx.coroutines.flow.Flow
import org.c2h4.afei.beauty.medicalcosmemodule.question.detail.model.QuestionAnswerInfoResponse
import org.c2h4.afei.beauty.net.NetworkProvider

class QuestionDetailRepository {
    private val apiService: MedicalCosmeService by lazy {
        NetworkProvider.medicalCosmeService
    }

    fun fetchAnswerInfo(uid:Int): Flow<QuestionAnswerInfoResponse> {
        return apiService.fetchQuestionAnswerInfo(uid)
    }
}
