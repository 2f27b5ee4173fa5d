/*
 * Wraps an inflated RelativeLayout layout that holds a RecyclerView: inflate builds the tree and
 * bind finds the long_recycle child by id. The content field is not looked up; it is the root
 * itself, so content and getRoot() return the same object. Only the RecyclerView lookup can make
 * bind throw the missing-view exception.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LongCompontPictureLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RecyclerView longRecycle;

  private LongCompontPictureLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull RecyclerView longRecycle) {
    this.rootView = rootView;
    this.content = content;
    this.longRecycle = longRecycle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LongCompontPictureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LongCompontPictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here and the view is added on the next line, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.long_compont_picture_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LongCompontPictureLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, jump out and report its id.
    int id;
    missingId: {
      // content is the root cast rather than a child, so it needs no id and cannot trigger the
      // missing-view exception; a root of another type throws ClassCastException here instead.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.long_recycle;
      RecyclerView longRecycle = ViewBindings.findChildViewById(rootView, id);
      if (longRecycle == null) {
        break missingId;
      }

      return new LongCompontPictureLayoutBinding((RelativeLayout) rootView, content, longRecycle);
    }
    // This is reached only when long_recycle is absent, because that is the block's only break, so
    // the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
