/*
 * Shows the combined search results page. A load clears the list, shows the empty view and stamps
 * a new requestId from the clock, then issues the request 200 ms later; SearchAllCallback discards
 * replies carrying any other id and builds the rows. Because applySearch can arrive before the
 * view exists, it queues a task on the base class's single-thread executor that waits for
 * viewReady and then reloads on the main thread. Every item class the callback adds needs an
 * adapter registered in setupAdapter.
 */
package org.c2h4.afei.beauty.searchmodule.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import download.SearchMoreBox;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.base.RefreshMode;
import org.c2h4.afei.beauty.brand.model.BrandHomePageModel;
import org.c2h4.afei.beauty.checkmodule.model.SizeModel;
import org.c2h4.afei.beauty.custom.model.CustomMedicalModel;
import org.c2h4.afei.beauty.searchmodule.model.SearchAllModel;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.ThreadPoolUtils;

import pl.droidsonroids.gif.GifImageView;

import org.greenrobot.eventbus.EventBus;

import app.search3.SearchArticleAdapter;
import app.search3.SearchBrandAdapter;
import app.search3.SearchCompositionAdapter;
import app.search3.SearchMedicalAdapter;
import app.search3.SearchMoreAdapter;
import app.search3.SearchPostAdapter;
import app.search3.SearchProductAdapter;
import app.search3.SearchSubjectAdapter;
import app.search3.SearchTopicAdapter;
import app.search3.SolteVikAdapter;

import items.HeaderItem;
import items.MoreItem;

public class SearchAllFragment extends BaseSearchFragment {
    RecyclerView resultList;
    RelativeLayout emptyView;
    GifImageView placeholderImage;

    /**
     * Set by SearchAllCallback when the reply has no items; reset on every load.
     */
    boolean isEmpty;

    private void bindViews(View view){
        resultList=view.findViewById(R.id.rv_container);
        emptyView=view.findViewById(R.id.rl_empty);
        placeholderImage=view.findViewById(R.id.iv_holder);
    }

    private void setupAdapter(){
        adapter.register(CustomMedicalModel.MedicalItem.class,new SearchMedicalAdapter());
        adapter.register(HeaderItem.class,new SearchSubjectAdapter());
        adapter.register(SearchAllModel.Article.class,new SearchArticleAdapter());
        adapter.register(MoreItem.class,new SearchMoreAdapter(new SearchMoreAdapter.OnMoreClickListener() {
            @Override
            public void onMoreClick(View view, MoreItem item) {
                Bundle topicBundle=new Bundle();
                topicBundle.putString("search_content",item.content);

                // Each known type posts a SearchMoreBox for subscribers elsewhere to handle. Only
                // the article type also sends an analytics event, and an unknown type does
                // nothing.
                if (item.type==201){
                    AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(),"搜索-搜索结果-全部-相关文章-进入文章");

                    EventBus.getDefault().post(new SearchMoreBox(item));
                }else if (item.type==111){
                    EventBus.getDefault().post(new SearchMoreBox(item));
                }else if (item.type==112){
                    EventBus.getDefault().post(new SearchMoreBox(item));
                }else if (item.type==401){
                    EventBus.getDefault().post(new SearchMoreBox(item));
                }else if(item.type==421){
                    EventBus.getDefault().post(new SearchMoreBox(item));
                }
            }
        }));
        adapter.register(SearchAllModel.Topic.class,new SearchTopicAdapter());
        adapter.register(SearchAllModel.Post.class,new SearchPostAdapter());
        adapter.register(SizeModel.class,new SolteVikAdapter());
        adapter.register(SearchAllModel.Ingredient.class,new SearchCompositionAdapter());
        adapter.register(SearchAllModel.Product.class,new SearchProductAdapter());
        adapter.register(BrandHomePageModel.BrandInfo.class,new SearchBrandAdapter());
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        resultList.setAdapter(adapter);
        resultList.setLayoutManager(linearLayoutManager);
        // Reading the term from the arguments picks up a term that applySearch stored before the
        // view was rebuilt.
        searchContent=getArguments().getString("search_content");

        // needLoad is read only at view setup, so it must be set before the view is created to
        // have any effect.
        if(needLoad){
            loadFirstPage();
        }
    }

    private void requestData(){
        searchApi.searchAll(requestId, searchContent, new SearchAllCallback(this));
    }

    private void  reload(){
        loadFirstPage();
    }

    private void waitViewReady(){
        // Spins on the executor thread until the view has been created
        while (true){
            if(viewReady){
                break;
            }
        }
        // The reload touches views and the adapter, so it is handed to the main thread instead of
        // running on the executor.
        CommonUtils.runOnMainThread(this::reload);
    }

    @Override
    public void applySearch(RefreshMode mode, String searchContent) {
        this.searchContent=searchContent;
        if(getArguments()!=null){
            // Storing the term in the arguments keeps it for setupAdapter when the view is
            // rebuilt.
            getArguments().putString("search_content",searchContent);
        }
        // The task waits for the view, so a search applied before onViewCreated still loads once
        // the view exists.
        executor.submit(()->{waitViewReady();});
    }

    public static SearchAllFragment newInstance(int type,String searchContent){
        SearchAllFragment fragment=new SearchAllFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("search_type",type);
        bundle.putString("search_content",searchContent);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void loadFirstPage(){
        emptyView.setVisibility(View.VISIBLE);
        placeholderImage.setImageResource(R.drawable.search);
        isEmpty=false;
        adapter.clear();
        // Any later load replaces requestId, and then both the delayed check below and the
        // callback's uuid check reject the earlier request. For example, with loads at 1000 ms and
        // 1100 ms, the first one's check at 1200 ms sees "1100" and skips, so only the second
        // request runs.
        requestId=""+System.currentTimeMillis();
        final String scheduledId=requestId;
        // The request starts 200 ms later on the main thread, only for the latest scheduled load.
        ThreadPoolUtils.runOnMainDelayed(()->{
            if(TextUtils.equals(scheduledId,requestId)) requestData();
        },200L);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Called for its side effect of creating the adapter; the view it returns is ignored.
        super.onCreateView(inflater, container, savedInstanceState);
        View view=inflater .inflate(R.layout.fragment_search_all,container,false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // super runs first so that searchApi exists and viewReady is set before setupAdapter may
        // start a load.
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        setupAdapter();
    }

    @Override
    public void loadData() {
       // Reached from the base class when the page becomes visible before a search has finished.
       loadFirstPage();
    }
}
