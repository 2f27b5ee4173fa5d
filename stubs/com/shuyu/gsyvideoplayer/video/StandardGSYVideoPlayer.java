// Stand-in for GSYVideoPlayer (com.shuyu:GSYVideoPlayer, not served): a plain video view. It
// plays the url it is set up with through android.media.MediaPlayer on a TextureView, tells its
// VideoAllCallBack, goes full screen inside its page, pauses on audio focus loss, and (in full
// screen or when touch is on) seeks, sets the volume or the brightness by swiping. A subclass
// may give its own layout, which holds a view with the id surface_container for the video.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.render.GSYRenderView;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public class StandardGSYVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {
    private static final int STATE_NORMAL = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSE = 5;
    private static final int STATE_AUTO_COMPLETE = 6;
    private static final int STATE_ERROR = 7;

    /** Set by touchSurfaceMoveFullLogic: what the running swipe changes. */
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;

    protected ViewGroup mTextureViewContainer;
    protected GSYRenderView mTextureView;
    protected View mBackButton;
    protected View mFullscreenButton;
    protected TextView mStartButton;
    protected TextView mLockScreen;
    protected String mUrl;
    protected String mTitle = "";
    protected boolean mCache;
    protected boolean mLooping;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mIsTouchWiget = true;
    protected boolean mRotateViewAuto = true;
    protected boolean mLockLand;
    protected boolean mAutoFullWithSize;
    protected boolean mShowFullAnimation = true;
    protected boolean mNeedLockFull;
    protected boolean mLockCurScreen;
    protected VideoAllCallBack mVideoAllCallBack;
    protected LockClickListener mLockClickListener;
    protected int mCurrentState = STATE_NORMAL;

    private MediaPlayer mMediaPlayer;
    private Surface mSurface;
    private int mVideoWidth;
    private int mVideoHeight;
    private final AudioManager mAudioManager;
    private final GestureDetector mGestureDetector;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private int mDownPosition;
    private int mDownVolume;
    private boolean mMoving;
    private ViewGroup mNormalParent;
    private int mNormalIndex;
    private ViewGroup.LayoutParams mNormalParams;

    private final AudioManager.OnAudioFocusChangeListener mAudioFocusListener = focusChange -> {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            onLossAudio();
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            onLossTransientAudio();
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp(e);
                return true;
            }
        });
        init(context);
    }

    /** The player's own layout; 0 builds the plain one with back, play and full screen buttons. */
    public int getLayoutId() {
        // The library returns its own standard layout here, while this stub returns 0 and builds
        // plain text buttons in init.
        return 0;
    }

    private void init(Context context) {
        setBackgroundColor(Color.BLACK);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this);
        }
        int containerId = getResources().getIdentifier("surface_container", "id", context.getPackageName());
        View container = containerId == 0 ? null : findViewById(containerId);
        if (container instanceof ViewGroup) {
            mTextureViewContainer = (ViewGroup) container;
        } else {
            mTextureViewContainer = new FrameLayout(context);
            addView(mTextureViewContainer, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mBackButton = button(context, "返回", Gravity.TOP | Gravity.START);
        mFullscreenButton = button(context, "全屏", Gravity.BOTTOM | Gravity.END);
        mStartButton = button(context, "播放", Gravity.CENTER);
        mStartButton.setOnClickListener(v -> {
            if (mCurrentState == STATE_PLAYING) {
                onVideoPause();
            } else if (mCurrentState == STATE_PAUSE) {
                onVideoResume(true);
            } else {
                startPlayLogic();
            }
        });
        mLockScreen = button(context, "Lock", Gravity.CENTER_VERTICAL | Gravity.START);
        mLockScreen.setVisibility(GONE);
        mLockScreen.setOnClickListener(v -> {
            mLockCurScreen = !mLockCurScreen;
            mLockScreen.setText(mLockCurScreen ? "Unlock" : "Lock");
            if (mLockClickListener != null) {
                mLockClickListener.onClick(v, mLockCurScreen);
            }
        });
        if (layoutId != 0) {
            mBackButton.setVisibility(GONE);
            mFullscreenButton.setVisibility(GONE);
            mStartButton.setVisibility(GONE);
        }
    }

    private TextView button(Context context, String text, int gravity) {
        TextView b = new TextView(context);
        b.setText(text);
        b.setTextColor(Color.WHITE);
        b.setBackgroundColor(0x80000000);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        b.setPadding(pad, pad, pad, pad);
        addView(b, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return b;
    }

    public View getBackButton() { return mBackButton; }
    public View getFullscreenButton() { return mFullscreenButton; }
    public StandardGSYVideoPlayer getCurrentPlayer() { return this; }
    public GSYRenderView getRenderProxy() { return mTextureView; }
    public int getCurrentState() { return mCurrentState; }
    public boolean isLooping() { return mLooping; }

    public void setLooping(boolean looping) {
        mLooping = looping;
        if (mMediaPlayer != null) {
            mMediaPlayer.setLooping(looping);
        }
    }

    public void setIsTouchWiget(boolean isTouchWiget) { mIsTouchWiget = isTouchWiget; }
    /**
     * In this stub, setRotateViewAuto, setAutoFullWithSize and setShowFullAnimation only store
     * their flags and nothing reads them, whereas the library uses them for automatic rotation,
     * for choosing the full-screen orientation from the video's size and for animating the switch
     * to full screen.
     */
    public void setRotateViewAuto(boolean rotateViewAuto) { mRotateViewAuto = rotateViewAuto; }
    public void setLockLand(boolean lockLand) { mLockLand = lockLand; }
    public void setAutoFullWithSize(boolean autoFullWithSize) { mAutoFullWithSize = autoFullWithSize; }
    public void setShowFullAnimation(boolean showFullAnimation) { mShowFullAnimation = showFullAnimation; }
    public void setNeedLockFull(boolean needLockFull) { mNeedLockFull = needLockFull; }
    public void setLockClickListener(LockClickListener listener) { mLockClickListener = listener; }
    public void setVideoAllCallBack(VideoAllCallBack callBack) { mVideoAllCallBack = callBack; }

    /** Takes the url to play (playing starts with startPlayLogic); false for an empty url. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        // The flag is stored but playback never caches, whereas the library caches the video while
        // it plays when cacheWithPlay is true.
        mCache = cacheWithPlay;
        mTitle = title == null ? "" : title;
        mCurrentState = STATE_NORMAL;
        return url != null && !url.isEmpty();
    }

    public boolean isPlaying() { return mMediaPlayer != null && mCurrentState == STATE_PLAYING; }
    public int getVideoWidth() { return mVideoWidth; }
    public int getVideoHeight() { return mVideoHeight; }

    /** Adds the TextureView the video is shown in. */
    protected void addTextureView() {
        TextureView view = new TextureView(getContext());
        view.setSurfaceTextureListener(this);
        mTextureView = new GSYRenderView(view);
        mTextureViewContainer.removeAllViews();
        mTextureViewContainer.addView(view, new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** Prepares the url from the start and plays it when it is ready. */
    public void startPlayLogic() {
        if (mUrl == null || mUrl.isEmpty()) {
            return;
        }
        releasePlayer();
        GSYVideoManager manager = GSYVideoManager.instance();
        if (manager.getCurrentPlayer() != null && manager.getCurrentPlayer() != this) {
            manager.getCurrentPlayer().onVideoPause();
        }
        manager.setCurrentPlayer(this);
        addTextureView();
        mCurrentState = STATE_PREPARING;
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        }
        // This stub plays through android.media.MediaPlayer, while the library uses IjkPlayer by
        // default.
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setLooping(mLooping);
        mMediaPlayer.setOnPreparedListener(mp -> {
            mVideoWidth = mp.getVideoWidth();
            mVideoHeight = mp.getVideoHeight();
            applyShowType();
            applyMute();
            mAudioManager.requestAudioFocus(mAudioFocusListener, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            mp.start();
            setState(STATE_PLAYING);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
            }
        });
        mMediaPlayer.setOnVideoSizeChangedListener((mp, w, h) -> {
            mVideoWidth = w;
            mVideoHeight = h;
            applyShowType();
        });
        mMediaPlayer.setOnCompletionListener(mp -> {
            if (mLooping) {
                return;
            }
            setState(STATE_AUTO_COMPLETE);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
            }
        });
        mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
            onError();
            return true;
        });
        try {
            mMediaPlayer.setDataSource(getContext(), android.net.Uri.parse(mUrl));
            if (mSurface != null) {
                mMediaPlayer.setSurface(mSurface);
            }
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            onError();
        }
    }

    private void onError() {
        setState(STATE_ERROR);
        releasePlayer();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
        }
    }

    private void setState(int state) {
        mCurrentState = state;
        mStartButton.setText(state == STATE_PLAYING ? "暂停" : "播放");
    }

    /** Mutes the player when the manager asks for it. */
    public void applyMute() {
        if (mMediaPlayer != null) {
            float volume = GSYVideoManager.instance().isNeedMute() ? 0f : 1f;
            mMediaPlayer.setVolume(volume, volume);
        }
    }

    /** Fits the video into the player keeping its ratio, or stretches it for show type -4. */
    private void applyShowType() {
        if (mTextureView == null || mVideoWidth == 0 || mVideoHeight == 0) {
            return;
        }
        View view = mTextureView.getShowView();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int w = mTextureViewContainer.getWidth();
        int h = mTextureViewContainer.getHeight();
        if (GSYVideoType.getShowType() == -4 || w == 0 || h == 0) {
            lp.width = LayoutParams.MATCH_PARENT;
            lp.height = LayoutParams.MATCH_PARENT;
        } else if (w * mVideoHeight > h * mVideoWidth) {
            lp.height = h;
            lp.width = h * mVideoWidth / mVideoHeight;
        } else {
            lp.width = w;
            lp.height = w * mVideoHeight / mVideoWidth;
        }
        view.setLayoutParams(lp);
    }

    public void onVideoPause() {
        if (mMediaPlayer != null && mCurrentState == STATE_PLAYING) {
            mMediaPlayer.pause();
            setState(STATE_PAUSE);
        }
    }

    /** Goes on playing after a pause; with seek, from where it was paused. */
    public void onVideoResume(boolean seek) {
        if (mMediaPlayer != null && mCurrentState == STATE_PAUSE) {
            if (seek) {
                seekTo(mMediaPlayer.getCurrentPosition());
            }
            mMediaPlayer.start();
            setState(STATE_PLAYING);
        }
    }

    /** Seeks to the time in ms; to the exact frame when the option enable-accurate-seek is 1. */
    public void seekTo(long position) {
        if (mMediaPlayer == null || mCurrentState == STATE_PREPARING) {
            return;
        }
        if (GSYVideoManager.instance().getOption("enable-accurate-seek", 0) == 1) {
            mMediaPlayer.seekTo(position, MediaPlayer.SEEK_CLOSEST);
        } else {
            mMediaPlayer.seekTo((int) position);
        }
    }

    private void releasePlayer() {
        if (mMediaPlayer != null) {
            MediaPlayer mp = mMediaPlayer;
            mMediaPlayer = null;
            mp.release();
            mAudioManager.abandonAudioFocus(mAudioFocusListener);
        }
    }

    public void release() {
        boolean had = mMediaPlayer != null;
        releasePlayer();
        setState(STATE_NORMAL);
        if (GSYVideoManager.instance().getCurrentPlayer() == this) {
            GSYVideoManager.instance().setCurrentPlayer(null);
        }
        if (had && mVideoAllCallBack != null) {
            mVideoAllCallBack.onComplete(mUrl, mTitle, this);
        }
    }

    /** Audio focus lost for good: stop playing. */
    protected void onLossAudio() {
        // On a lasting loss of audio focus this stub only pauses, whereas the library by default
        // releases the video.
        onVideoPause();
    }

    /** Audio focus lost for a while: pause. */
    protected void onLossTransientAudio() {
        onVideoPause();
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Moves the player over the whole page (hiding the status bar when asked). */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // This stub moves this same view into the page's content view and returns it, and it
        // ignores actionBar; the library builds a new player for full screen and returns that
        // player, and it hides the action bar when asked to.
        Activity activity = activityOf(context);
        if (activity == null || mIfCurrentIsFullscreen || !(getParent() instanceof ViewGroup)) {
            return this;
        }
        mNormalParent = (ViewGroup) getParent();
        mNormalIndex = mNormalParent.indexOfChild(this);
        mNormalParams = getLayoutParams();
        mNormalParent.removeView(this);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mIfCurrentIsFullscreen = true;
        mLockScreen.setVisibility(mNeedLockFull ? VISIBLE : GONE);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, this);
        }
        return this;
    }

    /** Puts a full-screen player back in its place; false when it was not full screen. */
    public boolean backFromFull() {
        if (!mIfCurrentIsFullscreen || mNormalParent == null) {
            return false;
        }
        Activity activity = activityOf(getContext());
        ((ViewGroup) getParent()).removeView(this);
        mNormalParent.addView(this, Math.min(mNormalIndex, mNormalParent.getChildCount()), mNormalParams);
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mIfCurrentIsFullscreen = false;
        mLockCurScreen = false;
        mLockScreen.setVisibility(GONE);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
        }
        return true;
    }

    /** After a turn of the page: full screen in landscape, back in portrait (unless locked). */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!mIfCurrentIsFullscreen) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else if (mIfCurrentIsFullscreen && !mLockCurScreen && !mLockLand) {
            backFromFull();
        }
    }

    /** A double tap pauses or goes on playing. */
    protected void touchDoubleUp(MotionEvent e) {
        if (mCurrentState == STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == STATE_PAUSE) {
            onVideoResume(true);
        }
    }

    /** Decides what a swipe changes: across, the position; up or down, the volume on the right half and the brightness on the left. */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        if (absDeltaX > absDeltaY) {
            mChangePosition = true;
        } else if (mDownX > getWidth() / 2f) {
            mChangeVolume = true;
        } else {
            mBrightness = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!(mIfCurrentIsFullscreen || mIsTouchWiget) || mLockCurScreen) {
            return super.onTouchEvent(event);
        }
        mGestureDetector.onTouchEvent(event);
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                mMoving = false;
                mChangePosition = false;
                mChangeVolume = false;
                mBrightness = false;
                mDownPosition = mMediaPlayer == null ? 0 : mMediaPlayer.getCurrentPosition();
                mDownVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - mDownX;
                float dy = y - mDownY;
                if (!mMoving && (Math.abs(dx) > mTouchSlop || Math.abs(dy) > mTouchSlop)) {
                    mMoving = true;
                    touchSurfaceMoveFullLogic(Math.abs(dx), Math.abs(dy));
                }
                if (mChangeVolume && getHeight() > 0) {
                    int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    int volume = mDownVolume + (int) (-dy / getHeight() * max);
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.max(0, Math.min(max, volume)), 0);
                } else if (mBrightness && getHeight() > 0) {
                    Activity activity = activityOf(getContext());
                    if (activity != null) {
                        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                        float base = lp.screenBrightness < 0 ? 0.5f : lp.screenBrightness;
                        lp.screenBrightness = Math.max(0.01f, Math.min(1f, base - dy / getHeight()));
                        activity.getWindow().setAttributes(lp);
                        mDownY = y;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mChangePosition && mMediaPlayer != null && getWidth() > 0) {
                    int duration = mMediaPlayer.getDuration();
                    long target = mDownPosition + (long) ((x - mDownX) / getWidth() * duration);
                    seekTo(Math.max(0, Math.min(duration, target)));
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        mSurface = new Surface(surfaceTexture);
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurface(mSurface);
        }
        onSurfaceAvailable(mSurface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        if (mSurface != null) {
            onSurfaceSizeChanged(mSurface, width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurface(null);
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    /** The video's surface is ready. */
    protected void onSurfaceAvailable(Surface surface) {
    }

    /** The video's surface changed its size. */
    protected void onSurfaceSizeChanged(Surface surface, int width, int height) {
        applyShowType();
    }
}
