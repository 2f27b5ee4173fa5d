/*
 * Shows an avatar at the centre of a square as wide as the screen, with up to eight single-line
 * tags placed around it that drift about their spots. addAvatarAndTags rebuilds all children,
 * records each tag's base position, flies the tags there, then starts floatRunnable, which keeps
 * moving every tag to a fresh random offset from its base until stopAnimations clears the handler.
 * textViews and positions run in parallel: tag i's base x and y sit at positions 2i and 2i+1. Tags
 * are placed by translationX/Y of their top-left corner, not by layout rules.
 */
package org.c2h4.afei.beauty.widgets.floattingtag;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;

public class TagsGroup extends RelativeLayout {
    // variable
    private int screenWidth;
    /**
     * Ring radius in px; every tag position and the avatar size scale from it.
     */
    private int radius;
    /**
     * Full spread of the random offset in px; each axis moves by a whole number from -15 to 15
     * around the base position.
     */
    private int jitter =  30;
    private Paint paint;
    private List<TextView> textViews;
    /**
     * Flat list of base coordinates in px, two entries per tag in textViews order; it must stay
     * exactly twice textViews' size, since index 2i+1 is read for every tag.
     */
    private List<Integer> positions;
    private Handler handler = new Handler();
    /**
     * One float step: animates each tag over 2000ms toward its base plus a new random offset, then
     * after 2000ms reposts itself on the view's next animation frame, so steps chain until the
     * handler's callbacks are removed.
     */
    private Runnable floatRunnable = new Runnable() {
        @Override
        public void run() {
            for (int i =0;i<textViews.size();i++) {
                TextView textView = textViews.get(i);
                float x = positions.get(2 * i);
                float y = positions.get(2 * i + 1);
                // e.g. Math.random() = 0.9 gives 27 - 15 = 12, so the tag heads 12px right of its
                // base; jitter / 2 is integer division.
                x = x + Math.round(((Math.random() * jitter) - jitter / 2));
                y = y + Math.round(((Math.random() * jitter) - jitter / 2));
                textView.animate().translationX(x).translationY(y)
                        .setInterpolator(new AccelerateDecelerateInterpolator())
                        .setDuration(2000);
            }
            // The delay equals the animation duration, so the next target is picked as the
            // previous move ends.
            handler.postDelayed(() -> schedule(),2000);
        }
        private void schedule() {
            ViewCompat.postOnAnimation(TagsGroup.this, floatRunnable);
        }
    };
    /**
     * constructor
     */
    public TagsGroup(Context context){
    	this(context,null);
    }

