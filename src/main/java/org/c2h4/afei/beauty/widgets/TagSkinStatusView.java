/*
 * Builds a single-choice vertical list of TagSkinStatusItemView rows, one for each entry in
 * model.before_skin_status_content. bindData sets the starting choice from
 * model.before_skin_status and passes it to each row. A tap on any row goes to onItemSelected,
 * which records the type, has every row expand or collapse to match it, and then notifies
 * selectListener. getTYPE returns the current choice.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.checkmodule.model.SkinTagModel;

public class TagSkinStatusView extends TagParentView {
    private Context context;
    private LinearLayout container;
    /**
     * Stays 0 until bindData sets it from the model.
     */
    private int selectedType = 0;
    private OnStatusSelectListener selectListener;
    List<TagSkinStatusItemView> items;

    public TagSkinStatusView(Context context) {
        super(context, null);
    }

    /**
     * This constructor is the one that inflates the layout and sets up the container.
     */
    public TagSkinStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private void initViews() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.tag_skin_status_layout, null);
        container = rootView.findViewById(R.id.ll_parent);
        addView(rootView);
    }

    /**
     * Every row is updated before the listener runs, so the listener sees the list already showing
     * the new choice.
     */
    private void onItemSelected(View view, int type) {
        selectedType = type;
        for (TagSkinStatusItemView itemView : items) {
            itemView.setBeSelect(type);
        }
        if (null != selectListener) {
            selectListener.onSelected(type);
        }
    }

    /**
     * Rows are added to the container without clearing it, while items is replaced, so after a
     * second bind only the newest rows get setBeSelect calls.
     */
    public void bindData(SkinTagModel model) {
        if (null == model || null == model.before_skin_status_content || model.before_skin_status_content.size() == 0) {
            setVisibility(GONE);
            return;
        }
        selectedType = model.before_skin_status;
        List<SkinTagModel.BeforeSkinStatusContent> allStatus = model.before_skin_status_content;
        items = new ArrayList<>();
        for (SkinTagModel.BeforeSkinStatusContent status : allStatus) {
            TagSkinStatusItemView iv = new TagSkinStatusItemView(getContext());
            iv.bindData(model.before_skin_status, status);
            iv.setITagSkinStatusItemView(TagSkinStatusView.this::onItemSelected);
            items.add(iv);
            container.addView(iv);
        }
    }

    public int getTYPE() {
        return this.selectedType;
    }

    public void setSelectListener(OnStatusSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface OnStatusSelectListener {
        void onSelected(int type);
    }
}
