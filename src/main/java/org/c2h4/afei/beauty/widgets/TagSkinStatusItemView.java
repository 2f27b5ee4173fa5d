/*
 * Shows one expandable row for a before-skin status: an icon, a title, an explanation, and a
 * detail section that is visible only while the row is selected. bindData fills the views and
 * stores the status code as the row's tag. A click expands the row and reports that tag to the
 * listener, and setBeSelect lets the owner expand one row and collapse the rest. Clicks and
 * setBeSelect both unbox the tag, so bindData with a non-null status must run first.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.checkmodule.model.SkinTagModel;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;

public class TagSkinStatusItemView extends LinearLayout {
    private LinearLayout itemLayout;
    private LinearLayout firstRow;
    private CircleImageView icon;
    private TextView titleText;
    private TextView firstContentText;
    private LinearLayout detailLayout;
    private TextView secondTitleText;

    private Context context;

    private ItemClickListener itemClickListener;

    /**
     * This constructor is the one that inflates the layout through initViews.
     */
    public TagSkinStatusItemView(Context context) {
        super(context, null);
        this.context = context;
        initViews();
    }

    private void bindClick() {
        itemLayout.setOnClickListener(TagSkinStatusItemView.this::onItemClick);
    }

    private void initViews() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.tag_skin_status_item_layout, null);
        itemLayout = rootView.findViewById(R.id.ll_one);
        firstRow = rootView.findViewById(R.id.ll_first_one);
        icon = rootView.findViewById(R.id.ig_one);
        titleText = rootView.findViewById(R.id.title);
        firstContentText = rootView.findViewById(R.id.first_content);
        detailLayout = rootView.findViewById(R.id.ll_first_two);
        secondTitleText = rootView.findViewById(R.id.second_title);
        bindClick();
        addView(rootView);

    }

    /**
     * A click only expands the row and never collapses it; rows are collapsed by the owner through
     * setBeSelect.
     */
    private void onItemClick(View view) {
        if (!firstRow.isSelected()) {
            firstRow.setSelected(true);
            detailLayout.setVisibility(VISIBLE);
        }
        if (null != itemClickListener) {
            itemClickListener.onItemClick(view, (int) itemLayout.getTag());
        }
    }

    /**
     * A null status hides the whole view and leaves the tag unset; a status that does not match
     * selectStatus keeps the current expanded state rather than collapsing it.
     */
    public void bindData(int selectStatus, SkinTagModel.BeforeSkinStatusContent status) {
        if (null == status) {
            setVisibility(GONE);
            return;
        }
        Glide.with(icon).load(status.img_url).centerCrop().placeholder(R.drawable.placehoder_product).into(icon);
        titleText.setText(status.name);
        secondTitleText.setText(status.focus_explanation);
        firstContentText.setText(status.explanation);
        itemLayout.setTag(status.status);
        // The layout params are replaced on each bind, so the row fills the parent's width and
        // wraps its content's height.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        itemLayout.setLayoutParams(params);
        if (selectStatus == status.status) {
            firstRow.setSelected(true);
            detailLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * For example, a row tagged 2 expands for type 2 and collapses its detail for type 3.
     */
    public void setBeSelect(int type) {
        if (type == (int) itemLayout.getTag()) {
            firstRow.setSelected(true);
            detailLayout.setVisibility(VISIBLE);
        } else {
            firstRow.setSelected(false);
            detailLayout.setVisibility(GONE);
        }
    }

    public void setITagSkinStatusItemView(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int type);
    }
}
