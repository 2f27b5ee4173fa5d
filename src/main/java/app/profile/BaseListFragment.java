/*
 * Base for paged list screens: it inflates a shared layout holding a RecyclerView and a
 * back-to-top button. In onViewCreated it asks the subclass for the adapter, layout manager and
 * spacing choice, wires scrolling and load-more, and starts the first load with loadData(0).
 * Subclasses own paging: they set page and hasMore from their responses, and the adapter's
 * load-more callback reads hasMore and calls loadMore. scrollOffset is a running scroll total that
 * drives the back-to-top button and is zeroed on each tap of it.
 */
package app.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.ScrollableHelper;

import download.ScrollToTopEvent;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.communitymodule.SpaceItemDecoration;
import org.c2h4.afei.beauty.communitymodule.datasource.TopicDataSource;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.LoadMoreAdapter;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseListFragment extends Fragment implements ScrollableHelper.ScrollableContainer {

    public RecyclerView recyclerView;
    ImageView backToTopButton;

    protected LoadMoreAdapter adapter;
    protected TopicDataSource dataSource;

    private RecyclerView.LayoutManager layoutManager;
    protected int page;
    /**
     * Read by the load-more callback's canScroll; it is false by default, so canScroll reports
     * false until a subclass's response sets it true.
     */
    protected boolean hasMore;
    protected int pageSize = 20;

    /**
     * Sum of every dy since the view was set up or the last back-to-top tap; e.g. scrolling down
     * 900 then up 300 leaves 600.
     */
    private int scrollOffset = 0;

    private void setupBackToTop(View view) {
        view.findViewById(R.id.back_to_top).setOnClickListener(this::onBackToTopClicked);
    }

    private void bindViews(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        backToTopButton = (ImageView) view.findViewById(R.id.back_to_top);
    }

    /**
     * Must assign adapter, since onViewCreated calls this first and then uses adapter directly.
     */
    public abstract void initAdapter();

    public abstract boolean useGridSpacing();

    private void onBackToTopClicked(View view) {
        resetScrollAndPostEvent();
    }

    /**
     * Only the event is posted here; moving the list is left to whoever handles ScrollToTopEvent.
     * Zeroing the offset makes the next scroll callback count from the top again.
     */
    void resetScrollAndPostEvent() {
        EventBus.getDefault().post(new ScrollToTopEvent());
        scrollOffset = 0;
    }


    public abstract void loadData(int type);

    public abstract void loadMore();

    /**
     * Does nothing before onViewCreated has built the adapter; otherwise it empties the adapter
     * and reloads from the first page.
     */
    public void refresh() {
        if (adapter == null) {
            return;
        }
        adapter.clear();
        loadData(0);
    }

    public abstract RecyclerView.LayoutManager createLayoutManager();

    @Override
    public View getScrollableView() {
        return recyclerView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = LayoutInflater.from(container.getContext()).inflate(R.layout.fragment_focus, container, false);
        bindViews(mView);
        setupBackToTop(mView);
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initAdapter();
        // Must exist before the loadData(0) call at the end, since subclasses send their requests
        // through it.
        dataSource = new TopicDataSource();

        layoutManager = createLayoutManager();
        if (useGridSpacing()) {
            SpaceItemDecoration spaceDecoration = new SpaceItemDecoration(CommonUtils.dpToPxInt(5));
            recyclerView.addItemDecoration(spaceDecoration);
            recyclerView.setPadding(CommonUtils.dpToPxInt(5), 0, CommonUtils.dpToPxInt(5), 0);
        }
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The back-to-top button shows once the list is scrolled past two screen heights
                scrollOffset = scrollOffset + dy;
                // e.g. with a 2000 px screen height, the button is hidden below 4000 px of scroll
                // and shown from 4000 on.
                if (scrollOffset < CommonUtils.getSystemScreenHeight() * 2) {
                    backToTopButton.setVisibility(View.GONE);
                } else {
                    backToTopButton.setVisibility(View.VISIBLE);
                }
            }
        });


        adapter.attachScrollListener(recyclerView);

        adapter.setPreloadCount(20);
        // Load-more is routed to the subclass's loadMore, and canScroll reports hasMore to the
        // adapter.
        adapter.setLoadMoreCallback(new ScrollStateCallback() {
            @Override
            public void onScrollStop() {
                loadMore();
            }

            @Override
            public boolean canScroll() {
                return hasMore;
            }
        });
        loadData(0);
    }


}
