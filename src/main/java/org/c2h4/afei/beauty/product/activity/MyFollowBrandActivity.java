/*
 * Lists the brands the user follows in a two-column vertical staggered grid and pages through them
 * with PdtDataSource.getFollowBrandList. init wires the adapter and a scroll callback, then loads
 * page 1. Each later scroll stop loads the next page while hasMore is true. The scroll callback
 * and the response callbacks share page and hasMore, and a placeholder image appears when the
 * first page fails or comes back missing or empty.
 */
package org.c2h4.afei.beauty.product.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import decoration.ItemSpacingDecoration;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.barlibrary.ImmersionBar;

import adapter.MultiTypeAdapter;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.base.BaseImmersionActivity;
import org.c2h4.afei.beauty.base.RefreshMode;
import org.c2h4.afei.beauty.brand.model.BrandHomePageModel;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.product.datasource.PdtDataSource;
import org.c2h4.afei.beauty.product.itemprovider.FollowBrandProvider;
import org.c2h4.afei.beauty.product.model.FollowBrandListModel;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback;

@Route(path = "/account/follow/brand/page")
public class MyFollowBrandActivity extends BaseImmersionActivity {

    TextView titleView;
    RecyclerView recyclerView;
    ImageView placeholderView;
    MultiTypeAdapter adapter;
    StaggeredGridLayoutManager layoutManager;
    /**
     * The 1-based number of the last page requested. loadBrands resets it to 1 on an initial
     * refresh and steps it back when a load-more fails.
     */
    int page;
    /**
     * Holds the last successful response's hasNext and is what canScroll returns, so false stops
     * further load-more calls.
     */
    boolean hasMore;

    @Override protected void initViews() {
        titleView = findViewById(R.id.tool_title);
        recyclerView = findViewById(R.id.rv_container);
        placeholderView = findViewById(R.id.iv_placeholder);
    }

    @Override protected void setImmersionBar() {
        super.setImmersionBar();
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init();

    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override protected void initListeners() {
        findViewById(R.id.tool_back).setOnClickListener(view -> onBackClick(view));
    }

    private void onBackClick(View view) {
        goBack();
    }

    void goBack() {
        onBackPressed();
    }

    /**
     * Must run after initViews, since it dereferences recyclerView and titleView. Items of type
     * BrandHomePageModel.BrandInfo are rendered by FollowBrandProvider.
     */
    private void init() {
        adapter = new MultiTypeAdapter<>(this);
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new ItemSpacingDecoration());
        recyclerView.setAdapter(adapter);
        adapter.register(BrandHomePageModel.BrandInfo.class, new FollowBrandProvider());
        adapter.setScrollStateCallback(new ScrollStateCallback() {
            @Override public void onScrollStop() {
                loadBrands(RefreshMode.LoadMore);
            }

            @Override public boolean canScroll() {
                return hasMore;
            }
        });
        adapter.attachToRecyclerView(recyclerView);
        loadBrands(RefreshMode.InitRefresh);
        titleView.setText("我关注的品牌");
    }

    private void loadBrands(RefreshMode refreshMode) {
        // Example: after pages 1 to 3, a load-more sets page to 4 and sends "4". If that fails,
        // onError puts page back to 3, so the next scroll stop asks for 4 again. An initial
        // refresh instead clears the adapter and starts at 1.
        if (refreshMode == RefreshMode.InitRefresh) {
            page = 1;
            adapter.clear();
        } else {
            page++;
        }
        PdtDataSource.getFollowBrandList("" + page, new ResultCallback<FollowBrandListModel>()
              {
                  @Override
                  public void onFinish() {
                      // In this onFinish, finishLoadMore is called only for load-more requests,
                      // while notifyDataSetChanged runs in both modes.
                      if (refreshMode == RefreshMode.LoadMore) {
                          adapter.finishLoadMore();
                      }
                      adapter.notifyDataSetChanged();
                  }

                  @Override
                  public void onSuccess(FollowBrandListModel result) {
                      // The placeholder check applies only to the first page; an empty later page
                      // leaves it as it was.
                      if (refreshMode == RefreshMode.InitRefresh) {
                          if (result.brands == null) {
                              placeholderView.setVisibility(View.VISIBLE);
                          } else if (result.brands.brands == null || result.brands.brands.size() == 0) {
                              placeholderView.setVisibility(View.VISIBLE);
                          }
                      }
                      // If any level of the response is missing, hasMore becomes false, which
                      // makes canScroll stop further load-more requests.
                      if (result != null && result.brands != null && result.brands.brands != null){
                          adapter.addItems(result.brands.brands);
                          hasMore = result.brands.hasNext;
                      } else
                        hasMore = false;

                  }

                  @Override
                  public void onError() {
                      if (refreshMode == RefreshMode.InitRefresh) {
                          placeholderView.setVisibility(View.VISIBLE);
                      } else {
                          page--;
                      }
                  }}
        );
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_my_follow_brand;
    }
}
