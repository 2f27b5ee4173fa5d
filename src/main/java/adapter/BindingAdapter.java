/*
 * Shows one row per third-party account binding in a RecyclerView and reports row taps to a
 * registered listener. setItems stores the caller's list by reference (or an empty list for null)
 * and refreshes. onCreateViewHolder inflates the row and caches its three views, and
 * onBindViewHolder maps each entry's bindType to an icon and platform name and picks the status
 * text. Clicks go through dispatchClick to the OnBindingClickListener set with setOnClickListener;
 * with none set, taps are ignored.
 */
package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.minemodule.setting.verify.model.BindOtherPlatformDetailModel;

public class BindingAdapter extends RecyclerView.Adapter<BindingAdapter.BindingViewHolder> {

    private Context context;
    private BindingAdapter.OnBindingClickListener clickListener;
    /**
     * Public and shared with the caller's list, so changes made from outside show only after a
     * notify call.
     */
    public List<BindOtherPlatformDetailModel.PlatformBindInfo> items;


    public BindingAdapter(Context context, List<BindOtherPlatformDetailModel.PlatformBindInfo> itemBeans) {
        this.context = context;
        setItems(itemBeans);
    }

    private void dispatchClick(BindOtherPlatformDetailModel.PlatformBindInfo accountBindModel, View view) {
        if(clickListener != null) {
            clickListener.onItemClick(accountBindModel);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BindingAdapter.BindingViewHolder holder, int position) {
        BindOtherPlatformDetailModel.PlatformBindInfo accountBindModel = items.get(position);
        // A null entry still takes a slot in getItemCount, but its row is collapsed with GONE; the
        // visible state is restored explicitly below because holders are reused.
        if(accountBindModel == null) {
            holder.itemView.setVisibility(View.GONE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            int resId = 0;
            String text = "";
            // bindType 1, 2 and 3 pick QQ, WeChat and Weibo; any other value keeps resId at 0, so
            // no image is set and the name label is blank.
            if (accountBindModel.bindType == 1) {
                resId = R.drawable.icon_login_qq;
                text = "QQ";
            } else if (accountBindModel.bindType == 2) {
                resId = R.drawable.icon_login_weixin;
                text = "微信";
            } else if(accountBindModel.bindType == 3) {
                resId = R.drawable.icon_login_weibo;
                text = "微博";
            }
            // A non-empty username wins; otherwise the label falls back to the bound or unbound
            // text chosen by hasBind.
            if (!TextUtils.isEmpty(accountBindModel.username)) {
                holder.bindingView.setText(accountBindModel.username);
            } else {
                if(accountBindModel.hasBind) {
                    holder.bindingView.setText("已绑定");
                } else {
                    holder.bindingView.setText("未绑定");
                }
            }
            // A fresh listener per bind captures this row's entry, so a recycled holder reports
            // the item it currently shows.
            holder.itemView.setOnClickListener(v -> dispatchClick(accountBindModel, v));
            if (resId > 0) {
                holder.iconView.setImageResource(resId);
            }
            holder.nameView.setText(text);
        }
    }

    @NonNull
    @Override
    public BindingAdapter.BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.accunt_binding_layout, parent, false);
        BindingAdapter.BindingViewHolder holder = new BindingAdapter.BindingViewHolder(view);
        return holder;
    }

    public void setOnClickListener(BindingAdapter.OnBindingClickListener listener) {
        clickListener = listener;
    }

    public void setItems(List<BindOtherPlatformDetailModel.PlatformBindInfo> itemBeans) {
        if(itemBeans == null) {
            items = new ArrayList<>();
        } else {
            items = itemBeans;
        }
        this.notifyDataSetChanged();
    }


    class BindingViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        TextView bindingView;
        ImageView iconView;

        public BindingViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            bindingView = itemView.findViewById(R.id.tv_binding);
            iconView = itemView.findViewById(R.id.iv_icon);
        }
    }

    public interface OnBindingClickListener {
        public void onItemClick(BindOtherPlatformDetailModel.PlatformBindInfo platformBindInfo);
    }

}
