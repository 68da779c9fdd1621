/*
 * Wraps content in MaterialTheme with a fixed light colour scheme built from the logistics
 * palette.
 */
package com.rallezo.customer.ui.logistics.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Roles not set here keep the lightColorScheme defaults, and no dark scheme is defined.
 */
private val LogisticsColors = lightColorScheme(
    primary = LgBlue,
    onPrimary = Color.White,
    secondary = LgCyan,
    background = LgBackground,
    onBackground = LgTextPrimary,
    surface = LgWhite,
    onSurface = LgTextPrimary,
    outline = LgBorder,
    error = LgRed,
)

@Composable
fun LogisticsTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = LogisticsColors, content = content)
}
