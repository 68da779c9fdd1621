/*
 * Colour constants for the logistics theme, as Compose Color values. Every literal starts with FF,
 * so each colour is fully opaque with no transparency.
 */
package com.rallezo.customer.ui.logistics.theme

import androidx.compose.ui.graphics.Color

// ─── Logistics blue/white theme ──────────────────────────────────────────────
val LgBlue         = Color(0xFF056CD5)
val LgBlueDark     = Color(0xFF0A2E6B)
val LgCyan         = Color(0xFF03AAF6)
val LgBackground   = Color(0xFFF7F9FB)
val LgWhite        = Color(0xFFFFFFFF)
val LgTextPrimary  = Color(0xFF111827)
val LgTextSecondary= Color(0xFF6B7280)
val LgBorder       = Color(0xFFE5E7EB)
val LgGreen        = Color(0xFF16A34A)
val LgAmber        = Color(0xFFF5A623)
val LgRed          = Color(0xFFDC2626)
