/*
 * A view that splits the options of the "TagsAndRemark" item into two chip groups. Options with
 * tagType 100 go to a fixed, disabled default group; all others go to a custom group of removable
 * chips, followed by an add entry while the count is under tagCountLimit. When the custom group is
 * full, a hint shows the limit. bindData stores the model and builds both groups, or hides the
 * whole view when there is nothing to show. addCustomTag, removeCustomTag and updateTagName then
 * adjust the custom group. Delete and add taps are only forwarded to TagManagerTagListener, so a
 * deleted chip stays until removeCustomTag is called.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.checkmodule.model.SkinTagModel;
import org.c2h4.afei.beauty.checkmodule.model.TagModel;

public class TagManagerTagView extends TagParentView {
    private Context context;
    private TagGroup defaultTagGroup;
    private TagGroup customTagGroup;
    private SkinTagModel tagModel;
    private TagManagerTagListener listener;
    private TextView hintText;

    public TagManagerTagView(Context context) {
        super(context, null);
        this.context = context;
        initView();
    }

    public TagManagerTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Returns the item whose type matches, or the first item when none does. With no bound model
     * it returns a new empty item instead of null.
     */
    private SkinTagModel.SkinTagItem findTagItem(String type) {
        if (tagModel != null && tagModel.items != null && tagModel.items.size() > 0) {
            for (int i = 0; i < tagModel.items.size(); i++) {
                if (tagModel.items.get(i).type.equals(type)) {
                    return tagModel.items.get(i);
                }
            }
            return tagModel.items.get(0);
        }
        return new SkinTagModel.SkinTagItem();
    }

    private void initView() {
        View root = LayoutInflater.from(context).inflate(R.layout.tag_manager_tag_layout, null);
        defaultTagGroup = root.findViewById(R.id.tag_group_default);
        customTagGroup = root.findViewById(R.id.tag_group_custom);
        hintText = root.findViewById(R.id.tv_hint);
        // Only the custom group gets a listener; the default group's chips are disabled and report
        // nothing.
        customTagGroup.setIEndListener(new TagGroup.TagGroupEndListener() {
            @Override
            public void onTagDelete(View view) {
                // The delete callback's view is cast directly, so it must be a TagChipView.
                TagGroup.TagChipView tag = (TagGroup.TagChipView) view;
                if (listener != null && tag.getTagItem() != null) {
                    listener.onTagDelete(tag.getTagItem().text, tag.getTagItem().uid);
                }
            }

            @Override
            public void onAddClick() {
                if (listener != null) listener.onAddClick();
            }
        });
        addView(root);
    }

    public int getNowHeight() {
        return getMeasureHeightIng();
    }

    /**
     * Requires bindData to have run and a non-blank, non-null name. The chip is added enabled and
     * removable, with the custom icon.
     */
    public void addCustomTag(TagModel model) {
        if (model != null && model.bean != null && tagModel != null) {
            LogUtils.dTag("devlog", "addTag");
            if (TextUtils.isEmpty(model.bean.name.trim())) return;
            TagGroup.TagItem tagItem = new TagGroup.TagItem(model.bean.name, R.color.color_646464, R.drawable.tag_manager_record_bg);
            tagItem.uid = model.bean.uid;
            tagItem.enabled = true;
            tagItem.removable = true;
            tagItem.customIconRes = R.drawable.customlabel_icon;
            int count = customTagGroup.getChildCount();
            // 移除末尾的加号，防止增加后一直存在加号
            if (count > 0) {
                // Only a trailing ImageView is removed, so the new chip lands where the add entry
                // was.
                if (customTagGroup.getChildAt(count - 1) instanceof ImageView) {
                    customTagGroup.removeViewAt(count - 1);
                }
            }
            customTagGroup.addTagItem(tagItem);
            SkinTagModel.SkinTagItem manager = findTagItem("TagsAndRemark");
            if (tagModel.items != null && tagModel.items.size() > 0 && manager != null) {
                SkinTagModel.SkinTagItem.SkinTagOption option = new SkinTagModel.SkinTagItem.SkinTagOption();
                option.selected = false;
                option.name = model.bean.name;
                option.tagType = model.bean.tagType;
                option.uid = model.bean.uid;
                // The option is appended to the item found by findTagItem.
                manager.addTag(option);
            }
            // 增加完是否超过限制，加号按钮
            if (tagModel.items != null && tagModel.items.size() > 0 && manager != null) {
                // For example, with a limit of 3, [A, +] becomes [A, B, +] and the hint is hidden.
                // [A, B, +] becomes [A, B, C] with no plus, and the hint shows "3".
                if (customTagGroup.getChildCount() < manager.tagCountLimit) {
                    TagGroup.TagItem tagItem1 = new TagGroup.TagItem();
                    tagItem1.isAddButton = true;
                    tagItem1.iconRes = R.drawable.icon_customlabel_add;
                    customTagGroup.addTagItem(tagItem1);
                }
            }
            // A trailing ImageView means the add entry is present, so the limit hint is hidden;
            // otherwise the limit was reached and the hint shows the limit.
            if (customTagGroup.getChildCount() > 0) {
                if (customTagGroup.getChildAt(customTagGroup.getChildCount() - 1) instanceof ImageView) {
                    hintText.setVisibility(GONE);
                } else {
                    hintText.setVisibility(VISIBLE);
                    if (tagModel.items != null && tagModel.items.size() > 0 && manager != null) {
                        setContent(manager.tagCountLimit);
                    }
                }
            } else {
                hintText.setVisibility(VISIBLE);
                if (tagModel.items != null && tagModel.items.size() > 0 && manager != null) {
                    setContent(manager.tagCountLimit);
                }
            }
        }
    }

    /**
     * Removes chips with a matching uid, then re-adds the add entry when under the limit. Both
     * branches hide the hint, since a removal frees a slot. Non-positive uids are ignored.
     */
    public void removeCustomTag(int uid) {
        if (tagModel != null && uid > 0 && customTagGroup.getChildCount() > 0) {
            for (int i = 0; i < customTagGroup.getChildCount(); i++) {
                if (customTagGroup.getChildAt(i) instanceof TagGroup.TagChipView) {
                    TagGroup.TagChipView tag = (TagGroup.TagChipView) customTagGroup.getChildAt(i);
                    if (tag.getTagItem() != null) {
                        if (tag.getTagItem().uid == uid) {
                            customTagGroup.removeView(tag);
                        }
                    }
                }
            }
            // 删除完是否低于限制，加号按钮
            SkinTagModel.SkinTagItem manager = findTagItem("TagsAndRemark");
            if (tagModel.items != null && tagModel.items.size() > 0 && manager != null) {
                if (customTagGroup.getChildCount() < manager.tagCountLimit) {
                    // When the group has become empty, getChildAt(-1) returns null, so the
                    // instanceof test fails and a plus is appended.
                    if (!(customTagGroup.getChildAt(customTagGroup.getChildCount() - 1) instanceof ImageView)) {
                        TagGroup.TagItem tagItem1 = new TagGroup.TagItem();
                        tagItem1.isAddButton = true;
                        tagItem1.iconRes = R.drawable.icon_customlabel_add;
                        customTagGroup.addTagItem(tagItem1);
                        hintText.setVisibility(GONE);
                    } else {
                        hintText.setVisibility(GONE);
                    }
                }
            }
        }
    }

    /**
     * Looks only in the custom group and renames the first chip with a matching uid.
     */
    public void updateTagName(TagModel model) {
        if (model != null && model.bean != null && tagModel != null) {
            if (TextUtils.isEmpty(model.bean.name.trim())) return;
            if (customTagGroup.getChildCount() > 0) {
                for (int i = 0; i < customTagGroup.getChildCount(); i++) {
                    if (customTagGroup.getChildAt(i) instanceof TagGroup.TagChipView) {
                        TagGroup.TagChipView tag = (TagGroup.TagChipView) customTagGroup.getChildAt(i);
                        if (tag.getTagItem() != null) {
                            if (tag.getTagItem().uid == model.bean.uid) {
                                tag.setTagName(model.bean.name);
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The view hides itself when the model is null or empty, or when the item has no options;
     * measureContent then runs only in the shown case.
     */
    public void bindData(SkinTagModel skinTagModel) {
        if (skinTagModel != null && skinTagModel.items != null && skinTagModel.items.size() != 0) {
            this.tagModel = skinTagModel;
            SkinTagModel.SkinTagItem manager = findTagItem("TagsAndRemark");
            List<SkinTagModel.SkinTagItem.SkinTagOption> tags = manager.tags;
            if (tags != null && tags.size() > 0) {
                List<TagGroup.TagItem> defaultTags = new ArrayList<>();
                List<TagGroup.TagItem> customTags = new ArrayList<>();
                for (SkinTagModel.SkinTagItem.SkinTagOption tag : tags) {
                    TagGroup.TagItem tagItem1 = new TagGroup.TagItem(tag.name, R.color.color_646464, R.drawable.tag_manager_record_bg);
                    tagItem1.uid = tag.uid;
                    // 默认标签
                    if (tag.tagType == 100) {
                        tagItem1.enabled = false;
                        defaultTags.add(tagItem1);
                    } else {
                        // 自定义标签
                        tagItem1.enabled = true;
                        tagItem1.removable = true;
                        tagItem1.customIconRes = R.drawable.customlabel_icon;
                        customTags.add(tagItem1);
                    }
                }
                defaultTagGroup.setTags(defaultTags);
                // Only the custom chips count toward the limit, checked before the plus is added.
                // For example, 5 custom tags with a limit of 5 give no plus and a hint reading 5.
                if ((customTags.size() < manager.tagCountLimit)) {
                    TagGroup.TagItem tagItem = new TagGroup.TagItem();
                    tagItem.isAddButton = true;
                    tagItem.iconRes = R.drawable.icon_customlabel_add;
                    customTags.add(tagItem);
                    hintText.setVisibility(GONE);
                } else {
                    hintText.setVisibility(VISIBLE);
                    setContent(manager.tagCountLimit);
                }
                customTagGroup.setTags(customTags);
                measureContent(this);
            } else {
                setVisibility(GONE);
            }
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Puts the limit number into the hint's limit message.
     */
    private void setContent(int tagCountLimit) {
        hintText.setText("最多添加" + tagCountLimit + "个自定义标签，如需继续添加请删除其他标签");
    }

    public void setITagManagerTagView(TagManagerTagListener listener) {
        this.listener = listener;
    }

    public interface TagManagerTagListener {
        void onTagDelete(String name, int uid);

        void onAddClick();
    }
}
