/*
 * Provides a row that only inflates the skin_record_space layout; bindHolder reads nothing from
 * the SizeModel item, so every row looks the same whatever its data.
 */
package app.search3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.checkmodule.model.SizeModel;

import adapter.BaseItemProvider;

public class SolteVikAdapter extends BaseItemProvider<SizeModel, SolteVikAdapter.SolteVikViewHolder> {
    @Override
    protected void bindHolder(SolteVikViewHolder holder, SizeModel item) {

    }

    @Override
    protected SolteVikViewHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        return new SolteVikViewHolder(inflater.inflate(R.layout.skin_record_space, parent, false));
    }

    static class SolteVikViewHolder extends RecyclerView.ViewHolder {
        /**
         * The holder keeps no view references because nothing is bound into the layout.
         */
        public SolteVikViewHolder(View itemView) {
            super(itemView);
        }
    }
}
