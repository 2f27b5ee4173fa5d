/*
 * Wraps the layout_toolbar_webview layout, a FrameLayout root holding a RelativeLayout bar with
 * back and cancel images and a title text. inflate builds the tree and passes it to bind. bind
 * finds the four children in a fixed order and returns a binding exposing them as public fields,
 * or throws for the first id missing.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutToolbarWebviewBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView ivBack;

  public final ImageView ivCancel;

  public final RelativeLayout toolBar;

  public final TextView tvTitle;

  private LayoutToolbarWebviewBinding(FrameLayout rootView, ImageView ivBack,
      ImageView ivCancel, RelativeLayout toolBar, TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCancel = ivCancel;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutToolbarWebviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutToolbarWebviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the addView below does any attaching while a non-null
    // parent still supplies layout params. attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.layout_toolbar_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutToolbarWebviewBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Lookups run iv_back, iv_cancel, toolBar, tv_title. With several views missing, only the
      // earliest in that order is reported.
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // A view under toolBar that is not a RelativeLayout throws ClassCastException here rather
      // than the missing-view error.
      RelativeLayout toolBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, after all four children are found, so a root of
      // another type surfaces only when nothing is missing.
      return new LayoutToolbarWebviewBinding((FrameLayout) rootView, ivBack, ivCancel, toolBar,
          tvTitle);
    }
    // getResourceName converts the failed int id into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
