/*
 * Shows one cat grade level: newInstance stores the level item as JSON plus the user's current
 * grade in the arguments, and onViewCreated finds the views, reads both values back and calls
 * bindGrade. bindGrade paints a gradient background, lists the level's privilege items, styles the
 * grade label by comparing the level with nowGrade, and loads the atmosphere and cat images. When
 * the arguments are missing or the JSON is blank, gradeInfo stays null and the whole parent layout
 * is hidden.
 */
package app.cat;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import catadapter.CatLevelAdapter;

import com.bumptech.glide.Glide;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.base.RefreshFragment;
import org.c2h4.afei.beauty.minemodule.catlevel.CatLinearLayoutManager;
import org.c2h4.afei.beauty.minemodule.model.CatGradeModel.LevelItem;
import org.c2h4.afei.beauty.utils.ColorUtil;
import org.c2h4.afei.beauty.utils.ImageLoader;
import org.c2h4.afei.beauty.utils.JsonUtils;
import org.c2h4.afei.beauty.utils.SpanTextUtils;

public class CatGradeLevelFragment extends RefreshFragment {

    /**
     * The user's current level; it stays 0 when no arguments were supplied.
     */
    private int nowGrade;
    private LevelItem gradeInfo;

    ImageView catImage;
    ImageView catBackgroundImage;
    TextView gradeText;
    RelativeLayout parentLayout;
    RecyclerView catRecyclerView;
    private CatLevelAdapter levelAdapter;
    NestedScrollView scrollView;
    private void bindViews(View contentView) {
        catImage = contentView.findViewById(R.id.image_cat);
        catBackgroundImage = contentView.findViewById(R.id.image_cat_background);
        gradeText = contentView.findViewById(R.id.tv_grade);
        parentLayout = contentView.findViewById(R.id.ll_parent);
        catRecyclerView = contentView.findViewById(R.id.cat_recycleview);
        scrollView = contentView.findViewById(R.id.nest_scroll_view);
    }

    /**
     * Relies on bindViews having filled the view fields first, as onViewCreated does.
     */
    private void bindGrade() {
        if(gradeInfo == null) {
            parentLayout.setVisibility(View.GONE);
            return;
        }
        scrollView.fling(0);
        // Returns the scroll view to the top every time the grade is bound.
        scrollView.smoothScrollTo(0,0);

        // The gradient runs from bgColorStart at the top to bgColorEnd at the bottom.
        int[] colors = new int[]{ColorUtil.parseColor(gradeInfo.bgColorStart), ColorUtil.parseColor(gradeInfo
                .bgColorEnd)};
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        parentLayout.setBackground(gd);

        // A new adapter and layout manager are created on every bind, so the list always reflects
        // this level's privilege items.
        levelAdapter = new CatLevelAdapter(getContext(), gradeInfo.privilegeItems);
        catRecyclerView.setLayoutManager(new CatLinearLayoutManager(getActivity()));
        catRecyclerView.setAdapter(levelAdapter);

        // With nowGrade 3, level 3 gets the prefixed "current" label at 14dp, while levels 2 and 5
        // show "LV2" and "LV5" at 17dp.
        if(gradeInfo.level == nowGrade) {
            gradeText.setText("当前:LV" + gradeInfo.level);
            gradeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14f);
        } else {
            gradeText.setText("LV" + gradeInfo.level);
            gradeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP,17f);
        }
        // Levels at or below the current grade use the cat_board badge and higher ones use
        // cat_un_lock, so level 2 counts as reached and level 5 as locked.
        if(gradeInfo.level <= nowGrade) {
            gradeText.setBackground(getResources().getDrawable(R.drawable.cat_board));
        } else {
            gradeText.setBackground(getResources().getDrawable(R.drawable.cat_un_lock));
        }

        // The atmosphere image is loaded only for a non-empty URL; otherwise the background view
        // is left untouched.
        if(!TextUtils.isEmpty(gradeInfo.atmosphereImgUrl)) {
            ImageLoader.getInstance().loadFragmentImage(this,gradeInfo.atmosphereImgUrl,catBackgroundImage);
        }
        // The cat image is loaded with the application context and falls back to level_cat_default
        // if loading fails.
        Glide.with(App.getAppInstance().getApplicationContext()).load(gradeInfo.catImgUrl).error(getResources().getDrawable(R.drawable.level_cat_default)).into(catImage);

    }

    /**
     * The keys "now_grade" and "json_bean" have to match the ones read in onViewCreated.
     */
    public static CatGradeLevelFragment newInstance(LevelItem item,int nowGrade) {
        CatGradeLevelFragment fragment = new CatGradeLevelFragment();
        Bundle args = new Bundle();
        args.putInt("now_grade",nowGrade);
        args.putString("json_bean",JsonUtils.toJsonString(item));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cat_grade_level_layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        if(getArguments() != null) {
           nowGrade = getArguments().getInt("now_grade");
           // A missing key yields "", which the blank check below treats as having no level.
           String data = getArguments().getString("json_bean","");
           if(!SpanTextUtils.isBlank(data)) {
               gradeInfo = (LevelItem) JsonUtils.parseObject(data,LevelItem.class);
           }
        }

        bindGrade();
    }

}
