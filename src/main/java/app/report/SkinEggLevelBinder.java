/*
 * Binds the smoothness result card of a skin report. When the model and its bean exist, bindData
 * sets the top padding and shows one of four level images picked by the bean's outline text. It
 * also fills the title, level and advice texts, and shows the customization buttons only under the
 * same dialog-and-login condition as the larger padding. Once after its first layout, the holder
 * resizes its image strip to a fixed aspect ratio.
 */
package app.report;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.checkmodule.model.SmoothEggResultModel;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.widgets.ReportResultItemBottomButtonGroupLayout;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;

/**
 * SkinEggLevelBinder - 光滑度结果绑定器
 */
public class SkinEggLevelBinder {
    public static SkinEggLevelHolder createHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new SkinEggLevelHolder(inflater.inflate(R.layout.layout_skin_egg_level, parent, false));
    }

    public static void bindData(SmoothEggResultModel model, SkinEggLevelHolder holder, Activity activity) {
        // A null model or bean hides the whole row and skips every other step.
        if (model == null || model.getBean() == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }

        // 顶部间距：有弹窗且已登录时为 50dp，否则为 40dp
        if (model.isHaveDialog() && new LoginInterceptor().isLoggedIn()) {
            // dpToPxInt turns the dp value into whole pixels for setPadding; only the top edge is
            // padded.
            holder.llParent.setPadding(0, CommonUtils.dpToPxInt(50.0F), 0, 0);
        } else {
            holder.llParent.setPadding(0, CommonUtils.dpToPxInt(40.0F), 0, 0);
        }

        // Exactly one of the four images is shown, chosen by bean.type. A null or any other value
        // falls through to ivRight. All four are hidden first, then the chosen one is made visible.
        holder.ivLeft.setVisibility(View.INVISIBLE);
        holder.ivMidLeft.setVisibility(View.INVISIBLE);
        holder.ivMidRight.setVisibility(View.INVISIBLE);
        holder.ivRight.setVisibility(View.INVISIBLE);
        // The hidden images use INVISIBLE rather than GONE, so all four keep their space and the
        // strip does not shift with the level. Matching is exact through TextUtils.equals.
        if (TextUtils.equals(model.getBean().outline, "\u5265\u58F3\u9E21\u86CB")) {
            holder.ivLeft.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(model.getBean().outline, "\u86CB\u58F3")) {
            holder.ivMidLeft.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(model.getBean().outline, "\u86CB\u9EC4")) {
            holder.ivMidRight.setVisibility(View.VISIBLE);
        } else {
            holder.ivRight.setVisibility(View.VISIBLE);
        }
        holder.tvTitle.setText("\u5149\u6ED1\u5EA6");
        // The same outline string that picked the image is shown as the level name.
        holder.tvType.setText(model.getBean().outline);
        holder.tvDesc.setText(model.getBean().advice);

        holder.tvPre.setVisibility(View.VISIBLE);
        holder.tvPre.setText("\u4F60\u5C5E\u4E8E");

        // Every condition must hold. For example, a logged-in user with a dialog but an empty
        // first customization title gets the group hidden.
        if (model.isHaveDialog() && new LoginInterceptor().isLoggedIn() && model.getBean().customizations != null && model.getBean().customizations.size() > 0 && !TextUtils.isEmpty(model.getBean().customizations.get(0).title)) {
            holder.bottomButtonGroup.setVisibility(View.VISIBLE);
            holder.bottomButtonGroup.setBeans(model.getBean().customizations);
            // The listener given here only logs an analytics alias event through the application's
            // base context.
            holder.bottomButtonGroup.setClickListener(() -> trackMoisturizingClick());
        } else {
            holder.bottomButtonGroup.setVisibility(View.GONE);
        }
    }

    private static void trackMoisturizingClick() {
        AnalyticsTracker.trackEventAlias(App.getAppInstance().getBaseContext(), "\u65B0\u80A4\u8D28\u62A5\u544A-\u5149\u6ED1\u5EA6-\u8865\u6C34\u4FDD\u6E7F\u65B9\u6848");
    }

    /**
     * Looks up the card's views once and sizes the image strip from the container width after the
     * first layout.
     */
    public static class SkinEggLevelHolder extends RecyclerView.ViewHolder {
        ImageView ivLeft, ivMidLeft, ivMidRight, ivRight;
        LinearLayout llParent, llContainer;
        TextView tvType, tvDesc, tvPre;
        ReportResultItemBottomButtonGroupLayout bottomButtonGroup;
        TextView tvBottom, tvTitle;
        ImageView igWhat;

        public SkinEggLevelHolder(View view) {
            super(view);
            findViews(view);
            setupResize();
        }

        private void findViews(View view) {
            ivLeft = view.findViewById(R.id.iv_left);
            ivMidLeft = view.findViewById(R.id.iv_mid_left);
            ivMidRight = view.findViewById(R.id.iv_mid_right);
            ivRight = view.findViewById(R.id.iv_right);
            llContainer = view.findViewById(R.id.ll_container);
            tvType = view.findViewById(R.id.tv_type);
            tvDesc = view.findViewById(R.id.tv_desc);
            tvPre = view.findViewById(R.id.tv_pre);
            bottomButtonGroup = view.findViewById(R.id.bottom);
            tvBottom = view.findViewById(R.id.tv_bottom);
            igWhat = view.findViewById(R.id.ig_what);
            tvTitle = view.findViewById(R.id.tv_title);
            llParent = view.findViewById(R.id.ll_parent);
        }

        private void setupResize() {
            // Posting defers the resize until after layout, when llContainer has a width. It runs
            // once per holder, not on every bind.
            itemView.post(() -> resizeImages());
        }

        private void resizeImages() {
            int containerWidth = llContainer.getWidth();
            // If the container still has no width, the resize is skipped and not retried.
            if (containerWidth <= 0) return;

            // 容器保持等比例: 340x120 -> height = 120/340 * width = 0.3529 * width
            android.view.ViewGroup.LayoutParams containerLp = llContainer.getLayoutParams();
            // Example: a width of 340 px gives a container height of 120 and an image height of
            // 116; a width of 1020 gives 360 and 348.
            int containerHeight = Math.round(120f * containerWidth / 340f);
            containerLp.height = containerHeight;
            llContainer.requestLayout();

            // 图片高度为容器高度的 116/120
            int imageHeight = Math.round(116f * containerWidth / 340f);

            // All four images get the same height, so whichever one is visible fills the same
            // slot.
            ImageView[] images = {ivLeft, ivMidLeft, ivMidRight, ivRight};
            for (ImageView iv : images) {
                android.view.ViewGroup.LayoutParams ivLp = iv.getLayoutParams();
                ivLp.height = imageHeight;
                iv.requestLayout();
            }
        }
    }
}
