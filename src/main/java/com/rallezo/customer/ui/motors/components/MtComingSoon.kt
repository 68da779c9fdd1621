/*
 * Shows a placeholder screen for a feature that isn't built yet, reusing MtEmptyState with a
 * construction icon.
 */
package com.rallezo.customer.ui.motors.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Construction
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun MtComingSoon(feature: String, modifier: Modifier = Modifier) {
    // Passing "Financing" gives the title "Financing is on its way".
    MtEmptyState(
        title = "$feature is on its way",
        subtitle = "We're still building this part of the Acme Cars experience - check back soon.",
        icon = Icons.Filled.Construction,
        modifier = modifier,
    )
}
