/*
 * Shows the "TagsAndRemark" item of a SkinTagModel as a TagGroup of selectable chips plus a remark
 * line. bindModel stores the model, fills the remark and chips from that item, then measures
 * itself through TagParentView so getNowHeight has a value before layout. addTag, removeTag,
 * updateTag and setRemark edit the chips and, in part, the stored model, keeping a trailing add
 * button while the child count is under the item's tagCountLimit. Selected chips are read back
 * from the views, and the remark from remarkText's tag.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.checkmodule.model.SkinTagModel;
import org.c2h4.afei.beauty.checkmodule.model.TagModel;

public class TagSkinRemarkView extends TagParentView {

    private Context context;
    private TagGroup tagGroup;
    private ImageView editButton;
    private TextView remarkText;
    private LinearLayout remarkLayout;

    private RemarkListener remarkListener;
    private SkinTagModel model;
    /**
     * Index of the first item with the given type, or 0 when nothing matches or there are no
     * items. This lines up with findTag's fallback to items.get(0).
     */
    private int indexOfTag(String type) {
        if (model != null && model.items != null && model.items.size() > 0) {

            for (int i = 0; i < model.items.size(); i++) {
                if (model.items.get(i).type.equals(type)) {
                    return i;
                }
            }

            return 0;

        } else {
            return 0;
        }
    }

    /**
     * Falls back to the first item when no type matches, and to a new empty item when the model
     * has no items.
     */
    private SkinTagModel.SkinTagItem findTag(String type) {
        if (model != null && model.items != null && model.items.size() > 0) {

            for (int i = 0; i < model.items.size(); i++) {
                if (model.items.get(i).type.equals(type)) {
                    return model.items.get(i);
                }
            }

            // For example, with items of types "Diet" and "Skin" and no "TagsAndRemark", the
            // "Diet" item is returned and its remark and tags are the ones shown.
            return model.items.get(0);

        } else {
            return new SkinTagModel.SkinTagItem();
        }
    }

    private void initViews() {

        View tagView = LayoutInflater.from(context).inflate(R.layout.tag_skin_remark_layout, null);
        tagGroup = tagView.findViewById(R.id.manager_tag);
        editButton = tagView.findViewById(R.id.imageview_button);
        remarkLayout = tagView.findViewById(R.id.ll_remark);
        remarkText = tagView.findViewById(R.id.tv_remark);
        editButton.setOnClickListener(this::onEditClick);
        remarkLayout.setOnClickListener(this::onRemarkClick);

        tagGroup.setIEndListener(new TagGroup.TagGroupEndListener() {
            @Override
            public void onTagsChanged() {
                if (remarkListener != null)
                    remarkListener.onTagsChanged();
            }

            @Override
            public void onTagClick(View tagView) {

            }
        });

        addView(tagView);
    }

    /**
     * The analytics event is recorded only when a listener is set, just before edit is called.
     */
    private void onEditClick(View v) {
        if (remarkListener != null) {

            AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(),
                    "\u65b0\u80a4\u8d28\u62a5\u544a-\u6d4b\u80a4\u72b6\u6001\u5f39\u7a97-\u7f16\u8f91\u6807\u7b7e\u548c\u5907\u6ce8");
            remarkListener.edit();
        }
    }

    private void onRemarkClick(View v) {
        if (remarkListener != null) {
            // Passes the stored remark from the tag rather than the shown text, so the placeholder
            // is never handed on; an empty remark arrives as "".
            remarkListener.onRemarkEdit(v, (String) remarkText.getTag());
        }
    }

    /**
     * Builds one chip per option with the shared colors and background, then appends an add-button
     * entry when there are fewer options than tagCountLimit. For example, 3 options with a limit
     * of 5 give 4 entries. When tags is null, no add button is added.
     */
    private void setTags(SkinTagModel.SkinTagItem item) {

        if (item == null) {
            return;
        }

        List<TagGroup.TagItem> tagItems = new ArrayList<>();

        if (item.tags != null && item.tags.size() > 0) {
            for (SkinTagModel.SkinTagItem.SkinTagOption option : item.tags) {
                TagGroup.TagItem tagItem = new TagGroup.TagItem();
                tagItem.text = option.name;
                tagItem.textColor = R.color.color_646464;
                tagItem.selectedTextColorRes = R.color.white_status_bar;
                tagItem.backgroundRes = R.drawable.tag_manager_record_bg;
                tagItem.uid = option.uid;
                tagItem.selectable = true;
                tagItem.selected = option.selected;
                tagItems.add(tagItem);
            }
        }

        if (item.tags != null && item.tags.size() < item.tagCountLimit) {
            TagGroup.TagItem tagItem = new TagGroup.TagItem();
            tagItem.isAddButton = true;
            tagItem.iconRes = R.drawable.icon_customlabel_add;
            tagItems.add(tagItem);
        }

        tagGroup.setTags(tagItems);
    }

    /**
     * Expects bindModel to have run, since it reads this.model.items. A non-blank name is added as
     * a chip and recorded in the model as an unselected option. Example with limit 5, 3 chips and
     * the button: the button is removed (3 children), the chip is added (4), and 4 < 5 so the
     * button returns (5).
     */
    public void addTag(TagModel model) {

        if (model == null || model.bean == null) {
            return;
        }
        LogUtils.dTag("arakawa", "addTag");
        if (!TextUtils.isEmpty(model.bean.name.trim())) {
            TagGroup.TagItem newTagItem = new TagGroup.TagItem();
            newTagItem.text = model.bean.name;
            newTagItem.uid = model.bean.uid;
            newTagItem.textColor = R.color.color_646464;
            newTagItem.selectedTextColorRes = R.color.white_status_bar;
            newTagItem.backgroundRes = R.drawable.tag_manager_record_bg;
            newTagItem.selectable = true;
            int childCount = tagGroup.getChildCount();
            // A trailing ImageView child is treated as the add button and removed so that the new
            // chip lands before it.
            if (childCount > 0 && tagGroup.getChildAt(childCount - 1) instanceof ImageView) {
                tagGroup.removeViewAt(childCount - 1);
            }
            tagGroup.addTagItem(newTagItem);
            SkinTagModel.SkinTagItem item = findTag("TagsAndRemark");
            if (this.model.items != null && this.model.items.size() > 0 && item != null) {
                SkinTagModel.SkinTagItem.SkinTagOption newTag = new SkinTagModel.SkinTagItem.SkinTagOption();
                newTag.selected = false;
                newTag.name = model.bean.name;
                newTag.tagType = model.bean.tagType;
                newTag.uid = model.bean.uid;
                this.model.items.get(indexOfTag("TagsAndRemark")).addTag(newTag);
            }

            // The limit is compared with all children, including the chip just added.
            if (this.model.items != null && this.model.items.size() > 0 && item != null && tagGroup.getChildCount() < item.tagCountLimit) {
                TagGroup.TagItem addTag = new TagGroup.TagItem();
                addTag.isAddButton = true;
                addTag.iconRes = R.drawable.icon_customlabel_add;
                tagGroup.addTagItem(addTag);
            }
        }
    }


    public int getNowHeight() {
        return this.getMeasureHeightIng();
    }

    /**
     * Returns the trimmed stored remark, or "" when the tag is not a String.
     */
    public String getRemark() {
        if (remarkText.getTag() instanceof String) {
            return remarkText.getTag().toString().trim();
        }
        return "";
    }

    /**
     * Collects only selected TagChipView children that have an item, so the add button is skipped;
     * the result is always a new list, empty when there are no children.
     */
    public List<String> getSelectTagStringList() {
        List<String> data;
        if (tagGroup.getChildCount() > 0) {
            data = new ArrayList<>();
            for (int i = 0; i < tagGroup.getChildCount(); i++) {
                if (tagGroup.getChildAt(i) instanceof TagGroup.TagChipView) {
                    TagGroup.TagChipView chipView = (TagGroup.TagChipView) tagGroup.getChildAt(i);
                    if (chipView.getTagItem() != null && chipView.isSelected()) {
                        data.add(chipView.getTagItem().text);
                    }
                }
            }
            return data;
        } else {
            data = new ArrayList<>();
            return data;
        }
    }

    public List<Integer> getSelectTagUidList() {

        List<Integer> data;
        if (tagGroup.getChildCount() > 0) {
            data = new ArrayList<>();
            for (int i = 0; i < tagGroup.getChildCount(); i++) {
                if (tagGroup.getChildAt(i) instanceof TagGroup.TagChipView) {
                    TagGroup.TagChipView chipView = (TagGroup.TagChipView) tagGroup.getChildAt(i);
                    if (chipView.getTagItem() != null && chipView.isSelected()) {
                        data.add(chipView.getTagItem().uid);
                    }
                }
            }

            return data;
        } else {
            data = new ArrayList<>();
            return data;
        }
    }

    /**
     * Ignores uids of 0 or below and calls made before bindModel. Matching chips are removed from
     * the TagGroup only; the model's option list is left as it was.
     */
    public void removeTag(int tagUid) {
        if (this.model != null && tagUid > 0 && tagGroup.getChildCount() > 0) {
            for (int i = 0; i < tagGroup.getChildCount(); i++) {
                if (tagGroup.getChildAt(i) instanceof TagGroup.TagChipView) {
                    TagGroup.TagChipView chipView = (TagGroup.TagChipView) tagGroup.getChildAt(i);
                    if (chipView.getTagItem() != null && chipView.getTagItem().uid == tagUid) {
                        tagGroup.removeView(chipView);
                    }
                }
            }

            SkinTagModel.SkinTagItem item = findTag("TagsAndRemark");
            if (this.model != null && this.model.items != null && this.model.items.size() > 0 &&
                    item != null) {

                if (tagGroup.getChildCount() < item.tagCountLimit) {
                    // With no children left, getChildAt(-1) returns null, which is not an
                    // ImageView, so the add button is added.
                    if (!(tagGroup.getChildAt(tagGroup.getChildCount() - 1) instanceof ImageView)) {
                        TagGroup.TagItem addTag = new TagGroup.TagItem();
                        addTag.isAddButton = true;
                        addTag.iconRes = R.drawable.icon_customlabel_add;
                        tagGroup.addTagItem(addTag);
                    }
                }
            }
        }
    }

    /**
     * Renames the chip whose uid matches and stops; blank names are ignored and the model's option
     * name is not changed here.
     */
    public void updateTag(TagModel model) {

        if (model == null || model.bean == null || this.model == null) {
            return;
        }

        if (!TextUtils.isEmpty(model.bean.name.trim()) && tagGroup.getChildCount() > 0) {
            for (int i = 0; i < tagGroup.getChildCount(); i++) {
                if (tagGroup.getChildAt(i) instanceof TagGroup.TagChipView) {
                    TagGroup.TagChipView chipView = (TagGroup.TagChipView) tagGroup.getChildAt(i);
                    if (chipView.getTagItem() != null && chipView.getTagItem().uid == model.bean.uid) {
                        chipView.setTagName(model.bean.name);
                        return;
                    }
                }
            }
        }
    }

    /**
     * A null or empty model hides the whole view and keeps any previously bound model.
     */
    public void bindModel(SkinTagModel model) {
        if (model == null || model.items == null || model.items.size() == 0) {
            setVisibility(GONE);
            return;
        }

        this.model = model;
        SkinTagModel.SkinTagItem item = findTag("TagsAndRemark");
        if (item != null) {
            setRemark(item.remark);
            setTags(item);
        }
        // Measures after the remark and chips are filled, so the stored height includes them.
        measureContent(this);
    }

    public void setOnClick(RemarkListener onClick) {
        remarkListener = onClick;
    }

    /**
     * Writes the remark into the model item found by indexOfTag, which is the same item findTag
     * returns, then shows it. A null or empty remark shows fixed placeholder text in a lighter
     * color and stores "" in the tag, so getRemark returns "".
     */
    public void setRemark(String reamrk) {

        SkinTagModel.SkinTagItem item = findTag("TagsAndRemark");
        if (this.model != null && this.model.items != null && this.model.items.size() > 0 && item != null) {
            this.model.items.get(indexOfTag("TagsAndRemark")).remark = reamrk;
        }
        if (!TextUtils.isEmpty(reamrk)) {
            remarkText.setTag(reamrk);
            remarkText.setText(reamrk);
            remarkText.setTextColor(getResources().getColor(R.color.color_646464));
        } else {
            remarkText.setTag("");
            remarkText.setText("添加备注");
            remarkText.setTextColor(getResources().getColor(R.color.color_b4b4b4));
        }
    }

    /**
     * Delegates to the attribute constructor, which inflates the children.
     */
    public TagSkinRemarkView(Context context) {
        this(context, null);
    }

    public TagSkinRemarkView(Context c, AttributeSet attrs) {
        super(c, attrs);
        context = c;
        initViews();
    }


    /**
     * edit comes from the edit button, onRemarkEdit from the remark row with the stored remark,
     * and onTagsChanged is forwarded from the TagGroup.
     */
    public interface RemarkListener {
        void edit();

        void onRemarkEdit(View v, String str);

        void onTagsChanged();
    }
}
