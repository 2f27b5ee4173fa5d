/*
 * Holds a single line of text in a RecyclerView row. create inflates layout_adopt_text, and the
 * holder caches its TextView. bindText copies SimpleName.text into that view on each bind.
 */
package org.c2h4.afei.beauty.homemodule.holderwrappers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import models.SimpleName;

import org.c2h4.afei.beauty.R;

public class TextWrapper {


    public static class TextViewHolder extends RecyclerView.ViewHolder {

        TextView textView;

        public TextViewHolder(View itemView) {
            super(itemView);
            initViews(itemView);
        }

        private void initViews(View view) {
            textView = view.findViewById(R.id.tv_text);
        }

    }

    public static void bindText(TextViewHolder viewHolder,SimpleName model){
        // Overwrites the text on every bind, so a recycled row never shows the previous model's
        // text.
        viewHolder.textView.setText(model.text);
    }


    /**
     * Inflated against the parent for its layout parameters but not attached, leaving the
     * RecyclerView to add the view.
     */
    public static TextViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_adopt_text, parent, false);
        return new TextViewHolder(view);
    }


}
