/*
 * Inflates the share header row of the report list into a bare holder. bindData does nothing, so
 * the row shows only its layout and the model argument is never read.
 */
package app.report;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.checkmodule.model.ReportResultPlaceholderModel;

/**
 * ShareHeaderBinder - 分享头部绑定器
 */
public class ShareHeaderBinder {
    public static ShareHeaderHolder createHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The view is not attached here because the RecyclerView adds it itself.
        return new ShareHeaderHolder(inflater.inflate(R.layout.result_report_share_header_layout, parent, false));
    }

    public static void bindData(ReportResultPlaceholderModel model, ShareHeaderHolder holder) {
        // 空实现
    }

    public static class ShareHeaderHolder extends RecyclerView.ViewHolder {
        public ShareHeaderHolder(View view) {
            super(view);
        }
    }
}
