/*
 * Defines the fixed set of bottom-navigation destinations. Each one pairs a route string and a
 * visible label with filled and outlined icons, which TasteKenyaBottomNav swaps between on
 * selection. A tab counts as selected only when its route string exactly equals the current route.
 */
package com.rallezo.customer.ui.tastekenya.components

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

/** The five bottom-nav tabs. */
enum class TkTab(val route: String, val label: String, val filled: ImageVector, val outline: ImageVector) {
    Home("home", "Home", Icons.Filled.Home, Icons.Outlined.OutlinedHome),
    Search("search", "Search", Icons.Filled.Search, Icons.Outlined.OutlinedSearch),
    /**
     * Saved uses the filled Favorite heart, with FavoriteBorder as its outline form.
     */
    Saved("saved", "Saved", Icons.Filled.Favorite, Icons.Outlined.FavoriteBorder),
    /**
     * Cart is the only entry the bottom bar decorates with a count badge.
     */
    Cart("cart", "Cart", Icons.Filled.ShoppingCart, Icons.Outlined.OutlinedShoppingCart),
    Account("account", "Account", Icons.Filled.Person, Icons.Outlined.OutlinedPerson),
}
