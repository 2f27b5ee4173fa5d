/*
 * Shows one report button that sends a logged-out user to the login route on click. For a
 * logged-in user it loads the check detail and lets CheckDetailCallback choose between the
 * listener's onAction and the check activity. The package-private listener is shared with that
 * callback, and every branch tests it. Without a listener, a click starts no navigation and fires
 * no action.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;

import app.extensions.ScreenSizeKt;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.custom.datasource.CustomCheckSource;
import org.c2h4.afei.beauty.databinding.ReportResultCellBottomLayoutBinding;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;

public class ReportResultItemBottomButton extends LinearLayout {


  private LinearLayout buttonLayout;
  private Context context;
  /**
   * Package-private so CheckDetailCallback can read it; it gates every navigation and action a
   * click can start.
   */
  ClickActionListener listener;
  private ReportResultCellBottomLayoutBinding binding;

  public ReportResultItemBottomButton(Context context) {
    this(context, null);
  }

  public ReportResultItemBottomButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    initView();
  }

  private void initView() {
    binding = ReportResultCellBottomLayoutBinding.inflate(LayoutInflater.from(context));
    View view = binding.getRoot();
    buttonLayout = view.findViewById(R.ViewIds.rl_layout);
    // Width and height are each scaled by ScreenSizeKt.scaleForScreen, from 343 and 44 against the
    // same reference value 375.
    buttonLayout.setLayoutParams(
      new LayoutParams(
        ScreenSizeKt.scaleForScreen(context, 343, 375),
        ScreenSizeKt.scaleForScreen(context, 44, 375)));
    buttonLayout.setOnClickListener(this::onButtonClick);

    addView(view);
  }

  private void onButtonClick(View view) {
    // A new LoginInterceptor is asked on every click, and a logged-out user never reaches the
    // check-detail load.
    if (!new LoginInterceptor().isLoggedIn()) {
      if (listener != null) {
        ARouter.getInstance().build("/account/mine/login").navigation();
      }
      return;
    }

    CustomCheckSource.loadCheckDetail(
      new CheckDetailCallback(ReportResultItemBottomButton.this));
  }

  /**
   * Exposes the binding so callers can fill in the inflated views.
   */
  public ReportResultCellBottomLayoutBinding getBinding() {
    return binding;
  }

  public void setListener(ClickActionListener listener) {
    this.listener = listener;
  }

  public interface ClickActionListener {
    void onAction();
  }
}
