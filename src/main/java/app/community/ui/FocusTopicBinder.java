/*
 * Binds a followed-topic row: the topic text, plus an unread badge shown only while unreadCount is
 * positive. A tap clears that unread count, reporting it on EventBus first, then opens
 * PostingsListActivity in follow mode for the topic.
 */
package app.community.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import download.UnreadCountBox;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.communitymodule.activity.PostingsListActivity;
import org.c2h4.afei.beauty.communitymodule.model.FocusModel;
import org.c2h4.afei.beauty.utils.ActivityNavigator;

import org.greenrobot.eventbus.EventBus;

public class FocusTopicBinder {
  public static void bind(final FocusTopicViewHolder holder, final FocusModel.FocusTopic topic,
                          final Activity activity) {
    holder.title.setText((topic.content));
    // The badge uses GONE rather than INVISIBLE, so a topic with no unread posts gives up the
    // badge's space.
    if(topic.unreadCount > 0) {
      holder.count.setVisibility(View.VISIBLE);
      holder.count.setText(topic.unreadCount + "");
    } else {
      holder.count.setVisibility(View.GONE);
    }
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        //clear unread
        if(topic.unreadCount > 0) {
          // The box is posted before the reset so it carries the old count: 4 unread sends 4.
          // After zeroing, a second tap posts nothing.
          EventBus.getDefault().post(new UnreadCountBox(topic.unreadCount));
          // Zeroing the model as well keeps a later rebind of this topic from showing the badge
          // again.
          topic.unreadCount = 0;
          holder.count.setVisibility(View.GONE);
        }
        Bundle bundle = new Bundle();
        bundle.putString("title", topic.content);
        // true marks the list as opened from followed topics; LookMorePostBinder passes false.
        bundle.putBoolean("is_from_follow", true);
        bundle.putInt("topic_uid", topic.uid);
        ActivityNavigator.startActivityNewTaskSlideLeft(activity, PostingsListActivity.class, bundle);
      }
    });
  }

  public static FocusTopicViewHolder createViewHolder(ViewGroup parent) {
    return new FocusTopicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
        .layout_focus_topic_item, parent, false));
  }

  public static class FocusTopicViewHolder extends RecyclerView.ViewHolder {
    TextView title;
    TextView count;

    public FocusTopicViewHolder(View itemView) {
      super(itemView);
      bindViews(itemView);
    }

    private void bindViews(View itemView) {
      title = (TextView) itemView.findViewById(R.id.tv_title);
      count = (TextView) itemView.findViewById(R.id.tv_num);
    }
  }
}
