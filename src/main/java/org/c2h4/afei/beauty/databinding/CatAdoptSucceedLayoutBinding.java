/*
 * Binds cat_adopt_succeed_layout, whose RelativeLayout root contains a LinearLayout content area
 * and three TextViews. Inflate builds the tree and defers to bind. Bind checks each of the four
 * IDs in turn and either returns a fully populated binding or throws naming the first absent view.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class CatAdoptSucceedLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView catFoodNum;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvName;

  private CatAdoptSucceedLayoutBinding(@NonNull RelativeLayout root,
      @NonNull TextView catFoodNum, @NonNull LinearLayout llContent,
      @NonNull TextView tvCommit, @NonNull TextView tvName) {
    this.root = root;
    this.catFoodNum = catFoodNum;
    this.llContent = llContent;
    this.tvCommit = tvCommit;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CatAdoptSucceedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatAdoptSucceedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cat_adopt_succeed_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatAdoptSucceedLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cat_food_num;
      TextView catFoodNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (catFoodNum == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast is to RelativeLayout; passing a tree whose root is a different ViewGroup
      // throws ClassCastException even though all four children were found.
      return new CatAdoptSucceedLayoutBinding((RelativeLayout) rootView, catFoodNum, llContent,
          tvCommit, tvName);
    }
    // Converts the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
