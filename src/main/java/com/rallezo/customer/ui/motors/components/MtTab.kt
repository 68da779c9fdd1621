/*
 * Lists the bottom-bar tabs. Each tab pairs a route, a visible label and two icons:
 * MotorsBottomNav shows the filled icon when the tab is selected and the outline icon otherwise.
 * Routes are compared with exact string equality, so each must match the route the navigation host
 * reports.
 */
package com.rallezo.customer.ui.motors.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Assignment
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.Assignment
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.Search
import androidx.compose.ui.graphics.vector.ImageVector

/** Bottom tab model used by the nav bar. */
enum class MtTab(
    val route: String,
    val label: String,
    val filled: ImageVector,
    val outline: ImageVector,
) {
    /**
     * Declaration order is the left-to-right order in the bar, so Home comes first.
     */
    Home("home", "Home", Icons.Filled.Home, Icons.Outlined.Home),
    Search("search", "Search", Icons.Filled.Search, Icons.Outlined.Search),
    /**
     * The route and label say Saved, but the icons are the heart-shaped Favorite pair.
     */
    Saved("saved", "Saved", Icons.Filled.Favorite, Icons.Outlined.FavoriteBorder),
    Activity("activity", "Activity", Icons.Filled.Assignment, Icons.Outlined.Assignment),
    Account("account", "Account", Icons.Filled.Person, Icons.Outlined.Person),
}
