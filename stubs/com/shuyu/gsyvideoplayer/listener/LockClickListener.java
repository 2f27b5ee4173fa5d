// Stand-in for GSYVideoPlayer (com.shuyu:GSYVideoPlayer, not served): told when the
// full-screen lock button locks or unlocks the player.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
