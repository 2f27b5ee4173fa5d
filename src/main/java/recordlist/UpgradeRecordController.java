/*
 * Shows the user's diagnosis records grouped by month in a paginated pull-to-refresh list. It has
 * a bottom dialog to delete a record and a call to save a remark. loadData fetches a page from
 * DiagnosisApi and turns each month into a MonthHeaderItem followed by its records, using lastKey
 * to avoid repeating a month header across pages. showDeleteDialog stores the picked record id and
 * row, which the dialog's delete button and handleEvent then read.
 */
package recordlist;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.lzy.okgo.model.BaseResponse;

import download.DownloadEvent;

import java.util.Objects;

import adapter.MixedContentAdapter;

import app.api3.DiagnosisApi;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.base.RefreshMode;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.checkmodule.model.ReportPlaceholderModel;
import org.c2h4.afei.beauty.minemodule.model.UpgradeRecordModel;
import org.c2h4.afei.beauty.utils.DateUtils;
import org.c2h4.afei.beauty.utils.StoreReviewUtils;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback;

import contract.DiagnosisDeleteCallback;
import contract.RecordView;

import listmodel.MonthHeaderItem;

public class UpgradeRecordController {
    private MixedContentAdapter adapter;
    private DiagnosisApi api;
    private Dialog deleteDialog;
    private boolean hasMore;
    private LinearLayoutManager layoutManager;
    /**
     * yearMonth of the last month group added, compared with the first month of the next page.
     */
    private String lastKey;
    private RecordView listener;
    private int page = 1;
    private int pageSize = 20;
    /**
     * Record id and adapter row chosen by showDeleteDialog. They stay set after the dialog closes,
     * so handleEvent can still use them.
     */
    private String pendingId;
    private int pendingPosition;
    /**
     * Placeholder row added at most once per refresh cycle, and reset to null when the list is
     * cleared.
     */
    private ReportPlaceholderModel skinCheckModel;

    public UpgradeRecordController(RecordView recordView, Activity activity) {
        this.listener = recordView;
        this.layoutManager = new LinearLayoutManager(activity);
        this.adapter = new MixedContentAdapter(activity, null);
        this.api = new DiagnosisApi();
        initDeleteDialog(activity);
        // The loading indicator shows from construction, before bind starts the first request.
        this.listener.showLoading();
    }

    private void deleteRecord(final String recordId) {
        this.api.deleteDiagnosis(recordId, new DiagnosisDeleteCallback() {
            private String id = recordId;
            private int index = -1;

            @Override
            public void success() {
                // Locks on the callback interface class, so success handlers from every instance
                // run one at a time.
                synchronized (DiagnosisDeleteCallback.class) {
                    if (UpgradeRecordController.this.adapter.getData().isEmpty()) {
                        return;
                    }
                    // Finds the first record whose userId, as a string, equals the deleted id.
                    for (Object next : UpgradeRecordController.this.adapter.getData()) {
                        if ((next instanceof UpgradeRecordModel.RecordItem) && TextUtils.equals(String.valueOf(((UpgradeRecordModel.RecordItem) next).userId), id)) {
                            index = UpgradeRecordController.this.adapter.getData().indexOf(next);
                            break;
                        }
                    }
                    if (index == -1) {
                        return;
                    }
                    // Row before the record, checked to see whether it is a month header.
                    Object item = UpgradeRecordController.this.adapter.getData().get(index + -1);
                    if (index < UpgradeRecordController.this.adapter.getItemCount() - 1) {
                        Object item2 = UpgradeRecordController.this.adapter.getData().get(index + 1);
                        // A record between two headers is the only one in its month, so its header
                        // goes too. Removing index before index - 1 keeps index - 1 on the header,
                        // since removing a later row does not shift earlier ones. Example: [header
                        // H1, A, header H2, B] with A at 1 becomes [header H2, B].
                        if ((item instanceof MonthHeaderItem) && (item2 instanceof MonthHeaderItem)) {
                            UpgradeRecordController.this.adapter.removeItem(index);
                            UpgradeRecordController.this.adapter.removeItem(index + -1);
                        } else {
                            UpgradeRecordController.this.adapter.removeItem(index);
                        }
                    } else if (index != UpgradeRecordController.this.adapter.getItemCount() - 1 || !(item instanceof MonthHeaderItem)) {
                        if (index >= UpgradeRecordController.this.adapter.getData().size()) {
                            return;
                        }
                        UpgradeRecordController.this.adapter.removeItem(index);
                    } else {
                        UpgradeRecordController.this.adapter.removeItem(index);
                        UpgradeRecordController.this.adapter.removeItem(index + -1);
                    }
                    UpgradeRecordController.this.adapter.notifyDataSetChanged();
                    // An emptied list switches the view to its empty state.
                    if (UpgradeRecordController.this.adapter.getItemCount() == 0) {
                        UpgradeRecordController.this.listener.showEmptyView();
                    }
                }
            }

            // A failed delete leaves the list as it was.
            @Override
            public void fail() {
            }
        });
    }

