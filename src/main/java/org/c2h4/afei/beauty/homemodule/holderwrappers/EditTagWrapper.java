/*
 * Builds a titled row for the tag-editing list. The holder finds the title TextView once when
 * constructed, and bind copies the model's text into it, hiding the row when there is no model.
 */
package org.c2h4.afei.beauty.homemodule.holderwrappers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import models.TextHolder;

import org.c2h4.afei.beauty.R;

public class EditTagWrapper {

    /**
     * A null model sets the row GONE and skips setText, so the title keeps whatever text it held
     * before.
     */
    public static void bind(EditTagHolder holder, TextHolder model) {
        if (model == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }

        holder.titleView.setText(model.text);
    }

    public static EditTagHolder create(ViewGroup parent) {
        return new EditTagHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_edit_tag, parent, false));
    }

    public static class EditTagHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        public EditTagHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }
        private void bindViews(View view){
            titleView=view.findViewById(R.id.tv_edit_title);
        }
    }
}
