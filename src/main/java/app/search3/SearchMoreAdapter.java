/*
 * Fills a "more" row with moreItem.text and forwards each tap, with the tapped view and the item,
 * to the OnMoreClickListener passed to the constructor. The adapter itself decides nothing about
 * what a tap leads to.
 */
package app.search3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;

import adapter.BaseItemProvider;
import items.MoreItem;

public class SearchMoreAdapter extends BaseItemProvider<MoreItem, SearchMoreAdapter.MoreViewHolder> {

    /**
     * A non-null listener is needed, because onItemClick calls it directly on every tap.
     */
    private OnMoreClickListener listener;
    private LoginInterceptor loginInterceptor = new LoginInterceptor();

    public SearchMoreAdapter(OnMoreClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(MoreViewHolder holder, MoreItem moreItem) {
        holder.text.setText(moreItem.text);
        holder.itemView.setOnClickListener(v -> onItemClick(moreItem, v));
    }

    private void onItemClick(MoreItem model, View view) {
        // The argument order flips here: onMoreClick takes the view first, then the item.
        listener.onMoreClick(view, model);
    }

    @Override
    protected MoreViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new MoreViewHolder(inflater.inflate(R.layout.layout_search_more, parent, false));
    }

    public interface OnMoreClickListener {
        void onMoreClick(View view, MoreItem moreModel);
    }

    static class MoreViewHolder extends RecyclerView.ViewHolder {

        TextView text;

        public MoreViewHolder(View itemView) {
            super(itemView);
            initViews(itemView);
        }

        private void initViews(View itemView) {
            text = (TextView) itemView.findViewById(R.id.tv_text);
        }
    }
}
