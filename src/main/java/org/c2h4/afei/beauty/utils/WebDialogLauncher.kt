/*
 * Requests a web tip by posting a WebTipShowEvent on the default EventBus. The event carries a
 * path built from the channel code, the composition tip segment and a type query. Each public
 * method only chooses one type constant. Whatever subscribes to the event decides how the tip is
 * shown.
 */
package org.c2h4.afei.beauty.utils

import org.c2h4.afei.beauty.AppConfig
import org.c2h4.afei.beauty.eventbus.WebTipShowEvent
import org.greenrobot.eventbus.EventBus

object WebDialogLauncher {
    /**
     * Built once when the object is first initialized, so the channel code is read only at that
     * moment.
     */
    private val compositionBasePath = "${AppConfig.channelCode}/web_dialog/composition"
    private const val howUseTableType = "how_use_component_table"
    private const val sourceAndRankTableType = "source_and_rank_component_table"
    private const val safetyIndexType = "safety_index"
    private const val activeIngredientType = "active_ingredient"
    private const val riskAcneType = "risk_acne"
    private const val purposeUseType = "purpose_use"

    private fun showTip(basePath: String, type: String) {
        // Example: risk_acne gives "<channelCode>/web_dialog/composition?type=risk_acne"; the type
        // is inserted without URL encoding.
        EventBus.getDefault().post(WebTipShowEvent("$basePath?type=$type"))
    }

    /**
     * 显示功效成分说明
     */
    fun showActiveIngredientTip() {
        showTip(compositionBasePath, activeIngredientType)
    }

    /**
     * 显示来源和排名说明
     */
    fun showSourceAndRankTip() {
        showTip(compositionBasePath, sourceAndRankTableType)
    }

    /**
     * 显示使用方法说明
     */
    fun showHowUseTip() {
        showTip(compositionBasePath, howUseTableType)
    }

    /**
     * 显示粉刺风险说明
     */
    fun showRiskAcneTip() {
        showTip(compositionBasePath, riskAcneType)
    }

    /**
     * 显示安全指数说明
     */
    fun showSafetyIndexTip() {
        showTip(compositionBasePath, safetyIndexType)
    }

    /**
     * 显示用途说明
     */
    fun showPurposeUseTip() {
        showTip(compositionBasePath, purposeUseType)
    }
}
