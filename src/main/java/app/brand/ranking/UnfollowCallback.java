package app.brand.ranking;

import com.lzy.okgo.model.BaseResponse;

import org.c2h4.afei.beauty.brand.model.BrandHallDetailModel;
import org.c2h4.afei.beauty.callback.ResultCallback;

/**
 * On success, clears follow on the item and refreshes the adapter so the row bound to the item
 * shows it. On error, both are left unchanged.
 */
class UnfollowCallback implements ResultCallback<BaseResponse> {
    final  BrandHallInnerPageAdapter adapter;
    final  BrandHallDetailModel.BrandItem item;
    final  BrandHallInnerPageAdapter.InnerPageViewHolder holder;

    UnfollowCallback(BrandHallInnerPageAdapter adapter, BrandHallDetailModel.BrandItem item, BrandHallInnerPageAdapter.InnerPageViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        item.follow = false;
        adapter.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onError() {

    }
}
