/*
 * Shows the detail of one skin measurement picture by handing a one-item record to
 * SkinDetailFragment. onCreate reads the JSON string extra "data", parses it both as a VisualSkin
 * and as a DiagsBean, and copies fields from the first onto the second. The parsed diagUid is also
 * kept so that getTraceParams reports it as "uid".
 */
package org.c2h4.afei.beauty.checkmodule.activity

import android.os.Bundle
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonObject

import exposure.TraceSource

import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.base.mvp.BaseMvpActivity
import org.c2h4.afei.beauty.checkmodule.model.SkinPeriodRecordModel
import org.c2h4.afei.beauty.checkmodule.skinpicture.detail.SkinDetailFragment
import org.c2h4.afei.beauty.checkmodule.skinpicture.list.model.MeasureSkinListResponse
import org.c2h4.afei.beauty.utils.StatusBarUtils
import org.c2h4.analysys.allegro.Allegro

import kotlin.Pair

import mvp.BasePresenter

@Route(path = "/test/skin/pic/detail")
class MeasureSkinPictureDetailActivity : BaseMvpActivity<BasePresenter<*>>(), TraceSource {

    /**
     * Stays 0 until onCreate parses the extra, so trace params built earlier carry uid 0.
     */
    private var diagUid = 0
    override fun getContentLayout(): Any {
        return R.layout.activity_measure_skin_picture_detail
    }

    override fun getTraceId(): String? {
        return super.getTraceId()
    }

    override fun shouldTrace(): Boolean {
        return super.shouldTrace()
    }

    override fun getTraceParams(): JsonObject {
        return Allegro.buildParams(Pair("uid", diagUid))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent))
        // Top padding equal to the status bar height keeps content below the now transparent
        // status bar.
        findViewById<FrameLayout>(R.id.fl_root).setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
        val fragment = SkinDetailFragment.newInstance(SkinPeriodRecordModel().apply {
            val data = intent.getStringExtra("data")
            // Parsing the same string as VisualSkin supplies createDt, diagUid and isStar, which
            // are copied onto the DiagsBean parsed below.
            GsonUtils.fromJson(data, MeasureSkinListResponse.VisualSkin::class.java).let {
                val diagsBean = GsonUtils.fromJson(data, SkinPeriodRecordModel.DiagsBean::class.java)
                diagsBean.createDt = it.visualSkin.createDt
                diagsBean.uid = it.diagUid.toInt()
                diagsBean.visualSkin.star = it.visualSkin.isStar
                // The record holds only this diag.
                diags = mutableListOf(diagsBean)
                img_memory_size = 0.0f
                this@MeasureSkinPictureDetailActivity.diagUid = it.diagUid.toInt()
            }
        })
        // replace swaps in the new fragment, so cl_content shows only this one.
        supportFragmentManager.beginTransaction().replace(R.id.cl_content, fragment).commit()
    }

    override fun createPresenter(): BasePresenter<*> {
        return BasePresenter.debugTest()
    }
}
