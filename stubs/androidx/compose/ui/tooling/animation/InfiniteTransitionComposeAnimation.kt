// Stand-in for ui-tooling's InfiniteTransitionComposeAnimation (androidx.compose.ui:ui-tooling, not
// served): an infinite transition, as tooling/animation reads it.
package androidx.compose.ui.tooling.animation

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.tooling.ComposeAnimation

class InfiniteTransitionComposeAnimation(val animationObject: InfiniteTransition) : ComposeAnimation
