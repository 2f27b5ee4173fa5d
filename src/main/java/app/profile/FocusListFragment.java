package app.profile;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.community.adapter.FocusAdapter;
import download.UnreadTotalBox;

import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.checkmodule.model.SizeModel;
import org.c2h4.afei.beauty.communitymodule.model.FocusModel;
import org.greenrobot.eventbus.EventBus;

/**
 * 关注动态 fragment
 */
public class FocusListFragment extends BaseListFragment {

    @Override
    public void initAdapter() {
        adapter = new FocusAdapter(this, null);
    }

    @Override
    public void loadMore() {
        // The page is advanced before the request. loadType 1 appends results instead of
        // resetting.
        page++;
        loadData(1);//显示增加的数据
    }

    @Override
    public void loadData(final int loadType) {
        // loadType 0 is a refresh that restarts at page 1. Any other value keeps the current page.
        if (loadType == 0) {
            page = 1;
        }
        dataSource.loadFollowedTopics(new ResultCallback<FocusModel>() {
            @Override
            public void onFinish() {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onSuccess(FocusModel result) {
                if (loadType == 0) {
                    //下拉刷新,刷新未读数量显示
                    UnreadTotalBox box = new UnreadTotalBox(result.mUnReadCntSum);
                    EventBus.getDefault().post(box);
                }
                // An empty first page shows a SizeModel item as the empty view. An empty later
                // page only ends the loading footer.
                if (result == null || result.mList == null || result.mList.size() == 0) {
                    //没有数据，显示空的view
                    if (loadType == 0)
                        adapter.addItem(new SizeModel());
                    else
                        adapter.loadMoreFinished();

                    hasMore =  false;
                    return;
                }
                adapter.addItems(result.mList);
                // Fewer than 20 items is taken as the last page. The check uses the literal 20,
                // not pageSize.
                if (result.mList.size() < 20) {
                    //没有更多数据了
                    hasMore = false;
                } else
                    hasMore = true;
                adapter.loadMoreFinished();
            }

            @Override
            public void onError() {
                // On failure the empty item is shown and loading switches to manual retry.
                if (loadType == 1)
                    page--;
                adapter.addItem(new SizeModel());
                hasMore = false;
                adapter.enableManualLoad();
            }
        }, page, pageSize);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public boolean useGridSpacing() {
        return false;
    }
}
