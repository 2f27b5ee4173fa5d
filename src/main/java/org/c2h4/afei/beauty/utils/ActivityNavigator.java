/*
 * Every start method builds its Intent through the private intent helper, which copies an optional
 * bundle and adds the new-task flag only for a context that is no activity. A null activity or
 * context turns each call into a no-op. Several public methods are plain aliases of
 * startActivityWithBundle, while the slide, finish and scale variants add one step after starting.
 * The fragment helpers add or replace a fragment in a container and skip finishing activities.
 */
package org.c2h4.afei.beauty.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.c2h4.afei.beauty.R;

/**
 * Starts the app's screens by class, with the slide transitions the screens use.
 */
public class ActivityNavigator {

    private static Intent intent(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Starting an activity from a non-activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK, since there is no task to join.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static void startActivity(Activity activity, Class<?> cls) {
        startActivityWithBundle(activity, cls, null);
    }

    public static void start(Activity activity, Class<?> cls) {
        startActivityWithBundle(activity, cls, null);
    }

    public static void startActivityWithBundle(Activity activity, Class<?> cls, Bundle bundle) {
        if (activity == null) {
            return;
        }
        activity.startActivity(intent(activity, cls, bundle));
    }

    public static void navigateTo(Activity activity, Class<?> cls) {
        startActivityWithBundle(activity, cls, null);
    }

    public static void navigateTo(Activity activity, Class<?> cls, Bundle bundle) {
        startActivityWithBundle(activity, cls, bundle);
    }

    public static void startActivitySlideLeft(Activity activity, Class<?> cls) {
        startActivityNewTaskSlideLeft(activity, cls, null);
    }

    /**
     * An activity is passed to intent, so no new-task flag is set here.
     */
    public static void startActivityNewTaskSlideLeft(Activity activity, Class<?> cls, Bundle bundle) {
        if (activity == null) {
            return;
        }
        activity.startActivity(intent(activity, cls, bundle));
        // overridePendingTransition must follow startActivity directly to apply to this
        // transition.
        activity.overridePendingTransition(R.anim.push_left_in, R.anim.hold);
    }

    public static void startActivityNewTaskSlideUp(Activity activity, Class<?> cls, Bundle bundle) {
        if (activity == null) {
            return;
        }
        activity.startActivity(intent(activity, cls, bundle));
        activity.overridePendingTransition(R.anim.push_top_in, R.anim.hold);
    }

    /** Starts from any context (the application too), in a new task when it is no activity. */
    public static void startActivityFromContext(Context context, Class<?> cls, Bundle bundle) {
        if (context == null) {
            return;
        }
        context.startActivity(intent(context, cls, bundle));
    }

    public static void startActivityAndFinish(Activity activity, Class<?> cls) {
        startActivityWithExtrasAndFinish(activity, cls, null);
    }

    public static void startActivityWithExtrasAndFinish(Activity activity, Class<?> cls, Bundle bundle) {
        if (activity == null) {
            return;
        }
        activity.startActivity(intent(activity, cls, bundle));
        // finish runs after the start, so the new screen replaces the current one in the back
        // stack.
        activity.finish();
    }

    public static void startActivities(Activity activity, Intent[] intents) {
        if (activity == null) {
            return;
        }
        activity.startActivities(intents);
    }

    /** Opens the screen growing out of the tapped view. */
    public static void startActivityWithScaleAnimation(Activity activity, Class<?> cls, View view, Bundle bundle) {
        if (activity == null) {
            return;
        }
        // The scale starts from the view's top-left corner at its full width and height; view is
        // read without a null check, so it must not be null.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0,
                view.getWidth(), view.getHeight());
        ActivityCompat.startActivity(activity, intent(activity, cls, bundle), options.toBundle());
    }

    /** Returns to the screen of that class below in the stack, closing those above it. */
    public static void backTo(Activity activity, Class<?> cls) {
        if (activity == null) {
            return;
        }
        // The Intent is built here rather than through intent, so no extras or new-task flag are
        // added.
        Intent intent = new Intent(activity, cls);
        // CLEAR_TOP closes the screens above an existing instance, and SINGLE_TOP hands that
        // instance the intent instead of recreating it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void showFragment(FragmentActivity activity, int containerId, Fragment fragment) {
        showFragmentWithTag(activity, containerId, fragment, null);
    }

    public static void showFragmentWithTag(FragmentActivity activity, int containerId, Fragment fragment, String tag) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // add keeps any fragments already in the container; the tag may be null.
        activity.getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment, tag)
                .commitAllowingStateLoss();
    }

    public static void replaceFragment(FragmentActivity activity, int containerId, Fragment fragment) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment)
                .commitAllowingStateLoss();
    }
}
