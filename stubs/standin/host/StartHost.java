// Stand-in of the device host for the start command: boots the app under Robolectric from the
// manifest's launcher activity, with the backend stand-in answering from a data folder, then
// follows the given steps. After each step it prints the foreground activity and the texts on
// screen, the toasts shown since the last step, and writes a PNG of the screen. It keeps the
// activity stack the way a phone would: started activities are created and resumed, finished ones
// destroyed, and their result goes to the activity that started them for one. Taps, long presses
// and swipes are touches sent through the view's window, as a finger's are.
//
// Run (see README):  mvn test -Dtest=StartHost -Dstart.data=FOLDER -Dstart.steps='STEP|STEP|...'
//   [-Dstart.out=target/start] [-Drobolectric.graphicsMode=NATIVE for pixels in the PNGs]
//   [-Dstart.camera=FILE: the camera's photo] [-Dstart.photos=FOLDER: the phone's pictures]
//   [-Dstart.location=LAT,LON: the phone's last known position]
// Steps: open:/ARouter/path?k=v&n:int=1&l:long=2&b:bool=true   open:fully.qualified.Activity?k=v
//        tap:TEXT  tap:id/NAME   longtap:TEXT  longtap:id/NAME   swipe:left|right|up|down
//        swipe:id/NAME=left   type:id/NAME=TEXT  type:HINT_OR_TEXT=TEXT   back   key:VOLUME_DOWN   wait:MILLIS
package standin.host;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import standin.backend.StandInBackend;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class, qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowPhotoCamera.class)
public class StartHost {
    private static StandInBackend backend;

    private final List<Entry> stack = new ArrayList<>();
    private File out;
    private int toastsSeen;
    private final Set<View> surfaces = new HashSet<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private int serviceStarts;

    private static final String REQUESTED_SIZE = "robolectric.windowManager.useRequestedSize";
    private static String requestedSize;

    /**
     * The backend stand-in and the host settings (API and analysis) that point the app at it, before
     * the app starts. It is the stand-in the tests of this JVM share: the app reads its host once a
     * process, so a server of its own would be gone for the tests that run after this one.
     * Windows take the size their views ask for and are kept inside the screen, as a phone's window
     * manager does (Robolectric otherwise moves a window to its x and y as they are, so a sheet
     * that sets y to the display height lies below the screen).
     */
    @BeforeClass
    public static void startBackend() throws IOException {
        backend = StandInBackend.shared(new File(System.getProperty("start.data", "src/test/resources/start")));
        System.setProperty("app.hosts", backend.url());
        System.setProperty("app.analysis", backend.url());
        requestedSize = System.setProperty(REQUESTED_SIZE, "true");
    }

    @AfterClass
    public static void restoreWindows() {
        if (requestedSize == null) {
            System.clearProperty(REQUESTED_SIZE);
        } else {
            System.setProperty(REQUESTED_SIZE, requestedSize);
        }
    }

