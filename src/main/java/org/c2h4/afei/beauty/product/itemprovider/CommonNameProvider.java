/*
 * Displays an InfoItem's Chinese name and, when present, its English name in one row. The holder
 * looks up both text views once, and onBind fills them on each bind.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.R;

import adapter.BaseItemProvider;
import items.InfoItem;

public class CommonNameProvider extends BaseItemProvider<InfoItem, CommonNameProvider.CommonNameHolder> {

  @Override protected void onBind(CommonNameHolder holder, InfoItem item) {
    holder.chineseNameView.setText(item.chineseName);
    // The English line is set VISIBLE again whenever it has text, because a recycled holder may
    // have been set to GONE by an earlier item; the Chinese name is set unconditionally, even when
    // empty.
    if (TextUtils.isEmpty(item.englishName)) {
      holder.englishNameView.setVisibility(View.GONE);
    } else {
      holder.englishNameView.setVisibility(View.VISIBLE);
      holder.englishNameView.setText(item.englishName);
    }
  }

  @Override protected CommonNameHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    return new CommonNameHolder(inflater.inflate(R.layout.layout_common_name, parent, false));
  }

  static class CommonNameHolder extends RecyclerView.ViewHolder {

    TextView chineseNameView;
    TextView englishNameView;

    public CommonNameHolder(View itemView) {
      super(itemView);
      bindViews(itemView);
    }

    private void bindViews(View itemView) {
      chineseNameView = itemView.findViewById(R.ViewIds.tv_chinese_name);
      englishNameView = itemView.findViewById(R.ViewIds.tv_english_name);
    }
  }
}
