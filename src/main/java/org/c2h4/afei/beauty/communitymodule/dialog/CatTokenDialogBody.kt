/*
 * Builds the body of a Compose dialog for a parsed CatToken. CatTokenDialogBody picks a card by
 * the token's subtype and always adds a round close icon under it. Most cards read their content
 * from data.model.extValue, load remote images through Coil with a placeholder, and end with
 * CatTokenButtonGroup. That group turns the model's buttons into one or two pill buttons. A tap
 * there first calls AdsConstant.arrival with the button's jump data, then reports the slot label
 * to the DialogCallback, then dismisses the dialog.
 */
package org.c2h4.afei.beauty.communitymodule.dialog

import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import app.extensions.formatDecimal
import org.c2h4.afei.beauty.AdsConstant
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.communitymodule.model.CatTokenModel
import org.c2h4.afei.beauty.utils.CatToken
import java.math.BigDecimal

/**
 * Pill button with a solid fill and white text. The background is drawn with the shape, and clip
 * is applied before clickable so the ripple stays inside the pill. A 90.dp corner radius is larger
 * than half of the 40 to 44.dp heights used here, so RoundedCornerShape clamps it and the ends
 * come out fully round.
 */
@Composable
fun CatTokenFilledButton(
    modifier: Modifier,
    text : String,
    color : Color  ,
    onClick : () -> Unit
){
    Box(modifier = modifier.background(color = color, shape = RoundedCornerShape(90.dp)).clip(RoundedCornerShape(90.dp)).clickable(onClick = onClick)){
        Text(text = text, modifier = Modifier.align(Alignment.Center), color = Color.White, fontSize = 15.sp, textAlign = TextAlign.Center)
    }
}

/**
 * Outlined version of CatTokenFilledButton. It draws a 1.dp border in the given color and uses
 * that same color for the text, so the inside stays transparent and shows whatever is behind it.
 */
@Composable
fun CatTokenOutlinedButton(
    modifier: Modifier,
    text : String,
    color : Color  ,
    onClick : () -> Unit
){
    Box(modifier = modifier.border(width = 1.dp, color = color, shape = RoundedCornerShape(90.dp)).clip(RoundedCornerShape(90.dp)).clickable(onClick = onClick)){
        Text(text = text, modifier = Modifier.align(Alignment.Center), color = color, fontSize = 15.sp, textAlign = TextAlign.Center)
    }

}

/**
 * Renders at most two model buttons. One button fills the row. Two buttons share the width equally
 * through weight(1f), the first outlined and the second filled. With zero buttons, or more than
 * two, only the empty padded Row is laid out.
 */
@Composable
fun CatTokenButtonGroup(
    recordClickEvent: (token: String) -> Unit,
    dismiss: () -> Unit,
    vararg buttons : CatTokenModel.Data.Button,
){
    Row(modifier = Modifier.padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 20.dp).fillMaxWidth().wrapContentHeight(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        if (buttons.size == 1) {
            // The color string is read as hex after removing '#', and Color(Long) treats it as
            // 0xAARRGGBB. So "#FF64C8C8" becomes an opaque teal, and the string must include the
            // alpha byte to be opaque. Text that is not hex throws NumberFormatException while
            // composing.
            CatTokenFilledButton(modifier = Modifier.fillMaxWidth().height(40.dp), text = buttons[0].content, color = Color(buttons[0].color.replace("#", "").toLong(16)), onClick = {
                AdsConstant.arrival(buttons[0].jumpUid.toInt(), buttons[0].jumpValue)
                recordClickEvent("button1")
                dismiss()
            })
        } else if (buttons.size == 2) {
            // The event label is the slot name, "button1" or "button2", not the button's content.
            // Navigation through AdsConstant.arrival runs before the event is recorded and the
            // dialog is dismissed.
            CatTokenOutlinedButton(modifier = Modifier.height(40.dp).weight(1f), text = buttons[0].content, color = Color(buttons[0].color.replace("#", "").toLong(16)), onClick = {
                AdsConstant.arrival(buttons[0].jumpUid.toInt(), buttons[0].jumpValue)
                recordClickEvent("button1")
                dismiss()
            })
            // A fixed 10.dp gap. The two weighted buttons split the width left over after it.
            Spacer(modifier = Modifier.width(10.dp))
            // The second button always gets the filled style and reports "button2", whatever its
            // color or content.
            CatTokenFilledButton(modifier = Modifier.height(40.dp).weight(1f), text = buttons[1].content, color = Color(buttons[1].color.replace("#", "").toLong(16)), onClick = {
                AdsConstant.arrival(buttons[1].jumpUid.toInt(), buttons[1].jumpValue)
                recordClickEvent("button2")
                dismiss()
            })
        }
    }
}