    @Test
    public void run() throws Exception {
        out = new File(System.getProperty("start.out", "target/start"));
        out.mkdirs();
        // Every sound or video the app plays runs silently for a second and ends, as on a phone
        // with its sound off (Robolectric's player refuses data sources it is not told about).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Frames come with the clock, as a display's vsync does: Robolectric's unpaused choreographer
        // moves the clock on by a frame each time one is asked for, so a running animator ran to its
        // end (a looping one without end) within a single idle.
        ShadowChoreographer.setPaused(true);
        if (System.getProperty("start.photos") != null) {
            // The phone's pictures, for the pickers.
            HostMediaStore.folder = new File(System.getProperty("start.photos"));
            Robolectric.buildContentProvider(HostMediaStore.class).create(MediaStore.AUTHORITY);
        }
        Application app = RuntimeEnvironment.getApplication();
        if (System.getProperty("start.location") != null) {
            // The phone's last known position (LAT,LON), from its GPS.
            String[] at = System.getProperty("start.location").split(",");
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(Double.parseDouble(at[0].trim()));
            location.setLongitude(Double.parseDouble(at[1].trim()));
            location.setAccuracy(25f);
            shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        launcher.setClassName(app, info.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launch(launcher, null);
        settle(500);
        report(0, "start");
        String steps = System.getProperty("start.steps", "");
        int n = 0;
        for (String step : steps.split("\\|")) {
            if (step.trim().isEmpty()) {
                continue;
            }
            perform(step.trim());
            settle(300);
            report(++n, step.trim());
        }
    }

    private void perform(String step) throws InterruptedException {
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        if (step.startsWith("open:")) {
            open(arg);
        } else if (step.startsWith("tap:") || step.startsWith("longtap:")) {
            // A finger held at the view's centre: briefly for a tap, past the long-press timeout
            // for a long one.
            View view = find(arg);
            SemanticsNode node = view == null && step.startsWith("tap:") ? composeClickable(arg) : null;
            if (node != null) {
                node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            } else if (view == null) {
                System.out.println("!! nothing to tap: " + arg);
            } else if (view.getWidth() == 0 || view.getHeight() == 0) {
                System.out.println("!! no room on screen to tap: " + arg);
            } else {
                int[] at = new int[2];
                view.getLocationInWindow(at);
                float x = at[0] + view.getWidth() / 2f;
                float y = at[1] + view.getHeight() / 2f;
                long down = SystemClock.uptimeMillis();
                touch(view, down, MotionEvent.ACTION_DOWN, x, y);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(
                        step.startsWith("tap:") ? 50 : ViewConfiguration.getLongPressTimeout() + 200));
                touch(view, down, MotionEvent.ACTION_UP, x, y);
            }
        } else if (step.startsWith("swipe:")) {
            String direction = arg.contains("=") ? arg.substring(arg.indexOf('=') + 1) : arg;
            View view = arg.contains("=") ? find(arg.substring(0, arg.indexOf('='))) : scroller(direction);
            if (view == null) {
                System.out.println("!! nothing to swipe: " + arg);
            } else {
                swipe(view, direction);
            }
        } else if (step.startsWith("type:")) {
            int eq = arg.indexOf('=');
            View view = find(arg.substring(0, eq));
            if (view instanceof EditText) {
                view.requestFocus();
                ((EditText) view).setText(arg.substring(eq + 1));
            } else {
                System.out.println("!! no field: " + arg.substring(0, eq));
            }
        } else if (step.equals("back")) {
            // As the back key does: down and up to the topmost window that takes keys, a dialog's
            // or a popup's over the activity's (whose onBackPressed hands on to its back dispatcher).
            List<View> windows = windows();
            for (int i = windows.size() - 1; i >= 0; i--) {
                if ((((WindowManager.LayoutParams) windows.get(i).getLayoutParams()).flags
                        & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
                    windows.get(i).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    windows.get(i).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                    break;
                }
            }
        } else if (step.startsWith("key:")) {
            // A hardware key (key:VOLUME_DOWN, the manual camera's shutter), pressed and let go.
            Activity top = top();
            int code = KeyEvent.keyCodeFromString("KEYCODE_" + arg);
            if (top != null) {
                top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
                top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
            }
        } else if (step.startsWith("wait:")) {
            settle(Long.parseLong(arg));
        } else {
            System.out.println("!! unknown step: " + step);
        }
    }

    /** One touch event at window coordinates, sent to the view's window as the screen sends it. */
    private static void touch(View view, long downTime, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        view.getRootView().dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * A finger drawn across the middle six tenths of the view's part on the screen in the given
     * direction ("left" moves the content left, to the next page), in ten moves over 100 ms, then lifted.
     */
    private static void swipe(View view, String direction) {
        Rect shown = new Rect();
        view.getGlobalVisibleRect(shown);
        float dx = direction.equals("left") ? -0.6f : direction.equals("right") ? 0.6f : 0;
        float dy = direction.equals("up") ? -0.6f : direction.equals("down") ? 0.6f : 0;
        float x = shown.left + shown.width() * (0.5f - dx / 2);
        float y = shown.top + shown.height() * (0.5f - dy / 2);
        long down = SystemClock.uptimeMillis();
        touch(view, down, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            touch(view, down, MotionEvent.ACTION_MOVE, x + shown.width() * dx * i / 10, y + shown.height() * dy * i / 10);
        }
        touch(view, down, MotionEvent.ACTION_UP, x + shown.width() * dx, y + shown.height() * dy);
    }

    private static int shownArea(View view) {
        Rect shown = new Rect();
        return view.getGlobalVisibleRect(shown) ? shown.width() * shown.height() : 0;
    }

    /**
     * The view of the topmost window that can scroll the way a swipe moves it and shows most of
     * itself on the screen; with none on the screen, the topmost window, as a finger that swipes
     * across the middle of the screen (a header that a list's scroll moves away, for one).
     */
    private View scroller(String direction) {
        int towards = direction.equals("left") || direction.equals("up") ? 1 : -1;
        boolean across = direction.equals("left") || direction.equals("right");
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            List<View> views = new ArrayList<>();
            all(windows.get(i), views);
            View best = null;
            for (View view : views) {
                if ((across ? view.canScrollHorizontally(towards) : view.canScrollVertically(towards))
                        && shownArea(view) > (best == null ? 0 : shownArea(best))) {
                    best = view;
                }
            }
            if (best != null) {
                return best;
            }
        }
        return windows.isEmpty() ? null : windows.get(windows.size() - 1);
    }

    private static void all(View view, List<View> views) {
        if (view.isShown()) {
            views.add(view);
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                all(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }

    /** open:/path?extras through ARouter, or open:class.Name?extras as an explicit Intent. */
    private void open(String target) {
        Uri uri = Uri.parse("x://host" + (target.startsWith("/") ? "" : "/") + target);
        String path = target.contains("?") ? target.substring(0, target.indexOf('?')) : target;
        Intent intent = new Intent();
        Postcard postcard = path.startsWith("/") ? ARouter.getInstance().build(path) : null;
        String query = uri.getEncodedQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String key = Uri.decode(pair.substring(0, pair.indexOf('=')));
            String value = Uri.decode(pair.substring(pair.indexOf('=') + 1));
            String name = key.contains(":") ? key.substring(0, key.indexOf(':')) : key;
            String type = key.contains(":") ? key.substring(key.indexOf(':') + 1) : "";
            if (type.equals("int")) {
                intent.putExtra(name, Integer.parseInt(value));
            } else if (type.equals("long")) {
                intent.putExtra(name, Long.parseLong(value));
            } else if (type.equals("bool")) {
                intent.putExtra(name, Boolean.parseBoolean(value));
            } else {
                intent.putExtra(name, value);
            }
        }
        if (postcard != null) {
            postcard.with(intent.getExtras()).navigation(top());
        } else {
            intent.setClassName(RuntimeEnvironment.getApplication(), path);
            if (top() == null) {
                RuntimeEnvironment.getApplication().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else {
                top().startActivity(intent);
            }
        }
    }

    /**
     * Runs the main looper for the given time (the clock moves by that much), letting background
     * work (network) post back; a running camera preview gets a frame each slice, and the windows
     * are redrawn when they changed.
     */
    private void settle(long millis) throws InterruptedException {
        long slice = 50;
        for (long t = 0; t < Math.max(millis, 1); t += slice) {
            showSurfaces();
            ShadowPhotoCamera.frame();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(slice));
            // A display redraws what changed each frame, so drawing that moves on frame by frame
            // (a score ring counting up in onDraw) runs with the clock.
            List<View> windows = windows();
            if (windows.stream().anyMatch(View::isDirty)) {
                draw(windows);
            }
            Thread.sleep(slice);
            followActivities();
        }
    }

    /**
     * Each surface view that comes on the screen gets its surface, and loses it when it leaves
     * (detached, hidden, or its activity no longer in front), as a device's window does
     * (Robolectric's surface holder never tells its callbacks), so a camera preview can start and stop.
     */
    private void showSurfaces() {
        Set<View> shown = new HashSet<>();
        for (View window : windows()) {
            List<View> views = new ArrayList<>();
            all(window, views);
            for (View view : views) {
                if (view instanceof SurfaceView && view.getWidth() > 0) {
                    shown.add(view);
                }
            }
        }
        for (View view : new ArrayList<>(surfaces)) {
            if (!shown.contains(view)) {
                surfaces.remove(view);
                tellSurface(view, false);
            }
        }
        for (View view : shown) {
            if (surfaces.add(view)) {
                tellSurface(view, true);
            }
        }
    }

    /** Tells a surface view's callbacks that its surface was created, or destroyed. */
    private static void tellSurface(View view, boolean created) {
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) view).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            if (created) {
                callback.surfaceCreated(holder);
            } else {
                callback.surfaceDestroyed(holder);
            }
        }
    }

