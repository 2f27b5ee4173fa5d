/*
 * Binds ten views of the activity_hand_take_pic_tutor layout to typed public final fields under a
 * LinearLayout root. The inflate overloads build the layout and delegate to bind, which a caller
 * can also call on a root inflated elsewhere. bind resolves each id in turn and creates the
 * binding only after all of them are found. At the first absent view it drops the rest and throws
 * a NullPointerException naming that id. The fields never change after construction, and getRoot
 * returns the same root that bind received.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.SelectableRoundedImageView;

public final class ActivityHandTakePicTutorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView attentionText;

  @NonNull
  public final TextView beginTakePicText;

  @NonNull
  public final RelativeLayout recordToolbar;

  @NonNull
  public final TextView secretText;

  /**
   * Bound from R.id.iv_step2 and typed as SelectableRoundedImageView rather than ImageView, so the
   * view declared under that id must be of that class.
   */
  @NonNull
  public final SelectableRoundedImageView step2Image;

  @NonNull
  public final ImageView step3Image;

  @NonNull
  public final TextView takingText;

  /**
   * Parameters follow the lookup order in bind rather than the field order. The five TextViews
   * share a type, so exchanging two of them, say agreementText and attentionText, compiles yet
   * binds each field to the other's view.
   */
  private ActivityHandTakePicTutorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImage, @NonNull SelectableRoundedImageView step2Image,
      @NonNull ImageView step3Image, @NonNull LinearLayout container,
      @NonNull RelativeLayout recordToolbar, @NonNull TextView agreementText,
      @NonNull TextView attentionText, @NonNull TextView beginTakePicText,
      @NonNull TextView secretText, @NonNull TextView takingText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.container = container;
    this.agreementText = agreementText;
    this.attentionText = attentionText;
    this.beginTakePicText = beginTakePicText;
    this.recordToolbar = recordToolbar;
    this.secretText = secretText;
    this.step2Image = step2Image;
    this.step3Image = step3Image;
    this.takingText = takingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandTakePicTutorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandTakePicTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes parent supply only layout parameters. The root is attached afterwards
    // by addView when attachToParent is true, so it is added once, and a null parent is acceptable
    // only when the flag is false.
    View root = inflater.inflate(R.layout.activity_hand_take_pic_tutor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandTakePicTutorBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // Each null result breaks out of this labeled block and leaves id on the failing value for the
    // error path after it. The return inside is reached only when all ten views were found.
    missingId: {
      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_step2;
      // findChildViewById is generic, so the checked cast to SelectableRoundedImageView happens on
      // this assignment. A view of another class under iv_step2 throws ClassCastException here
      // instead of taking the missing-view path.
      SelectableRoundedImageView step2Image = ViewBindings.findChildViewById(rootView, id);
      if (step2Image == null) {
        break missingId;
      }

      id = R.id.iv_step3;
      ImageView step3Image = ViewBindings.findChildViewById(rootView, id);
      if (step3Image == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.record_toolbar;
      RelativeLayout recordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (recordToolbar == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView attentionText = ViewBindings.findChildViewById(rootView, id);
      if (attentionText == null) {
        break missingId;
      }

      id = R.id.tv_begin_take_pic;
      TextView beginTakePicText = ViewBindings.findChildViewById(rootView, id);
      if (beginTakePicText == null) {
        break missingId;
      }

      id = R.id.tv_secret;
      TextView secretText = ViewBindings.findChildViewById(rootView, id);
      if (secretText == null) {
        break missingId;
      }

      id = R.id.tv_taking;
      TextView takingText = ViewBindings.findChildViewById(rootView, id);
      if (takingText == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, and a root of any other type throws ClassCastException
      // here.
      return new ActivityHandTakePicTutorBinding((LinearLayout) rootView, backImage, step2Image,
          step3Image, container, recordToolbar, agreementText, attentionText, beginTakePicText,
          secretText, takingText);
    }
    // The resource name, in package:id/name form, identifies the first id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
