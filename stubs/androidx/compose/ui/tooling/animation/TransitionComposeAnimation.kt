// Stand-in for ui-tooling's TransitionComposeAnimation (androidx.compose.ui:ui-tooling, not served):
// an updateTransition's transition, as tooling/animation reads it.
package androidx.compose.ui.tooling.animation

import androidx.compose.animation.core.Transition
import androidx.compose.animation.tooling.ComposeAnimation

class TransitionComposeAnimation<T>(val animationObject: Transition<T>) : ComposeAnimation