    /**
     * Runs the services the app started (created once while they run, each start handed to
     * onStartCommand), creates the activities it started and destroys the ones it finished.
     */
    private void followActivities() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (intent.getComponent() == null) {
                System.out.println("!! no service for " + intent);
                continue;
            }
            ServiceController<? extends Service> running = services.get(intent.getComponent().getClassName());
            if (running != null && shadowOf(running.get()).isStoppedBySelf()) {
                running.destroy();
                running = null;
            }
            try {
                if (running == null) {
                    running = Robolectric.buildService(Class.forName(intent.getComponent().getClassName())
                            .asSubclass(Service.class), intent).create();
                    services.put(intent.getComponent().getClassName(), running);
                }
                running.withIntent(intent).startCommand(0, ++serviceStarts);
            } catch (ClassNotFoundException e) {
                System.out.println("!! service not in the build: " + intent.getComponent().getClassName());
            }
        }
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            // Robolectric logs each start in two lists alike, newest first; the other one holds its
            // request code. Those started together (startActivities) are launched oldest first,
            // so the last one ends on top.
            Entry starter = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            List<Intent> intents = new ArrayList<>();
            List<Entry> callers = new ArrayList<>();
            for (; intent != null; intent = shadowOf(app).getNextStartedActivity()) {
                ShadowActivity.IntentForResult request = starter == null ? null
                        : shadowOf(starter.controller.get()).getNextStartedActivityForResult();
                intents.add(0, intent);
                callers.add(0, request != null && request.requestCode >= 0 ? starter : null);
            }
            for (int i = 0; i < intents.size(); i++) {
                launch(intents.get(i), callers.get(i));
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry entry = stack.get(i);
            if (entry.controller.get().isFinishing()) {
                boolean wasTop = i == stack.size() - 1;
                stack.remove(i);
                destroy(entry);
                Entry back = wasTop && !stack.isEmpty() ? stack.get(stack.size() - 1) : null;
                if (entry.caller != null && entry.caller != back && stack.contains(entry.caller)) {
                    sendResult(entry);
                }
                if (back != null) {
                    bringBack(back, null, entry.caller == back ? entry : null);
                }
            }
        }
    }

    /** The result of a finished activity, to the activity that started it for one. */
    private static void sendResult(Entry finished) {
        ShadowActivity shadow = shadowOf(finished.controller.get());
        shadowOf(finished.caller.controller.get()).receiveResult(finished.intent, shadow.getResultCode(), shadow.getResultIntent());
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent, Entry caller) {
        Application app = RuntimeEnvironment.getApplication();
        Intent started = intent;
        ComponentName component = intent.getComponent();
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction()) && !stack.isEmpty()) {
            // A phone asks the user in the system's permission dialog; here the user allows.
            Activity asking = stack.get(stack.size() - 1).controller.get();
            ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
            shadowOf(app).grantPermissions(request.requestedPermissions);
            System.out.println("permissions allowed: " + String.join(", ", request.requestedPermissions));
            asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[request.requestedPermissions.length]);
            return;
        }
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                System.out.println("!! no activity for " + intent);
                return;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            intent = new Intent(intent).setComponent(component);
        }
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            System.out.println("!! activity not in the build: " + component.getClassName());
            return;
        }
        int flags = intent.getFlags();
        int mode = launchMode(type);
        if (mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_INSTANCE) {
            // One of the task already is brought to the front, the ones above it closed.
            flags |= Intent.FLAG_ACTIVITY_CLEAR_TOP;
        }
        if (top() != null && top().getClass() == type
                && ((flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || mode == ActivityInfo.LAUNCH_SINGLE_TOP)) {
            bringBack(stack.get(stack.size() - 1), intent, null);
            return;
        }
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                destroy(stack.remove(stack.size() - 1));
            }
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).controller.get().getClass() == type) {
                    while (stack.size() > i + 1) {
                        destroy(stack.remove(stack.size() - 1));
                    }
                    if ((flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || mode != ActivityInfo.LAUNCH_MULTIPLE) {
                        bringBack(stack.get(i), intent, null);
                        return;
                    }
                    destroy(stack.remove(i));
                    break;
                }
            }
        }
        Entry below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) {
            moveTo(below, PAUSED);
        }
        stack.add(new Entry(Robolectric.buildActivity(type, intent).setup(), started, caller));
        if (below != null && !below.controller.get().isFinishing()) {
            moveTo(below, STOPPED);
        }
    }

    private static final int STOPPED = 0;
    private static final int PAUSED = 1;
    private static final int RESUMED = 2;

    /**
     * One activity of the stack, how far it is in its lifecycle, the Intent it was started with
     * and the activity that started it for a result, if one did.
     */
    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final Entry caller;
        int state = RESUMED;

        Entry(ActivityController<? extends Activity> controller, Intent intent, Entry caller) {
            this.controller = controller;
            this.intent = intent;
            this.caller = caller;
        }
    }

    private static void moveTo(Entry entry, int state) {
        if (entry.state == RESUMED && state < RESUMED) {
            entry.controller.pause();
            entry.state = PAUSED;
        }
        if (entry.state == PAUSED && state < PAUSED) {
            entry.controller.stop();
            entry.state = STOPPED;
        }
    }

    private static void destroy(Entry entry) {
        moveTo(entry, STOPPED);
        entry.controller.destroy();
    }

    /**
     * Brings an activity of the stack back to the front, with a new Intent if one is given, and
     * the result of the finished one it started for a result, as Android does before onResume.
     */
    private static void bringBack(Entry entry, Intent intent, Entry finished) {
        moveTo(entry, PAUSED);
        if (entry.state == STOPPED) {
            entry.controller.restart();
        }
        if (intent != null) {
            entry.controller.newIntent(intent);
        }
        if (finished != null) {
            sendResult(finished);
        }
        entry.controller.resume().postResume();
        entry.state = RESUMED;
    }

    private static int launchMode(Class<?> type) {
        try {
            ComponentName name = new ComponentName(RuntimeEnvironment.getApplication(), type);
            return RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(name, 0).launchMode;
        } catch (Exception e) {
            return ActivityInfo.LAUNCH_MULTIPLE;
        }
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    /**
     * The windows on screen, topmost last: those of the foreground activity (its own and its
     * dialogs', which share its token, and the popups shown over any of these, which carry the
     * token of the window they are anchored in), as a phone hides the windows of the activities
     * below.
     */
    private List<View> windows() {
        Activity top = top();
        Set<Object> tokens = new HashSet<>();
        if (top != null) {
            tokens.add(top.getWindow().getAttributes().token);
        }
        List<View> shown = new ArrayList<>();
        for (View view : WindowManagerGlobal.getInstance().getWindowViews()) {
            Object owner = view.getLayoutParams() instanceof WindowManager.LayoutParams
                    ? ((WindowManager.LayoutParams) view.getLayoutParams()).token : null;
            if (view.isShown() && (top == null || owner == null || tokens.contains(owner))) {
                shown.add(view);
                tokens.add(view.getWindowToken());
            }
        }
        // An activity's own window lies below its dialogs and popups, also below one shown while
        // it was being created, before its own window was added.
        shown.sort(Comparator.comparingInt(view -> view.getLayoutParams() instanceof WindowManager.LayoutParams
                && ((WindowManager.LayoutParams) view.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION ? 0 : 1));
        return shown;
    }

    /**
     * A shown view by id/NAME, or by its text or hint, or its description (exact, then contained),
     * topmost window first.
     */
    private View find(String what) {
        List<View> windows = windows();
        for (boolean exact : new boolean[] {true, false}) {
            for (int i = windows.size() - 1; i >= 0; i--) {
                View found = find(windows.get(i), what, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View find(View view, String what, boolean exact) {
        if (!view.isShown()) {
            return null;
        }
        if (what.startsWith("id/")) {
            if (view.getId() != View.NO_ID && view.getId() > 0) {
                try {
                    if (view.getResources().getResourceEntryName(view.getId()).equals(what.substring(3))) {
                        return view;
                    }
                } catch (RuntimeException ignored) {
                    // an id without a name in the resource table
                }
            }
        } else if (view instanceof TextView) {
            String text = String.valueOf(((TextView) view).getText());
            String hint = String.valueOf(((TextView) view).getHint());
            if (exact ? text.equals(what) || hint.equals(what) : text.contains(what) || hint.contains(what)) {
                return view;
            }
        } else if (view.getContentDescription() != null && (exact ? view.getContentDescription().toString().equals(what)
                : view.getContentDescription().toString().contains(what))) {
            // A picture without words, by what it says to a screen reader.
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), what, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Compose draws its texts without TextViews: they are read from its semantics nodes. */
    private static List<SemanticsNode> composeNodes(View view, List<SemanticsNode> nodes) {
        if (view instanceof ViewRootForTest) {
            addNodes(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), nodes);
        } else if (view instanceof ViewGroup && view.isShown()) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                composeNodes(((ViewGroup) view).getChildAt(i), nodes);
            }
        }
        return nodes;
    }

    private static void addNodes(SemanticsNode node, List<SemanticsNode> nodes) {
        nodes.add(node);
        for (SemanticsNode child : node.getChildren()) {
            addNodes(child, nodes);
        }
    }

    private static String composeText(SemanticsNode node) {
        if (!node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        for (AnnotatedString part : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
            text.append(part.getText());
        }
        return text.toString().trim();
    }

    /** The clickable Compose node holding the text (exact, then contained), topmost window first. */
    private SemanticsNode composeClickable(String what) {
        List<View> windows = windows();
        for (boolean exact : new boolean[] {true, false}) {
            for (int i = windows.size() - 1; i >= 0; i--) {
                for (SemanticsNode node : composeNodes(windows.get(i), new ArrayList<>())) {
                    String text = composeText(node);
                    if (text.isEmpty() || !(exact ? text.equals(what) : text.contains(what))) {
                        continue;
                    }
                    for (SemanticsNode n = node; n != null; n = n.getParent()) {
                        if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                            return n;
                        }
                    }
                }
            }
        }
        return null;
    }

    private static void texts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof ViewRootForTest) {
            for (SemanticsNode node : composeNodes(view, new ArrayList<>())) {
                if (!composeText(node).isEmpty()) {
                    texts.add(composeText(node));
                }
            }
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), texts);
            }
        }
    }

    private void report(int n, String step) throws IOException {
        Activity top = top();
        List<String> texts = new ArrayList<>();
        List<View> windows = windows();
        for (View window : windows) {
            texts(window, texts);
        }
        File png = new File(out, String.format("%02d.png", n));
        writeScreen(windows, png);
        System.out.println("== " + n + " " + step);
        System.out.println("activity: " + (top == null ? "none" : top.getClass().getName()));
        System.out.println("texts: " + texts);
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (Toast toast : toasts.subList(toastsSeen, toasts.size())) {
            // A toast of text keeps it in its shadow; one with its own view shows it in android:id/message.
            CharSequence text = ReflectionHelpers.getField(Shadow.extract(toast), "text");
            View message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
            System.out.println("toast: " + (text == null && message instanceof TextView ? ((TextView) message).getText() : text));
        }
        toastsSeen = toasts.size();
        System.out.println("screen: " + png.getPath());
    }

    private static void writeScreen(List<View> windows, File png) throws IOException {
        Bitmap bitmap = draw(windows);
        try (OutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    /** Draws the shown windows, bottom first, at their places on a screen-sized bitmap. */
    private static Bitmap draw(List<View> windows) {
        android.util.DisplayMetrics metrics = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);
        int[] place = new int[2];
        for (View window : windows) {
            // A phone's frame lays a window out before it draws it: a layout still waiting for its
            // frame (a list told its data changed) runs first, so no view is drawn half updated.
            if (window.getParent() != null && (boolean) ReflectionHelpers.getField(window.getParent(), "mTraversalScheduled")) {
                ReflectionHelpers.callInstanceMethod(window.getParent(), "doTraversal");
            }
            window.getLocationOnScreen(place);
            // A phone's frame sets the drawing time that view and layout animations run on; drawn
            // here outside a frame, it is set to now so that animations move on with the clock.
            Object attachInfo = ReflectionHelpers.getField(window, "mAttachInfo");
            if (attachInfo != null) {
                ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis());
            }
            canvas.save();
            canvas.translate(place[0], place[1]);
            window.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }
}
