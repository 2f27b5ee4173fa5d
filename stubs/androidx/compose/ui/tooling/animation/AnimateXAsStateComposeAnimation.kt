// Stand-in for ui-tooling's AnimateXAsStateComposeAnimation (androidx.compose.ui:ui-tooling, not
// served): an animate*AsState animation, its spec and its state, as tooling/animation reads them.
package androidx.compose.ui.tooling.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.tooling.ComposeAnimation
import androidx.compose.runtime.State

class AnimateXAsStateComposeAnimation<T, V : AnimationVector>(
    val animationObject: Animatable<T, V>,
    val animationSpec: AnimationSpec<T>,
    val toolingState: State<T>
) : ComposeAnimation
