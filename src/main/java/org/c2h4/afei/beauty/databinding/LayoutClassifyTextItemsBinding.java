/*
 * Holds references to the layout_classify_text_items layout: a LinearLayout root containing three
 * views with ids container1, container2 and container3. Each container is wrapped in a
 * LayoutClassifyTextItemBinding, so callers reach each inner text through container1.tvText and so
 * on. This bind finds a container, binds it right away with the nested bind, and then moves to the
 * next container, so the work runs strictly in order 1, 2, 3.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutClassifyTextItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutClassifyTextItemBinding container1;

  @NonNull
  public final LayoutClassifyTextItemBinding container2;

  @NonNull
  public final LayoutClassifyTextItemBinding container3;

  private LayoutClassifyTextItemsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutClassifyTextItemBinding container1,
      @NonNull LayoutClassifyTextItemBinding container2,
      @NonNull LayoutClassifyTextItemBinding container3) {
    this.rootView = rootView;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassifyTextItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassifyTextItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params. Passing attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_classify_text_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassifyTextItemsBinding bind(@NonNull View rootView) {
    int id;
    // All three containers hold a view with the same tv_text id. The nested bind searches only
    // inside the container it is given, so each holder gets its own text view.
    missingId: {
      id = R.id.container1;
      View container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }
      // If container1 exists but lacks tv_text, the nested bind throws here with tv_text in the
      // message. That exception bypasses this method's break path, and the later containers are
      // never looked up.
      LayoutClassifyTextItemBinding binding_container1 = LayoutClassifyTextItemBinding.bind(container1);

      id = R.id.container2;
      View container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }
      LayoutClassifyTextItemBinding binding_container2 = LayoutClassifyTextItemBinding.bind(container2);

      id = R.id.container3;
      View container3 = ViewBindings.findChildViewById(rootView, id);
      if (container3 == null) {
        break missingId;
      }
      LayoutClassifyTextItemBinding binding_container3 = LayoutClassifyTextItemBinding.bind(container3);

      // The cast requires the root to be a LinearLayout.
      return new LayoutClassifyTextItemsBinding((LinearLayout) rootView, binding_container1,
          binding_container2, binding_container3);
    }
    // This is reached only when a container id itself is missing; missing inner views throw
    // earlier from the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
