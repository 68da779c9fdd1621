/*
 * Builds the shared colour set for outlined text fields on the auth screens by mapping theme
 * colours onto each focus state. Text and icons stay navy whether focused or not, while border,
 * label and cursor turn blue on focus.
 */
package com.rallezo.customer.ui.auth

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.rallezo.customer.ui.theme.RealtimeBlue
import com.rallezo.customer.ui.theme.RealtimeBorder
import com.rallezo.customer.ui.theme.RealtimeNavy
import com.rallezo.customer.ui.theme.RealtimeTextSecondary

/**
 * Must run in composition because OutlinedTextFieldDefaults.colors is composable. The focused
 * container is 0.95 opaque and the unfocused one 0.85, so an active field looks slightly brighter.
 */
@Composable
fun authFieldColors(): TextFieldColors = OutlinedTextFieldDefaults.colors(
    focusedTextColor = RealtimeNavy,
    unfocusedTextColor = RealtimeNavy,
    focusedContainerColor = Color.White.copy(alpha = 0.95f),
    unfocusedContainerColor = Color.White.copy(alpha = 0.85f),
    focusedBorderColor = RealtimeBlue,
    unfocusedBorderColor = RealtimeBorder,
    cursorColor = RealtimeBlue,
    focusedLabelColor = RealtimeBlue,
    unfocusedLabelColor = RealtimeTextSecondary,
    focusedPlaceholderColor = RealtimeTextSecondary,
    unfocusedPlaceholderColor = RealtimeTextSecondary,
    focusedLeadingIconColor = RealtimeNavy,
    unfocusedLeadingIconColor = RealtimeNavy,
    focusedTrailingIconColor = RealtimeNavy,
    unfocusedTrailingIconColor = RealtimeNavy,
)
