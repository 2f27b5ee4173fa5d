/*
 * Builds a row that holds its own nested RecyclerView of tags, laid out as a four-column vertical
 * staggered grid. The holder's constructor creates the layout manager and an EditItemAdapter over
 * an empty list, once per holder. bind then only hands the model's tags to that same adapter, so
 * the nested list and adapter are reused across binds.
 */
package org.c2h4.afei.beauty.homemodule.holderwrappers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

import taldalia.EditItemAdapter;

import models.TagList;

import org.c2h4.afei.beauty.R;

public class EditItemWrapper {

    /**
     * A null model hides the row and returns, leaving the adapter's current tags untouched.
     */
    public static void bind(EditItemHolder holder, TagList model) {
        if (model == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }

        holder.adapter.setTags(model.tags);
    }

    public static EditItemHolder create(ViewGroup parent) {
        return new EditItemHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_edit_item, parent, false));
    }

    public static class EditItemHolder extends RecyclerView.ViewHolder {

        RecyclerView recyclerView;
        EditItemAdapter adapter;
        public EditItemHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
            // A span count of 4 with vertical orientation places tags four across, wrapping
            // downward into new rows.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new EditItemAdapter(itemView.getContext(), new ArrayList<>());
            recyclerView.setAdapter(adapter);
        }
        private void bindViews(View view){
            recyclerView=view.findViewById(R.id.edit_recyclerView);
        }
    }
}
