/*
 * Binds the twenty child views of the layout_chat_left_archives layout to typed fields around a
 * ConstraintLayout root. inflate builds the tree from that layout and passes its root to bind.
 * bind looks each view up by id in a fixed order and stops at the first one it cannot find,
 * throwing NullPointerException with that id's resource name. The fields include four ViewStub
 * references, which bind can only find while the stubs are still in the tree. After a stub is
 * inflated, its field keeps pointing at the ViewStub object, not at the view that replaced it.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import org.c2h4.afei.beauty.widgets.shadow.ShadowLayout;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;

public final class LayoutChatLeftArchivesBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the given root to ConstraintLayout, so another root
   * type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrameLayout flChatArchivesAcne;

  @NonNull
  public final FrameLayout flChatArchivesAdvices;

  @NonNull
  public final FrameLayout flChatArchivesQuestion;

  @NonNull
  public final FrameLayout flChatArchivesSupport;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * The two avatar fields have different widget types: this one is a ShapeableImageView and
   * ivUserAvatar is a CircleImageView. Swapping the widgets in the layout breaks the typed lookups
   * in bind.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final ImageView ivVip;

  /**
   * These four stubs are found under the ids layout_chat_archives_acne, _advices, _question and
   * _support. ViewStub.inflate removes the stub from its parent, so a tree whose stubs were
   * already inflated fails these lookups and bind throws.
   */
  @NonNull
  public final ViewStub stubAcne;

  @NonNull
  public final ViewStub stubAdvices;

  @NonNull
  public final ViewStub stubQuestion;

  @NonNull
  public final ViewStub stubSupport;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ShadowLayout slSave;

  @NonNull
  public final TextView tvOil;

  @NonNull
  public final TextView tvOilValue;

  @NonNull
  public final TextView tvSensitive;

  @NonNull
  public final TextView tvSensitiveValue;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final TextView tvUserName;

  /**
   * Many parameters share a type: five FrameLayouts, four ViewStubs and six TextViews. A call that
   * passes arguments out of order still compiles, so the order in bind's call must match this
   * list.
   */
  private LayoutChatLeftArchivesBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout flChatArchivesAcne, @NonNull FrameLayout flChatArchivesAdvices,
      @NonNull FrameLayout flChatArchivesQuestion, @NonNull FrameLayout flChatArchivesSupport,
      @NonNull FrameLayout flContainer, @NonNull ShapeableImageView ivAvatar,
      @NonNull CircleImageView ivUserAvatar, @NonNull ImageView ivVip, @NonNull ViewStub stubAcne,
      @NonNull ViewStub stubAdvices, @NonNull ViewStub stubQuestion, @NonNull ViewStub stubSupport,
      @NonNull LinearLayout llContainer, @NonNull ShadowLayout slSave, @NonNull TextView tvOil,
      @NonNull TextView tvOilValue, @NonNull TextView tvSensitive,
      @NonNull TextView tvSensitiveValue, @NonNull TextView tvUid, @NonNull TextView tvUserName) {
    this.root = root;
    this.flChatArchivesAcne = flChatArchivesAcne;
    this.flChatArchivesAdvices = flChatArchivesAdvices;
    this.flChatArchivesQuestion = flChatArchivesQuestion;
    this.flChatArchivesSupport = flChatArchivesSupport;
    this.flContainer = flContainer;
    this.ivAvatar = ivAvatar;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVip = ivVip;
    this.stubAcne = stubAcne;
    this.stubAdvices = stubAdvices;
    this.stubQuestion = stubQuestion;
    this.stubSupport = stubSupport;
    this.llContainer = llContainer;
    this.slSave = slSave;
    this.tvOil = tvOil;
    this.tvOilValue = tvOilValue;
    this.tvSensitive = tvSensitive;
    this.tvSensitiveValue = tvSensitiveValue;
    this.tvUid = tvUid;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutChatLeftArchivesBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatLeftArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is this layout's ConstraintLayout rather than
    // parent, which the cast in bind relies on.
    View root = inflater.inflate(R.layout.layout_chat_left_archives, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatLeftArchivesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Twenty lookups, each followed by a null check that breaks out of this block. Only the id of
    // the first missing view reaches the message. For example, if the four frame layouts are found
    // but fl_container is absent, fl_container is reported and the remaining fifteen ids are not
    // checked.
    missingId: {
      id = R.id.fl_chat_archives_acne;
      FrameLayout flChatArchivesAcne = ViewBindings.findChildViewById(rootView, id);
      if (flChatArchivesAcne == null) {
        break missingId;
      }

      id = R.id.fl_chat_archives_advices;
      FrameLayout flChatArchivesAdvices = ViewBindings.findChildViewById(rootView, id);
      if (flChatArchivesAdvices == null) {
        break missingId;
      }

      id = R.id.fl_chat_archives_question;
      FrameLayout flChatArchivesQuestion = ViewBindings.findChildViewById(rootView, id);
      if (flChatArchivesQuestion == null) {
        break missingId;
      }

      id = R.id.fl_chat_archives_support;
      FrameLayout flChatArchivesSupport = ViewBindings.findChildViewById(rootView, id);
      if (flChatArchivesSupport == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // From here on, a stub that has already been inflated is no longer in the tree. Its lookup
      // then returns null and bind reports layout_chat_archives_acne or the matching stub id.
      id = R.id.layout_chat_archives_acne;
      ViewStub stubAcne = ViewBindings.findChildViewById(rootView, id);
      if (stubAcne == null) {
        break missingId;
      }

      id = R.id.layout_chat_archives_advices;
      ViewStub stubAdvices = ViewBindings.findChildViewById(rootView, id);
      if (stubAdvices == null) {
        break missingId;
      }

      id = R.id.layout_chat_archives_question;
      ViewStub stubQuestion = ViewBindings.findChildViewById(rootView, id);
      if (stubQuestion == null) {
        break missingId;
      }

      id = R.id.layout_chat_archives_support;
      ViewStub stubSupport = ViewBindings.findChildViewById(rootView, id);
      if (stubSupport == null) {
        break missingId;
      }

      // The lookups after the stubs only look for ordinary views.
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.sl_save;
      ShadowLayout slSave = ViewBindings.findChildViewById(rootView, id);
      if (slSave == null) {
        break missingId;
      }

      id = R.id.tv_oil;
      TextView tvOil = ViewBindings.findChildViewById(rootView, id);
      if (tvOil == null) {
        break missingId;
      }

      id = R.id.tv_oil_value;
      TextView tvOilValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOilValue == null) {
        break missingId;
      }

      id = R.id.tv_sensitive;
      TextView tvSensitive = ViewBindings.findChildViewById(rootView, id);
      if (tvSensitive == null) {
        break missingId;
      }

      id = R.id.tv_sensitive_value;
      TextView tvSensitiveValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSensitiveValue == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      TextView tvUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter list, with the stub references
      // between ivVip and llContainer.
      return new LayoutChatLeftArchivesBinding((ConstraintLayout) rootView, flChatArchivesAcne,
          flChatArchivesAdvices, flChatArchivesQuestion, flChatArchivesSupport, flContainer,
          ivAvatar, ivUserAvatar, ivVip, stubAcne, stubAdvices, stubQuestion, stubSupport,
          llContainer, slSave, tvOil, tvOilValue, tvSensitive, tvSensitiveValue, tvUid, tvUserName);
    }
    // The message carries the full resource name of the failed id; getResourceName throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
