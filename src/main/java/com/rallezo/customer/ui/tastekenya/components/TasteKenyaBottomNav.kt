/*
 * Draws a Material 3 bottom navigation bar with one item per TkTab entry. The item whose route
 * equals currentRoute is highlighted, and taps are reported through onSelect. The caller owns the
 * navigation state: it passes in the current route and the cart count, and performs the route
 * change itself when onSelect fires. Only the Cart tab carries a numeric badge, drawn over its
 * icon.
 */
package com.rallezo.customer.ui.tastekenya.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.rallezo.customer.ui.tastekenya.theme.TkCard
import com.rallezo.customer.ui.tastekenya.theme.TkGreen
import com.rallezo.customer.ui.tastekenya.theme.TkRed
import com.rallezo.customer.ui.tastekenya.theme.TkTextSecondary

/**
 * A null currentRoute, or one that matches no tab route, leaves every item unselected; cartCount
 * is read only for the Cart badge.
 */
@Composable
fun TasteKenyaBottomNav(currentRoute: String?, cartCount: Int, onSelect: (TkTab) -> Unit) {
    NavigationBar(containerColor = TkCard) {
        // Items appear in enum declaration order, so reordering the TkTab constants reorders the
        // bar.
        TkTab.entries.forEach { tab ->
            val selected = currentRoute == tab.route
            // remember the per-item onClick so it is only re-created when onSelect or the tab changes.
            NavigationBarItem(
                selected = selected,
                onClick = remember(onSelect, tab) { { onSelect(tab) } },
                icon = {
                    Box {
                        // The selected tab shows its filled icon and the others their outline
                        // icon; the tab label doubles as the accessibility description.
                        Icon(if (selected) tab.filled else tab.outline, contentDescription = tab.label)
                        // cart badge with the item count, capped at "9+"
                        if (tab == TkTab.Cart && cartCount > 0) {
                            // The badge shows only for a positive count, so zero or negative hides
                            // it; it is pinned to the icon's top-right corner and shifted 6dp
                            // right and 2dp up to overlap the edge, while the 16dp minimum size
                            // keeps one digit circular and the padding widens it for "9+".
                            Box(
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .offset(x = 6.dp, y = (-2).dp)
                                    .defaultMinSize(16.dp, 16.dp)
                                    .background(TkRed, CircleShape)
                                    .padding(horizontal = 3.dp),
                                contentAlignment = Alignment.Center,
                            ) {
                                // For example, a cartCount of 3 shows "3" and 10 shows "9+";
                                // setting the line height equal to the 9sp font size adds no extra
                                // line spacing inside the small badge.
                                Text(
                                    if (cartCount > 9) "9+" else "$cartCount",
                                    color = Color.White,
                                    fontSize = 9.sp,
                                    lineHeight = 9.sp,
                                )
                            }
                        }
                    }
                },
                label = { Text(tab.label) },
                colors = NavigationBarItemDefaults.colors(
                    selectedIconColor = TkGreen, selectedTextColor = TkGreen, indicatorColor = TkCard,
                    unselectedIconColor = TkTextSecondary, unselectedTextColor = TkTextSecondary,
                ),
            )
        }
    }
}
