/*
 * Holds the state and lifecycle shared by search result pages. onCreateView builds the adapter,
 * onViewCreated creates the SearchApi and raises viewReady, and setUserVisibleHint calls the
 * subclass's loadData once the view is ready and no search has finished. onDestroyView lowers both
 * flags and shuts down the single-thread executor that subclasses use for background work.
 */
package org.c2h4.afei.beauty.searchmodule.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.search2.SearchApi;

import adapter.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.c2h4.afei.beauty.base.RefreshMode;

public abstract class BaseSearchFragment extends Fragment {

    protected MultiTypeAdapter<Object> adapter;
    protected int pageIndex=1;
    protected int pageSize=10;
    /**
     * Volatile because a subclass task on the executor thread reads it while the main thread sets
     * it.
     */
    protected volatile boolean viewReady=false;
    /**
     * Set by SearchAllCallback.onFinish once results are shown; while it is true, becoming visible
     * starts no new load.
     */
    public boolean searchDone=false;
    public boolean needLoad;
    public String searchContent;
    protected SearchApi searchApi;
    protected String requestId;
    protected boolean hasResult;
    protected ExecutorService executor = Executors.newSingleThreadExecutor();
    protected boolean dataLoaded;

    public abstract void applySearch(RefreshMode mode, String searchConetent);
    public abstract void loadData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Subclasses call this only to get the adapter and then inflate their own layout, so it
        // must run before onViewCreated registers item types on the adapter.
        adapter=new MultiTypeAdapter(this,new ArrayList());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewReady=false;
        searchDone=false;
        executor.shutdown();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchApi=new SearchApi();
        viewReady=true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(!viewReady){
            return;
        }
        if (searchDone){
            return;
        }
        if (getUserVisibleHint()){
           loadData();
        }
    }
}
