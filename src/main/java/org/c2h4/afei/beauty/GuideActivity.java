/*
 * Shows a full-screen four-page guide pager with one indicator image per page. onCreate hides the
 * system bars, binds the pager and the four indicators, and narrows the pager on screens no taller
 * than 1.77 times their width. Only then does init build the pages and adapter, since it uses
 * those views. pages and indicators must stay the same length because pager positions index both.
 * Back needs two presses within 2000 ms; the second clears the external cache on a worker thread
 * and finishes every activity ActivityTracker holds.
 */
package org.c2h4.afei.beauty;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.c2h4.afei.beauty.base.GuideFragment;
import org.c2h4.afei.beauty.utils.AppPreferences;
import org.c2h4.afei.beauty.utils.ImageFileUtils;
import org.c2h4.afei.beauty.utils.MessageUtils;
import activitystack.ActivityTracker;

@Route(path = "/common/guide")
public class GuideActivity extends SwipeBackActivity {

  ViewPager                 viewPager;
  List<ImageView>           indicators;
  private List<GuideFragment> pages;
  /**
   * Starts at 0, so the first back press is always outside the 2000 ms window and only shows the
   * toast.
   */
  private long                lastBackPressTime;

  /**
   * 初始化控件
   */
  private void initViews() {
    viewPager = findViewById(R.id.viewPager);
    indicators = new ArrayList<>();
    indicators.add((ImageView) findViewById(R.id.iv_indicate1));
    indicators.add((ImageView) findViewById(R.id.iv_indicate2));
    indicators.add((ImageView) findViewById(R.id.iv_indicate3));
    indicators.add((ImageView) findViewById(R.id.iv_indicate4));
  }

  private static void clearCaches() {
    ImageFileUtils.clearExternalCache();
  }

  private void selectIndicator(int position) {

    for (ImageView v : indicators) {
      v.setSelected(false);
    }
    // position must be below indicators.size(), which is four here.
    indicators.get(position).setSelected(true);

  }

  private void init() {
    // Records in preferences that the new-feature tips have been shown.
    AppPreferences.setFuncNewTipsShown();

    pages = new ArrayList<>();

    pages.add(GuideFragment.newInstance(0));
    pages.add(GuideFragment.newInstance(1));
    pages.add(GuideFragment.newInstance(2));
    pages.add(GuideFragment.newInstance(3));
    GuidePagerAdapter adapter = new GuidePagerAdapter(getSupportFragmentManager());
    viewPager.setAdapter(adapter);
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Driven by scrolling rather than onPageSelected, so the highlight follows the page at the
        // left edge while the finger drags.
        selectIndicator(position);

      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }

      @Override
      public void onPageSelected(int position) {

      }
    });
    viewPager.setCurrentItem(0);
    selectIndicator(0);
  }

  /**
   * 隐藏虚拟功能键
   */
  protected void hideSystemBars() {
    View decorView = this.getWindow()
        .getDecorView();
    int uiOptions =
        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN |
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    decorView.setSystemUiVisibility(uiOptions);
  }

  @Override
  public void onBackPressed() {
    if (System.currentTimeMillis() - lastBackPressTime > 2000) {
      MessageUtils.showSafeToast(getBaseContext(), "再按一次退出程序");
      lastBackPressTime = System.currentTimeMillis();
      return;
    }
    // Runs clearCaches off the main thread; the activities are finished without waiting for it.
    new Thread(GuideActivity::clearCaches).start();
    ActivityTracker.getInstance()
        .finishAll();
    super.onBackPressed();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    hideSystemBars();
    setTransparentStatusBar();
    setContentView(R.layout.activity_guide);
    initViews();
    //if 1920:1080
    float rate = (float) ScreenUtils.getAppScreenHeight() / ScreenUtils.getAppScreenWidth();
    if (rate <= 1.77f) {
      ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
      layoutParams.width = (int) (ScreenUtils.getAppScreenHeight() / 1.77f);
      viewPager.setLayoutParams(layoutParams);
    }
    init();
  }

  private class GuidePagerAdapter extends FragmentPagerAdapter {

    public GuidePagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public Fragment getItem(int position) {
      // Returns the prebuilt fragment from pages instead of creating a new one.
      return pages.get(position);
    }

    @Override
    public int getCount() {
      return pages.size();
    }

  }

}
