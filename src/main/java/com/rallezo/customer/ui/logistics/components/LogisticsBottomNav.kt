/*
 * Draws the bottom navigation bar from the LgTab entries, marks the tab whose route equals
 * currentRoute as selected, and reports taps through onSelect. This composable holds no selection
 * state. The caller must pass an updated currentRoute after onSelect, or the highlight will not
 * move.
 */
package com.rallezo.customer.ui.logistics.components

import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.rallezo.customer.ui.logistics.theme.LgBlue
import com.rallezo.customer.ui.logistics.theme.LgTextSecondary
import com.rallezo.customer.ui.logistics.theme.LgWhite

@Composable
public fun LogisticsBottomNav(currentRoute: String?, onSelect: (LgTab) -> Unit) {
   NavigationBar(containerColor = LgWhite) {
      // Items follow the enum's declaration order, so reordering LgTab reorders the bar.
      LgTab.entries.forEach { tab ->
         val selected: Boolean = (currentRoute == tab.route)
         // A null or unknown currentRoute matches no tab, so no item is highlighted. The indicator
         // colour equals the white container, so selection shows only through the filled icon and
         // blue tint.
         NavigationBarItem(selected = selected, onClick = { onSelect(tab) }, icon = {
                 Icon(if (selected) tab.filled else tab.outline, contentDescription = tab.label)
             }, label = {
                 Text(tab.label)
             }, colors = NavigationBarItemDefaults.colors(selectedIconColor = LgBlue,
               selectedTextColor = LgBlue, indicatorColor = LgWhite, unselectedIconColor = LgTextSecondary,
               unselectedTextColor = LgTextSecondary,
            ),
         )
      }
   }
}
