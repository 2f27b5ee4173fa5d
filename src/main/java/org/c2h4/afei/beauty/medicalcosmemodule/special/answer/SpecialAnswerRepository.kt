/*
 * Exposes the paged question-answer endpoint as a flow of PageBean, pairing the requested page and
 * size with the returned items and the next-page flag.
 */
package org.c2h4.afei.beauty.medicalcosmemodule.special.answer

import gfx.error.CodedException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.c2h4.afei.base.common.paging.PageBean
import org.c2h4.afei.beauty.net.NetworkProvider

class SpecialAnswerRepository {
    private val apiLazy = lazy { NetworkProvider.medicalCosmeService }

    private val api by apiLazy

    fun questionAnswerList(
        page: Int,
        pageSize: Int
    ): Flow<PageBean<Any>> {
        return api.fetchQuestionAnswerList(page, pageSize)
            .map {
                // A nonzero retcode throws inside map, so collectors receive a CodedException
                // instead of a page.
                if (it.retcode != 0) {
                    throw CodedException(it.retcode, it.retmsg)
                }

                PageBean(
                    page, pageSize, it.questionAnswers,
                    it.hasNext
                )
            }
    }
}
