/*
 * Inflates a bar of more, share and commit buttons and forwards each click, with its view, to one
 * NavigationButtonListener. setMoreButton shows or hides the more button together with its divider
 * line, and the other two buttons stay as inflated. Clicks made before a listener is set are
 * ignored.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import org.c2h4.afei.beauty.R;

public class ReportResultNavigationButtonGroupLayout extends LinearLayout {

  private LinearLayout moreButton;
  private LinearLayout shareButton;
  private LinearLayout commitButton;
  private View moreLine;
  private Context context;
  private NavigationButtonListener listener;

  public ReportResultNavigationButtonGroupLayout(Context context) {
    this(context, null);
  }

  public ReportResultNavigationButtonGroupLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    initView();
  }

  private void initView() {
    LayoutInflater inflater = LayoutInflater.from(context);
    // A null root drops the XML root's layout parameters, so addView gives the inflated view this
    // layout's default ones.
    View view = inflater.inflate(R.layout.report_result_button_group_layout, null);
    moreButton = view.findViewById(R.ViewIds.tv_more);
    shareButton = view.findViewById(R.ViewIds.tv_share);
    commitButton = view.findViewById(R.ViewIds.tv_commit);
    moreLine = view.findViewById(R.ViewIds.more_line);

    moreButton.setOnClickListener(this::onMoreClick);
    shareButton.setOnClickListener(this::onShareClick);
    commitButton.setOnClickListener(this::onCommitClick);
    addView(view);
  }

  private void onMoreClick(View view) {
    if (listener != null) {
      listener.onClickMore(view);
    }
  }

  private void onShareClick(View view) {
    if (listener != null) {
      listener.onClickShare(view);
    }
  }

  private void onCommitClick(View view) {
    if (listener != null) {
      listener.onClickCommit(view);
    }
  }

  /**
   * Replaces any earlier listener; null makes all three clicks no-ops.
   */
  public void setINavigationButtonGroupListener(NavigationButtonListener listener) {
    this.listener = listener;
  }

  /**
   * Uses GONE rather than INVISIBLE, so the hidden button and its line stop taking space in the
   * bar.
   */
  public void setMoreButton(boolean isMoreButton) {
    if (isMoreButton) {
      moreLine.setVisibility(VISIBLE);
      moreButton.setVisibility(VISIBLE);
    } else {
      moreLine.setVisibility(GONE);
      moreButton.setVisibility(GONE);
    }
  }

  public interface NavigationButtonListener {
    void onClickMore(View button);

    void onClickShare(View button);

    void onClickCommit(View view);
  }
}
