/*
 * Loads a product's composition table once a product uid arrives and turns it, together with
 * loading, share, bitmap and selected-table flags, into one shared State flow for the screen. The
 * combine lambda does the first load, fills the cached fields and counts, then builds the tab list
 * from compCount and order. refresh must run first, since it supplies the uid and sets compCount
 * and order before the lambda reads them. onCreatePictureClick draws a long picture through the
 * helper and publishes it with the share flag.
 */
package org.c2h4.afei.beauty.product.viewmodel

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import adapter.LongPictureAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.product.longpicture.LongCompontPictureHelper
import org.c2h4.afei.beauty.product.model.PdtCompositionModel
import org.c2h4.afei.beauty.product.model.PdtCompositionTabBinder
import org.c2h4.afei.beauty.product.model.ProductCompositionEfficacyInterpretModel
import org.c2h4.afei.beauty.product.usecase.GetCompositionTable
import org.c2h4.afei.beauty.utils.WebDialogLauncher
import org.c2h4.afei.beauty.utils.navigation

class CompositionReportViewModel : ViewModel() {

    /**
     * Built from whatever activity is on top at first access, not at construction, so the first
     * load or picture request fixes which activity it uses.
     */
    private val model: PdtCompositionTabBinder by lazy {
        PdtCompositionTabBinder(ActivityUtils.getTopActivity() as AppCompatActivity)
    }
    /**
     * Shares the same binder instance as model, and is handed the loaded form in the state lambda
     * before any picture is drawn.
     */
    private val pictureHelper: LongCompontPictureHelper by lazy {
        LongCompontPictureHelper(
            ActivityUtils.getTopActivity(),
            LongPictureAdapter(ActivityUtils.getTopActivity()),
            HashMap<String, Drawable>(),
            model
        )
    }

    /**
     * These four caches are written only by the state lambda, on the run that first loads a table.
     */
    private var tables: List<PdtCompositionModel.Table>? = null
    private var product: PdtCompositionModel.Product? = null
    private var report: ProductCompositionEfficacyInterpretModel.Infos? = null
    private var tableResult: GetCompositionTable.CompositionTableResult? = null
    private var compCount = 0

    /**
     * Only 1 keeps the tab order; any other value reverses it.
     */
    private var order = 0

    private val productUidFlow: MutableStateFlow<Int?>
    private val loadingFlow: MutableStateFlow<Boolean>
    private val showShareFlow: MutableStateFlow<Boolean>
    private val bitmapFlow: MutableStateFlow<Bitmap?>
    /**
     * Holds the selected table index, which onCreatePictureClick pushes into the binder before
     * drawing.
     */
    private var selectedTableFlow: MutableStateFlow<Int>

    init {
        productUidFlow = MutableStateFlow(null)
        loadingFlow = MutableStateFlow(false)
        showShareFlow = MutableStateFlow(false)
        bitmapFlow = MutableStateFlow(null)
        selectedTableFlow = MutableStateFlow(0)
    }

    var tableCount = 0
        private set
    var activeIngredientCount = 0
        private set
    var comedogenicCount = 0
        private set
    /**
     * Reading this throws a NullPointerException if the loaded product had no name; before any
     * load it returns an empty string.
     */
    var productName: String? = ""
        get() = field!!
        private set
    var imgUrl: String? = ""
        get() = field!!
        private set


