package contract;

/**
 * The screen showing the test history list, told by UpgradeRecordController how loading went.
 */
public interface RecordView {

    void showLoading();

    void showEmptyView();

    void onRefreshComplete();
}
