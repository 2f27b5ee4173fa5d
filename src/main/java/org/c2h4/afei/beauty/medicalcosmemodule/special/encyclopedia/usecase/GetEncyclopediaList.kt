/*
 * Builds paged loading for the encyclopedia list: execute returns a Paging 3 pager whose loader
 * fetches one page from the medical-cosme service and turns each response into a page of entries.
 */
package org.c2h4.afei.beauty.medicalcosmemodule.special.encyclopedia.usecase

import androidx.paging.Pager
import androidx.paging.PagingSource
import app.api.MedicalCosmeService
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.single
import org.c2h4.afei.beauty.base.UseCase
import org.c2h4.afei.beauty.base.paging.createPager
import org.c2h4.afei.beauty.medicalcosmemodule.special.encyclopedia.model.EncyclopediaListResponse
import org.c2h4.afei.beauty.net.NetworkProvider

class GetEncyclopediaList :
    UseCase<Unit, Pager<Int, EncyclopediaListResponse.Encyclopedia>>() {
    private val api: MedicalCosmeService by lazy { NetworkProvider.medicalCosmeService }

    override suspend fun execute(params: Unit): Result<Pager<Int, EncyclopediaListResponse.Encyclopedia>> {
        // Each load takes the one emission of the fetch flow. A missing list becomes an empty
        // page, and paging stops when hasNext is false or null.
        val pager = createPager { page, pageSize ->
            api.fetchEncyclopediaList(page, pageSize).map { response ->
                PagingSource.LoadResult.Page(
                    data = response.encyclopedias.orEmpty().toList(),
                    prevKey = if (page == 1) null else page,
                    nextKey = if (response.hasNext == true) page + 1 else null
                )
            }.single()
        }
        return Result.success(pager)
    }

}
