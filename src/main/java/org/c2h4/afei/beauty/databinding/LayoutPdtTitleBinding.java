/*
 * Binds a title block whose LinearLayout root holds three TextViews. inflate creates the root and
 * hands it to bind. bind looks up the three children in order and either returns a new binding or
 * throws a NullPointerException naming the first id not found.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutPdtTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chineseName;

  @NonNull
  public final TextView englishName;

  @NonNull
  public final TextView officialAlias;

  private LayoutPdtTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView chineseName,
      @NonNull TextView englishName, @NonNull TextView officialAlias) {
    this.rootView = rootView;
    this.chineseName = chineseName;
    this.englishName = englishName;
    this.officialAlias = officialAlias;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdtTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdtTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, not the parent. The manual
    // addView that follows needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_pdt_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdtTitleBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // If tv_chinese_name is found but tv_english_name is not, the break leaves id at
    // tv_english_name's id. The message then names that view, and tv_official_alias is never
    // searched.
    missingId: {
      id = R.ViewIds.tv_chinese_name;
      TextView chineseName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chineseName == null) {
        break missingId;
      }

      id = R.ViewIds.tv_english_name;
      TextView englishName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (englishName == null) {
        break missingId;
      }

      id = R.ViewIds.tv_official_alias;
      TextView officialAlias = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (officialAlias == null) {
        break missingId;
      }

      // The three TextViews share a type, so the order here must match the constructor's
      // parameters. The root cast fails with ClassCastException if the root is not a LinearLayout.
      return new LayoutPdtTitleBinding((LinearLayout) rootView, chineseName, englishName,
          officialAlias);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
