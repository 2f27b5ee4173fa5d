/*
 * Replaces the layout manager inside a ViewPager2 with a ScrollDurationManger built for the given
 * duration. Reflection then points every internal reference to the old manager at the new one, so
 * paging, page transforms and scroll events all go through it.
 */
package app.viewpager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.provider.ScrollDurationManger;

import java.lang.reflect.Field;

/**
 * ViewPager2滑动速度
 */
public class ViewPagerScrollUtil {
    public static void setScrollDuration(ViewPager2 viewPager2, int duration) {
        try {
            // ViewPager2's first child is its internal RecyclerView; the cast assumes that
            // structure.
            RecyclerView mRecyclerView = (RecyclerView) viewPager2.getChildAt(0);
            // Turns off the overscroll glow at the pager's edges.
            mRecyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);

            LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            // With no layout manager there is nothing to wrap, so the pager is left unchanged.
            if (layoutManager == null) {
                return;
            }
            ScrollDurationManger manger = new ScrollDurationManger(viewPager2, duration, layoutManager);

            // setLayoutManager swaps in the new manager. The following reflection writes the
            // RecyclerView back into the original manager's private mRecyclerView, so the instance
            // passed to ScrollDurationManger still refers to this list.
            mRecyclerView.setLayoutManager(manger);
            Field field = RecyclerView.LayoutManager.class.getDeclaredField("mRecyclerView");
            field.setAccessible(true);
            field.set(layoutManager, mRecyclerView);

            Field mLayoutManager = ViewPager2.class.getDeclaredField("mLayoutManager");
            mLayoutManager.setAccessible(true);
            // ViewPager2 keeps its own reference to the layout manager, which is redirected here
            // to the new one.
            mLayoutManager.set(viewPager2, manger);

            Field mPageTransformerAdapter = ViewPager2.class.getDeclaredField("mPageTransformerAdapter");
            mPageTransformerAdapter.setAccessible(true);
            Object mPageTransformerAdapterObj = mPageTransformerAdapter.get(viewPager2);
            // The page-transformer and scroll-event helpers also hold the manager. Each is updated
            // only if present, and a null helper is skipped.
            if (mPageTransformerAdapterObj != null) {
                Class<?> aClass = mPageTransformerAdapterObj.getClass();
                Field adapterLayoutManagerFiled = aClass.getDeclaredField("mLayoutManager");
                adapterLayoutManagerFiled.setAccessible(true);
                adapterLayoutManagerFiled.set(mPageTransformerAdapterObj, manger);
            }

            Field mScrollEventAdapter = ViewPager2.class.getDeclaredField("mScrollEventAdapter");
            mScrollEventAdapter.setAccessible(true);
            Object mScrollEventAdapterObj = mScrollEventAdapter.get(viewPager2);
            if (mScrollEventAdapterObj != null) {
                Class<?> aClass = mScrollEventAdapterObj.getClass();
                Field adapterLayoutManagerFiled = aClass.getDeclaredField("mLayoutManager");
                adapterLayoutManagerFiled.setAccessible(true);
                adapterLayoutManagerFiled.set(mScrollEventAdapterObj, manger);
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
