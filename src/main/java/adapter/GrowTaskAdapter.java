/*
 * Shows growth and daily task rows with a state button, and lets the user start a task or claim
 * its reward from that button. The adapter keeps its own CopyOnWriteArrayList copy of the tasks,
 * changed through setItems, addItems and removeItems, each followed by a full refresh.
 * onBindViewHolder fills the row and stores the task as the button's tag. The holder's click
 * handler reads that tag and either routes through AdsConstant.arrival for status 1 or calls
 * CatApi.completeGrowthTask for status 2. A successful claim sets the task to status 3, updates
 * the button and posts the gained points on EventBus.
 */
package adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.api3.CatApi;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import download.PointsGainedBox;
import org.c2h4.afei.beauty.AdsConstant;
import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.communitymodule.model.Ads;
import org.c2h4.afei.beauty.minemodule.model.CatFoodModel;
import org.c2h4.afei.beauty.minemodule.model.UnderstandDegreeModel;
import org.c2h4.afei.beauty.utils.ImageLoader;
import org.c2h4.afei.beauty.utils.MessageUtils;

public class GrowTaskAdapter extends RecyclerView.Adapter<GrowTaskAdapter.GrowTaskViewHolder> {

    private Activity activity;
    private CopyOnWriteArrayList<UnderstandDegreeModel.GrowthTask> items;
    /**
     * Public flag read at click time, so changing it later affects taps on existing rows; true
     * selects the first set of event names in trackTaskEvent and also gates the claim event.
     */
    public boolean analyticsEnabled;
    /**
     * One API client per adapter, created in the constructor and used by every claim.
     */
    private CatApi taskApi;


    public GrowTaskAdapter(Activity activity, List<UnderstandDegreeModel.GrowthTask> taskList, boolean analytics) {
        this.activity = activity;
        analyticsEnabled = analytics;
        taskApi = new CatApi();
        setItems(taskList);
    }

    public void addItems(List<UnderstandDegreeModel.GrowthTask> newList) {
        if(newList == null) {
            return;
        }
        if(items != null) {
            // Appends after the existing tasks; the incoming list is copied, so later changes by
            // the caller do not reach the adapter.
            items.addAll(new CopyOnWriteArrayList<>(newList));
        } else {
            items = new CopyOnWriteArrayList<>(newList);
        }
        this.notifyDataSetChanged();
    }

