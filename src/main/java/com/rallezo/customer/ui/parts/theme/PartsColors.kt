/*
 * Fixed Compose colors kept as top-level constants; every value is a fully opaque ARGB literal,
 * since each begins with alpha FF.
 */
package com.rallezo.customer.ui.parts.theme

import androidx.compose.ui.graphics.Color

val PtNavy = Color(0xFF0B2A78)
val PtNavyDark = Color(0xFF071D52)
val PtRed = Color(0xFFE11D2E)
val PtBlack = Color(0xFF111827)
val PtWhite = Color(0xFFFFFFFF)
val PtLightGray = Color(0xFFF3F4F6)
val PtTextSecondary = Color(0xFF6B7280)
val PtBorder = Color(0xFFE5E7EB)
val PtStar = Color(0xFFF5A623)
val PtGreen = Color(0xFF16A34A)
