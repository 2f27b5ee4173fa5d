/*
 * Runs a post detail screen: a linear list whose first rows are the post (and, when the server
 * sends one, a top item) followed by pages of comments, plus two bottom dialogs, one for a comment
 * and one for the post. loadPage fetches the detail and chains into loadComments; later pages go
 * straight to loadComments. Dialog clicks start requests whose callbacks read and change state
 * held by this controller. showCollectDialog or showCommentDialog must run first, since they store
 * the post, comment id, reply target and position that the handlers and callbacks use.
 */
package app.community.view;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import app.community.adapter.MixedPostAdapter;
import app.ui.callback.ActionCallback;

import download.ItemBox;
import download.PostDetailMenuBox;

import org.c2h4.afei.beauty.R;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.communitymodule.datasource.CommentDataSource;
import org.c2h4.afei.beauty.communitymodule.datasource.PostActionDataSource;
import org.c2h4.afei.beauty.communitymodule.datasource.PostDetailDataSource;
import org.c2h4.afei.beauty.communitymodule.model.CommentCreateModel;
import org.c2h4.afei.beauty.communitymodule.model.PostCommentModel;
import org.c2h4.afei.beauty.communitymodule.model.PostDetailModel;
import org.c2h4.afei.beauty.communitymodule.model.PostingsModel;
import org.c2h4.afei.beauty.databinding.CommentDialogBinding;
import org.c2h4.afei.beauty.databinding.PostCollectComplainDialogBinding;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.utils.AppPreferences;
import org.c2h4.afei.beauty.utils.MessageUtils;
import org.c2h4.afei.beauty.utils.RouteNavigator;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback;

import pair.EmptyFooter;

import models.AuthorModel;

public class PostDetailController {
    MixedPostAdapter adapter;
    /**
     * Count of header rows before the first comment: 1 for the post alone, 2 when a top item
     * precedes it; also the index where new comments are inserted.
     */
    int detailType = 1;

    private LinearLayoutManager layoutManager;
    private ActionCallback view;
    private PostDetailDataSource dataSource;
    private PostActionDataSource repository;
    private boolean hasMore;
    /**
     * Comment page number; reset to 1 on full loads and moved by one for each load more.
     */
    private int page;

    PostingsModel.PostItem postingsItem;
    private CommentDialogBinding commentDialogBinding;
    Dialog commentDialog;
    /**
     * Set by showCommentDialog, cleared by resetReplyTarget; onReplyClick reads its user name and
     * hasReplyTarget tests it.
     */
    private AuthorModel replyTarget;
    /**
     * Comment id sent with a new comment and used by delete and report; 0 after resetReplyTarget.
     */
    private int commentId;
    /**
     * Adapter position of the comment chosen in showCommentDialog; CommentDeleteCallback removes
     * the row there.
     */
    int replyPosition;

    /**
     * One footer instance, so contains() and the size checks can find it after it is added.
     */
    EmptyFooter emptyFooter= new EmptyFooter();

    public PostDetailController(ActionCallback view, Activity activity) {
        layoutManager = new LinearLayoutManager(activity);
        this.view = view;
        adapter = new MixedPostAdapter(activity, null);
        dataSource = new PostDetailDataSource();
        repository = new PostActionDataSource();
        this.view.stop();
        // Both dialogs and their bindings are built here, so the show methods and click handlers
        // can rely on them.
        initCommentDialog(activity);
        initCollectDialog(activity);
    }

    private void onCollectClick(View v) {
        // collectState (0 not a favorite, 1 already one) is passed as the action, so the same call
        // adds or removes the favorite.
        repository.handleFavoriteOrReport(new CollectToggleCallback(this), postingsItem.uid, collectState);
    }

    private void onCollectDeleteClick(View v) {
        repository.deletePost(new PostDeleteCallback(this), postingsItem.uid);
    }

    private void onComplaintPostClick(View v) {
        // Action 2 of the same call reports the post instead of toggling the favorite.
        repository.handleFavoriteOrReport(new PostComplaintCallback(this), postingsItem.uid, 2);
    }

    private void onCollectDialogCancel(View v) {
        collectDialog.dismiss();
    }

    private void onReplyClick(View v) {
        commentDialog.dismiss();
        // replyTarget stays set after the dialog closes, so the following submitComment sends its
        // commentId.
        view.setLabel("回复 " + replyTarget.mUserName + "：");
    }

    private void onDeleteCommentClick(View v) {
        view.reset();
        CommentDataSource source = new CommentDataSource();
        source.deleteComment(new CommentDeleteCallback(this), commentId);
    }

    private void onComplaintCommentClick(View v) {
        view.reset();
        LoginInterceptor interceptor = new LoginInterceptor();
        // Reporting needs a logged-in user; otherwise it routes to the login screen and sends
        // nothing.
        if (!interceptor.isLoggedIn()) {
            RouteNavigator.navigate("/account/mine/login");
            return;
        }
        CommentDataSource source = new CommentDataSource();
        source.reportComment(new ComplaintCommitCallback(this), commentId);
    }

