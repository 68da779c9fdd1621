/*
 * Shows a placeholder for an unfinished feature by handing EmptyState a title built from the
 * feature name, a fixed subtitle and a construction icon.
 */
package com.rallezo.customer.ui.tastekenya.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Construction
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Placeholder for features that are not built yet. */
@Composable
fun ComingSoon(feature: String, modifier: Modifier = Modifier) {
    EmptyState(
        title = "$feature is on its way",
        subtitle = "We're still building this part of the Taste Kenya experience - check back soon.",
        icon = Icons.Filled.Construction,
        modifier = modifier
    )
}
