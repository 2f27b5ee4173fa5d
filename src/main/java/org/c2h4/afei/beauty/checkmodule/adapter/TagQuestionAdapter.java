/*
 * Shows question options, each with an image and text, and lets the user pick one: a tap on a
 * row's add view sets that item's selected flag, clears all the others and refreshes the list. The
 * selection lives in the model objects themselves, so callers read the choice back through
 * getItems.
 */
package org.c2h4.afei.beauty.checkmodule.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.checkmodule.model.SkinTagQuesstionModel;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;

public class TagQuestionAdapter extends RecyclerView.Adapter<TagQuestionAdapter.TagQuestionViewHolder> {
    private Context context;
    private List<SkinTagQuesstionModel.QuestionContentModel> items;

    public TagQuestionAdapter(Context context, List<SkinTagQuesstionModel.QuestionContentModel> items){
        this.context =context;
        setItems(items);
    }
    /**
     * Returns the live list, including the selected flags that taps have changed.
     */
    public List<SkinTagQuesstionModel.QuestionContentModel> getItems(){
        return this.items;
    }
    @Override
    public int getItemCount() {
        return items.size();
    }
    @Override
    public void onBindViewHolder(@NonNull TagQuestionViewHolder holder, int position) {
        if(items.size() == 0){
            return;
        }
        SkinTagQuesstionModel.QuestionContentModel item = items.get(position);
        // A null entry is skipped, so the holder keeps whatever a previous bind put in its views.
        if(item == null){
            return;
        }
        // Glide shows the placeholder drawable until imgUrl loads; loading into the view replaces
        // any earlier request made for that recycled view.
        Glide.with(holder.avatarView).load(item.imgUrl).placeholder(R.drawable.placehoder_product).into(holder.avatarView);
        holder.nameText.setText(item.content);
        // Copies the model flag onto the add view's selected state on every bind, so a recycled
        // row does not keep a stale selection.
        if(item.selected){
            holder.addView.setSelected(true);
        }else{
            holder.addView.setSelected(false);
        }
        // The lambda captures the position at bind time; selectItem then refreshes every row, and
        // each rebind attaches a fresh listener.
        holder.addView.setOnClickListener(view -> onItemClick(position,view));
    }

    @NonNull
    @Override
    public TagQuestionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = View.inflate(context,R.layout.tag_question_item_layout,null);
        return new TagQuestionAdapter.TagQuestionViewHolder(view);
    }


    class TagQuestionViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView avatarView;
        public TextView nameText,receiveText;
        public ImageView addView;
        public TagQuestionViewHolder(View view){
            super(view);
            avatarView = view.findViewById(R.id.image_cycle_view);
            nameText = view.findViewById(R.id.tv_name);
            receiveText = view.findViewById(R.id.tv_receive);
            addView = view.findViewById(R.id.tv_add);
        }
    }

    private void onItemClick(int pos, View view){
        selectItem(pos);
    }
    /**
     * Example: with three items and index 1 tapped, the flags end as false, true, false; an index
     * outside the list clears every flag.
     */
    private void selectItem(int index){
        if(items != null && items.size()>0){
            for(int i = 0;i< items.size();i++){
                if(i == index){
                    items.get(i).selected = true;
                }else{
                    items.get(i).selected = false;
                }
            }
        }
        notifyDataSetChanged();
    }
    /**
     * A null list becomes an empty one, so getItemCount and selectItem can read items without a
     * null check.
     */
    public void setItems(List<SkinTagQuesstionModel.QuestionContentModel> items){
        if (items == null){
            this.items = new ArrayList<>();
        }else{
            this.items = items;
        }
        notifyDataSetChanged();
    }
}
