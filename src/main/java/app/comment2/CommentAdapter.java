/*
 * Renders one top-level article comment row: bindData fills a CommentHolder from an
 * ArticleCommentItemModel, including avatar, name, VIP badge, date, like count, divider and an
 * inline block of inflated sub-comment rows. Taps on the avatar or name route to the author's
 * profile, and taps on the body route to the second-level comment page. Taps on the like area go
 * to LikeClickListener, whose callbacks change the same item and refresh the adapter.
 * CommentHolder looks up its child views once, so bindData, which runs on every rebind of a
 * recycled holder, only sets values and listeners.
 */
package app.comment2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.alibaba.android.arouter.launcher.ARouter;

import adapter.BaseItemProvider;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.homemodule.model.ArticleCommentModel;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.DateUtils;
import org.c2h4.afei.beauty.utils.SpanTextUtils;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;

public class CommentAdapter extends
    BaseItemProvider<ArticleCommentModel.ArticleCommentItemModel, CommentAdapter.CommentHolder> {

  @Override
  protected void bindData(CommentHolder helper, ArticleCommentModel.ArticleCommentItemModel item) {
    //设置头像图片
    Glide.with(helper.avatar)
        .load(item.user.mAvatarUrl)
        .placeholder(R.drawable.user_logo).into(helper.avatar);
    //设置用户名字
    helper.name.setText(item.user.mUserName);

    //清除子层评论列表
    helper.appendLayout.removeAllViews();

    //设置点击事件
    helper.avatar.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        //跳转到个人主页
        ARouter.getInstance()
            .build("/account/person/main/page")
            .withInt("uid", (int) item.user.mUid)
            .navigation();
      }
    });

    // Same profile route as the avatar; the user's uid is cast to int for withInt.
    helper.name.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        //跳转到个人主页
        ARouter.getInstance()
            .build("/account/person/main/page")
            .withInt("uid", (int) item.user.mUid)
            .navigation();
      }
    });

    //设置vip显示状态
    if (item.user.isVip()) {
      helper.vipIcon.setVisibility(View.VISIBLE);
    } else {
      helper.vipIcon.setVisibility(View.GONE);
    }

    //设置评论日期
    helper.date.setText(DateUtils
        .convertTimeZone(item.createDate, "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm"));

    // INVISIBLE rather than GONE keeps the count's space in the row: a count of 3 shows "3", while
    // 0 shows nothing but leaves the icon in place.
    if (item.likeCount == 0) {
      helper.likeNum.setVisibility(View.INVISIBLE);
    } else {
      helper.likeNum.setVisibility(View.VISIBLE);
      helper.likeNum.setText(item.likeCount + "");
    }

    //这里是是否显示分割线的逻辑
    if (!item.hideDivider) {
      helper.divider.setVisibility(View.VISIBLE);
    } else {
      helper.divider.setVisibility(View.GONE);
    }

    //展示评论内容
    helper.commentText.setText(item.content);

    // Null and empty sub-comment lists are treated alike, and the block is hidden while still
    // empty from the removeAllViews call above.
    if (item.subComments == null || item.subComments.size() == 0) {
      //子评论列表为空
      helper.appendLayout.setVisibility(View.GONE);
    } else {
      //该评论拥有子评论，需要展开
      helper.appendLayout.setVisibility(View.VISIBLE);
      for (int i = 0; i < item.subComments.size(); i++) {
        // The parent is passed only so the row gets layout params; it is not attached until
        // addView below, after its spacing is set.
        View v = LayoutInflater.from(helper.appendLayout.getContext())
            .inflate(R.layout.layout_article_comment_sub_item, helper.appendLayout, false);
        TextView textView = v.findViewById(R.id.tv_sub_item);
        // The first row gets new layout params with a 10dp top and 7.5dp right margin, spacing the
        // block from the comment text; each later row instead gets 4dp of top padding on its text
        // view.
        if (i == 0) {
          ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
          layoutParams.topMargin = CommonUtils.dpToPxInt(10.0f);
          layoutParams.rightMargin = CommonUtils.dpToPxInt(7.5f);
          v.setLayoutParams(layoutParams);
        } else {
          textView.setPadding(0, CommonUtils.dpToPxInt(4.0f), 0, 0);
        }

        // With a reply target the row reads "author 回复 target：content" in two colors; without one
        // it reads "author：content".
        if (item.subComments.get(i).reply != null) {
          //子评论的再评论
          textView
              .setText(SpanTextUtils.buildTwoColorSpan(item.subComments.get(i).user.mUserName, " 回复 ",
                  item.subComments.get(i).reply.mUserName + "：" + item.subComments.get(i).content));
        } else {
          //子评论
          textView
              .setText(SpanTextUtils.buildCheckedSpan(item.subComments.get(i).user.mUserName + "：",
                  item.subComments.get(i).content));
        }

        helper.appendLayout.addView(v);
      }

      // A footer row with the total subCommentCount is appended after the inline rows when hasNext
      // is set.
      if (item.hasNext) {
        //显示全部子评论数
        View v = LayoutInflater.from(helper.appendLayout.getContext())
            .inflate(R.layout.layout_article_comment_sub_item_more, helper.appendLayout, false);
        ((TextView) v.findViewById(R.id.tv_all_comment)).setText("全部 " + item.subCommentCount + " 条评论");
        helper.appendLayout.addView(v);
      }
    }

    helper.likeIcon.setSelected(item.hasLike);

    //点击评论内容查看二级评论
    helper.commentBody.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        ARouter.getInstance()
            .build("/article/comment/second/page")
            .withInt("comm_uid", item.userId).navigation();
      }
    });

    // A new listener is made on each bind, tying the like request to this holder and this item.
    helper.likeLayout.setOnClickListener(new LikeClickListener(this, helper, item));
  }

  @Override
  protected CommentHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    // attachToRoot is false because the RecyclerView attaches the item view itself.
    return new CommentHolder(
        layoutInflater.inflate(R.layout.layout_article_comment_item, viewGroup, false));
  }

  public static class CommentHolder extends RecyclerView.ViewHolder {

    CircleImageView avatar;

    TextView name;

    TextView date;

    RelativeLayout likeLayout;

    TextView likeNum;

    ImageView likeIcon;

    LinearLayout commentBody;

    TextView commentText;

    LinearLayout appendLayout;

    View divider;

    ImageView vipIcon;

    /**
     * The views are found once here, so bindData expects every id in layout_article_comment_item
     * to be present.
     */
    public CommentHolder(View itemView) {
      super(itemView);
      initViews(itemView);
    }

    private void initViews(View view) {
      avatar = view.findViewById(R.id.iv_logo);
      name = view.findViewById(R.id.tv_name);
      date = view.findViewById(R.id.tv_date);
      likeLayout = view.findViewById(R.id.rl_like);
      likeNum = view.findViewById(R.id.tv_like_num);
      likeIcon = view.findViewById(R.id.iv_like);
      commentBody = view.findViewById(R.id.ll_comment_body);
      commentText = view.findViewById(R.id.tv_comment);
      appendLayout = view.findViewById(R.id.ll_comment_append);
      divider = view.findViewById(R.id.divider);
      vipIcon = view.findViewById(R.id.iv_vip);
    }

  }

}
