/*
 * Binds an item's alias, mass, CAS text and semicolon-separated tags into one inflated row,
 * showing each section only when its value is present. onCreateViewHolder inflates the row, and
 * the holder looks up its views once. onBind then sets every section to VISIBLE or GONE on each
 * call, so a recycled row never keeps the visibility left by a previous item. parseTags turns the
 * raw tag string into TagGroup items; it is public and static, so callers outside the provider can
 * use it too.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.TagGroup;

import adapter.BaseItemProvider;
import items.AliasAndTagsItem;

public class AliasAndTagsProvider
    extends BaseItemProvider<AliasAndTagsItem, AliasAndTagsProvider.AliasAndTagsHolder> {

  /**
   * Splits on ';', trims each piece and drops pieces that are empty after trimming; for example
   * "a; ;b;" yields the tags "a" and "b". A null argument throws on split, which onBind avoids by
   * calling this only for non-empty strings.
   */
  public static List<TagGroup.TagItem> parseTags(String tagString) {
    List<TagGroup.TagItem> tags = new ArrayList<>();
    String[] tagStrings = tagString.split(";");
    for (String tagSting : tagStrings) {
      if (!TextUtils.isEmpty(tagSting.trim())) {
        TagGroup.TagItem tagItem = new TagGroup.TagItem(tagSting.trim());
        tags.add(tagItem);
      }
    }
    return tags;
  }

  @Override protected void onBind(AliasAndTagsHolder holder, AliasAndTagsItem item) {
    if (TextUtils.isEmpty(item.alias)) {
      holder.aliasContainer.setVisibility(View.GONE);
    } else {
      holder.aliasContainer.setVisibility(View.VISIBLE);
      holder.aliasView.setText(item.alias);
    }

    // A mass of zero or below counts as absent and hides the section; otherwise the value's string
    // form from concatenation is shown.
    if (item.mass <= 0) {
      holder.massContainer.setVisibility(View.GONE);
    } else {
      holder.massContainer.setVisibility(View.VISIBLE);
      holder.massView.setText(item.mass + "");
    }

    if (TextUtils.isEmpty(item.cas)) {
      holder.casContainer.setVisibility(View.GONE);
    } else {
      holder.casContainer.setVisibility(View.VISIBLE);
      holder.casView.setText(item.cas);
    }

    // The tag group is rebuilt from a fresh parse on each bind rather than kept between items.
    if (TextUtils.isEmpty(item.tags)) {
      holder.tagGroup.setVisibility(View.GONE);
    } else {
      holder.tagGroup.setVisibility(View.VISIBLE);
      holder.tagGroup.setTags(parseTags(item.tags));
    }
  }

  @Override protected AliasAndTagsHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    return new AliasAndTagsHolder(inflater.inflate(R.layout.layout_alias_and_tags, parent, false));
  }

  static class AliasAndTagsHolder extends RecyclerView.ViewHolder {

    RelativeLayout aliasContainer;
    RelativeLayout massContainer;
    RelativeLayout casContainer;
    TextView aliasView;
    TextView massView;
    TextView casView;
    TagGroup tagGroup;

    public AliasAndTagsHolder(View itemView) {
      super(itemView);
      bindViews(itemView);
    }

    private void bindViews(View itemView) {
      aliasContainer = itemView.findViewById(R.ViewIds.rl_alias_container);
      massContainer = itemView.findViewById(R.ViewIds.rl_mass_container);
      casContainer = itemView.findViewById(R.ViewIds.rl_cas_container);
      aliasView = itemView.findViewById(R.ViewIds.tv_alias_content);
      massView = itemView.findViewById(R.ViewIds.tv_mass_content);
      casView = itemView.findViewById(R.ViewIds.tv_cas_content);
      tagGroup = itemView.findViewById(R.ViewIds.tagGroup);
    }
  }
}
