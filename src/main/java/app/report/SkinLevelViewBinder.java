/*
 * Fills and creates the skin tone card of a skin report list. The holder looks up its views,
 * derives a bar segment width from the screen width, and lists the cold, neutral and warm labels
 * in that order. bindSkinLevel writes the advice and loads the first image URL with Glide. It
 * shows the bottom buttons only when the model asks for them and the user is logged in. It then
 * highlights one tone label with its matching bar image and slides a level marker along the bar,
 * an animation that runs once per holder.
 */
package app.report;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.checkmodule.model.ReportResultSkinModel;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.SkinReportUtils;
import org.c2h4.afei.beauty.widgets.ReportResultItemBottomButtonGroupLayout;

public class SkinLevelViewBinder {
    private static void setSkinClickCallback() {
        AnalyticsTracker.trackEventAlias( App.getAppInstance().getBaseContext(), "新肤质报告-肤色-美白提亮方案" );
    }

    public static void bindSkinLevel(ReportResultSkinModel model, SkinLevelViewHolder holder, Activity activity) {
        if (null == model || null == model.getBean()) {
            holder.itemView.setVisibility( View.GONE );
            return;
        }
        holder.itemView.setVisibility( View.VISIBLE );

        holder.titleText.setText( "肤色" );
        // Only the first image URL is used. A null or empty list leaves the empty string as the
        // load target.
        String recommendDiagnosisUrl = "";
        List<String> urls = model.getBean().images;

        if (null != urls && urls.size() > 0) {
            recommendDiagnosisUrl = urls.get( 0 );
        }

        holder.explainText.setText( model.getBean().advice );
        Glide.with( holder.cardImage ).load( recommendDiagnosisUrl ).into( holder.cardImage );

        // Both the model flag and the login state must hold. If either is false, the group is
        // hidden without looking at the customizations.
        if (model.isHaveDialog() && new LoginInterceptor().isLoggedIn()) {
            if (null != model.getBean().customizations && model.getBean().customizations.size() > 0
                    && !TextUtils.isEmpty( model.getBean().customizations.get( 0 ).title )) {
                holder.bottomGroup.setVisibility( View.VISIBLE );
                holder.bottomGroup.setBeans( model.getBean().customizations );
                holder.bottomGroup.setClickListener( SkinLevelViewBinder::setSkinClickCallback );
            } else {
                holder.bottomGroup.setVisibility( View.GONE );
            }
        } else {
            holder.bottomGroup.setVisibility( View.GONE );
        }

        holder.popText.setText( SkinReportUtils.levelToChinese( model.getBean().level ) );
        // skinToneToInt must yield 0, 1 or 2 here, because selectLevel indexes the three-element
        // label list with the result.
        holder.selectLevel( SkinReportUtils.skinToneToInt( model.getBean().outline ) );

        // The animator is created and started only on the first bind of a holder. Later binds,
        // including binds of another model after recycling, do not animate the marker again.
        if (null == holder.animator) {
            holder.animator = ObjectAnimator.ofFloat( holder.popText,
                    "translationX",
                    (model.getBean().level - 1) * holder.barWidth );
            holder.animator.setDuration( 1000 );
            holder.animator.setInterpolator( new AccelerateDecelerateInterpolator() );
            holder.animator.start();
        }
    }

    public static SkinLevelViewHolder createViewHolder(ViewGroup parent) {
        return new SkinLevelViewHolder( LayoutInflater.from( parent.getContext() )
                .inflate( R.layout.layout_skin_level, parent, false ) );
    }

    public static class SkinLevelViewHolder extends RecyclerView.ViewHolder {
        TextView coldText;
        TextView neutralText;
        TextView warmText;
        LinearLayout container;
        ImageView barImage;
        TextView popText;
        ImageView cardImage;
        TextView explainText;
        TextView titleText;
        ImageView whatImage;
        ReportResultItemBottomButtonGroupLayout bottomGroup;
        TextView bottomText;
        /**
         * Filled by measureBarWidth in cold, neutral, warm order, so each list index equals the
         * tone number used by selectLevel.
         */
        private List<View> levelViews = new ArrayList<>( 3 );
        private float barWidth;
        private ObjectAnimator animator;

        /**
         * bindView must run before measureBarWidth, which adds the found label views to
         * levelViews; in the reverse order the list would hold nulls.
         */
        public SkinLevelViewHolder(View view) {
            super( view );
            bindView( view );
            measureBarWidth();
        }

        private void bindView(View view) {
            coldText = view.findViewById( R.id.tv_cold );
            neutralText = view.findViewById( R.id.tv_mid );
            warmText = view.findViewById( R.id.tv_cool );
            container = view.findViewById( R.id.ll_container );
            barImage = view.findViewById( R.id.image_bar );
            popText = view.findViewById( R.id.iv_pop_view );
            cardImage = view.findViewById( R.id.iv_card );
            explainText = view.findViewById( R.id.tv_explain );
            titleText = view.findViewById( R.id.tv_title );
            whatImage = view.findViewById( R.id.ig_what );
            bottomGroup = view.findViewById( R.id.bottom );
            bottomText = view.findViewById( R.id.tv_bottom );

        }

        private void measureBarWidth() {
            // One eighth of the screen width left after subtracting 160 dp; for example, a 1080 px
            // screen at 3x density gives (1080 - 480) / 8 = 75 px.
            barWidth = (CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt( 160.0f )) / 8.0f;
            levelViews.add( coldText );
            levelViews.add( neutralText );
            levelViews.add( warmText );
        }

        /**
         * Clears every label's selected state first, so only one label stays highlighted after a
         * rebind. 0 picks the cold bar, 1 the neutral bar and any other value the warm bar, but
         * get throws for values outside 0 to 2.
         */
        private void selectLevel(int level) {
            for (View each : levelViews) {
                each.setSelected( false );
            }
            if (level == 0) {
                barImage.setImageResource( R.drawable.report_color_cold );
            } else if (level == 1) {
                barImage.setImageResource( R.drawable.report_color_neutral );
            } else {
                barImage.setImageResource( R.drawable.report_color_warm );
            }
            levelViews.get( level ).setSelected( true );
        }

    }

}
