/*
 * Declares opaque Compose colors as top-level values, each a 0xAARRGGBB literal whose leading FF
 * makes it fully opaque, so code uses them by importing them directly.
 */
package com.rallezo.customer.ui.tastekenya.theme

import androidx.compose.ui.graphics.Color

// Taste Kenya palette, kept separate from RealtimeTheme.
val TkGreen      = Color(0xFF1B4332)
val TkGreenDark  = Color(0xFF12301F)
val TkGreenLight = Color(0xFF2D6A4F)
val TkCream      = Color(0xFFFAF6EF)
val TkCard       = Color(0xFFFFFFFF)
val TkRed        = Color(0xFFC8102E)
val TkGold       = Color(0xFFD4A24C)
val TkTextPrimary   = Color(0xFF1C1C1C)
val TkTextSecondary = Color(0xFF6B6B6B)
val TkBorder        = Color(0xFFE7E1D6)
val TkStar          = Color(0xFFF5A623)