    private void onCommentDialogCancel(View v) {
        commentDialog.dismiss();
    }

    /**
     * Fetches one comment page with the shared page counter; the mode decides what an empty result
     * and the finish step do.
     */
    private void loadComments(final int mode) {
        dataSource.loadComments(new ResultCallback<PostCommentModel>() {
            @Override
            public void onFinish() {
                // view.start() follows a pull to refresh only; load more ends with
                // loadMoreFinished, full loads having called it already in loadPage.
                if (mode == 2)
                    view.start();
                if (mode == 1)
                    adapter.loadMoreFinished();
            }

            @Override
            public void onSuccess(PostCommentModel result) {
                // In load more an empty page just ends paging, since earlier comments are already
                // shown.
                if (mode != 0 && mode != 2) {
                    if (result != null && result.mCommentList != null && result.mCommentList.size() != 0) {
                        adapter.addItems(result.mCommentList);
                        // Ten is the page threshold: e.g. 7 comments returned means no further
                        // page is requested.
                        if (result.mCommentList.size() < 10) {
                            hasMore = false;
                        } else {
                            hasMore = true;
                        }
                    } else {
                        hasMore = false;
                    }
                } else {
                    if (result != null && result.mCommentList != null && result.mCommentList.size() != 0) {
                        adapter.addItems(result.mCommentList);
                        if (result.mCommentList.size() < 10) {
                            hasMore = false;
                        } else {
                            hasMore = true;
                        }
                    } else {
                        // On a full load an empty list adds the empty footer after the header
                        // rows.
                        adapter.addItem(emptyFooter);
                    }
                }
            }

            @Override
            public void onError() {
                // Only a failed load more rolls page back, so the next attempt asks for the same
                // page.
                if (mode == 1) {
                    page--;
                    adapter.enableManualLoad();
                }
            }
        }, view.getDuration(), view.getStatus(), page);
    }