    public void removeItems(List<UnderstandDegreeModel.GrowthTask> newList) {
        if(newList == null) {
            return;
        }
        if(items != null) {
            // Removal uses GrowthTask equality and drops every match; a null argument returns
            // before any refresh.
            items.removeAll(new CopyOnWriteArrayList<>(newList));
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GrowTaskViewHolder holder, int position) {
        UnderstandDegreeModel.GrowthTask growthTask = items.get(position);
        if(growthTask == null) {
            holder.itemView.setVisibility(View.GONE);
        } else {
            // Only task ids up to 105 or above 1000 are shown: 105 and 1001 are displayed, while
            // 200 is collapsed with GONE but still counted in getItemCount.
            if(growthTask.taskId <=105 || growthTask.taskId>1000) {
                ImageLoader.getInstance().loadImageWithError(activity, growthTask.imageUrl, R.drawable.cat_factory_default_icon, holder.iconView);
                holder.titleView.setText(growthTask.title);
                holder.addKgView.setText(growthTask.reward);

                // Empty details hide the detail view; visibility is set both ways because holders
                // are reused.
                if (TextUtils.isEmpty(growthTask.details)) {
                    holder.contentView.setVisibility(View.GONE);
                } else {
                    holder.contentView.setVisibility(View.VISIBLE);
                    holder.contentView.setText(growthTask.details);
                }
                // Set in every displayed row, so the click handler and claimReward's identity
                // check see the task this row currently shows.
                holder.commitView.setTag(growthTask);

                // A jumpUid of 1 or less means no button; otherwise status 1, 2 and 3 choose the
                // start, claim and finished styles, and any other status hides the button as well.
                if (growthTask.jumpUid <= 1) {
                    holder.commitView.setVisibility(View.GONE);
                } else {
                    holder.commitView.setVisibility(View.VISIBLE);
                    if (growthTask.status == 1) {
                        holder.commitView.setText("去完成");
                        holder.commitView.setBackground(holder.itemView.getContext().getDrawable(R.drawable.cat_factory_finish_task));
                    } else if (growthTask.status == 2) {
                        holder.commitView.setText("领猫粮");
                        holder.commitView.setBackground(holder.itemView.getContext().getDrawable(R.drawable.cat_factory_get_cat_food_task));
                    } else if (growthTask.status == 3) {
                        holder.commitView.setText("已完成");
                        holder.commitView.setBackground(holder.itemView.getContext().getDrawable(R.drawable.cat_factory_head_finish_task));
                    } else {
                        holder.commitView.setVisibility(View.GONE);
                    }
                }
                // Made visible last, after all parts are filled, undoing a GONE left by an earlier
                // bind of this holder.
                holder.itemView.setVisibility(View.VISIBLE);
            } else {
                holder.itemView.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public GrowTaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(activity, R.layout.cat_factory_grow_item_view_layout, null);
        GrowTaskViewHolder holder = new GrowTaskViewHolder(view);
        return holder;
    }

    public void setItems(List<UnderstandDegreeModel.GrowthTask> taskList) {
        if(taskList == null) {
            items = new CopyOnWriteArrayList<>();
        } else {
            items = new CopyOnWriteArrayList<>(taskList);
        }
        this.notifyDataSetChanged();
    }


    class GrowTaskViewHolder extends RecyclerView.ViewHolder {

        ImageView iconView;
        TextView titleView;
        TextView addKgView;
        TextView commitView;
        TextView contentView;
        GrowTaskViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViews(itemView);
            // One listener per holder, set at creation; it depends on the tag set in
            // onBindViewHolder to know which task was tapped.
            commitView.setOnClickListener(v -> onCommitClick(v));
        }

        private void bindViews(@NonNull View itemView) {
            iconView = itemView.findViewById(R.id.task_icon);
            titleView = itemView.findViewById(R.id.tv_content_title);
            addKgView = itemView.findViewById(R.id.tv_add_kg);
            contentView = itemView.findViewById(R.id.tv_content);
            commitView = itemView.findViewById(R.id.tv_commit);
        }

        private void onCommitClick(View v) {
            if (!(v.getTag() instanceof UnderstandDegreeModel.GrowthTask)) return;
            UnderstandDegreeModel.GrowthTask growthTask = (UnderstandDegreeModel.GrowthTask) v.getTag();
            if (growthTask == null) return;
            // Only statuses 1 and 2 act; a finished task with status 3, or any other value,
            // ignores taps.
            if (growthTask.status == 1) {
                jumpToAd(growthTask);
                trackTaskEvent(growthTask.jumpUid, growthTask.title);
            } else if (growthTask.status == 2) {
                claimReward(growthTask.taskId, growthTask);
                if (analyticsEnabled)
                    AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(), "首页-猫粮工厂-成长任务-领猫粮");
            }
        }

        public void trackTaskEvent(int jumpUid, String title) {
            if (analyticsEnabled) {
                // With analyticsEnabled true, jumpUid 14 to 18 and 23 each map to a fixed event
                // name; other values log nothing.
                if(jumpUid==14){
                    AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(), "首页-猫粮工厂-成长任务-绑定手机号-去完成");
                }else if(jumpUid==15){
                    AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(), "首页-猫粮工厂-成长任务-首次测肤-去完成");
                }else if(jumpUid==16){
                    AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(), "首页-猫粮工厂-成长任务-填写性别和出生年-去完成");
                }else if(jumpUid==17){
                    AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(), "首页-猫粮工厂-成长任务-填写敏感性问卷-去完成");
                }else if(jumpUid==18){
                    AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(), "首页-猫粮工厂-成长任务-添加用过的产品-去完成");
                } else if (jumpUid == 23) {
                    AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(), "首页-猫粮工厂-成长任务-了解度达到60%-去完成");
                }
            } else {
                // With it false a different set is used: 15, 21 and 22 map to fixed events, and 20
                // logs the task title itself as the event name.
                if (jumpUid == 15) {
                    AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(), "首页-猫粮工厂-日常任务-每日测肤-去完成");
                } else if (jumpUid == 20) {
                    AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(), title);
                } else if (jumpUid == 21) {
                    AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(), "首页-猫粮工厂-日常任务-浏览福利情报局10秒-去完成");
                } else if (jumpUid == 22) {
                    AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(), "首页-猫粮工厂-日常任务-升级大礼包-去看看");
                }
            }
        }

        public void jumpToAd(UnderstandDegreeModel.GrowthTask growthTask) {
            // Wraps the task's jump target in an Ads object, so the task reuses
            // AdsConstant.arrival's routing by jumpUid and jumpValue.
            Ads ads = new Ads();
            ads.jumpUid = growthTask.jumpUid;
            ads.jumpValue = growthTask.jumpValue;
            AdsConstant.arrival(ads);
        }

        /**
         * On success, the row is switched to the finished state right away if it still shows this
         * task. The model's status is set to 3, so a later rebind shows the same state and further
         * clicks do nothing.
         */
        public void claimReward(int taskId, UnderstandDegreeModel.GrowthTask growthTask) {
            taskApi.completeGrowthTask(taskId, new ResultCallback<CatFoodModel>() {
                @Override
                public void onSuccess(CatFoodModel catFoodModel) {
                    growthTask.status = 3;
                    // Compares references, since after recycling this holder may show another task
                    // by the time the response arrives.
                    if (commitView.getTag() == growthTask) {
                        commitView.setText("已完成");
                        commitView.setBackground(itemView.getContext().getDrawable(R.drawable.cat_factory_head_finish_task));
                    }

                    // Points are posted only when the response carries a body; the toast shows
                    // either way.
                    if (catFoodModel != null) {
                        org.greenrobot.eventbus.EventBus.getDefault().post(new PointsGainedBox(catFoodModel.points));
                    }
                    MessageUtils.showToast("领取成功啦~");
                }

                // Errors and completion are ignored, so a failed claim leaves status 2 and the
                // claim button in place for another tap.
                @Override
                public void onFinish() {

                }

                @Override
                public void onError() {

                }
            });
        }
    }

}
