/*
 * Holds references to the layout_classify_image_items layout: a RelativeLayout root containing
 * three views with ids container1, container2 and container3. Each container is bound as a
 * LayoutClassifyImageItemBinding, so callers reach the inner image and text through
 * container1.ivImage and so on. Binding happens in two levels: this bind finds each container,
 * then immediately runs the nested bind on it before moving to the next container.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutClassifyImageItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutClassifyImageItemBinding container1;

  @NonNull
  public final LayoutClassifyImageItemBinding container2;

  @NonNull
  public final LayoutClassifyImageItemBinding container3;

  private LayoutClassifyImageItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutClassifyImageItemBinding container1,
      @NonNull LayoutClassifyImageItemBinding container2,
      @NonNull LayoutClassifyImageItemBinding container3) {
    this.rootView = rootView;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassifyImageItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassifyImageItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only contributes layout params. Attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_classify_image_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassifyImageItemsBinding bind(@NonNull View rootView) {
    int id;
    // The inner views share the ids iv_image and tv_desc in all three containers. The nested bind
    // searches only within the given container, so each holder gets that container's own views.
    missingId: {
      id = R.id.container1;
      View container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }
      // If container1 is found but lacks iv_image or tv_desc, the nested bind throws here. That
      // exception names the inner id and skips this method's break path entirely, and container2
      // and container3 are never looked up.
      LayoutClassifyImageItemBinding binding_container1 = LayoutClassifyImageItemBinding.bind(container1);

      id = R.id.container2;
      View container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }
      LayoutClassifyImageItemBinding binding_container2 = LayoutClassifyImageItemBinding.bind(container2);

      id = R.id.container3;
      View container3 = ViewBindings.findChildViewById(rootView, id);
      if (container3 == null) {
        break missingId;
      }
      LayoutClassifyImageItemBinding binding_container3 = LayoutClassifyImageItemBinding.bind(container3);

      // The cast requires the root to be a RelativeLayout.
      return new LayoutClassifyImageItemsBinding((RelativeLayout) rootView, binding_container1,
          binding_container2, binding_container3);
    }
    // This is reached only when one of the container ids is missing; inner failures throw earlier
    // from the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
