package org.c2h4.afei.beauty.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.compose.noRippleClickable

@Composable
fun UpgradeContent(modifier: Modifier, imgUrl: String, isForce: Boolean, onClick: () -> Unit, onIgnoreClick: () -> Unit, onNeverClick: () -> Unit) {
    // The 40dp padding comes before the background, so the white card is inset from the screen
    // edges. The clip keeps the image's corners inside the 10dp rounding.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 40.dp)
            .background(Color.White, shape = RoundedCornerShape(10.dp))
            .clip(shape = RoundedCornerShape(10.dp))
    ) {
        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A spinner shows until the image loads. Fit with full width keeps the image's aspect
            // ratio.
            SubcomposeAsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(imgUrl).crossfade(true).build(),
                contentDescription = stringResource(R.string.app_name),
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                loading = { CircularProgressIndicator() },
                contentScale = ContentScale.Fit
            )
            Box(
                modifier = Modifier
                    .padding(20.dp)
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(Color(0xff64C8C8), RoundedCornerShape(90.dp))
                    .clip(RoundedCornerShape(90.dp))
                    .noRippleClickable(onClick = onClick)
            ){
                Text("立即升级", modifier = Modifier.align(Alignment.Center), color = Color.White, fontSize = 15.sp)
            }

            // Forced upgrades show only the upgrade button, so the user gets neither dismiss
            // option. In that case the button's 20dp padding is the only bottom margin.
            if (!isForce) {
                Text("这个版本不再提醒", modifier = Modifier.noRippleClickable(onClick = onNeverClick), color = Color(0xffb4b4b4))
                Spacer(Modifier.height(10.dp))
                Text("下次再说", modifier = Modifier.noRippleClickable(onClick = onIgnoreClick), color = Color(0xffb4b4b4))
                Spacer(Modifier.height(20.dp))
            }
        }
    }
}
