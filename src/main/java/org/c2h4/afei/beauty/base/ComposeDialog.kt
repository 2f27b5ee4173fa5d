/*
 * Builds a ComposeView for a fragment from a composable lambda. It attaches the host context's
 * lifecycle owner and saved-state owner to the view tree only when the context provides both;
 * otherwise it sets neither.
 */
package org.c2h4.afei.beauty.base

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

/**
 * requireContext throws if the fragment is not attached, so call this only once the fragment has a
 * context, for example in onCreateView.
 */
inline fun Fragment.createContent(crossinline content: @Composable () -> Unit): View =
    requireContext().let { context ->
        ComposeView(context).apply {
            setContent { content() }
            // 将宿主的生命周期与状态保存 Owner 绑定到 ComposeView
            if (context is LifecycleOwner && context is SavedStateRegistryOwner) {
                setViewTreeLifecycleOwner(context)
                setViewTreeSavedStateRegistryOwner(context)
            }
        }
    }
