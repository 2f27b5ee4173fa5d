// Stand-in for BannerViewPager (io.github.zhpanvip:bannerviewpager, not served): the adapter of a
// banner. It holds the list, inflates the subclass' layout for each page and hands the subclass
// each page's item with its place in the list (a looping banner wraps page numbers onto the list).
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.holder.SparseViewHolder;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<SparseViewHolder<T>> {
    /** Page count of a looping banner, large enough to scroll on in either direction. */
    static final int LOOP_PAGES = 500;

    protected List<T> mList = new ArrayList<>();
    private boolean mCanLoop = true;

    void setData(List<? extends T> list) {
        mList = new ArrayList<>();
        if (list != null) {
            mList.addAll(list);
        }
    }

    void setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
    }

    public int getListSize() {
        return mList.size();
    }

    /** The place in the list of a page. */
    int getRealPosition(int position) {
        return mList.isEmpty() ? 0 : position % mList.size();
    }

    boolean isLooping() {
        return mCanLoop && mList.size() > 1;
    }

    @Override
    public int getItemCount() {
        return isLooping() ? LOOP_PAGES * mList.size() : mList.size();
    }

    @NonNull
    @Override
    public SparseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new SparseViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SparseViewHolder<T> holder, int position) {
        int real = getRealPosition(position);
        bindData(holder, mList.get(real), real, mList.size());
    }

    public abstract int getLayoutId(int viewType);

    protected abstract void bindData(SparseViewHolder<T> holder, T data, int position, int pageSize);
}
