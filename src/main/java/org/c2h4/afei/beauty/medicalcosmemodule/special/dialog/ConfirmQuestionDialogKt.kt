/*
 * Draws the question dialog's content: a header picture, a white card holding a remote image and a
 * confirm button, and a round close icon beneath. It keeps no state, and both taps go to the given
 * QuestionDialogController, so the caller decides what confirm and close do.
 */
package org.c2h4.afei.beauty.medicalcosmemodule.special.dialog

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.compose.weiget.Button

@Composable
fun Body(controller: QuestionDialogController, contentUrl: String, @DrawableRes headerRes: Int) {
    Column(
        Modifier,
        Arrangement.Top,
        Alignment.Start
    ) {
        // FillWidth scales the header to the dialog width and keeps its aspect ratio.
        Image(
            painter = painterResource(id = headerRes),
            null,
            Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        // Only the bottom corners are rounded, so the card meets the header's lower edge squarely.
        Column(
            Modifier
                .fillMaxWidth()
                .clip(
                    RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomEnd = 10.dp,
                        bottomStart = 10.dp
                    )
                )
                .background(Color.White)
        ) {
            // Coil loads the URL asynchronously, and the height is capped at 232dp. With no width
            // set, the image is centered in the card at its own size.
            Image(
                painter = rememberAsyncImagePainter(model = contentUrl), contentDescription = null,
                modifier = Modifier
                    .heightIn(0.dp, 232.dp)
                    .align(Alignment.CenterHorizontally)
            )

            // Side and bottom padding inset the 40dp button inside the card, and a tap goes to
            // controller.confirm.
            Button(
                modifier = Modifier
                    .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 20.dp)
                    .fillMaxWidth()
                    .height(40.dp),
                text = "我知道啦！",
                color = Color(0xFF64C8C8),
                onClick = { controller.confirm() }
            )
        }
        // Sits outside the white card, 24dp below it. Clipping to a circle before clickable keeps
        // the tap ripple round.
        Image(
            painter = painterResource(R.drawable.btn_cancel),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 24.dp)
                .clip(CircleShape)
                .clickable {
                    controller.dismiss()
                })
    }
}