/**
 * Shop card: header art, the product image, name and prices from extValue.mall, then the model
 * buttons. When mall is null, only the image placeholder and a fallback product name appear, and
 * the price block is skipped.
 */
@Composable
fun CatTokenCatShop(catTokenController: DialogCallback, data: CatToken.CatShop){
    val extValue = data.model.extValue
    val mall = extValue.mall

    Column(modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(15.dp)).background(Color.White), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Image(painter = painterResource(id = R.drawable.popup_miaopassword_catfoodmall), contentDescription = null, modifier = Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth)
        Column (modifier = Modifier.fillMaxWidth().wrapContentHeight(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Spacer(modifier = Modifier.height(20.dp))
            // A null URL still builds a request, so the placeholder drawable is what shows in that
            // case.
            val showAvatarUrl = mall?.imgUrl
            val imageRequest = ImageRequest.Builder(LocalContext.current).data(showAvatarUrl).placeholder(R.drawable.placeholder).build()

            Image(painter = rememberAsyncImagePainter(imageRequest), contentDescription = null, modifier = Modifier
                .size(255.dp)
                .align(Alignment.CenterHorizontally))
            Spacer(modifier = Modifier.height(12.dp))
            // Fallback name shown when the token has no mall data.
            val showProductName = mall?.name ?: "未知产品"

            Text(text = showProductName, modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 0.dp)
                .align(Alignment.Start), color = Color(0xFF323232), fontSize = 15.sp)
            if (mall != null) {
                Spacer(modifier = Modifier.height(8.dp))
                // The struck-style original price and the price row are stacked in one Box. The
                // Row's 15.dp top padding pushes it below the original-price line rather than on
                // top of it.
                Box {
                    Text(text = buildAnnotatedString {
                        withStyle(style = SpanStyle(color = Color(0xFFB4B4B4), fontSize = 13.sp, textDecoration = TextDecoration.None)) {
                            append("¥ " + mall.originalRmbPrice.formatDecimal())
                        }
                    }, modifier = Modifier.padding(horizontal = 20.dp, vertical = 0.dp))

                    // Inside the row, the "¥" and the price are centered vertically. The discount
                    // tag and the sales count align to their baselines, and the weighted Spacer
                    // pushes the sales count to the right edge.
                    Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start, modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 15.dp, bottom = 0.dp).fillMaxWidth()) {
                        Text(text = "¥", modifier = Modifier.align(Alignment.CenterVertically), color = Color(0xFF32A0A0), fontSize = 10.sp, fontWeight = FontWeight.Normal)
                        Spacer(modifier = Modifier.width(2.dp))
                        Text(text = buildAnnotatedString {
                            withStyle(style = SpanStyle(color = Color(0xFF32A0A0), fontSize = 15.sp, fontWeight = FontWeight.Normal)) {
                            append(mall.rmbPrice.formatDecimal())
                        } }, modifier = Modifier.align(Alignment.CenterVertically))
                        Spacer(modifier = Modifier.width(4.dp))
                        // Both prices are rebuilt as BigDecimal from their string form so the
                        // subtraction keeps the decimal digits as written. For example, 99.9 minus
                        // 79.9 gives exactly 20.0, where a double subtraction gives
                        // 20.000000000000007.
                        val originalPrice = BigDecimal(mall.originalRmbPrice.toString())
                        val price = BigDecimal(mall.rmbPrice.toString())
                        val discount = originalPrice.subtract(price)
                        Text(text = "猫粮抵 " + discount.formatDecimal() + " 元", modifier = Modifier
                            .background(color = Color(0xFF64C8C8), shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp, bottomEnd = 8.dp, bottomStart = 2.dp))
                            .padding(horizontal = 8.dp, vertical = 0.dp)
                            .align(Alignment.CenterVertically)
                            .alignByBaseline(), color = Color.White, fontSize = 11.sp)

                        // Takes up all the remaining row width, so the sales text sits flush
                        // right.
                        Spacer(modifier = Modifier.weight(1.0f))

                        Text(text = buildAnnotatedString {
                            append("已兑 " + mall.sales + " 件")
                        }, modifier = Modifier.alignByBaseline(), color = Color(0xFFB4B4B4), fontSize = 12.sp)
                    }
                }
            }
        }


        // Spread into the vararg parameter. Method references bind the controller, so the group
        // needs no knowledge of the dialog type.
        val buttons = data.model.getButtons()

        CatTokenButtonGroup(catTokenController::onButtonClick, catTokenController::dismiss, *buttons)
    }
}


