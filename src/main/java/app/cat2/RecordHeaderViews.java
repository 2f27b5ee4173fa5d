/*
 * Builds and binds a list row that acts as an entry point. When a model is present, the row is
 * shown, and a tap on its content area logs an analytics event and navigates through ARouter to
 * the record page. Without a model, the row collapses.
 */
package app.cat2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.checkmodule.model.ReportPlaceholderModel;

public class RecordHeaderViews {
    private static void openHistoryPage(View view) {
        AnalyticsTracker.trackEventAlias(App.getAppInstance(), "我的-测一测历史-我的测肤图像");
        ARouter.getInstance().build("/test/mine/look/record").navigation();
    }

    /**
     * A null model hides the row with GONE so it takes no space. The click listener is set again
     * on each bind and replaces any earlier one.
     */
    public static void bind(RecordHeaderViewHolder holder, ReportPlaceholderModel model) {
        if (model == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        holder.contentLayout.setOnClickListener(v -> openHistoryPage(v));
    }

    public static RecordHeaderViewHolder create(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.layout_record_header_view, parent, false);
        return new RecordHeaderViewHolder(view);
    }

    public static class RecordHeaderViewHolder extends RecyclerView.ViewHolder {
        LinearLayout contentLayout;
        public RecordHeaderViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View viewRoot) {
            contentLayout = viewRoot.findViewById(R.ViewIds.ll_content);
        }
    }
}
