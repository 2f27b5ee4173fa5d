/*
 * Shows a fixed-size dialog whose view is returned from createContent as Compose content: a rules
 * image above a cancel image. Each image gets a composed modifier holding its own coroutine scope,
 * enabled flag and interaction source, so repeated taps are throttled separately for each image.
 * Tapping the cancel image dismisses the dialog. onResume then clears the window background and
 * stops outside taps from cancelling it.
 */
package org.c2h4.afei.beauty.brand.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.base.BaseDialogFragment
import org.c2h4.afei.beauty.base.createContent

/**
 * The fragment keeps no fields or arguments; its whole view comes from the Compose block built in
 * onCreateView.
 */
class RankRuleDialog : BaseDialogFragment() {


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = createContent {

        // The column is a 295 by 295 dp square, and both images are centred horizontally within
        // it.
        Column(modifier = Modifier.size(295.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Image(
                painter = painterResource(id = R.drawable.popup_listrules),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .composed {
                        // composed is used so that remember and rememberCoroutineScope run for
                        // each use site, giving this image its own flag and scope that survive
                        // recomposition.
                        val scope = rememberCoroutineScope()
                        var enabled by remember { mutableStateOf(true) }
                        val interactionSource = remember { MutableInteractionSource() }
                        // A null indication removes the press ripple, and the interaction source
                        // is remembered so it is not recreated on each recomposition.
                        clickable(interactionSource = interactionSource, indication = null) {
                            // ignore further taps until the click has been handled for at least one second
                            if (enabled) {
                                scope.launch {
                                    enabled = false
                                    // coroutineScope returns only after both children finish, so
                                    // taps stay locked for whichever is longer: an action taking
                                    // 300 ms still locks for 1000 ms, and one taking 1500 ms locks
                                    // for 1500 ms.
                                    coroutineScope {
                                        val least = async { delay(1000L) }
                                        val action = async { }
                                        least.await()
                                        action.await()
                                    }
                                    // Taps are accepted again only after the whole lock period has
                                    // passed.
                                    enabled = true
                                }
                            }
                        }
                    },
                contentScale = ContentScale.FillWidth,
            )

            // Adds a 24 dp gap between the rules image and the cancel button.
            Spacer(modifier = Modifier.height(24.dp))

            Image(
                painter = painterResource(id = R.drawable.btn_cancel),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .composed {
                        // This is the same throttle as above but with a separate flag, so a lock
                        // on the rules image does not block the cancel button.
                        val scope = rememberCoroutineScope()
                        var enabled by remember { mutableStateOf(true) }
                        val interactionSource = remember { MutableInteractionSource() }
                        clickable(interactionSource = interactionSource, indication = null) {
                            // ignore further taps until the click has been handled for at least one second
                            if (enabled) {
                                scope.launch {
                                    enabled = false
                                    coroutineScope {
                                        val least = async { delay(1000L) }
                                        // dismiss runs alongside the one-second timer rather than
                                        // after it, so the dialog starts closing right away.
                                        val action = async { dismiss() }
                                        least.await()
                                        action.await()
                                    }
                                    enabled = true
                                }
                            }
                        }
                    },
            )
        }

    }

    /**
     * The dialog window is set up here, after the base onResume, with both the dialog and its
     * window null-checked.
     */
    override fun onResume() {
        super.onResume()
        // The transparent background lets only the composed images show, without the dialog's own
        // window colour behind them.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Taps outside the content do not close the dialog; the cancel image's tap calls dismiss.
        dialog?.setCanceledOnTouchOutside(false)
    }
}
