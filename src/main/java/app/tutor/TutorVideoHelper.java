/*
 * Plays a looping tutorial video inside a RecyclerView holder. The first bind points the VideoView
 * at a bundled resource, and once the player is prepared it starts looping and schedules the
 * item's DelayedCallback. Later binds only start or pause playback, depending on whether the view
 * is visible. The prepared flag and the Activity are held on the holder, so each holder sets up
 * its video once.
 */
package app.tutor;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;

import tutoritem.ImageItem;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.utils.CommonUtils;

public class TutorVideoHelper {

  public static TutorVideoHolder create(ViewGroup parent) {
    return new TutorVideoHolder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.layout_tutor_video, parent, false));
  }

  public static void bind(ImageItem item, TutorVideoHolder holder, Activity activity) {

    // Only the first non-null activity is kept; later binds with another activity do not replace
    // it.
    if (holder.activity == null) {
      holder.activity = activity;
    }

    // The first bind returns right after setup, so the visibility check runs only from the second
    // bind onward.
    if (!holder.prepared) {
      // The URI is built from the app's package name and a fixed numeric resource id in the
      // android.resource scheme.
      Uri uri = Uri.parse("android.resource://" + App.getAppInstance().getPackageName() + "/2131755018");
      holder.videoView.setVideoURI(uri);
      holder.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
          holder.videoView.start();
          LogUtils.dTag("devuser", "duration:" + mediaPlayer.getDuration());
          mediaPlayer.setLooping(true);
          // The callback fires after two loops of the clip; a 3000 ms video calls
          // item.callback.onDelayed after 6000 ms. The 2L keeps the product in long arithmetic.
          holder.videoView.postDelayed(item.callback::onDelayed, mediaPlayer.getDuration() * 2L);
        }
      });
      holder.prepared = true;
      return;
    }

    if (holder.isVisibleOnScreen()) {
      if (!holder.videoView.isPlaying()) {
        holder.videoView.start();
      }
    } else {
      if (holder.videoView.isPlaying()) {
        holder.videoView.pause();
      }
    }
  }

  public static class TutorVideoHolder extends RecyclerView.ViewHolder {

    VideoView videoView;
    private boolean prepared;
    private Activity activity;
    private Rect visibleRect;
    private Point screenSize = new Point();

    public TutorVideoHolder(@NonNull View itemView) {
      super(itemView);
      bindViews(itemView);
      applyVideoHeight();
    }

    private void bindViews(View view) {
      videoView = (VideoView) view.findViewById(R.id.video);
    }

    private void applyVideoHeight() {
      // The height is fixed once, at construction, from CommonUtils.scaleByWidth(202).
      videoView.getLayoutParams().height = CommonUtils.scaleByWidth(202);
    }

    /**
     * Returns true when no activity is bound, so playback then starts. Otherwise
     * getLocalVisibleRect decides: it is true when any part of the view is not clipped, and it
     * overwrites visibleRect with that visible area.
     */
    private boolean isVisibleOnScreen() {
      if (activity == null) {
        return true;
      }
      activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
      int screenWidth = screenSize.x;
      int screenHeight = screenSize.y;
      visibleRect = new Rect(0, 0, screenWidth, screenHeight);
      int[] videoLocation = new int[2];
      videoView.getLocationInWindow(videoLocation);
      if (videoView.getLocalVisibleRect(visibleRect)) {
        return true;
      }
      return false;
    }
  }

  /**
   * Implemented by the item and run through postDelayed from onPrepared.
   */
  public interface DelayedCallback {
    void onDelayed();
  }
}
