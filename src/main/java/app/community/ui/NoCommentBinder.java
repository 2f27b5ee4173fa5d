/*
 * Supplies a static row inflated from layout_no_comment_item. There is no bind step, so the row
 * shows only what the layout holds.
 */
package app.community.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.R;

public class NoCommentBinder {
  public static NoCommentViewHolder createViewHolder(ViewGroup parent) {
    return new NoCommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
        .layout_no_comment_item, parent, false));
  }

  /**
   * Holds no view references because nothing in the row changes.
   */
  public static class NoCommentViewHolder extends RecyclerView.ViewHolder {
    public NoCommentViewHolder(View itemView) {
      super(itemView);
    }
  }
}
