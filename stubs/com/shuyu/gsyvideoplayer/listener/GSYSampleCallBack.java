// Stand-in for GSYVideoPlayer (com.shuyu:GSYVideoPlayer, not served): a player listener
// that does nothing, for subclasses to override what they need.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack implements VideoAllCallBack {
    @Override public void onStartPrepared(String url, Object... objects) { }
    @Override public void onPrepared(String url, Object... objects) { }
    @Override public void onAutoComplete(String url, Object... objects) { }
    @Override public void onComplete(String url, Object... objects) { }
    @Override public void onPlayError(String url, Object... objects) { }
    @Override public void onEnterFullscreen(String url, Object... objects) { }
    @Override public void onQuitFullscreen(String url, Object... objects) { }
}
