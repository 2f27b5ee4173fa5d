/*
 * Builds the bottom row of the article tag-editing list from a fixed layout; create inflates it
 * and bind only decides whether it shows.
 */
package org.c2h4.afei.beauty.homemodule.holderwrappers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import models.EmptyModel;

import org.c2h4.afei.beauty.R;

public class ArticleEditBottomWrapper {

    /**
     * A null model sets the row GONE; a non-null model changes nothing, so the row keeps whatever
     * visibility it already had.
     */
    public static void bind(ArticleEditBottomHolder holder, EmptyModel model) {
        if (model == null) {
            holder.itemView.setVisibility(View.GONE);
        }
    }

    public static ArticleEditBottomHolder create(ViewGroup parent) {
        return new ArticleEditBottomHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_edit_tag_article_bottom, parent, false));
    }

    public static class ArticleEditBottomHolder extends RecyclerView.ViewHolder {

        public ArticleEditBottomHolder(View itemView) {
            super(itemView);
        }
    }
}
