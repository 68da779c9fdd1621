/*
 * Wraps motors content in MaterialTheme with a fixed light color scheme built from the Mt palette.
 */
package com.rallezo.customer.ui.motors.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/**
 * Roles not set here keep the defaults of `lightColorScheme`.
 */
private val MotorsColors = lightColorScheme(
    primary = MtNavy,
    onPrimary = MtWhite,
    secondary = MtRed,
    background = MtLightGray,
    onBackground = MtBlack,
    surface = MtWhite,
    onSurface = MtBlack,
    outline = MtBorder,
)

@Composable
fun MotorsTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = MotorsColors, content = content)
}
