package soltevik

import adapter.SolteVikAdapter
import org.c2h4.afei.beauty.checkmodule.model.ReportItem
import org.c2h4.afei.beauty.minemodule.model.NewSolteVikModel

/**
 * What the skin-trend screen asks of its presenter: load the record, fill the list one metric at
 * a time, and hand a second record for comparison to the items already shown.
 */
interface SolteVikPresenter {
    fun refresh()

    fun addTotalScore(isSecondary: Boolean = false)

    fun addBlackheadItem(isSecondary: Boolean = false)

    /** The region whose data must be present: 0 whole face, 1 cheek, 2 T-zone, 3 chin. */
    fun addOilShineItem(isSecondary: Int = 0)

    fun addSmoothnessItem()

    /** The kind whose data must be present: 0 severity, 1 pigmental, 2 vascular, 3 structural. */
    fun addDarkCircleItem(index: Int = 0)

    fun addAcneItem()

    fun attachAdapter(adapter: SolteVikAdapter, titleModels: ArrayList<ReportItem>)

    fun bindRecordModel(model: NewSolteVikModel)
}
