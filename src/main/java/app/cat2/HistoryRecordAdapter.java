/*
 * Binds upgrade-record rows in a RecyclerView and opens the diagnosis report when a row is tapped.
 * createViewHolder inflates the row layout, and the holder looks up its views and creates its own
 * DiagnosisApi. bindView fills those views from a RecordItem and attaches tap and long-press
 * handlers. A tap posts FlagBox(true) on the default EventBus and asks the holder's DiagnosisApi
 * for the item's diagnosis. The ReportCallback it passes posts FlagBox(false) on hideLoading and
 * starts ResultReportActivity with the report.
 */
package app.cat2;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import download.FlagBox;
import download.TextCountBox;

import app.api3.DiagnosisApi;

import org.greenrobot.eventbus.EventBus;

import report.DiagnosisShowCallback;

import java.util.ArrayList;
import java.util.List;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.checkmodule.activity.ResultReportActivity;
import org.c2h4.afei.beauty.checkmodule.model.ReportResultModel;
import org.c2h4.afei.beauty.minemodule.model.UpgradeRecordModel.RecordItem;
import org.c2h4.afei.beauty.utils.ActivityNavigator;
import org.c2h4.afei.beauty.utils.DateUtils;
import org.c2h4.afei.beauty.utils.JsonUtils;
import org.c2h4.afei.beauty.utils.MeasureSkinResUtils;
import org.c2h4.afei.beauty.widgets.TagGroup;
import org.c2h4.afei.beauty.widgets.TagGroup.TagItem;

public class HistoryRecordAdapter {

    /**
     * Holders are recycled, so each branch below sets visibility both ways. Otherwise a remark,
     * tag row or icon from an earlier item would stay visible. The position used by the long-press
     * handler is the one passed at bind time.
     */
    public static void bindView(HistoryRecordAdapter.RecordViewHolder holder, RecordItem item, Activity context, int position){
        // A null item clears the holder so it shows nothing from its last bind.
        if(item == null){
            holder.dayText.setText("");
            holder.hourText.setText("");
            holder.scoreText.setText("");
            holder.remarkLayout.setVisibility(View.GONE);
            holder.tagGroup.setVisibility(View.GONE);
            holder.measureIcon.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
            holder.itemView.setOnLongClickListener(null);
            return;
        }

        // TextUtils.isEmpty treats both a null and an empty remark as absent.
        if(TextUtils.isEmpty(item.remark)){
            holder.remarkLayout.setVisibility(View.GONE);
        }else{
            holder.remarkLayout.setVisibility(View.VISIBLE);
            holder.informationText.setText(item.remark);
        }

        if(item.hasVisualSkin){
            holder.measureIcon.setVisibility(View.VISIBLE);
        }else{
            holder.measureIcon.setVisibility(View.GONE);
        }

        if(item.tags == null || item.tags.size() == 0){
            holder.tagGroup.setVisibility(View.GONE);
        }else{
            // The tag list is rebuilt on every bind. Every tag gets the same colour and
            // background, and none can be clicked.
            holder.tagGroup.setVisibility(View.VISIBLE);
            List<TagGroup.TagItem> dataList = new ArrayList<>();
            for (String tagName : item.tags) {
                TagItem tagItem = new TagItem();
                tagItem.text = tagName;
                tagItem.textColor = R.color.color_ff64c8c8;
                tagItem.backgroundRes = R.drawable.tag_result_bg;
                tagItem.clickable = false;
                dataList.add(tagItem);
            }
            holder.tagGroup.setTags(dataList);
        }
        // createDate must match the pattern "yyyy-MM-dd HH:mm:ss". The day text is the two-digit
        // day followed by 日.
        holder.dayText.setText(DateUtils.convertTimeZone(item.createDate, "yyyy-MM-dd HH:mm:ss", "dd") + "日");
        // The two-digit hour is parsed as an int. For example, "05" becomes 5, which falls outside
        // 6-17, so the row gets the moon icon.
        int hour = Integer.valueOf(DateUtils.convertTimeZone(item.createDate, "yyyy-MM-dd HH:mm:ss", "HH"));
        // Daytime hours (6-17) show the sun icon, otherwise the moon icon
        if (hour >= 6 && hour <= 17) {
            holder.weatherIcon.setImageResource(R.drawable.history_icon_sun);
        } else {
            holder.weatherIcon.setImageResource(R.drawable.history_icon_moon);
        }

        holder.scoreText.setTextColor(MeasureSkinResUtils.getScoreColor(item.score));
        // The typeface is loaded from the assets on every bind.
        holder.scoreText.setTypeface(Typeface.createFromAsset(App.getAppInstance().getAssets(), "fonts/Dosis-Medium.ttf"));
        holder.hourText.setText(DateUtils.convertTimeZone(item.createDate, "yyyy-MM-dd HH:mm:ss", "HH:mm"));
        holder.scoreText.setText(item.score + "");

        // Both listeners are replaced on every bind, so a recycled holder never acts on its
        // previous item.
        holder.itemView.setOnClickListener(v -> {
            onItemClick(holder, item, context, v);
        });
        holder.itemView.setOnLongClickListener(v -> {
            return onItemLongClick(item, position, v);
        });
    }

