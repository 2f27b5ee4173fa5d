/*
 * Builds a material-style text field on BasicTextField where the caller sets the inner padding
 * through contentPadding. One interaction source is shared by the indicator line, the editable
 * field and the decoration box, so focus changes update the underline and the decoration together.
 * The field is always drawn as enabled and never in the error state, and no visual transformation
 * is applied.
 */
package org.c2h4.afei.beauty.compose.weiget

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The material text field with its inner padding given by the caller, so the text can line up
 * with the content around it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    placeholder: @Composable (() -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(),
    contentPadding: PaddingValues = TextFieldDefaults.textFieldWithoutLabelPadding()
) {
    // remember keeps one source across recompositions. A new instance on each recomposition would
    // drop the focus and press state that the indicator and decoration read.
    val interactionSource = remember { MutableInteractionSource() }
    // The decoration box places innerTextField inside the material decoration with contentPadding.
    // It also receives value, which it uses to decide when the placeholder shows.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = with(TextFieldDefaults) {
            // indicatorLine is an extension declared inside TextFieldDefaults, so it needs this
            // with block. It draws the bottom line and changes it with the focus reported by the
            // shared source.
            modifier.indicatorLine(enabled = true, isError = false, interactionSource = interactionSource, colors = colors)
        },
        readOnly = readOnly,
        textStyle = textStyle.copy(color = colors.textColor(true).value),
        cursorBrush = SolidColor(colors.cursorColor(false).value),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            TextFieldDefaults.TextFieldDecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = singleLine,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                placeholder = placeholder,
                colors = colors,
                contentPadding = contentPadding
            )
        }
    )
}
