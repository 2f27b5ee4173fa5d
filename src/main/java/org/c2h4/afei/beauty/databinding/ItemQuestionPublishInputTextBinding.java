/*
 * Binds the item_question_publish_input_text layout: a ConstraintLayout root with an RvEditText,
 * tv_content, and a TextView, tv_count. inflate builds the layout and passes the root to bind.
 * bind resolves both children by id and constructs the binding, or throws an exception naming the
 * first id it could not find.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.medicalcosmemodule.question.publish.weight.RvEditText;

public final class ItemQuestionPublishInputTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RvEditText tvContent;

  @NonNull
  public final TextView tvCount;

  private ItemQuestionPublishInputTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull RvEditText tvContent, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionPublishInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionPublishInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams without attaching; addView below attaches only when
    // attachToParent is true, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_question_publish_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up tv_content before tv_count, so when both are missing the message names tv_content.
   */
  @NonNull
  public static ItemQuestionPublishInputTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_content;
      // Each R.id value is shared by every layout, but the search is limited to this root.
      // tv_content therefore resolves here to this layout's view, and that view must be an
      // RvEditText or the cast on assignment throws.
      RvEditText tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new ItemQuestionPublishInputTextBinding((ConstraintLayout) rootView, tvContent,
          tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
