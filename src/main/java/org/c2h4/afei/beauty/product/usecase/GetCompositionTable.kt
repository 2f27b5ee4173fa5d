/*
 * Loads a product's composition view for one id by zipping two service flows: the efficacy
 * interpretation report and the composition tables. Before pairing, init() is called on every
 * composition entry nested in the tables. The pair is then wrapped as a successful Result, and
 * upstream exceptions become a failed Result. The result holder compares by report and form.
 */
package org.c2h4.afei.beauty.product.usecase

import app.api.ProductContentService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.zip
import org.c2h4.afei.beauty.base.UseCase
import org.c2h4.afei.beauty.net.NetworkProvider
import org.c2h4.afei.beauty.product.model.PdtCompositionModel
import org.c2h4.afei.beauty.product.model.ProductCompositionEfficacyInterpretModel

class GetCompositionTable : UseCase<Int, GetCompositionTable.CompositionTableResult>() {

  private val service: ProductContentService by lazy { NetworkProvider.productContentService }

  override suspend fun execute(p: Int): Result<GetCompositionTable.CompositionTableResult> = executeById(p)

  /**
   * zip pairs emissions one-to-one and stops when either flow ends, so single() needs exactly one
   * pair: if there is no pair or more than one, single() throws rather than returning a failure.
   */
  protected suspend fun executeById(id: Int): Result<GetCompositionTable.CompositionTableResult> {
    val reportFlow = service.fetchCompositionEfficacyInterpret(id)
    val tablesFlow = service.fetchCompositionTables(id)
    // Initialize every composition entry before the table is emitted.
    val initializedTablesFlow = tablesFlow.map { model ->
      model.tables?.forEach { table ->
        table.subTables.forEach { subTable ->
          subTable.groups.forEach { group ->
            group.cpts.forEach { cpt ->
              cpt.init()
            }
          }
        }
      }
      model
    }
    // catch sits after zip, so it converts errors from the fetches, init() or zip itself. flowOn
    // runs all of that upstream work on Dispatchers.Default.
    val flow = reportFlow.zip(initializedTablesFlow) { report, table ->
      Result.success(CompositionTableResult(report.infos, table))
    }.catch { e ->
      emit(Result.failure<CompositionTableResult>(e))
    }.flowOn(Dispatchers.Default)
    return flow.single()
  }

  class CompositionTableResult(
    val report: ProductCompositionEfficacyInterpretModel.Infos?,
    val form    : PdtCompositionModel
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is CompositionTableResult) {
        return false
      }
      if (report != other.report) {
        return false
      }
      if (form != other.form) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      // A null report contributes 0, e.g. a null report and a form hash of 5 give 0 * 31 + 5 = 5.
      return (report?.hashCode() ?: 0) * 31 + form.hashCode()
    }

    override fun toString(): String {
      return "Model(report=$report, form=$form)"
    }
  }
}
