/*
 * Draws a Material 3 navigation bar with one item per PtTab entry, in enum order. An item is
 * selected only when currentRoute equals its route, so a null or unknown route selects none. Taps
 * go to onSelect with the tab, and the bar keeps no state and does not navigate by itself.
 */
package com.rallezo.customer.ui.parts.components

import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.rallezo.customer.ui.parts.theme.PtNavy
import com.rallezo.customer.ui.parts.theme.PtTextSecondary
import com.rallezo.customer.ui.parts.theme.PtWhite

/** Parts bottom navigation with the cart item count surfaced on the Cart tab. */
@Composable
fun PartsBottomNav(
    currentRoute: String?,
    cartCount: Int,
    onSelect: (PtTab) -> Unit,
) {
    NavigationBar(containerColor = PtWhite) {
        PtTab.entries.forEach { tab ->
            val selected = currentRoute == tab.route
            // Selection shows only through the filled icon and navy color, since the indicator
            // color matches the white bar. The Cart label adds the count only above zero: 3 gives
            // "Cart (3)", while 0 gives "Cart".
            NavigationBarItem(
                selected = selected,
                onClick = { onSelect(tab) },
                icon = {
                    Icon(
                        if (selected) tab.filled else tab.outline,
                        contentDescription = tab.label,
                    )
                },
                label = { Text(if (tab == PtTab.Cart && cartCount > 0) "${tab.label} ($cartCount)" else tab.label) },
                colors = NavigationBarItemDefaults.colors(
                    selectedIconColor = PtNavy,
                    selectedTextColor = PtNavy,
                    unselectedIconColor = PtTextSecondary,
                    unselectedTextColor = PtTextSecondary,
                    indicatorColor = PtWhite,
                ),
            )
        }
    }
}
