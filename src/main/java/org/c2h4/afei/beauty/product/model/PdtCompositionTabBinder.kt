/*
 * Binds a row of selectable composition-table tabs in a WeightFrameLayout to two lazily created
 * LiveData values, the table list and the selected index. bind registers observers once per view
 * and then draws from any values already held. A new table list rebuilds every tab, while a new
 * index only moves the selection. Selecting a tab through the layout callback restyles it and
 * posts its index back into selectedIndex.
 */
package org.c2h4.afei.beauty.product.model

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ClickUtils
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.databinding.LayoutPdtCompostionTabFormSelectorItemBinding
import org.c2h4.afei.beauty.utils.WebDialogLauncher
import org.c2h4.afei.beauty.widgets.WeightFrameLayout

class PdtCompositionTabBinder(private val owner: LifecycleOwner) {
    private val selectedIndexLazy = lazy { MutableLiveData<Int>() }
    val selectedIndex by selectedIndexLazy

    private val tablesLazy = lazy { MutableLiveData<List<PdtCompositionModel.Table>>() }
    val tables by tablesLazy

    fun bind(view: WeightFrameLayout) {
        // The view tag marks a layout that already has observers, so binding the same view again
        // does not register them a second time.
        var tag = view.getTag(R.id.live_init)
        if (tag != true) {
            view.setTag(R.id.live_init, true)
            tables.observe(owner) {
                renderTabs(view)
            }
            selectedIndex.observe(owner) {
                updateSelection(view)
            }
        }
        // Renders values already present right away instead of waiting for an observer callback.
        if (tables.value != null) {
            renderTabs(view)
        }
        if (selectedIndex.value != null) {
            updateSelection(view)
        }
    }

    @Synchronized
    private fun renderTabs(layout: WeightFrameLayout) {
        // Every tab is rebuilt: after clearing, each table inflates and appends a fresh item view.
        layout.removeAllViews()
        tables.value?.let { tables ->
            tables.forEachIndexed { index, table ->
                val child = run {
                    if (layout.childCount <= index) {
                        val binding = LayoutPdtCompostionTabFormSelectorItemBinding.inflate(
                            LayoutInflater.from(layout.context),
                            layout,
                            false
                        )
                        layout.addView(binding.root)
                        binding.root
                    } else {
                        layout.getChildAt(index)
                    }
                }
                val binding = LayoutPdtCompostionTabFormSelectorItemBinding.bind(child)
                binding.contentLayout.setBackgroundResource(
                    when (index % 5) {
                        0 -> R.drawable.pdt_composition_table_1
                        1 -> R.drawable.pdt_composition_table_2
                        2 -> R.drawable.pdt_composition_table_3
                        3 -> R.drawable.pdt_composition_table_4
                        else -> R.drawable.pdt_composition_table_5
                    }
                )
                binding.tableName.text = table.name
            }
        }

        layout.mItemCallback = object : WeightFrameLayout.ItemCallback {
            override fun onItemSelected(index: Int, item: View, isSelected: Boolean) {
                val binding = LayoutPdtCompostionTabFormSelectorItemBinding.bind(item)
                // The selected tab gets bold 13sp text and a visible book icon, and tapping the
                // icon or name opens the source-and-rank tip with debounced clicks.
                binding.tableName.paint.isFakeBoldText = true
                binding.tableName.textSize = 13f
                ClickUtils.applyGlobalDebouncing(
                    arrayOf<View>(binding.bookIcon, binding.tableName)
                ) { WebDialogLauncher.showSourceAndRankTip() }
                binding.bookIcon.isVisible = true
                if (isSelected) {
                    tables.value?.get(index)
                    // Posted rather than set, so the write lands on the main thread, and its
                    // observer then calls updateSelection.
                    selectedIndex.postValue(index)
                }
            }

            override fun onItemDeselected(index: Int, item: View) {
                val binding = LayoutPdtCompostionTabFormSelectorItemBinding.bind(item)
                // Reverts to normal 12sp text, drops the name's click listener and hides the icon.
                binding.tableName.paint.isFakeBoldText = false
                binding.tableName.textSize = 12f
                binding.tableName.setOnClickListener(null)
                binding.bookIcon.isVisible = false
            }

            override fun onItemClick(index: Int, clicked: View) {

            }
        }

        // Clears the selection, then selects the stored index, falling back to the first tab when
        // none is stored.
        layout.setSelectedIndex(-1)
        layout.setSelectedIndex(selectedIndex.value ?: 0)
    }

    @Synchronized
    private fun updateSelection(layout: WeightFrameLayout) {
        // A null index clears the selection with -1.
        layout.setSelectedIndex(selectedIndex.value ?: -1)
    }

}
