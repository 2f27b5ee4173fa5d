/*
 * Binds a section title row: create inflates the title layout, and bind sets the text and shows
 * the divider only when the FlagText's flag is set.
 */
package org.c2h4.afei.beauty.homemodule.holderwrappers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.R;

import models.FlagText;

public class ClassifyTitleBinder {
    public static void bind(ClassifyTitleHolder holder, final FlagText titleModel) {
        // A null model hides the row and returns without touching the text or the divider.
        if (titleModel == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        // Both branches set visibility, so a recycled row never keeps the previous divider state.
        if (titleModel.flag) holder.divider.setVisibility(View.VISIBLE);
        else
            holder.divider.setVisibility(View.GONE);
        holder.titleView.setText(titleModel.text);
    }

    public static ClassifyTitleHolder create(ViewGroup parent) {
        Context context = parent.getContext();
        return new ClassifyTitleHolder(LayoutInflater.from
                (context).inflate(R.layout.layout_classify_title, parent, false));
    }

    /**
     * Holds the title text and divider, found once at construction.
     */
    public static class ClassifyTitleHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        View divider;

        public ClassifyTitleHolder(@NonNull View itemView) {
            super(itemView);
            initViews(itemView);
        }

        private void initViews(@NonNull View view) {
            titleView = view.findViewById(R.ViewIds.tv_title);
            divider = view.findViewById(R.ViewIds.view);
        }
    }
}
