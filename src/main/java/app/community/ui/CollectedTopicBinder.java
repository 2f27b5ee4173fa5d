/*
 * Fills a collected-topic row with the topic text and a capped post count, and makes a tap open
 * MyCollectedPostActivity for that topic. createViewHolder inflates the row, and the holder caches
 * its two TextViews for bind to write into.
 */
package app.community.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.communitymodule.activity.MyCollectedPostActivity;
import org.c2h4.afei.beauty.communitymodule.model.Topics;
import org.c2h4.afei.beauty.utils.ActivityNavigator;

public class CollectedTopicBinder {
  public static void bind(final Topics.TopicItem topic, CollectedTopicViewHolder holder, final Activity activity) {
    // Counts above 999 show as "999+": 1000 gives "999+", while 999 gives "999".
    holder.count.setText(topic.postCount > 999 ? "999+" : topic.postCount + "");
    holder.title.setText((topic.content));
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Bundle bundle = new Bundle();
        // The topic uid travels under "topic_uid", the only extra the opened screen gets from this
        // row.
        bundle.putInt("topic_uid", topic.uid);
        ActivityNavigator.startActivityNewTaskSlideLeft(activity, MyCollectedPostActivity.class, bundle);
      }
    });
  }

  public static CollectedTopicViewHolder createViewHolder(ViewGroup parent) {
    return new CollectedTopicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
        .layout_collected_topic_item, parent, false));
  }

  /**
   * The views are looked up once per inflated row, so a rebind only rewrites the text and the
   * listener.
   */
  public static class CollectedTopicViewHolder extends RecyclerView.ViewHolder {
    TextView title;
    TextView count;

    public CollectedTopicViewHolder(View itemView) {
      super(itemView);
      bindViews(itemView);
    }

    private void bindViews(View itemView) {
      title = (TextView) itemView.findViewById(R.id.tv_title);
      count = (TextView) itemView.findViewById(R.id.tv_num);
    }
  }
}
