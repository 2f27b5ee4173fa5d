package org.c2h4.afei.beauty

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun shortcutBody(){
    // Fills the screen with white behind the logo. The bottom padding centers the logo plus 20dp,
    // lifting it 10dp above true center.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        // A null contentDescription makes accessibility services treat the logo as decorative.
        Image(
            painter = painterResource(R.drawable.defoult_logofonts_advertising),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center).padding(bottom = 20.dp)
        )
    }
}
