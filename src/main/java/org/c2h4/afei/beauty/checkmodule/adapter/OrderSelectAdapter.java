/*
 * Shows one image per integer code in a caller-supplied list, picking the drawable for each code
 * at bind time. The list is held by reference and returned as is by getSelectedIcons, so callers
 * that change it must notify the adapter themselves.
 */
package org.c2h4.afei.beauty.checkmodule.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.c2h4.afei.beauty.R;

public class OrderSelectAdapter extends RecyclerView.Adapter<OrderSelectAdapter.OrderViewHolder> {
    private Context context;
    private ArrayList<Integer>icons;
    public OrderSelectAdapter(Context context,ArrayList<Integer>icons){
       this.context = context;
       this.icons = icons;
       notifyDataSetChanged();
   }
   /**
    * Returns the same list that was passed to the constructor, not a copy, so changes made through
    * it show up at the next bind.
    */
   public ArrayList<Integer>getSelectedIcons(){
        return icons;
   }
    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder,  int position) {
        int type = icons.get(position);
        // Any code other than 1, 3 or 4 falls back to the red drawable; for example, codes 0 and 2
        // both show it.
        int iconId = R.drawable.select_order_red;
        if(type == 1) iconId = R.drawable.select_order_origin;
        else if(type == 3) iconId = R.drawable.select_order_detail;
        else if(type == 4) iconId = R.drawable.select_order_dark;
        holder.imageView.setImageResource(iconId);
    }

    @Override
    public int getItemCount() {
        return icons.size();
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = View.inflate(context, R.layout.select_skin_order_item_layout,null);
        return new OrderSelectAdapter.OrderViewHolder(view);
    }
    class OrderViewHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;

        public OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
        }
    }
}