    public TagsGroup(Context context, AttributeSet attrs){
    	super(context,attrs);
    	initState();
    }
    /**
     * 将dp转成px
     */
    private int dpToPx(Context context,float dp){
    	return (int)(dp * (context.getResources().getDisplayMetrics().density) + 0.5f);
    }
    /**
     * 获取屏幕宽度
     */
    private int getScreenWidth(Context context){
    	if (context == null) return 0;
    	return context.getResources().getDisplayMetrics().widthPixels;
    }
    /**
     * 初始化状态
     */
    private void initState(){
    	paint = new Paint();
    	paint.setColor(Color.BLACK);
    	paint.setStyle(Paint.Style.STROKE);
    	// Uses the screen width, not this view's measured size, so the radius is fixed at
    	// construction.
    	radius = (getScreenWidth(getContext()) - dpToPx(getContext(),40))/2;
    	screenWidth = getScreenWidth(getContext());
    	textViews = new ArrayList<>();
    	positions = new ArrayList<>();
    }
    /**
     * 显示标签
     */
    private static void show(TextView textView){
    	textView.setVisibility(View.VISIBLE);
    }
    /**
     * 开始标签飘动
     */
    private void startFloating(){
        ViewCompat.postOnAnimation(this, floatRunnable);
    }
    /**
     * 停止动画
     */
    public void stopAnimations() {
        // Cancels each tag's running property animation; removeCallbacksAndMessages(null) then
        // drops every pending post on the handler: delayed show calls, the start of floating and
        // the next float step.
        if (textViews != null && textViews.size()>0) {
            for (TextView textView : textViews) {
                if (textView.animate() != null) {
                    textView.animate().cancel();
                }
            }
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 添加头像和标签
     */
    public void addAvatarAndTags(String avatarUrl,List<String> tags){
        // All three are cleared first so repeated calls start from an empty group and the x/y
        // pairs in positions stay aligned with textViews.
        positions.clear();
        textViews.clear();
        removeAllViews();
        // 添加头像布局
        int avtar_diameter  = radius * 56 / 336;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(avtar_diameter * 2, avtar_diameter * 2);
        params.leftMargin = getScreenWidth(getContext()) / 2 -  avtar_diameter;
        params.topMargin = getScreenWidth(getContext()) / 2 -  avtar_diameter;
        CircleImageView avatar = new CircleImageView(getContext());
        addView(avatar,params);
        // Loading with the application context binds the Glide request to the application rather
        // than to this view's activity.
        Glide.with(App.getAppInstance().getApplicationContext()).load(avatarUrl).into(avatar);
        // 添加标签布局
        if (tags == null) return;
        for (int i = 0; i < tags.size(); i++) {
            // Only indexes 0 to 7 have a case, so tags past the eighth get no view. Each case sets
            // its own text size in sp, shrinking from 23 to 12, and its own box in dp; the box
            // stays at the parent's top-left and the recorded x, y are later applied as
            // translation of that corner.
            switch (i) {
                case 0:
                    final TextView textView0 = new TextView(getContext());
                    textView0.setTextSize(23);
                    textView0.setText(tags.get(i));
                    textView0.setSingleLine(true);
                    textView0.setGravity(Gravity.CENTER);
                    textView0.setTextColor(Color.WHITE);
                    // Base lies up and left of centre along 30 degrees at 0.8 radius. Example:
                    // screen 1080, radius 480: 384·cos30 ≈ 332 and 384·sin30 = 192, giving (208,
                    // 348).
                    int  startX0 = screenWidth / 2 - (int)(radius * 0.8 * Math.cos(Math.PI / 6));
                    int  startY0 = screenWidth / 2 - (int)(radius * 0.8 * Math.sin(Math.PI / 6));
                    addView(textView0, new RelativeLayout.LayoutParams(dpToPx(getContext(),267), dpToPx(getContext(),36)));
                    textView0.setVisibility(View.GONE);
                    textViews.add(textView0);
                    positions.add(startX0);
                    positions.add(startY0);
                    break;
                case 1:
                    final TextView textView1 = new TextView(getContext());
                    textView1.setTextSize(21);
                    textView1.setText(tags.get(i));
                    textView1.setSingleLine(true);
                    textView1.setGravity(Gravity.CENTER);
                    textView1.setTextColor(Color.WHITE);
                    textView1.setVisibility(View.GONE);
                    // Left of and below centre, 8dp beyond the ring radius along the given angle
                    // in radians.
                    int  startX1 = screenWidth / 2 - (int)((radius+dpToPx(getContext(),8)) * Math.cos(0.3839724354387525));
                    int  startY1 = screenWidth / 2 + (int)((radius+dpToPx(getContext(),8)) * Math.sin(0.3839724354387525));
                    addView(textView1, new RelativeLayout.LayoutParams(dpToPx(getContext(),245), dpToPx(getContext(),33)));
                    textViews.add(textView1);
                    positions.add(startX1);
                    positions.add(startY1);
                    break;
                case 2:
                    final TextView textView2 = new TextView(getContext());
                    textView2.setTextSize(19);
                    textView2.setText(tags.get(i));
                    textView2.setSingleLine(true);
                    textView2.setGravity(Gravity.CENTER);
                    textView2.setTextColor(Color.WHITE);
                    textView2.setVisibility(View.GONE);
                    // Pinned to the left edge; only y follows the ring, raised by half of (radius
                    // + 30dp).
                    int  startX2 = 0;
                    int  startY2 = screenWidth / 2 -(int) ((radius+dpToPx(getContext(),30)) * Math.sin(Math.PI / 6));
                    addView(textView2, new RelativeLayout.LayoutParams(dpToPx(getContext(),223), dpToPx(getContext(),30)));
                    textViews.add(textView2);
                    positions.add(startX2);
                    positions.add(startY2);
                    break;
                case 3:
                    final TextView textView3 = new TextView(getContext());
                    textView3.setTextSize(17);
                    textView3.setText(tags.get(i));
                    textView3.setSingleLine(true);
                    textView3.setGravity(Gravity.CENTER);
                    textView3.setTextColor(Color.WHITE);
                    textView3.setVisibility(View.GONE);
                    // x keeps the tag 191dp in from the right edge; y is 0.785 radius above
                    // centre.
                    int  startY3 = screenWidth / 2 - (int)(0.785 * radius);
                    int  startX3 = screenWidth - dpToPx(getContext(),191);
                    addView(textView3, new RelativeLayout.LayoutParams(dpToPx(getContext(),201), dpToPx(getContext(),28)));
                    textViews.add(textView3);
                    positions.add(startX3);
                    positions.add(startY3);
                    break;
                case 4:
                    final TextView textView4 = new TextView(getContext());
                    textView4.setTextSize(15);
                    textView4.setText(tags.get(i));
                    textView4.setGravity(Gravity.CENTER);
                    textView4.setTextColor(Color.WHITE);
                    textView4.setSingleLine(true);
                    textView4.setVisibility(View.GONE);
                    int  startX4 = 0;
                    // Left edge again, just below centre by (radius + 22dp) times the sine of a
                    // small angle.
                    int  startY4 = screenWidth / 2 + (int)((radius+dpToPx(getContext(),22)) * Math.sin(0.08726646259971647));
                    addView(textView4, new RelativeLayout.LayoutParams(dpToPx(getContext(),179), dpToPx(getContext(),28)));
                    textViews.add(textView4);
                    positions.add(startX4);
                    positions.add(startY4);
                    break;
                case 5:
                    final TextView textView5 = new TextView(getContext());
                    textView5.setTextSize(14);
                    textView5.setText(tags.get(i));
                    textView5.setGravity(Gravity.CENTER);
                    textView5.setTextColor(Color.WHITE);
                    textView5.setSingleLine(true);
                    textView5.setVisibility(View.GONE);
                    int  startX5 = screenWidth - dpToPx(getContext(),158);
                    // radius * 56 / 336 is the avatar value from above; half of it is the rise
                    // above centre, with the tag 158dp in from the right.
                    int  startY5 = screenWidth / 2 - (int)((radius * 56 / 336) * Math.sin(Math.PI / 6));
                    addView(textView5, new RelativeLayout.LayoutParams(dpToPx(getContext(),168), dpToPx(getContext(),24)));
                    textViews.add(textView5);
                    positions.add(startX5);
                    positions.add(startY5);
                    break;
                case 6:
                    final TextView textView6 = new TextView(getContext());
                    textView6.setTextSize(13);
                    textView6.setText(tags.get(i));
                    textView6.setGravity(Gravity.CENTER);
                    textView6.setTextColor(Color.WHITE);
                    textView6.setSingleLine(true);
                    textView6.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams layoutParams6 = new RelativeLayout.LayoutParams(dpToPx(getContext(),157), dpToPx(getContext(),22));
                    // Tags 6 and 7 use the same radius + 10dp and angle: tag 6 sits above and left
                    // of centre, tag 7 below centre by the same amount, 136dp in from the right.
                    int  startX6 = screenWidth / 2 - (int)(((radius + dpToPx(getContext(),10)) * Math.cos(0.12217304763960307)));
                    int  startY6 = screenWidth / 2 - (int)((radius + dpToPx(getContext(),10)) * Math.sin(0.12217304763960307));
                    addView(textView6,layoutParams6);
                    textViews.add(textView6);
                    positions.add(startX6);
                    positions.add(startY6);
                    break;
                case 7:
                    final TextView textView7 = new TextView(getContext());
                    textView7.setTextSize(12);
                    textView7.setText(tags.get(i));
                    textView7.setGravity(Gravity.CENTER);
                    textView7.setTextColor(Color.WHITE);
                    textView7.setSingleLine(true);
                    textView7.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams layoutParams7 = new RelativeLayout.LayoutParams(dpToPx(getContext(),146), dpToPx(getContext(),21));
                    int  startX7 = screenWidth - dpToPx(getContext(),136);
                    int  startY7 = screenWidth / 2 + (int)(((radius + dpToPx(getContext(),10)) * Math.sin(0.12217304763960307)));
                    addView(textView7,layoutParams7);
                    textViews.add(textView7);
                    positions.add(startX7);
                    positions.add(startY7);
                    break;

            }
        }
        // 设置标签飞行动画
        for (int i = 0; i < textViews.size(); i++) {
            final TextView textView = textViews.get(i);
            float x = positions.get(2 * i);
            float y = positions.get(2 * i + 1);
            x = x + Math.round(((Math.random() * jitter) - jitter / 2));
            y = y + Math.round(((Math.random() * jitter) - jitter / 2));
            textView.animate().translationX(x).translationY(y).setDuration(100);
            handler.postDelayed(() -> show(textView),80);
        }
        // 设置标签飘动任务
        handler.postDelayed(() -> startFloating(),1300);
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    	super.onLayout(changed, l, t, r, b);
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec,int heightMeasureSpec){
    	super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    	// Overrides whatever the parent allows, so the group is always a square of the screen
    	// width after its children are measured.
    	setMeasuredDimension(screenWidth,screenWidth);
    }
}