    private static boolean onItemLongClick(RecordItem item, int position, View v) {
        // Returning true consumes the long press, so no tap is delivered after it.
        EventBus.getDefault().post(new TextCountBox(item.userId + "", position));
        return true;
    }

    private static void onItemClick(HistoryRecordAdapter.RecordViewHolder holder, RecordItem item, Activity context, View v) {
        // This FlagBox(true) is paired with the FlagBox(false) that ReportCallback.hideLoading
        // posts.
        EventBus.getDefault().post(new FlagBox(true));
        // A new callback is made for each tap. It keeps the holder for the lastClickTime check and
        // the activity for starting the report screen.
        HistoryRecordAdapter.ReportCallback reportCallback = new HistoryRecordAdapter.ReportCallback(holder, context);
        holder.presenter.showDiagnosis(String.valueOf(item.userId), false, reportCallback);
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {

        /**
         * Starts at 0, so the first open always passes the 300 ms check, since the current time is
         * far above 300.
         */
        public long lastClickTime = 0;
        private DiagnosisApi presenter;
        TextView dayText;
        ImageView weatherIcon;
        TextView hourText;
        TextView informationText;
        LinearLayout remarkLayout;
        TagGroup tagGroup;
        ImageView measureIcon;
        TextView scoreText;

        public RecordViewHolder(View itemView) {
            super(itemView);

            bindViews(itemView);
            // Each holder owns a separate DiagnosisApi, which is used for every tap on that row.
            presenter = new DiagnosisApi();
        }

        private void bindViews(View view) {
            dayText = (TextView) view.findViewById(R.id.tv_day);
            weatherIcon = (ImageView) view.findViewById(R.id.iv_weather);
            hourText = (TextView) view.findViewById(R.id.tv_hour);
            informationText = (TextView) view.findViewById(R.id.tv_information);
            remarkLayout = (LinearLayout) view.findViewById(R.id.ll_remark);
            tagGroup = (TagGroup) view.findViewById(R.id.manager_tag);
            measureIcon = (ImageView) view.findViewById(R.id.measure_icon);
            scoreText = (TextView) view.findViewById(R.id.tv_score);
        }
    }

    public static RecordViewHolder createViewHolder(ViewGroup viewGroup) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return new RecordViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_upgrade_record_item, viewGroup, false));
    }

    /**
     * Receives the outcome of DiagnosisApi.showDiagnosis for one tapped row and turns it into an
     * EventBus message or a screen change.
     */
    static class ReportCallback implements DiagnosisShowCallback {
        final HistoryRecordAdapter.RecordViewHolder holder;
        final Activity activity;

        ReportCallback(HistoryRecordAdapter.RecordViewHolder holder, Activity activity) {
            this.holder = holder;
            this.activity = activity;
        }

        @Override
        public void hideLoading() {
            EventBus.getDefault().post(new FlagBox(false));
        }

        @Override
        public void openResultReport(ReportResultModel reportResultBean) {
            long currentTimeMillis = System.currentTimeMillis();

            // Ignore repeated opens within 300 ms
            if (currentTimeMillis - holder.lastClickTime < 300) {
                return;
            }

            // The time is recorded only when an open goes ahead, so dropped calls do not extend
            // the window. With opens at t, t+200 and t+350 ms, the second is dropped and the third
            // runs because 350 ≥ 300.
            holder.lastClickTime = currentTimeMillis;

            Bundle bundle = new Bundle();
            // The model is serialized to a JSON string so it can travel in the Bundle.
            bundle.putString("result_report", JsonUtils.toJsonString(reportResultBean));
            bundle.putBoolean("report_history", true);
            // The activity passed at bind time is used to start the report screen.
            ActivityNavigator.startActivityNewTaskSlideLeft(activity, ResultReportActivity.class, bundle);
        }
    }

}