    /**
     * 初始化评论dialog
     */
    public void initCommentDialog(Activity activity) {
        commentDialogBinding = CommentDialogBinding.inflate(activity.getLayoutInflater());
        LinearLayout root = commentDialogBinding.getRoot();
        commentDialog = new Dialog(activity, R.style.transparentFrameWindowStyle);
        commentDialog.setContentView(root, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window win = commentDialog.getWindow();
        if (win != null) {
            win.setWindowAnimations(R.style.main_menu_animstyle);
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.x = 0;
            @SuppressWarnings("deprecation")
            int width = activity.getWindowManager().getDefaultDisplay().getHeight();
            lp.y = width;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            commentDialog.onWindowAttributesChanged(lp);
            commentDialog.setCanceledOnTouchOutside(true);
        }
        // Each button routes to a handler that acts on the comment chosen in showCommentDialog.
        commentDialogBinding.tvReply.setOnClickListener(this::onReplyClick);
        commentDialogBinding.tvDelete.setOnClickListener(this::onDeleteCommentClick);
        commentDialogBinding.tvComplain.setOnClickListener(this::onComplaintCommentClick);
        commentDialogBinding.tvCancel.setOnClickListener(this::onCommentDialogCancel);
    }

    // mode: 0 initial load, 1 load more, 2 pull to refresh
    public void loadPage(int mode) {
        // Full loads clear the list and reset page, detailType and hasMore before the detail
        // request.
        if (mode == 0 || mode == 2) {
            adapter.clear();
            page = 1;
            detailType = 1;
            hasMore = false;
            adapter.loadMoreFinished();
            dataSource.loadPostDetail(new ResultCallback<PostDetailModel>() {
                @Override
                public void onFinish() {
                    // Comments are requested from onFinish, so they load after the detail request
                    // ends and land below the header rows.
                    loadComments(mode);
                }

                @Override
                public void onSuccess(PostDetailModel result) {

                    // A top item goes first and raises detailType to 2, so comments start at index
                    // 2.
                    if (result.mTopItem != null) {
                        detailType = 2;
                        adapter.addItem(result.mTopItem);
                    }
                    adapter.addItem(result.mPost);
                    view.setPosition(result.mPost.uid);
                }

                @Override
                public void onError() {

                }
            }, view.getDuration(), view.getStatus(), view.isActive());
        } else {
            // Load more skips the detail request and asks for the next comment page.
            page++;
            loadComments(mode);
        }
    }

    /**
     * Clears the state set by showCommentDialog so the next submitComment sends commentId 0.
     */
    public void resetReplyTarget() {
        commentId = 0;
        replyTarget = null;
        view.release();
    }

    /**
     * 0 when the shown post is not a favorite, 1 when it is; set by showCollectDialog and read by
     * onCollectClick and CollectToggleCallback.
     */
    int collectState;
    Dialog collectDialog;
    private PostCollectComplainDialogBinding collectDialogBinding;

    public void showCollectDialog(PostDetailMenuBox postingsItem) {
        this.postingsItem = postingsItem.posting;
        if (this.postingsItem.hasFavorite) {
            collectState = 1;
            collectDialogBinding.tvCollect.setText(App.getAppInstance().getText(org.c2h4.afei.beauty.R.string.cancel_collect));
        } else {
            collectState = 0;
            collectDialogBinding.tvCollect.setText(App.getAppInstance().getText(org.c2h4.afei.beauty.R.string.collect));
        }
        // Own posts offer delete, others offer complaint; each call shows exactly one of the two.
        if (postingsItem.posting.own) {
            collectDialogBinding.tvDelete.setVisibility(View.VISIBLE);
            collectDialogBinding.tvComplain.setVisibility(View.GONE);
        } else {
            collectDialogBinding.tvDelete.setVisibility(View.GONE);
            collectDialogBinding.tvComplain.setVisibility(View.VISIBLE);
        }
        collectDialog.show();
    }

    public void initCollectDialog(Activity activity) {
        collectDialogBinding = PostCollectComplainDialogBinding.inflate(activity.getLayoutInflater());
        LinearLayout root = collectDialogBinding.getRoot();
        collectDialog = new Dialog(activity, R.style.transparentFrameWindowStyle);
        collectDialog.setContentView(root, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window win = collectDialog.getWindow();
        if (win != null) {
            win.setWindowAnimations(R.style.main_menu_animstyle);
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.x = 0;
            @SuppressWarnings("deprecation")
            int width = activity.getWindowManager().getDefaultDisplay().getHeight();
            lp.y = width;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            collectDialog.onWindowAttributesChanged(lp);
        }
        collectDialog.setCanceledOnTouchOutside(true);

        collectDialogBinding.tvCollect.setOnClickListener(this::onCollectClick);
        collectDialogBinding.tvDelete.setOnClickListener(this::onCollectDeleteClick);
        collectDialogBinding.tvComplain.setOnClickListener(this::onComplaintPostClick);
        collectDialogBinding.tvCancel.setOnClickListener(this::onCollectDialogCancel);
    }

    public void showCommentDialog(ItemBox itemBox) {
        commentDialog.show();
        // visible picks delete over complaint, the same split as in showCollectDialog.
        if (itemBox.visible) {
            commentDialogBinding.tvDelete.setVisibility(View.VISIBLE);
            commentDialogBinding.tvComplain.setVisibility(View.GONE);
        } else {
            commentDialogBinding.tvDelete.setVisibility(View.GONE);
            commentDialogBinding.tvComplain.setVisibility(View.VISIBLE);
        }
        this.replyTarget = itemBox.item;
        this.commentId = itemBox.id;
        replyPosition = itemBox.order;
    }

    public boolean hasReplyTarget() {
        return replyTarget != null;
    }

    public void submitComment(String commentContent) {
        if (TextUtils.isEmpty(commentContent)) {
            MessageUtils.showToast("评论内容不能为空");
            return;
        }
        // Unbound accounts are sent to the bind screen and the comment is dropped.
        if (!AppPreferences.isBound()) {
            ARouter.getInstance().build("/setting/account/bind")
                    .withBoolean("show_sub_title", false)
                    .navigation();
            return;
        }
        view.reset();
        CommentDataSource dataSource = new CommentDataSource();
        dataSource.createComment(new ResultCallback<CommentCreateModel>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(CommentCreateModel result) {
                if (result != null) {
                    // If the list holds the headers plus the empty footer, the footer at index
                    // detailType goes first; e.g. detailType 1 and [post, footer] becomes [post].
                    if (adapter.getData().size() == (detailType + 1) && adapter.getData().contains(emptyFooter)) {
                        adapter.removeItem(detailType);
                        adapter.notifyDataSetChanged();
                    }
                    // The new comment goes right after the header rows, at the top of the
                    // comments.
                    adapter.insertItem(detailType, result.mData);
                    adapter.notifyDataSetChanged();
                    resetReplyTarget();
                    MessageUtils.showToast("评论成功");
                }
            }

            @Override
            public void onError() {

            }
        }, view.getDuration(), commentContent, commentId);
    }

    public void setupRecyclerView(PullToRefreshRecyclerView recyclerView) {
        recyclerView.getRefreshableView().setLayoutManager(layoutManager);
        recyclerView.getRefreshableView().setAdapter(adapter);
        recyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadPage(2);
            }
        });
        adapter.attachScrollListener(recyclerView.getRefreshableView());
        adapter.setLoadMoreCallback(new ScrollStateCallback() {
            @Override
            public void onScrollStop() {
                loadPage(1);
            }

            @Override
            public boolean canScroll() {
                // Load more fires only while the last comment page was full.
                return hasMore;
            }
        });
        // The first load (mode 0) runs once the list is wired.
        loadPage(0);
    }
}