    /**
     * The lambda runs again whenever any of the five flows changes, and it also reads compCount
     * and order as they stand at that moment. Shared, so the screen's collectors run it (and load
     * the table) once.
     */
    val state: Flow<State> = combine(
        productUidFlow,
        loadingFlow,
        showShareFlow,
        bitmapFlow,
        selectedTableFlow
    ) { puid, loading, share, bitmap, table ->
        // The composition table is loaded only once
        if (puid != null && tableResult == null) {
            // getOrNull turns a failed load into null, so tableResult stays null and the next
            // emission of any flow tries the load again.
            tableResult = GetCompositionTable().invoke(puid).getOrNull()
            tables = tableResult?.form?.tables
            product = tableResult?.form?.product
            report = tableResult?.report
            model.tables.postValue(tables)
            pictureHelper.setModel(tableResult?.form)
            productName = product?.name
            imgUrl = product?.imgUrl
            // Components are collected into a set, so one that is equal to a component in another
            // group counts once.
            val cpts = HashSet<PdtCompositionModel.Table.SubTable.Group.Cpt>()
            tables?.firstOrNull()?.subTables?.forEach { sub ->
                sub.groups.forEach { group ->
                    cpts.addAll(group.cpts)
                }
            }
            // With three distinct components, two of which have a non-empty activeIngredientsUrl,
            // activeIngredientCount is 2.
            activeIngredientCount = cpts.filter { !it.activeIngredientsUrl.isNullOrEmpty() }.size
            comedogenicCount = cpts.filter { !it.comedogenicUrl.isNullOrEmpty() }.size
            // Uses the first table's own count field, and 0 when there are no tables.
            tableCount = tables?.firstOrNull()?.count ?: 0
        }

        // The tip is shown only when the report has a non-empty interpret URL, and the click reads
        // report when it happens.
        val interpretTab = TabItem(
            title = if (compCount == 0) "产品解读" else "成分与功效解读",
            selectIconRes = R.drawable.ingredients_icon_interpret_pre,
            unSelectIconRes = R.drawable.ingredients_icon_interpret,
            isShowShare = false,
            isShowTips = !report?.compositionInterpretUrl.isNullOrEmpty(),
            tipText = "关于成分与功效解读",
            tipRes = R.drawable.ingredients_icon_about,
            tipClick = {
                // 跳转到web
                navigation("/used/product/webview") {
                    withString("url", report?.compositionInterpretUrl)
                }
            }
        )
        // The two positional values fill isShowShare and isShowTips.
        val allListTab = TabItem(
            title = "全成分表",
            selectIconRes = R.drawable.ingredients_icon_alllist_pre,
            unSelectIconRes = R.drawable.ingredients_icon_alllist,


            true,
            true,
            tipText = "如何看懂成分表",
            tipRes = R.drawable.ingredients_icon_book,
            tipClick = WebDialogLauncher::showHowUseTip
        )
        // With compCount 0 only the interpret tab exists; with compCount 5 and order 0 the list
        // becomes allList then interpret.
        val tabs = if (compCount == 0) listOf(interpretTab) else listOf(interpretTab, allListTab)

        // Any order other than 1 shows the tabs in reverse
        State(loading, share, bitmap, product, tables, if (order != 1) tabs.reversed() else tabs, table, report)
    }.shareIn(viewModelScope, SharingStarted.Lazily, 1)

    /**
     * The flags change in a fixed order: the bitmap is set before showShare turns on, so a State
     * that shows sharing already carries the picture, and loading is cleared last.
     */
    fun onCreatePictureClick() {
        viewModelScope.launch {
            loadingFlow.update { true }
            (model.selectedIndex as MutableLiveData<Int>).postValue(selectedTableFlow.value)
            // The first bitmap is discarded; the one drawn after the one-second wait is the one
            // published.
            val _bitmap = withContext(Dispatchers.Main) {
                pictureHelper.getLongBitmap()
                delay(1000)
                pictureHelper.getLongBitmap()
            }
            bitmapFlow.update {
                _bitmap
            }
            showShareFlow.update { true }
            loadingFlow.update { false }
        }
    }

    /**
     * Only the share flag changes; the last bitmap stays in the flow.
     */
    fun onHideShare() {
        viewModelScope.launch {
            showShareFlow.update { false }
        }
    }

    fun onTableSelect(position: Int) {
        viewModelScope.launch {
            selectedTableFlow.update { position }
        }
    }

    /**
     * compCount and order are stored before the uid update, so the recomputation that the new uid
     * triggers sees them. Passing the same uid again emits nothing, because a StateFlow ignores
     * equal values.
     */
    fun refresh(prodUid: Int, order: Int, compCnt: Int) {
        viewModelScope.launch {
            this@CompositionReportViewModel.compCount = compCnt
            this@CompositionReportViewModel.order = order
            productUidFlow.update {
                prodUid
            }
        }
    }

    /**
     * Hands saving to the picture helper, which holds the model it was given on load.
     */
    fun sharePicture() {
        pictureHelper.saveLongPicture()
    }

    /**
     * Selected and unselected icons are resource ids; tipClick is stored as given and called by
     * the screen.
     */
    data class TabItem(
        val title: String,
        val selectIconRes: Int,
        val unSelectIconRes: Int,
        val isShowShare: Boolean,
        val isShowTips: Boolean,
        val tipText: String,
        val tipRes: Int,
        val tipClick: () -> Unit,
    )

    /**
     * Its defaults apply only when built without arguments; the state lambda always passes every
     * field.
     */
    data class State(
        val isLoading: Boolean = true,
        val isShowShare: Boolean = false,
        val bitmap: Bitmap? = null,
        val product: PdtCompositionModel.Product? = null,
        val tables: List<PdtCompositionModel.Table>? = null,
        val tabs: List<TabItem>? = null,
        val selectorTable: Int = 0,
        val report: ProductCompositionEfficacyInterpretModel.Infos? = null
    )
}
