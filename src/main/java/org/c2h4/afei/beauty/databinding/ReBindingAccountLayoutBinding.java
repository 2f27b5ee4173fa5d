/*
 * Holds typed references to the re_binding_account_layout views: a LinearLayout root and mirrored
 * left and right groups, each with date, icon, name, hint and select views plus two LinearLayouts.
 * It also holds two more TextViews and a toolbar exposed through its own LayoutToolbarBinding.
 * inflate builds the tree and calls bind, which resolves each child in a fixed order and throws on
 * the first missing id. The toolbar is the only child not stored as a view: bind finds it as a
 * plain View and passes it to LayoutToolbarBinding.bind.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class ReBindingAccountLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leftDate;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView leftName;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView rightDate;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView rightName;

  /**
   * Holds a nested binding object built in bind, not the toolbar view itself.
   */
  @NonNull
  public final LayoutToolbarBinding toolBar;

  @NonNull
  public final TextView tvBindingCommit;

  @NonNull
  public final TextView tvBindingTel;

  @NonNull
  public final TextView tvLeftHint;

  @NonNull
  public final TextView tvLeftSelect;

  @NonNull
  public final TextView tvRightHint;

  @NonNull
  public final TextView tvRightSelect;

  /**
   * Parameters come in the same order as the argument list at the end of bind. The left and right
   * groups use matching types, so swapping two of them would still compile.
   */
  private ReBindingAccountLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView leftDate, @NonNull ImageView leftIcon, @NonNull LinearLayout leftLayout,
      @NonNull TextView leftName, @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight,
      @NonNull TextView rightDate, @NonNull ImageView rightIcon,
      @NonNull LinearLayout rightLayout, @NonNull TextView rightName,
      @NonNull LayoutToolbarBinding toolBar, @NonNull TextView tvBindingCommit,
      @NonNull TextView tvBindingTel, @NonNull TextView tvLeftHint,
      @NonNull TextView tvLeftSelect, @NonNull TextView tvRightHint,
      @NonNull TextView tvRightSelect) {
    this.rootView = rootView;
    this.leftDate = leftDate;
    this.leftIcon = leftIcon;
    this.leftLayout = leftLayout;
    this.leftName = leftName;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.rightDate = rightDate;
    this.rightIcon = rightIcon;
    this.rightLayout = rightLayout;
    this.rightName = rightName;
    this.toolBar = toolBar;
    this.tvBindingCommit = tvBindingCommit;
    this.tvBindingTel = tvBindingTel;
    this.tvLeftHint = tvLeftHint;
    this.tvLeftSelect = tvLeftSelect;
    this.tvRightHint = tvRightHint;
    this.tvRightSelect = tvRightSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to bind as rootView, cast to LinearLayout there.
    return rootView;
  }

  @NonNull
  public static ReBindingAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form for callers with no container: there is no parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReBindingAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here is only a source of LayoutParams. Attachment, when requested, is done by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.re_binding_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReBindingAccountLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.left_date;
      TextView leftDate = ViewBindings.findChildViewById(rootView, id);
      if (leftDate == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.left_name;
      TextView leftName = ViewBindings.findChildViewById(rootView, id);
      if (leftName == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.right_date;
      TextView rightDate = ViewBindings.findChildViewById(rootView, id);
      if (rightDate == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.right_name;
      TextView rightName = ViewBindings.findChildViewById(rootView, id);
      if (rightName == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Typed as plain View because it is not kept as a view; it is only the input for the nested
      // binding built next.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Built as soon as the toolbar view is found, before tv_binding_commit and the later ids are
      // checked. If one of those turns out to be missing, this nested object is discarded along
      // with the rest.
      LayoutToolbarBinding binding_toolBar = LayoutToolbarBinding.bind(toolBar);

      id = R.id.tv_binding_commit;
      TextView tvBindingCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingCommit == null) {
        break missingId;
      }

      id = R.id.tv_binding_tel;
      TextView tvBindingTel = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingTel == null) {
        break missingId;
      }

      id = R.id.tv_left_hint;
      TextView tvLeftHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftHint == null) {
        break missingId;
      }

      id = R.id.tv_left_select;
      TextView tvLeftSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftSelect == null) {
        break missingId;
      }

      id = R.id.tv_right_hint;
      TextView tvRightHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRightHint == null) {
        break missingId;
      }

      id = R.id.tv_right_select;
      TextView tvRightSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvRightSelect == null) {
        break missingId;
      }

      // The nested binding_toolBar, not the raw toolbar view, goes into the constructor. The cast
      // requires the layout root to be a LinearLayout.
      return new ReBindingAccountLayoutBinding((LinearLayout) rootView, leftDate, leftIcon,
          leftLayout, leftName, llLeft, llRight, rightDate, rightIcon, rightLayout, rightName,
          binding_toolBar, tvBindingCommit, tvBindingTel, tvLeftHint, tvLeftSelect, tvRightHint,
          tvRightSelect);
    }
    // Example: if the toolbar is present but tv_left_hint is absent, id was last set to
    // R.id.tv_left_hint. The message names that id even though tv_left_select and the later ids
    // were never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
