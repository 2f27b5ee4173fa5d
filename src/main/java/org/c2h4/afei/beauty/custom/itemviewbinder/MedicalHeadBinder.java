/*
 * Shows a header row from a key/value pair: the key is handed to Glide as the image source and the
 * value becomes the text.
 */
package org.c2h4.afei.beauty.custom.itemviewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.KeyValuePair;

import adapter.BaseItemProvider;

import org.c2h4.afei.beauty.R;

import com.bumptech.glide.Glide;

public class MedicalHeadBinder extends BaseItemProvider<KeyValuePair, MedicalHeadBinder.MedicalHeadHolder> {
    @Override
    protected void onBindViewHolder(MedicalHeadHolder holder, KeyValuePair item) {
        // No placeholder is set, so the image stays empty until Glide delivers the key's image.
        Glide.with(holder.image)
                .load(item.key)
                .into(holder.image);

        holder.content.setText(item.value);
    }

    @Override
    protected MedicalHeadHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new MedicalHeadHolder(inflater.inflate(R.layout.layout_custom_medical_head, parent, false));
    }

    public static class MedicalHeadHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView content;

        /**
         * The holder only finds its two views; it does no sizing, so the layout alone controls the
         * header's dimensions.
         */
        public MedicalHeadHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View view) {
            image = view.findViewById(R.id.iv_cat);
            content = view.findViewById(R.id.tv_content);
        }
    }
}
