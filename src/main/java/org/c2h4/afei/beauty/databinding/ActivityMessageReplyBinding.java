/*
 * Gives typed handles to the views of the message-reply layout, so callers need no repeated
 * findViewById calls. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up each required child by id in a fixed order and calls the private constructor only
 * after all of them are found; the first missing child ends binding with a NullPointerException
 * naming that id. Every field is final and set once, and getRoot returns the top LinearLayout, for
 * example for use as an activity's content view.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;

public final class ActivityMessageReplyBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which narrows the ViewBinding return
   * type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rlUserContainer;

  @NonNull
  public final RelativeLayout toolBack;

  @NonNull
  public final RelativeLayout toolSend;

  @NonNull
  public final TextView toolTitle;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSend;

  /**
   * Typed as plain View, so bind's lookup for the id view accepts any widget class and casts no
   * further.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, after every child lookup has returned a non-null
   * view.
   */
  private ActivityMessageReplyBinding(@NonNull LinearLayout rootView, @NonNull EditText et,
      @NonNull CircleImageView ivLogo, @NonNull LinearLayout llName,
      @NonNull RelativeLayout rlUserContainer, @NonNull RelativeLayout toolBack,
      @NonNull RelativeLayout toolSend, @NonNull TextView toolTitle, @NonNull RelativeLayout topBar,
      @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvSend, @NonNull View view) {
    this.rootView = rootView;
    this.et = et;
    this.ivLogo = ivLogo;
    this.llName = llName;
    this.rlUserContainer = rlUserContainer;
    this.toolBack = toolBack;
    this.toolSend = toolSend;
    this.toolTitle = toolTitle;
    this.topBar = topBar;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvSend = tvSend;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have no container to become LayoutParams,
    // and the root is not attached, so the caller must place it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply matching LayoutParams while the call
    // still returns the layout's own root; passing true would return parent instead, and bind
    // would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_message_reply, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageReplyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The labeled block gives one exit for every failed lookup: each break skips the return and
    // lands on the error code below, with id still holding the id just tried.
    missingId: {
      // id is set before each lookup so that a break reports exactly that lookup; because the
      // checks run in this order, if both tv_date and view are absent only tv_date is named.
      id = R.id.et;
      // The lookup returns null when no descendant of rootView has this id; the result's class is
      // checked only by the cast into the declared local type, so a view of another class throws
      // ClassCastException here rather than taking the missing-id path.
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      CircleImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.rl_user_container;
      RelativeLayout rlUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlUserContainer == null) {
        break missingId;
      }

      id = R.id.tool_back;
      RelativeLayout toolBack = ViewBindings.findChildViewById(rootView, id);
      if (toolBack == null) {
        break missingId;
      }

      id = R.id.tool_send;
      RelativeLayout toolSend = ViewBindings.findChildViewById(rootView, id);
      if (toolSend == null) {
        break missingId;
      }

      id = R.id.tool_title;
      TextView toolTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolTitle == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast assumes the inflated root is a
      // LinearLayout.
      return new ActivityMessageReplyBinding((LinearLayout) rootView, et, ivLogo, llName,
          rlUserContainer, toolBack, toolSend, toolTitle, topBar, tvDate, tvDesc, tvName, tvSend,
          view);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view, for example ending in id/tv_send when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
