/*
 * Binds report_result_more_pop_window_layout, a LinearLayout root with a custom ShadowLayout, two
 * TextViews and a plain divider view. The inflate overloads create the view tree and pass it to
 * bind. bind looks up the four children in order and returns a binding whose fields are all
 * non-null, or throws, naming the first missing ID. Callers then use the fields and getRoot to
 * show and wire the content.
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
import org.c2h4.afei.beauty.widgets.shadow.ShadowLayout;

public final class ReportResultMorePopWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The view is typed as the custom ShadowLayout, so the layout must declare that class, or a
   * subclass, under rl_black_num.
   */
  @NonNull
  public final ShadowLayout blackNum;

  @NonNull
  public final TextView measure;

  @NonNull
  public final TextView testAgain;

  @NonNull
  public final View line;

  private ReportResultMorePopWindowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowLayout blackNum, @NonNull TextView measure, @NonNull TextView testAgain,
      @NonNull View line) {
    this.root = rootView;
    this.blackNum = blackNum;
    this.measure = measure;
    this.testAgain = testAgain;
    this.line = line;
  }

  @NonNull
  public static ReportResultMorePopWindowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below sets id before searching, and a null result breaks to the shared error
    // path with that id.
    missingId: {
      id = R.id.rl_black_num;
      ShadowLayout blackNum = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (blackNum == null) {
        break missingId;
      }

      id = R.id.tv_measure;
      TextView measure = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (measure == null) {
        break missingId;
      }

      id = R.id.tv_test_again;
      TextView testAgain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (testAgain == null) {
        break missingId;
      }

      id = R.id.view_line;
      // view_line is kept as a plain View without a cast, so any view type satisfies it; only its
      // absence fails.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new ReportResultMorePopWindowLayoutBinding((LinearLayout) rootView, blackNum, measure,
          testAgain, line);
    }
    // The integer ID is turned into a resource name for the message; a layout missing
    // tv_test_again fails after tv_measure was found and names tv_test_again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ReportResultMorePopWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReportResultMorePopWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and parent receives it only through addView below. A null
    // parent is therefore allowed only when attachToParent is false.
    View view = inflater.inflate(R.layout.report_result_more_pop_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