/**
 * Entry point for the dialog content. Shop, General, PersonHomePage, ProductLibrary and Unknown
 * each receive the controller. WoolNews receives nothing. Any other subtype draws no card, but the
 * close icon is still shown.
 */
@Composable
fun CatTokenDialogBody(catTokenController: DialogCallback, catToken: CatToken){
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {

        when(catToken){
            is CatToken.CatShop -> {
                CatTokenCatShop(catTokenController, catToken)
            }

            is CatToken.General -> {
                CatTokenGeneral(catTokenController, catToken)
            }

            is CatToken.PersonHomePage -> {
                CatTokenPersonHomePage(catTokenController, catToken)
            }

            is CatToken.ProductLibrary -> {
                CatTokenProductLibrary(catTokenController, catToken)
            }

            is CatToken.Unknown -> {
                CatTokenUnknown(catTokenController)
            }

            is CatToken.WoolNews -> {
                CatTokenWoolNews()
            }

            else -> {}
        }
        // The close icon sits 24.dp below the card and only calls dismiss. It records no button
        // event.
        Spacer(modifier = Modifier.height(24.dp))
        Image(painter = painterResource(id = R.drawable.btn_cancel), contentDescription = null, modifier = Modifier
            .clip(CircleShape)
            .clickable(onClick = {
                catTokenController.dismiss()
            }))
    }
}
/**
 * One stat column: a number over a grey label. The default values only apply when a caller leaves
 * them out, and the call sites in this file pass both.
 */
@Composable
fun CatTokenHomePageItem(
    modifier: Modifier = Modifier,
    num : String = "99999",
    title : String = "粉丝"
){
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = num, modifier = Modifier.align(Alignment.CenterHorizontally), color = Color(0xFF000000), fontSize = 16.sp, fontWeight = FontWeight.Normal)
        Spacer(modifier = Modifier.height(2.dp))
        Text(text = title, modifier = Modifier.align(Alignment.CenterHorizontally), color = Color(0xFF909090), fontSize = 12.sp)
    }
}
/**
 * General card: one full-width remote image from extValue.general, then the model buttons. With no
 * general data the image falls back to the placeholder.
 */
@Composable
fun CatTokenGeneral(catTokenController: DialogCallback, data: CatToken.General){
    val general = data.model.extValue.general
    Column(modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(15.dp)).background(Color.White), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        val showImageUrl = general?.imgUrl
        val imageRequest = ImageRequest.Builder(LocalContext.current).data(showImageUrl).placeholder(R.drawable.placeholder).build()
        Image(
            painter = rememberAsyncImagePainter(imageRequest), contentDescription = null, modifier = Modifier.fillMaxWidth().wrapContentHeight().layout { measurable, constraints ->
                // Measure the image with the incoming constraints and place it at the top start
                val placeable = measurable.measure(constraints)
                // The reported size is exactly the measured size, so the parent reserves the
                // image's own height after FillWidth scaling.
                layout(placeable.width, placeable.height) {
                    placeable.placeRelative(0, 0)
                }
            }, contentScale = ContentScale.FillWidth
        )

        // The buttons sit directly under the image, with no extra spacer.
        CatTokenButtonGroup(catTokenController::onButtonClick, catTokenController::dismiss, *data.model.getButtons())
    }
}

/**
 * Profile card for extValue.user: avatar with an optional author badge, name, optional bio,
 * non-zero follow, fan and like counts, then the buttons. Only the bottom corners are rounded, and
 * the white background covers only the inner column below the header art.
 */
