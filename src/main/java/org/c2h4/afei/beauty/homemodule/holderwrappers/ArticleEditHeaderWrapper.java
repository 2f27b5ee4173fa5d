/*
 * Builds the header row of the article tag-editing list and, on bind, shows or hides its second
 * description line according to an isNew flag passed in by the caller. create inflates the layout,
 * and the holder's constructor looks up that text view once. After that, bind only toggles the
 * view's visibility.
 */
package org.c2h4.afei.beauty.homemodule.holderwrappers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.R;

import models.ArticleEditHeaderModel;

public class ArticleEditHeaderWrapper {

    /**
     * A null model hides the whole row and returns before isNew is read; otherwise isNew true
     * shows the second description and false hides it.
     */
    public static void bind(ArticleEditHeaderHolder holder, ArticleEditHeaderModel model, boolean isNew) {
        if (model == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }

        if (isNew) {
            holder.secondDesView.setVisibility(View.VISIBLE);
        } else {
            holder.secondDesView.setVisibility(View.GONE);
        }
    }

    public static ArticleEditHeaderHolder create(ViewGroup parent) {
        return new ArticleEditHeaderHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_edit_tag_article_header, parent, false));
    }

    public static class ArticleEditHeaderHolder extends RecyclerView.ViewHolder {

        TextView secondDesView;

        public ArticleEditHeaderHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }
        private void bindViews(View view){
            secondDesView=view.findViewById(R.id.tv_second_des);
        }
    }
}
