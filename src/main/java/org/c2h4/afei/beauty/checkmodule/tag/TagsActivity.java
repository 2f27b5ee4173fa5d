/*
 * Drives a screen where the user records skin status, sleep, diet, menstrual period, custom tags
 * and a remark for one record, starting from a SkinTagModel passed as JSON in the launching
 * intent. onCreate reads the extras, wires listeners and calls refreshViews to pick the first
 * layout. After that, clicks move between the summary, the record manager, the tag manager and the
 * questionnaire panels: parentLayout's height is animated with ViewExpandUtils, and visibilities
 * are switched when each animation ends. Edits go into tagModel while originalTagModel keeps the
 * received state, and onClickCommit reads both to build the save request sent through
 * TagPresenter. Text-input results arrive in onActivityResult, and presenter callbacks update the
 * model, the child views and EventBus subscribers.
 */
package org.c2h4.afei.beauty.checkmodule.tag;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.model.BaseResponse;
import com.tencent.mmkv.MMKV;

import download.ItemList;

import java.util.ArrayList;
import java.util.List;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.base.mvp.BaseMvpActivity;
import org.c2h4.afei.beauty.checkmodule.model.CountModel;
import org.c2h4.afei.beauty.checkmodule.model.FlagTextModel;
import org.c2h4.afei.beauty.checkmodule.model.IntValueModel;
import org.c2h4.afei.beauty.checkmodule.model.ItemModel;
import org.c2h4.afei.beauty.checkmodule.model.SkinTagModel;
import org.c2h4.afei.beauty.checkmodule.model.SkinTagQuesstionModel;
import org.c2h4.afei.beauty.checkmodule.model.TagModel;
import org.c2h4.afei.beauty.checkmodule.model.TagModelHolder;
import org.c2h4.afei.beauty.utils.JsonUtils;
import org.c2h4.afei.beauty.utils.MessageUtils;
import org.c2h4.afei.beauty.utils.ThreadPoolUtils;
import org.c2h4.afei.beauty.utils.ViewExpandUtils;
import org.c2h4.afei.beauty.widgets.SkinTagDeleteDialog;
import org.c2h4.afei.beauty.widgets.SkinTagQuestionnaireView;
import org.c2h4.afei.beauty.widgets.TagManagerRecordView;
import org.c2h4.afei.beauty.widgets.TagManagerTagView;
import org.c2h4.afei.beauty.widgets.TagSkinBiteStatusView;
import org.c2h4.afei.beauty.widgets.TagSkinRemarkView;
import org.c2h4.afei.beauty.widgets.TagSkinSleepStatusView;
import org.c2h4.afei.beauty.widgets.TagSkinStatusView;

@Route(path = "/test/mine/tag")
public class TagsActivity extends BaseMvpActivity<TagPresenter> implements TagView {
    LinearLayout parentLayout;
    LinearLayout titleLayout;
    TagSkinStatusView skinStatusView;
    TagSkinRemarkView skinRemarkView;
    TextView recordEntryView;
    TagManagerTagView managerTagView;
    SkinTagQuestionnaireView questionnaireView;
    TagSkinSleepStatusView sleepStatusView;
    TagSkinBiteStatusView biteStatusView;
    TextView addNoteView;
    TagManagerRecordView managerRecordView;
    RelativeLayout periodLayout;
    TextView periodSwitchNo;
    TextView periodSwitchYes;
    View guidView;
    View bottomHolderView;
    View headHolderView;
    View overView;
    /**
     * Working copy of the record; selection changes from the panels are written into it before it
     * is rebound to other views.
     */
    private SkinTagModel tagModel;
    /**
     * Second copy parsed from the same JSON and never edited here, so commit can fall back to the
     * state the screen opened with for any section the user did not switch on.
     */
    private SkinTagModel originalTagModel;
    /**
     * Panel mode chosen by refreshViews: 0 shows the summary (title, skin status and the enabled
     * sections), 1 shows the record manager panel. It is also forced to 1 when the first-time
     * guide is shown.
     */
    private int status = 0;
    /**
     * Optional popup payload; when present it is shown once after the first layout pass in
     * refreshViews.
     */
    private BaseResponse.PointHint toastHint;
    private int recordId;//状态id
    /**
     * Read from the intent with a default of true, so a launch without the extra skips the guide
     * logic and, when status is non-zero, makes commit save and close at once.
     */
    private boolean isHistory;
    /**
     * Stays null until the presenter delivers a questionnaire through showQuestion;
     * submitQuestionnaire uses that to decide whether to show it or close.
     */
    private SkinTagQuesstionModel questionModel;

    /**
     * Shared by the remark view's edit callback and refreshRecordPanel, so a second tap on either
     * within 200 ms of the last accepted tap is ignored.
     */
    private long lastClickTime = 0;

    @Override
    public Object getContentLayout() {
        return R.layout.layout_tag_activity;
    }

