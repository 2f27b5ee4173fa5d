/*
 * Shows one tile in the review's photo strip, loading the remote url when one is set and the local
 * path otherwise. Delete taps are wrapped in a MediaBox and handed back through
 * OnPhotoRemoveListener.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.widgets.SelectableRoundedImageView;

import download.MediaBox;
import adapter.BaseItemProvider;

public class PhotoItemProvider extends BaseItemProvider<LocalMedia, PhotoItemProvider.PhotoViewHolder> {
    /**
     * May be null; delete taps are then ignored.
     */
    OnPhotoRemoveListener listener;

    public PhotoItemProvider(OnPhotoRemoveListener listener) {
        this.listener = listener;
    }

    public interface OnPhotoRemoveListener {
        void onRemove(MediaBox media);
    }

    private void onRemoveClicked(LocalMedia media, View v){
        if(listener != null){
            listener.onRemove(new MediaBox(media));
        }
    }

    @Override
    protected void onBind(PhotoViewHolder holder, LocalMedia data) {
        // A non-empty url means the photo is already online; otherwise the local file path is
        // used.
        if(!TextUtils.isEmpty(data.url)) {
            com.bumptech.glide.Glide.with(holder.image).load(data.url).into(holder.image);
        } else {
            com.bumptech.glide.Glide.with(holder.image).load(data.getSafePath()).into(holder.image);
        }

        // Rebound on each bind so the callback always names the media now at this position.
        holder.deleteButton.setOnClickListener(v -> this.onRemoveClicked(data, v));
    }

    @Override
    protected PhotoViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new PhotoViewHolder(inflater.inflate(R.layout.layout_drag_item, parent, false));
    }


    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        SelectableRoundedImageView image;
        ImageView deleteButton;

        public PhotoViewHolder(View view) {
            super(view);
            bindViews(view);

            ViewGroup.LayoutParams params = image.getLayoutParams();
            // The same square size as the review's add button, so four tiles plus the margins fill
            // the screen width.
            params.width = params.height = (CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(55)) / 4;
        }

        private void bindViews(View v){
            image = v.findViewById(R.id.iv_image);
            deleteButton = v.findViewById(R.id.iv_delete);
        }
    }
}
