/*
 * Fetches one page of question answers from the medical cosmetics service and reshapes it into a
 * PageBean for the paging helpers.
 */
package org.c2h4.afei.beauty.medicalcosmemodule.question.mine

import app.api.MedicalCosmeService
import gfx.error.CodedException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.c2h4.afei.base.common.paging.PageBean
import org.c2h4.afei.beauty.medicalcosmemodule.question.mine.model.QuestionAnswerResponse
import org.c2h4.afei.beauty.net.NetworkProvider

class QuestionMineRepository {

    private val service: MedicalCosmeService by lazy { NetworkProvider.medicalCosmeService }

    /**
     * A retcode of 0 yields PageBean(page, pageSize, questionAnswers, hasNext), for example page 2
     * with size 15. Any other retcode throws CodedException with the code and message, ending the
     * flow with that error.
     */
    fun userQuestionAnswerList(page: Int, pageSize: Int): Flow<PageBean<Any>> {
        return service.fetchUserQuestionAnswerList(page, pageSize)
            .map { it: QuestionAnswerResponse ->
                // A non-zero retcode marks a failed request
                if (it.retcode != 0) {
                    throw CodedException(it.retcode, it.retmsg)
                }
                PageBean(page, pageSize, it.questionAnswers, it.hasNext)
            }
    }
}
