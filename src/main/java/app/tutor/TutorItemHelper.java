/*
 * Creates and fills the holder for one tutorial step: a banner image whose height comes from the
 * item, a main description, and an optional sub-description that is hidden when empty.
 */
package app.tutor;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import tutoritem.ImageStepItem;

import org.c2h4.afei.beauty.R;

public class TutorItemHelper {
  public static TutorItemHolder create(ViewGroup parent) {
    return new TutorItemHolder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.layout_tutor_item, parent, false));
  }

  public static void bind(ImageStepItem item, TutorItemHolder holder) {
    // The item height is written into the existing layout params, so every bind overrides any
    // height left by a previous item.
    holder.bannerImage.getLayoutParams().height = item.height;
    holder.bannerImage.setImageResource(item.imageResource);
    holder.descText.setText(item.text);
    // Both branches set visibility because a recycled holder may still be GONE from an earlier
    // item without sub text; null and "" both hide it.
    if (TextUtils.isEmpty(item.subText)) {
      holder.subDescText.setVisibility(View.GONE);
    } else {
      holder.subDescText.setVisibility(View.VISIBLE);
      holder.subDescText.setText(item.subText);
    }
  }

  public static class TutorItemHolder extends RecyclerView.ViewHolder {

    ImageView bannerImage;
    TextView descText;
    TextView subDescText;

    public TutorItemHolder(@NonNull View itemView) {
      super(itemView);
      bindViews(itemView);
    }

    private void bindViews(View view) {
      bannerImage = (ImageView) view.findViewById(R.id.iv_banner);
      descText = (TextView) view.findViewById(R.id.tv_desc);
      subDescText = (TextView) view.findViewById(R.id.tv_sub_desc);
    }
  }
}
