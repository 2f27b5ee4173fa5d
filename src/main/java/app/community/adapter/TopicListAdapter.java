/*
 * Backs a ListView with a list of mixed objects. A NamedCount item becomes a section title with a
 * "more" link, a TopicEntry item becomes a topic row with its title and discussion count, and any
 * other object becomes a placeholder image. Callers fill the list with addItem and clear. Each row
 * keeps a holder in its view tag, so views the ListView recycles are refilled without another
 * lookup. Taps open further screens through ActivityNavigator, using the Activity given to the
 * constructor.
 */
package app.community.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.communitymodule.activity.LookMorePostActivity;
import org.c2h4.afei.beauty.communitymodule.activity.PostingsListActivity;
import org.c2h4.afei.beauty.utils.ActivityNavigator;
import org.c2h4.afei.beauty.utils.CommonUtils;
import pair.NamedCount;
import pair.TopicEntry;

public class TopicListAdapter extends BaseAdapter {

    /**
     * The Activity the tap listeners use to start LookMorePostActivity and PostingsListActivity.
     */
    private Activity activity;
    private List<Object> items;

    /**
     * Starts with an empty list.
     */
    public TopicListAdapter(Activity activity) {
        this.activity = activity;
        if (items == null) {
            items = new ArrayList<>();
        }
        if (items.size() > 0)
            items.clear();
    }

    /**
     * Neither addItem nor clear calls notifyDataSetChanged. Callers must call it after changing
     * the list, or the ListView shows stale rows.
     */
    public void addItem(Object model) {
        items.add(model);
    }

    public void clear() {
        items.clear();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not stay with items when the list changes.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order. A null entry or any other class falls through to type 3, the
        // placeholder.
        Object object = items.get(position);
        if (object instanceof NamedCount) {
            return 1;
        } else if (object instanceof TopicEntry) {
            return 2;
        }
        return 3;
    }

    @Override
    public int getViewTypeCount() {
        // ListView requires types from 0 to count - 1. A count of 4 covers types 1 to 3 even
        // though 0 is never returned.
        return 4;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        Object object = items.get(position);
        View view;
        switch (type) {
            case 1:
                final NamedCount named;
                TopicTitleHolder titleHolder;
                // ListView only hands back a recycled view of the same type, so the tag cast below
                // gets the holder this case created.
                if (convertView == null) {
                    titleHolder = new TopicTitleHolder();
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_topic_title, null);
                    titleHolder.titleView = ((TextView) view.findViewById(R.id.tv_title));
                    titleHolder.moreLayout = ((LinearLayout) view.findViewById(R.id.ll_more));
                    view.setTag(titleHolder);
                } else {
                    view = convertView;
                    titleHolder = (TopicTitleHolder) view.getTag();
                }
                named = (NamedCount) object;
                titleHolder.titleView.setText(named.text);
                // The listener is replaced on every call, so it captures the NamedCount shown now.
                // Its count goes to LookMorePostActivity under the "type" key, with the text as
                // the title.
                titleHolder.moreLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", named.count);
                        bundle.putString("title", named.text);
                        ActivityNavigator.startActivityNewTaskSlideLeft(activity, LookMorePostActivity.class, bundle);
                    }
                });
                return view;
            case 2:
                TopicHolder topicHolder;
                if (convertView == null) {
                    topicHolder = new TopicHolder();
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_topic_item, null);
                    topicHolder.descView = (TextView) view.findViewById(R.id.tv_desc);
                    // The max widths do not depend on the item, so they are set once when the view
                    // is inflated, not on each reuse.
                    topicHolder.descView.setMaxWidth(CommonUtils.scaleByWidth(240));
                    topicHolder.commentView = view.findViewById(R.id.tv_comment);
                    topicHolder.commentView.setMaxWidth(CommonUtils.scaleByWidth(64));
                    topicHolder.dividerView = view.findViewById(R.id.divider);
                    view.setTag(topicHolder);
                } else {
                    view = convertView;
                    topicHolder = (TopicHolder) view.getTag();
                }
                final TopicEntry topic = (TopicEntry) object;
                // Both branches are needed, because a recycled view may still have the divider
                // setting of a previous entry.
                if (topic.showDivider) {
                    topicHolder.dividerView.setVisibility(View.VISIBLE);
                } else {
                    topicHolder.dividerView.setVisibility(View.GONE);
                }
                topicHolder.descView.setText(topic.title);
                // The count is formatted by CommonUtils.formatCountLong, and the 条讨论 suffix is
                // added after it.
                topicHolder.commentView.setText(CommonUtils.formatCountLong(topic.commentCount) + " 条讨论");
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // PostingsListActivity receives the topic's title and uid, with
                        // is_from_follow set to false.
                        Bundle bundle = new Bundle();
                        bundle.putString("title", topic.title);
                        bundle.putBoolean("is_from_follow", false);
                        bundle.putInt("topic_uid", topic.topicUid);
                        ActivityNavigator.startActivityNewTaskSlideLeft(activity, PostingsListActivity.class, bundle);
                    }
                });
                return view;
            case 3:
                PlaceholderHolder placeholder;
                if (convertView == null) {
                    placeholder = new PlaceholderHolder();
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_skin_place_holder, parent, false);
                    placeholder.imageView = ((ImageView) view.findViewById(R.id.iv_image));
                    view.setTag(placeholder);
                } else {
                    view = convertView;
                    placeholder = (PlaceholderHolder) convertView.getTag();
                }
                // The height is set again on every call, so reused placeholder views also get it.
                placeholder.imageView.getLayoutParams().height = CommonUtils.scaleByWidth(92);
                return view;
        }
        // getItemViewType only returns 1, 2 or 3, and each has a case above, so this line is not
        // reached.
        return null;
    }

    /**
     * Holders are kept in each row's tag. A field is filled once when the row is inflated and
     * reused on each recycle.
     */
    public static class TopicTitleHolder {
        public TextView titleView;
        public LinearLayout moreLayout;
    }

    public static class TopicHolder {
        public TextView descView;
        public TextView commentView;
        public View dividerView;
    }

    public static class PlaceholderHolder {
        public ImageView imageView;
    }
}
