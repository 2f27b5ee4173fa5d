package app.brand.ranking;

import com.lzy.okgo.model.BaseResponse;

import org.c2h4.afei.beauty.brand.model.BrandHallDetailModel;
import org.c2h4.afei.beauty.callback.ResultCallback;

/**
 * On success, sets follow on the item and refreshes the adapter so the row bound to the item
 * shows it. On error, the icon keeps its old state.
 */
class FollowCallback implements ResultCallback<BaseResponse> {
    final BrandHallInnerPageAdapter adapter;
    final BrandHallDetailModel.BrandItem item;
    final BrandHallInnerPageAdapter.InnerPageViewHolder holder;

    FollowCallback(BrandHallInnerPageAdapter adapter, BrandHallDetailModel.BrandItem item, BrandHallInnerPageAdapter.InnerPageViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        item.follow = true;
        adapter.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onError() {
    }
}
