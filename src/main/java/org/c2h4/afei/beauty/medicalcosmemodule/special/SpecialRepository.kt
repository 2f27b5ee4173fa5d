/*
 * Passes the medical-cosmetic service's question-create guide and special column index requests
 * straight through as Flows, with no caching or mapping.
 */
package org.c2h4.afei.beauty.medicalcosmemodule.special

import app.api.MedicalCosmeService
import kotlinx.coroutines.flow.Flow
import org.c2h4.afei.beauty.medicalcosmemodule.special.model.QuestionCreateGuideResponse
import org.c2h4.afei.beauty.medicalcosmemodule.special.model.SpecialColumnIndexResponse
import org.c2h4.afei.beauty.net.NetworkProvider

/**
 * 专栏相关数据仓库
 */
class SpecialRepository {

    /**
     * Resolved from NetworkProvider on first access, not when the repository is constructed.
     */
    private val apiService: MedicalCosmeService by lazy {
        NetworkProvider.medicalCosmeService
    }

    fun getQuestionCreateGuide(): Flow<QuestionCreateGuideResponse> =
        apiService.fetchQuestionCreateGuide()

    fun getSpecialColumnIndex(): Flow<SpecialColumnIndexResponse?> =
        apiService.fetchSpecialColumnIndex()
}
