package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

/**
 * A view binding for a single {@link androidx.annotation.LayoutRes layout} resource file.
 *
 * <p>The views inside of a layout can be immediately called on the class. The root view of the
 * layout can be accessed with {@link #getRoot}.
 *
 * <p>You can use {@link #inflate(LayoutInflater)} to inflate the actual layout, or use {@link
 * #bind(View)} to just retrieve the properly typed values from the root view.
 */
public final class TagSkinQuestionLayoutBinding implements ViewBinding {
  /**
   * Both child fields are non-null because bind constructs an instance only after both lookups
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView questionList;

  @NonNull
  public final TextView titleText;

  private TagSkinQuestionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView questionList, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.questionList = questionList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagSkinQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagSkinQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives its root rather than parent. Params
    // are still derived from parent when one is given.
    View root = inflater.inflate(R.layout.tag_skin_question_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagSkinQuestionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // questionList is found under the id recyclerView. Renaming that id in the layout breaks this
    // lookup, not the field name.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView questionList = ViewBindings.findChildViewById(rootView, id);
      if (questionList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new TagSkinQuestionLayoutBinding((LinearLayout) rootView, questionList, titleText);
    }
    // This is reached only through a break, so id holds the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
