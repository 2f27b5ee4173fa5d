/*
 * Binds a plain string as the text of a medical section title row; the holder finds its single
 * TextView once.
 */
package org.c2h4.afei.beauty.custom.itemviewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseItemProvider;

import org.c2h4.afei.beauty.R;

public class MedicalTitleBinder extends BaseItemProvider<String, MedicalTitleBinder.MedicalTitleHolder> {
    @Override
    protected void onBindViewHolder(MedicalTitleHolder holder, String title) {
        // The whole item is the title string and goes straight into the TextView.
        holder.title.setText(title);
    }

    @Override
    protected MedicalTitleHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new MedicalTitleHolder(inflater.inflate(R.layout.layout_custom_medical_title, parent, false));
    }

    public static class MedicalTitleHolder extends RecyclerView.ViewHolder {
        TextView title;

        public MedicalTitleHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View view) {
            title = view.findViewById(R.id.tv_title);
        }
    }
}
