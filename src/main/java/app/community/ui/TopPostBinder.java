/*
 * Shows one topic as a tappable row. create inflates the top post layout into a TopPostHolder,
 * which looks up its single title view. bind sets that title to the topic's text and opens
 * PostingsListActivity when the row is tapped.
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
import org.c2h4.afei.beauty.communitymodule.model.PostDetailModel;
import org.c2h4.afei.beauty.utils.ActivityNavigator;

public class TopPostBinder {
    public static void bind(TopPostHolder holder, PostDetailModel.TopicInfo topic, Activity activity) {
        holder.title.setText(topic.content);

        // The click listener captures the topic passed to this bind, so a recycled row opens
        // whichever topic it was last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The list screen gets the topic text as its title, the topic's uid, and
                // is_from_follow set to false.
                bundle.putString("title", topic.content);
                bundle.putBoolean("is_from_follow", false);
                bundle.putInt("topic_uid", topic.uid);
                ActivityNavigator.startActivityNewTaskSlideLeft(activity,
                        PostingsListActivity.class, bundle);
            }
        });
    }

    public static TopPostHolder create(ViewGroup parent) {
        // Inflating with attachToRoot false lets RecyclerView attach the view itself, while the
        // parent still supplies the layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_top_post_item, parent, false);
        return new TopPostHolder(v);
    }

    public static class TopPostHolder extends RecyclerView.ViewHolder {
        TextView title;
        public TopPostHolder(View v) {
            super(v);
            findViews(v);
        }

        private void findViews(View v) {
            title = v.findViewById(R.id.tv_post_name);
        }
    }
}
