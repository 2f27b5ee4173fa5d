/*
 * Renders a list row for users who are not logged in. Tapping the row runs a login check, and a
 * successful login refreshes the whole adapter. The binder observes one lifecycle owner at a time
 * and holds it through a weak reference. On resume, if the user is logged in and the adapter's
 * last item is an UnLoginItem, only that last row is rebound. On destroy, the binder stops
 * observing the owner.
 */
package org.c2h4.afei.beauty.brand.itemviewbinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import adapter.BaseItemProvider
import java.lang.ref.WeakReference
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import unlogin.UnLoginItem

class UnLoginItemViewBinder(lifecycleOwner: LifecycleOwner) : BaseItemProvider<UnLoginItem, UnLoginItemViewBinder.UnLoginViewHolder>(), LifecycleObserver {
  private var ownerRef: WeakReference<LifecycleOwner>? = null
  private val interceptor by lazy { LoginInterceptor() }

  init {
    bindLifecycleOwner(lifecycleOwner)
  }


  class UnLoginViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

  fun bindLifecycleOwner(lifecycleOwner: LifecycleOwner) {
    /**
     * Binding the same owner again does nothing. Binding a different one moves this observer from
     * the old owner to the new one.
     */
    if (lifecycleOwner === ownerRef?.get()) return
    ownerRef?.get()?.lifecycle?.removeObserver(this)
    ownerRef = WeakReference(lifecycleOwner)
    lifecycleOwner.lifecycle.addObserver(this)
  }

  override fun convert(holder: UnLoginViewHolder, item: UnLoginItem) {
    // Debouncing drops rapid repeated taps, so several login checks are not started at once; the
    // interceptor is attached to the view's context only when that context is a LifecycleOwner.
    ClickUtils.applyGlobalDebouncing(holder.itemView) { view ->
      (view.context as? LifecycleOwner)?.let { interceptor.attachLifecycle(it) }
      interceptor.checkLogin { loginState ->
        if (loginState) {
          // A successful login rebinds every row, not just the tapped one.
          getAdapter()?.notifyDataSetChanged()
        }
      }

    }
  }

  override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): UnLoginViewHolder {
    return UnLoginViewHolder(layoutInflater.inflate((R.layout.layout_un_login), viewGroup, false))
  }

  @JvmName("loginInterceptor")
  private fun getInterceptor(): LoginInterceptor {
    return interceptor
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun onDestroy() {
    ownerRef?.get()?.lifecycle?.removeObserver(this)
  }

  // Once logged in, refresh the trailing un-login entry
  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun onResume() {
    // Only the trailing item is checked. For example, with 10 items and an UnLoginItem last,
    // position 9 is rebound.
    if (getInterceptor().isLoggedIn() && getAdapter()?.items?.lastOrNull() is UnLoginItem) {
      getAdapter()?.notifyItemChanged(getAdapter()!!.items.size - 1)
    }
  }

}
