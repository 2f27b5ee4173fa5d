/*
 * Inflates the first-load row of the report list into a bare RecyclerView holder. Binding is
 * empty, so the row shows only what its layout draws and the placeholder model is never read.
 */
package app.report;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.checkmodule.model.DataPlaceholderModel;

/**
 * FirstLoadBinder - 首次加载绑定器
 */
public class FirstLoadBinder {
    public static FirstLoadHolder createHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false for attachToRoot leaves adding the view to the RecyclerView.
        return new FirstLoadHolder(inflater.inflate(R.layout.report_result_first_load_layout, parent, false));
    }

    public static void bindData(DataPlaceholderModel placeholderModel, FirstLoadHolder holder) {
        // 空实现
    }

    public static class FirstLoadHolder extends RecyclerView.ViewHolder {
        public FirstLoadHolder(View view) {
            super(view);
        }
    }
}
