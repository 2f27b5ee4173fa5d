/*
 * Property delegate that makes a ViewBinding for an activity's already-inflated layout by calling
 * the binding class's static bind(View) through reflection, then caches it. The cache is cleared
 * once an AppCompatActivity reaches DESTROYED. The first read must come after setContentView,
 * because it binds the first child of the content frame.
 */
package org.c2h4.afei.beauty.ktx

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ActivityDataBindingDelegate<T: ViewBinding>(activity: Activity, private val bindingClass: Class<T>) :
		ReadOnlyProperty<Activity, T> {
	private var binding: T? = null

	companion object {
		private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
	}

	init {
		// Plain activities get no observer, so their cached binding stays for as long as the
		// delegate exists.
		if (activity is AppCompatActivity) {
			activity.lifecycle.addObserver(LifecycleObserver())
		}
	}

	inner class LifecycleObserver : LifecycleEventObserver {
		override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
			if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
				// The reset is posted to the main thread, so it runs after the current lifecycle
				// dispatch returns.
				mainHandler.post { binding = null }
			}
		}
	}

	override fun getValue(thisRef: Activity, property: KProperty<*>): T {
		return binding ?: let {
			val content = thisRef.findViewById<View>(android.R.id.content) as ViewGroup
			val view: View = content.getChildAt(0)
			val method = bindingClass.getMethod("bind", View::class.java)
			val localBinding = method.invoke(null, view) as T
			binding = localBinding
			localBinding
		}
	}
}
