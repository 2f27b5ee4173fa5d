/*
 * Binds a plain heading row for comment lists: create inflates layout_comment_item_title, and bind
 * copies the given string into its single text view.
 */
package org.c2h4.afei.beauty.homemodule.holderwrappers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.R;

public class CommentTitleBinder {
    /**
     * A null title shows as empty text, because TextView treats null as an empty string.
     */
    public static void bind(CommentTitleHolder holder, String title) {
        holder.titleView.setText(title);
    }

    public static CommentTitleHolder create(ViewGroup parent) {
        Context context = parent.getContext();
        return new CommentTitleHolder(LayoutInflater.from(context).inflate(R.layout.layout_comment_item_title
                , parent, false));
    }


    /**
     * Keeps only the title view, looked up once at construction.
     */
    public static class CommentTitleHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        public CommentTitleHolder(@NonNull View itemView) {
            super(itemView);
            initViews(itemView);
        }

        private void initViews(@NonNull View view) {
            titleView = view.findViewById(R.ViewIds.tv_title);
        }
    }
}
