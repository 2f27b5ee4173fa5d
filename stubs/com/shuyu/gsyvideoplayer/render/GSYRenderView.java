// Stand-in for GSYVideoPlayer (com.shuyu:GSYVideoPlayer, not served): the view a player
// shows its video in (a TextureView), with its size and transform.
package com.shuyu.gsyvideoplayer.render;

import android.graphics.Matrix;
import android.view.TextureView;

public class GSYRenderView {
    private final TextureView mShowView;

    public GSYRenderView(TextureView view) {
        mShowView = view;
    }

    public TextureView getShowView() { return mShowView; }
    public int getWidth() { return mShowView.getWidth(); }
    public int getHeight() { return mShowView.getHeight(); }
    public void setTransform(Matrix transform) { mShowView.setTransform(transform); }
}
