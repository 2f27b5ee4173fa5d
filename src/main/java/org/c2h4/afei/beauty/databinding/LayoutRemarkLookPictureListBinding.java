/*
 * Keeps typed references to the views of the remark-look-picture list layout: a LinearLayout root
 * holding a remark row, a tag group, remark text and a divider. The inflate overloads lead into
 * bind, which resolves the four children by id in a fixed order. It builds the holder only when
 * all four are present, and otherwise throws with the missing id's name. container is the root
 * object under a second name.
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
import org.c2h4.afei.beauty.widgets.TagGroup;

public final class LayoutRemarkLookPictureListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final TagGroup resultTagGroup;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final View viewDivider;

  private LayoutRemarkLookPictureListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout llRemark,
      @NonNull TagGroup resultTagGroup, @NonNull TextView tvRemark, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.container = container;
    this.llRemark = llRemark;
    this.resultTagGroup = resultTagGroup;
    this.tvRemark = tvRemark;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRemarkLookPictureListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRemarkLookPictureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by hand rather than by the inflater. Because addView is called on
    // the parent, attachToParent true cannot work with a null parent.
    View root = inflater.inflate(R.layout.layout_remark_look_picture_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRemarkLookPictureListBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // The root doubles as container and is cast before any lookup, so a non-LinearLayout root
      // fails with ClassCastException before any id is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.result_tag_group;
      TagGroup resultTagGroup = ViewBindings.findChildViewById(rootView, id);
      if (resultTagGroup == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // view_divider is checked last, so it is reported only when ll_remark, result_tag_group and
      // tv_remark all exist.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new LayoutRemarkLookPictureListBinding((LinearLayout) rootView, container, llRemark,
          resultTagGroup, tvRemark, viewDivider);
    }
    // getResourceName turns the last id tried into a package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
