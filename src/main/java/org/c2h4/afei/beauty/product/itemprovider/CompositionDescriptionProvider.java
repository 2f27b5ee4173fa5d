/*
 * Binds the header row of a full ingredient list: an optional description and a "create picture"
 * text, whose tap is reported to an AboutListener passed in at construction. The provider keeps
 * the listener and hands it to each holder it creates. An "about" layout, when tapped, opens a web
 * view on AppConfig.compositionGuideUrl, but onBind hides that layout in both branches.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;

import adapter.BaseItemProvider;
import rk.CompositionDescriptionItem;

public class CompositionDescriptionProvider extends BaseItemProvider<CompositionDescriptionItem, CompositionDescriptionProvider.CompositionDescriptionHolder> {
    /**
     * Stays null when the no-argument constructor is used; in that case taps on the create-picture
     * text do nothing.
     */
    private AboutListener listener;

    static class CompositionDescriptionHolder extends RecyclerView.ViewHolder {
        TextView descText;
        TextView createPictureText;
        LinearLayout aboutLayout;
        private AboutListener listener;
        public CompositionDescriptionHolder(View itemView, AboutListener listener) {
            super(itemView);

            // The method references read the listener field only when a click happens, so
            // assigning it after this call still takes effect.
            bindClickListeners(itemView);
            bindViews(itemView);

            this.listener = listener;
        }

        private void bindClickListeners(View view){
            view.findViewById(R.id.ll_about).setOnClickListener(this::onAboutClicked);
            view.findViewById(R.id.tv_create_picture).setOnClickListener(this::onCreatePictureClicked);
        }

        private void bindViews(View view){
            descText = view.findViewById(R.id.tv_desc);
            createPictureText = view.findViewById(R.id.tv_create_picture);
            aboutLayout = view.findViewById(R.id.ll_about);
        }

        private void onAboutClicked(View view) {
            openAboutWebView();
        }

        private void onCreatePictureClicked(View view) {
            notifyCreatePictureClicked(view);
        }

        void openAboutWebView(){
            ARouter.getInstance().build("/common/webview")
                    .withString("url", AppConfig.compositionGuideUrl)
                    .navigation();
        }

        /**
         * The analytics event and onAboutClick() both run only when a listener was supplied, so
         * with a null listener not even the event is tracked.
         */
        void notifyCreatePictureClicked(View view){
            if (listener!=null){
                AnalyticsTracker.trackEvent(view.getContext(),"定制-产品详情-全成分表-生成成分表图");
                listener.onAboutClick();
            }
        }
    }

    public CompositionDescriptionProvider(){

    }

    public CompositionDescriptionProvider(AboutListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBind(CompositionDescriptionHolder holder, CompositionDescriptionItem item) {
        // A null or empty description hides the text. The other branch sets VISIBLE explicitly,
        // because a recycled holder may have been hidden by an earlier item.
        if (TextUtils.isEmpty(item.description)){
            holder.descText.setVisibility(View.GONE);
        }else {
            holder.descText.setVisibility(View.VISIBLE);
            holder.descText.setText(item.description);
        }

        // showCreatePicture toggles only the create-picture text; the about layout is set to GONE
        // either way.
        if (item.showCreatePicture){
            holder.createPictureText.setVisibility(View.VISIBLE);
            holder.aboutLayout.setVisibility(View.GONE);
        }else {
            holder.createPictureText.setVisibility(View.GONE);
            holder.aboutLayout.setVisibility(View.GONE);
        }

    }

    @Override
    protected CompositionDescriptionHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new CompositionDescriptionHolder(inflater.inflate(R.layout.layout_composition_description, parent, false), listener);
    }

    public interface AboutListener {
        void onAboutClick();
    }
}
