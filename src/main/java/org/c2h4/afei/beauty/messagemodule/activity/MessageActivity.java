package org.c2h4.afei.beauty.messagemodule.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;

import download.MessageScreenStoppedEvent;

import app.message.fragment.LikeListFragment;
import app.message.fragment.MentionListFragment;
import app.message.fragment.NotificationListFragment;

import java.util.ArrayList;
import java.util.List;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.mainmodule.MainActivity;

@Route(path = "/message/detail")
public class MessageActivity extends SwipeBackActivity {

    TabLayout tabLayout;
    ViewPager viewPager;
    private MessagePagerAdapter pagerAdapter;
    //标题列表
    private List<String> titles = new ArrayList<>();
    //碎片列表
    private List<Fragment> fragments = new ArrayList<>();
    private List<View> tabNumViews = new ArrayList<>(3);
    @Autowired(name = "pos")
    int position;

    private void setupBackButton() {
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
    }

    private void initViews() {
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.viewPager);
    }

    private void onBackClick(View view) {
        goBack();
    }

    private void init() {
        //为集合赋值
        titles.add("系统消息");
        titles.add("评论");
        titles.add("赞");

        fragments.add(MentionListFragment.newInstance(0));
        fragments.add(NotificationListFragment.newInstance(1));
        fragments.add(LikeListFragment.newInstance(2));
        //设置适配器
        pagerAdapter = new MessagePagerAdapter(getSupportFragmentManager());
        //设置模式
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        tabLayout.setSelectedTabIndicatorHeight(4);

        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(position);
        //tablayout 与 viewpager绑定
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < titles.size(); i++) {
            View view = LayoutInflater.from(this.getApplicationContext()).inflate(R.layout.layout_message_tab, null);
            TextView title = view.findViewById(R.id.tv_tab);
            title.setText(titles.get(i));
            TextView tabNum = view.findViewById(R.id.tv_tab_num);
            tabNumViews.add(tabNum);
            if (MainActivity.unreadCounts[i] > 0) {
                tabNum.setVisibility(View.VISIBLE);
                tabNum.setText("" + MainActivity.unreadCounts[i]);
            } else {
                tabNum.setVisibility(View.GONE);
            }
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(view);
            }
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int index = tab.getPosition();
                if (position != index) {
                    hideTabUnread(position);
                    position = index;
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    void goBack() {
        onBackPressed();
    }


    class MessagePagerAdapter extends FragmentPagerAdapter {

        public MessagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        //返回碎片
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        //返回标题
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

    }

    public void hideTabUnread(int tabIndex) {
        if (tabNumViews.get(tabIndex).getVisibility() == View.VISIBLE) {
            tabNumViews.get(tabIndex).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        initViews();
        setupBackButton();
        ARouter.getInstance().inject(this);
        init();
    }

    @Override
    protected void onStop() {
        super.onStop();
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageScreenStoppedEvent());
    }
}
