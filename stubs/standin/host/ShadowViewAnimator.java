// Stand-in of the device host: Robolectric's own shadow of ViewAnimator (ViewFlipper's base) takes
// the next child modulo the child count, which divides by zero when a flipper has no children; a
// device's ViewAnimator wraps to the first child instead. This shadow takes the place of
// Robolectric's and implements nothing, so the framework's own code runs.
// (robolectric.properties: shadows=standin.host.ShadowViewAnimator)
package standin.host;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

@Implements(ViewAnimator.class)
public class ShadowViewAnimator extends ShadowViewGroup {
}
