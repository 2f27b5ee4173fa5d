/*
 * Fills and creates the sensitivity card of a skin report list. createViewHolder inflates the
 * card, and the holder looks up its views, hooks up the retest button and creates its own login
 * checker. bindSensitive sets the title, stores the activity and configures the bottom button
 * group. It shows the outline and advice block only for a logged-in user when both texts are
 * present. The retest button opens the test entry screen from the activity stored at the most
 * recent bind.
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

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.checkmodule.activity.TestEntryActivity;
import org.c2h4.afei.beauty.checkmodule.model.ReportResultSensitivityModel;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.utils.ActivityNavigator;
import org.c2h4.afei.beauty.widgets.ReportResultItemBottomButtonGroupLayout;

public class SensitiveViewBinder {
    private static void setSensitiveClickCallback() {
        AnalyticsTracker.trackEventAlias( App.getAppInstance().getBaseContext(), "新肤质报告-耐受/敏感性-舒敏方案" );
    }

    /**
     * A null model hides the card and returns before the title, activity or buttons are touched.
     */
    public static void bindSensitive(ReportResultSensitivityModel model, SensitiveViewHolder holder, Activity activity) {
        if (model == null) {
            holder.itemView.setVisibility( View.GONE );
            return;
        }
        holder.titleText.setText( "耐受/敏感性" );
        // Stored before any early return, so the retest button has an activity to start from even
        // when the detail block stays hidden.
        holder.hostActivity = activity;
        // Shown only when the first customization has a title. An empty list or an untitled first
        // item hides the group.
        if (null != model.getSensitivityBean().customizations && model.getSensitivityBean().customizations.size() > 0
                && !TextUtils.isEmpty( model.getSensitivityBean().customizations.get( 0 ).title )) {
            holder.bottomGroup.setVisibility( View.VISIBLE );
            holder.bottomGroup.setBeans( model.getSensitivityBean().customizations );
            holder.bottomGroup.setClickListener( SensitiveViewBinder::setSensitiveClickCallback );
        } else {
            holder.bottomGroup.setVisibility( View.GONE );
        }
        // Being logged out, or a missing outline or advice, hides the detail block and returns.
        // Text set by an earlier bind then stays in the hidden views.
        if (!holder.loginInterceptor.isLoggedIn()) {
            holder.loginStateContainer.setVisibility( View.GONE );
            return;
        }
        if (TextUtils.isEmpty( model.getSensitivityBean().outline ) || TextUtils.isEmpty( model.getSensitivityBean().advice )) {
            holder.loginStateContainer.setVisibility( View.GONE );
            return;
        }
        holder.loginStateContainer.setVisibility( View.VISIBLE );
        holder.typeText.setText( model.getSensitivityBean().outline );
        holder.adviceText.setText( model.getSensitivityBean().advice );
    }

    public static SensitiveViewHolder createViewHolder(ViewGroup parent) {
        return new SensitiveViewHolder( LayoutInflater.from( parent.getContext() )
                .inflate( R.layout.layout_skin_test, parent, false ) );
    }

    public static class SensitiveViewHolder extends RecyclerView.ViewHolder {
        View loginStateContainer;
        TextView typeText;
        TextView adviceText;
        TextView titleText;
        ImageView whatImage;
        TextView retestText;
        ReportResultItemBottomButtonGroupLayout bottomGroup;
        TextView bottomText;
        /**
         * Created in the constructor and consulted at each bind, so the login state is read fresh
         * every time the card is bound.
         */
        private LoginInterceptor loginInterceptor;
        private Activity hostActivity;

        public SensitiveViewHolder(View view) {
            super( view );
            bindListeners( view );
            bindView( view );
            loginInterceptor = new LoginInterceptor();
        }

        private void bindListeners(View view) {
            view.findViewById( R.id.iv_test_again ).setOnClickListener( this::onRetestClick );
        }

        private void onRetestClick(View view) {
            openTestEntry();
        }

        /**
         * Starts from hostActivity as set by the most recent bindSensitive call.
         */
        void openTestEntry() {
            ActivityNavigator.startActivitySlideLeft( hostActivity, TestEntryActivity.class );
        }

        private void bindView(View view) {
            // Found by the same id that bindListeners attached the click listener to.
            retestText = view.findViewById( R.id.iv_test_again );
            loginStateContainer = view.findViewById( R.id.rl_login_state_container );
            typeText = view.findViewById( R.id.tv_type );
            adviceText = view.findViewById( R.id.tv_advice_desc );
            titleText = view.findViewById( R.id.tv_title );
            whatImage = view.findViewById( R.id.ig_what );
            bottomGroup = view.findViewById( R.id.bottom );
            bottomText = view.findViewById( R.id.tv_bottom );
        }

    }

}
