/*
 * Wraps a layout whose root is itself a single TextView, so the root and the textView field are
 * the same object. inflate builds R.layout.main_home_table_layout_text_view, attaches it to parent
 * only on request, and passes it to bind, which checks for null and casts.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.c2h4.afei.beauty.R;

public final class MainHomeTableLayoutTextViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private MainHomeTableLayoutTextViewBinding(@NonNull TextView rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeTableLayoutTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeTableLayoutTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_home_table_layout_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeTableLayoutTextViewBinding bind(@NonNull View rootView) {
    // Casting null would succeed and yield a binding with null views, so this explicit check is
    // what rejects a null root despite the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup; a root that is not a TextView throws ClassCastException here.
    TextView textView = (TextView) rootView;

    return new MainHomeTableLayoutTextViewBinding((TextView) rootView, textView);
  }
}
