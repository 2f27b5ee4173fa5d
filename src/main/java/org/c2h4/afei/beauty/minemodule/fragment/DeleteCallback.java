package org.c2h4.afei.beauty.minemodule.fragment;

import com.lzy.okgo.model.BaseResponse;

import org.c2h4.afei.beauty.callback.ResultCallback;

/**
 * Removes the deleted product's row once the server confirms the delete.
 */
class DeleteCallback implements ResultCallback<BaseResponse> {

    final MineCollectFragment fragment;

    private final Object item;

    DeleteCallback(MineCollectFragment fragment) {
        this.fragment = fragment;
        this.item = fragment.position >= 0 && fragment.position < fragment.adapter.getData().size() ? fragment.adapter.getData().get(fragment.position) : null;
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        // The deleted row is looked up again, since earlier deletes may have moved it; a row no
        // longer in the list is skipped.
        int position = item == null ? -1 : fragment.adapter.getData().indexOf(item);
        if (position >= 0) {
            fragment.adapter.getData().remove(position);
            fragment.adapter.notifyItemRemoved(position);
        }
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onError() {

    }
}
