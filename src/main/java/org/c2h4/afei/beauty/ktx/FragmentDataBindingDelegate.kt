/*
 * Fragment version of the activity delegate. The first read binds the fragment's root view through
 * the binding class's static bind(View) using reflection and caches the result. An observer on the
 * fragment's own lifecycle posts a reset of that cache once the fragment is DESTROYED.
 */
package org.c2h4.afei.beauty.ktx

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentDataBindingDelegate<T: ViewBinding>(fragment: Fragment, private val bindingClass: Class<T>): ReadOnlyProperty<Fragment, T> {

	private var binding: T? = null

	inner class LifecycleObserver : LifecycleEventObserver {
		override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
			if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
				mainHandler.post { binding = null }
			}
		}
	}

	init {
		fragment.lifecycle.addObserver(LifecycleObserver())
	}

	override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
		return binding ?: let {
			// Throws IllegalStateException if read before onCreateView has returned a view or
			// after that view is gone.
			val view = thisRef.requireView()
			val method = bindingClass.getMethod("bind", View::class.java)
			val localBinding = method.invoke(null, view) as T
			binding = localBinding
			localBinding
		}
	}

	companion object {
		private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
	}
}
