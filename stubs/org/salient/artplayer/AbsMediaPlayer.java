// Stand-in for artplayer's player base (org.salient.artvideoplayer, not served): the engine that
// MediaPlayerManager drives for its VideoView. An engine reports the end of playback and errors
// through notifyCompletion / notifyError.
package org.salient.artplayer;

import android.view.Surface;

public abstract class AbsMediaPlayer {

    /** Opens the source a VideoView holds (a path, url or other object the engine reads). */
    public abstract void setDataSource(Object source);

    public abstract void setSurface(Surface surface);

    public abstract void start();

    public abstract void pause();

    public abstract void release();

    protected final void notifyCompletion() {
        MediaPlayerManager.instance().onCompletion();
    }

    protected final void notifyError() {
        MediaPlayerManager.instance().onError();
    }
}
