/*
 * Renders one post comment: author avatar and name, a reformatted timestamp, and the comment text,
 * prefixed with the replied-to user when there is one. Tapping the row hands the comment to
 * EventBus subscribers as an ItemBox, while tapping the click proxy view opens the author's
 * personal page. createViewHolder inflates the row, and the holder looks up its views once for
 * bind to reuse.
 */
package app.community.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import download.ItemBox;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.communitymodule.activity.PersonalMainPageActivity;
import org.c2h4.afei.beauty.communitymodule.model.PostCommentModel;
import org.c2h4.afei.beauty.utils.ActivityNavigator;
import org.c2h4.afei.beauty.utils.DateUtils;
import org.c2h4.afei.beauty.utils.ImageLoader;
import org.c2h4.afei.beauty.utils.SpanTextUtils;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;

import org.greenrobot.eventbus.EventBus;

public class CommentItemBinder {
  public static void bind(final CommentViewHolder holder, final PostCommentModel.PostComment comment, final int order, final
  Activity activity) {
    // A null comment returns before any view or listener is touched.
    if(comment == null) return;
    if (!TextUtils.isEmpty(comment.author.mAvatarUrl)) {
      ImageLoader.getInstance().loadActivityImage(activity, comment.author.mAvatarUrl, holder
          .avatar);
    }
    holder.name.setText(comment.author.mUserName);
    // Parses with the first pattern and writes with the second, so the shown text drops the year
    // and the seconds.
    holder.date.setText(DateUtils.convertTimeZone(comment.createDate, "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm"));
    if (comment.replyTo == null) {
      holder.reply.setText(comment.content);
    } else {
      // Replies get a "回复 name：" prefix, passed to buildUnselectedSpan separately from the
      // content.
      holder.reply.setText(SpanTextUtils.buildUnselectedSpan("回复 " + comment.replyTo.mUserName + "：",
          comment.content));
    }
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The box carries the comment uid, whether the comment is the viewer's own (as visible),
        // the author, and the position passed in as order. Whichever subscriber takes ItemBox
        // decides what to do with it.
        ItemBox box = new ItemBox();
        box.id = comment.uid;
        box.visible = comment.own;
        box.item = comment.author;
        box.order = order;
        EventBus.getDefault().post(box);
      }
    });
    holder.avatar.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
      }
    });
    holder.clickProxy.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Bundle bundle = new Bundle();
        // The extra is put as an int, so the author uid is cast first.
        bundle.putInt(PersonalMainPageActivity.UID_KEY, (int) comment.author.mUid);
        ActivityNavigator.startActivityNewTaskSlideLeft(activity, PersonalMainPageActivity.class,
            bundle);
      }
    });
  }

  public static CommentViewHolder createViewHolder(ViewGroup parent) {
    return new CommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
        .layout_post_comment_item, parent, false));
  }

  public static class CommentViewHolder extends RecyclerView.ViewHolder {
    CircleImageView avatar;
    TextView name;
    TextView date;
    TextView reply;
    View clickProxy;

    public CommentViewHolder(View itemView) {
      super(itemView);
      bindViews(itemView);
    }

    private void bindViews(View itemView) {
      avatar = (CircleImageView) itemView.findViewById(R.id.iv_logo);
      name = (TextView) itemView.findViewById(R.id.tv_name);
      date = (TextView) itemView.findViewById(R.id.tv_date);
      reply = (TextView) itemView.findViewById(R.id.tv_reply);
      clickProxy = itemView.findViewById(R.id.click_proxy);
    }
  }
}
