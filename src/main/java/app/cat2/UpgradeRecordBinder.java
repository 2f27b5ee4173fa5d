/*
 * Shows a month header in an upgrade-record list. The holder finds the time TextView, and bindTime
 * formats the item's yearMonth string into it.
 */
package app.cat2;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.R;

import listmodel.MonthHeaderItem;

public class UpgradeRecordBinder {

    public static void bindTime(UpgradeRecordHolder holder, MonthHeaderItem time) {
        // A null or empty value returns early, leaving whatever text the recycled view already
        // held.
        if (TextUtils.isEmpty(time.yearMonth)) {
            return;
        }
        // Characters 2 and 3 form the year part and everything from index 4 forms the month part,
        // each followed by its suffix. A value shorter than four characters throws
        // StringIndexOutOfBoundsException.
        String yearString = time.yearMonth.substring(2,4);
        String monthString = time.yearMonth.substring(4);
        holder.timeView.setText(yearString+"年 "+monthString+"月");
    }



    public static UpgradeRecordHolder createHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View layout = inflater.inflate(R.layout.layout_upgrade_record_time,parent,false);
        return new UpgradeRecordHolder(layout);
    }

    public static class UpgradeRecordHolder extends RecyclerView.ViewHolder {
        TextView timeView;
        public UpgradeRecordHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View itemView) {
            timeView = itemView.findViewById(R.id.tv_time);
        }
    }
}
