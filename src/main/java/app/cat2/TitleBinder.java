/*
 * Creates and binds a title row. The holder finds its one TextView once at construction, and bind
 * fills it from the item's title or hides the row when there is nothing to show.
 */
package app.cat2;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.R;

import items.TitleItem;

public class TitleBinder {

    public static void bind(TitleItem item, TitleViewHolder holder) {
        // A null item or an empty title hides the row. The else branch sets text and makes the row
        // visible again.
        if (item==null||TextUtils.isEmpty(item.title)){
            holder.itemView.setVisibility(View.GONE);
        }else {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.titleView.setText(item.title);
        }
    }

    public static TitleViewHolder createViewHolder(ViewGroup parent) {
        // Inflated with attachToRoot false because the RecyclerView attaches the view itself.
        return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cat_back_package_title, parent, false));
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View itemView) {
            // Looked up once here, so bind does not search the view tree each time.
            titleView = itemView.findViewById(R.id.title);
        }
    }

}
