/*
 * Loads one skin-tracking record through SkinTrackApi and turns each metric it holds into an item
 * in the attached SolteVikAdapter, adding a matching ReportItem title to the shared titleModels
 * list. attachAdapter has to run before refresh, since the add methods write to the lateinit
 * titleModels. bindRecordModel later pushes a second record's values into the items already in the
 * adapter, matched by item type. onDestroy drops the adapter reference, after which new items are
 * no longer added, though titles still are.
 */
package soltevik

import adapter.SolteVikAdapter
import app.api3.SkinTrackApi
import diagday.DiagDayItem
import mvp.BasePresenter
import org.c2h4.afei.beauty.checkmodule.model.ReportItem
import org.c2h4.afei.beauty.minemodule.model.NewSolteVikModel
import org.c2h4.afei.beauty.minemodule.model.SingleSeriesHolder
import org.c2h4.afei.beauty.minemodule.model.SkinLogCalendar
import org.c2h4.afei.beauty.minemodule.model.SolteVikCalendar
import org.c2h4.afei.beauty.minemodule.model.SolteVikCalendarSet
import org.c2h4.afei.beauty.minemodule.model.SkinSeriesHolder
import org.c2h4.afei.beauty.minemodule.model.SkinTrendCalendar

class SolteVikPresenterImpl : BasePresenter<SolteVikView>(), SolteVikPresenter {
    /**
     * Set by attachAdapter and cleared by onDestroy; while it is null, the add methods build no
     * visible item but still add their title.
     */
    private var adapter: SolteVikAdapter? = null
    /**
     * Reading this before attachAdapter throws UninitializedPropertyAccessException. The list ends
     * up one entry shorter than the adapter's items, because the diag-day item gets no title.
     */
    lateinit var titleModels: ArrayList<ReportItem>
    private val dataLoader = SkinTrackApi()
    /**
     * record holds the last successfully loaded model; latestRecord holds the comparison model
     * from bindRecordModel.
     */
    private var record: NewSolteVikModel? = null
    private var latestRecord: NewSolteVikModel? = null;
    /**
     * Each refresh adds to what the adapter and titleModels already hold; nothing here clears them
     * first.
     */
    override fun refresh() {
        loadRecord()
    }

    private fun loadRecord() {
        // Both onResult and fail call hideLoading, so the spinner is dismissed on either outcome.
        view.showLoading()
        dataLoader.getSkinTrack(false,
            object: SkinTrackApi.SkinTrackCallback {
                override fun onResult(model: NewSolteVikModel) {
                    view.hideLoading()
                    record = model
                    // The order of these calls fixes the on-screen order: diag day, total score,
                    // oil, smoothness, dark circles, acne, blackheads.
                    record?.let {
                        updateDiagDay(it.diag_day)
                        addTotalScore()
                        addOilShineItem()
                        addSmoothnessItem()
                        addDarkCircleItem()
                        addAcneItem()
                        addBlackheadItem()
                        view.showContent()
                    }
                }

                override fun fail() {
                    view.hideLoading()
                }

            })
    }

    override fun addTotalScore(isSecondary: Boolean) {
        record?.let {
            /**
             * The elvis return leaves addTotalScore entirely, so a null total_score adds neither
             * an item nor a title; the same pattern recurs in the blackhead, smoothness and acne
             * methods.
             */
            val model = SkinTrendCalendar(it.total_score?: return)
            adapter?.let {
                it.addItem(model)
            }
            titleModels.add(ReportItem("综合得分", 0))
        }
    }

    override fun addBlackheadItem(isSecondary: Boolean) {
        record?.let {
            val model = SingleSeriesHolder(it.blackhead_severity?: return)
            adapter?.let {
                it.addItem(model)
            }
            titleModels.add(ReportItem("黑头", 5))
        }
    }

    /**
     * Only the region chosen by isSecondary is checked: 0 overall, 1 cheek, 2 T-zone, 3 chin. For
     * example, isSecondary 1 with a null cheek_oil_shine returns early, while isSecondary 5 skips
     * every check and builds the set even if all four values are null.
     */
    override fun addOilShineItem(isSecondary: Int) {
        // Skip when the requested region has no oil data
        if (0 == isSecondary) {
            if (null == record?.oil_shine) {
                return
            }
        }
        if (1 == isSecondary) {
            if (null == record?.cheek_oil_shine) {
                return
            }
        }
        if (2 == isSecondary) {
            if (null == record?.tzone_oil_shine) {
                return
            }
        }

        if (3 == isSecondary) {
            if (null == record?.chin_oil_shine) {
                return
            }
        }

        record?.let {
            /**
             * The set always takes all four oil values, whichever region passed the check above.
             */
            val model = SolteVikCalendarSet(it.oil_shine, it.cheek_oil_shine,
                it.tzone_oil_shine, it.chin_oil_shine)
            adapter?.let {
                it.addItem(model)
            }
            titleModels.add(ReportItem("出油状况", 1))
        }
    }

