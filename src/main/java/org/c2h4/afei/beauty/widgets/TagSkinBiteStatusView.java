/*
 * A four-option diet selector. bindModel picks the model item whose type is "Diet", and
 * refreshItems binds its four options to text/icon pairs, falling back to the item's defaultUid
 * when none comes out selected. A TagSkinSwitchButtonView toggles whether the item is shown: its
 * callbacks fade the options, write displayStatus back to the item, rebind, and forward show or
 * hide under "Diet" to the PictureActionCallback. Taps pass through setStatusLayout, which acts
 * only when canSelect holds, and the selection is mirrored both in the views and in the options'
 * selected flags.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.checkmodule.model.SkinTagModel;

public class TagSkinBiteStatusView extends TagSelectParentView {

    private LinearLayout oneLayout;
    private LinearLayout twoLayout;
    private LinearLayout threeLayout;
    private LinearLayout fourLayout;
    private ImageView imageOne;
    private ImageView imageTwo;
    private ImageView imageThree;
    private ImageView imageFour;
    private TextView textOne;
    private TextView textTwo;
    private TextView textThree;
    private TextView textFour;
    private TagSkinSwitchButtonView switchButton;
    private LinearLayout biteLayout;
    /**
     * This initializer runs after the superclass constructor has already called initViews and
     * bindListeners; the field is still null at that point.
     */
    private SkinTagModel.SkinTagItem dietItem = null;

    SkinTagModel.SkinTagItem.SkinTagOption itemOne;
    SkinTagModel.SkinTagItem.SkinTagOption itemTwo;
    SkinTagModel.SkinTagItem.SkinTagOption itemThree;
    SkinTagModel.SkinTagItem.SkinTagOption itemFour;

    /**
     * Positions 1 to 4 correspond to tags.get(0) through tags.get(3) in refreshItems.
     */
    private void onOneClick(View v) {
        setStatusLayout(1);
    }

    private void onTwoClick(View v) {
        setStatusLayout(2);
    }

    private void onThreeClick(View v) {
        setStatusLayout(3);
    }

    private void onFourClick(View v) {
        setStatusLayout(4);
    }

    /**
     * Returns early unless the item has exactly four options; for example, a list of three leaves
     * the views as last bound.
     */
    private void refreshItems() {
        SkinTagModel.SkinTagItem item = dietItem;
        if (item == null || item.tags == null || item.tags.size() != 4) {
            return;
        }

        // allowSelect comes from displayStatus, so while the item is hidden bindItem clears every
        // highlight.
        allowSelect = item.displayStatus;

        this.itemOne = item.tags.get(0);
        this.itemTwo = item.tags.get(1);
        this.itemThree = item.tags.get(2);
        this.itemFour = item.tags.get(3);

        if (this.itemOne != null) {
            bindItem(itemOne.uid, itemOne.displayName, itemOne.selected, textOne, imageOne);
        }

        if (this.itemTwo != null) {
            bindItem(itemTwo.uid, itemTwo.displayName, itemTwo.selected, textTwo, imageTwo);
        }

        if (this.itemThree != null) {
            bindItem(itemThree.uid, itemThree.displayName, itemThree.selected, textThree, imageThree);
        }

        if (this.itemFour != null) {
            bindItem(itemFour.uid, itemFour.displayName, itemFour.selected, textFour, imageFour);
        }

        // Fallback when nothing ended up highlighted, either because no option is flagged or
        // because allowSelect is false. Each option is rebound with selected set to (uid ==
        // defaultUid). With allowSelect false this still clears everything, since bindItem ignores
        // the flag.
        if (!textOne.isSelected() && !textTwo.isSelected() && !textThree.isSelected() && !textFour.isSelected()) {
            if (this.itemOne != null) {
                bindItem(this.itemOne.uid, this.itemOne.displayName, item.defaultUid == this.itemOne.uid, textOne, imageOne);
            }

            if (this.itemTwo != null) {
                bindItem(this.itemTwo.uid, this.itemTwo.displayName, item.defaultUid == this.itemTwo.uid, textTwo, imageTwo);
            }

            if (this.itemThree != null) {
                bindItem(this.itemThree.uid, this.itemThree.displayName, item.defaultUid == this.itemThree.uid, textThree, imageThree);
            }

            if (this.itemFour != null) {
                bindItem(this.itemFour.uid, this.itemFour.displayName, item.defaultUid == this.itemFour.uid, textFour, imageFour);
            }
        }

        // Only the on state is pushed to the switch here; a hidden item leaves the switch as it
        // is.
        if (allowSelect)
            switchButton.turnOnSilently();
    }

    /**
     * Taps are dropped unless canSelect holds; otherwise the tapped position becomes the only
     * selected one.
     */
    private void setStatusLayout(int type) {
        if (!canSelect()) {
            return;
        }

        setSelectByType(type);
    }

    @Override
    protected void initViews() {

        View biteView = LayoutInflater.from(context).inflate(R.layout.tag_skin_bite_status_layout, null);

        imageOne = biteView.findViewById(R.id.iv_bite_one);
        textOne = biteView.findViewById(R.id.tv_bite_one);
        imageTwo = biteView.findViewById(R.id.iv_bite_two);
        textTwo = biteView.findViewById(R.id.tv_bite_two);
        imageThree = biteView.findViewById(R.id.iv_bite_three);
        textThree = biteView.findViewById(R.id.tv_bite_three);
        imageFour = biteView.findViewById(R.id.iv_bite_four);
        textFour = biteView.findViewById(R.id.tv_bite_four);
        oneLayout = biteView.findViewById(R.id.ll_bite_one);
        twoLayout = biteView.findViewById(R.id.ll_bite_two);
        threeLayout = biteView.findViewById(R.id.ll_bite_three);
        fourLayout = biteView.findViewById(R.id.ll_bite_four);
        biteLayout = biteView.findViewById(R.id.ll_bite_view);
        switchButton = biteView.findViewById(R.id.bit_switch_button);
        addView(biteView);
    }

    @Override
    protected void bindListeners() {

        // Both callbacks set displayStatus before refreshItems, because refreshItems reads
        // allowSelect from it.
        switchButton.setISkinSwitchListener(new TagSkinSwitchButtonView.SwitchListener() {
            @Override
            public void onSwitchOn(boolean isENabled) {
                biteLayout.setAlpha(1);

                if (dietItem != null) {
                    dietItem.displayStatus = true;
                }
                refreshItems();
                if (switchListener != null) {
                    switchListener.notifyShow("Diet", isENabled);
                }
            }

            @Override
            public void onSwitchOff(boolean isEnabled) {
                // Alpha 0.25 dims the options while hidden, and onSwitchOn restores full opacity.
                biteLayout.setAlpha(0.25f);
                if (dietItem != null) {
                    dietItem.displayStatus = false;
                }
                refreshItems();
                if (switchListener != null) {
                    switchListener.notifyHide("Diet", isEnabled);
                }
            }
        });

        oneLayout.setOnClickListener(this::onOneClick);
        twoLayout.setOnClickListener(this::onTwoClick);
        threeLayout.setOnClickListener(this::onThreeClick);
        fourLayout.setOnClickListener(this::onFourClick);
    }

    /**
     * Checks the positions in order and falls back to 4, so 4 is returned both for the fourth
     * option and when nothing is selected.
     */
    public int getSelectType() {
        if (textOne.isSelected()) {
            return 1;
        }
        if (textTwo.isSelected()) {
            return 2;
        }
        if (textThree.isSelected()) {
            return 3;
        }
        return 4;
    }

    /**
     * Resolution order: the tag uid of a highlighted text view, then an option's selected flag,
     * then defaultUid while canSelect holds, else -1. The flags can differ from the views: with
     * allowSelect false the views are cleared but the flags keep their model values.
     */
    public int getSelectUid() {
        if (textOne.isSelected()) {
            return (int) textOne.getTag();
        }

        if (textTwo.isSelected()) {
            return (int) textTwo.getTag();
        }

        if (textThree.isSelected()) {
            return (int) textThree.getTag();
        }

        if (textFour.isSelected()) {
            return (int) textFour.getTag();
        }

        if (this.itemOne != null && this.itemOne.selected) {
            return this.itemOne.uid;
        }

        if (this.itemTwo != null && this.itemTwo.selected) {
            return this.itemTwo.uid;
        }

        if (this.itemThree != null && this.itemThree.selected) {
            return this.itemThree.uid;
        }

        if (this.itemFour != null && this.itemFour.selected) {
            return this.itemFour.uid;
        }

        if (this.dietItem != null && this.canSelect()) {
            return this.dietItem.defaultUid;
        }

        return -1;
    }

    /**
     * Selection is allowed when the switch is on, or when the switch is not visible (for example
     * GONE after bindModel with showEdit false) while this view itself is visible.
     */
    public boolean canSelect() {
        return switchButton.isOn() || (switchButton.getVisibility() != VISIBLE && getVisibility() == VISIBLE);
    }

    public TagSkinBiteStatusView(Context context) {
        super(context);
    }

    public TagSkinBiteStatusView(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    /**
     * Hides the switch before the model check, so showEdit false takes effect even for an empty
     * model. Only the first "Diet" item is kept; if none matches, dietItem keeps its previous
     * value.
     */
    public void bindModel(SkinTagModel model, boolean showEdit) {
        if (!showEdit) {
            this.switchButton.setVisibility(GONE);
        }

        if (model == null || model.items == null || model.items.size() == 0) {
            return;
        }

        for (SkinTagModel.SkinTagItem item : model.items) {
            if (item.type.equals("Diet")) {
                dietItem = item;
                break;
            }
        }

        refreshItems();
    }

    public void setAlphaCustom(float alpha) {
        biteLayout.setAlpha(alpha);
    }

    /**
     * Exactly one position ends up selected in both views and flags; a type outside 1 to 4 clears
     * them all. Unlike setStatusLayout, it does not check canSelect.
     */
    public void setSelectByType(int type) {
        imageOne.setSelected(type == 1);
        textOne.setSelected(type == 1);
        imageTwo.setSelected(type == 2);
        textTwo.setSelected(type == 2);
        imageThree.setSelected(type == 3);
        textThree.setSelected(type == 3);
        imageFour.setSelected(type == 4);
        textFour.setSelected(type == 4);

        if (this.itemOne != null) {
            this.itemOne.selected = type == 1;
        }
        if (this.itemTwo != null) {
            this.itemTwo.selected = type == 2;
        }

        if (this.itemThree != null) {
            this.itemThree.selected = type == 3;
        }
        if (this.itemFour != null) {
            this.itemFour.selected = type == 4;
        }
    }


}
