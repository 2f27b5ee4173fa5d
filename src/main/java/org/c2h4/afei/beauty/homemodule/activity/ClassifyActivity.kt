/*
 * Shows a list of article categories. onCreate binds the title and list views, gives any
 * "article_tag" MainTagsModel from the intent to ClassifyPresenter, attaches the RecyclerView,
 * passes the "data" string and the "isEncyclopedias" flag to presenter.checkData, and picks the
 * title from that flag. From onCreate to onDestroy the screen is registered with EventBus, so a
 * MainTagsModel event refreshes the presenter's tags and a CloseClassifyBox event closes the
 * screen.
 */
package org.c2h4.afei.beauty.homemodule.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import download.CloseClassifyBox
import com.lzy.okgo.OkGo
import exposure.TraceSource
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.homemodule.model.MainTagsModel
import org.c2h4.afei.beauty.homemodule.presenter.ClassifyPresenter
import org.c2h4.analysys.allegro.Allegro
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@Route(path = "/article/classify")
class ClassifyActivity : SwipeBackActivity(), TraceSource {
    @JvmField
    var recyclerView: RecyclerView? = null
    @JvmField
    var titleView: TextView? = null
    private var data: String? = null
    /**
     * Lazy, so the presenter is built on first use inside onCreate, with this activity as its
     * owner.
     */
    private val presenter by lazy { ClassifyPresenter(this) }

    private fun initBackListener() {
        val backImageView = findViewById<View>(R.id.ib_back)
        backImageView.setOnClickListener { goBack() }
    }

    private fun bindViews() {
        recyclerView = findViewById(R.id.rl_container)
        titleView = findViewById(R.id.tv_title)
    }

    fun goBack() = onBackPressed()

    /**
     * Uses the shown title text; before onCreate binds titleView, the interpolation yields the
     * string "null".
     */
    override fun getTraceParams() = Allegro.buildParams("page_name" to "${this.titleView?.text}")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_classify)
        bindViews()
        initBackListener()
        EventBus.getDefault().register(this)
        var isEncyclopedias = false
        if (intent != null) {
            (intent.getSerializableExtra("article_tag") as MainTagsModel?)?.also { model ->
                presenter.setMainTags(model)
            }
            isEncyclopedias = intent.getBooleanExtra("isEncyclopedias", false)
        }
        // Must run after bindViews; the !! throws if the layout has no rl_container view.
        presenter.attachRecyclerView(recyclerView!!)
        data = intent.getStringExtra("data")
        presenter.checkData(data, isEncyclopedias)
        if (isEncyclopedias) {
            titleView!!.setText(R.string.skin_care_encyclopedia)
        } else {
            titleView!!.setText(R.string.article_classify)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels pending OkGo requests tagged with this activity, so their callbacks are not
        // handled for a destroyed screen.
        OkGo.getInstance().cancelTag(this)
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MainTagsModel) {
        presenter.updateTags(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: CloseClassifyBox?) {
        finish()
    }
}