@Composable
fun CatTokenPersonHomePage(catTokenController: DialogCallback, data: CatToken.PersonHomePage){
    val extValue = data.model.extValue
    val user = extValue.user
    Column(modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 15.dp, bottomStart = 15.dp)), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Image(painter = painterResource(id = R.drawable.popup_miaopassword_personal), contentDescription = null, modifier = Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth)
        Column (modifier = Modifier.fillMaxWidth().wrapContentHeight().background(Color.White), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Spacer(modifier = Modifier.height(20.dp))
            // wrapContentWidth makes the Box hug the 70.dp avatar, so BottomEnd puts the author
            // badge on the avatar's corner rather than at the card's edge.
            Box (modifier = Modifier
                .wrapContentWidth()
                .align(Alignment.CenterHorizontally)){
                val showAvatarUrl = user?.avatarUrl
                // The user logo is used both while loading and on error, so a missing or broken
                // avatar URL still shows a face.
                val imageRequest = ImageRequest.Builder(LocalContext.current).data(showAvatarUrl).placeholder(R.drawable.user_logo).error(R.drawable.user_logo).build()
                // The border is drawn first, then 3.dp of padding, then the clip. This leaves a
                // visible gap between the teal ring and the round photo.
                Image(painter = rememberAsyncImagePainter(imageRequest), contentDescription = null, modifier = Modifier
                    .size(70.dp)
                    .border(width = 1.dp, color = Color(0xFF64C8C8), shape = RoundedCornerShape(90.dp))
                    .padding(3.dp)
                    .clip(RoundedCornerShape(90.dp)), contentScale = ContentScale.Crop)
                if (user != null) {
                    // The badge is drawn only for a non-null user whose isAuthored() returns true.
                    if (user.isAuthored()) {
                        Image(painter = painterResource(id = R.drawable.personalhomepage_icon_author), contentDescription = null, modifier = Modifier
                            .wrapContentWidth()
                            .align(Alignment.BottomEnd))
                    }
                }
            }

            Spacer(modifier = Modifier.height(12.dp))
            // Fallback name when the token has no user data.
            val showUserName = user?.username ?: "未知用户"

            Text(text = showUserName, modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = 30.dp, vertical = 0.dp), color = Color(0xFF323232), fontSize = 18.sp, textAlign = TextAlign.Center, fontWeight = FontWeight.Normal)
            // 展示简介
            if (!TextUtils.isEmpty(user?.profile) && user?.profile != null) {
                // The 12.dp spacer belongs inside the condition, so an empty or null profile
                // leaves no gap.
                Spacer(modifier = Modifier.height(12.dp))
                Text(text = user.profile, modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 20.dp, vertical = 0.dp), color = Color(0xFF646464), fontSize = 12.sp)
            }
            // 展示关注、粉丝、获得的赞数
            if (user != null && !user.isCntAllEmpty()) {
                // Each count is added only when it is above zero, and every item has weight 1f.
                // Two visible counts therefore take half the width each, and three take a third
                // each.
                Row(modifier = Modifier.padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 0.dp).fillMaxWidth().wrapContentHeight(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {

                    if (user.concernCnt > 0) {
                        CatTokenHomePageItem(modifier = Modifier.weight(1f), num = user.concernCnt.toString(), title = "关注")
                    }
                    if (user.fansCnt > 0) {
                        CatTokenHomePageItem(modifier = Modifier.weight(1f), num = user.fansCnt.toString(), title = "粉丝")
                    }
                    if (user.likeCnt > 0) {
                        CatTokenHomePageItem(modifier = Modifier.weight(1f), num  = user.likeCnt.toString(), title = "收获赞数")

                    }
                }
            }
            // Buttons are placed inside the white column so they share its background, unlike the
            // other cards where they sit in the outer column.
            CatTokenButtonGroup(catTokenController::onButtonClick, catTokenController::dismiss, *data.model.getButtons())
        }
    }
}

/**
 * Product card: header art, a 180.dp product image and the name from extValue.product, then the
 * model buttons. A missing product shows the placeholder and a fallback name.
 */