    private void finishActivity(Object obj) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViews();
        initClickListeners();
        setFitsSystemWindow(false);
        if (getIntent() != null) {
            // The JSON is parsed twice on purpose so that tagModel and originalTagModel are
            // separate objects and edits to one do not show up in the other.
            tagModel = JsonUtils.parseObject(getIntent().getStringExtra("tag"), SkinTagModel.class);
            originalTagModel = JsonUtils.parseObject(getIntent().getStringExtra("tag"), SkinTagModel.class);
            if (!TextUtils.isEmpty(getIntent().getStringExtra("toast_hint"))) {
                toastHint = JsonUtils.parseObject(getIntent().getStringExtra("toast_hint"), BaseResponse.PointHint.class);
            }
            // Missing extras leave status at 0 (summary) and recordId at 0.
            status = getIntent().getIntExtra("status", 0);
            recordId = getIntent().getIntExtra("id", 0);
            isHistory = getIntent().getBooleanExtra("is_history", true);
        }
        setStatusBarColorRes(R.color.color_7f000000);
        // Listeners are attached before refreshViews, so the child views already have their
        // callbacks when they are first bound.
        initListener();
        refreshViews();
    }

    /**
     * Looks up every child view once; all later methods use these fields, so this must run before
     * initListener and refreshViews.
     */
    private void findViews() {
        parentLayout = findViewById(R.id.ll_parent);
        titleLayout = findViewById(R.id.ll_title);
        skinStatusView = findViewById(R.id.skin_status_view);
        addNoteView = findViewById(R.id.tv_add_note);
        skinRemarkView = findViewById(R.id.skin_remark_view);
        recordEntryView = findViewById(R.id.tv_manger_record);
        managerRecordView = findViewById(R.id.manager_record);
        managerTagView = findViewById(R.id.manager_tag_view);
        questionnaireView = findViewById(R.id.question_view);
        sleepStatusView = findViewById(R.id.skin_sleep_view);
        biteStatusView = findViewById(R.id.skin_bite_view);
        periodLayout = findViewById(R.id.rl_period);
        periodSwitchNo = findViewById(R.id.tv_period_switch_no);
        periodSwitchYes = findViewById(R.id.tv_period_switch_yes);
        guidView = findViewById(R.id.guid_view_layout);
        bottomHolderView = findViewById(R.id.bottom_holder_view);
        headHolderView = findViewById(R.id.head_holder_view);
        overView = findViewById(R.id.tv_over);
    }

    private void initClickListeners() {
        // Both period buttons share one handler, which tells them apart by view id.
        findViewById(R.id.tv_period_switch_no).setOnClickListener(view -> onPeriodSwitchClick(view));
        findViewById(R.id.tv_period_switch_yes).setOnClickListener(view -> onPeriodSwitchClick(view));
        // The confirm button sits on the guide layout and closes the guide by animating into the
        // main panel.
        findViewById(R.id.tv_confirm).setOnClickListener(view -> slideToRecordPanel(view));
        findViewById(R.id.tv_over).setOnClickListener(view -> onClickCommit(view));
    }

    private void showToastHint() {
        MessageUtils.showOverlayPopup(toastHint);
    }

    private void initListener() {
        // A skin status choice is only broadcast here; the chosen value is read back later from
        // skinStatusView.getTYPE() at commit time.
        skinStatusView.setSelectListener(type -> {
            postStatusSelected(type);
        });
        managerTagView.setITagManagerTagView(new TagManagerTagView.TagManagerTagListener() {
            @Override
            public void onAddClick() {
                openTagInput();
            }

            @Override
            public void onTagDelete(String name, int loyal) {
                openRemarkEditor(name, loyal);
            }
        });
        recordEntryView.setOnClickListener(view -> {
            onRecordEntryClick(view);
        });
        addNoteView.setOnClickListener(view -> {
            onTagEntryClick(view);
        });

        skinRemarkView.setOnClick(new TagSkinRemarkView.RemarkListener() {
            @Override
            public void onTagsChanged() {
                //添加标签
                openTagInput();
            }

            @Override
            public void onRemarkEdit(View view, String remark) {
                openRemarkInput(remark);
            }

            // Swaps the summary for the tag manager: the tag manager is bound first so its target
            // height is known, then parentLayout is measured for its current height and animated
            // between the two.
            @Override
            public void edit() {
                //防止双击 激活重复点击事件
                long nowTime = System.currentTimeMillis();
                if (nowTime - lastClickTime < 200) {
                    return;
                }
                lastClickTime = nowTime;
                managerTagView.bindData(tagModel);
                measureAndLayout(parentLayout);
                ViewExpandUtils.expandLayout(parentLayout, parentLayout.getMeasuredHeight(), managerTagView.getNowHeight(), getVibrator(), new ViewExpandUtils.ExpandListener() {
                    @Override
                    public void onExpandStart() {
                    }

                    @Override
                    public void onHeightChanged(int value) {
                    }

                    @Override
                    public void onExpandEnd() {
                        titleLayout.setVisibility(View.GONE);
                        skinStatusView.setVisibility(View.GONE);
                        addNoteView.setVisibility(View.GONE);
                        skinRemarkView.setVisibility(View.GONE);
                        recordEntryView.setVisibility(View.GONE);
                        managerRecordView.setVisibility(View.GONE);
                        sleepStatusView.setVisibility(View.GONE);
                        biteStatusView.setVisibility(View.GONE);
                        periodLayout.setVisibility(View.GONE);
                        managerTagView.setVisibility(View.VISIBLE);
                    }
                });

            }
        });
        managerRecordView.setListener(new TagManagerRecordView.RecordListener() {
            @Override
            public void onAddCustomTag() {
                openTagInput();
            }

            // Every toggle is broadcast with a FlagTextModel; only internal tags are also sent to
            // the presenter, with 1 for on and 0 for off.
            @Override
            public void onTagOn(String name, boolean isInternal) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new FlagTextModel(true, name));
                if (isInternal) {
                    presenter.updateTagName(1, name);
                }
            }

            @Override
            public void onTagOff(String name, boolean isInternal) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new FlagTextModel(false, name));
                if (isInternal) {
                    presenter.updateTagName(0, name);
                }
            }

            @Override
            public void onRemarkChanged(String remark) {
                openRemarkInput(remark);
            }
        });
    }

    /**
     * Only measures these views so their getMeasuredHeight values can be summed into an animation
     * target; it changes no visibility itself.
     */
    private void hideContentViews() {
        measureAndLayout(titleLayout);
        measureAndLayout(skinStatusView);
        measureAndLayout(recordEntryView);
        measureAndLayout(sleepStatusView);
        measureAndLayout(biteStatusView);
        measureAndLayout(periodLayout);
        measureAndLayout(addNoteView);
    }


    /**
     * Builds the initial layout from tagModel and status. It requests the questionnaire early so
     * questionModel can be ready by the time the user commits.
     */
    public void refreshViews() {
        if (tagModel != null) {
            presenter.loadQuestion(tagModel.questionnaire_shead_code);
        }
        if (!isHistory) {
            // The guide is shown only while the stored flag is false, and the flag is written true
            // straight after. Each later non-history launch therefore goes directly to the main
            // views.
            if (!MMKV.defaultMMKV().getBoolean("tag_record_guid", false)) {
                //显示引导
                guidView.setVisibility(View.VISIBLE);
                overView.setVisibility(View.GONE);
                bottomHolderView.setVisibility(View.GONE);
                headHolderView.setVisibility(View.GONE);
                parentLayout.setVisibility(View.GONE);
                // Showing the guide switches to record-manager mode, so the screen opens on the
                // full list of record options rather than the summary.
                status = 1;
            } else {
                showMainViews();
            }
            MMKV.defaultMMKV().putBoolean("tag_record_guid", true);
        }
        managerRecordView.bindData(tagModel);
        skinStatusView.bindData(tagModel);
        skinRemarkView.bindModel(tagModel);
        sleepStatusView.bindModel(tagModel, false);
        biteStatusView.bindModel(tagModel, false);
        // Each section's visibility follows its item's displayStatus. Because findItemByKey
        // returns an empty item instead of null for a missing key, these reads cannot throw on a
        // missing type.
        if (status == 0) {
            // 正常
            titleLayout.setVisibility(View.VISIBLE);
            skinStatusView.setVisibility(View.VISIBLE);
            if (tagModel != null) {
                List<SkinTagModel.SkinTagItem> items = tagModel.items;
                if (items != null && items.size() > 0) {
                    SkinTagModel.SkinTagItem item = findItemByKey("TagsAndRemark");
                    if (item.displayStatus) {
                        skinRemarkView.setVisibility(View.VISIBLE);
                    } else {
                        skinRemarkView.setVisibility(View.GONE);
                    }
                    item = findItemByKey("Sleep");
                    if (item.displayStatus) {
                        sleepStatusView.setVisibility(View.VISIBLE);
                    } else {
                        sleepStatusView.setVisibility(View.GONE);
                    }
                    item = findItemByKey("Diet");
                    if (item.displayStatus) {
                        biteStatusView.setVisibility(View.VISIBLE);
                    } else {
                        biteStatusView.setVisibility(View.GONE);
                    }
                    item = findItemByKey("InMenses");
                    if (item.displayStatus) {
                        periodLayout.setVisibility(View.VISIBLE);
                    } else {
                        periodLayout.setVisibility(View.GONE);
                    }
                    // The period buttons are bound even when the period row is hidden, so
                    // getSelectedPeriodUid still has uids on the button tags.
                    bindPeriodSwitch(item);
                }
            }
            // Exactly one of the two entry links is shown: "manage record" when some section is
            // visible, otherwise the "add note" link.
            if (hasVisibleRecordSections()) {
                recordEntryView.setVisibility(View.VISIBLE);
            } else {
                addNoteView.setVisibility(View.VISIBLE);
            }
        } else if (status == 1) {
            skinStatusView.setVisibility(View.GONE);
            periodLayout.setVisibility(View.GONE);
            managerRecordView.bindData(tagModel);
            managerRecordView.setVisibility(View.VISIBLE);
        }
        if (toastHint != null) {
            // Posted to the layout so the popup is shown after the view has been attached and laid
            // out.
            parentLayout.post(() -> showToastHint());
        }
    }

    /**
     * Checks visibility at call time, so the result depends on which panel state has been applied;
     * onClickCommit calls it inside onExpandEnd after the visibilities are updated.
     */
    private boolean hasVisibleRecordSections() {
        return skinRemarkView.getVisibility() == View.VISIBLE || sleepStatusView.getVisibility() == View.VISIBLE || biteStatusView.getVisibility() == View.VISIBLE || managerRecordView.getVisibility() == View.VISIBLE || periodLayout.getVisibility() == View.VISIBLE;
    }

    private void showMainViews() {
        guidView.setVisibility(View.GONE);
        overView.setVisibility(View.VISIBLE);
        bottomHolderView.setVisibility(View.VISIBLE);
        headHolderView.setVisibility(View.VISIBLE);
        parentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Option 0 is bound to the "no" button and option 1 to the "yes" button, and each button's uid
     * is stored as its view tag for getSelectedPeriodUid. An explicit selection wins; otherwise
     * defaultUid decides. For example, uids 5 and 6 with defaultUid 6 and neither selected leave
     * only "yes" selected. With fewer than two options nothing is bound.
     */
    private void bindPeriodSwitch(SkinTagModel.SkinTagItem item) {
        List<SkinTagModel.SkinTagItem.SkinTagOption> tags = item.tags;
        if (tags != null && tags.size() >= 2) {
            if (item.tags.get(0).selected || item.tags.get(1).selected) {
                periodSwitchNo.setSelected(item.tags.get(0).selected);
                periodSwitchYes.setSelected(item.tags.get(1).selected);
            } else {
                periodSwitchNo.setSelected(item.tags.get(0).uid == item.defaultUid);
                periodSwitchYes.setSelected(item.tags.get(1).uid == item.defaultUid);
            }
            periodSwitchNo.setTag(item.tags.get(0).uid);
            periodSwitchYes.setTag(item.tags.get(1).uid);
        }
    }

    /**
     * Makes the two buttons mutually exclusive; the choice is kept only in the buttons' selected
     * state until commit.
     */
    void onPeriodSwitchClick(View view) {
        boolean isNo = view.getId() == R.id.tv_period_switch_no;
        periodSwitchNo.setSelected(isNo);
        periodSwitchYes.setSelected(!isNo);
    }

    /**
     * Closes the first-time guide. The target height is the title, status and entry link plus
     * whichever sections apply. Example with no visible sections: title 100 + status 200 + entry
     * 50 = 350, then the add-note link (60) replaces the entry link: 350 + 60 - 50 = 360.
     */
    void slideToRecordPanel(View view) {
        hideContentViews();
        // Valid only after hideContentViews has measured these views just above.
        int preHeight = titleLayout.getMeasuredHeight() + skinStatusView.getMeasuredHeight() + recordEntryView.getMeasuredHeight();
        if (!hasVisibleRecordSections()) {
            ViewExpandUtils.expandLayout(parentLayout, guidView.getMeasuredHeight(), preHeight + addNoteView.getMeasuredHeight() - recordEntryView.getMeasuredHeight()
                    , getVibrator(), new ViewExpandUtils.ExpandListener() {
                        @Override
                        public void onExpandStart() {
                            //关闭引导
                            fadeOutGuide();
                        }

                        @Override
                        public void onHeightChanged(int value) {

                        }

                        @Override
                        public void onExpandEnd() {
                            // 显示所有的
                            showMainViews();
                        }
                    });
        } else {
            // With record sections visible, the target adds sleep, diet and period heights on top
            // of the title, status and entry link heights.
            ViewExpandUtils.expandLayout(parentLayout, guidView.getMeasuredHeight(),
                    preHeight + sleepStatusView.getMeasuredHeight() + biteStatusView.getMeasuredHeight() + periodLayout.getMeasuredHeight()
                    , getVibrator(), new ViewExpandUtils.ExpandListener() {
                        @Override
                        public void onExpandStart() {
                            //关闭引导
                            fadeOutGuide();
                        }

                        @Override
                        public void onHeightChanged(int value) {

                        }

                        @Override
                        public void onExpandEnd() {
                            // 显示所有的
                            showMainViews();
                        }
                    });
        }

    }

    /**
     * Fades the guide over 300 ms while the container height animates; the guide is set GONE later
     * by showMainViews.
     */
    private void fadeOutGuide() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(guidView, "alpha", 1f, 0f);
        animator.setDuration(300);
        animator.start();
    }


    /**
     * One button whose meaning depends on which panel is showing. An open guide is first slid
     * away. A history record with a non-zero status saves (status 1) or does nothing, and returns.
     * Otherwise it goes back from the tag manager, applies the record manager's choices, submits
     * the questionnaire, or saves the summary.
     */
    void onClickCommit(View view) {
        if (guidView.getVisibility() == View.VISIBLE) {
            slideToRecordPanel(view);
        }
        if (isHistory && status != 0) {
            if (status == 1) {
                //更新管理记录
                SkinTagModel.SkinTagItem skinTagItem = findItemIn(originalTagModel, "TagsAndRemark");
                // If the user did not switch the skin section on, the remark and tag uids come
                // from the original model, so untouched data is sent back unchanged.
                String remark = managerRecordView.isSkinSwitchOn() ? skinRemarkView.getRemark() : skinTagItem.remark;
                // A value of -1 is passed for sleep, period and diet when that section is not
                // selected in the record manager.
                presenter.saveTag(recordId,
                        managerRecordView.isSleepSelected() ? managerRecordView.getSleepUid() : -1,
                        managerRecordView.isPeriodSwitchOn() ? getSelectedPeriodUid() : -1,
                        managerRecordView.isBiteSelected() ? managerRecordView.getBiteUid() : -1, skinStatusView.getTYPE(),
                        remark, managerRecordView.isSkinSwitchOn() ? managerRecordView.getTagUidList() : skinTagItem.getSelectedUids()
                        , result -> {
                            finishActivity(result);
                        });
            }
            return;
        }

        if (managerTagView.getVisibility() == View.VISIBLE) {
            //返回到当前的页面
            measureAndLayout(titleLayout);
            measureAndLayout(skinStatusView);
            measureAndLayout(recordEntryView);
            skinRemarkView.bindModel(tagModel);
            // Animates from the tag manager's height back to the summary height, using the remark
            // view's height after it has been rebound with the edited tags.
            ViewExpandUtils.expandLayout(parentLayout, managerTagView.getMeasuredHeight(), titleLayout.getMeasuredHeight() + skinStatusView.getMeasuredHeight()
                    + recordEntryView.getMeasuredHeight() + skinRemarkView.getNowHeight(), getVibrator(), new ViewExpandUtils.ExpandListener() {
                @Override
                public void onExpandStart() {

                }

                @Override
                public void onHeightChanged(int value) {

                }

                @Override
                public void onExpandEnd() {
                    //显示
                    titleLayout.setVisibility(View.VISIBLE);
                    skinStatusView.setVisibility(View.VISIBLE);
                    skinRemarkView.setVisibility(View.VISIBLE);
                    recordEntryView.setVisibility(View.VISIBLE);
                    // Section visibility after returning follows the record manager's current
                    // switches, not the items' displayStatus.
                    sleepStatusView.setVisibility(managerRecordView.isSleepSelected() ? View.VISIBLE : View.GONE);
                    biteStatusView.setVisibility(managerRecordView.isBiteSelected() ? View.VISIBLE : View.GONE);
                    periodLayout.setVisibility(managerRecordView.isPeriodSwitchOn() ? View.VISIBLE : View.GONE);
                    managerRecordView.setVisibility(View.GONE);
                    addNoteView.setVisibility(View.GONE);
                    managerTagView.setVisibility(View.GONE);
                }
            });
        } else if (managerRecordView.getVisibility() == View.VISIBLE) {
            hideContentViews();
            //显示选中之类的
            int preHeight = titleLayout.getMeasuredHeight() + skinStatusView.getMeasuredHeight( ) + recordEntryView.getMeasuredHeight();
            // Copies the manager's tag selection into tagModel's remark item: each option's
            // selected flag becomes whether its uid is in the manager's uid list.
            if (managerRecordView.isSkinSwitchOn()) {
                //选中的标签更新
                if (tagModel != null) {
                    List<SkinTagModel.SkinTagItem> items = tagModel.items;
                    if (items != null && items.size() > 0) {
                        // indexOfItem returns 0 when the type is absent, so a model without this
                        // item would edit the first item instead.
                        int index = indexOfItem("TagsAndRemark");
                        SkinTagModel.SkinTagItem item = tagModel.items.get(index);
                        if (item.tags != null) {
                            for (int i = 0; i < item.tags.size(); i++) {
                                item.tags.get(i).selected = managerRecordView.getTagUidList().contains(item.tags.get(i).uid);
                            }
                        }
                        tagModel.items.set(index, item);
                    }
                }
                skinRemarkView.bindModel(tagModel);
                // The remark view's measured height is added only when its switch is on, matching
                // the visibility set in onExpandEnd below.
                preHeight += skinRemarkView.getMeasuredHeight();
            }
            if (managerRecordView.isSleepSelected()) {
                //睡眠状态
                sleepStatusView.setSelectByType(managerRecordView.getSelectSleepType());
                preHeight += sleepStatusView.getMeasuredHeight();
            }
            // diet
            if (managerRecordView.isBiteSelected()) {
                biteStatusView.setSelectByType(managerRecordView.getSelectBiteType());
                preHeight += biteStatusView.getMeasuredHeight();
            }
            if (managerRecordView.isPeriodSwitchOn()) {
                preHeight += periodLayout.getMeasuredHeight();
            }
            SkinTagModel.SkinTagItem item = findItemByKey("InMenses");
            bindPeriodSwitch(item);
            // When no section is switched on, the add-note link takes the place of the entry link
            // in the target height, using the same swap as slideToRecordPanel.
            final int height = (managerRecordView.isSkinSwitchOn() || managerRecordView.isSleepSelected() || managerRecordView.isBiteSelected() || managerRecordView.isPeriodSwitchOn()) ? preHeight : preHeight + addNoteView.getMeasuredHeight() - recordEntryView.getMeasuredHeight();
            //显示选中的
            ViewExpandUtils.expandLayout(parentLayout, managerRecordView.getMeasuredHeight(), height,
                    getVibrator(), new ViewExpandUtils.ExpandListener() {
                        @Override
                        public void onExpandStart() {

                        }

                        @Override
                        public void onHeightChanged(int value) {

                        }

                        @Override
                        public void onExpandEnd() {
                            //显示
                            titleLayout.setVisibility(View.VISIBLE);
                            skinStatusView.setVisibility(View.VISIBLE);
                            skinRemarkView.setVisibility(managerRecordView.isSkinSwitchOn() ? View.VISIBLE : View.GONE);
                            sleepStatusView.setVisibility(managerRecordView.isSleepSelected() ? View.VISIBLE : View.GONE);
                            biteStatusView.setVisibility(managerRecordView.isBiteSelected() ? View.VISIBLE : View.GONE);
                            periodLayout.setVisibility(managerRecordView.isPeriodSwitchOn() ? View.VISIBLE : View.GONE);
                            managerRecordView.setVisibility(View.GONE);
                            // These two are set after the section visibilities above, because
                            // hasVisibleRecordSections reads them.
                            addNoteView.setVisibility(hasVisibleRecordSections() ? View.GONE : View.VISIBLE);
                            recordEntryView.setVisibility(hasVisibleRecordSections() ? View.VISIBLE : View.GONE);
                            managerTagView.setVisibility(View.GONE);
                        }
                    });
        } else if (questionnaireView.getVisibility() == View.VISIBLE) {
            // Sends the questionnaire answers with the record's code, then closes without waiting
            // for a result.
            if (tagModel != null) {
                presenter.updateTag(questionnaireView.getSelectString(), questionnaireView.getQueUid(), tagModel.questionnaire_shead_code);
            }
            finish();
        } else {
            //提示选中
            if (tagModel != null) {
                // A choice is required only when the model offers skin status options; getTYPE()
                // of 0 or less counts as none chosen, and the user gets a toast instead of a save.
                List<SkinTagModel.BeforeSkinStatusContent> contents = tagModel.before_skin_status_content;
                if (contents != null && contents.size() > 0) {
                    if (skinStatusView.getTYPE() <= 0) {
                        MessageUtils.showToast("还没有选择皮肤状态哦~");
                        return;
                    }
                }
            }
            // Builds the display labels for this record in order: skin status name, sleep, diet,
            // period, then the selected custom tags. An empty status name is skipped.
            List<String> list = new ArrayList<>();
            String name = "";
            List<SkinTagModel.BeforeSkinStatusContent> beforeSkinStatusContentList = null;
            if (tagModel != null) {
                beforeSkinStatusContentList = tagModel.before_skin_status_content;
            }
            if (beforeSkinStatusContentList != null && beforeSkinStatusContentList.size() > 0) {
                for (SkinTagModel.BeforeSkinStatusContent item : beforeSkinStatusContentList) {
                    if (item.status == skinStatusView.getTYPE()) {
                        name = item.name;
                        break;
                    }
                }
            }
            if (!TextUtils.isEmpty(name)) {
                list.add(name);
            }
            //获取选中的睡眠 饮食状态
            SkinTagModel.SkinTagItem.SkinTagOption sleepOption = findSelectedOption(managerRecordView.isSleepSelected() ? tagModel : originalTagModel, "Sleep");
            if (sleepOption != null) {
                list.add(sleepOption.name);
            }
            SkinTagModel.SkinTagItem.SkinTagOption eatOption = findSelectedOption(managerRecordView.isBiteSelected() ? tagModel : originalTagModel, "Diet");
            if (eatOption != null) {
                list.add(eatOption.name);
            }
            SkinTagModel.SkinTagItem.SkinTagOption periodOption = null;
            // With the period switch on, the label is the option whose uid matches the current
            // button choice or the default uid; an unknown uid leaves it null and adds no label.
            if (managerRecordView.isPeriodSwitchOn()) {
                int val = getSelectedPeriodUid();
                SkinTagModel.SkinTagItem menseItem = findItemByKey("InMenses");
                if (menseItem.tags != null) {
                    for (SkinTagModel.SkinTagItem.SkinTagOption option : menseItem.tags) {
                        if (option.uid == val) {
                            periodOption = option;
                            break;
                        }
                    }
                }
            } else {
                //没有打开 的情况 就是原始的数据
                periodOption = findSelectedOption(originalTagModel, "InMenses");
            }
            if (periodOption != null) {
                list.add(periodOption.name);
            }
            list.addAll(skinRemarkView.getSelectTagStringList());
            // Subscribers get the new labels before the save request is sent, and they do not wait
            // for its result.
            org.greenrobot.eventbus.EventBus.getDefault().post(new ItemList(recordId, list));
            managerRecordView.bindData(tagModel);
            SkinTagModel.SkinTagItem skinTagItem = findItemIn(originalTagModel, "TagsAndRemark");
            String remark = managerRecordView.isSkinSwitchOn() ? skinRemarkView.getRemark() : skinTagItem.remark;
            presenter.saveTag(recordId,
                    managerRecordView.isSleepSelected() ? managerRecordView.getSleepUid() : -1,
                    managerRecordView.isPeriodSwitchOn() ? getSelectedPeriodUid() : -1,
                    managerRecordView.isBiteSelected() ? managerRecordView.getBiteUid() : -1, skinStatusView.getTYPE(),
                    remark, managerRecordView.isSkinSwitchOn() ? skinRemarkView.getSelectTagUidList() : skinTagItem.getSelectedUids()
                    , result -> {
                        if (!isFinishing()) {
                            if (!submitQuestionnaire()) {
                                finish();
                            }
                        }
                    });
        }
    }

    /**
     * Returns false without changing the UI when no questionnaire has arrived, leaving the caller
     * to finish. Otherwise it animates from the current height to the questionnaire's height and
     * shows only the questionnaire.
     */
    public boolean submitQuestionnaire() {
        if (questionModel == null) {
            return false;
        }
        questionnaireView.bindQuestion(questionModel.info);
        measureAndLayout(parentLayout);
        ViewExpandUtils.expandLayout(parentLayout, parentLayout.getMeasuredHeight(), questionnaireView.getNowHeight(), getVibrator(), new ViewExpandUtils.ExpandListener() {
            @Override
            public void onExpandStart() {

            }

            @Override
            public void onHeightChanged(int value) {

            }

            @Override
            public void onExpandEnd() {
                titleLayout.setVisibility(View.GONE);
                skinStatusView.setVisibility(View.GONE);
                addNoteView.setVisibility(View.GONE);
                skinRemarkView.setVisibility(View.GONE);
                recordEntryView.setVisibility(View.GONE);
                sleepStatusView.setVisibility(View.GONE);
                biteStatusView.setVisibility(View.GONE);
                periodLayout.setVisibility(View.GONE);
                managerRecordView.setVisibility(View.GONE);
                managerTagView.setVisibility(View.GONE);
                questionnaireView.setVisibility(View.VISIBLE);
            }
        });
        return true;
    }


    /**
     * The entry link and the add-note link fire the same analytics event and open the same panel.
     */
    void onRecordEntryClick(View view) {
        AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(),
                "新肤质报告-测肤状态弹窗-管理记录项");
        refreshRecordPanel();
    }

    void onTagEntryClick(View view) {
        AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(),
                "新肤质报告-测肤状态弹窗-管理记录项");
        refreshRecordPanel();
    }

    /**
     * Before the record manager is bound, the remark view's current tag selection is written into
     * tagModel's remark item, so the manager opens with the same tags checked. Calls within 200 ms
     * of the last accepted tap are dropped.
     */
    private void refreshRecordPanel() {
        long nowTime = System.currentTimeMillis();
        if (nowTime - lastClickTime < 200) {
            return;
        }
        lastClickTime = nowTime;
        //更新写入数据
        int index = indexOfItem("TagsAndRemark");
        if (tagModel != null) {
            List<SkinTagModel.SkinTagItem> items = tagModel.items;
            if (items != null && items.size() > 0 && tagModel.items.get(index).tags != null) {
                List<SkinTagModel.SkinTagItem.SkinTagOption> optionList = tagModel.items.get(index).tags;
                if (optionList != null) {
                    for (int i = 0; i < optionList.size(); i++) {
                        optionList.get(i).selected = skinRemarkView.getSelectTagUidList().contains(optionList.get(i).uid);
                    }
                }
            }
        }
        managerRecordView.bindData(tagModel);
        measureAndLayout(parentLayout);
        ViewExpandUtils.expandLayout(parentLayout, parentLayout.getMeasuredHeight(), managerRecordView.getNowHeight(), getVibrator(), new ViewExpandUtils.ExpandListener() {
            @Override
            public void onExpandStart() {

            }

            @Override
            public void onHeightChanged(int value) {

            }

            @Override
            public void onExpandEnd() {
                titleLayout.setVisibility(View.GONE);
                skinStatusView.setVisibility(View.GONE);
                addNoteView.setVisibility(View.GONE);
                skinRemarkView.setVisibility(View.GONE);
                recordEntryView.setVisibility(View.GONE);
                sleepStatusView.setVisibility(View.GONE);
                biteStatusView.setVisibility(View.GONE);
                periodLayout.setVisibility(View.GONE);
                managerRecordView.setVisibility(View.GONE);
                managerTagView.setVisibility(View.GONE);
                // The net result after this callback is that only the record manager is visible.
                managerRecordView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 carries the result of the tag and remark input screen; a null intent is
        // ignored.
        if (requestCode == 10) {
            if (data != null) {
                //点击类型
                int clickType = data.getIntExtra("click_type", 0);
                if (clickType == 1) {
                    LogUtils.dTag("arakawa", "cancel");
                } else if (clickType == 2) {
                    // Delete flow: the dialog is built in mode 1 and shown after 100 ms. If its
                    // listener reports a non-zero count, the same dialog is switched to mode 2
                    // with that count and shown again. A zero count deletes the tag through the
                    // presenter.
                    int uid = data.getIntExtra("uid", 0);
                    SkinTagDeleteDialog dialog = new SkinTagDeleteDialog(this, uid, 1, 0);
                    ThreadPoolUtils.runOnMainDelayed(() -> showActivityDialog(dialog), 100L);
                    dialog.setListener((type, count) -> {
                        dialog.dismiss();
                        if (count > 0) {
                            dialog.setDialogType(2, count);
                            ThreadPoolUtils.runOnMainDelayed(() -> showDeleteDialog(dialog), 100L);
                        } else {
                            presenter.deleteTag(uid);
                        }
                    });
                } else if (clickType == 3) {
                    String name = data.getStringExtra("remark");
                    int remarkType = data.getIntExtra("remark_type", 0);
                    int uid = data.getIntExtra("uid", 0);
                    // Remark type 1 saves the remark at once with -1 for sleep, period and diet.
                    // Type 2 creates a tag by name, and type 3 renames the tag with the given uid;
                    // both update the screen later through presenter callbacks.
                    if (remarkType == 1) {
                        managerRecordView.setRemark(name);
                        skinRemarkView.setRemark(name);
                        presenter.saveTag(recordId, -1, -1, -1, skinStatusView.getTYPE(),
                                name, managerRecordView.getTagUidList(), result -> ignoreResult(result));
                    } else if (remarkType == 2) {
                        //新建
                        presenter.loadTag(name);
                    } else if (remarkType == 3) {
                        //修改标签
                        presenter.loadTagById(name, uid);
                    }
                }
            }
        }
    }

    /**
     * Both dialog helpers run after a delay and skip showing when the activity is finishing by
     * then.
     */
    private void showActivityDialog(SkinTagDeleteDialog dialog) {
        if (isActivityFinishing()) {
            return;
        }
        dialog.show();
    }

    private void showDeleteDialog(SkinTagDeleteDialog dialog) {
        if (isActivityFinishing()) {
            return;
        }
        dialog.show();
    }

    /**
     * Presenter callback for a newly created tag: broadcast on EventBus, then added to all three
     * views that list tags.
     */
    @Override
    public void showTag(TagModel model) {
        org.greenrobot.eventbus.EventBus.getDefault().post(model);
        //添加标签到记录
        managerRecordView.addTag(model);
        skinRemarkView.addTag(model);
        managerTagView.addCustomTag(model);
    }

    private static void ignoreResult(Object result) {

    }

    /**
     * Presenter callback for a renamed tag. tagModel's option name is changed only for a non-blank
     * name, but the three views are always told to update.
     */
    @Override
    public void showTagDetail(TagModel model) {
        if (model != null && model.bean != null && tagModel != null) {
            TagModelHolder holder = new TagModelHolder(model);
            org.greenrobot.eventbus.EventBus.getDefault().post(holder);
            int index = indexOfItem("TagsAndRemark");
            if (!TextUtils.isEmpty(model.bean.name.trim())) {
                //更新标签数据
                //先更新tagmodel的数据
                List<SkinTagModel.SkinTagItem> items = tagModel.items;
                if (items != null && items.size() > 0) {
                    SkinTagModel.SkinTagItem item = tagModel.items.get(index);
                    if (item != null && item.tags != null) {
                        List<SkinTagModel.SkinTagItem.SkinTagOption> tags = tagModel.items.get(index).tags;
                        if (tags != null) {
                            for (int i = 0; i < tags.size(); i++) {
                                if (tags.get(i).uid == model.bean.uid) {
                                    tags.get(i).name = model.bean.name;
                                }
                            }
                        }
                    }
                }
            }
            managerRecordView.updateTagName(model);
            skinRemarkView.updateTag(model);
            managerTagView.updateTagName(model);
        }
    }

    /**
     * Removes the deleted uid by building a new option list without it, and replaces the item's
     * list rather than changing it in place. The three tag views are then updated.
     */
    @Override
    public void onTagDeleted(int uid) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new IntValueModel(uid));
        int index = indexOfItem("TagsAndRemark");
        if (tagModel != null) {
            List<SkinTagModel.SkinTagItem> items = tagModel.items;
            if (items != null && items.size() > 0 && tagModel.items.get(index).tags != null) {
                List<SkinTagModel.SkinTagItem.SkinTagOption> tmpList = new ArrayList<>();
                List<SkinTagModel.SkinTagItem.SkinTagOption> optionList = tagModel.items.get(index).tags;
                if (optionList != null) {
                    for (int i = 0; i < optionList.size(); i++) {
                        if (optionList.get(i).uid != uid) {
                            tmpList.add(optionList.get(i));
                        }
                    }
                }
                tagModel.items.get(index).tags = tmpList;
            }
        }
        managerRecordView.removeTagByUid(uid);
        skinRemarkView.removeTag(uid);
        managerTagView.removeCustomTag(uid);
    }

    @Override
    public void showQuestion(SkinTagQuesstionModel model) {
        questionModel = model;
    }

    /**
     * The super call is left out, so the system back action does not close this screen; it closes
     * through the commit flow.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public TagPresenter createPresenter() {
        return new TagPresenter();
    }


    private SkinTagModel.SkinTagItem findItemByKey(String key) {
        return findItemIn(tagModel, key);
    }

    /**
     * Returns the first item whose type equals the key. When there is no model, no items or no
     * match, it returns a new empty item instead of null, so callers can read its fields without
     * null checks.
     */
    private SkinTagModel.SkinTagItem findItemIn(SkinTagModel model, String key) {
        if (model != null) {
            List<SkinTagModel.SkinTagItem> items = model.items;
            if (items != null && items.size() > 0) {
                for (int i = 0; i < model.items.size(); i++) {
                    if (model.items.get(i).type.equals(key)) {
                        return model.items.get(i);
                    }
                }
            }
        }
        return new SkinTagModel.SkinTagItem();
    }

    /**
     * Prefers an option marked selected. Failing that, and only for a displayed item, it returns
     * the option whose uid equals defaultUid. Otherwise it returns null, which callers take as "no
     * label".
     */
    private SkinTagModel.SkinTagItem.SkinTagOption findSelectedOption(SkinTagModel model, String key) {
        SkinTagModel.SkinTagItem item = findItemIn(model, key);
        if (item != null && item.tags != null) {
            for (SkinTagModel.SkinTagItem.SkinTagOption option : item.tags) {
                if (option.selected) {
                    return option;
                }
            }
            if (item.displayStatus) {
                for (SkinTagModel.SkinTagItem.SkinTagOption option : item.tags) {
                    if (option.uid == item.defaultUid) {
                        return option;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Reads the uid stored as a view tag by bindPeriodSwitch. When neither button is selected, it
     * falls back to the period item's defaultUid.
     */
    public int getSelectedPeriodUid() {
        if (periodSwitchNo.isSelected()) {
            return (int) periodSwitchNo.getTag();
        } else if (periodSwitchYes.isSelected()) {
            return (int) periodSwitchYes.getTag();
        }
        return findItemByKey("InMenses").defaultUid;
    }

    /**
     * The current tag names are passed along, so the input screen receives the existing tag names.
     */
    public void openTagInput() {
        AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(),
                "新肤质报告-测肤状态弹窗-添加标签");
        TagSoftInputActivity.start(this, new ItemModel(2, "", getTagNames()));
    }

    public void openRemarkInput(String txt) {
        AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(),
                "新肤质报告-测肤状态弹窗-添加备注");
        TagSoftInputActivity.start(this, new ItemModel(1, txt.trim()));
    }

    /**
     * The second argument is stored in the model's level field, and onActivityResult reads a uid
     * back from the result intent.
     */
    public void openRemarkEditor(String txt, int uid) {
        AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(),
                "新肤质报告-测肤状态弹窗-添加备注");
        ItemModel itemModel = new ItemModel();
        itemModel.code = 3;
        itemModel.message = txt;
        itemModel.level = uid;
        itemModel.tags = getTagNames();
        TagSoftInputActivity.start(this, itemModel);
    }

    /**
     * Collects the trimmed names of the remark item's options; returns an empty list when the
     * model or its items are missing.
     */
    public List<String> getTagNames() {
        List<String> list = new ArrayList<>();
        int index = indexOfItem("TagsAndRemark");
        if (tagModel != null) {
            List<SkinTagModel.SkinTagItem> items = tagModel.items;
            if (items != null && items.size() > 0 && tagModel.items.get(index) != null) {
                SkinTagModel.SkinTagItem tagItem = tagModel.items.get(index);
                if (tagItem.tags != null && tagItem.tags.size() > 0) {
                    for (SkinTagModel.SkinTagItem.SkinTagOption item : tagItem.tags) {
                        list.add(item.name.trim());
                    }
                }
            }
        }
        return list;
    }

    /**
     * Returns 0, not -1, when the type is missing. Callers therefore fall back to the first item,
     * and they guard only against an empty list.
     */
    private int indexOfItem(String type) {
        if (tagModel != null) {
            List<SkinTagModel.SkinTagItem> items = tagModel.items;
            if (items != null && items.size() > 0) {
                for (int i = 0; i < tagModel.items.size(); i++) {
                    if (tagModel.items.get(i).type.equals(type)) {
                        return i;
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Broadcasts the chosen skin status type as a CountModel; it touches no activity state.
     */
    private static void postStatusSelected(int type) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new CountModel(type));
    }


}
