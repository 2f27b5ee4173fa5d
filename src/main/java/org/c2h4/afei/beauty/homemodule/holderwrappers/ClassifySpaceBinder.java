/*
 * Supplies a spacer row for the classify list: create inflates layout_classify_space into a holder
 * that keeps no view references and needs no bind step.
 */
package org.c2h4.afei.beauty.homemodule.holderwrappers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.R;

public class ClassifySpaceBinder {

    public static ClassifySpaceHolder create(ViewGroup parent) {
        Context context = parent.getContext();
        return new ClassifySpaceHolder(LayoutInflater.from(context).inflate
                (R.layout.layout_classify_space, parent, false));
    }

    /**
     * Plain holder; the row shows only what its layout defines.
     */
    public static class ClassifySpaceHolder extends RecyclerView.ViewHolder {

        public ClassifySpaceHolder(View itemView) {
            super(itemView);
        }
    }
}
