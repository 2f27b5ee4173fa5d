/*
 * A settings panel for a skin record, holding a skin switch, a remark row, a chip group of tags
 * with a trailing add entry, a period switch and sleep and bite status views. bindData keeps the
 * given SkinTagModel and fills the children from its "TagsAndRemark" and "InMenses" items. Later
 * calls (switch toggles, addTag, removeTagByUid, setRemark) change both the chips and that same
 * model item in place. User actions leave through RecordListener, and the sleep and bite views
 * report through the PictureActionCallback methods into the same onTagOn/onTagOff. addTag,
 * removeTagByUid, setRemark and updateTagName do nothing until bindData has stored a model.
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

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.checkmodule.model.SkinTagModel;
import org.c2h4.afei.beauty.checkmodule.model.TagModel;

public class TagManagerRecordView extends TagParentView implements PictureActionCallback {
    private Context context;
    private LinearLayout remarkLayout;
    private TextView remarkText;
    private TagSkinSwitchButtonView skinSwitchButton;
    private TagSkinSwitchButtonView periodSwitchButton;
    private LinearLayout statusLayout;
    private TagGroup tagGroup;
    /**
     * Assigned by bindData and never copied, so displayStatus, remark and added options written
     * here land in the caller's object.
     */
    private SkinTagModel skinTagModel;
    private TagSkinSleepStatusView sleepStatusView;
    private TagSkinBiteStatusView biteStatusView;
    private RecordListener listener;

    public TagManagerRecordView(Context context) {
        this(context,null);
    }

    public TagManagerRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Linear search by item type that returns 0 when nothing matches, so callers silently get the
     * first item. For example, with item types ["Sleep", "TagsAndRemark"], "TagsAndRemark" gives 1
     * and "InMenses" gives 0. skinTagModel, its items and each item's type must be non-null.
     */
    private int indexOfTag(String type) {
        for (int i = 0;i < skinTagModel.items.size(); i ++){
            if (skinTagModel.items.get(i).type.equals(type)){
                return i;
            }
        }
        return 0;
    }

    /**
     * Inflates the layout once and adds it as this view's child. The listeners check `listener`
     * when they fire rather than here, so setListener may be called after construction.
     */
    private void initView(){
        View root = LayoutInflater.from(context).inflate(R.layout.tag_skin_manager_layout, null);
        skinSwitchButton = root.findViewById(R.id.switch_button);
        remarkLayout = root.findViewById(R.id.ll_remark);
        remarkText = root.findViewById(R.id.tv_remark);
        statusLayout = root.findViewById(R.id.ll_status);
        tagGroup = root.findViewById(R.id.manager_tag);
        periodSwitchButton = root.findViewById(R.id.period_switch_button);
        sleepStatusView = root.findViewById(R.id.sleep_view);
        biteStatusView = root.findViewById(R.id.bite_view);
        remarkLayout.setOnClickListener(this::onRemarkClick);
        skinSwitchButton.setISkinSwitchListener(new TagSkinSwitchButtonView.SwitchListener() {
            @Override
            public void onSwitchOff(boolean isManual) {
                // Nothing happens until bindData has stored a model with items. The item is marked
                // hidden and dimmed before the listener hears of it.
                if (listener != null && skinTagModel != null && skinTagModel.items != null && skinTagModel.items.size() > 0){
                    int index = indexOfTag("TagsAndRemark");
                    skinTagModel.items.get(index).displayStatus = false;
                    setAlpha(false);
                    listener.onTagOff(skinTagModel.items.get(index).type,isManual);
                }
            }

            @Override
            public void onSwitchOn(boolean isManual) {
                if (listener != null && skinTagModel != null && skinTagModel.items != null && skinTagModel.items.size() > 0){
                    int index = indexOfTag("TagsAndRemark");
                    skinTagModel.items.get(index).displayStatus = true;
                    // The listener is told before setAlpha(true), which also calls turnOnSilently
                    // on this same button.
                    listener.onTagOn(skinTagModel.items.get(index).type,isManual);
                    setAlpha(true);
                }
            }
        });
        tagGroup.setIEndListener(new TagGroup.TagGroupEndListener() {
            @Override
            public void onTagDelete(View view) {

            }

            @Override
            public void onAddClick() {
                // Add taps are dropped while the skin switch is off, so a dimmed group cannot open
                // the custom-tag flow.
                if (listener != null && skinSwitchButton.isOn()){
                    listener.onAddCustomTag();
                }
            }
        });
        periodSwitchButton.setISkinSwitchListener(new TagSkinSwitchButtonView.SwitchListener() {
            @Override
            public void onSwitchOff(boolean isManual) {
                // The period switch only forwards the fixed type "InMenses". Unlike the skin
                // switch, it writes nothing into the model.
                if (listener != null){
                    listener.onTagOff("InMenses",isManual);
                }
            }

            @Override
            public void onSwitchOn(boolean isManual) {
                if (listener != null){
                    listener.onTagOn("InMenses",isManual);
                }
            }
        });
        // The sleep and bite views call back into notifyShow and notifyHide below.
        biteStatusView.setSwichListener(this);
        sleepStatusView.setSwichListener(this);
        addView(root);
    }
    /**
     * Remark taps are ignored while the skin switch is off. The value passed on comes from the
     * view's tag, not its text, so placeholder text is never sent; when no String tag is set, ""
     * is sent.
     */
    private void onRemarkClick(View view) {
        if (!isSkinSwitchOn()) return;
        if (listener != null){
            String string = "";
            if (remarkText.getTag() instanceof String){
                string = (String) remarkText.getTag();
            }
            listener.onRemarkChanged(string);
        }
    }

    /**
     * Builds one chip per option, enabled only when `manager` (the item's displayStatus) is true.
     * An add entry is appended while the option count is below tagCountLimit. For example, 3 tags
     * with a limit of 5 give 4 entries. When tags is null, the group is cleared and gets no add
     * entry.
     */
    private void setupTagGroup(SkinTagModel.SkinTagItem tagModel, boolean manager) {
        List<TagGroup.TagItem> ones = new ArrayList<>();
        if (tagModel.tags != null && tagModel.tags.size() > 0){
            for (SkinTagModel.SkinTagItem.SkinTagOption tag : tagModel.tags){
                TagGroup.TagItem tagItem1 = new TagGroup.TagItem();
                tagItem1.text = tag.name;
                tagItem1.textColor = R.color.color_646464;
                tagItem1.strokeColor = R.color.white_status_bar;
                tagItem1.backgroundRes = R.drawable.tag_manager_record_bg;
                tagItem1.uid = tag.uid;
                tagItem1.selected = tag.selected;
                if (manager){
                    tagItem1.enabled = true;
                }else {
                    tagItem1.enabled = false;
                }
                ones.add(tagItem1);
            }
        }
        if (tagModel.tags != null && (tagModel.tags.size() < tagModel.tagCountLimit)){
            TagGroup.TagItem tagItem = new TagGroup.TagItem();
            tagItem.isAddButton = true;
            tagItem.iconRes = R.drawable.icon_customlabel_add;
            ones.add(tagItem);
        }
        tagGroup.setTags(ones);
    }

    public boolean isSkinSwitchOn(){
        return skinSwitchButton.isOn();
    }

    public boolean isPeriodSwitchOn(){
        return periodSwitchButton.isOn();
    }

    public boolean isSleepSelected(){
        return sleepStatusView.canSelect();
    }

    public boolean isBiteSelected(){
        return biteStatusView.canSelect();
    }

    public int getSleepUid() {
        return sleepStatusView.getSelectUid();
    }

    public int getBiteUid() {
        return biteStatusView.getSelectUid();
    }

    public int getSelectSleepType() {
        return sleepStatusView.getSelectType();
    }

    public int getSelectBiteType() {
        return biteStatusView.getSelectType();
    }

    /**
     * Collects only chip children whose item uid is positive and that are selected; the uid > 0
     * test keeps entries without a real uid out. An empty group gives a new empty list.
     */
    public List<Integer> getTagUidList(){
        if (tagGroup.getChildCount() > 0){
            List<Integer> uids = new ArrayList<>();
            for (int i = 0; i < tagGroup.getChildCount(); i ++){
                if (tagGroup.getChildAt(i) instanceof TagGroup.TagChipView){
                    TagGroup.TagChipView tag = (TagGroup.TagChipView) tagGroup.getChildAt(i);
                    if (tag.getTagItem() != null){
                        if (tag.getTagItem().uid > 0 && tag.isSelected()){
                            uids.add(tag.getTagItem().uid);
                        }
                    }
                }
            }
            return uids;
        }
        return new ArrayList<>();
    }

    public void setListener(RecordListener listener) {
        this.listener = listener;
    }

    public int getNowHeight(){
        return getMeasureHeightIng();
    }

    /**
     * Read from the tag set by setRemark, so an empty remark returns "" rather than the
     * placeholder text.
     */
    public String getRemark(){
        if (remarkText.getTag() instanceof String){
            return remarkText.getTag().toString();
        }
        return "";
    }

    /**
     * Requires bindData to have run and a non-blank name; model.bean.name must be non-null for
     * trim(). The new chip's enabled state follows the skin switch at the moment of the call.
     */
    public void addTag(TagModel model){
         if (model != null && model.bean != null && skinTagModel != null){
             LogUtils.dTag("devlog", "addTag");
             if (TextUtils.isEmpty(model.bean.name.trim())) return;
             TagGroup.TagItem tagItem = new TagGroup.TagItem(model.bean.name, R.color.color_646464, R.drawable.tag_manager_record_bg);
             tagItem.uid = model.bean.uid;
             tagItem.strokeColor = R.color.white_status_bar;
             if (skinSwitchButton.isOn()) {
                 tagItem.enabled = true;
             }else {
                 tagItem.enabled = false;
             }
             int count = tagGroup.getChildCount();
             // 移除末尾的加号，防止增加后一直存在加号
             if (count > 0 && count <= 20){
                 tagGroup.removeViewAt(count-1);
             }
             tagGroup.addTagItem(tagItem);

             // The option is stored unselected so the model's tag list grows along with the chips.
             int index = indexOfTag("TagsAndRemark");
             if (skinTagModel.items != null && skinTagModel.items.size() > 0 && skinTagModel.items.get(index) != null){
                 SkinTagModel.SkinTagItem.SkinTagOption option = new SkinTagModel.SkinTagItem.SkinTagOption();
                 option.selected = false;
                 option.name = model.bean.name;
                 option.tagType = model.bean.tagType;
                 option.uid = model.bean.uid;
                 skinTagModel.items.get(index).addTag(option);
             }
             // 增加完是否超过限制，加号按钮
             if (skinTagModel.items != null && skinTagModel.items.size() > 0 && skinTagModel.items.get(index) != null) {
                 if (tagGroup.getChildCount() < skinTagModel.items.get(index).tagCountLimit) {
                     TagGroup.TagItem tagItem1 = new TagGroup.TagItem();
                     tagItem1.isAddButton = true;
                     tagItem1.iconRes = R.drawable.icon_customlabel_add;
                     tagGroup.addTagItem(tagItem1);
                 }
             }
         }
    }

    /**
     * Removes chips whose uid matches, then restores the add entry if the count is under the
     * limit. Non-positive uids and an unbound model are ignored.
     */
    public void removeTagByUid(int uid){
        if (skinTagModel != null && uid > 0 && tagGroup.getChildCount() > 0){
            for (int i = 0; i < tagGroup.getChildCount(); i ++){
                if (tagGroup.getChildAt(i) instanceof TagGroup.TagChipView){
                    TagGroup.TagChipView tag = (TagGroup.TagChipView) tagGroup.getChildAt(i);
                    if (tag.getTagItem() != null){
                        if (tag.getTagItem().uid == uid){
                            tagGroup.removeView(tag);
                        }
                    }
                }
            }
            // 删除完是否低于限制，加号按钮
            int index = indexOfTag("TagsAndRemark");
            if (skinTagModel.items != null && skinTagModel.items.size() > 0 && skinTagModel.items.get(index) != null) {
                if (tagGroup.getChildCount() < skinTagModel.items.get(index).tagCountLimit) {
                    // The add entry is appended only when the last child is not an ImageView,
                    // which keeps the plus from being doubled. If the group is now empty,
                    // getChildAt(-1) returns null, the instanceof test fails, and a plus is added.
                    if (!(tagGroup.getChildAt(tagGroup.getChildCount()-1) instanceof ImageView)){
                        TagGroup.TagItem tagItem1 = new TagGroup.TagItem();
                        tagItem1.isAddButton = true;
                        tagItem1.iconRes = R.drawable.icon_customlabel_add;
                        tagGroup.addTagItem(tagItem1);
                    }
                }
            }
        }
    }

    /**
     * A null or empty model skips all binding, but the sleep and bite dimming and the measurement
     * below still run. Switches are only turned on here, via turnOnSilently, and never switched
     * off.
     */
    public void bindData(SkinTagModel skinTagModel){
        if (skinTagModel != null && skinTagModel.items != null && skinTagModel.items.size() > 0){
            this.skinTagModel = skinTagModel;
            sleepStatusView.bindModel(skinTagModel,true);
            biteStatusView.bindModel(skinTagModel,true);
            SkinTagModel.SkinTagItem manager = skinTagModel.items.get(indexOfTag("TagsAndRemark"));
            if (manager != null){
                if (manager.displayStatus){
                    statusLayout.setAlpha(1);
                    skinSwitchButton.turnOnSilently();
                }else {
                    statusLayout.setAlpha(0.25f);
                }
                // This runs after this.skinTagModel is set, so setRemark also writes the remark
                // back into the item.
                setRemark(manager.remark);
                setupTagGroup(manager,manager.displayStatus);
            }
            // If no "InMenses" item exists, indexOfTag falls back to item 0, which the type check skips.
            SkinTagModel.SkinTagItem period = skinTagModel.items.get(indexOfTag("InMenses"));
            if (period != null && "InMenses".equals(period.type)){
                if (period.displayStatus){
                    periodSwitchButton.turnOnSilently();
                }
            }
        }
        // The sleep and bite views are dimmed to 0.25 when canSelect() is false, whether or not a
        // model was bound.
        if (!isSleepSelected()){
            sleepStatusView.setAlphaCustom(0.25f);
        }
        if (!isBiteSelected()){
            biteStatusView.setAlphaCustom(0.25f);
        }
        // Measurement runs last, after every child has its content, so the measured height
        // reflects the bound data.
        measureContent(this);
    }

    /**
     * The real remark is kept as the TextView's tag. An empty or null remark shows grey
     * placeholder text and sets the tag to "", which getRemark and onRemarkClick then read as
     * empty.
     */
    public void setRemark(String remark){
        if (skinTagModel == null) return;
        int index = indexOfTag("TagsAndRemark");
        if (skinTagModel.items != null && skinTagModel.items.size() > 0 && skinTagModel.items.get(index) != null) {
            skinTagModel.items.get(index).remark = remark;
        }
        if (!TextUtils.isEmpty(remark)){
            remarkText.setTag(remark);
            remarkText.setText(remark);
            remarkText.setTextColor(getResources().getColor(R.color.color_646464));
        }else {
            remarkText.setTag("");
            remarkText.setText("添加备注");
            remarkText.setTextColor(getResources().getColor(R.color.color_b4b4b4));
        }
    }

    /**
     * On, the status layout goes to alpha 1 and the switch is set on silently; off, it goes to
     * 0.25. Each chip's TagItem.enabled is set to match. Add entries are also TagChipViews only if
     * TagGroup makes them so.
     */
    private void setAlpha(boolean isOn){
        if (isOn){
            statusLayout.setAlpha(1);
            skinSwitchButton.turnOnSilently();
        }else {
            statusLayout.setAlpha(0.25f);
        }
        if (tagGroup.getChildCount() > 0){
            for (int i = 0; i < tagGroup.getChildCount(); i ++){
                if (tagGroup.getChildAt(i) instanceof TagGroup.TagChipView){
                    TagGroup.TagChipView tagChipView = (TagGroup.TagChipView) tagGroup.getChildAt(i);
                    if (tagChipView.getTagItem() != null){
                        if (isOn){
                            tagChipView.getTagItem().enabled = true;
                        }else {
                            tagChipView.getTagItem().enabled = false;
                        }
                    }
                }
            }
        }
    }

    /**
     * Renames only the first chip whose uid matches, then returns. Blank names are ignored.
     */
    public void updateTagName(TagModel model){
        if (model != null && model.bean != null && skinTagModel != null){
            if (TextUtils.isEmpty(model.bean.name.trim())) return;
            if (tagGroup.getChildCount() > 0){
                for (int i = 0; i < tagGroup.getChildCount(); i ++){
                    if (tagGroup.getChildAt(i) instanceof TagGroup.TagChipView){
                        TagGroup.TagChipView tag = (TagGroup.TagChipView) tagGroup.getChildAt(i);
                        if (tag.getTagItem() != null){
                            if (tag.getTagItem().uid == model.bean.uid){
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
     * Called by the sleep and bite views; the type they pass goes straight to the listener.
     */
    @Override
    public void notifyShow(String type, boolean isManual) {
        if (listener != null){
            listener.onTagOn(type,isManual);
        }
    }

    @Override
    public void notifyHide(String type, boolean isManual) {
        if (listener != null){
            listener.onTagOff(type,isManual);
        }
    }

    /**
     * isManual is passed through unchanged from the switch or status view that fired.
     */
    public interface RecordListener {
        void onAddCustomTag();
        void onTagOn(String type, boolean isManual);
        void onTagOff(String type, boolean isManual);
        void onRemarkChanged(String string);

    }

}
