/*
 * Provides a search screen for finding a product to add. While the box is empty it lists hot words
 * and stored search history. As the user types, it shows suggestions for the trimmed query after a
 * 200 ms debounce. Both list loads stamp a fresh requestId and ignore any response whose uuid
 * differs, recording the outcome in responseValid so that onFinish redraws only for the current
 * request. Submitting a keyword, from the keyboard's search action or a SearchKeywordBox event,
 * stores it in SearchHistoryManager under 401 and routes to the product filter screen. EventBus
 * events for deleted, cleared or tapped history entries keep the history list in step, so
 * registration in onCreate is paired with unregistration in onDestroy.
 */
package org.c2h4.afei.beauty.minemodule.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import download.HistoryDeletedBox;
import download.HistoryClearedBox;
import download.SearchKeywordBox;

import adapter.MultiTypeAdapter;

import app.search2.SearchApi;
import app.search3.HotSearchAdapter;
import app.search3.SearchAssociationAdapter;
import app.search3.SearchKeywordAdapter;
import app.search3.SearchHistoryAdapter;
import app.search3.SearchHistorySubjectAdapter;
import app.search3.SearchHotSubjectAdapter;

import items.HistoryHeader;
import items.HistoryHeaderItem;
import items.HotSubjectItem;
import items.HotWordsItem;
import items.SearchHistoryItem;
import items.SuggestionItem;

import searchhistory.SearchHistoryManager;

import java.util.List;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.eventbus.RateCntEvent;
import org.c2h4.afei.beauty.searchmodule.model.SearchHotWordModel;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 添加到使用单品
 */
@Route(path = "/account/mine/add/product", extras = 1)
public class AddUsedProductEntranceActivity extends SwipeBackActivity {
    /**
     * Assigned in bindViews, which onCreate runs before init and the listeners that read these
     * views.
     */
    EditText searchInput;
    TextView cancelButton;
    ImageView deleteButton;
    RecyclerView searchResultList;
    RecyclerView historyList;

    /**
     * 搜索联想adapter
     */
    private MultiTypeAdapter resultAdapter;
    /**
     * 原始界面的adapter
     */
    private MultiTypeAdapter historyAdapter;

    /**
     * 搜索网络接口
     */
    private SearchApi searchService;
    /**
     * Timestamp string of the newest request. loadHistory and searchHandler share it, so starting
     * either request makes the other's pending response count as stale.
     */
    private String requestId;
    /**
     * Set in onSuccess and read in onFinish of the same request. If onError fires instead,
     * onFinish sees whatever value the previous request left.
     */
    private boolean responseValid;