    private void initDeleteDialog(Activity activity) {
        View inflate = activity.getLayoutInflater().inflate(R.layout.delete_dialog, null);
        this.deleteDialog = new Dialog(activity, R.style.transparentFrameWindowStyle);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, and the height of the content.
        this.deleteDialog.setContentView(inflate, new ViewGroup.LayoutParams(-1, -2));
        Window window = this.deleteDialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.main_menu_animstyle);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.x = 0;
            // x at 0 and a y offset equal to the screen height push the dialog toward the bottom
            // edge.
            layoutParams.y = activity.getWindowManager().getDefaultDisplay().getHeight();
            layoutParams.width = -1;
            layoutParams.height = -2;
            this.deleteDialog.onWindowAttributesChanged(layoutParams);
        }
        this.deleteDialog.setCanceledOnTouchOutside(true);
        this.deleteDialog.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletes the record stored by showDeleteDialog; rows change only after the server
                // confirms.
                UpgradeRecordController.this.deleteRecord(UpgradeRecordController.this.pendingId);
                UpgradeRecordController.this.deleteDialog.dismiss();
            }
        });
        this.deleteDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UpgradeRecordController.this.deleteDialog.dismiss();
            }
        });
    }

    public void bind(PullToRefreshRecyclerView pullToRefreshRecyclerView) {
        pullToRefreshRecyclerView.getRefreshableView().setLayoutManager(this.layoutManager);
        pullToRefreshRecyclerView.getRefreshableView().setAdapter(this.adapter);
        // Pull-down runs a full refresh; a scroll stop asks for the next page while the last
        // response reported mHasNext.
        pullToRefreshRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> pullToRefreshBase) {
                UpgradeRecordController.this.refresh();
            }
        });
        this.adapter.attachScrollListener(pullToRefreshRecyclerView.getRefreshableView());
        this.adapter.setLoadMoreCallback(new ScrollStateCallback() {
            @Override
            public void onScrollStop() {
                UpgradeRecordController.this.loadMore();
            }

            @Override
            public boolean canScroll() {
                return UpgradeRecordController.this.hasMore;
            }
        });
        // The initial load uses the same reset path as pull-down but skips onRefreshComplete.
        loadData(RefreshMode.InitRefresh);
    }

    public void loadMore() {
        loadData(RefreshMode.LoadMore);
    }

    public void refresh() {
        loadData(RefreshMode.PullDown);
    }

    public void loadData(final RefreshMode refreshMode) {
        // Refresh modes clear everything and restart at page 1; load-more only advances the page.
        if (refreshMode == RefreshMode.PullDown || refreshMode == RefreshMode.InitRefresh) {
            this.page = 1;
            this.adapter.clear();
            this.skinCheckModel = null;
            // canScroll reports false until the response arrives, so scrolling cannot start a
            // second page meanwhile.
            this.hasMore = false;
            this.adapter.loadMoreFinished();
        } else {
            this.page++;
        }
        this.api.getDiagnosisList(this.page, this.pageSize, new ResultCallback<UpgradeRecordModel>() {
            @Override
            public void onSuccess(UpgradeRecordModel upgradeRecordModel) {
                if (upgradeRecordModel != null) {
                    if (upgradeRecordModel.mOrderList != null && upgradeRecordModel.mOrderList.size() > 0) {
                        // When the first month in the response is the current month, its record
                        // count goes to StoreReviewUtils as the monthly test count.
                        String formatNow = DateUtils.formatNow("yyyyMM");
                        UpgradeRecordModel.MonthRecord monthRecord = upgradeRecordModel.mOrderList.get(0);
                        if (monthRecord != null && Objects.equals(monthRecord.yearMonth, formatNow)) {
                            StoreReviewUtils.INSTANCE.setMonthlyTestCount(monthRecord.records.size());
                        }
                    }
                    UpgradeRecordController.this.hasMore = upgradeRecordModel.mHasNext;
                    // The placeholder is added at the current end of the list, so on a refresh it
                    // comes before the month rows.
                    if (upgradeRecordModel.visual_skin_status && UpgradeRecordController.this.skinCheckModel == null) {
                        UpgradeRecordController.this.skinCheckModel = new ReportPlaceholderModel();
                        UpgradeRecordController.this.adapter.addItem(UpgradeRecordController.this.skinCheckModel);
                    }
                    if (refreshMode == RefreshMode.LoadMore) {
                        // An empty next page only closes load-more; lastKey and the rows stay as
                        // they were.
                        if (upgradeRecordModel.mOrderList == null || upgradeRecordModel.mOrderList.size() == 0) {
                            UpgradeRecordController.this.adapter.loadMoreFinished();
                            return;
                        }
                        // Example: with lastKey 202403 and a page of [202403, 202402], the 202403
                        // records join the group already shown, 202402 gets a new header, and
                        // lastKey becomes 202402.
                        for (int i = 0; i < upgradeRecordModel.mOrderList.size(); i++) {
                            // The first month of a new page continues the last one already shown unless it differs
                            if (i == 0 && !TextUtils.equals(UpgradeRecordController.this.lastKey, upgradeRecordModel.mOrderList.get(i).yearMonth)) {
                                UpgradeRecordController.this.adapter.addItem(new MonthHeaderItem(upgradeRecordModel.mOrderList.get(i).yearMonth));
                            }
                            if (i > 0) {
                                UpgradeRecordController.this.adapter.addItem(new MonthHeaderItem(upgradeRecordModel.mOrderList.get(i).yearMonth));
                            }
                            UpgradeRecordController.this.adapter.addItems(upgradeRecordModel.mOrderList.get(i).records);
                        }
                        UpgradeRecordController.this.lastKey = upgradeRecordModel.mOrderList.get(upgradeRecordModel.mOrderList.size() - 1).yearMonth;
                        UpgradeRecordController.this.adapter.loadMoreFinished();
                        return;
                    }
                    // A refresh with no months shows the empty view, though the placeholder row
                    // may already have been added.
                    if (upgradeRecordModel.mOrderList == null || upgradeRecordModel.mOrderList.size() == 0) {
                        UpgradeRecordController.this.listener.showEmptyView();
                        return;
                    }
                    // After a refresh every month gets its own header, and lastKey records the
                    // last one for the next page.
                    UpgradeRecordController.this.lastKey = upgradeRecordModel.mOrderList.get(upgradeRecordModel.mOrderList.size() - 1).yearMonth;
                    for (UpgradeRecordModel.MonthRecord monthRecord2 : upgradeRecordModel.mOrderList) {
                        UpgradeRecordController.this.adapter.addItem(new MonthHeaderItem(monthRecord2.yearMonth));
                        UpgradeRecordController.this.adapter.addItems(monthRecord2.records);
                    }
                }
            }

            @Override
            public void onFinish() {
                UpgradeRecordController.this.adapter.notifyDataSetChanged();
                // Only pull-down tells the view that its refresh completed.
                if (refreshMode == RefreshMode.PullDown) {
                    UpgradeRecordController.this.listener.onRefreshComplete();
                }
            }

            @Override
            public void onError() {
                // A failed next page restores the counter so the same page is asked for again.
                // Manual load is enabled for every mode.
                if (refreshMode == RefreshMode.LoadMore) {
                    UpgradeRecordController.this.page--;
                }
                UpgradeRecordController.this.adapter.enableManualLoad();
            }
        });
    }

    /**
     * Stores which record and row the later delete and remark calls act on, then opens the dialog.
     */
    public void showDeleteDialog(String str, int i) {
        this.pendingId = str;
        this.pendingPosition = i;
        this.deleteDialog.show();
    }

    /**
     * Saves the text as the remark of the record that showDeleteDialog last picked, and shows it
     * on that row once the server has it.
     */
    public void handleEvent(DownloadEvent downloadEvent, final String str) {
        // Does nothing until showDeleteDialog has picked a record.
        if (this.pendingId == null) {
            return;
        }
        // The row is captured now, so a later pick does not redirect this update. The row is
        // rechecked for bounds and type when the answer comes, since the list may have changed.
        final int position = this.pendingPosition;
        // pendingId must be a decimal integer; otherwise parseInt throws NumberFormatException
        // before any request.
        this.api.updateRemark(Integer.parseInt(this.pendingId), str, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (position < UpgradeRecordController.this.adapter.getData().size()
                        && UpgradeRecordController.this.adapter.getData().get(position) instanceof UpgradeRecordModel.RecordItem) {
                    ((UpgradeRecordModel.RecordItem) UpgradeRecordController.this.adapter.getData().get(position)).remark = str;
                    UpgradeRecordController.this.adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
