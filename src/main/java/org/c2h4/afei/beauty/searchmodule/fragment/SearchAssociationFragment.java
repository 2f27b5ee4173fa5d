/*
 * Shows, for one search type, a hot-word block followed by that type's saved search history.
 * initList and reloadData each stamp a new requestId and ask for hot words; onSuccess keeps only
 * the reply whose uuid matches and sets loaded, and onFinish then appends the history rows from
 * SearchHistoryManager and refreshes the list. EventBus events for a deleted entry, a cleared
 * history or a SearchHistoryItem of the same type edit or rebuild the list. The fragment registers
 * when its view is created and unregisters in onDestroy.
 */
package org.c2h4.afei.beauty.searchmodule.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.search2.SearchApi;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import download.HistoryDeletedBox;
import download.HistoryClearedBox;

import searchhistory.SearchHistoryManager;

import adapter.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.searchmodule.model.SearchHotWordModel;
import org.greenrobot.eventbus.ThreadMode;

import app.search3.HotSearchAdapter;
import app.search3.SearchHistoryAdapter;
import app.search3.SearchHistorySubjectAdapter;
import app.search3.SearchHotSubjectAdapter;

import items.HistoryHeader;
import items.HotSubjectItem;
import items.HotWordsItem;
import items.SearchHistoryItem;

public class SearchAssociationFragment extends Fragment {
    RecyclerView recyclerView;
    private MultiTypeAdapter adapter;
    private SearchApi searchApi;
    private String requestId;
    /**
     * Shared by both requests: the latest onSuccess decides whether the matching onFinish adds
     * history, so a stale reply also skips the history rows.
     */
    private boolean loaded;

    /**
     * Filled from the arguments in onViewCreated; it filters every event and selects which history
     * list is read.
     */
    protected int searchType;
    String typeName;

    private void initList(){
        searchApi=new SearchApi();
        adapter=new MultiTypeAdapter(this,new ArrayList());

        adapter.register(HotSubjectItem.class,new SearchHotSubjectAdapter());
        adapter.register(HistoryHeader.class, new SearchHistorySubjectAdapter());
        adapter.register(SearchHistoryItem.class,new SearchHistoryAdapter());
        adapter.register(HotWordsItem.class,new HotSearchAdapter());

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        // Request ids are clock strings, and a reply is accepted only if its uuid equals the
        // latest one.
        requestId=System.currentTimeMillis()+"";
        searchApi.searchHotWords(requestId, searchType, new ResultCallback<SearchHotWordModel>() {
            @Override
            public void onFinish() {
                if(!loaded){
                    return;
                }
                // History rows are appended after the hot-word rows that onSuccess added, so they
                // sit below the hot words.
                List<String> history= SearchHistoryManager.getInstance().getHistory(searchType);
                if (history!=null&& history.size()>0){
                    // The header is added only when there is at least one entry, which the
                    // deletion handler relies on when it removes the header.
                    adapter.addItem(new HistoryHeader(searchType));
                }
                for (String s:history){
                    SearchHistoryItem item=new SearchHistoryItem(s,searchType);
                    adapter.addItem(item);
                }
                // Only this notify shows the rows added in onSuccess and here.
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onSuccess(SearchHotWordModel result) {
                // Responses of outdated requests are ignored
                if (result!=null &&TextUtils.equals(requestId,result.uuid)){
                    loaded=true;
                }else{
                    loaded=false;
                    return;
                }
                // A matching reply with no hot words still counts as loaded, so history is shown
                // without the hot-word block.
                if(result.hotWords==null || result.hotWords.size()==0){
                    return;
                }
                adapter.addItem(new HotSubjectItem());
                HotWordsItem item=new HotWordsItem(result.hotWords,"搜索-"+typeName+"-大家都在搜");
                adapter.addItem(item);
            }

            @Override
            public void onError() {

            }
        });
    }

    public static SearchAssociationFragment newInstance(int searchType,String typeName) {
        SearchAssociationFragment fragment=new SearchAssociationFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("search_type",searchType);
        bundle.putString("type_name",typeName);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void reloadData(){
        requestId=System.currentTimeMillis()+"";
        // Unlike initList, this clears existing rows first, so a rebuild does not duplicate hot
        // words or history.
        adapter.clear();
        searchApi.searchHotWords(requestId, searchType, new ResultCallback<SearchHotWordModel>() {
            @Override
            public void onFinish() {
                if(!loaded){
                    return;
                }
                List<String> history= SearchHistoryManager.getInstance().getHistory(searchType);
                if (history!=null&& history.size()>0){
                    adapter.addItem(new HistoryHeader(searchType));
                }
                for (String s:history){
                    SearchHistoryItem item=new SearchHistoryItem(s,searchType);
                    adapter.addItem(item);
                }
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onSuccess(SearchHotWordModel result) {
                // Responses of outdated requests are ignored
                if (result!=null &&TextUtils.equals(requestId,result.uuid)){
                    loaded=true;
                }else{
                    loaded=false;
                    return;
                }
                if(result.hotWords==null || result.hotWords.size()==0){
                    return;
                }

                adapter.addItem(new HotSubjectItem());
                HotWordsItem item=new HotWordsItem(result.hotWords,"搜索-"+typeName+"-大家都在搜");
                adapter.addItem(item);
            }

            @Override
            public void onError() {

            }
        });
    }

    private void bindViews(View view){
        recyclerView =view.findViewById(R.id.rv_container);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater .inflate(R.layout.fragment_search_association,container,false);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here rather than in onDestroyView keeps the subscription across view
        // recreation. That is why onViewCreated checks isRegistered, since EventBus rejects a
        // second registration of the same subscriber.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HistoryDeletedBox box) {
        if (box!=null && box.item!=null &&box.item.type==searchType){
            // Items are found by equals on box.item, and the first match is taken.
            if (adapter.getItems().contains(box.item)){
                int position=adapter.getItems().indexOf(box.item);
                adapter.getItems().remove(box.item);
                List<String> history= SearchHistoryManager.getInstance().getHistory(searchType);
                // Without any history left, the header above the removed item goes too
                if(history==null || history.size()==0){
                    // When the history is now empty, the deleted entry was the only row right
                    // under the header, so position-1 is the header. For example, with rows [hot
                    // header, hot words, history header, entry], the entry at index 3 is removed
                    // and then index 2.
                    adapter .removeItem(position-1);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // Read before initList because the hot-word request and the history lookup use searchType
        // and typeName.
        searchType=getArguments().getInt("search_type");
        typeName=getArguments().getString("type_name");
        initList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HistoryClearedBox item) {
        // Rebuilds the list from a fresh hot-word request and the manager's current history.
        if (item!=null && item.value==searchType){
            reloadData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SearchHistoryItem item) {
        // A posted SearchHistoryItem of this type triggers the same full rebuild.
        if (item!=null && item.type==searchType){
            reloadData();
        }
    }
}
