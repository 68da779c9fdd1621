/*
 * Lists the parts bottom-navigation destinations. Each carries a route string that is matched
 * against the current route, and a label used as both the item text and the icon's content
 * description. Each also has a filled icon for the selected state and an outline icon otherwise.
 * Entry order sets the order of the bar's items.
 */
package com.rallezo.customer.ui.parts.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material.icons.outlined.Home as OutlinedHome
import androidx.compose.material.icons.outlined.Person as OutlinedPerson
import androidx.compose.material.icons.outlined.Search as OutlinedSearch
import androidx.compose.material.icons.outlined.ShoppingCart as OutlinedShoppingCart
import androidx.compose.ui.graphics.vector.ImageVector

/** Bottom-navigation destinations of the parts surface. */
enum class PtTab(
    val route: String,
    val label: String,
    val filled: ImageVector,
    val outline: ImageVector,
) {
    /**
     * Each route is compared to the current route by exact string equality, so two tabs with the
     * same route would both show as selected.
     */
    Home("home", "Home", Icons.Filled.Home, Icons.Outlined.OutlinedHome),
    Search("search", "Search", Icons.Filled.Search, Icons.Outlined.OutlinedSearch),
    Saved("saved", "Saved", Icons.Filled.Favorite, Icons.Outlined.FavoriteBorder),
    Cart("cart", "Cart", Icons.Filled.ShoppingCart, Icons.Outlined.OutlinedShoppingCart),
    Account("account", "Account", Icons.Filled.Person, Icons.Outlined.OutlinedPerson),
}
