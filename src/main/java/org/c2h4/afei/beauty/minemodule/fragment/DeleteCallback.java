package org.c2h4.afei.beauty.minemodule.fragment;

import com.lzy.okgo.model.BaseResponse;

import org.c2h4.afei.beauty.callback.ResultCallback;

/**
 * Removes the deleted product's row once the server confirms the delete.
 */
class DeleteCallback implements ResultCallback<BaseResponse> {

    final MineCollectFragment fragment;

    DeleteCallback(MineCollectFragment fragment) {this.fragment = fragment;}

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        // The bounds check skips removal when the stored position no longer fits the current list.
        if (fragment.position >= 0 && fragment.position < fragment.adapter.getData().size()) {
            fragment.adapter.getData().remove(fragment.position);
            fragment.adapter.notifyItemRemoved(fragment.position);
        }
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onError() {

    }
}
