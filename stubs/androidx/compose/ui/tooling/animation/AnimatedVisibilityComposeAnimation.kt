// Stand-in for ui-tooling's AnimatedVisibilityComposeAnimation (androidx.compose.ui:ui-tooling, not
// served): an AnimatedVisibility's transition and its child transition, as tooling/animation reads them.
package androidx.compose.ui.tooling.animation

import androidx.compose.animation.core.Transition
import androidx.compose.animation.tooling.ComposeAnimation

class AnimatedVisibilityComposeAnimation(
    val animationObject: Transition<Any>,
    val childTransition: Transition<Any>?
) : ComposeAnimation
