/*
 * Paged brand list for one section and type. newInstance stores the section uid, type uid and
 * background color as arguments. onViewCreated reads them back and builds the list, whose adapter
 * renders BrandItem rows and a SizeModel footer. The first page loads at once, and later pages
 * load when scrolling stops while hasNext is true. Each page comes from
 * BrandDataSource.loadBrandHallDetail and is appended; the footer is added once the last page
 * arrives.
 */
package org.c2h4.afei.beauty.brand;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.brand.ranking.BrandHallFooterAdapter;
import app.brand.ranking.BrandHallInnerPageAdapter;

import adapter.MultiTypeAdapter;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.base.RefreshFragment;
import org.c2h4.afei.beauty.base.RefreshMode;
import org.c2h4.afei.beauty.brand.model.BrandHallDetailModel;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.checkmodule.model.SizeModel;
import org.c2h4.afei.beauty.utils.ColorUtil;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback;

public class BrandHallDetailFragment extends RefreshFragment {

    RecyclerView recyclerView;

    LinearLayoutManager layoutManager;
    MultiTypeAdapter adapter;

    /**
     * One-based page number: reset to 1 on InitRefresh, bumped before every other request and
     * rolled back when a LoadMore fails.
     */
    private int page;
    private boolean hasNext;
    private int typeUid;

    private String bgColor;

    private int sectionUid;

    private void bindViews(View view) {
        recyclerView = view.findViewById(R.id.rv_container);
    }

    private void setupList() {

        // Bails out when detached; in that case adapter stays null and no load starts.
        if (getActivity() == null) return;

        recyclerView.setBackgroundColor(ColorUtil.parseColor(bgColor));
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new MultiTypeAdapter(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new TopSpaceDecoration());
        recyclerView.setAdapter(adapter);
        adapter.register(BrandHallDetailModel.BrandItem.class, new BrandHallInnerPageAdapter());
        adapter.register(SizeModel.class, new BrandHallFooterAdapter());
        // canScroll exposes hasNext, so paging stops once the server reports no further pages or
        // an empty page arrives.
        adapter.setScrollStateCallback(new ScrollStateCallback() {
            @Override
            public void onScrollStop() {
                loadData(RefreshMode.LoadMore);
            }

            @Override
            public boolean canScroll() {
                return hasNext;
            }
        });
        adapter.attachRecyclerView(recyclerView);
        loadData(RefreshMode.InitRefresh);
    }

    public static BrandHallDetailFragment newInstance(int sectionUid, int typeUid, String bgColor) {
        BrandHallDetailFragment fragment = new BrandHallDetailFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("type_uid", typeUid);
        arguments.putInt("section_uid", sectionUid);
        arguments.putString("bg_color", bgColor);
        fragment.setArguments(arguments);
        return fragment;
    }

    private void loadData(final RefreshMode mode) {
        if (mode == RefreshMode.InitRefresh) {
            adapter.clear();
            page = 1;
        } else {
            page++;
        }
        BrandDataSource.loadBrandHallDetail(sectionUid, typeUid, page, new ResultCallback<BrandHallDetailModel>() {
            @Override
            public void onSuccess(BrandHallDetailModel brandHallDetailModel) {
                // A missing or empty page ends paging at once: nothing is appended, no footer is
                // added and no change is notified.
                if (brandHallDetailModel.brands == null || brandHallDetailModel.brands.datas == null || brandHallDetailModel.brands.datas.size() == 0) {
                    hasNext = false;
                    return;
                }
                hasNext = brandHallDetailModel.brands.hasNext;
                adapter.addAll(brandHallDetailModel.brands.datas);
                if (mode == RefreshMode.LoadMore) {
                    adapter.finishLoadMore();
                }

                // Change ranges are counted back from the end. With 10 rows already shown and 5
                // new ones, the last page makes the size 16 (5 rows plus the footer) and notifies
                // from 10 for 6 items. A middle page makes the size 15 and notifies from 10 for 5
                // items.
                if (!hasNext) {
                    adapter.add(new SizeModel());
                    adapter.notifyItemRangeChanged(adapter.getItems().size() - (brandHallDetailModel.brands.datas.size() + 1), brandHallDetailModel.brands.datas.size() + 1);
                } else {
                    adapter.notifyItemRangeChanged(adapter.getItems().size() - brandHallDetailModel.brands.datas.size(), brandHallDetailModel.brands.datas.size());
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError() {
                // Only a failed LoadMore rolls the page back, so the next scroll stop retries the
                // same page; a failed initial load leaves the list empty.
                if (mode == RefreshMode.LoadMore) {
                    page--;
                    adapter.finishLoadMore();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_brand_hall_detail;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        if (getArguments() != null) {
            typeUid = getArguments().getInt("type_uid");
            bgColor = getArguments().getString("bg_color");
            sectionUid = getArguments().getInt("section_uid");
        }
        setupList();
    }
}
