/*
 * Supplies the table-title row of a list: it inflates the row layout and makes four header labels
 * open web tip dialogs. Click handling is attached once per holder in its constructor rather than
 * per bind, so recycled rows keep the same listeners and the handlers never depend on the bound
 * item.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;

import adapter.BaseItemProvider;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.utils.WebDialogLauncher;
import rk.TableTitleModel;

public class AssessTagProvider extends BaseItemProvider<TableTitleModel, AssessTagProvider.AssessTagHolder> {

    @Override
    protected AssessTagHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new AssessTagHolder(inflater.inflate(R.layout.layout_table_title, parent, false));
    }

    @Override
    protected void onBind(AssessTagHolder holder, TableTitleModel item) {

    }

    static class AssessTagHolder extends RecyclerView.ViewHolder {

        public AssessTagHolder(View itemView) {
            super(itemView);
            // All four labels are passed in one call, so they share a single global debounce and a
            // quick second tap on another label inside the window is dropped.
            ClickUtils.applyGlobalDebouncing(new View[]{
                    itemView.findViewById(R.id.tv_safe_level),
                    itemView.findViewById(R.id.tv_active),
                    itemView.findViewById(R.id.tv_risk),
                    itemView.findViewById(R.id.tv_use_target)
            }, view -> {
                onTagClick(view);
            });
        }

        /**
         * Dispatches on the clicked view's id. An id outside the four labels falls through every
         * branch and does nothing. The method is static because it reads only the clicked view.
         */
        private static void onTagClick(View view) {
            if (view.getId() == R.id.tv_safe_level) {
                WebDialogLauncher.INSTANCE.showSafetyIndexTip();
            } else if (view.getId() == R.id.tv_active) {
                WebDialogLauncher.INSTANCE.showActiveIngredientTip();
            } else if (view.getId() == R.id.tv_risk) {
                WebDialogLauncher.INSTANCE.showRiskAcneTip();
            } else if (view.getId() == R.id.tv_use_target) {
                WebDialogLauncher.INSTANCE.showPurposeUseTip();
            }
        }
    }
}
