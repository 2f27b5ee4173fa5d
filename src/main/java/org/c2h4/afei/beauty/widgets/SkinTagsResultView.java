/*
 * Shows the result of a skin tagging flow as a group of chips plus a remark row. bindModel builds
 * the chip list from the model: the matching before-skin status, the first selected option of the
 * Sleep, Diet and InMenses items, every selected option of the TagsAndRemark item, and an add chip
 * while that item is under its tag limit. The model is shared state: removeTag, setRemark,
 * setItemFlag and setBeforeSkinStatus change it in place, and it is handed out through the
 * listener. Items are looked up by their type string, and a missing type resolves to the first
 * item. Clicks on the change button and the remark row, and the tag group's end event, go to
 * TagsResultListener.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.checkmodule.model.SkinTagModel;
import org.c2h4.afei.beauty.checkmodule.model.TagModel;

public class SkinTagsResultView extends LinearLayout {
    private TextView changeView;
    private TagGroup tagGroup;
    private LinearLayout remarkLayout;
    private TextView remarkView;

    /**
     * Set by bindModel or setModel. It is changed in place by the mutators and passed to listener
     * callbacks, so callers see those changes in their own reference.
     */
    private SkinTagModel model;

    private TagsResultListener listener;

    private Context context;

    /**
     * onChangeRequested follows a tap on the change button. The remark row calls onRemarkAdd or
     * onRemarkEdit, depending on whether a remark is stored. onTagsEnd is forwarded from the tag
     * group's end event.
     */
    public interface TagsResultListener {
        void onChangeRequested(SkinTagModel model);

        void onRemarkAdd();

        void onTagsEnd(SkinTagModel model);

        void onRemarkEdit(String remark);
    }

    public SkinTagsResultView(Context context) {
        this(context, null);
    }

    public SkinTagsResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    // Falls back to the first item when no item has the given name
    private int indexOfItem(String subName) {
        // model and model.items must not be null, and every item needs a non-null type.
        for (int i = 0; i < model.items.size(); i++) {
            // The first item whose type matches wins, so for duplicate types the lowest index is
            // used.
            if (model.items.get(i).type.equals(subName)) {
                return i;
            }
        }
        // Example: with items of type Sleep and Diet only, the lookup for TagsAndRemark returns 0,
        // so setRemark would write into the Sleep item.
        return 0;
    }

    private void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.tag_skin_result_layout, null);
        changeView = view.findViewById(R.id.tv_change);
        tagGroup = view.findViewById(R.id.result_tag_group);
        remarkLayout = view.findViewById(R.id.ll_remark);
        remarkView = view.findViewById(R.id.tv_remark);
        // The tag holds the real remark text, and an empty string means no remark; onRemarkClick
        // reads this tag, not the displayed text.
        remarkView.setTag("");

        changeView.setOnClickListener(v -> onChangeClick(v));
        // The end event is forwarded together with the current model; tag clicks are ignored here.
        tagGroup.setIEndListener(new TagGroup.TagGroupEndListener() {
            @Override
            public void onTagGroupEnd() {
                if (listener != null) {
                    listener.onTagsEnd(model);
                }
            }

            @Override
            public void onTagClick(View v) {

            }
        });

        remarkLayout.setOnClickListener(v -> onRemarkClick(v));

        addView(view);
    }

    private void onChangeClick(View v) {
        if (listener != null) {
            listener.onChangeRequested(model);
        }
    }

    private void onRemarkClick(View v) {
        if (listener != null) {
            String remark = "";
            // The tag is read instead of the text because the text shows a placeholder when no
            // remark is stored.
            if (remarkView.getTag() instanceof String) {
                remark = (String) remarkView.getTag();
            }
            if (TextUtils.isEmpty(remark)) {
                listener.onRemarkAdd();
            } else {
                listener.onRemarkEdit(remark);
            }
        }
    }

    /**
     * Adds a chip only for the first selected option of the item, in result styling; selectedTags
     * must not be null, and null or empty tags add nothing.
     */
    public void addSelectedOption(SkinTagModel.SkinTagItem model, List<TagGroup.TagItem> selectedTags) {
        if (model == null) {
            return;
        }
        if (model.tags != null && model.tags.size() > 0) {
            for (SkinTagModel.SkinTagItem.SkinTagOption o : model.tags) {
                if (o.selected) {
                    selectedTags.add(new TagGroup.TagItem(o.name, R.color.color_ff64c8c8,
                            R.drawable.tag_result_bg));
                    break;
                }
            }
        }
    }

    public void removeTag(int tagUid) {
        if (model == null) {
            return;
        }
        // Uids of zero or below are ignored, matching getTagUidList, which only collects positive
        // uids.
        if (tagUid <= 0) {
            return;
        }
        int selectedBefore = 0;
        int selectedAfter = 0;
        // With no chips shown, the method returns before the model is changed.
        if (tagGroup.getChildCount() <= 0) {
            return;
        }
        if (model != null && model.items != null && model.items.size() > 0) {
            int index = indexOfItem("TagsAndRemark");
            if (model.items.get(index).tags != null) {
                List<SkinTagModel.SkinTagItem.SkinTagOption> tagOptions = new ArrayList<>();
                for (SkinTagModel.SkinTagItem.SkinTagOption o : model.items.get(index).tags) {
                    // Type-100 options are left out of both counts, so they never count toward the
                    // limit. Options whose uid equals tagUid are dropped from the rebuilt list,
                    // which keeps the order of the rest.
                    if (o.selected && o.tagType != 100) {
                        selectedBefore += 1;
                    }
                    if (o.uid != tagUid) {
                        tagOptions.add(o);
                        if (o.selected && o.tagType != 100) {
                            selectedAfter += 1;
                        }
                    }
                }
                // Replaces the item's tag list with the filtered copy rather than editing the old
                // list.
                model.items.get(index).tags = tagOptions;
            }
        }

        if (model != null && model.items != null && model.items.size() > 0 && model.items.get(0) !=
                null) {
            int index = indexOfItem("TagsAndRemark");
            // Selected options whose type is not 100 are counted before and after the removal. The
            // add chip is appended only when the limit was reached before and no longer is.
            if (selectedBefore >= model.items.get(index).tagCountLimit
                    && selectedAfter < model.items.get(index).tagCountLimit) {
                // The add chip is appended after the existing chips, while the removed chip is
                // only taken out below.
                TagGroup.TagItem tagItem = new TagGroup.TagItem();
                tagItem.isAddButton = true;
                tagItem.iconRes = R.drawable.skincondition_add_icon;
                tagGroup.addTagItem(tagItem);
            }
        }

        // Only the first chip view whose item uid matches is removed; children that are not chip
        // views, or that have no item, are skipped.
        for (int i = 0; i < tagGroup.getChildCount(); i++) {
            if (tagGroup.getChildAt(i) instanceof TagGroup.TagChipView) {
                TagGroup.TagChipView view = (TagGroup.TagChipView) tagGroup.getChildAt(i);
                if (view.getTagItem() == null) {
                    continue;
                }
                if (view.getTagItem().uid == tagUid) {
                    tagGroup.removeView(view);
                    break;
                }
            }
        }
    }

    /**
     * Creates and keeps an empty model on first call, so this never returns null.
     */
    public SkinTagModel getModel() {
        if (model == null) {
            model = new SkinTagModel();
        }
        return model;
    }

    /**
     * Returns uids in child order, only from chip views whose item uid is positive; an empty group
     * gives a new empty list.
     */
    public List<Integer> getTagUidList() {
        if (tagGroup.getChildCount() > 0) {
            List<Integer> uids = new ArrayList<>();
            for (int i = 0; i < tagGroup.getChildCount(); i++) {
                if (!(tagGroup.getChildAt(i) instanceof TagGroup.TagChipView)) {
                    continue;
                }
                TagGroup.TagChipView view = (TagGroup.TagChipView) tagGroup.getChildAt(i);
                if (view.getTagItem() == null) {
                    continue;
                }
                if (view.getTagItem().uid > 0) {
                    uids.add(view.getTagItem().uid);
                }
            }
            return uids;
        }
        return new ArrayList<>();
    }

    /**
     * Sets displayStatus on the item of the given type, or on item 0 when no item has that type.
     */
    public void setItemFlag(boolean isShow, String type) {
        if (model == null) {
            return;
        }
        if (model.items == null || model.items.size() <= 0) {
            return;
        }
        int index = indexOfItem(type);
        model.items.get(index).displayStatus = isShow;
    }

    /**
     * Stores the model without rebuilding chips or the remark; only bindModel updates the display.
     */
    public void setModel(SkinTagModel model) {
        this.model = model;
    }

    public void setBeforeSkinStatus(int status) {
        if (model == null) {
            return;
        }
        model.before_skin_status = status;
    }

    /**
     * Renames only the first selected chip whose uid matches bean.uid. bean.name must not be null,
     * since trim is called on it.
     */
    public void updateTagText(TagModel model) {
        if (model == null || model.bean == null || this.model == null || TextUtils.isEmpty(model
                .bean.name.trim())) {
            return;
        }
        if (tagGroup.getChildCount() <= 0) {
            return;
        }
        for (int i = 0; i < tagGroup.getChildCount(); i++) {
            if (tagGroup.getChildAt(i) instanceof TagGroup.TagChipView) {
                TagGroup.TagChipView view = (TagGroup.TagChipView) tagGroup.getChildAt(i);
                if (view.getTagItem() == null || !view.isSelected()) {
                    continue;
                }
                if (view.getTagItem().uid == model.bean.uid) {
                    view.setTagName(model.bean.name);
                    return;
                }
            }
        }
    }

    public void bindModel(SkinTagModel model) {
        if (model == null) {
            setVisibility(GONE);
            return;
        }
        this.model = model;

        List<TagGroup.TagItem> selectedTags = new ArrayList<>();

        // A status above zero counts as chosen, and every content entry with that status gets a
        // chip.
        if (model.before_skin_status > 0) {
            if (model.before_skin_status_content != null && model.before_skin_status_content.size
                    () > 0) {
                for (SkinTagModel.BeforeSkinStatusContent content : model
                        .before_skin_status_content) {
                    if (content.status == model.before_skin_status) {
                        selectedTags.add(new TagGroup.TagItem(content.name, R.color.color_ff64c8c8, R
                                .drawable.tag_result_bg));
                    }
                }
            }
        }

        // Unlike the other methods, this path does not check model.items, so it must be non-null
        // and non-empty here.
        addSelectedOption(model.items.get(indexOfItem("Sleep")), selectedTags);
        addSelectedOption(model.items.get(indexOfItem("Diet")), selectedTags);
        addSelectedOption(model.items.get(indexOfItem("InMenses")), selectedTags);

        SkinTagModel.SkinTagItem item = model.items.get(indexOfItem("TagsAndRemark"));
        // A null TagsAndRemark item stops here, before the remark and chips are updated, so the
        // previous chips stay visible.
        if (item == null) {
            return;
        }
        // setRemark also writes the remark back into the model item.
        setRemark(item.remark);
        int index = 0;
        if (item.tags != null && item.tags.size() > 0) {
            for (SkinTagModel.SkinTagItem.SkinTagOption option : item.tags) {
                if (!option.selected) {
                    continue;
                }
                // These chips carry the option uid, which removeTag and getTagUidList match on.
                selectedTags.add(new TagGroup.TagItem(option.name, R.color.color_ff64c8c8, R.drawable
                        .tag_result_bg, option.uid));
                if (option.tagType != 100) {
                    index += 1;
                }
            }
        }

        // Example: limit 3 with two counted tags and one type-100 tag gives index 2, which is
        // below 3, so the add chip is shown; a limit of 0 never shows it.
        if (index < item.tagCountLimit) {
            TagGroup.TagItem tagItem = new TagGroup.TagItem();
            tagItem.isAddButton = true;
            tagItem.iconRes = R.drawable.skincondition_add_icon;
            selectedTags.add(tagItem);
        }

        tagGroup.setTags(selectedTags);
    }

    public void setISkinTagsResultView(TagsResultListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the remark in the model item, when the model has items, and in the view tag.
     */
    public void setRemark(String remark) {
        if (model != null && model.items != null && model.items.size() > 0) {
            model.items.get(indexOfItem("TagsAndRemark")).remark = remark;
        }
        // A null or empty remark shows a placeholder in a lighter colour and resets the tag to
        // empty, so the next row click calls onRemarkAdd.
        if (!TextUtils.isEmpty(remark)) {
            remarkView.setTag(remark);
            remarkView.setText(remark);
            remarkView.setTextColor(getResources().getColor(R.color.color_646464));
        } else {
            remarkView.setTag("");
            remarkView.setText("添加备注");
            remarkView.setTextColor(getResources().getColor(R.color.color_b4b4b4));
        }
    }
}
