/*
 * Shows a record list in a pull-to-refresh container driven by an UpgradeRecordController, which
 * gets this activity as its RecordView. A ShowEditEvent opens an inline editor panel that counts
 * the characters typed; Save passes the trimmed text to the controller, while Cancel or Back
 * clears and hides the panel. Other EventBus events show or dismiss one shared loading dialog, or
 * ask the controller for a delete dialog. The activity stays registered for events from onCreate
 * to onDestroy.
 */
package org.c2h4.afei.beauty.minemodule.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import download.ShowEditEvent;
import download.FlagBox;
import download.TextCountBox;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.utils.StoreReviewUtils;
import org.c2h4.afei.beauty.widgets.NetWorkDialog;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import recordlist.UpgradeRecordController;

import contract.RecordView;

public class UpgradeRecordActivity extends SwipeBackActivity implements RecordView {

    PullToRefreshRecyclerView refreshContainer;
    ImageView emptyView;
    View editContainer;
    EditText editText;
    TextView numberText;

    private UpgradeRecordController presenter;
    private NetWorkDialog loadingDialog;


    private void bindListeners() {
        findViewById(R.id.ib_back).setOnClickListener(this::onBackClicked);
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClicked);
        findViewById(R.id.tv_save).setOnClickListener(this::onSaveClicked);
    }

    private void bindViews() {
        refreshContainer = findViewById(R.id.pull_to_refresh_container);
        emptyView = findViewById(R.id.iv_empty_view);
        editContainer = findViewById(R.id.edit_container);
        editText = findViewById(R.id.et);
        numberText = findViewById(R.id.tv_num);
    }

    /**
     * Clears and unfocuses the input, then hides the soft keyboard using the decor view's window
     * token. The null check covers an input method service that is not available.
     */
    private void resetInput() {
        editText.setText("");
        editText.clearFocus();
        InputMethodManager method = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != method) {
            method.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    private void onBackClicked(View view) {
        goBack();
    }

    private void onCancelClicked(View view) {
        hideEditContainer();
    }

    private void onSaveClicked(View view) {
        submitContent();
    }

    public void initTextWatcher() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length out of 30; for example, 12 characters give "12/30". The
                // watcher only displays the count and does not limit the input.
                int length = s.length();
                numberText.setText(length + "/30");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    void goBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // While the editor is open, Back closes it and discards the text instead of leaving the
        // page. Unlike hideEditContainer, this path does not call resetInput, so the keyboard is
        // not hidden explicitly.
        if (editContainer.getVisibility() == View.VISIBLE) {
            editText.setText("");
            editText.clearFocus();
            editContainer.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    void hideEditContainer() {
        resetInput();
        editContainer.setVisibility(View.GONE);
    }

    void submitContent() {
        // The first argument is always null here. The text is trimmed, so input made only of
        // whitespace arrives as an empty string.
        presenter.handleEvent(null, editText.getText().toString().trim());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade_record);
        StoreReviewUtils.INSTANCE.setEnteredHistoryPage(true);
        bindViews();
        bindListeners();
        initTextWatcher();
        // The controller is created after bindViews because bind takes the refresh container found
        // there.
        presenter = new UpgradeRecordController(this, this);
        presenter.bind(refreshContainer);
        // Registered here and unregistered in onDestroy, so the event handlers below also run
        // while the activity is stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TextCountBox event) {
        presenter.showDeleteDialog(event.text, event.count);
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onRefreshComplete() {
        refreshContainer.onRefreshComplete();
    }

    public void showLoading() {
        // The dialog is created once, when first needed, and then reused. The isShowing check
        // stops repeated true flags from showing it again, and dismissLoading does nothing before
        // the first show.
        if (loadingDialog == null) {
            loadingDialog = new NetWorkDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setImageResource(R.drawable.norecord_img_placehoder);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FlagBox event) {
        if (event.flag) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShowEditEvent bean) {
        editContainer.setVisibility(View.VISIBLE);
        editText.requestFocus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page timing starts in onResume and ends in onPause, so the page name must be the same in
        // both calls.
        AnalyticsTracker.beginPage(getBaseContext(), "我的-测一测历史（列表）");
    }

    @Override
    protected void onPause() {
        super.onPause();
        AnalyticsTracker.endPage(getBaseContext(), "我的-测一测历史（列表）");
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Each time the activity returns from the stopped state, the window is set to keep the
        // keyboard hidden and to resize when the keyboard appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
