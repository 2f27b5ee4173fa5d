/*
 * Holds reusable Compose fragments for a composition report screen: a divider, a section spacer,
 * section headers and a loading overlay. Being vals of a single object, each lambda is created
 * once and the same instance is passed wherever it is used. Most take a LazyItemScope receiver so
 * they can be handed straight to a lazy list item, while divider and loadingContent have no
 * receiver and can be placed anywhere.
 */
package org.c2h4.afei.beauty.product.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.c2h4.afei.beauty.R

internal object CompositionReportSingletons {

    val divider: @Composable () -> Unit = {
        TabRowDefaults.Divider(color = Color(0xFFEEEEEE))
    }

    /**
     * The 24dp height sets the vertical gap between report sections.
     */
    val spacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(24.dp))
    }

    /**
     * The two subtitles differ only in text and bottom padding (10dp versus 8dp).
     */
    val reportTitle: @Composable LazyItemScope.() -> Unit = {
        CompositionReportSubTitle("功效支撑报告", Modifier.padding(bottom = 10.dp))
    }

    val ingredientsHeader: @Composable LazyItemScope.() -> Unit = {
        CompositionReportSubTitle("主要功效成分", Modifier.padding(bottom = 8.dp))
    }

    /**
     * The Box sets no background, so the centered image and white label draw over whatever lies
     * behind it.
     */
    val loadingContent: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                Image(painter = painterResource(id = R.drawable.ingredients_print), contentDescription = null)
                Spacer(modifier = Modifier.height(10.dp))
                Text("正在生成长图中…", color = Color.White, fontSize = 15.sp)
            }
        }
    }

    val effectHeader: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "功效解读",
            color = Color(0xFF323232),
            fontWeight = FontWeight.Bold,
            fontSize = 17.sp,
            modifier = Modifier.padding(bottom = 15.dp)
        )
    }

    /**
     * The styling matches effectHeader apart from padding: top is zero and bottom is 10dp instead
     * of 15dp.
     */
    val safetyHeader: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "安全解读",
            color = Color(0xFF323232),
            fontWeight = FontWeight.Bold,
            fontSize = 17.sp,
            modifier = Modifier.padding(top = 0.dp, bottom = 10.dp)
        )
    }

}
