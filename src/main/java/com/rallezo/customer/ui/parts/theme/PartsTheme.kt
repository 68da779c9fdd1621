/*
 * Maps the parts palette onto a Material 3 light colour scheme and provides it to content, so
 * anything reading MaterialTheme.colorScheme gets these colours.
 */
package com.rallezo.customer.ui.parts.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

private val PartsColors = lightColorScheme(
    primary    = PtNavy,
    onPrimary  = PtWhite,
    secondary  = PtRed,
    background = PtLightGray,
    onBackground = PtBlack,
    surface    = PtWhite,
    onSurface  = PtBlack,
    outline    = PtBorder,
)

@Composable
fun PartsTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = PartsColors, content = content)
}
