/*
 * Shows a placeholder empty state for an unfinished parts feature, with the given feature name in
 * the title and a construction icon.
 */
package com.rallezo.customer.ui.parts.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Construction
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Shared "coming soon" body for parts features still being built. */
@Composable
fun PtComingSoon(feature: String, modifier: Modifier = Modifier) {
    // The modifier is passed through unchanged, so the caller controls the layout.
    PtEmptyState(
        title = "$feature is on its way",
        subtitle = "We're still building this part of the Acme Supply experience - check back soon.",
        icon = Icons.Filled.Construction,
        modifier = modifier,
    )
}
