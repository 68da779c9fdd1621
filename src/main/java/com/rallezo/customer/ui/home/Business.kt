/*
 * Read-only display data for one business; its data-class equality decides when businessGridItem
 * rebuilds the remembered click action.
 */
package com.rallezo.customer.ui.home

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class Business(
    val id: String,
    val title: String,
    val tagline: String,
    val color: Color,
    val icon: ImageVector,
    val photo: Int,
    val titleColor: Color,
    val panelColor: Color,
    val borderColor: Color,
    val showBadge: Boolean,
)
