/*
 * Fully opaque colour constants for the Motors screens: every hex literal begins with FF, the
 * alpha byte, so no colour is translucent.
 */
package com.rallezo.customer.ui.motors.theme

import androidx.compose.ui.graphics.Color

/** Motors UI kit colours */
val MtNavy = Color(0xFF0B2A78)
val MtNavyDark = Color(0xFF071D52)
val MtRed = Color(0xFFE11D2E)
val MtBlack = Color(0xFF111827)
val MtWhite = Color(0xFFFFFFFF)
val MtLightGray = Color(0xFFF3F4F6)
val MtTextSecondary = Color(0xFF6B7280)
val MtBorder = Color(0xFFE5E7EB)
val MtStar = Color(0xFFF5A623)
val MtGreen = Color(0xFF16A34A)
val MtSteelBlue = Color(0xFF2E6AAC)
val MtMaroon = Color(0xFF7A2438)
