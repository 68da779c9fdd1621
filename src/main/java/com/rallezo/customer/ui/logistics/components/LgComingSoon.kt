/*
 * Shows a placeholder for a feature that is not yet available by reusing LgEmptyState with a
 * construction icon and a fixed subtitle.
 */
package com.rallezo.customer.ui.logistics.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Construction
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
public fun LgComingSoon(feature: String, modifier: Modifier = Modifier) {
   // The feature name goes straight into the title, so "Invoices" yields "Invoices is on its way".
   LgEmptyState(title = "$feature is on its way", subtitle = "We're still building this part of the Northwind Freight experience - check back soon.",
      icon = Icons.Filled.Construction, modifier = modifier,
   )
}
