/*
 * Shows a row with the total count of hot comments. On tap, it asks the injected LoginInterceptor
 * for the login state and opens the hot-comment page for the item's pid only when the user is
 * logged in. loginInterceptor is assigned from outside through HotCommentInterceptorInjector, so
 * it must be set before any click.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;

import adapter.BaseItemProvider;
import productitem.MoreCommentsItem;

public class HotCommentMoreProvider
    extends BaseItemProvider<MoreCommentsItem, HotCommentMoreProvider.HotCommentMoreHolder> {

  /**
   * Package-private so that the injector in this package can assign it.
   */
  LoginInterceptor loginInterceptor;

  @Override protected void onBind(HotCommentMoreHolder holder, final MoreCommentsItem item) {
    // The item's count is concatenated into a fixed label on each bind.
    holder.textView.setText("全部 " + item.count + " 条热门评价");
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        loginInterceptor.checkLogin(isLoggedIn -> openHotComments(item, isLoggedIn));
      }
    });
  }

  @Override protected HotCommentMoreHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    return new HotCommentMoreHolder(
        inflater.inflate(R.layout.layout_product_detail_more_hot_comment, parent, false));
  }

  static class HotCommentMoreHolder extends RecyclerView.ViewHolder {

    TextView textView;

    public HotCommentMoreHolder(View itemView) {
      super(itemView);
      bindViews(itemView);
    }

    private void bindViews(View itemView) {
      textView = itemView.findViewById(R.ViewIds.tv_text);
    }
  }

  /**
   * Routes with the item's pid as an int extra; when isLoggedIn is false the tap does nothing.
   */
  private static void openHotComments(MoreCommentsItem item, Boolean isLoggedIn) {
    if (isLoggedIn) {
      ARouter.getInstance()
          .build("/pdt/hot/assess")
          .withInt("pid", item.pid)
          .navigation();
    }
  }
}