@Composable
fun CatTokenProductLibrary(catTokenController: DialogCallback,  data: CatToken.ProductLibrary){
    val extValue = data.model.extValue
    val product = extValue.product

    Column(modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(15.dp)).background(Color.White), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Image(painter = painterResource(id = R.drawable.popup_miaopassword_product), contentDescription = null, modifier = Modifier.fillMaxWidth().wrapContentHeight(), contentScale = ContentScale.FillWidth)
        Column (modifier = Modifier.fillMaxWidth().wrapContentHeight(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Spacer(modifier = Modifier.height(20.dp))
            // 展示产品图片
            val showImageUrl = product?.imgUrl
            val imageRequest = ImageRequest.Builder(LocalContext.current).data(showImageUrl).placeholder(R.drawable.placeholder).build()
            // A fixed 180.dp square, centered. It is smaller than the 255.dp image used on the
            // shop card.
            Image(painter = rememberAsyncImagePainter(imageRequest), contentDescription = null, modifier = Modifier
                .size(180.dp)
                .align(Alignment.CenterHorizontally))
            Spacer(modifier = Modifier.height(12.dp))

            // 展示产品名称
            Text(text = product?.name ?: "未知产品", modifier = Modifier.align(Alignment.CenterHorizontally), color = Color(0xFF323232), fontSize = 15.sp)
        }
        // The model buttons are placed in the outer column, below the centered name.
        CatTokenButtonGroup(catTokenController::onButtonClick, catTokenController::dismiss, *data.model.getButtons())
    }
}

/**
 * Shown for tokens the app cannot handle. It draws a fixed image and one built-in button instead
 * of the model's buttons.
 */
@Composable
fun CatTokenUnknown(catTokenController: DialogCallback){
    Column(modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(15.dp)).background(Color.White), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Image(painter = painterResource(id = R.drawable.popup_miaopassword_upgrade), contentDescription = null, modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.CenterHorizontally), contentScale = ContentScale.FillWidth)
        // The single button records "button1" and then dismisses. It does not call
        // AdsConstant.arrival, so a tap never navigates.
        CatTokenFilledButton(modifier = Modifier
            .padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 20.dp)
            .fillMaxWidth()
            .height(44.dp), text = "我知道了，点击关闭", color = Color(0xFF64C8C8), onClick = {
            catTokenController.onButtonClick("button1")
            catTokenController.dismiss()
        })

    }
}

/**
 * Takes no arguments. Every image, text and color comes from constants in this function, and the
 * model and controller are not involved.
 */
@Composable
fun CatTokenWoolNews(){
    // Same white rounded card shell as the other cards. The content below is laid out like the
    // shop card, with header art, a 255.dp image and centered text.
    Column(modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(15.dp)).background(Color.White), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Image(painter = painterResource(id = R.drawable.popup_miaopassword_welfarecat), contentDescription = null, modifier = Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth)

        Column (modifier = Modifier.fillMaxWidth().wrapContentHeight(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Spacer(modifier = Modifier.height(20.dp))

            val showAvatarUrl = "userInfo.value?.mAvatarUrl"
            val imageRequest = ImageRequest.Builder(LocalContext.current).data(showAvatarUrl).placeholder(R.drawable.placeholder).build()
            Image(painter = rememberAsyncImagePainter(imageRequest), contentDescription = null, modifier = Modifier
                .size(255.dp)
                .align(Alignment.CenterHorizontally))
            Spacer(modifier = Modifier.height(12.dp))

            // 展示内容
            Text(text = "佳洁士美白牙贴\n前300名 第二套半价 单片8.3元\n12月5日 10点开抢", modifier = Modifier.align(Alignment.CenterHorizontally), color = Color(0xFFF6B26B), textAlign = TextAlign.Center)
        }

        // The two buttons are plain Text elements with a border or fill drawn on them. Padding is
        // applied inside the shape, and weight(1f) splits the row equally around the 20.dp spacer.
        Row(modifier = Modifier
            .padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 20.dp)
            .fillMaxWidth()
            .wrapContentHeight(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // button1 查看详情
            Text(text = "查看详情", modifier = Modifier
                .border(width = 1.dp, color = Color(0xFFFF7F7F), shape = RoundedCornerShape(90.dp))
                .padding(10.dp)
                .weight(1f), color = Color(0xFFFF7F7F), fontSize = 15.sp, textAlign = TextAlign.Center)
            // Twice the 10.dp gap used by CatTokenButtonGroup.
            Spacer(modifier = Modifier.width(20.dp))
            Text(text = "直接购买", modifier = Modifier
                .background(color = Color(0xFFFF7F7F), shape = RoundedCornerShape(90.dp))
                .padding(10.dp)
                .weight(1f), color = Color.White, fontSize = 15.sp, textAlign = TextAlign.Center)
        }
    }
}
