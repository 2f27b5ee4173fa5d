/*
 * Builds reusable white-background Compose pieces: two dividers, a tappable menu row in two
 * variants, and a top bar with a back icon. The rows and the bar take a click callback that
 * defaults to a shared no-op object from this package, so callers can leave it out. Colors come
 * from ComposeColors, and both thin lines take their thickness from 1.pxToDpFloat(). Fixed 15dp
 * side margins keep rows and the indented divider lined up.
 */
package org.c2h4.afei.beauty.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.extensions.pxToDpFloat
import org.c2h4.afei.beauty.R

@Composable
fun Divider1() {
    // The white row background also fills the 15dp gap before the line, so the indent shows white
    // instead of whatever sits behind it.
    Row(modifier = Modifier.fillMaxWidth().background(Color.White),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
        // Matches the 15dp start spacer of ItemMenu, so the line starts under the row titles.
        Spacer(modifier = Modifier.width(15.dp))
        Divider(
                modifier = Modifier.fillMaxWidth(),
                color = ComposeColors.backgroundColor, //color
                thickness = 1.pxToDpFloat().dp, //厚度
                startIndent = 0.dp //左间距
        )
    }
}

@Composable
fun Divider15() {
    // A full-width 15dp band in the page background color, a thick separator rather than a
    // hairline.
    Divider(
            modifier = Modifier.fillMaxWidth(),
            color = ComposeColors.backgroundColor, //color
            thickness = 15.dp, //厚度
            startIndent = 0.dp //左间距
    )
}

@Composable
fun ItemMenu(title: String = "条目名", action: () -> Unit = ItemMenuEmptyAction) {
    // The row is a fixed 54dp tall, and the arrow's 20dp top and bottom padding leaves 54 − 40 =
    // 14dp of height for the icon.
    Row(
            modifier = Modifier
                    .fillMaxWidth()
                    .height(54.dp)
                    .background(Color.White)
                    .noRippleClickable(action),
            verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(15.dp))
        Text(title)
        // The weighted spacer takes all leftover width, which pushes the arrow to the right edge
        // whatever the title length.
        Spacer(modifier = Modifier.weight(1f))
        Image(painterResource(R.drawable.ic_arrow_big), null, modifier = Modifier.padding(0.dp, 20.dp, 15.dp, 20.dp))
    }
}

@Composable
fun ItemMenu(title: String = "条目名",
        subTitle: String = "条目名",
        showArrow: Boolean = true,
        action: () -> Unit = ItemMenuWithSubtitleEmptyAction) {
    Row(
            modifier = Modifier
                    .fillMaxWidth()
                    .height(54.dp)
                    .background(Color.White).noRippleClickable(action),
            verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(15.dp))
        Text(title)
        Spacer(modifier = Modifier.weight(1f))
        Text(subTitle)
        if (showArrow) {
            Image(painterResource(R.drawable.ic_arrow_big), null, modifier = Modifier.padding(7.dp, 20.dp, 15.dp, 20.dp))
        } else {
            // Without the arrow, this empty 16dp box keeps the subtitle off the right edge.
            Box(modifier = Modifier.width(16.dp))
        }
    }
}

@Composable
fun NormalBar(title: String = "你今天真好看", actionBack: () -> Unit = NormalBarEmptyAction) {
    Box(modifier = Modifier
            .height(56.dp)
            .fillMaxWidth()
            .background(Color.White),
            contentAlignment = Alignment.TopStart) {
            // Clickable comes before padding, so the tap area is the padded box: 15 + 24 + 15 =
            // 54dp square inside the 56dp bar.
            Image(painterResource(R.drawable.nav_back), null, modifier = Modifier
                    .align(Alignment.CenterStart)
                    .noRippleClickable(actionBack).padding(15.dp, 15.dp, 15.dp, 15.dp).size(24.dp, 24.dp))

        // Centered on the whole bar, not on the space after the back icon, so the title stays
        // centered.
        Text(
            title, modifier = Modifier
                    .wrapContentWidth()
                    .align(Alignment.Center),
            fontSize = 17.sp
        )

        Divider(
                modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter),
                color = Color(0xFFD8D8D8), //color
                thickness = 1.pxToDpFloat().dp, //厚度
        )
    }
}
