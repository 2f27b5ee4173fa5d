/*
 * Renders one ingredient row of a product composition table: name, use targets, a colored
 * safety-level badge, and two remote icons for active component and acne risk. Each holder sets a
 * debounced click handler once in init. That handler reads the item that onBind stores in the
 * holder, so tapping a badge area opens a tip dialog only when that field has data. Tapping the
 * name opens the ingredient detail page by its cid.
 */
package org.c2h4.afei.beauty.product.itemprovider

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.bumptech.glide.Glide
import adapter.BaseItemProvider
import org.c2h4.afei.beauty.App
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.databinding.LayoutPdtCompositionSubTableItemBinding
import org.c2h4.afei.beauty.product.model.PdtCompositionTableGroupItem
import org.c2h4.afei.beauty.utils.WebDialogLauncher

class CompositionSubTableItemProvider : BaseItemProvider<PdtCompositionTableGroupItem.PdtCompositionTableChildItem,
        CompositionSubTableItemProvider.CompositionSubTableViewHolder>() {
    /**
     * Turns a level string into an int for badge coloring, returning -1 when nothing is usable.
     * Null or empty gives -1 and "4" gives 4. For a range such as "3-5" the last part is used,
     * giving 5, while "3-" gives -1. Text that is not a number throws and is caught as -1.
     */
    private fun parseLevel(levelStr: String?): Int {
        return try {
            if (TextUtils.isEmpty(levelStr)) {
                -1
            } else {
                val trimmed = when {
                    levelStr?.contains("-") == true -> {
                        val parts = levelStr.split("-").toTypedArray()
                        val lastElement = parts.last().trim { it <= ' ' }
                        if (lastElement.isEmpty()) -1 else lastElement.toInt()
                    }
                    else -> {
                        (levelStr?.trim { it <= ' ' } ?: "0").toInt()
                    }
                }
                trimmed
            }
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }

    class CompositionSubTableViewHolder(val binding: LayoutPdtCompositionSubTableItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept on the holder because the click handler is made once per holder, not once per bind.
         * onBind replaces this value each time the row is reused.
         */
        var item: PdtCompositionTableGroupItem.PdtCompositionTableChildItem? = null
        init {
            val holder = this
            // Global debouncing drops a quick second tap on any of the three areas, so one tap
            // opens one dialog.
            ClickUtils.applyGlobalDebouncing(
                arrayOf(
                    binding.safeLevelLayout,
                    binding.activeComponentLayout,
                    binding.pimpleRiskLayout
                )
            ) { view: View ->
                when (view) {
                    binding.safeLevelLayout -> {
                        if (TextUtils.isEmpty(holder.item?.level)) {
                            return@applyGlobalDebouncing
                        }
                        WebDialogLauncher.showSafetyIndexTip()
                    }
                    binding.activeComponentLayout -> {
                        if (TextUtils.isEmpty(holder.item?.activeComponent)) {
                            return@applyGlobalDebouncing
                        }
                        WebDialogLauncher.showActiveIngredientTip()
                    }
                    binding.pimpleRiskLayout -> {
                        if (TextUtils.isEmpty(holder.item?.pimpleRisk)) {
                            return@applyGlobalDebouncing
                        }
                        WebDialogLauncher.showRiskAcneTip()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun onBind(holder: CompositionSubTableViewHolder, item: PdtCompositionTableGroupItem.PdtCompositionTableChildItem) {
        // Must be set before anything else on every bind, since the handler from init reads the
        // current item only through this field.
        holder.item = item
        val binding = holder.binding
        
        binding.name.text = item.nameCn
        if (!item.hasShowUseTarget) {
            binding.useTarget.visibility = View.GONE
        } else {
            binding.useTarget.visibility = View.VISIBLE
            // Shows at most the first two ';'-separated targets joined by a space, so "a;b;c"
            // becomes "a b".
            binding.useTarget.text = item.useTarget?.split(";")?.take(2)?.joinToString(" ")
        }

        binding.name.setOnClickListener {
            navigateToDetail(item, it)
        }

        // The badge text is the raw level string, while its color uses the parsed value: 0 to 2 is
        // green, 3 to 6 orange, and 7 or more red. So "3-5" reads "3-5" on orange. INVISIBLE keeps
        // the column width when no level exists.
        val levelValue = parseLevel(item.level)
        if (levelValue == -1) {
            binding.safeLevelText.visibility = View.INVISIBLE
        } else {
            binding.safeLevelText.visibility = View.VISIBLE
            binding.safeLevelText.text = item.level
            when {
                levelValue <= 2 -> binding.safeLevelText.setBackgroundResource(R.drawable.safe_level_green)
                levelValue <= 6 -> binding.safeLevelText.setBackgroundResource(R.drawable.safe_level_orange)
                else -> binding.safeLevelText.setBackgroundResource(R.drawable.safe_level_red)
            }
        }

        if (!TextUtils.isEmpty(item.activeComponent)) {
            Glide.with(App.getAppContext()).load(item.activeComponent).into(binding.activeComponentIcon)
        } else {
            // Clearing cancels any pending load, so a recycled row cannot show the previous
            // ingredient's icon after an empty bind.
            Glide.with(App.getAppContext()).clear(binding.activeComponentIcon)
            binding.activeComponentIcon.setImageBitmap(null)
        }

        if (!TextUtils.isEmpty(item.pimpleRisk)) {
            Glide.with(App.getAppContext()).load(item.pimpleRisk).into(binding.pimpleRiskIcon)
        } else {
            Glide.with(App.getAppContext()).clear(binding.pimpleRiskIcon)
            binding.pimpleRiskIcon.setImageBitmap(null)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): CompositionSubTableViewHolder {
        val binding = LayoutPdtCompositionSubTableItemBinding.inflate(inflater, parent, false)
        return CompositionSubTableViewHolder(binding)
    }

    private fun navigateToDetail(
        item: PdtCompositionTableGroupItem.PdtCompositionTableChildItem,
        view: View
    ) {
        // Routes to the detail page with the ingredient's cid as an int extra.
        ARouter.getInstance().build("/pdt/composition/detail").withInt("cid", item.cid).navigation()
    }
}
