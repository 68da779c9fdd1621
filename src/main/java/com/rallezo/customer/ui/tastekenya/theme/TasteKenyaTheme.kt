/*
 * Wraps content in MaterialTheme with a light colour scheme built from the Tk palette. Any colour
 * roles not set here keep lightColorScheme's defaults.
 */
package com.rallezo.customer.ui.tastekenya.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private val TkColors = lightColorScheme(
    primary      = TkGreen,
    onPrimary    = Color.White,
    secondary    = TkGold,
    background   = TkCream,
    onBackground = TkTextPrimary,
    surface      = TkCard,
    onSurface    = TkTextPrimary,
    outline      = TkBorder,
)

@Composable
fun TasteKenyaTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = TkColors, content = content)
}
