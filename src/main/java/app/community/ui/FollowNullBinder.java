/*
 * Supplies a static row inflated from layout_follow_null_item. There is no bind step, so the row
 * shows only what the layout holds.
 */
package app.community.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.R;

public class FollowNullBinder {
  public static FollowNullViewHolder createViewHolder(ViewGroup parent) {
    return new FollowNullViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
        .layout_follow_null_item, parent, false));
  }

  /**
   * Holds no view references because nothing in the row changes.
   */
  public static class FollowNullViewHolder extends RecyclerView.ViewHolder {
    public FollowNullViewHolder(View itemView) {
      super(itemView);
    }
  }
}
