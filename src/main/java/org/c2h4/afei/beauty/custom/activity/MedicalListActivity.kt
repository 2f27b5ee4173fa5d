/*
 * Shows a list for the routed uid. After ARouter injection fills uid, the data is loaded through
 * CustomCheckSource and flattened into one MultiTypeAdapter. The adapter tells its three row kinds
 * apart by class: a KeyValuePair header built from bgImgUrl and intro, a String for each group
 * name, and each group's items. init dereferences recyclerView, so initViews must already have
 * found the views. loadData sends uid, so injection must come first.
 */
package org.c2h4.afei.beauty.custom.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.barlibrary.ImmersionBar
import com.google.gson.JsonObject
import exposure.TraceSource
import adapter.MultiTypeAdapter
import app.model.KeyValuePair
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.base.BaseImmersionActivity
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.custom.datasource.CustomCheckSource
import org.c2h4.afei.beauty.custom.itemviewbinder.MedicalHeadBinder
import org.c2h4.afei.beauty.custom.itemviewbinder.MedicalItemBinder
import org.c2h4.afei.beauty.custom.itemviewbinder.MedicalTitleBinder
import org.c2h4.afei.beauty.custom.model.CustomMedicalModel
import org.c2h4.analysys.allegro.Allegro

@Route(path = "/custom/medical/list/page")
class MedicalListActivity : BaseImmersionActivity(), TraceSource {

    /**
     * Set from the "uid" intent extra by the generated injector; it stays 0 if that extra is
     * missing.
     */
    @JvmField
    @Autowired
    var uid: Long = 0

    @JvmField
    var recyclerView: RecyclerView? = null
    private var adapter: MultiTypeAdapter<Any>? = null
    private var layoutManager: LinearLayoutManager? = null
    @JvmField
    var titleView: TextView? = null

    fun goBack() {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before init, because init ends in loadData, which sends uid.
        ARouter.getInstance().inject(this)
        init()
    }


    private fun init() {
        adapter = MultiTypeAdapter<Any>(this)
        layoutManager = LinearLayoutManager(this)
        layoutManager!!.orientation = LinearLayoutManager.VERTICAL
        recyclerView!!.layoutManager = layoutManager
        recyclerView!!.adapter = adapter
        // Rows are matched to binders by item class, so each of these three classes gets its own
        // row layout.
        adapter!!.register(KeyValuePair::class.java, MedicalHeadBinder())
        adapter!!.register(CustomMedicalModel.MedicalItem::class.java, MedicalItemBinder())
        adapter!!.register(String::class.java, MedicalTitleBinder())
        loadData()
    }

    override fun initViews() {
        recyclerView = findViewById<RecyclerView>(R.id.rv_container)
        titleView = findViewById(R.id.tool_title)
    }

    override fun initListeners() {
        findViewById<View>(R.id.tool_back).setOnClickListener { goBack() }
    }

    override fun setImmersionBar() {
        super.setImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_medical_list
    }

    fun getAdapter(): MultiTypeAdapter<Any>? {
        return adapter
    }

    fun loadData() {
        CustomCheckSource.loadMedicalCosme(uid, object : ResultCallback<CustomMedicalModel> {
            // On an error no rows are added and nothing is shown to the user.
            override fun onError() {}
            override fun onFinish() {
                // Rows are only appended in onSuccess, and this single call redraws them all in
                // one pass.
                getAdapter()!!.notifyDataSetChanged()
            }

            override fun onSuccess(t: CustomMedicalModel) {
                titleView!!.text = t.name
                getAdapter()!!.addItem(
                    KeyValuePair(
                        t.bgImgUrl,
                        t.intro
                    )
                )
                // Example: group A with two items and group B with one item give the rows header,
                // "A", a1, a2, "B", b1.
                for (group in t.groups) {
                    getAdapter()!!.addItem(group.groupName)
                    getAdapter()!!.addItems(group.items)
                }
            }
        })
    }

    /**
     * Tracing identifies this screen by the same uid that was used to load it.
     */
    override fun getTraceParams(): JsonObject {
       return Allegro.buildParams(
            "uid" to uid
        )
    }
}
