// Stand-in for androidx.compose.animation.tooling.ComposeAnimation (animation-tooling-internal,
// not served): the common type of the animations the tree's tooling/animation trackers follow.
package androidx.compose.animation.tooling

interface ComposeAnimation
