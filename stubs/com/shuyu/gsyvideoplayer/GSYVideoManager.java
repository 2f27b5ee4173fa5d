// Stand-in for GSYVideoPlayer (com.shuyu:GSYVideoPlayer, not served): keeps the player
// that plays now, the options and the mute switch shared by all players, and passes the page's
// pause, resume and back to that player.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class GSYVideoManager {
    private static GSYVideoManager sInstance;
    private List<VideoOptionModel> mOptionModelList = new ArrayList<>();
    private boolean mNeedMute = false;
    private StandardGSYVideoPlayer mCurrentPlayer;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    public void setOptionModelList(List<VideoOptionModel> list) {
        mOptionModelList = list == null ? new ArrayList<>() : list;
    }

    /** The value of the named option, or the fallback when it is not set. */
    public int getOption(String name, int fallback) {
        for (VideoOptionModel m : mOptionModelList) {
            if (name.equals(m.getName())) {
                return m.getValueInt();
            }
        }
        return fallback;
    }

    public void setNeedMute(boolean needMute) {
        mNeedMute = needMute;
        if (mCurrentPlayer != null) {
            mCurrentPlayer.applyMute();
        }
    }

    public boolean isNeedMute() { return mNeedMute; }

    /** Releases the player that plays now, if any. */
    public void releaseMediaPlayer() {
        if (mCurrentPlayer != null) {
            mCurrentPlayer.release();
        }
    }

    public void setCurrentPlayer(StandardGSYVideoPlayer player) { mCurrentPlayer = player; }
    public StandardGSYVideoPlayer getCurrentPlayer() { return mCurrentPlayer; }

    public boolean isPlaying() { return mCurrentPlayer != null && mCurrentPlayer.isPlaying(); }
    public int getVideoWidth() { return mCurrentPlayer == null ? 0 : mCurrentPlayer.getVideoWidth(); }
    public int getVideoHeight() { return mCurrentPlayer == null ? 0 : mCurrentPlayer.getVideoHeight(); }

    public static void onPause() {
        StandardGSYVideoPlayer p = instance().mCurrentPlayer;
        if (p != null) {
            p.onVideoPause();
        }
    }

    public static void onResume() {
        StandardGSYVideoPlayer p = instance().mCurrentPlayer;
        if (p != null) {
            p.onVideoResume(true);
        }
    }

    public static void releaseAllVideos() {
        instance().releaseMediaPlayer();
    }

    /** Leaves full screen when the current player shows it in that page; true when it did. */
    public static boolean backFromWindowFull(Context context) {
        StandardGSYVideoPlayer p = instance().mCurrentPlayer;
        return p != null && p.getContext() == context && p.backFromFull();
    }
}
