/*
 * Gives typed access to the title text and the flexbox container of an inflated question layout.
 * The inflate overloads create the tree and can add it to a parent, then bind looks up both
 * children and builds the binding through the private constructor, so the fields are always
 * non-null.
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
import com.google.android.flexbox.FlexboxLayout;
import org.c2h4.afei.beauty.R;

/**
 * Binds layout_pre_doctor_quest: a question title above the box its answer options are added to.
 */
public final class LayoutPreDoctorQuestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flexOptions;

  @NonNull
  public final TextView tvTitle;

  private LayoutPreDoctorQuestBinding(@NonNull LinearLayout rootView, @NonNull FlexboxLayout flexOptions, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flexOptions = flexOptions;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreDoctorQuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreDoctorQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pre_doctor_quest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreDoctorQuestBinding bind(@NonNull View rootView) {
    int id;
    // The flexbox is looked up before the title, so if both are missing the exception names the
    // flexbox ID, and id is reassigned before each lookup so it always holds the one that failed.
    missingId: {
      id = R.ViewIds.flex_options;
      FlexboxLayout flexOptions = ViewBindings.findChildViewById(rootView, id);
      if (flexOptions == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException instead of
      // the NullPointerException used for missing children.
      return new LayoutPreDoctorQuestBinding((LinearLayout) rootView, flexOptions, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
