/*
 * Binds layout_face_skin_bar, whose children fall by name into t, cheek and chin sets, each with a
 * container, bar image, progress bar, text and pop text, plus face images, icons and description
 * texts. inflate creates the tree and passes it to bind, which checks thirty child ids in a fixed
 * order, casts the root, and hands everything to the constructor. Every checked child becomes a
 * final public field. The root is exposed twice, through getRoot() and as the rootView field.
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

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

import org.c2h4.afei.beauty.R;

public final class LayoutFaceSkinBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView faceIcon;

  @NonNull
  public final ImageView icon01;

  @NonNull
  public final ImageView icon02;

  @NonNull
  public final ImageView icon03;

  @NonNull
  public final ImageView bottomIcon;

  @NonNull
  public final ImageView bottomBg;

  @NonNull
  public final ImageView cheekBarImage;

  @NonNull
  public final ImageView chinBarImage;

  @NonNull
  public final ImageView faceImage;

  @NonNull
  public final ImageView tBarImage;

  @NonNull
  public final ImageView tViewImage;

  @NonNull
  public final ImageView tAreaImage;

  /**
   * Typed only as View, so any widget with the id line satisfies its lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView lineFace;

  /**
   * One RelativeLayout container per set. ll_container further down is a separate LinearLayout,
   * not one of these three.
   */
  @NonNull
  public final RelativeLayout cheekContainer;

  @NonNull
  public final RelativeLayout chinContainer;

  @NonNull
  public final LinearLayout container;

  /**
   * The same object as root: bind passes the cast root for both parameters, so unlike every other
   * field it is not a child lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout tContainer;

  /**
   * The three progress bars use the RoundCornerProgressBar library class, one per t, cheek and
   * chin set. A view of another class under these ids fails the typed assignment in bind.
   */
  @NonNull
  public final RoundCornerProgressBar cheekProgress;

  @NonNull
  public final RoundCornerProgressBar chinProgress;

  @NonNull
  public final RoundCornerProgressBar tProgress;

  @NonNull
  public final TextView cheekText;

  @NonNull
  public final TextView cheekPop;

  @NonNull
  public final TextView chinText;

  @NonNull
  public final TextView chinPop;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView pre;

  @NonNull
  public final TextView tText;

  @NonNull
  public final TextView tPop;

  @NonNull
  public final TextView type;

  /**
   * Only bind calls this private constructor, so every argument has already been checked for null.
   * The argument order must match the call in bind exactly, since many arguments share a type and
   * a swap would still compile.
   */
  private LayoutFaceSkinBarBinding(@NonNull LinearLayout root, @NonNull ImageView faceIcon,
      @NonNull ImageView icon01, @NonNull ImageView icon02, @NonNull ImageView icon03,
      @NonNull ImageView bottomIcon, @NonNull ImageView bottomBg, @NonNull ImageView cheekBarImage,
      @NonNull ImageView chinBarImage, @NonNull ImageView faceImage, @NonNull ImageView tBarImage,
      @NonNull ImageView tViewImage, @NonNull ImageView tAreaImage, @NonNull View line,
      @NonNull ImageView lineFace, @NonNull RelativeLayout cheekContainer,
      @NonNull RelativeLayout chinContainer, @NonNull LinearLayout container,
      @NonNull LinearLayout rootView, @NonNull RelativeLayout tContainer,
      @NonNull RoundCornerProgressBar cheekProgress,
      @NonNull RoundCornerProgressBar chinProgress, @NonNull RoundCornerProgressBar tProgress,
      @NonNull TextView cheekText, @NonNull TextView cheekPop, @NonNull TextView chinText,
      @NonNull TextView chinPop, @NonNull TextView desc, @NonNull TextView pre,
      @NonNull TextView tText, @NonNull TextView tPop, @NonNull TextView type) {
    this.root = root;
    this.faceIcon = faceIcon;
    this.icon01 = icon01;
    this.icon02 = icon02;
    this.icon03 = icon03;
    this.bottomIcon = bottomIcon;
    this.bottomBg = bottomBg;
    this.cheekBarImage = cheekBarImage;
    this.chinBarImage = chinBarImage;
    this.faceImage = faceImage;
    this.tBarImage = tBarImage;
    this.tViewImage = tViewImage;
    this.tAreaImage = tAreaImage;
    this.line = line;
    this.lineFace = lineFace;
    this.cheekContainer = cheekContainer;
    this.chinContainer = chinContainer;
    this.container = container;
    this.rootView = rootView;
    this.tContainer = tContainer;
    this.cheekProgress = cheekProgress;
    this.chinProgress = chinProgress;
    this.tProgress = tProgress;
    this.cheekText = cheekText;
    this.cheekPop = cheekPop;
    this.chinText = chinText;
    this.chinPop = chinPop;
    this.desc = desc;
    this.pre = pre;
    this.tText = tText;
    this.tPop = tPop;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root is returned unattached and its layout_ attributes produce
   * no layout params.
   */
  @NonNull
  public static LayoutFaceSkinBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFaceSkinBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; attaching, if requested, is done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_face_skin_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, for example inside an adapter. The argument must be
   * this layout's root, because children are searched below it.
   */
  @NonNull
  public static LayoutFaceSkinBarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Thirty ids are checked in the order written, and the first null breaks out with id still set
    // to that entry. For example, if iv_02 and tv_type were both missing, the error would name
    // iv_02: it is checked third, and checking stops there, long before tv_type.
    missingId: {
      id = R.id.ic_face;
      ImageView faceIcon = ViewBindings.findChildViewById(rootView, id);
      if (faceIcon == null) {
        break missingId;
      }

      id = R.id.iv_01;
      ImageView icon01 = ViewBindings.findChildViewById(rootView, id);
      if (icon01 == null) {
        break missingId;
      }

      id = R.id.iv_02;
      ImageView icon02 = ViewBindings.findChildViewById(rootView, id);
      if (icon02 == null) {
        break missingId;
      }

      id = R.id.iv_03;
      ImageView icon03 = ViewBindings.findChildViewById(rootView, id);
      if (icon03 == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView bottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomIcon == null) {
        break missingId;
      }

      id = R.id.iv_bottom_bg;
      ImageView bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.iv_cheek_bar;
      ImageView cheekBarImage = ViewBindings.findChildViewById(rootView, id);
      if (cheekBarImage == null) {
        break missingId;
      }

      id = R.id.iv_chin_bar;
      ImageView chinBarImage = ViewBindings.findChildViewById(rootView, id);
      if (chinBarImage == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView faceImage = ViewBindings.findChildViewById(rootView, id);
      if (faceImage == null) {
        break missingId;
      }

      id = R.id.iv_t_bar;
      ImageView tBarImage = ViewBindings.findChildViewById(rootView, id);
      if (tBarImage == null) {
        break missingId;
      }

      id = R.id.iv_t_view;
      ImageView tViewImage = ViewBindings.findChildViewById(rootView, id);
      if (tViewImage == null) {
        break missingId;
      }

      id = R.id.iv_tarea;
      ImageView tAreaImage = ViewBindings.findChildViewById(rootView, id);
      if (tAreaImage == null) {
        break missingId;
      }

      // Unlike the other lookups, this one accepts any View subclass.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Shares a prefix with line, but is typed ImageView and checked separately.
      id = R.id.line_face;
      ImageView lineFace = ViewBindings.findChildViewById(rootView, id);
      if (lineFace == null) {
        break missingId;
      }

      id = R.id.ll_cheek_container;
      RelativeLayout cheekContainer = ViewBindings.findChildViewById(rootView, id);
      if (cheekContainer == null) {
        break missingId;
      }

      id = R.id.ll_chin_container;
      RelativeLayout chinContainer = ViewBindings.findChildViewById(rootView, id);
      if (chinContainer == null) {
        break missingId;
      }

      // ll_container must be a descendant. The root cannot stand in for it, because the search
      // looks only below the root.
      id = R.id.ll_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is cast here, after the first seventeen lookups. A root that is not a
      // LinearLayout therefore throws ClassCastException only once those children were found, and
      // a missing child earlier in the list is reported first.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.ll_t_container;
      RelativeLayout tContainer = ViewBindings.findChildViewById(rootView, id);
      if (tContainer == null) {
        break missingId;
      }

      // pb_cheek, pb_chin and pb_t must be declared as RoundCornerProgressBar, or a subclass, in
      // the layout for these assignments to hold.
      id = R.id.pb_cheek;
      RoundCornerProgressBar cheekProgress = ViewBindings.findChildViewById(rootView, id);
      if (cheekProgress == null) {
        break missingId;
      }

      id = R.id.pb_chin;
      RoundCornerProgressBar chinProgress = ViewBindings.findChildViewById(rootView, id);
      if (chinProgress == null) {
        break missingId;
      }

      id = R.id.pb_t;
      RoundCornerProgressBar tProgress = ViewBindings.findChildViewById(rootView, id);
      if (tProgress == null) {
        break missingId;
      }

      // The text views follow: each set has a plain text and a pop text, and desc, pre and type
      // close the list.
      id = R.id.tv_cheek;
      TextView cheekText = ViewBindings.findChildViewById(rootView, id);
      if (cheekText == null) {
        break missingId;
      }

      id = R.id.tv_cheek_pop;
      TextView cheekPop = ViewBindings.findChildViewById(rootView, id);
      if (cheekPop == null) {
        break missingId;
      }

      id = R.id.tv_chin;
      TextView chinText = ViewBindings.findChildViewById(rootView, id);
      if (chinText == null) {
        break missingId;
      }

      id = R.id.tv_chin_pop;
      TextView chinPop = ViewBindings.findChildViewById(rootView, id);
      if (chinPop == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView pre = ViewBindings.findChildViewById(rootView, id);
      if (pre == null) {
        break missingId;
      }

      id = R.id.tv_t;
      TextView tText = ViewBindings.findChildViewById(rootView, id);
      if (tText == null) {
        break missingId;
      }

      id = R.id.tv_t_pop;
      TextView tPop = ViewBindings.findChildViewById(rootView, id);
      if (tPop == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // rootView_ appears twice, filling both root and the public rootView field.
      return new LayoutFaceSkinBarBinding(rootView_, faceIcon, icon01, icon02, icon03, bottomIcon,
          bottomBg, cheekBarImage, chinBarImage, faceImage, tBarImage, tViewImage, tAreaImage, line,
          lineFace, cheekContainer, chinContainer, container, rootView_, tContainer, cheekProgress,
          chinProgress, tProgress, cheekText, cheekPop, chinText, chinPop, desc, pre, tText, tPop,
          type);
    }
    // Reached only through a break. getResourceName converts the numeric id left in id into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
