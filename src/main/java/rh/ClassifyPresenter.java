/*
 * Drives a tag row and a paged topic list. start creates both adapters, hands them to the view,
 * and loads the tags; on success the first tag is selected and its first topic page requested.
 * tagUid, page and hasMore are shared by refresh, onTagSelected and the scroll callback, and each
 * reply is checked against them before it changes the list. start must run before onTagSelected or
 * refresh, since the adapters are created there.
 */
package rh;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.MultiTypeAdapter;
import app.search.ClassifyTagAdapter;
import app.search.TopicAdapter;
import app.topic.ClassifyRepository;

import org.c2h4.afei.beauty.base.RefreshMode;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.communitymodule.classify.model.ClassifyTagsModel;
import org.c2h4.afei.beauty.communitymodule.model.Topics;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback;

/**
 * Loads the topic tags, selects the first, and pages the topics of the selected tag into the
 * view's topic list.
 */
public class ClassifyPresenter {
    /**
     * A reply of this many topics or more means a further page may exist.
     */
    private static final int PAGE_SIZE = 20;

    private final Context context;
    private final ClassifyView view;
    private final ClassifyRepository repository = new ClassifyRepository();
    private MultiTypeAdapter<Object> tagAdapter;
    private MultiTypeAdapter<Object> topicAdapter;
    private int tagUid;
    private int page = 1;
    private boolean hasMore;

    public ClassifyPresenter(Context context, ClassifyView view) {
        this.context = context;
        this.view = view;
    }

    public void start() {
        tagAdapter = new MultiTypeAdapter<>(context);
        tagAdapter.register(ClassifyTagsModel.Tag.class, new ClassifyTagAdapter());
        topicAdapter = new MultiTypeAdapter<>(context);
        topicAdapter.register(Topics.TopicItem.class, new TopicAdapter());
        view.setLayoutManagers(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false),
                new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        view.setTagAdapter(tagAdapter);
        view.setTopicAdapter(topicAdapter);
        // When scrolling stops the next page is asked for; canScroll answers with hasMore, which
        // stays false until a full page arrives.
        topicAdapter.setScrollStateCallback(new ScrollStateCallback() {
            @Override
            public void onScrollStop() {
                refresh(RefreshMode.LoadMore);
            }

            @Override
            public boolean canScroll() {
                return hasMore;
            }
        });
        view.attachTo(topicAdapter);
        view.setRefreshListener();
        repository.loadTags(new ResultCallback<ClassifyTagsModel>() {
            @Override
            public void onSuccess(ClassifyTagsModel result) {
                // A missing or empty tag list leaves the tag row as it was, though onFinish still
                // notifies it.
                if (result == null || result.mTags == null || result.mTags.isEmpty()) return;
                result.mTags.get(0).selected = true;
                tagUid = result.mTags.get(0).tagUid;
                tagAdapter.clear();
                tagAdapter.addItems(result.mTags);
                refresh(RefreshMode.InitRefresh);
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFinish() {
                tagAdapter.notifyDataSetChanged();
            }
        });
    }

    public void onTagSelected(int tagUid) {
        this.tagUid = tagUid;
        view.scrollToTop();
        refresh(RefreshMode.InitRefresh);
    }

    public void refresh(RefreshMode mode) {
        // LoadMore moves to the next page before asking; every other mode restarts at page 1 and
        // clears hasMore, so no load-more starts while the first page is pending.
        if (mode == RefreshMode.LoadMore) {
            page++;
        } else {
            page = 1;
            hasMore = false;
        }
        // Captured so the callbacks can tell whether the state moved on: if tag 7 is picked while
        // page 2 of tag 3 is in flight, that reply carries 3 and is dropped.
        final int requestTag = tagUid;
        final int requestPage = page;
        repository.loadTopics(requestTag, requestPage, PAGE_SIZE, new ResultCallback<Topics>() {
            @Override
            public void onSuccess(Topics result) {
                // A reply for a tag that is no longer selected is dropped.
                if (requestTag != tagUid) return;
                // The first page replaces the list; later pages append to it.
                if (requestPage == 1) {
                    topicAdapter.clear();
                }
                if (result != null && result.mList != null) {
                    topicAdapter.addItems(result.mList);
                    // With PAGE_SIZE 20, a reply of 20 topics sets hasMore, a reply of 13 clears
                    // it; a null reply leaves it unchanged.
                    hasMore = result.mList.size() >= PAGE_SIZE;
                }
            }

            @Override
            public void onError() {
                // Undoes the page step only when no newer request has changed tag or page: if page
                // 2 fails, page returns to 1, so the next LoadMore asks for page 2 again.
                if (mode == RefreshMode.LoadMore && requestTag == tagUid && page == requestPage) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                // Runs after success and error alike, so the pull-down indicator or load-more
                // state always ends.
                topicAdapter.notifyDataSetChanged();
                if (mode == RefreshMode.PullDown) {
                    view.finishRefresh();
                } else if (mode == RefreshMode.LoadMore) {
                    topicAdapter.loadMoreComplete();
                }
            }
        });
    }
}
