/*
 * Binds an edit layout with a RelativeLayout root holding an EditText, a logo image, a nested
 * RelativeLayout and four text views. bind resolves seven ids in a fixed order, from et through
 * tv_title, and builds the binding only when all of them exist; either inflate overload leads
 * there. Several field names differ from their ids, so the lookups in bind are the only record of
 * which view each field holds.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutRemarkEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Found under the id et, whose name does not match the field.
   */
  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView save;

  /**
   * Found under ll_subject yet typed as RelativeLayout, so the view with that id must be a
   * RelativeLayout or the lookup throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout subject;

  @NonNull
  public final TextView title;

  /**
   * Four of the parameters are TextView, so passing them in the wrong order still compiles and
   * silently swaps views such as cancel and save.
   */
  private LayoutRemarkEditBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull EditText edit, @NonNull ImageView logo, @NonNull TextView num,
      @NonNull TextView save, @NonNull RelativeLayout subject, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.edit = edit;
    this.logo = logo;
    this.num = num;
    this.save = save;
    this.subject = subject;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRemarkEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRemarkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root; a true
    // attachToParent with a null parent throws at the addView below.
    View root = inflater.inflate(R.layout.layout_remark_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRemarkEditBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // Lookup order is et, iv_logo, ll_subject, tv_cancel, tv_num, tv_save, tv_title, so a layout
      // lacking both tv_num and tv_title reports only tv_num.
      id = R.ViewIds.et;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.ViewIds.iv_logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.ViewIds.ll_subject;
      RelativeLayout subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.ViewIds.tv_cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.ViewIds.tv_num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.ViewIds.tv_save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutRemarkEditBinding((RelativeLayout) rootView, cancel, edit, logo, num, save,
          subject, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name; for example, a missing
    // tv_save yields the prefix plus the full name getResourceName returns for that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