    override fun addSmoothnessItem() {
        record?.let {
            val model = SkinLogCalendar(it.coarseness?: return)
            adapter?.let {
                it.addItem(model)
            }
            titleModels.add(ReportItem("光滑度", 2))
        }
    }

    /**
     * index selects the field checked: 0 severity, 1 pigmental, 2 vascular, 3 structural; any
     * other index builds the holder unchecked.
     */
    override fun addDarkCircleItem(index: Int) {
        // Skip when the requested dark circle type has no data
        if (index == 0) {
            if (null == record?.dark_circle_severity) {
                return
            }
        }
        if (index == 2) {
            if (null == record?.dark_circle_vascular) {
                return
            }
        }
        if (index == 1) {
            if (null == record?.dark_circle_pigmental) {
                return
            }
        }
        if (index == 3) {
            if (null == record?.dark_circle_structural) {
                return
            }
        }
        record?.let {
            val model = SkinSeriesHolder(it.dark_circle_severity, it.dark_circle_pigmental, it.dark_circle_vascular, it.dark_circle_structural)
            adapter?.let {
                it.addItem(model)
            }
            titleModels.add(ReportItem("黑眼圈", 3))
        }
    }

    override fun addAcneItem() {
        record?.let {
            val model = SolteVikCalendar(it.acne_severity?: return)
            adapter?.let {
                it.addItem(model)
            }
            titleModels.add(ReportItem("痘痘", 4))
        }
    }

    /**
     * No title is added for this item, unlike the other add methods.
     */
    fun updateDiagDay(diagDay: Int) {
        adapter?.let {
            if (null != adapter) {
                it.addItem(DiagDayItem(diagDay))
            }
        }
    }

    override fun attachAdapter(adapter: SolteVikAdapter, titleModels: ArrayList<ReportItem>) {
        this.adapter = adapter
        this.titleModels = titleModels
    }

    override fun onDestroy() {
        adapter?.let {
            adapter = null
        }
    }

    // Passes the comparison record to the items already shown in the adapter
    override fun bindRecordModel(model: NewSolteVikModel) {
        // The model is stored even when no adapter is attached, but only items present right now
        // are updated; items added by a later refresh do not receive it.
        latestRecord = model
        adapter?.let {
            if (null != adapter && null != adapter!!.data) {
                val size = adapter!!.data.size
                if (size > 0) {
                    // Each item type gets the comparison fields it was built from; the four oil
                    // setters map to overall, cheek, T-zone and chin in that order. DiagDayItem
                    // matches no branch and is left unchanged.
                    for (item in adapter!!.data) {
                        if (item is SkinTrendCalendar) {
                            item.setSecondaryModel(latestRecord?.total_score)
                        } else if (item is SolteVikCalendarSet) {
                            item.setSecondaryModel(latestRecord?.oil_shine)
                            item.setSecondaryRecord(latestRecord?.cheek_oil_shine)
                            item.setSecondaryStats(latestRecord?.tzone_oil_shine)
                            item.setSecondaryLog(latestRecord?.chin_oil_shine)
                        } else if (item is SkinLogCalendar) {
                            item.setSecondaryModel(latestRecord?.coarseness)
                        } else if (item is SkinSeriesHolder) {
                            item.setYearVascular(latestRecord?.dark_circle_vascular)
                            item.setYearPigmental(latestRecord?.dark_circle_pigmental)
                            item.setYearSeverity(latestRecord?.dark_circle_severity)
                            item.setYearStructural(latestRecord?.dark_circle_structural)
                        } else if (item is SolteVikCalendar) {
                            item.setSecondaryModel(latestRecord?.acne_severity)
                        } else if (item is SingleSeriesHolder) {
                            item.setSecondaryRecord(latestRecord?.blackhead_severity)
                        }
                    }
                }
            }

        }
    }

}
