/*
 * Binds a layout whose children include two Groups, a level image, a NewCustomMatchCircleView and
 * three text views. Unlike the other bindings here, it offers only bind, with no inflate methods,
 * and keeps the root as a plain View without a cast. Callers must therefore have the views
 * inflated already and pass the view that contains them. bind checks seven ids in order and throws
 * at the first one that is missing.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.NewCustomMatchCircleView;

public final class LayoutNewCustomMatchBinding implements ViewBinding {
  /**
   * Not cast in bind, so any View is accepted as the root. The child lookups still need it to be a
   * ViewGroup containing them, because findChildViewById finds nothing under a view that has no
   * children.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Group g1;

  @NonNull
  public final Group g2;

  @NonNull
  public final ImageView ivLevel;

  /**
   * View class from the app's widgets package. The cast in bind requires the view at the id mccv
   * to be exactly that class or a subclass of it.
   */
  @NonNull
  public final NewCustomMatchCircleView mccv;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvMatchWord;

  @NonNull
  public final TextView tvProgress;

  private LayoutNewCustomMatchBinding(@NonNull View rootView, @NonNull Group g1, @NonNull Group g2,
      @NonNull ImageView ivLevel, @NonNull NewCustomMatchCircleView mccv,
      @NonNull TextView tvMatch, @NonNull TextView tvMatchWord, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.g1 = g1;
    this.g2 = g2;
    this.ivLevel = ivLevel;
    this.mccv = mccv;
    this.tvMatch = tvMatch;
    this.tvMatchWord = tvMatchWord;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up all seven ids below rootView in the order shown. A null from any of them breaks to
   * the error path, and the lookups after it are skipped.
   */
  @NonNull
  public static LayoutNewCustomMatchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The fields g1 and g2 map to the ids g_match_1 and g_match_2 respectively.
      id = R.id.g_match_1;
      Group g1 = (Group) ViewBindings.findChildViewById(rootView, id);
      if (g1 == null) {
        break missingId;
      }

      id = R.id.g_match_2;
      Group g2 = (Group) ViewBindings.findChildViewById(rootView, id);
      if (g2 == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.mccv;
      NewCustomMatchCircleView mccv = (NewCustomMatchCircleView) ViewBindings.findChildViewById(rootView, id);
      if (mccv == null) {
        break missingId;
      }

      id = R.id.tv_match;
      TextView tvMatch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tv_match_word;
      TextView tvMatchWord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatchWord == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Passes rootView through unchanged, so getRoot returns exactly the view the caller
      // supplied.
      return new LayoutNewCustomMatchBinding(rootView, g1, g2, ivLevel, mccv, tvMatch, tvMatchWord,
          tvProgress);
    }
    // For example, if tv_match_word is missing, id is R.id.tv_match_word here and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
