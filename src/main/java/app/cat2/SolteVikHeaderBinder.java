/*
 * Shows the header card at the top of the skin-record list, with an encouraging hint chosen by how
 * many days of skin data have been recorded. A null item hides the card. Counts 0 to 3 each get
 * their own text, and any other count hides the hint while keeping the card visible.
 */
package app.cat2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.c2h4.afei.beauty.R;

import diagday.DiagDayItem;

/**
 * 肤质记录头部引导文案卡片
 */
public class SolteVikHeaderBinder {

    /**
     * attachToRoot is false because the list adapter attaches the view.
     */
    public static HeaderViewHolder createHeaderViewHolder(ViewGroup parent) {
        return new HeaderViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.skin_record_header_layout, parent, false));
    }

    public static void bindHeader(HeaderViewHolder holder, DiagDayItem item) {
        if (item == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        // The card is set visible again explicitly, so a recycled holder hidden by a null item
        // shows up for a non-null one.
        holder.itemView.setVisibility(View.VISIBLE);
        // More than three recorded days needs no guidance, so the hint is hidden. For example, a
        // dayCount of 5 returns here.
        if (item.dayCount > 3) {
            holder.hintText.setVisibility(View.GONE);
            return;
        }
        holder.hintText.setVisibility(View.VISIBLE);
        switch (item.dayCount) {
            case 0:// 还没有记录数据
                holder.hintText.setText("(´⊙ω⊙`)还没有你的肤质数据诶，不如从今天开始记录吧~ " +
                        "回到首页，点击左上角「测一测」，开启你的测肤之旅");
                break;
            case 1:// 总记录数据为1天
                holder.hintText.setText("真棒！成功记录了1天的肤质数据。每周测肤2天就可以比较好地记录肤质变化了，测的天数越多越准哦~");
                break;
            case 2:// 总记录数据为2天
                holder.hintText.setText("记录了2天的肤质数据啦！拍照记录肤质是不是很简单？要继续坚持测哦~");
                break;
            case 3:// 总记录数据为3天
                holder.hintText.setText("有3天的肤质数据啦！这段时间肤质有没有发生变化呢？想知道更长时间的肤质变化情况，记得常来测肤呀~");
                break;
            // Only negative counts reach this branch, since counts above 3 already returned.
            default:
                holder.hintText.setVisibility(View.GONE);
        }
    }

    /**
     * The holder keeps only the hint text view, which it looks up once when created.
     */
    public static class HeaderViewHolder extends SolteVikBaseViewHolder {
        TextView hintText;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View itemView) {
            hintText = itemView.findViewById(R.id.tv_hint);
        }
    }
}
