/*
 * Draws the bottom navigation bar with one item for each MtTab, in the order the enum declares
 * them. An item counts as selected only when currentRoute exactly equals that tab's route string,
 * so a null or unknown route leaves no item selected. Tapping an item just hands that tab to
 * onSelect. The caller must do the navigation and pass the new route back in for the highlight to
 * move.
 */
package com.rallezo.customer.ui.motors.components

import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.rallezo.customer.ui.motors.theme.MtNavy
import com.rallezo.customer.ui.motors.theme.MtTextSecondary
import com.rallezo.customer.ui.motors.theme.MtWhite

/** App-style bottom navigation. */
@Composable
fun MotorsBottomNav(currentRoute: String?, onSelect: (MtTab) -> Unit) {
    NavigationBar(containerColor = MtWhite) {
        // Iterating entries means adding or reordering MtTab constants changes the bar directly,
        // with no change needed here.
        MtTab.entries.forEach { tab ->
            val selected = currentRoute == tab.route
            // The indicator uses the same white as the container, so no pill shows. Selection is
            // marked only by the filled icon and navy colours. Tapping the current tab still calls
            // onSelect.
            NavigationBarItem(
                selected = selected,
                onClick = { onSelect(tab) },
                icon = {
                    Icon(
                        imageVector = if (selected) tab.filled else tab.outline,
                        contentDescription = tab.label,
                    )
                },
                label = { Text(tab.label) },
                colors = NavigationBarItemDefaults.colors(
                    selectedIconColor = MtNavy,
                    selectedTextColor = MtNavy,
                    indicatorColor = MtWhite,
                    unselectedIconColor = MtTextSecondary,
                    unselectedTextColor = MtTextSecondary,
                ),
            )
        }
    }
}
