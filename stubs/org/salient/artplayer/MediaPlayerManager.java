// Stand-in for artplayer's MediaPlayerManager (org.salient.artvideoplayer, not served): one
// player engine shared by the VideoViews; it plays the view's source on the view's surface and
// tells the listener when playback completes or fails.
package org.salient.artplayer;

import android.view.Surface;

public final class MediaPlayerManager {

    public interface PlayerStateListener {
        void complete();

        void error();
    }

    private static final MediaPlayerManager INSTANCE = new MediaPlayerManager();

    private AbsMediaPlayer mediaPlayer;
    private PlayerStateListener listener;
    private Object currentSource;

    private MediaPlayerManager() {
    }

    public static MediaPlayerManager instance() {
        return INSTANCE;
    }

    public void setMediaPlayer(AbsMediaPlayer player) {
        releaseMediaPlayer();
        mediaPlayer = player;
    }

    public void setPlayerStateListener(PlayerStateListener listener) {
        this.listener = listener;
    }

    void play(Object source, Surface surface) {
        if (mediaPlayer == null) {
            onError();
            return;
        }
        if (source != currentSource) {
            currentSource = source;
            mediaPlayer.setDataSource(source);
        }
        if (surface != null) {
            mediaPlayer.setSurface(surface);
        }
        mediaPlayer.start();
    }

    void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    public void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        currentSource = null;
    }

    void onCompletion() {
        if (listener != null) {
            listener.complete();
        }
    }

    void onError() {
        if (listener != null) {
            listener.error();
        }
    }
}
