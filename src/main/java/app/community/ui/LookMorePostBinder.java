/*
 * Binds a topic suggestion row with its text and a discussion count. A tap opens
 * PostingsListActivity for that topic, not in follow mode. createViewHolder inflates the row, and
 * the holder caches its two TextViews.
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
import org.c2h4.afei.beauty.communitymodule.activity.PostingsListActivity;
import org.c2h4.afei.beauty.communitymodule.model.Topics;
import org.c2h4.afei.beauty.utils.ActivityNavigator;
import org.c2h4.afei.beauty.utils.CommonUtils;

public class LookMorePostBinder {
  public static void bind(LookMorePostViewHolder holder, final Topics.TopicItem topic, final Activity activity) {
    holder.title.setText(topic.content);
    // The subtitle reads "已有 N 条讨论", where N is formatCountLong applied to hotCount.
    holder.subTitle.setText("已有 " + CommonUtils.formatCountLong(topic.hotCount) + " 条讨论");
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Bundle bundle = new Bundle();
        // These are the same three extras the focus and post binders send to PostingsListActivity,
        // with is_from_follow set to false.
        bundle.putString("title", topic.content);
        bundle.putInt("topic_uid", topic.uid);
        bundle.putBoolean("is_from_follow", false);
        ActivityNavigator.startActivityNewTaskSlideLeft(activity, PostingsListActivity.class, bundle);
      }
    });
  }

  public static LookMorePostViewHolder createViewHolder(ViewGroup parent) {
    return new LookMorePostViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
        .layout_look_more_post_item, parent, false));
  }

  public static class LookMorePostViewHolder extends RecyclerView.ViewHolder {
    TextView title;
    TextView subTitle;
    /**
     * Views are found once here, so bind only sets text and the listener.
     */
    public LookMorePostViewHolder(View itemView) {
      super(itemView);
      bindViews(itemView);
    }

    private void bindViews(View itemView) {
      title = (TextView) itemView.findViewById(R.id.tv_title);
      subTitle = (TextView) itemView.findViewById(R.id.tv_sub_title);
    }
  }

}
