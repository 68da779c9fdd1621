/*
 * Wraps content in MaterialTheme with one of two fixed color schemes, picked on each call by
 * darkTheme, which defaults to the system dark setting.
 */
package com.rallezo.customer.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Roles not listed here keep the Material 3 light defaults.
 */
private val LightColors = lightColorScheme(
    primary            = RealtimeBlue,
    onPrimary          = Color.White,
    secondary          = RealtimeGreen,
    background         = RealtimeBackground,
    onBackground       = RealtimeNavy,
    surface            = Color.White,
    onSurface          = RealtimeNavy,
    outline            = RealtimeBorder,
)

/**
 * Only primary and secondary are set, so every other role keeps the Material 3 dark defaults.
 */
private val DarkColors = darkColorScheme(
    primary            = RealtimeBlueLight,
    secondary          = RealtimeGreen,
)

@Composable
fun RealtimeTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    MaterialTheme(
        colorScheme = if (darkTheme) DarkColors else LightColors,
        content     = content,
    )
}