    private void bindClickListeners() {
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClicked);
        findViewById(R.id.iv_delete).setOnClickListener(this::onDeleteClicked);
    }

    private void bindViews() {
        searchInput = findViewById(R.id.et_container);
        cancelButton = findViewById(R.id.tv_cancel);
        deleteButton = findViewById(R.id.iv_delete);
        searchResultList = findViewById(R.id.rv_container);
        historyList = findViewById(R.id.rv_container_history);
    }

    /**
     * Posting to the main looper with a 500 ms delay runs the toggle after onCreate has returned.
     * toggleSoftInput shows the keyboard when it is hidden.
     */
    private void showKeyboardDelayed() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 500);
    }

    private void onCancelClicked(View view) {
        goBack();
    }

    private void onDeleteClicked(View view) {
        clearInput();
    }

    /**
     * 加载搜索历史
     */
    private void loadHistory() {
        requestId = "" + System.currentTimeMillis();
        // Rows are cleared at once, but the view is redrawn only in onFinish, after the hot and
        // history rows have been re-added.
        historyAdapter.clear();

        // The same 401 value is passed to every API call, history lookup and event filter on this
        // screen.
        searchService.searchHotWords(requestId, 401, new ResultCallback<SearchHotWordModel>() {
            @Override
            public void onSuccess(SearchHotWordModel result) {
                // If loadHistory runs twice in quick succession, the first response carries the
                // older uuid and is dropped here.
                if (result == null || !TextUtils.equals(requestId, result.uuid)) {
                    responseValid = false;
                    return;
                }
                responseValid = true;
                // Adds a hot-words header plus one row that holds every word, only when at least
                // one word came back.
                if (result.hotWords != null && result.hotWords.size() != 0) {
                    historyAdapter.add(new HotSubjectItem());
                    HotWordsItem hotWordsItem = new HotWordsItem(result.hotWords);
                    historyAdapter.add(hotWordsItem);
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {
                // History rows follow the hot rows, giving the order hot header, hot words,
                // history header, then one row per stored entry.
                if (!responseValid) {
                    return;
                }
                List<String> searchList = SearchHistoryManager.getInstance().getHistory(401);
                if (searchList != null && searchList.size() > 0) {
                    historyAdapter.add(new HistoryHeader(401));
                    for (String historyItem : searchList) {
                        SearchHistoryItem item = new SearchHistoryItem(historyItem, 401);
                        historyAdapter.add(item);
                    }
                }

                historyAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Debounced suggestion lookup. Each message has what 1 and carries the trimmed query in obj,
     * as queued by the text watcher in init.
     */
    private Handler searchHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Old suggestions are dropped before the request, so the list stays empty until a
            // matching response arrives.
            resultAdapter.clear();
            final String query = (String) msg.obj;
            requestId = "" + System.currentTimeMillis();
            searchService.searchAssociation(requestId, query, 401, new ResultCallback<SearchHotWordModel>() {
                @Override
                public void onSuccess(SearchHotWordModel result) {
                    if (!TextUtils.equals(requestId, result.uuid)) {
                        responseValid = false;
                        return;
                    }
                    responseValid = true;
                    // The first row echoes the query as a keyword row, followed by one suggestion
                    // per word. SuggestionItem receives the live input text, which may already
                    // differ from the query that was sent.
                    HistoryHeaderItem historyHeaderItem = new HistoryHeaderItem(query);
                    resultAdapter.add(historyHeaderItem);
                    if (result.hotWords != null && result.hotWords.size() > 0) {
                        for (String item : result.hotWords) {
                            SuggestionItem suggestionItem = new SuggestionItem(item, searchInput.getText().toString());
                            resultAdapter.add(suggestionItem);
                        }
                    }
                }

                @Override
                public void onError() {

                }

                @Override
                public void onFinish() {
                    if (!responseValid) {
                        return;
                    }

                    resultAdapter.notifyDataSetChanged();
                }
            });
        }
    };

    private void init() {
        searchService = new SearchApi();

        // Suggestion rows and the query echo row each get their own view binder. Rows of any other
        // type must not be added to this adapter.
        this.resultAdapter = new MultiTypeAdapter<>(this);
        this.resultAdapter.register(SuggestionItem.class, new SearchAssociationAdapter());
        this.resultAdapter.register(HistoryHeaderItem.class, new SearchKeywordAdapter());
        searchResultList.setLayoutManager(new LinearLayoutManager(this));
        searchResultList.setAdapter(resultAdapter);

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input such as "  " hides the suggestion list the same way empty
                // input does.
                if (s == null || s.length() == 0 || TextUtils.isEmpty(s.toString().trim())) {
                    searchResultList.setVisibility(View.GONE);
                } else {
                    searchResultList.setVisibility(View.VISIBLE);
                }
                // Cancels the pending lookup, so a burst of edits within 200 ms sends one request.
                // Typing "abc" quickly queries only "abc".
                if (searchHandler.hasMessages(1)) {
                    searchHandler.removeMessages(1);
                }

                if (!TextUtils.isEmpty(s) && s != null && s.length() > 0 && !TextUtils.isEmpty(s.toString().trim())) {
                    Message msg = searchHandler.obtainMessage();
                    msg.what = 1;
                    msg.obj = s.toString().trim();
                    searchHandler.sendMessageDelayed(msg, 200);
                }
            }
        });

        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns true for the search action even on empty text, which consumes the
                // action. Clearing the box after searching also hides the suggestions through the
                // watcher.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(searchInput.getText().toString())) {
                        return true;
                    }
                    search(searchInput.getText().toString());
                    searchInput.setText("");
                    return true;
                }
                return false;
            }
        });

        // Registers four row types, matching the items that loadHistory adds.
        this.historyAdapter = new MultiTypeAdapter<>(this);
        this.historyAdapter.register(HotSubjectItem.class, new SearchHotSubjectAdapter());
        this.historyAdapter.register(HistoryHeader.class, new SearchHistorySubjectAdapter());
        this.historyAdapter.register(SearchHistoryItem.class, new SearchHistoryAdapter());
        this.historyAdapter.register(HotWordsItem.class, new HotSearchAdapter());
        historyList.setAdapter(this.historyAdapter);
        historyList.setLayoutManager(new LinearLayoutManager(this));

        // Runs last because it needs searchService and historyAdapter to be set above.
        loadHistory();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_used_product);

        bindViews();
        bindClickListeners();

        // Registered before init, so history events can arrive as soon as the first load starts.
        EventBus.getDefault().register(this);

        ARouter.getInstance().inject(this);

        init();
        showKeyboardDelayed();
    }

    void goBack() {
        this.onBackPressed();
    }

    void clearInput() {
        this.searchInput.setText("");
    }

    /**
     * Empty keywords are ignored. The history list reloads only when addHistory reports that the
     * keyword was recorded, but navigation happens in every non-empty case.
     */
    public void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        if (SearchHistoryManager.getInstance().addHistory(keyword, 401)) {
            loadHistory();
        }

        ARouter.getInstance().build("/account/mine/filter/out/product")
                .withString("content", keyword)
                .navigation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Removes the deleted entry if it is shown. With rows [hot header, hot words, history header,
     * "x"], deleting "x" at index 3 leaves no stored history, so index 2 is removed as well.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HistoryDeletedBox box) {
        if (box == null || box.item == null) {
            return;
        }
        if (box.item.type == 401) {
            if (historyAdapter.getItems().contains(box.item)) {
                int index = historyAdapter.getItems().indexOf(box.item);
                historyAdapter.getItems().remove(box.item);
                List<String> searchList = SearchHistoryManager.getInstance().getHistory(401);
                if (searchList == null || searchList.size() == 0) {
                    // no history left, drop the header above the removed item
                    historyAdapter.removeItem(index-1);
                }
                historyAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().post(new RateCntEvent(0));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HistoryClearedBox box) {
        if (box == null) {
            return;
        }
        if (box.value == 401) {
            loadHistory();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SearchHistoryItem searchHistoryItem) {
        loadHistory();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SearchKeywordBox box) {
        String text = box.text;
        search(text);
        searchInput.setText("");
    }
}
