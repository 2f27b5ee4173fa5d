/*
 * Inflates the footer row of the article list into a holder that carries no views or data of its
 * own, so there is nothing to bind.
 */
package org.c2h4.afei.beauty.homemodule.holderwrappers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.R;

public class ArticleFooterWrapper {

    /**
     * attachToRoot is false, so inflate only returns the view and the RecyclerView adds it to the
     * parent itself.
     */
    public static ArticleFooterHolder create(ViewGroup parent) {
        return new ArticleFooterHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_article_footer, parent, false));
    }

    public static class ArticleFooterHolder extends RecyclerView.ViewHolder {

        public ArticleFooterHolder(View itemView) {
            super(itemView);
        }
    }
}
