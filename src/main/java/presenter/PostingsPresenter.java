/*
 * Builds the two-page post pager of a topic and runs the post card menu. loadData has to run
 * first: it creates the hot and newest PostsListFragment pages and gives the view a
 * FragmentPagerAdapter that reads the fragments list and the titles array by the same position.
 * handleEvent builds one dialog the first time and reuses it, storing the tapped post and its
 * favourite state in fields that the dialog's click listeners read when clicked, so each click
 * acts on the post of the latest menu. Every request callback dismisses the dialog in onFinish.
 */
package presenter;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lzy.okgo.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import app.profile.PostsListFragment;
import app.ui.callback.PagerItem;
import download.PostCardMenuBox;
import download.RemovedPostBox;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.communitymodule.datasource.PostActionDataSource;
import org.c2h4.afei.beauty.communitymodule.model.PostingsModel;
import org.c2h4.afei.beauty.databinding.PostCollectComplainDialogBinding;
import org.c2h4.afei.beauty.utils.MessageUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Topic page: two pages of the topic's posts, hot (order 1052) and newest (order 1000), and the
 * collect / delete / complain menu of a post card.
 */
public class PostingsPresenter {
    private final FragmentActivity activity;
    private final PagerItem view;
    private final List<PostsListFragment> fragments = new ArrayList<>();
    /**
     * Read by the adapter position, so its order must match loadData: hot first, then newest.
     */
    private final String[] titles = {"最热", "最新"};
    private final PostActionDataSource actionDataSource = new PostActionDataSource();
    private PostCollectComplainDialogBinding dialogBinding;
    private Dialog collectDialog;
    private PostingsModel.PostItem post;
    /**
     * 0 when the shown post is not collected, 1 when it is; sent as the collect request's last
     * argument, where complain sends 2.
     */
    private int collectState;

    public PostingsPresenter(FragmentActivity activity, PagerItem view) {
        this.activity = activity;
        this.view = view;
    }

    public void loadData() {
        // The topic uid is the view's position.
        fragments.add(PostsListFragment.newInstance(1052, view.getPosition()));
        // Index 1 is the newest list, the one refresh reloads.
        fragments.add(PostsListFragment.newInstance(1000, view.getPosition()));
        // getCount comes from fragments while titles are read by the same position, so both must
        // hold the same number of entries.
        view.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        view.notifyChanged();
    }

    /**
     * Reloads the newest posts.
     */
    public void refresh() {
        // Does nothing before loadData has filled the list, and waits until the newest fragment is
        // added.
        if (fragments.size() > 1 && fragments.get(1).isAdded()) {
            fragments.get(1).reloadFirstPage();
        }
    }

    /**
     * Opens the menu of a post card: collect or uncollect, and delete for the owner or complain for
     * others.
     */
    public void handleEvent(PostCardMenuBox event) {
        if (event == null || event.posting == null) return;
        // The binding and dialog are created once; their listeners read the post field rather than
        // capturing a post, so they follow each newly opened menu.
        if (collectDialog == null) {
            initCollectDialog();
        }
        post = event.posting;
        // Example: a collected post gives collectState 1 and the cancel text; on success
        // hasFavorite becomes false, because collectState == 0 is false.
        collectState = post.hasFavorite ? 1 : 0;
        dialogBinding.tvCollect.setText(post.hasFavorite ? R.string.cancel_collect : R.string.collect);
        // Delete and complain exclude each other: own posts show only delete, other posts only
        // complain.
        dialogBinding.tvDelete.setVisibility(post.own ? View.VISIBLE : View.GONE);
        dialogBinding.tvComplain.setVisibility(post.own ? View.GONE : View.VISIBLE);
        collectDialog.show();
    }

    private void initCollectDialog() {
        dialogBinding = PostCollectComplainDialogBinding.inflate(activity.getLayoutInflater());
        collectDialog = new Dialog(activity, R.style.transparentFrameWindowStyle);
        collectDialog.setContentView(dialogBinding.getRoot(), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window win = collectDialog.getWindow();
        if (win != null) {
            win.setWindowAnimations(R.style.main_menu_animstyle);
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Applies the full-width, wrap-height attributes to the window so the menu spans the
            // screen.
            collectDialog.onWindowAttributesChanged(lp);
        }
        collectDialog.setCanceledOnTouchOutside(true);
        dialogBinding.tvCollect.setOnClickListener(v -> actionDataSource.handleFavoriteOrReport(
                new DialogCallback() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        if (result.retcode == 0) {
                            // Uses the state captured when the menu opened, so hasFavorite and the
                            // toast text agree.
                            post.hasFavorite = collectState == 0;
                            MessageUtils.showToast(collectState == 0 ? "收藏成功" : "取消收藏成功");
                        } else {
                            MessageUtils.showToast(result.retmsg);
                        }
                    }
                }, post.uid, collectState));
        dialogBinding.tvDelete.setOnClickListener(v -> actionDataSource.deletePost(new DialogCallback() {
            @Override
            public void onSuccess(BaseResponse result) {
                MessageUtils.showToast("删除成功");
                // Subscribers on the default EventBus receive the deleted post in a
                // RemovedPostBox.
                EventBus.getDefault().post(new RemovedPostBox(post));
            }
        }, post.uid));
        // Same request as collect, with 2 as its last argument; it changes no local state.
        dialogBinding.tvComplain.setOnClickListener(v -> actionDataSource.handleFavoriteOrReport(
                new DialogCallback() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        if (result.retcode == 0) {
                            MessageUtils.showShortToastRes(R.string.tip_complaint_commit_success);
                        } else {
                            MessageUtils.showToast(result.retmsg);
                        }
                    }
                }, post.uid, 2));
        dialogBinding.tvCancel.setOnClickListener(v -> collectDialog.dismiss());
    }

    /**
     * Closes the menu when a request ends, whatever its result.
     */
    private abstract class DialogCallback implements ResultCallback<BaseResponse> {
        /**
         * No message on error; onFinish still closes the menu.
         */
        @Override
        public void onError() {
        }

        @Override
        public void onFinish() {
            collectDialog.dismiss();
        }
    }
}
