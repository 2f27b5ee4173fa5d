/*
 * Lists diagnosis records as rows, each with a remark line and a tag group whose last chip is a
 * shared edit item. Taps go out through OnRemarkActionListener: a tap on the remark line reports
 * its text, and a tap on the edit chip reports the row position and its record. Colors come from
 * RemarkAdapterBuilder, which copies its values into the adapter's fields after construction, so
 * setTextColor must be called before build. The record list is never null, because setDiags
 * replaces null with an empty list.
 */
package org.c2h4.afei.beauty.checkmodule.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.checkmodule.model.SkinPeriodRecordModel;
import org.c2h4.afei.beauty.utils.ColorUtil;
import org.c2h4.afei.beauty.utils.LogUtils2;
import org.c2h4.afei.beauty.widgets.TagGroup;

public class RemarkAdapter  extends RecyclerView.Adapter<RemarkAdapter.RemarkViewHolder>{
   private Context context;
    private List<SkinPeriodRecordModel.DiagsBean> diags;
    public OnRemarkActionListener listener;
    /**
     * All four colors stay 0 unless the adapter is made through RemarkAdapterBuilder.
     */
    private int tagTextColor = 0;
    private int backgroundColor = 0;
    private int iconTintColor = 0;
    private int hintTextColor = 0;

    /**
     * A single TagItem instance, editable and deletable and drawn with a pen icon, is added at the
     * end of every row's tag list.
     */
    private TagGroup.TagItem addTagItem;

    public void setListener(OnRemarkActionListener listener) {
        this.listener = listener;
    }

    public static class RemarkAdapterBuilder{
       private int textColor =  0;
       private int backgroundColor =  0;
        private int iconTintColor = 0;
        private int hintTextColor = 0;
        public RemarkAdapterBuilder(){
            // Tag text, hint and icon tint start on the same parsed color and the divider
            // background on another; setTextColor later changes only the tag text color.
            hintTextColor = textColor = ColorUtil.parseColor("#B4B4B4");
            iconTintColor = textColor = ColorUtil.parseColor("#B4B4B4");
            backgroundColor = ColorUtil.parseColor("#E1E1E1");
        }
        public void setTextColor(int color){
            textColor = color;
        }
        public RemarkAdapter build(Context context, List<SkinPeriodRecordModel.DiagsBean> diags){
            RemarkAdapter adapter = new RemarkAdapter(context, diags);
            adapter.tagTextColor = textColor;
            adapter.iconTintColor = iconTintColor;
            adapter.backgroundColor = backgroundColor;
            adapter.hintTextColor = hintTextColor;
            return adapter;
        }
    }
    public RemarkAdapter(Context context, List<SkinPeriodRecordModel.DiagsBean> diags){
        this.context = context;
        addTagItem = new TagGroup.TagItem("编辑");
        addTagItem.editable = true;
        addTagItem.deletable = true;
        addTagItem.iconRes = R.drawable.icon_pen;
        setDiags(diags);
    }
        /**
         * Reads the tag that was set on tvRemark during bind, so the listener receives the remark
         * text, or an empty string when the row shows the placeholder.
         */
        private void handleEditClick(RemarkViewHolder holder, View view) {
            if (listener != null) {
                String tag = (String) holder.tvRemark.getTag();
                listener.onTagClicked(view, tag);
            }
        }

    @Override
    public int getItemCount() {
        return diags.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RemarkViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.divider.setBackgroundColor(backgroundColor);
        holder.ivRemark.setImageTintList(ColorStateList.valueOf(iconTintColor));
        SkinPeriodRecordModel.DiagsBean bean = diags.get(position);
        // A null record, or one without visualSkin, keeps its position but is hidden with GONE;
        // the next line restores visibility because holders are recycled.
        if (bean == null || bean.visualSkin == null){
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        // A null or empty remark shows the placeholder text in the hint color with an empty tag;
        // otherwise the remark itself is shown in the tag text color.
        if (TextUtils.isEmpty(bean.remark)){
            holder.tvRemark.setTag("");
            holder.tvRemark.setTextColor(hintTextColor);
            holder.tvRemark.setText("添加备注");
        }else {
            holder.tvRemark.setTag(bean.remark);
            holder.tvRemark.setTextColor(tagTextColor);
            holder.tvRemark.setText(bean.remark);
        }
        // Cleared first, because a recycled holder still carries the previous row's chips.
        holder.tagItems.clear();
        if (bean.tags != null) {
            for (String tag : bean.tags) {
                holder.tagItems.add(new TagGroup.TagItem(tag));
            }
        }
        // Example: tags [a, b] give chips a, b and then the edit chip, three in all; null tags
        // give only the edit chip.
        holder.tagItems.add(addTagItem);
        holder.tagGroup.setTags(holder.tagItems);
        holder.tagGroup.setIEndListener(new TagGroup.TagGroupEndListener() {
            @Override
            public void onTagGroupEnd() {

            }

            @Override
            public void onEditClick(View v) {
                if (listener != null) {
                    // 标签编辑点击的回调
                    LogUtils2.logPlain("onBindViewHolder====点击了编辑");
                    // position and bean are the values captured when this row was bound.
                    listener.onEditClicked(position, bean);
                }
            }
        });
        holder.llRemark.setOnClickListener(view -> handleEditClick(holder, view));
    }

    @NonNull
    @Override
    public RemarkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       View view = View.inflate(context, R.layout.layout_remark_look_picture,null);
        return new RemarkAdapter.RemarkViewHolder(view);
    }

    class RemarkViewHolder extends RecyclerView.ViewHolder{
        public TagGroup tagGroup;
        public LinearLayout llRemark;
        public TextView tvRemark;
        public View divider;
        public ImageView ivRemark;
        List<TagGroup.TagItem> tagItems;
        public RemarkViewHolder(View view){
            super(view);
            tagGroup = view.findViewById(R.id.result_tag_group);
            llRemark = view.findViewById(R.id.ll_remark);
            tvRemark = view.findViewById(R.id.tv_remark);
            divider = view.findViewById(R.id.divider);
            ivRemark = view.findViewById(R.id.iv_remark);
            tagItems = new ArrayList<>();
        }
    }
    // 创建一个接口，用于标签点击的回调
    public interface OnRemarkActionListener {
        /**
         * Receives the clicked remark row view and its remark text, which is empty when no remark
         * was set.
         */
        void onTagClicked(View view, String tag);
        void onEditClicked(int position, SkinPeriodRecordModel.DiagsBean bean);
    }
    public void setDiags(List<SkinPeriodRecordModel.DiagsBean> diags){
        if (diags == null){
            this.diags = new ArrayList<>();
        }else{
            this.diags = diags;
        }
        notifyDataSetChanged();
    }
}
