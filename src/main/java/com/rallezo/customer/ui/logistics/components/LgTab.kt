package com.rallezo.customer.ui.logistics.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.LocalShipping
import androidx.compose.material.icons.filled.MoreHoriz
import androidx.compose.material.icons.filled.PinDrop
import androidx.compose.material.icons.outlined.Description
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.LocalShipping
import androidx.compose.material.icons.outlined.MoreHoriz
import androidx.compose.material.icons.outlined.PinDrop
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The five tabs of the Logistics bottom nav, in order
 * Home / Ship / Track / Docs / More. Each tab has a filled and an outline icon,
 * shown for the selected and the unselected state.
 */
public enum class LgTab(
   val route: String,
   val label: String,
   val filled: ImageVector,
   val outline: ImageVector,
) {
   /**
    * Declaration order is the bottom-nav order, because LogisticsBottomNav draws LgTab.entries in
    * sequence. Each route must match the current route string exactly to show as selected. Two
    * tabs sharing a route would both highlight.
    */
   Home("home", "Home", Icons.Filled.Home, Icons.Outlined.Home),
   Ship("ship", "Ship", Icons.Filled.LocalShipping, Icons.Outlined.LocalShipping),
   Track("track", "Track", Icons.Filled.PinDrop, Icons.Outlined.PinDrop),
   Docs("docs", "Docs", Icons.Filled.Description, Icons.Outlined.Description),
   More("more", "More", Icons.Filled.MoreHoriz, Icons.Outlined.MoreHoriz),
}
