/*
 * Fills and creates the blackhead card of a skin report list. createViewHolder inflates the card
 * layout, and the holder looks up its views and hooks up the picture click. bindBlackHead then
 * uses the model to show or hide the whole card, the picture button and the bottom button group,
 * and writes the card's texts. Clicking the picture records an analytics event and posts an event
 * on the default EventBus. Clicking a bottom-group button records a different analytics event.
 */
package app.report;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import download.MeasureTabBox;
import org.greenrobot.eventbus.EventBus;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.checkmodule.model.BlackHeadResultModel;
import org.c2h4.afei.beauty.widgets.ReportResultItemBottomButtonGroupLayout;

public class BlackHeadViewBinder {

    /**
     * Passed as the bottom group's click listener; it takes no arguments, so every button in the
     * group records the same event.
     */
    private static void setBlackHeadClickCallback() {
        AnalyticsTracker.trackEventAlias( App.getAppInstance().getBaseContext(), "新肤质报告-黑头-去黑头方案" );
    }

    /**
     * The holder must not be null. A null model or bean hides the card and returns. Otherwise the
     * card is set visible again, which a recycled holder hidden by an earlier bind needs.
     */
    public static void bindBlackHead(BlackHeadResultModel model, BlackHeadViewHolder holder, Activity activity) {
        if (null == model || null == model.getBean()) {
            holder.itemView.setVisibility( View.GONE );
            return;
        }
        holder.itemView.setVisibility( View.VISIBLE );
        // The picture button appears only when the model carries an extra value.
        if (model.getExtra() != null) {
            holder.pictureButton.setVisibility( View.VISIBLE );
        } else {
            holder.pictureButton.setVisibility( View.GONE );
        }
        // The group is shown only when the list is non-empty and its first item has a title. An
        // empty list or an untitled first item hides the whole group, even if later items have
        // titles.
        if (model.getBean().customizations != null && model.getBean().customizations.size() > 0 && !TextUtils.isEmpty( model.getBean().customizations.get( 0 ).title )) {
            holder.bottomGroup.setVisibility( View.VISIBLE );
            holder.bottomGroup.setBeans( model.getBean().customizations );
            holder.bottomGroup.setClickListener( BlackHeadViewBinder::setBlackHeadClickCallback );
        } else {
            holder.bottomGroup.setVisibility( View.GONE );
        }
        holder.titleText.setText( "黑头" );
        // Concatenation turns the number into text, because passing an int directly to setText
        // would be read as a string resource id.
        holder.numText.setText( "" + model.getBean().number );
        holder.levelText.setText( model.getBean().outline );
        // The outline text is used twice: once as the level and once, with a suffix, as the type
        // line.
        holder.typeText.setText( model.getBean().outline + "的黑头问题" );
        holder.descText.setText( model.getBean().advice );
        holder.preText.setVisibility( View.VISIBLE );
        holder.preText.setText( "你存在" );
    }

    public static BlackHeadViewHolder createViewHolder(ViewGroup parent) {
        return new BlackHeadViewHolder( LayoutInflater.from( parent.getContext() )
                .inflate( R.layout.layout_black_head, parent, false ) );
    }

    public static class BlackHeadViewHolder extends RecyclerView.ViewHolder {
        ImageView numImage;
        ImageView levelImage;
        TextView numText;
        TextView levelText;
        TextView typeText;
        TextView descText;
        TextView preText;
        ImageView whatImage;
        TextView titleText;
        ReportResultItemBottomButtonGroupLayout bottomGroup;
        TextView pictureButton;

        /**
         * Listeners are attached before the fields are looked up; this order is harmless because
         * the click handler reads none of the fields.
         */
        public BlackHeadViewHolder(View view) {
            super( view );
            bindListeners( view );
            bindView( view );
        }

        private void bindListeners(View view) {
            view.findViewById( R.id.tv_black_head_picture ).setOnClickListener( this::onPictureClick );
        }

        private void bindView(View view) {
            numImage = view.findViewById( R.id.iv_black_head_num );
            numText = view.findViewById( R.id.tv_num );
            levelText = view.findViewById( R.id.tv_level );
            levelImage = view.findViewById( R.id.iv_black_head_level );
            typeText = view.findViewById( R.id.tv_type );
            descText = view.findViewById( R.id.tv_desc );
            preText = view.findViewById( R.id.tv_pre );
            whatImage = view.findViewById( R.id.ig_what );
            titleText = view.findViewById( R.id.tv_title );
            bottomGroup = view.findViewById( R.id.bottom );
            pictureButton = view.findViewById( R.id.tv_black_head_picture );
        }

        private void onPictureClick(View view) {
            trackPictureClick();
        }

        /**
         * Runs on every click of the picture view, whether or not the button is currently shown.
         */
        void trackPictureClick() {
            AnalyticsTracker.trackEventAlias( App.getAppInstance().getBaseContext(), " 新肤质报告-黑头-测肤图像" );
            // Posts a MeasureTabBox with 6 on the default bus; the survey card's picture click posts 4.
            EventBus.getDefault().post( new MeasureTabBox( 6 ) );
        }

    }

}
