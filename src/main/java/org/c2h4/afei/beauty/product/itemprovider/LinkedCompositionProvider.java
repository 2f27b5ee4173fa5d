/*
 * Binds a clickable row that opens the list of products linked to one ingredient, passing its
 * compositionId as "cid". Navigation happens only after the shared LoginInterceptor's checkLogin
 * reports a logged-in user. The interceptor is not created here; it must be assigned, for example
 * through ProviderLoginInjector, before any row is tapped.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;

import adapter.BaseItemProvider;
import rk.LinkedCompositionItem;

public class LinkedCompositionProvider extends BaseItemProvider<LinkedCompositionItem, LinkedCompositionProvider.LinkedCompositionHolder> {
    /**
     * Stays null until assigned from outside; a tap on a row reads it, so it has to be set before
     * rows are tapped.
     */
    public LoginInterceptor loginInterceptor;

    @Override
    protected LinkedCompositionHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new LinkedCompositionHolder(inflater.inflate(R.layout.layout_more_pdt_linked_with_composition, parent, false));
    }

    @Override
    protected void onBind(LinkedCompositionHolder holder, LinkedCompositionItem item) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // checkLogin reports the login state through the callback; when it is false
                // nothing further happens in this code.
                loginInterceptor.checkLogin(isLogin->{
                    if (isLogin){
                        ARouter.getInstance().build("/pdt/composition/link/product/list")
                                .withInt("cid", item.compositionId)
                                .navigation();
                    }
                });
            }
        });
    }


    static class LinkedCompositionHolder extends RecyclerView.ViewHolder {
        public LinkedCompositionHolder(View itemView) {
            super(itemView);
        }
    }
}
