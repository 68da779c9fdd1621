/*
 * Declares the opaque base colors the LightColors and DarkColors schemes in Theme.kt are built
 * from; teal, secondary text and amber go into neither scheme.
 */
package com.rallezo.customer.ui.theme

import androidx.compose.ui.graphics.Color

val RealtimeNavy    = Color(0xFF12294D)
val RealtimeBlue    = Color(0xFF0088E6)

val RealtimeBlueLight = Color(0xFF3CB1FD) // dark mode primary

val RealtimeGreen   = Color(0xFF49CD70)

val RealtimeTeal          = Color(0xFF12BB9C)
val RealtimeBackground    = Color(0xFFEAF4FD)
val RealtimeTextSecondary = Color(0xFF5B6B85)
val RealtimeBorder        = Color(0xFFD7E6F5)
val RealtimeAmber         = Color(0xFFE3B23C)
