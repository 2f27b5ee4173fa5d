/*
 * Item provider that draws a SizeModel as an empty full-width spacer view, with its height taken
 * from the model's width value.
 */
package org.c2h4.afei.beauty.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.checkmodule.model.SizeModel;
import org.c2h4.afei.beauty.utils.CommonUtils;

public class HotCommentProvider extends adapter.BaseItemProvider<SizeModel, HotCommentProvider.ItemHolder> {
    static class ItemHolder extends RecyclerView.ViewHolder {
        public ItemHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    protected ItemHolder inflateHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = new View(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemHolder(view);
    }

    @Override
    protected void bindItem(ItemHolder helper, SizeModel data) {
        // Changes the layout params created in inflateHolder, so the spacer's height follows
        // data.width after dpToPxInt converts it from dp.
        helper.itemView.getLayoutParams().height = CommonUtils.dpToPxInt(data.width);
    }
}
