/*
 * Shows the user's collected products of one type as a paged vertical list and lets one be removed
 * through a dialog. onViewCreated reads the type from the arguments, then builds the list, which
 * starts the first load, and then the dialog. loadData keeps page, hasMore and the adapter's rows
 * in step: an initial refresh resets to page 1 and replaces the rows, while a load-more moves to
 * the next page and appends. showDeleteDialog stores productUid and position, and the delete
 * button passes them to PdtDataSource.deleteFavorite with a DeleteCallback that reads position and
 * adapter from this fragment, so the dialog and adapter must already be built.
 */
package org.c2h4.afei.beauty.minemodule.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.MultiTypeAdapter;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.base.RefreshFragment;
import org.c2h4.afei.beauty.base.RefreshMode;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.minemodule.model.PdtCollectModel;
import org.c2h4.afei.beauty.product.datasource.PdtDataSource;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback;

import app.api3.ProductCollectApi;
import app.ui.collect.CollectedProductAdapter;

public class MineCollectFragment extends RefreshFragment {

    /**
     * Number of the last requested page: 1 after an initial refresh, raised before each load-more
     * request and lowered again if that request fails.
     */
    int page;
    /**
     * Copied from the server's hasNext and returned by the load-more listener's canScroll, so
     * load-more stops once it is false or after an empty or null response.
     */
    boolean hasMore;
    RecyclerView  recyclerView;

    MultiTypeAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * Set by showDeleteDialog and read on the delete click; DeleteCallback takes the row at
     * position when it is built, before the request goes out.
     */
    int productUid, position;
    int typeUid;
    Dialog deleteDialog;

    private void bindViews(final View view) {
        recyclerView = view.findViewById(R.id.rv_container);
    }

    private void initList() {

        // Without an activity this returns before any adapter exists or the first load starts.
        if(getActivity() == null) return ;
        adapter = new MultiTypeAdapter<>(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);


        adapter.register(PdtCollectModel.PdtCollectItem.class, new CollectedProductAdapter());

        recyclerView.setAdapter(adapter);
        // A load-more runs when scrolling stops, and only while canScroll reports hasMore.
        adapter.setOnLoadMoreListener(new ScrollStateCallback() {
            @Override
            public void onScrollStop() {
                loadData(RefreshMode.LoadMore);
            }

            @Override
            public boolean canScroll() {
                return hasMore;
            }
        });
        adapter.bindRecyclerView(recyclerView);
        // The first load uses InitRefresh, so page starts at 1.
        loadData(RefreshMode.InitRefresh);
    }
    private void initDeleteDialog(){
        if(getActivity() == null) return ;
        View view = getActivity().getLayoutInflater().inflate(R.layout.delete_dialog, null, false);
        deleteDialog = new Dialog(getActivity(), R.style.transparentFrameWindowStyle);
        deleteDialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = deleteDialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.main_menu_animstyle);
            WindowManager.LayoutParams lp = window.getAttributes();

            lp.x = 0;
            // The window is offset down by the display height so the dialog sits full width
            // against the lower edge.
            lp.y = getActivity().getWindowManager().getDefaultDisplay().getHeight();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            deleteDialog.onWindowAttributesChanged(lp);
        }
        // Tapping outside closes the dialog with no request, the same as the cancel button.
        deleteDialog.setCanceledOnTouchOutside(true);
        View delete =  deleteDialog.findViewById(R.id.tv_delete);
        delete.setOnClickListener(this::onDeleteClick);
        View cancel =  deleteDialog.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(this::onCancelClick);
    }

    private void onDeleteClick(View v){
        // The callback is built before the dialog closes and remembers the row object, not just
        // its index, so the right row is removed even if the list shifts before the reply.
        PdtDataSource.deleteFavorite(new DeleteCallback(this),productUid);
        deleteDialog.dismiss();
    }

    private void onCancelClick(View v){
        deleteDialog.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_collect;
    }

    /**
     * The "type_uid" key must match the one onViewCreated reads, or typeUid stays 0.
     */
    public static MineCollectFragment newInstance(int typeUid){
        MineCollectFragment fragment = new MineCollectFragment();
        Bundle args = new Bundle();
        args.putInt("type_uid", typeUid);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadData(RefreshMode mode) {

        // Example: after pages 1 and 2 have loaded, page is 2; the next load-more asks for 3, and
        // if that fails, page drops back to 2.
        if (mode == RefreshMode.InitRefresh) {
            page = 1;
        } else {
            page++;
        }

        ProductCollectApi.fetchProductList(new ResultCallback<PdtCollectModel>() {
            @Override
            public void onSuccess(PdtCollectModel pdtCollectModel) {
                // A null model or list ends paging but leaves the shown rows, even on an initial
                // refresh.
                if (pdtCollectModel == null || pdtCollectModel.pdtList == null) {
                    hasMore = false;
                } else {
                    hasMore = pdtCollectModel.hasNext;
                    // Only an initial refresh clears the list, so a load-more adds its rows after
                    // the existing ones.
                    if (mode == RefreshMode.InitRefresh) {
                        adapter.clear();
                    }
                    adapter.addAll(pdtCollectModel.pdtList);
                }
            }

            @Override
            public void onFinish() {
                // onFinish ends the load-more state and redraws the whole list after either
                // outcome.
                if (mode == RefreshMode.LoadMore) {
                    adapter.loadMoreComplete();
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError() {
                // A failed load-more gives its page back so the next load-more asks for it again.
                if (mode == RefreshMode.LoadMore) {
                    page--;
                }
            }
        }, page, typeUid);
    }
    /**
     * Only works after onViewCreated has created deleteDialog; position is an index into the
     * adapter's data.
     */
    public void showDeleteDialog(int productUid,int position){
        this.productUid = productUid;
        this.position = position;

        deleteDialog.show();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        if(getArguments()!=null){
            typeUid = getArguments().getInt("type_uid");
        }
        // initList runs before initDeleteDialog, and both need the activity.
        initList();
        initDeleteDialog();
    }
}
