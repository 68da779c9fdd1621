package com.rallezo.customer.ui.auth

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.rallezo.customer.ui.theme.realtimeBlue
import com.rallezo.customer.ui.theme.realtimeBorder
import com.rallezo.customer.ui.theme.realtimeNavy
import com.rallezo.customer.ui.theme.realtimeTextSecondary

/**
 * Focus raises the white container from 0.85 to 0.95 alpha and turns the border, label and cursor
 * blue. Text and icons stay navy in both states, and the placeholder stays secondary.
 */
@Composable
fun authFieldColors(): TextFieldColors = OutlinedTextFieldDefaults.colors(
    focusedTextColor = realtimeNavy,
    unfocusedTextColor = realtimeNavy,
    focusedContainerColor = Color.White.copy(alpha = 0.95f),
    unfocusedContainerColor = Color.White.copy(alpha = 0.85f),
    focusedBorderColor = realtimeBlue,
    unfocusedBorderColor = realtimeBorder,
    cursorColor = realtimeBlue,
    focusedLabelColor = realtimeBlue,
    unfocusedLabelColor = realtimeTextSecondary,
    focusedPlaceholderColor = realtimeTextSecondary,
    unfocusedPlaceholderColor = realtimeTextSecondary,
    focusedLeadingIconColor = realtimeNavy,
    unfocusedLeadingIconColor = realtimeNavy,
    focusedTrailingIconColor = realtimeNavy,
    unfocusedTrailingIconColor = realtimeNavy,
)
