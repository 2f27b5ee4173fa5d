/*
 * Fills a list header that shows a cat's avatar, its name, how well it understands the user's skin
 * as a percentage, and a level image for that percentage. create inflates the layout into a
 * DegreeHeaderHolder, which finds its child views once; bind then writes a DegreeHeaderItem into
 * those views. A null item hides the row. Any other item makes it visible and sets every view
 * again, so a recycled holder shows nothing from an earlier item.
 */
package app.cat2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.minemodule.cat.CatCircleImage;
import org.c2h4.afei.beauty.utils.ColorUtil;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.ImageLoader;
import org.c2h4.afei.beauty.utils.SpanTextUtils;

import model.DegreeHeaderItem;

public class DegreeHeaderBinder {

    /**
     * attachToRoot is false so that the RecyclerView adds the view itself; parent only supplies
     * the context and the layout params.
     */
    public static DegreeHeaderHolder create(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cat_degree_header_layout, parent, false);
        return new DegreeHeaderHolder(v);
    }

    /**
     * A null item hides the row without clearing its views, so the non-null path must set
     * visibility back to VISIBLE before it fills the row again.
     */
    public static void bind(DegreeHeaderItem item, DegreeHeaderHolder holder) {
        if (item == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        // A blank tag clears the TextView, so a recycled holder does not show an
        // earlier tag.
        if (!SpanTextUtils.isBlank(item.tag)) {
            holder.tagView.setText(item.tag);
        } else {
            holder.tagView.setText("");
        }
        ImageLoader.getInstance().loadImageReset(holder.avatarView.getContext(), item.avatarUrl, holder.avatarView);
        holder.nameView.setText(item.catName);
        // The cat's name is joined into a fixed sentence, so the description always names the same
        // cat as nameView.
        holder.understandDescView.setText("了解度代表" + item.catName + "对你的肌肤了解程度，了解度越高，检测越准确、获得的推荐也更准确");
        // The degree is shown as it is with a percent sign, so a degree of 40 becomes "40%".
        holder.tipView.setText(item.degree + "%");
        // The shadow has a 4dp blur and sits 2dp below the text, with no sideways shift; both are
        // converted to pixels so it looks the same on any screen density.
        holder.tipView.setShadowLayer(CommonUtils.dpToPxInt(4.0f), 0, CommonUtils.dpToPxInt(2.0f), ColorUtil.parseColor("#33EA243C"));
        // Level image by understanding percentage
        if (item.degree <= 25) {
            holder.levelImage.setImageResource(R.drawable.img_understand_25);
        } else if (item.degree <= 50) {
            holder.levelImage.setImageResource(R.drawable.img_understand_50);
        } else if (item.degree <= 75) {
            holder.levelImage.setImageResource(R.drawable.img_understand_75);
        } else if (item.degree <= 95) {
            holder.levelImage.setImageResource(R.drawable.img_understand_95);
        } else {
            holder.levelImage.setImageResource(R.drawable.img_understand_100);
        }
    }

    /**
     * Holds the child views found once in the constructor, so bind can fill them without searching
     * the view tree on each call.
     */
    public static class DegreeHeaderHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        CatCircleImage avatarView;
        TextView tipView;
        ImageView levelImage;
        TextView understandDescView;
        TextView tagView;

        public DegreeHeaderHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View itemView) {
            nameView = (TextView) itemView.findViewById(R.ViewIds.tv_cat_name);
            avatarView = (CatCircleImage) itemView.findViewById(R.ViewIds.iv_cat_head);
            tipView = (TextView) itemView.findViewById(R.ViewIds.tv_tip);
            levelImage = (ImageView) itemView.findViewById(R.ViewIds.iv_degree_level);
            understandDescView = (TextView) itemView.findViewById(R.ViewIds.tv_understand_desc);
            tagView = (TextView) itemView.findViewById(R.ViewIds.tv_tag);
        }
    }
}
