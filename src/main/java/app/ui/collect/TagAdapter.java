/*
 * Provides tag rows inflated from layout_tag_view for SizeModel items.
 */
package app.ui.collect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.checkmodule.model.SizeModel;

import adapter.BaseItemProvider;

public class TagAdapter extends BaseItemProvider<SizeModel, TagAdapter.TagViewHolder> {

    /**
     * Keeps no view references, as binds read nothing from the row.
     */
    static class TagViewHolder extends RecyclerView.ViewHolder {
        public TagViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    protected TagViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup container) {
        return new TagViewHolder(layoutInflater.inflate(R.layout.layout_tag_view, container, false));
    }

    /**
     * No field of the SizeModel is bound, so every tag row shows the layout as inflated.
     */
    @Override
    protected void convert(TagViewHolder tagViewHolder, SizeModel sizeModel) {

    }
}
