/*
 * Shows a four-option, single-choice picker for the "Sleep" tag group, with an on/off switch that
 * controls whether a choice can be made. bindModel takes the first item whose type is "Sleep" and
 * calls updateItems, which caches its four tags as option1..option4 and passes each to bindItem
 * with its text and image views. Row taps go through setStatusLayout to setSelectByType, and only
 * when canSelect allows it. Switch changes write displayStatus back to the group, rebind through
 * updateItems, and report to switchListener under "Sleep". The choice is held twice, in the views'
 * selected flags and in each option's selected field, and setSelectByType updates both.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.checkmodule.model.SkinTagModel;

public class TagSkinSleepStatusView extends TagSelectParentView {

    /**
     * Its on state is the main input to canSelect; a hidden switch makes the view selectable by
     * visibility instead.
     */
    private TagSkinSwitchButtonView switchButton;
    private LinearLayout llSleepOne;
    private LinearLayout llSleepTwo;
    private LinearLayout llSleepThree;
    private LinearLayout llSleepFour;

    private ImageView ivSleepOne;
    private ImageView ivSleepTwo;
    private ImageView ivSleepThree;
    private ImageView ivSleepFour;

    private TextView tvSleepOne;
    private TextView tvSleepTwo;
    private TextView tvSleepThree;
    private TextView tvSleepFour;

    private LinearLayout llSleepView;

    private SkinTagModel.SkinTagItem sleepGroup;

    /**
     * These are cached from sleepGroup.tags by updateItems and stay null until a group with
     * exactly four tags is bound; setSelectByType and getSelectUid read them.
     */
    SkinTagModel.SkinTagItem.SkinTagOption option1;
    SkinTagModel.SkinTagItem.SkinTagOption option2;
    SkinTagModel.SkinTagItem.SkinTagOption option3;
    SkinTagModel.SkinTagItem.SkinTagOption option4;

    public TagSkinSleepStatusView(Context context) {
        super(context);
    }

    public TagSkinSleepStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each row handler maps its row to a fixed type number, 1 to 4 from top to bottom.
     */
    private void onOneClick(View view) {
        setStatusLayout(1);
    }

    private void onTwoClick(View view) {
        setStatusLayout(2);
    }

    private void onThreeClick(View view) {
        setStatusLayout(3);
    }

    private void onFourClick(View view) {
        setStatusLayout(4);
    }

    /**
     * Does nothing unless a group is bound and it has exactly four tags, so a group with three or
     * five tags leaves the options and rows as they were.
     */
    private void updateItems() {
        if (null != sleepGroup) {
            if (null != sleepGroup.tags && sleepGroup.tags.size() == 4) {
                allowSelect = sleepGroup.displayStatus;
                this.option1 = sleepGroup.tags.get(0);
                this.option2 = sleepGroup.tags.get(1);
                this.option3 = sleepGroup.tags.get(2);
                this.option4 = sleepGroup.tags.get(3);
                if (null != this.option1) {
                    this.bindItem(this.option1.uid, this.option1.displayName, this.option1.selected, tvSleepOne, ivSleepOne);
                }
                if (null != this.option2) {
                    this.bindItem(this.option2.uid, this.option2.displayName, this.option2.selected, tvSleepTwo, ivSleepTwo);
                }
                if (null != this.option3) {
                    this.bindItem(this.option3.uid, this.option3.displayName, this.option3.selected, tvSleepThree, ivSleepThree);
                }
                if (null != this.option4) {
                    this.bindItem(this.option4.uid, this.option4.displayName, this.option4.selected, tvSleepFour, ivSleepFour);
                }
                // nothing selected yet: fall back to the group's default uid
                if (!tvSleepOne.isSelected() && !tvSleepTwo.isSelected() && !tvSleepThree.isSelected() && !tvSleepFour.isSelected()) {
                    // For example, with defaultUid 7 and option3.uid 7, only row three is bound as
                    // selected and the other three as unselected.
                    if (null != this.option1) {
                        this.bindItem(this.option1.uid, this.option1.displayName, sleepGroup.defaultUid == option1.uid, tvSleepOne, ivSleepOne);
                    }
                    if (null != this.option2) {
                        this.bindItem(this.option2.uid, this.option2.displayName, sleepGroup.defaultUid == option2.uid, tvSleepTwo, ivSleepTwo);
                    }
                    if (null != this.option3) {
                        this.bindItem(this.option3.uid, this.option3.displayName, sleepGroup.defaultUid == option3.uid, tvSleepThree, ivSleepThree);
                    }
                    if (null != this.option4) {
                        this.bindItem(this.option4.uid, this.option4.displayName, sleepGroup.defaultUid == option4.uid, tvSleepFour, ivSleepFour);
                    }
                }
                // Only turns the switch on, never off, and turnOnSilently acts once per switch
                // instance, so later rebinds cannot turn it back on.
                if (allowSelect) {
                    switchButton.turnOnSilently();
                }
            }
        }
    }

    /**
     * Taps are ignored while canSelect is false, so a switched-off picker keeps its current
     * choice.
     */
    private void setStatusLayout(int type) {
        if (!canSelect()) {
            return;
        }
        setSelectByType(type);
    }

    @Override
    protected void initViews() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.tag_skin_sleep_status_layout, null);
        switchButton = rootView.findViewById(R.id.sleep_switch_button);
        llSleepOne = rootView.findViewById(R.id.ll_sleep_one);
        llSleepTwo = rootView.findViewById(R.id.ll_sleep_two);
        llSleepFour = rootView.findViewById(R.id.ll_sleep_four);
        llSleepThree = rootView.findViewById(R.id.ll_sleep_three);

        ivSleepOne = rootView.findViewById(R.id.iv_sleep_one);
        ivSleepTwo = rootView.findViewById(R.id.iv_sleep_two);
        ivSleepThree = rootView.findViewById(R.id.iv_sleep_three);
        ivSleepFour = rootView.findViewById(R.id.iv_sleep_four);

        tvSleepOne = rootView.findViewById(R.id.tv_sleep_one);
        tvSleepTwo = rootView.findViewById(R.id.tv_sleep_two);
        tvSleepThree = rootView.findViewById(R.id.tv_sleep_three);
        tvSleepFour = rootView.findViewById(R.id.tv_sleep_four);

        llSleepView = rootView.findViewById(R.id.ll_sleep_view);
        addView(rootView);
    }

    @Override
    protected void bindListeners() {

        llSleepOne.setOnClickListener(TagSkinSleepStatusView.this::onOneClick);
        llSleepTwo.setOnClickListener(TagSkinSleepStatusView.this::onTwoClick);
        llSleepThree.setOnClickListener(TagSkinSleepStatusView.this::onThreeClick);
        llSleepFour.setOnClickListener(TagSkinSleepStatusView.this::onFourClick);

        switchButton.setISkinSwitchListener(new TagSkinSwitchButtonView.SwitchListener() {
            @Override
            public void onSwitchOff(boolean stat) {
                // displayStatus is written before updateItems so that allowSelect, which
                // updateItems copies from it, matches the new switch state.
                llSleepView.setAlpha(0.25f);
                if (null != sleepGroup) {
                    sleepGroup.displayStatus = false;
                }
                updateItems();
                if (null != switchListener) {
                    switchListener.notifyHide("Sleep", stat);
                }
            }

            @Override
            public void onSwitchOn(boolean stat) {
                llSleepView.setAlpha(1.0f);
                if (null != sleepGroup) {
                    sleepGroup.displayStatus = true;
                }
                updateItems();
                if (null != switchListener) {
                    switchListener.notifyShow("Sleep", stat);
                }
            }
        });

    }

    /**
     * Rows are checked top to bottom, and 4 is also returned when no row is selected at all.
     */
    public int getSelectType() {
        if (tvSleepOne.isSelected()) {
            return 1;
        } else if (tvSleepTwo.isSelected()) {
            return 2;
        } else if (tvSleepThree.isSelected()) {
            return 3;
        }
        return 4;
    }

    // 获取选中的首选项Uid，没有选中首选项返回默认
    public int getSelectUid() {
        // Requires the selected row's text view tag to hold an Integer uid, because the cast
        // unboxes it.
        if (tvSleepOne.isSelected()) {
            return (int) tvSleepOne.getTag();
        } else if (tvSleepTwo.isSelected()) {
            return (int) tvSleepTwo.getTag();
        } else if (tvSleepThree.isSelected()) {
            return (int) tvSleepThree.getTag();
        } else if (tvSleepFour.isSelected()) {
            return (int) tvSleepFour.getTag();
        }
        // With no row selected, the options' own selected flags are tried in order, then the group
        // default while selecting is allowed, and -1 is returned otherwise.
        if (null != this.option1 && this.option1.selected) {
            return option1.uid;
        }
        if (null != this.option2 && this.option2.selected) {
            return option2.uid;
        }
        if (null != this.option3 && this.option3.selected) {
            return option3.uid;
        }
        if (null != this.option4 && this.option4.selected) {
            return option4.uid;
        }
        if (null != sleepGroup && canSelect()) {
            return sleepGroup.defaultUid;
        }
        return -1;
    }


    /**
     * For example, with the switch hidden by bindModel(model, false) and this view visible,
     * selection is allowed even though the switch was never turned on.
     */
    public boolean canSelect() {
        return switchButton.isOn() || (switchButton.getVisibility() != View.VISIBLE && getVisibility() == View.VISIBLE);
    }

    /**
     * The switch is hidden before the model checks, so it is hidden even when the model is empty;
     * if no group has type "Sleep", sleepGroup keeps its previous value.
     */
    public void bindModel(SkinTagModel sleepModel, boolean showCloseBtn) {
        if (!showCloseBtn) {
            switchButton.setVisibility(GONE);
        }
        if (null == sleepModel || null == sleepModel.items || sleepModel.items.size() == 0) {
            return;
        }
        for (SkinTagModel.SkinTagItem group : sleepModel.items) {
            // Each group needs a non-null type here, since equals is called on it.
            if (group.type.equals("Sleep")) {
                sleepGroup = group;
                break;
            }
        }
        updateItems();
    }

    public void setAlphaCustom(float alpha) {
        llSleepView.setAlpha(alpha);
    }

    /**
     * A type outside 1 to 4, such as 0, clears every row and every option flag.
     */
    public void setSelectByType(int type) {
        ivSleepOne.setSelected(type == 1);
        tvSleepOne.setSelected(type == 1);
        ivSleepTwo.setSelected(type == 2);
        tvSleepTwo.setSelected(type == 2);
        ivSleepThree.setSelected(type == 3);
        tvSleepThree.setSelected(type == 3);
        ivSleepFour.setSelected(type == 4);
        tvSleepFour.setSelected(type == 4);
        // Copies the choice into the option objects so that getSelectUid's fallback and the shared
        // model agree with the rows.
        if (null != option1) {
            option1.selected = (type == 1);
        }
        if (null != option2) {
            option2.selected = (type == 2);
        }
        if (null != option3) {
            option3.selected = (type == 3);
        }
        if (null != option4) {
            option4.selected = (type == 4);
        }

    }

}
