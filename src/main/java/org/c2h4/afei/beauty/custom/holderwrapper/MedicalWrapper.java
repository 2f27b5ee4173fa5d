/*
 * Creates and fills a list row for one product type group from CustomDetailModel. The row shows
 * the group's ptName as its title and its ptProds in a non-scrolling list through a
 * MedicalAdapter. The holder attaches one adapter for its whole life, and bind swaps the items on
 * each call.
 */
package org.c2h4.afei.beauty.custom.holderwrapper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.custom.adapter.MedicalAdapter;
import org.c2h4.afei.beauty.custom.model.CustomDetailModel;
import org.c2h4.afei.beauty.widgets.NoScrollListView;

public class MedicalWrapper {
    public static void bind(MedicalViewHolder holder, CustomDetailModel.ProductTypeGroup productTypeGroup) {
        holder.titleView.setText(productTypeGroup.ptName);
        holder.adapter.setItems(productTypeGroup.ptProds);
        // Called after setItems, so a reused holder redraws its list with the new group's
        // products.
        holder.adapter.notifyDataSetChanged();
    }

    public static MedicalViewHolder create(ViewGroup container) {
        return new MedicalViewHolder(LayoutInflater.from(container.getContext())
                                                   .inflate(R.layout.layout_custom_detail_medical,
                                                            container,
                                                            false));
    }

    public static class MedicalViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        NoScrollListView listView;
        MedicalAdapter adapter;

        public MedicalViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
            // There is one adapter per holder, created before any bind, so bind can always call
            // setItems on it.
            adapter = new MedicalAdapter();
            listView.setAdapter(adapter);
        }

        private void bindViews(View itemView) {
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            listView = (NoScrollListView) itemView.findViewById(R.id.no_scroll_list_view);
        }
    }
}
