/*
 * Builds the tag-grid row of the classify page. The holder sets up a four-column vertical
 * staggered grid backed by ClassifyTagAdapter and registers itself on the default EventBus. bind
 * hands the tags to the adapter. In edit mode it attaches drag-to-reorder once and hides the edit
 * button; outside edit mode the button opens the kinds editor, or the login route for a logged-out
 * user. EnabledIndexBox events then refresh the last tag, announce a removal, or unregister the
 * holder.
 */
package org.c2h4.afei.beauty.homemodule.holderwrappers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;

import download.EnabledIndexBox;

import java.util.ArrayList;
import java.util.Collections;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.homemodule.activity.EditArticleKindsActivity;
import org.c2h4.afei.beauty.homemodule.model.MainTagsModel;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.utils.LogUtils2;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import taldalia.ClassifyTagAdapter;

import activitystack.ActivityTracker;

public class ClassifyTagBinder {

    public static void bind(ClassifyTagHolder holder, final MainTagsModel item, boolean editOrigin) {
        if (item == null)
            return;
        // setupDragHelper returns early after its first call, so rebinding the same holder never
        // attaches a second helper. Once attached, the helper stays even if the holder is later
        // bound with editOrigin false.
        if (editOrigin) {

            holder.setupDragHelper();
        }
        holder.tagAdapter.setData(item.tags, editOrigin);
        holder.editLayout.setVisibility(editOrigin ? View.GONE : View.VISIBLE);
        // Set in both modes; in edit mode the layout is GONE, so it cannot be tapped.
        holder.editLayout.setOnClickListener(view -> onEditTagClick(item, view));
    }

    public static ClassifyTagHolder create(ViewGroup parent) {
        Context context = parent.getContext();
        return new ClassifyTagHolder(LayoutInflater.from(context).inflate(R.layout.layout_classify_tag,
                parent, false));
    }

    /**
     * Records the tap, then checks login with a fresh interceptor. A logged-in user gets the
     * editor, started from the top tracked Activity with this model; anyone else is sent to the
     * login route.
     */
    private static void onEditTagClick(MainTagsModel item, View view) {
        AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(),"首页-文章分类栏-文章分类页-编辑分类");
        LoginInterceptor interceptor = new LoginInterceptor();
        if (interceptor.isLoggedIn()) {
            EditArticleKindsActivity.Companion.start(ActivityTracker.getInstance().getTopActivity(), item);
        } else {
            ARouter.getInstance().build("/account/mine/login").navigation();
        }
    }

    public static class ClassifyTagHolder extends RecyclerView.ViewHolder {
        /**
         * Static, so a single flag is shared by every holder. The touch listener in
         * setupDragHelper writes it.
         */
        public static boolean isDragging = false;
        RecyclerView tagRecycler;
        LinearLayout editLayout;
        ClassifyTagAdapter tagAdapter;

        public ClassifyTagHolder(@NonNull View itemView) {
            super(itemView);
            initViews(itemView);
            // Registered once per holder at construction. It stays registered until an event with
            // enabled set arrives.
            EventBus.getDefault().register(this);
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
            tagRecycler.setLayoutManager(layoutManager);
            // Starts with an empty list; bind supplies the tags through setData.
            tagAdapter = new ClassifyTagAdapter(itemView.getContext(), new ArrayList<>());
            tagRecycler.setAdapter(tagAdapter);

        }

        private void initViews(@NonNull View view) {
            tagRecycler = view.findViewById(R.ViewIds.tag_recycle_view);
            editLayout = view.findViewById(R.ViewIds.ll_edit_tag);
        }
        private ItemTouchHelper itemTouchHelper;

        /**
         * Relies on tagRecycler and tagAdapter, which the constructor creates. The null check on
         * itemTouchHelper makes repeat calls do nothing.
         */
        void setupDragHelper() {
            if (itemTouchHelper != null)
                return;
            ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
                @Override
                public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                    LogUtils2.logPlain("initTouchHelpheronSwiped");
                }

                @Override
                public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                    // Swipe flags are always 0, so no tag can be swiped away, and position 0 gets
                    // no drag flags either.
                    int drag_flags = 0;
                    if (viewHolder.getAdapterPosition() == 0) {
                        //首条item不可被拖动
                    } else {
                        drag_flags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    }
                    return makeMovementFlags(drag_flags, 0);
                }

                @Override
                public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                    int fromPosition = viewHolder.getAdapterPosition();//得到拖动的ViewHolder的position
                    int toPosition = target.getAdapterPosition();  //得到目标ViewHolder的position
                    // Dropping another tag onto position 0 is refused as well, so the first tag
                    // keeps its slot. Both positions are checked against the item count, so a
                    // stale position cannot index past the list.
                    if ((fromPosition == 0) || toPosition == 0) {  //首条item不可被拖动
                        return false;
                    } else if (fromPosition < tagAdapter.getItemCount() && toPosition < tagAdapter.getItemCount()) {
                        // The backing list is updated before notifying, so the adapter data
                        // matches the moved view. The tag is removed and reinserted, so the tags
                        // in between shift the same way as the display.
                        tagAdapter.items.add(toPosition, tagAdapter.items.remove(fromPosition));
                        // For example, [A,B,C,D] moved from 3 to 1 becomes [A,D,B,C], and
                        // notifyItemMoved(3, 1) animates the same change.
                        tagAdapter.notifyItemMoved(fromPosition, toPosition);//更新
                        AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(),"首页-文章分类栏-文章分类页-编辑分类页-我的分类-拖动");
                        return true;
                    } else {
                        return false;
                    }
                }

            };
            itemTouchHelper = new ItemTouchHelper(callback);
            itemTouchHelper.attachToRecyclerView(tagRecycler);
            // Returns false so the event still reaches the RecyclerView and the touch helper.
            // isDragging is true for down and move, and false for every other action.
            tagRecycler.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    int action = motionEvent.getAction();
                    isDragging = (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE);
                    return false;
                }
            });
        }

        /**
         * Redraws only the last position; with 5 tags it rebinds index 4.
         */
        public void refreshLastItem() {
            tagAdapter.notifyItemChanged(tagAdapter.getItemCount() - 1);
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEventMainThread(EnabledIndexBox se) {
            if (se.enabled) {
                EventBus.getDefault().unregister(this);
            } else if (se.selected) {
                refreshLastItem();
            } else {
                removeTagAt(se.index);
            }

        }

        /**
         * Only notifies, so the adapter's list must already have lost the item. The range change
         * rebinds every tag from index to the end so that position-bound views shift. For example,
         * index 2 with 6 items left rebinds 4 positions.
         */
        public void removeTagAt(int index) {
            tagAdapter.notifyItemRemoved(index);
            tagAdapter.notifyItemRangeChanged(index, tagAdapter.getItemCount() - index);
        }
    }
}
