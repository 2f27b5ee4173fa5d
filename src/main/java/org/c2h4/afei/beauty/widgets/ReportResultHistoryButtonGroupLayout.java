/*
 * Inflates a bar with share and commit buttons and forwards each click, with the clicked view, to
 * the one ShareCommitListener the caller sets. Clicks made before a listener is set are dropped.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import org.c2h4.afei.beauty.R;

public class ReportResultHistoryButtonGroupLayout extends LinearLayout {

  private LinearLayout shareButton;
  private LinearLayout commitButton;
  private Context context;
  private ShareCommitListener listener;

  public ReportResultHistoryButtonGroupLayout(Context context) {
    this(context, null);
  }

  public ReportResultHistoryButtonGroupLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    initView();
  }

  private void initView() {
    LayoutInflater inflater = LayoutInflater.from(context);
    // Inflating with a null root means the XML root's own layout parameters are not applied, so
    // addView gives the view this layout's default parameters.
    View view = inflater.inflate(R.layout.report_result_history_button_layout, null);
    shareButton = view.findViewById(R.ViewIds.tv_share);
    commitButton = view.findViewById(R.ViewIds.tv_commit);

    shareButton.setOnClickListener(this::onShareClick);
    commitButton.setOnClickListener(this::onCommitClick);
    addView(view);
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
   * Replaces any earlier listener; passing null turns both buttons into no-ops.
   */
  public void setINavigationButtonGroupListener(ShareCommitListener listener) {
    this.listener = listener;
  }

  public interface ShareCommitListener {
    void onClickShare(View button);

    void onClickCommit(View view);
  }
}
