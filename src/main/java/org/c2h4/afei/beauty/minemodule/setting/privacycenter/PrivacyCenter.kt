/*
 * Builds the privacy center screen: a scaffold with a titled back bar whose body is an
 * over-scrolling menu on the app background, with both content lambdas taken from
 * PrivacyCenterSingletons.
 */
package org.c2h4.afei.beauty.minemodule.setting.privacycenter

import androidx.compose.foundation.background
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.compose.ComposeColors
import org.c2h4.afei.beauty.compose.NormalBar
import org.c2h4.afei.beauty.compose.weiget.scroll.OverScroll

@Composable
fun PrivacyCenterScreen(onBackPressed: () -> Unit) {
    Scaffold(
        topBar = { NormalBar(title = stringResource(R.string.setting)) { onBackPressed() } },
        content = PrivacyCenterSingletons.contentLambda
    )
}

@Composable
fun PrivacyCenterContent(modifier: Modifier = Modifier) {
    // The scaffold's inner padding arrives through modifier, so padding is applied before the
    // background is drawn inside it.
    OverScroll(modifier = modifier.background(ComposeColors.backgroundColor), content = PrivacyCenterSingletons.menuColumnLambda)
}
